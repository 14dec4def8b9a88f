/*
 * The base CshAd gets a ToutiaoFirstProviderFactory, and the two feed events fan out to every
 * registered CshFeedListener. A load delivers the ad list, and a failure after all channels
 * delivers the code and message.
 */
package com.taltetro.ad.sdk.adtype;

import android.content.Context;

import com.taltetro.ad.sdk.base.CshAd;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshFeedListener;
import com.taltetro.ad.sdk.listener.CshNative;
import com.taltetro.ad.sdk.third.ToutiaoFirstProviderFactory;

import java.util.List;

/**
 * Native feed ads whose material the media lays out itself.
 */
public class CshFeedAdvancedAd extends CshAd<CshFeedListener> {

    public CshFeedAdvancedAd(Context context, AdConfiguration adConfiguration) {
        super(context, adConfiguration, new ToutiaoFirstProviderFactory());
    }

    /**
     * The channel id is accepted but not passed on, so every listener gets the same list.
     */
    public void notifyFeedAdLoad(int channelId, List<CshNative> ads) {
        for (CshFeedListener listener : adListeners) {
            listener.onFeedLoad(ads);
        }
    }

    @Override
    public void notifyADError(int code, String msg, int channelId) {
        for (CshFeedListener listener : adListeners) {
            listener.onFailed(code, msg);
        }
    }
}
