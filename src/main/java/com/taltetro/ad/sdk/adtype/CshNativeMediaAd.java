package com.taltetro.ad.sdk.adtype;

import android.app.Activity;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.base.CshAd;
import com.taltetro.ad.sdk.config.RewardVideoAdConfiguration;
import com.taltetro.ad.sdk.third.FeedProviderFactory;
import com.taltetro.ad.sdk.third.csh.CshApiRewardVideoController;

/**
 * The ad service's own reward video. It plays in the media's container, or full screen when there
 * is none; the media gets a controller to show, pause, resume and close it.
 */
public class CshNativeMediaAd extends CshAd<CshNativeMediaAd.NativeMediaAdListener> {

    /**
     * Null plays the video full screen.
     */
    private final ViewGroup adContainer;

    public CshNativeMediaAd(Activity activity, ViewGroup adContainer, RewardVideoAdConfiguration adConfiguration) {
        super(activity, adConfiguration, new FeedProviderFactory());
        this.adContainer = adContainer;
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    /**
     * Each listener gets the same controller.
     */
    public void notifyRewardVideoLoaded(CshApiRewardVideoController controller) {
        for (NativeMediaAdListener listener : adListeners) {
            listener.onADLoad(controller);
        }
    }

    @Override
    public void notifyADError(int code, String msg, int channelId) {
        for (NativeMediaAdListener listener : adListeners) {
            listener.onError(code, msg);
        }
    }

    public interface NativeMediaAdListener {

        void onADLoad(CshApiRewardVideoController controller);

        void onError(int code, String msg);
    }
}
