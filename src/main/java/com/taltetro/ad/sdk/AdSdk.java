package com.taltetro.ad.sdk;

/**
 * The SDK's process-wide state: the media's app id.
 */
public enum AdSdk {
    INSTANCE;

    /**
     * Constant; init does not change it.
     */
    private static final String SDK_VERSION = "1.0.0";

    private String appId;

    /**
     * Where the ad mark icons sit on a banner: 1 top left, 2 bottom left, 3 top right, 4 bottom
     * right; 0 lets the view choose.
     */
    private int iconPosition;

    /**
     * A second call replaces the app id.
     */
    public void init(String appId) {
        this.appId = appId;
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
