/*
 * Loads a reward-video ad for a CshNativeMediaAd and, once the creative arrives, gives the ad a
 * controller that decides where the video plays. loadNativeMediaAd checks the context and
 * configuration, then runs a NativeAdLoader. Its DetailListener registers the ad with
 * CshMediaHost, records the show, reports channel results and passes a CshApiRewardVideoController
 * to notifyRewardVideoLoaded. When the controller's onADLoad fires, the video plays inline in the
 * ad's container through showInsideVideo, or else opens in CshNativeMediaActivity.
 * rewardVideoPlayer and videoCompleted are instance fields shared by the controller and player
 * callbacks, so one handler keeps the state of only its latest inline video.
 */
package com.taltetro.ad.sdk.third.csh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.activity.CshNativeMediaActivity;
import com.taltetro.ad.sdk.adtype.CshNativeMediaAd;
import com.taltetro.ad.sdk.config.RewardVideoAdConfiguration;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.instance.CshMediaHost;
import com.taltetro.ad.sdk.service.CshRewardVideoDownloadService;
import com.taltetro.ad.sdk.third.NativeMediaAdProvider;
import com.taltetro.ad.sdk.third.csh.callback.DetailListener;
import com.taltetro.ad.sdk.third.csh.view.ADWebView;
import com.taltetro.ad.sdk.util.AdClickReporter;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.view.CshInsideVideoPlayer;

public class RewardVideoAdHandler extends NativeMediaAdProvider {
    private static final String LOG_TAG = RewardVideoAdHandler.class.getSimpleName();
    /**
     * Set only by showInsideVideo; it stays null when the video opens in the activity, and then
     * onClose, onResume and onPause leave the player alone.
     */
    private CshInsideVideoPlayer rewardVideoPlayer;// 播放器
    /**
     * Cleared on each video start and set on completion; it stops pause and resume after the end
     * and keeps onClose from sending a video-closed event for a finished video.
     */
    private boolean videoCompleted = false;

