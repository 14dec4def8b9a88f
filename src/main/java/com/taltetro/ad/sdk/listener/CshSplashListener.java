package com.taltetro.ad.sdk.listener;

/**
 * Splash ad events. onAdTick gets the seconds left of the display time.
 */
public interface CshSplashListener {

    void onAdShown();

    void onAdExposure();

    void onAdClick();

    void onAdTick(int seconds);

    void onDismissed();

    /**
     * onFailed follows the last channel's failure; a shown ad ends with onDismissed.
     */
    void onFailed(int code, String msg);
}
