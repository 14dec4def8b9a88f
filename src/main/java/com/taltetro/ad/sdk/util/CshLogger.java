package com.taltetro.ad.sdk.util;

import android.util.Log;

/**
 * SDK log; messages are written only while DEBUG is on.
 */
public class CshLogger {

    /**
     * Public and not final, so the host can switch logging off at run time.
     */
    public static boolean DEBUG = true;

    public static void d(String tag, String msg) {
        // String.valueOf logs a null message as "null" instead of handing null to Log.
        if (DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, String.valueOf(msg));
    }
}
