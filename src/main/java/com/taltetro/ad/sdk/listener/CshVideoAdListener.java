/*
 * Playback events of a video ad: start, pause, completion and error with code.
 */
package com.taltetro.ad.sdk.listener;

public interface CshVideoAdListener {

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(int code, String msg);
}
