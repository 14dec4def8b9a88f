/*
 * Reports whether the device has a connected Wi-Fi or mobile network by asking ConnectivityManager
 * about each type. A missing NetworkInfo counts as not connected, and either connection alone
 * returns true.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 描述: 判断是否联网工具类
 */

public class NetWorkUtils {
    public static boolean isAvailable(Context pContext) {
        ConnectivityManager manager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = wifiInfo != null && wifiInfo.isConnected();
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isMobile = mobileInfo != null && mobileInfo.isConnected();
        return isMobile || isWifi;
    }
}
