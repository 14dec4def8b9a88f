package com.taltetro.ad.sdk.third.csh;

/**
 * The ad service's own interstitial, shown as a popup dialog by InterstitialAdLoader.
 */
public class InterstitialAdHandler extends InterstitialAdLoader {
}
