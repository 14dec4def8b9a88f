/*
 * Reads sizes from the metrics of the context's resources, and the day of the month from the
 * device clock in the default time zone.
 */
package com.selrario.szyapp.util;

import android.content.Context;

import java.util.Calendar;

/**
 * Screen size in pixels, and today's day of the month.
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp is 27.5 and gives 28 px.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
