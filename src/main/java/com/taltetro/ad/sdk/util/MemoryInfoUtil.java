/*
 * Reads the device's memory figures through the activity service and turns them into an
 * "available/total" string, scaled to MB or kept in bytes.
 */
package com.taltetro.ad.sdk.util;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoUtil {

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is missing, the MemoryInfo comes back with its fields left at zero, so
        // formatMemoryInfo then gives "0/0".
        if (am != null) am.getMemoryInfo(info);
        return info;
    }

    /**
     * "available/total" in MB, or in bytes when inBytes is true.
     */
    public static String formatMemoryInfo(ActivityManager.MemoryInfo info, boolean inBytes) {
        // Integer division truncates, e.g. 3,000,000 bytes in MB gives 2.
        long unit = inBytes ? 1 : 1024 * 1024;
        return (info.availMem / unit) + "/" + (info.totalMem / unit);
    }
}
