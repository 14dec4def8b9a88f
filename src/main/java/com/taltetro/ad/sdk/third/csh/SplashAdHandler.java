/*
 * Shows a splash ad in a FullView that fills the load context's container, and reports load,
 * failure, shown, click and exposure events to the AdLoadContext and the server. load wires a
 * RewardVideoListener into the FullView, attaches the view, resets the dismissed and exposed
 * flags, then calls loadAd. Exposure is reported at most once per load through the synchronized
 * reportExposure. It comes either straight from onShow, or from a check one second after onLoaded
 * that the container still covers half the screen, is at least half opaque and is visible. The two
 * flags are shared by all callbacks of the latest load, so one handler serves one splash at a
 * time.
 */
package com.taltetro.ad.sdk.third.csh;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.third.csh.callback.RewardVideoListener;
import com.taltetro.ad.sdk.third.csh.view.FullView;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ScreenUtil;
import com.taltetro.ad.sdk.util.UIThread;

public class SplashAdHandler implements AdProvider {
    private static final String LOG_TAG = SplashAdHandler.class.getSimpleName();
    /**
     * Set by onBarClick and onError; once set, the delayed exposure check does nothing.
     */
    private boolean adDismissed; // 标识广告是否已关闭
    /**
     * Read and set only inside the synchronized reportExposure, so only the first of onShow or the
     * delayed check reports.
     */
    private boolean exposed; // 标识广告是否已曝光