    /**
     * Checks run in order, and each failure returns before any request: null context gives 2003, a
     * non-Activity gives 2001, no configuration gives 2005, and a wrong configuration type gives
     * 2006. A destroyed or finishing Activity only logs and returns, so the ad gets no failure
     * callback then. Any exception during setup is reported as failure code 0 with the exception's
     * message.
     */
    @Override
    protected void loadNativeMediaAd(final CshNativeMediaAd ad, final int adType) {
        try {
            final Context context = ad.getContext();
            // Taken before the request so the channel log entries built in both callbacks measure
            // from the start of loading.
            final long requestTime = System.currentTimeMillis();
            if (context == null) {
                ad.notifyFailed(adType, 2003, "上下文为空");
                return;
            }

            if (context instanceof Activity == false) {
                ad.notifyFailed(adType, 2001, "只支持 Activity 宿主");
                return;
            }
            if (ad.getAdConfiguration() == null) {
                ad.notifyFailed(adType, 2005, "AdConfiguration配置为空");
                return;
            }
            if (!(ad.getAdConfiguration() instanceof RewardVideoAdConfiguration)) {
                ad.notifyFailed(adType, 2006, "使用RewardVideoAdConfiguration 代替AdConfiguration");
                return;
            }
            final Activity activity = (Activity) context;
            // Activity.isDestroyed exists only from API 17, so older versions rely on the
            // isFinishing check alone.
            if (Build.VERSION.SDK_INT >= 17) {
                boolean isDestroyed = activity.isDestroyed();
                if (isDestroyed) {
                    CshLogger.e(LOG_TAG, "ErrorMsg:activity is destroyed");
                    return;
                }
            }
            if (activity.isFinishing()) {
                CshLogger.e(LOG_TAG, "ErrorMsg:页面已销毁");
                return;
            }
            // The ad's encrypt strategy is passed as the loader's channel list.
            NativeAdLoader nativeAdLoader = new NativeAdLoader(ad.getContext(),
                    adType,
                    ad.getAdConfiguration().getCodeId(),
                    ad.getEncryptStrategy());

            nativeAdLoader.setListener(new DetailListener() {
                @Override
                public void onDetailLoaded(final AdInfo adInfo) {
                    // The Activity may be gone by the time the response arrives, so the same
                    // liveness checks run again, and a dead Activity drops the result without
                    // telling the ad.
                    if (Build.VERSION.SDK_INT >= 17) {
                        boolean isDestroyed = activity.isDestroyed();
                        if (isDestroyed) {
                            CshLogger.e(LOG_TAG, "ErrorMsg:activity is destroyed");
                            return;
                        }
                    }
                    if (activity.isFinishing()) {
                        CshLogger.e(LOG_TAG, "ErrorMsg:页面已销毁");
                        return;
                    }
                    CshMediaHost.getInstance().setNativeMediaAd(ad);
                    AdRequestApi.recordAdShow(ad.getContext(),
                            ad.getAdConfiguration().getCodeId(),
                            System.currentTimeMillis());

                    CshApiRewardVideoController controller = new CshApiRewardVideoController();
                    controller.setRewardVideoListener(new CshApiRewardVideoController.CshApiRewardVideoListener() {
                        @Override
                        public void onADLoad() {
                            CshLogger.i(LOG_TAG, "onCshApiRewardVideoADLoad()接口回调！！！");
                            // With a container the video plays inline; without one, the AdInfo
                            // goes to CshNativeMediaActivity under the "key_data_rewardVideo"
                            // extra.
                            ViewGroup adContainer = ad.getAdContainer();
                            if (adContainer != null) {
                                showInsideVideo(ad, adType, adContainer, adInfo);
                            } else {
                                Intent intent = new Intent(ad.getContext(), CshNativeMediaActivity.class);
                                intent.putExtra("key_data_rewardVideo", adInfo);
                                ad.getContext().startActivity(intent);
                            }
                        }

                        @Override
                        public void onClose() {
                            // The container's first child shows which stage was closed: an
                            // ADWebView means the end card, and an inline player before completion
                            // means the video was cut short. A completed video with no end card
                            // sends no close event. The container is cleared in either case, and
                            // exceptions are only printed.
                            try {
                                if (rewardVideoPlayer != null) {
                                    rewardVideoPlayer.release();
                                }
                                ViewGroup adContainer = ad.getAdContainer();
                                if (adContainer != null) {
                                    if (adContainer.getChildCount() > 0) {
                                        if (adContainer.getChildAt(0) instanceof ADWebView) {
                                            CshMediaHost.getInstance().notifyEndCardClosed(context, adInfo);
                                        } else if (adContainer.getChildAt(0) instanceof CshInsideVideoPlayer && !videoCompleted) {
                                            CshMediaHost.getInstance().notifyVideoClosed(context, adInfo);
                                        }
                                        adContainer.removeAllViews();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResume() {
                            // After completion the player may already have been released for the
                            // end card, so lifecycle calls are ignored.
                            if (videoCompleted) {
                                return;
                            }
                            if (rewardVideoPlayer != null) {
                                rewardVideoPlayer.resume();
                            }
                        }

                        @Override
                        public void onPause() {
                            if (videoCompleted) {
                                return;
                            }
                            if (rewardVideoPlayer != null) {
                                rewardVideoPlayer.pause();
                            }
                        }
                    });

                    // 返回的渠道大于 0 时优先使用返回的渠道
                    int channelId = adInfo != null && adInfo.getChannelId() > 0 ?
                            adInfo.getChannelId() : adType;
                    // Worked example: with adType 3 and a returned channel of 0, the success entry
                    // is keyed "3"; a returned channel of 7 keys it "7", with result "1" and
                    // status 1.
                    ad.addChannelResult(String.valueOf(channelId),
                            AdRequestApi.buildLogJson(channelId, "1", 1, "0", requestTime, 0));
                    // Sent after the success entry is added, so the reported map with stamp -2
                    // already holds this channel's result.
                    AdRequestApi.requestAdWithStamp(ad.getContext(), ad.getAdConfiguration().getCodeId(), -2, ad.getChannelResultMap(), ad.getEncryptStrategy());

                    ad.notifyRewardVideoLoaded(controller);
                }

                @Override
                public void onDetailError(int code, String msg) {
                    CshLogger.e(LOG_TAG, "ErrorCode:" + code + "--ErrorMsg:" + msg);
                    // Failure entries are always keyed by adType; for example adType 3 with code
                    // 2004 records "3_2004", and a code of 0 or below records "-1".
                    ad.addChannelResult(String.valueOf(adType),
                            AdRequestApi.buildLogJson(adType, code > 0 ?
                                            (adType + "_" + code) : "-1",
                                    0, "0", requestTime, 0));
                    ad.notifyFailed(adType, code, msg);
                }
            });
            nativeAdLoader.load();
        } catch (Exception e) {
            e.printStackTrace();
            CshLogger.e(LOG_TAG, "ErrorMsg:" + e.getMessage());
            ad.notifyFailed(adType, 0, e.getMessage());
        }
    }

    /**
     * Builds a new inline player in the shared field and wires its callbacks to CshMediaHost
     * notifications. It then sets the player up with the configured mute flag and makes it the
     * container's only child. The cast to RewardVideoAdConfiguration holds because
     * loadNativeMediaAd already rejected any other configuration type.
     */
    private void showInsideVideo(final CshNativeMediaAd ad, final int adType, final ViewGroup container, final AdInfo adInfo) {
        final Context context = ad.getContext();
        RewardVideoAdConfiguration config = (RewardVideoAdConfiguration) ad.getAdConfiguration();
        rewardVideoPlayer = new CshInsideVideoPlayer(context);
        rewardVideoPlayer.setOnVideoLisenter(new CshInsideVideoPlayer.OnVideoLisenter() {

            @Override
            public void onVideoError(String error) {
                CshLogger.e(LOG_TAG, "onVideoError->errMsg:" + error);
                CshMediaHost.getInstance().notifyVideoError(context, adInfo, error);
            }

            @Override
            public void onVideoStart() {
                videoCompleted = false;
                CshMediaHost.getInstance().notifyVideoStart(context, adInfo);
            }

            @Override
            public void onVideoComplete() {
                // A completion with a null AdInfo is ignored entirely, so videoCompleted stays
                // false.
                if (adInfo != null) {
                    videoCompleted = true;
                    // Runs 100 ms later on the UI thread; the player is swapped for an end card
                    // only when the AdInfo has end-card HTML, otherwise the finished player stays
                    // in the container.
                    UIThread.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CshMediaHost.getInstance().notifyVideoComplete(context, adInfo);

                            // 视频播放完后,有 endcard 才展示
                            if (!TextUtils.isEmpty(adInfo.getEndcardHtml())) {
                                if (rewardVideoPlayer != null) {
                                    rewardVideoPlayer.release();
                                }
                                ADWebView adWebView = new ADWebView(context);
                                container.removeAllViews();
                                container.addView(adWebView, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                                adWebView.setRewardVideo(adInfo);
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onVideoClick(int code) {
                if (adInfo == null) {
                    return;
                }
                // The landing page uses a new AdItem holding only title, ad id and click URL; if
                // starting it throws, the error is only printed and the click is still reported.
                if (code == 1) { // 跳转落地页
                    AdItem item = new AdItem();
                    item.setTitle(adInfo.getTitle());
                    item.setAdId(adInfo.getAdId());
                    item.setClickUrl(adInfo.getClcUrl());
                    try {
                        context.startActivity(AdClickReporter.getLandingIntent(context, item));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CshMediaHost.getInstance().notifyAdClick(context, adInfo);
                } else {
                    // applink唤醒
                    if (DeviceInfo.isAppInstalled(context, adInfo.getPkgName())) {
                        DeviceInfo.openApp(context, adInfo.getPkgName());
                        CshMediaHost.getInstance().notifyAdClick(context, adInfo);
                        CshMediaHost.getInstance().notifyDeepLinkOpened(context, adInfo);
                    } else {
                        // 开启下载
                        Intent intent = new Intent(context, CshRewardVideoDownloadService.class);
                        intent.putExtra("key_data_rewardVideo", adInfo);
                        intent.putExtra("key_csh_video_click", true);
                        context.startService(intent);
                    }
                }
            }
        });
        // The player is set up before it is attached, and the container is cleared first so the
        // player fills it alone.
        rewardVideoPlayer.setUp(adInfo, config.isVideoMuted());
        container.removeAllViews();
        container.addView(rewardVideoPlayer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
