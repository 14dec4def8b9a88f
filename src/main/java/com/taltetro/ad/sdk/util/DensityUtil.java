/*
 * Converts between dp and pixels using the display density, rounding to the nearest int; dip2px
 * and dpToPx just call dp2px. For example, 10dp at density 2.75 gives 28px.
 */
package com.taltetro.ad.sdk.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
