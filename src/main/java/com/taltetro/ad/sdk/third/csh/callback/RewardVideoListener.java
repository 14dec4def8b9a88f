/*
 * Adds two reward-video events, playback progress time and a bar click, to the ad event callbacks.
 */
package com.taltetro.ad.sdk.third.csh.callback;

public interface RewardVideoListener extends AdEventListener {

    void onProgress(int time);

    void onBarClick();
}