    @Override
    public void load(final AdLoadContext loadContext, final int channelId) {
        try {
            final ViewGroup adContainer = loadContext.getAdContainer();
            final long requestTime = System.currentTimeMillis();
            final Context context = loadContext.getContext();
            // Any duration not strictly between 0 and 5000 ms becomes 5000; for example 3000 stays
            // 3000, while 0 or 8000 become 5000.
            long duration = loadContext.getSplashDuration() > 0
                    && loadContext.getSplashDuration() < 5000 ?
                    loadContext.getSplashDuration() : 5000;
            final FullView fullView = new FullView(context,
                    channelId,
                    loadContext.getAdConfiguration().getCodeId(),
                    duration, loadContext.getSkipContainer(),
                    loadContext.getStyleUnity(),
                    loadContext.getAdShowStrategyInfo(),
                    loadContext.getEncryptStrategy());

            fullView.setAdListener(new RewardVideoListener() {
                @Override
                public void onBarClick() {
                    adDismissed = true;
                    loadContext.notifySplashAdDismissed();
                }

                @Override
                public void onProgress(int i) {
                    loadContext.notifySplashAdTick(i);
                }

                @Override
                public void onError(int code, String msg) {
                    CshLogger.e(LOG_TAG, "onAdFailed--code:" + code + "--message:" + msg);
                    adDismissed = true;
                    loadContext.addChannelResult(String.valueOf(channelId),
                            AdRequestApi.buildLogJson(channelId, code > 0 ? (channelId + "_" + code) : "-1", 0, "0", requestTime, 0));
                    loadContext.notifyFailed(channelId, code, msg);
                    AdRequestApi.reportAdEvent(context,
                            channelId, loadContext.getAdConfiguration().getCodeId(),
                            "onFailed",
                            loadContext.getEncryptStrategy());
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onLoaded(AdItem adItem) {
                    // The log entry uses a returned channel above 0, but notifyAdShown and the
                    // shown event still use the requested channelId.
                    int sendChannel = channelId;
                    if (adItem != null) {
                        // 返回的渠道大于 0 时优先使用返回的渠道
                        if (adItem.getChannelId() > 0) {
                            sendChannel = adItem.getChannelId();
                        }
                    }
                    loadContext.addChannelResult(String.valueOf(sendChannel),
                            AdRequestApi.buildLogJson(sendChannel, "1", 1, "0", requestTime, 0));
                    AdRequestApi.requestAdWithStamp(context, loadContext.getAdConfiguration().getCodeId(),
                            -2, loadContext.getChannelResultMap(),
                            loadContext.getEncryptStrategy());
                    loadContext.notifyAdShown(channelId, "");
                    AdRequestApi.recordAdShow(context, loadContext.getAdConfiguration().getCodeId(),
                            System.currentTimeMillis());
                    AdRequestApi.reportAdEvent(context,
                            channelId, loadContext.getAdConfiguration().getCodeId(),
                            "onAdShown",
                            loadContext.getEncryptStrategy());
                    int screenWithPx = ScreenUtil.getScreenWidth(context);
                    int screenHeightPx = ScreenUtil.getScreenHeight(context);
                    // Areas are compared in pixels; on a 1080x2400 screen the limit is 1,296,000,
                    // so a 1080x1000 container (1,080,000) returns without scheduling the exposure
                    // check.
                    if (adContainer.getWidth() * adContainer.getHeight() < screenWithPx * screenHeightPx / 2) {
                        return; //广告在屏幕上所占面积小于50%
                    }
                    if (adContainer.getAlpha() < 0.5 || adContainer.getVisibility() != View.VISIBLE) {
                        return;     //广告的透明度小于50%或不可见
                    }
                    //延时一秒后再次检查，仍满足条件才回调曝光事件
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Checked again after the delay because the Activity may die, the ad
                            // may be dismissed, or the container may shrink or hide within that
                            // second.
                            if (!isActivityAlive(context)) {
                                return;
                            }
                            if (adDismissed) {
                                return;
                            }
                            if (adContainer.getWidth() * adContainer.getHeight() < screenWithPx * screenHeightPx / 2) {
                                return; //广告在屏幕上所占面积小于50%
                            }
                            if (adContainer.getAlpha() < 0.5 || adContainer.getVisibility() != View.VISIBLE) {
                                return;     //广告的透明度小于50%或不可见
                            }
                            reportExposure(context, channelId, fullView, loadContext);
                        }
                    };
                    UIThread.getInstance().postDelayed(runnable, 1000);
                }

                @Override
                public void onClose() {
                }

                @Override
                public void onShow() {
                    // This path reports exposure straight away, without the area and visibility
                    // checks.
                    reportExposure(context, channelId, fullView, loadContext);
                    loadContext.notifyAdClick(channelId, "");
                }
            });

            adContainer.removeAllViews();
            adContainer.addView(fullView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Reset only after the view is attached and just before loadAd, so the callbacks of
            // this load start from a clean state.
            adDismissed = false;
            exposed = false;
            fullView.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            CshLogger.e(LOG_TAG, "Error--e.getMessage():" + e.getMessage());
            loadContext.notifyFailed(channelId, 0, e.getMessage());
        }
    }

    /**
     * 同步曝光回调
     */
    private synchronized void reportExposure(Context context, int channelId,
                                             FullView fullView, AdLoadContext loadContext) {
        // Null arguments return before the flag is touched, so a later valid call can still
        // report.
        if (fullView == null || loadContext == null) {
            return;
        }
        if (exposed) {
            return;
        }
        // Set before the notifications, so any later call, even one that races this one, returns
        // at the check above.
        exposed = true;
        fullView.reportExposure();
        loadContext.notifySplashAdExposure();
        AdRequestApi.reportAdEvent(context,
                channelId, loadContext.getAdConfiguration().getCodeId(),
                "onAdExposure",
                loadContext.getEncryptStrategy());
    }

    /**
     * A context that is not an Activity counts as alive; only an Activity is checked, through
     * DeviceInfo.isActivityDestroyed.
     */
    private boolean isActivityAlive(Context context) {
        boolean isAlive = true;
        if (context instanceof Activity) {
            isAlive = !DeviceInfo.isActivityDestroyed((Activity) context);
        }
        return isAlive;
    }

    @Override
    public void release() {
    }
}
