package com.taltetro.ad.sdk;

import android.content.Context;

/**
 * Entry point for the media: call init once, before any ad is loaded.
 */
public class CshSDK {

    /**
     * Only the app id is kept.
     */
    public static void init(Context context, String appId) {
        AdSdk.INSTANCE.init(appId);
    }
}
