package com.taltetro.ad.sdk.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.config.AdStrategy;
import com.taltetro.ad.sdk.config.VideoAdOption;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.listener.CshRewardVideoI;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.log.advanced.CshNativeAdvanced;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.third.ProviderFactory;
import com.taltetro.ad.sdk.view.CshAdInnerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad load: asks the ad service for the slot's strategy, then tries its channels in order
 * through the factory's providers until one shows an ad; a provider's failure moves on to the next
 * channel, and the last failure is reported as the load's error. The notify methods are the
 * providers' events; each ad type passes on the ones it has listeners for.
 */
public abstract class AdLoadContext {

    protected final Context context;

    protected final AdConfiguration adConfiguration;

    private final ProviderFactory providerFactory;

    private AdStrategy strategy;

    private AdProvider provider;

    private AdResponse adShowStrategyInfo;

    private List<PositionInfo> encryptStrategy;

    /**
     * Keyed by channel id as a string; a second result for the same channel replaces the first.
     */
    private final Map<String, Object> channelResultMap = new HashMap<>();

    private CshAdInnerView bannerInnerView;

    private VideoAdOption videoOption;

    public AdLoadContext(Context context, AdConfiguration adConfiguration, ProviderFactory providerFactory) {
        this.context = context;
        this.adConfiguration = adConfiguration;
        this.providerFactory = providerFactory;
    }

    /**
     * Clearing the map first keeps one load's channel results from being sent with the next load.
     * A provider left from the previous load is released only when the next channel is loaded.
     */
    public void loadAd() {
        channelResultMap.clear();
        strategy = new AdStrategy(context, adConfiguration.getCodeId());
        strategy.setOnStrategyListener(new AdStrategy.OnStrategyListener() {
            @Override
            public void onChannel(int channelId) {
                loadChannel(channelId);
            }
        });
        // The strategy calls onChannel with each channel to try; notifyFailed advances it with
        // notifyChannel.
        strategy.requestStrategy(this);
    }

    private void loadChannel(int channelId) {
        // The previous channel's provider is released before the next is created, so at most one
        // is live.
        if (provider != null) {
            provider.release();
        }
        // A negative channel id or a factory that returns null ends the whole load with 2004 at
        // once, without trying later channels.
        provider = channelId < 0 ? null : providerFactory.createProvider(this, channelId);
        if (provider == null) {
            notifyADError(2004, "上游没有物料填充", channelId);
            return;
        }
        provider.load(this, channelId);
    }

    /**
     * A channel could not show an ad: the next channel is tried, and after the last one the load
     * fails with this code.
     */
    public void notifyFailed(int channelId, int code, String msg) {
        // Every channel failure is reported before moving on; encryptStrategy may still be null if
        // no strategy reply set it.
        AdRequestApi.reportIfEnabled(context, adConfiguration.getCodeId(), code, msg, channelId, encryptStrategy);
        // Without a strategy there is no next channel, so the failure is final.
        if (strategy != null && !strategy.isLastChannel()) {
            strategy.notifyChannel();
        } else {
            notifyADError(code, msg, channelId);
        }
    }

    public Context getContext() {
        return context;
    }

    public AdConfiguration getAdConfiguration() {
        return adConfiguration;
    }

    public AdResponse getAdShowStrategyInfo() {
        return adShowStrategyInfo;
    }

    public void setAdShowStrategyInfo(AdResponse adShowStrategyInfo) {
        this.adShowStrategyInfo = adShowStrategyInfo;
    }

    public List<PositionInfo> getEncryptStrategy() {
        return encryptStrategy;
    }

    public void setEncryptStrategy(List<PositionInfo> encryptStrategy) {
        this.encryptStrategy = encryptStrategy;
    }

    /**
     * Each channel's result entry of this load, sent with the ad request that records the show.
     */
    public void addChannelResult(String channelId, String result) {
        channelResultMap.put(channelId, result);
    }

    public Map<String, Object> getChannelResultMap() {
        return channelResultMap;
    }

    public CshAdInnerView getBannerInnerView() {
        return bannerInnerView;
    }

    public void setBannerInnerView(CshAdInnerView bannerInnerView) {
        this.bannerInnerView = bannerInnerView;
    }

    public VideoAdOption getVideoOption() {
        return videoOption;
    }

    public void setVideoOption(VideoAdOption videoOption) {
        this.videoOption = videoOption;
    }

    /** The container the ad is shown in, for the ad types that have one. */
    public ViewGroup getAdContainer() {
        return null;
    }

    public View getSkipContainer() {
        return null;
    }

    public long getSplashDuration() {
        return 0;
    }

    public boolean getStyleUnity() {
        return false;
    }

    /** The load failed on every channel. */
    public void notifyADError(int code, String msg, int channelId) {
    }

    public void notifyAdShown(int channelId, String channelCodeId) {
    }

    public void notifyAdClick(int channelId, String channelCodeId) {
    }

    public void notifySplashAdTick(int seconds) {
    }

    public void notifySplashAdExposure() {
    }

    /** An outside network's splash was exposed: the media is told as for the ad service's own. */
    public void reportSplashAdExposure(int channelId, String channelCodeId) {
        notifySplashAdExposure();
    }

    public void notifySplashAdDismissed() {
    }

    public void notifyTemplateAdLoad(List<ICshNativeAdView> views) {
    }

    public void notifyTemplateRenderFail(View view, int code, String msg) {
    }

    public void notifyTemplateAdExposure(View view, int channelId, String channelCodeId) {
    }

    public void notifyTemplateAdClicked(View view, int channelId, String channelCodeId) {
    }

    public void notifyTemplateAdClosed(View view) {
    }

    public void notifyFeedAdvancedLoad(int channelId, String channelCodeId, List<CshNativeAdvanced> ads) {
    }

    public void notifyInterstitalAdReady() {
    }

    public void notifyInterstitalAdClosed() {
    }

    public void notifyBannerADReady() {
    }

    public void notifyBannerADClosed() {
    }

    public void notifyRewardVideoADLoad(CshRewardVideoI rewardVideo) {
    }

    public void notifyRewardVideoCached() {
    }

    public void notifyRewardVideoADExpose() {
    }

    public void notifyRewardVideoBarClick() {
    }

    public void notifyRewardVideoComplete() {
    }

    public void notifyRewardVideoVerify(boolean verified) {
    }

    public void notifyRewardVideoClose() {
    }

    public void notifyRewardVideoError(int channelId, int code, String msg) {
    }
}
