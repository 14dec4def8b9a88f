/*
 * Loads a rewarded video ad for one position through the ByteDance open ad SDK and exposes it to
 * the host as a TTRewardVideoHandler. load checks the context, the Activity state and the
 * configuration type. It then resolves the channel app id and code id from a cached mapping or
 * from the server before calling loadAd. loadAd builds the ad slot from a
 * RewardVideoAdConfiguration and attaches a listener that forwards load, playback, reward and
 * download events to the AdLoadContext, reporting them through AdRequestApi or ExposureLogger. The
 * loaded ad and the download report flags live in fields, so state is shared by every load made on
 * one instance.
 */
package com.taltetro.ad.sdk.toutiao;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.config.RewardVideoAdConfiguration;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.ExtraInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.listener.CshAppDownloadListener;
import com.taltetro.ad.sdk.log.ExposureLogger;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.RequestIdGenerator;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.util.List;

import org.json.JSONObject;

public class RewardVideoAdLoader implements AdProvider {

    private static final String TAG = RewardVideoAdLoader.class.getSimpleName();
    /**
     * Holds the ad most recently delivered by onRewardVideoAdLoad. The handler's play and
     * setDownloadListener read it later and do nothing while it is null.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Download report flags shared by every listener this instance installs and never reset by a
     * new load. Idle and finished are reported at most once per instance; activeReported is
     * cleared by a reported pause, so activity after a pause is reported again.
     */
    private boolean idleReported = false;
    private boolean activeReported = false;
    private boolean finishedReported = false;
    /**
     * Copy of TouTiaoSdkManager.initialized taken at the start of loadAd. When it is false, the
     * SDK load request is posted with a delay instead of being sent at once.
     */
    private boolean sdkWasInitialized;

    public RewardVideoAdLoader() {

    }

    @Override
    public void load(final AdLoadContext loadContext, final int position) {
        Context context = loadContext.getContext();
        if (context == null) {
            loadContext.notifyFailed(position, 2003, "上下文为空");
            return;
        }
        if (!(loadContext.getContext() instanceof Activity)) {
            loadContext.notifyFailed(position, 2001, "只支持 Activity 宿主");
            return;
        }
        if (loadContext.getAdConfiguration() == null) {
            loadContext.notifyFailed(position, 2005, "AdConfiguration配置为空");
            return;
        }
        // loadAd casts the configuration to RewardVideoAdConfiguration, so a configuration of any
        // other type is rejected here with 2006.
        if (!(loadContext.getAdConfiguration() instanceof RewardVideoAdConfiguration)) {
            loadContext.notifyFailed(position, 2006, "使用RewardVideoAdConfiguration 代替AdConfiguration");
            return;
        }
        Activity activity = (Activity) context;
        // isDestroyed exists only from API 17, so older devices go straight to the isFinishing
        // check. Unlike the checks above, both cases only log and return, and the caller gets no
        // failure callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            CshLogger.e(TAG, "ErrorMsg:activity is destroyed");
            return;
        }
        if (activity.isFinishing()) {
            CshLogger.e(TAG, "ErrorMsg:页面已销毁");
            return;
        }

