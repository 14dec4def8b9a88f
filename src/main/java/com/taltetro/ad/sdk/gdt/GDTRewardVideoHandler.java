package com.taltetro.ad.sdk.gdt;

import com.taltetro.ad.sdk.listener.CshAppDownloadListener;
import com.taltetro.ad.sdk.listener.CshRewardVideoI;

/**
 * The media's handle on a loaded GDT reward video: starting the player shows the ad through the
 * bound GDTVideoListener. GDT reports no download progress, so a download listener is not used.
 */
public class GDTRewardVideoHandler implements CshRewardVideoI {

    /**
     * Until this is set startPlayer does nothing, so bind it before the media can start the video.
     */
    private GDTVideoListener videoListener;

    public void setVideoListener(GDTVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void startPlayer() {
        if (videoListener != null) {
            videoListener.showAd();
        }
    }

    /**
     * Ignored: a listener passed here is never called.
     */
    @Override
    public void setAppDownloadListener(CshAppDownloadListener downloadListener) {
    }

    public interface GDTVideoListener {
        void showAd();
    }
}
