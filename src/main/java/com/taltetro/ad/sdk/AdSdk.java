package com.taltetro.ad.sdk;

import android.content.Context;

/**
 * The SDK's process-wide state: the media's app id and the application context.
 */
public enum AdSdk {
    INSTANCE;

    private static final String SDK_VERSION = "1.0.0";

    private Context context;

    private String appId;

    /**
     * Where the ad mark icons sit on a banner: 1 top left, 2 bottom left, 3 top right, 4 bottom
     * right; 0 lets the view choose.
     */
    private int iconPosition;

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public int getIconPosition() {
        return iconPosition;
    }
}
