/*
 * The base CshAd gets a RewardVideoProviderFactory, and each reward-video hook becomes the
 * matching RewardVideoAdListener call on every listener. onError is reached by two paths:
 * notifyADError when no channel could load, and notifyRewardVideoError for errors the provider
 * reports. Listeners cannot tell the two apart, and the channel id is dropped.
 */
package com.taltetro.ad.sdk.adtype;

import android.content.Context;

import com.taltetro.ad.sdk.base.CshAd;
import com.taltetro.ad.sdk.config.RewardVideoAdConfiguration;
import com.taltetro.ad.sdk.listener.CshRewardVideoI;
import com.taltetro.ad.sdk.third.RewardVideoProviderFactory;

/**
 * A reward video of an outside network; the loaded video is handed to the media to start.
 */
public class CshRewardVideoAd extends CshAd<CshRewardVideoAd.RewardVideoAdListener> {

    public CshRewardVideoAd(Context context, RewardVideoAdConfiguration adConfiguration) {
        super(context, adConfiguration, new RewardVideoProviderFactory());
    }

    @Override
    public void notifyADError(int code, String msg, int channelId) {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void notifyRewardVideoADLoad(CshRewardVideoI rewardVideo) {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onADLoad(rewardVideo);
        }
    }

    @Override
    public void notifyRewardVideoADExpose() {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onADExpose();
        }
    }

    @Override
    public void notifyRewardVideoBarClick() {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onADClick();
        }
    }

    @Override
    public void notifyRewardVideoComplete() {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void notifyRewardVideoVerify(boolean verified) {
        // The verdict passes through unchanged, so false reaches listeners too.
        for (RewardVideoAdListener listener : adListeners) {
            listener.onRewardVerify(verified);
        }
    }

    @Override
    public void notifyRewardVideoClose() {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onADClose();
        }
    }

    @Override
    public void notifyRewardVideoError(int channelId, int code, String msg) {
        for (RewardVideoAdListener listener : adListeners) {
            listener.onError(code, msg);
        }
    }

    /**
     * Each method matches one notify override above. The base's notifyRewardVideoCached has no
     * counterpart and stays a no-op for this type.
     */
    public interface RewardVideoAdListener {

        void onADLoad(CshRewardVideoI rewardVideo);

        void onADExpose();

        void onADClick();

        void onVideoComplete();

        void onRewardVerify(boolean verified);

        void onADClose();

        void onError(int code, String msg);
    }
}
