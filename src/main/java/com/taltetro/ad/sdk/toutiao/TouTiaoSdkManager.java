/*
 * Initializes TTAdSdk at most once per process and hands out its TTAdManager. The first call's app
 * id and configuration set up the SDK; later calls skip initialization and only return the
 * manager.
 */
package com.taltetro.ad.sdk.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DeviceInfo;

/**
 * 头条SDK初始化管理器
 */
public class TouTiaoSdkManager {
    /**
     * Public and static, so it is shared by all callers; it is not synchronized.
     */
    public static boolean initialized;

    public static TTAdManager getAdManager(Context context, String appId, AdConfiguration configuration) {
        if (!initialized) {
            // Uses the application context, so the SDK does not keep a reference to an Activity.
            TTAdSdk.init(context.getApplicationContext(), buildConfig(context.getApplicationContext(), appId, configuration));
            initialized = true;
        }
        return TTAdSdk.getAdManager();
    }

    private static TTAdConfig buildConfig(Context context, String appId, AdConfiguration configuration) {
        // Builds the SDK config from the app id, the app name read from the device, and the
        // AdConfiguration values for texture view, extra data, keywords and paid status; the debug
        // flag follows CshLogger.DEBUG.
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(configuration.isUseTextureView()) //是否使用TextureView控件播放视频
                .appName(DeviceInfo.getAppName(context))
                .titleBarTheme(0)
                .allowShowNotify(true)
                .debug(CshLogger.DEBUG)
                //允许直接下载的网络状态集合
                .directDownloadNetworkType(4)
                //是否支持多进程
                .supportMultiProcess(false)
                .data(configuration.getExtraData())
                .keywords(configuration.getKeywords())
                .paid(configuration.isPaid())
                .build();
    }
}
