package com.selrario.szyapp.util;

import android.os.Build;

/**
 * Tells the two vendor systems whose status bars need their own calls.
 */
public class DeviceUtil {

    public static boolean isMIUI() {
        // Matched by manufacturer only, ignoring case; isFlyme reads the build's display string
        // instead.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
