/*
 * Forwards the media's show, pause, resume and close calls to the one bound listener, with showAD
 * raising onADLoad; each call is dropped while no listener is set.
 */
package com.taltetro.ad.sdk.third.csh;

/**
 * The media's handle on a loaded reward video of the ad service.
 */
public class CshApiRewardVideoController {

    private CshApiRewardVideoListener rewardVideoListener;

    /**
     * A new listener replaces the old one; passing null detaches it.
     */
    public void setRewardVideoListener(CshApiRewardVideoListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public void showAD() {
        if (rewardVideoListener != null) rewardVideoListener.onADLoad();
    }

    public void pause() {
        if (rewardVideoListener != null) rewardVideoListener.onPause();
    }

    public void resume() {
        if (rewardVideoListener != null) rewardVideoListener.onResume();
    }

    public void close() {
        if (rewardVideoListener != null) rewardVideoListener.onClose();
    }

    public interface CshApiRewardVideoListener {

        void onADLoad();

        void onClose();

        void onResume();

        void onPause();
    }
}
