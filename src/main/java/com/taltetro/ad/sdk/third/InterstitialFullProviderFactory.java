package com.taltetro.ad.sdk.third;

/**
 * The provider factory of the full-screen interstitial ad (CshInterstitalFullAd).
 */
public class InterstitialFullProviderFactory extends InterstitialProviderFactory {
}
