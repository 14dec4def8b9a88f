/*
 * Converts between dp, sp and pixels by the display density, rounding to the nearest int, and
 * reports screen size in pixels. Every method is static and keeps no state.
 */
package com.valvirel.commonlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp/px conversion and screen size; the overloads without a context use the system display.
 */
public class ConvertUtil {

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values: 10 dp at density 2.75 is 27.5 +
        // 0.5, giving 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        // Inverse of dp2px: 28 px at density 2.75 is 10.18 + 0.5, giving 10 dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also applies the user's font size setting, so sp grows with it while dp
        // does not.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.heightPixels;
    }
}
