/*
 * Gives the screen width in pixels by delegating to ScreenUtil.
 */
package com.taltetro.ad.sdk.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
