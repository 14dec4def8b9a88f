/*
 * Forwards messages to Logger at debug level whatever the method name. Only the two-argument d
 * sets a one-time tag through Logger.t.
 */
package com.valvirel.commonlib.util;

import com.orhanobut.logger.Logger;

public class LogUtil {

    public static void v(String msg) {
        Logger.d(msg);
    }

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void d(String tag, String msg) {
        Logger.t(tag).d(msg);
    }

    public static void i(String msg) {
        Logger.d(msg);
    }

    public static void e(String msg) {
        Logger.d(msg);
    }
}
