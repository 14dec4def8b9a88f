/*
 * Two separate reflection paths switch the status-bar icons to dark. The MIUI path reads a flag
 * constant from a vendor LayoutParams class and passes it to the window's setExtraFlags. The Flyme
 * path flips a bit in a vendor field of the window attributes and writes the attributes back. Each
 * method catches any exception and returns false, so a caller can try one path and then the other.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dark status-bar icons on MIUI and Flyme, through their own window flags; false where the system
 * lacks them.
 */
public class StatusBarUtil {

    public static boolean setMIUIStatusBarDarkMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the mask, so only the flag bit changes: it is set to the flag
            // when dark and to 0 otherwise.
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setFlymeStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // OR sets the bit and AND with its complement clears it; all other bits of the field
            // keep their values.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // Writing the attributes back is what makes the window apply the changed field.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
