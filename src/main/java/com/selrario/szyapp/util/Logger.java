package com.selrario.szyapp.util;

import android.util.Log;

/**
 * The older screens' log, on Android's log under the tag "szyapp" unless a tag is given.
 */
public class Logger {

    private static final String TAG = "szyapp";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Same as d(tag, msg) and debug(tag, msg).
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
