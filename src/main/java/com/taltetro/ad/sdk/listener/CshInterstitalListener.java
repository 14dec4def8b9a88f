/*
 * Told when an interstitial ad is ready and when it closes.
 */
package com.taltetro.ad.sdk.listener;

public interface CshInterstitalListener {

    void onAdReady();

    void onAdClosed();
}
