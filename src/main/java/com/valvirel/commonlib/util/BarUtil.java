/*
 * Configures the status bar through ImmersionBar, and each call starts from reset() so no earlier
 * setting carries over.
 */
package com.valvirel.commonlib.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;
import com.valvirel.commonlib.R;

/**
 * 状态栏相关
 */
public class BarUtil {

    public static void initWhiteStatusBar(Activity activity) {
        initStatusBar(activity, R.color.commonlib_color_white, true);
    }

    /**
     * statusBarColor is a color resource id, as initWhiteStatusBar shows by passing R.color.
     * fitsSystemWindows keeps the content below the bar.
     */
    public static void initStatusBar(Activity activity, int statusBarColor, boolean darkFont) {
        ImmersionBar.with(activity)
                .reset()
                .statusBarColor(statusBarColor)
                .statusBarDarkFont(darkFont, 0.4f)
                .fitsSystemWindows(true)
                .init();
    }

    public static void translurentStatusBar(Activity activity) {
        // Uses a dark status bar font by default.
        translurentStatusBar(activity, true);

    }

    /**
     * Unlike initStatusBar, this sets no color and no fitsSystemWindows, so apart from the font
     * the bar keeps ImmersionBar's defaults after reset.
     */
    public static void translurentStatusBar(Activity activity, boolean darkFont) {
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(darkFont, 0.4f)
                .init();

    }


}
