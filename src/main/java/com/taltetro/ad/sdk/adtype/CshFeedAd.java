package com.taltetro.ad.sdk.adtype;

import android.content.Context;

import com.taltetro.ad.sdk.config.AdConfiguration;

/**
 * The media's native feed ad: a list of CshNative to lay out in its own item views.
 */
public class CshFeedAd extends CshFeedAdvancedAd {

    /**
     * Same loading as CshFeedAdvancedAd, with the same provider factory.
     */
    public CshFeedAd(Context context, AdConfiguration adConfiguration) {
        super(context, adConfiguration);
    }
}
