/*
 * Stores and reads the night-mode flag through SpUtils under the key "nightModel", which both
 * methods must share.
 */
package com.valvirel.commonlib.util;

import android.content.Context;

public class NightModelUtils {

    public static boolean isNightModel(Context context) {
        return SpUtils.getBoolean(context, "nightModel");
    }

    public static void setNightModel(Context context, boolean isNightModel) {
        SpUtils.putBoolean(context, "nightModel", isNightModel);
    }

}
