/*
 * Static helpers that store and read typed values by key in one private SharedPreferences file,
 * looked up again through the given context on each call.
 */
package com.valvirel.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的工具类: every value lives in one file, read with 0, false or "" when absent.
 */
public class SpUtils {
    private static final String SP_NAME = "commonlib_sp";

    private static SharedPreferences sp(Context context) {
        // The application context holds no Activity, and Android caches preferences by name, so
        // every helper shares one set of values.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes the file in the background, so the next get
        // already sees the value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    /**
     * The getters then return their defaults for this key.
     */
    public static void removeKeyData(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
