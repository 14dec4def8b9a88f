package com.taltetro.ad.sdk.adtype;

import android.content.Context;

import com.taltetro.ad.sdk.base.CshAd;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshInterstitalListener;
import com.taltetro.ad.sdk.third.InterstitialFullProviderFactory;

/**
 * Interstitial ad whose ready and closed events are fanned out to every registered
 * CshInterstitalListener; the third constructor argument is always a new
 * InterstitialFullProviderFactory.
 */
public class CshInterstitalFullAd extends CshAd<CshInterstitalListener> {

    public CshInterstitalFullAd(Context context, AdConfiguration adConfiguration) {
        super(context, adConfiguration, new InterstitialFullProviderFactory());
    }

    @Override
    public void notifyInterstitalAdReady() {
        // Listeners are called in the order adListeners yields them; with no listeners registered,
        // nothing happens.
        for (CshInterstitalListener listener : adListeners) {
            listener.onAdReady();
        }
    }

    @Override
    public void notifyInterstitalAdClosed() {
        for (CshInterstitalListener listener : adListeners) {
            listener.onAdClosed();
        }
    }
}
