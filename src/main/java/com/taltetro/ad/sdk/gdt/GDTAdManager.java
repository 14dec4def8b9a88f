/*
 * Process-wide wrapper around the com.qq.e ad library. It runs the library's initialisation once,
 * builds one shared video option, and maps a requested network type onto the values 0, 1 and 2. A
 * lazy holder class creates the single instance on the first getInstance call.
 */
package com.taltetro.ad.sdk.gdt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taltetro.ad.sdk.config.VideoAdOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTADManager;

public class GDTAdManager {

    /**
     * Static flag, so repeat init calls, even with another app id, do nothing after the first.
     */
    private static boolean initialized;

    private GDTAdManager() {

    }

    private static class LazyHolder {
        private static final GDTAdManager instance = new GDTAdManager();
    }

    public static GDTAdManager getInstance() {
        return LazyHolder.instance;
    }

    public void init(Context context, String appId) {
        if (!initialized) {
            // The application context is passed so the library does not hold an activity.
            GDTADManager.getInstance().initWith(context.getApplicationContext(), appId);
            initialized = true;
        }
    }

    private VideoOption videoOption;

    /**
     * The option is built only on the first call. Later calls return the same object, and their
     * videoAdOption has no effect. A null option keeps the builder's mute defaults.
     */
    public VideoOption buildVideoOption(VideoAdOption videoAdOption) {
        if (videoOption == null) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(0);
            if (null != videoAdOption) {
                builder.setAutoPlayMuted(videoAdOption.isMuted())
                        .setDetailPageMuted(videoAdOption.isMuted());
            }
            videoOption = builder.build();
        }
        return videoOption;
    }

    /**
     * Types 1 and 2 are returned as they are. Type 0 becomes 1 when Wi-Fi is connected and 2
     * otherwise, or when there is no connectivity service. Errors and any other type give 0.
     */
    public int getNetworkType(int type, Context context) {
        if (type == 1) {
            return 1;
        } else if (type == 0) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    return 2;
                }
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return 1;
                }
                return 2;
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else if (type == 2) {
            return 2;
        } else {
            return 0;
        }
    }
}
