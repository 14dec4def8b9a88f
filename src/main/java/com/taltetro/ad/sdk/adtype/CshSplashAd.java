package com.taltetro.ad.sdk.adtype;

import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.base.CshAd;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshSplashListener;
import com.taltetro.ad.sdk.third.SplashProviderFactory;

/**
 * A splash ad shown in the media's container for the given time. With a skip view the ad counts
 * down in it (a ViewGroup gets the SDK's own countdown text; any other view is left to the media,
 * which gets onAdTick) and a click on it dismisses the ad.
 */
public class CshSplashAd extends CshAd<CshSplashListener> {

    /**
     * This must not be null: the constructor reads its context before storing it.
     */
    private final ViewGroup adContainer;

    private final View skipContainer;

    /**
     * Passed to the providers unchanged through getSplashDuration; no range is checked here.
     */
    private final long duration;

    /**
     * Without a skip view getStyleUnity is false, so no countdown text is drawn by the SDK.
     */
    public CshSplashAd(ViewGroup adContainer, AdConfiguration adConfiguration, long duration) {
        this(adContainer, null, adConfiguration, duration);
    }

    public CshSplashAd(ViewGroup adContainer, View skipContainer, AdConfiguration adConfiguration, long duration) {
        super(adContainer.getContext(), adConfiguration, new SplashProviderFactory());
        this.adContainer = adContainer;
        this.skipContainer = skipContainer;
        this.duration = duration;
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public View getSkipContainer() {
        return skipContainer;
    }

    @Override
    public long getSplashDuration() {
        return duration;
    }

    /**
     * True only for a ViewGroup skip view; a null or plain View gives false and the media counts
     * down from onAdTick.
     */
    @Override
    public boolean getStyleUnity() {
        return skipContainer instanceof ViewGroup;
    }

    /**
     * Sent only once the last channel has failed.
     */
    @Override
    public void notifyADError(int code, String msg, int channelId) {
        for (CshSplashListener listener : adListeners) {
            listener.onFailed(code, msg);
        }
    }

    /**
     * The channel and its code id are dropped, so listeners cannot tell which network showed the
     * ad.
     */
    @Override
    public void notifyAdShown(int channelId, String channelCodeId) {
        for (CshSplashListener listener : adListeners) {
            listener.onAdShown();
        }
    }

    @Override
    public void notifyAdClick(int channelId, String channelCodeId) {
        for (CshSplashListener listener : adListeners) {
            listener.onAdClick();
        }
    }

    @Override
    public void notifySplashAdTick(int seconds) {
        for (CshSplashListener listener : adListeners) {
            listener.onAdTick(seconds);
        }
    }

    @Override
    public void notifySplashAdExposure() {
        for (CshSplashListener listener : adListeners) {
            listener.onAdExposure();
        }
    }

    @Override
    public void notifySplashAdDismissed() {
        for (CshSplashListener listener : adListeners) {
            listener.onDismissed();
        }
    }
}
