package com.selrario.szyapp.util;

import com.orhanobut.logger.Logger;

/**
 * The app's log: everything goes through the Logger set up in App.
 */
public class LogUtil {

    public static void d(String msg) {
        Logger.d(msg);
    }

    /**
     * The tag applies to this one call only.
     */
    public static void d(String tag, String msg) {
        Logger.t(tag).d(msg);
    }

    public static void e(String msg) {
        Logger.e(msg);
    }

    public static void e(String tag, String msg) {
        Logger.t(tag).e(msg);
    }

    public static void json(String json) {
        Logger.json(json);
    }
}