        // 获取渠道配置信息
        ChannelResponse channel = AdRequestApi.popCachedAd(loadContext.getContext(), position, loadContext.getAdConfiguration().getCodeId());
        // A cached mapping is reused only when both the channel app id and the channel code id are
        // non-empty. Otherwise the mapping is requested and loading continues in the callback.
        if (channel == null || channel.getRet() == null
                || TextUtils.isEmpty(channel.getRet().getChannelAppId())
                || TextUtils.isEmpty(channel.getRet().getChannelCodeId())) {
            // 没有缓存 或 有缓存但应用id和代码位id未映射时 请求渠道接口
            AdRequestApi.requestDeviceAd(loadContext.getContext(), position, loadContext.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {
                @Override
                public void onSuccess(String originResponse, ChannelResponse response) {
                    super.onSuccess(originResponse, response);
                    // A response without ret, or with either id empty, fails with 2002 and is not
                    // cached. Otherwise the raw response is saved under codeId + position and the
                    // mapped ids are loaded.
                    ChannelInfo info = response.getRet();
                    if (info == null
                            || TextUtils.isEmpty(info.getChannelAppId())
                            || TextUtils.isEmpty(info.getChannelCodeId())) {
                        loadContext.notifyFailed(position, 2002, "codeId 映射失败");
                        return;
                    }
                    // 缓存 渠道 信息
                    AdRequestApi.saveThirdCodeId(loadContext.getContext(), loadContext.getAdConfiguration().getCodeId() + position, originResponse);
                    loadAd(loadContext, position, info.getChannelAppId(), info.getChannelCodeId(), loadContext.getAdConfiguration().getCodeId(), info);
                }
                @Override
                public void onError(int errorCode, String message) {
                    // 渠道请求失败
                    loadContext.notifyFailed(position, errorCode, message);
                }
                @Override
                public void onParsed(ChannelResponse response) {
                }
            });
        } else {
            // 应用id和代码位id已缓存过
            loadAd(loadContext, position, channel.getRet().getChannelAppId(), channel.getRet().getChannelCodeId(), loadContext.getAdConfiguration().getCodeId(), channel.getRet());
        }
    }

    @Override
    public void release() {

    }

    /**
     * 请求广告
     *
     * @param position      广告位
     * @param channelAppId  子广告 appId
     * @param channelCodeId 子广告 codeId
     * @param info          映射信息
     */
    private void loadAd(final AdLoadContext loadContext, final int position,
                        final String channelAppId, final String channelCodeId, final String codeId, ChannelInfo info) {
        try {
            final long start = System.currentTimeMillis();
            // Read before getAdManager is called, so it records whether the SDK was initialized on
            // entry to this call rather than afterwards.
            sdkWasInitialized = TouTiaoSdkManager.initialized;
            final RewardVideoAdConfiguration config = (RewardVideoAdConfiguration) loadContext.getAdConfiguration();
            TTAdManager adManager = TouTiaoSdkManager.getAdManager(loadContext.getContext(), channelAppId, config);
            TTAdNative mTTAdNative = adManager.createAdNative(loadContext.getContext().getApplicationContext());
            // The express view size is fixed at 500x500. The image size falls back to 1080x1920
            // when the configured width or height is not positive. Reward name, amount and user id
            // come from the configuration; the media extra comes from buildMediaExtra and the
            // orientation from getOrientation.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(channelCodeId) //广告位id
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(500, 500)
                    .setImageAcceptedSize(config.getImgAcceptedWidth() <= 0 ? 1080 : config.getImgAcceptedWidth(),
                            config.getImgAcceptedHeight() <= 0 ? 1920 : config.getImgAcceptedHeight())
                    .setRewardName(config.getRewardName())
                    //奖励的数量
                    .setRewardAmount(config.getRewardAmount())
                    //透传用户id
                    .setUserID(config.getUserID())
                    .setMediaExtra(buildMediaExtra(loadContext.getContext(), config, codeId))
                    .setOrientation(getOrientation(loadContext.getAdShowStrategyInfo()))
                    .build();
            // The listener is built before the load call so that the immediate path and the
            // delayed path below share the same instance.
            TTAdNative.RewardVideoAdListener listener = new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    CshLogger.e(TAG, "ErrorCode:" + code + "--ErrorMsg:" + message);
                    // A positive code is logged as position_code and any other code as "-1". The
                    // failure is then forwarded to the context and reported as REWARD_VIDEO_ERROR.
                    loadContext.addChannelResult(String.valueOf(position),
                            AdRequestApi.buildLogJson(position, code > 0 ? position + "_" + code : "-1", 0, channelCodeId, start, 0));
                    loadContext.notifyFailed(position, code, message);
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_ERROR, codeId, channelCodeId, position, config, loadContext.getEncryptStrategy());
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stores the ad in the field so that the handler's play and download hooks,
                    // which run later, can reach it; a later load on this instance replaces it.
                    mttRewardVideoAd = ad;
                    loadContext.addChannelResult(String.valueOf(position), AdRequestApi.buildLogJson(position, "1", 1, channelCodeId, start, 0));
                    // Each playback event goes to the context first and is reported afterwards.
                    // Show and bar click are logged through a new ExposureLogger; close, complete,
                    // error and verify go through reportRewardVideo.
                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            loadContext.notifyRewardVideoADExpose();
                            new ExposureLogger(loadContext.getContext(), codeId, channelCodeId, position, loadContext.getEncryptStrategy()).logShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            loadContext.notifyRewardVideoBarClick();
                            new ExposureLogger(loadContext.getContext(), codeId, channelCodeId, position, loadContext.getEncryptStrategy()).logClick();
                        }

                        @Override
                        public void onAdClose() {
                            loadContext.notifyRewardVideoClose();
                            AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_CLOSE, codeId, channelCodeId, position, config, loadContext.getEncryptStrategy());
                        }

                        @Override
                        public void onVideoComplete() {
                            loadContext.notifyRewardVideoComplete();
                            AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_COMPLETE, codeId, channelCodeId, position, config, loadContext.getEncryptStrategy());
                        }

                        @Override
                        public void onVideoError() {
                            // A playback error reaches the host through notifyRewardVideoError
                            // with 2021, not through notifyFailed.
                            loadContext.notifyRewardVideoError(position, 2021, "穿山甲激励视频播放时报错");
                            AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_ERROR, codeId, channelCodeId, position, config, loadContext.getEncryptStrategy());
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                            // The context receives only the verify flag, while the report also
                            // carries the reward amount and name supplied by the SDK.
                            loadContext.notifyRewardVideoVerify(rewardVerify);
                            AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_VERIFY, codeId, channelCodeId, position, config, rewardVerify, rewardAmount, rewardName, loadContext.getEncryptStrategy());
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });

                    // The handler is what the host receives. play() shows the stored ad on the
                    // context's Activity, and setDownloadListener() wraps the host's listener so
                    // download events are forwarded to it and reported.
                    TTRewardVideoHandler handle = new TTRewardVideoHandler();
                    //展示广告并传入当前的activity
                    handle.setVideoListener(new TTRewardVideoHandler.TTVideoListener() {
                        @Override
                        public void play() {
                            if (mttRewardVideoAd != null) {
                                // The context passed the Activity check in load, so this cast
                                // matches that check.
                                mttRewardVideoAd.showRewardVideoAd((Activity) loadContext.getContext());
                            }
                        }

                        @Override
                        public void setDownloadListener(final CshAppDownloadListener appDownloadListener) {
                            if (mttRewardVideoAd != null) {
                                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                                    @Override
                                    public void onIdle() {
                                        if (appDownloadListener != null) {
                                            // Only the first idle event for this instance is
                                            // forwarded and reported; later idle events reach
                                            // neither the host nor the server.
                                            if (!idleReported) {
                                                idleReported = true;
                                                appDownloadListener.onIdle();
                                                AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_DOWNLOAD, codeId, channelCodeId, position, config, AdConstants.DOWNLOAD_IDLE, loadContext.getEncryptStrategy());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                        if (appDownloadListener != null) {
                                            appDownloadListener.onDownloadActive(totalBytes, currBytes, fileName, appName);
                                            // Progress is forwarded on every call, but only the
                                            // first active event, or the first one after a
                                            // reported pause, is reported.
                                            if (!activeReported) {
                                                activeReported = true;
                                                AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_DOWNLOAD, codeId, channelCodeId, position, config, AdConstants.DOWNLOAD_ACTIVE, loadContext.getEncryptStrategy());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                        if (appDownloadListener != null) {
                                            appDownloadListener.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                                            // A pause is reported only when activity was reported
                                            // before it, and clearing the flag lets the next
                                            // active event be reported. For example, active,
                                            // pause, active produces three reports.
                                            if (activeReported) {
                                                activeReported = false;
                                                AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_DOWNLOAD, codeId, channelCodeId, position, config, AdConstants.DOWNLOAD_PAUSED, loadContext.getEncryptStrategy());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                        if (appDownloadListener != null) {
                                            appDownloadListener.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                                            // Failures are forwarded and reported every time they
                                            // occur, with no flag, and the same holds for installs
                                            // below.
                                            AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_DOWNLOAD, codeId, channelCodeId, position, config, AdConstants.DOWNLOAD_FAILED, loadContext.getEncryptStrategy());
                                        }
                                    }

                                    @Override
                                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                        if (appDownloadListener != null) {
                                            appDownloadListener.onDownloadFinished(totalBytes, fileName, appName);
                                            // A finished download is always forwarded, but it is
                                            // reported only once for this instance.
                                            if (!finishedReported) {
                                                finishedReported = true;
                                                AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_DOWNLOAD, codeId, channelCodeId, position, config, AdConstants.DOWNLOAD_FINISHED, loadContext.getEncryptStrategy());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onInstalled(String fileName, String appName) {
                                        if (appDownloadListener != null) {
                                            appDownloadListener.onInstalled(fileName, appName);
                                            AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_DOWNLOAD, codeId, channelCodeId, position, config, AdConstants.DOWNLOAD_INSTALLED, loadContext.getEncryptStrategy());
                                        }
                                    }
                                });
                            }
                        }
                    });

                    // The handler reaches the host first. The stamp request then sends the channel
                    // result map, which now includes the success entry, and finally the loaded
                    // event is reported.
                    loadContext.notifyRewardVideoADLoad(handle);

                    AdRequestApi.requestAdWithStamp(loadContext.getContext(), codeId, -2, loadContext.getChannelResultMap(), loadContext.getEncryptStrategy());

                    //广告加载成功
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_LOADED, codeId, channelCodeId, position, config, loadContext.getEncryptStrategy());
                }

                @Override
                public void onRewardVideoCached() {
                    // Cache completion is forwarded and reported as its own event, separate from
                    // the load event.
                    loadContext.notifyRewardVideoCached();
                    AdRequestApi.reportRewardVideo(loadContext.getContext(), AdConstants.REWARD_VIDEO_CACHED, codeId, channelCodeId, position, config, loadContext.getEncryptStrategy());
                }
            };
            // When the SDK was not initialized on entry, the load is posted on UIThread to run
            // 1000 ms later; otherwise it starts at once. An exception thrown by the delayed run
            // happens outside this try block.
            if (!sdkWasInitialized) {
                UIThread.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTTAdNative.loadRewardVideoAd(adSlot, listener);
                    }
                }, 1000);
            } else {
                mTTAdNative.loadRewardVideoAd(adSlot, listener);
            }
        } catch (Exception e) {
            // An exception while building or starting the request is reported with code 0. The
            // Error branch appends the class name, so the message identifies the Error type even
            // when getMessage() is null.
            e.printStackTrace();
            loadContext.notifyFailed(position, 0, e.getMessage());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        } catch (Error e) {
            e.printStackTrace();
            loadContext.notifyFailed(position, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }

    /**
     * Returns the orientation of the first policy rule whose key equals EXTRA_KEY_ORIENTATION and
     * that has orientation info. It returns 2 when there is no strategy, no policy, no rules or no
     * such rule.
     */
    private int getOrientation(AdResponse adResponse) {
        if (adResponse == null || adResponse.getPolicy() == null || ListUtils.isEmpty(adResponse.getPolicy().getRules())) {
            return 2;
        }
        List<ExtraInfo> infoList = adResponse.getPolicy().getRules();
        for (int idx = 0; idx < infoList.size(); idx++) {
            ExtraInfo info = infoList.get(idx);
            if (TextUtils.equals(info.getKey(), AdConstants.EXTRA_KEY_ORIENTATION) && info.getOrientationInfo() != null) {
                return info.getOrientationInfo().getOrientation();
            }
        }
        return 2;
    }

    /**
     * Builds the media extra string sent with the slot: a reqId from RequestIdGenerator for this
     * codeId, the codeId and the user id, plus extra only when the configured media extra is
     * non-empty.
     */
    private String buildMediaExtra(Context context, RewardVideoAdConfiguration config, String codeId) {
        JSONObject json = new JSONObject();
        JsonUtils2.put(json, "reqId", RequestIdGenerator.getInstance().generate(context, codeId));
        JsonUtils2.put(json, "codeId", codeId);
        JsonUtils2.put(json, "userId", config.getUserID());
        if (!TextUtils.isEmpty(config.getMediaExtra())) {
            JsonUtils2.put(json, "extra", config.getMediaExtra());
        }
        return json.toString();
    }
}
