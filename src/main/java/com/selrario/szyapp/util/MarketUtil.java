package com.selrario.szyapp.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.selrario.szyapp.App;

/**
 * The app market this build was made for, from the manifest's UMENG_CHANNEL meta-data; "" when it
 * has none.
 */
public class MarketUtil {

    public static String getChannel() {
        try {
            ApplicationInfo info = App.getInstance().getPackageManager()
                    .getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            // Android stores a meta-data value made only of digits as a number, so the value is
            // turned into text rather than read as a String.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
