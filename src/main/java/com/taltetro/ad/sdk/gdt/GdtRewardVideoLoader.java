/*
 * Loads a reward video ad for one channel. It first checks that the context is a live Activity and
 * that the configuration is a RewardVideoAdConfiguration. It then resolves the channel app id and
 * code id, either from a cached ChannelResponse or from a device-ad request, and loadAd builds and
 * loads a RewardVideoAD. When the ad loads, the host receives a GDTRewardVideoHandler whose showAd
 * checks load state, prior display and expiry before showing. Library callbacks are relayed to the
 * AdLoadContext and reported through AdRequestApi or ExposureLogger. The fields rewardVideoAd and
 * adLoaded are written by loadAd and read by every handler, so a later load replaces the ad that
 * earlier handlers show.
 */
package com.taltetro.ad.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.config.RewardVideoAdConfiguration;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.log.ExposureLogger;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardVideoLoader implements AdProvider {

    private static final String TAG = GdtRewardVideoLoader.class.getSimpleName();
    /**
     * Holds the most recent ad built by loadAd. Handlers from earlier loads read this field, so
     * they act on the newest ad.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set false just before each loadAD call and true in onADLoad. showAd refuses to show while it
     * is false.
     */
    private boolean adLoaded = false;

    @Override
    public void load(final AdLoadContext loadContext, final int channel) {
        // Each validation failure reports through notifyFailed with the channel and a fixed code,
        // then stops the load.
        Context context = loadContext.getContext();
        if (context == null) {
            loadContext.notifyFailed(channel, 2003, "上下文为空");
            return;
        }
        if (!(loadContext.getContext() instanceof Activity)) {
            loadContext.notifyFailed(channel, 2001, "只支持 Activity 宿主");
            return;
        }
        if (loadContext.getAdConfiguration() == null) {
            loadContext.notifyFailed(channel, 2005, "AdConfiguration配置为空");
            return;
        }
        if (!(loadContext.getAdConfiguration() instanceof RewardVideoAdConfiguration)) {
            loadContext.notifyFailed(channel, 2006, "使用RewardVideoAdConfiguration 代替AdConfiguration");
            return;
        }
        Activity activity = (Activity) context;
        // A destroyed or finishing Activity only logs and returns, so the load context gets no
        // failure callback in these two cases.
        if (Build.VERSION.SDK_INT >= 17) {
            //isDestroyed() 自 API 17 起可用
            if (activity.isDestroyed()) {
                CshLogger.e(TAG, "ErrorMsg:activity is destroyed");
                return;
            }
        }
        if (activity.isFinishing()) {
            CshLogger.e(TAG, "ErrorMsg:页面已销毁");
            return;
        }
        //从缓存中提取codeId - thirdCodeId
        ChannelResponse channelResponse = AdRequestApi.popCachedAd(loadContext.getContext(), channel,
                loadContext.getAdConfiguration().getCodeId());
        // A cached response is used only when both the channel app id and code id are non-empty.
        // Anything else falls through to a network request.
        if (channelResponse != null && channelResponse.getRet() != null
                && !TextUtils.isEmpty(channelResponse.getRet().getChannelAppId())
                && !TextUtils.isEmpty(channelResponse.getRet().getChannelCodeId())) {
            loadAd(loadContext, channel, channelResponse.getRet().getChannelAppId(),
                    channelResponse.getRet().getChannelCodeId(),
                    loadContext.getAdConfiguration().getCodeId(),
                    channelResponse.getRet());
        } else {
            // Network path. On success the raw response body is saved under the code id
            // concatenated with the channel, for example codeId "abc" and channel 3 give the key
            // "abc3".
            AdRequestApi.requestDeviceAd(loadContext.getContext(), channel,
                    loadContext.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {
                        @Override
                        public void onSuccess(String responseBody, ChannelResponse response) {
                            super.onSuccess(responseBody, response);
                            ChannelInfo channelInfo = response.getRet();
                            // A response without both ids counts as a mapping failure (2002), and
                            // nothing is saved.
                            if (channelInfo != null && !TextUtils.isEmpty(channelInfo.getChannelAppId())
                                    && !TextUtils.isEmpty(channelInfo.getChannelCodeId())) {
                                AdRequestApi.saveThirdCodeId(
                                        loadContext.getContext(),
                                        loadContext.getAdConfiguration().getCodeId() + channel,
                                        responseBody);
                                loadAd(loadContext, channel, channelInfo.getChannelAppId(),
                                        channelInfo.getChannelCodeId(),
                                        loadContext.getAdConfiguration().getCodeId(),
                                        channelInfo);
                            } else {
                                loadContext.notifyFailed(channel, 2002, "codeId 映射失败");
                            }
                        }

                        @Override
                        public void onParsed(ChannelResponse response) {

                        }

                        // Network errors pass their own code and message straight to notifyFailed.
                        @Override
                        public void onError(int code, String msg) {
                            loadContext.notifyFailed(channel, code, msg);
                        }
                    });
        }
    }

    private void loadAd(final AdLoadContext loadContext, final int channel,
                        String appId, final String thirdCodeId, final String codeId, ChannelInfo channelInfo) {
        try {
            Context context = loadContext.getContext();
            // The channel number doubles as the request id. Its string form keys the channel
            // result map and tags every report.
            final int requestId = channel;
            // Start time of this load, recorded in the log JSON for both the success and the error
            // result.
            final long startTime = System.currentTimeMillis();
            final RewardVideoAdConfiguration config = (RewardVideoAdConfiguration) loadContext.getAdConfiguration();
            // The library is initialised with the resolved app id before the RewardVideoAD is
            // constructed.
            GDTAdManager.getInstance().init(context, appId);
            RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    adLoaded = true;
                    // Records a success entry ("1", 1) for this channel. onError records a failure
                    // entry with 0 under the same key.
                    loadContext.addChannelResult(String.valueOf(requestId),
                            AdRequestApi.buildLogJson(requestId, "1", 1,
                                    thirdCodeId,
                                    startTime,
                                    0));
                    // A new handler is created for each load. Its showAd reads the shared fields
                    // at call time, not the values from when it was created.
                    GDTRewardVideoHandler handler = new GDTRewardVideoHandler();
                    handler.setVideoListener(new GDTRewardVideoHandler.GDTVideoListener() {
                        @Override
                        public void showAd() {
                            //展示广告
                            if (adLoaded && rewardVideoAd != null) {
                                if (!rewardVideoAd.hasShown()) {
                                    // Requires more than 1000 ms left before the expire timestamp,
                                    // compared against SystemClock.elapsedRealtime(). For example,
                                    // with an expiry of 50000 and a current time of 49200, 49200 <
                                    // 49000 is false, so failure 2019 is reported.
                                    if (SystemClock.elapsedRealtime() < rewardVideoAd.getExpireTimestamp() - 1000) {
                                        // The show report is sent before showAD is called.
                                        AdRequestApi.reportRewardVideo(loadContext.getContext(),
                                                AdConstants.REWARD_SHOW,
                                                codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());
                                        rewardVideoAd.showAD();
                                    } else {
                                        notifyFailure(2019,
                                                "针对广点通激励视频,激励视频广告已过期!",
                                                loadContext, requestId, codeId, thirdCodeId, config);
                                    }
                                }else{
                                    notifyFailure(2020,
                                            "针对广点通激励视频,此条广告已经展示过!",
                                            loadContext, requestId, codeId, thirdCodeId, config);
                                }
                            } else {
                                loadContext.notifyRewardVideoError(requestId, 2018,
                                        "针对广点通激励视频,成功加载广告后再进行广告展示！");
                            }
                        }
                    });
                    // The host gets the handler first. The stamp request then sends the
                    // accumulated channel result map.
                    loadContext.notifyRewardVideoADLoad(handler);
                    AdRequestApi.requestAdWithStamp(loadContext.getContext(), codeId, -2, loadContext.getChannelResultMap(), loadContext.getEncryptStrategy());
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_LOAD,
                            codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());
                }

                @Override
                public void onVideoCached() {
                    loadContext.notifyRewardVideoCached();
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_CACHED,
                            codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());
                }

                @Override
                public void onADShow() {
                }

                @Override
                public void onADExpose() {
                    loadContext.notifyRewardVideoADExpose();
                    //上报曝光
                    new ExposureLogger(loadContext.getContext(), codeId, thirdCodeId,
                            requestId, loadContext.getEncryptStrategy()).reportExposure();
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    // The reward is always reported as verified, using the longer
                    // reportRewardVideo overload with true, 0 and an empty string.
                    loadContext.notifyRewardVideoVerify(true);
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VERIFY,
                            codeId, thirdCodeId, requestId, config, true, 0, "", loadContext.getEncryptStrategy());
                }

                @Override
                public void onADClick() {
                    loadContext.notifyRewardVideoBarClick();
                    //上报点击
                    new ExposureLogger(loadContext.getContext(), codeId, thirdCodeId,
                            requestId, loadContext.getEncryptStrategy()).reportClick();
                }

                @Override
                public void onVideoComplete() {
                    loadContext.notifyRewardVideoComplete();
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_COMPLETE,
                            codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());
                }

                @Override
                public void onADClose() {
                    loadContext.notifyRewardVideoClose();
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_CLOSE,
                            codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());

                }

                @Override
                public void onError(AdError adError) {
                    int errCode = adError.getErrorCode();
                    CshLogger.e(TAG, "ErrorCode:" + errCode + "--ErrorMsg:" + adError.getErrorMsg());
                    // The failure status string is requestId_errCode when the code is positive,
                    // and "-1" otherwise. For example, request 3 with code 5004 gives "3_5004".
                    loadContext.addChannelResult(String.valueOf(requestId),
                            AdRequestApi.buildLogJson(
                                    requestId,
                                    errCode > 0 ? requestId + "_" + errCode : "-1",
                                    0,
                                    thirdCodeId,
                                    startTime,
                                    0));
                    // Library load errors go to notifyFailed under the request id with the
                    // library's own code.
                    loadContext.notifyFailed(requestId, errCode, adError.getErrorMsg());
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_ERROR,
                            codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());
                }
            };
            // The library takes a volume-on flag, so the configured mute setting is inverted here.
            boolean volumeOn = !config.isVideoMuted();
            rewardVideoAd = new RewardVideoAD(context, thirdCodeId, rewardVideoADListener, volumeOn);
            // Reset after the new ad replaces the old one. A true value left from an earlier load
            // cannot let showAd act before this ad loads.
            adLoaded = false;
            rewardVideoAd.loadAD();
        } catch (Exception e) {
            e.printStackTrace();
            loadContext.notifyFailed(channel, 0, e.getMessage());
            CshLogger.e(TAG, "Error" + "--" + "e.getMessage():" + e.getMessage() + "--" + "e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        } catch (Error e) {
            e.printStackTrace();
            loadContext.notifyFailed(channel, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error" + "--" + "e.getMessage():" + e.getMessage() + "--" + "e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }

    /**
     * Reports a show-time failure in two ways: notifyFailed to the host, and a REWARD_ERROR report
     * to the server.
     */
    private void notifyFailure(int errorCode, String errMsg,
                               AdLoadContext loadContext, int requestId,
                               String codeId, String thirdCodeId, RewardVideoAdConfiguration config){
        loadContext.notifyFailed(requestId, errorCode, errMsg);
        AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_ERROR,
                codeId, thirdCodeId, requestId, config, loadContext.getEncryptStrategy());
    }

    /**
     * Does nothing. The ad instance and the adLoaded flag are kept.
     */
    @Override
    public void release() {

    }
}
