/*
 * Loads a banner ad through the com.qq.e unified banner SDK into the context's container, which
 * must belong to an Activity. The platform code id is first mapped to a channel app id and
 * position id, taken from a cached channel response when both ids are present or else requested
 * and saved. showBanner then destroys the previous banner, clears the container and loads a new
 * UnifiedBannerView. On exposure it logs success, reads the swiper rule and may schedule a full
 * reload through adContext.loadAd. The fields bannerView and refreshEnabled are shared by that
 * delayed task, onADClosed and release, so a closed, released or replaced banner never triggers
 * the reload.
 */
package com.taltetro.ad.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.ExtraInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.view.CshAdInnerView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 腾讯广点通的 Banner 请求
 */
public class GdtBannerAdapter implements AdProvider {

    private static final String TAG = GdtBannerAdapter.class.getSimpleName();
    private UnifiedBannerView bannerView;
    /**
     * Reload delay in seconds from the BANNER_SWIPER_SETTING poll config. It keeps its last value
     * across loads on the same adapter when a later strategy has no such rule.
     */
    private int refreshInterval;
    private boolean swipeEnabled = false;
    /**
     * Gates the delayed reload. release and onADClosed set it to false, and the pending task
     * checks it again when it runs.
     */
    private boolean refreshEnabled = false;

    @Override
    public void load(final AdLoadContext adContext, final int channel) {

        Context context = adContext.getContext();
        // UnifiedBannerView is built with an Activity, so any other context type fails at once
        // with code 2001.
        if (!(context instanceof Activity)) {
            adContext.notifyFailed(channel, 2001, "只支持 Activity 宿主");
            return;
        }

        final Activity activity = (Activity) context;
        // A finishing or destroyed Activity ends the load silently, without a failure callback.
        if (DeviceInfo.isActivityInvalid(activity)) {
            return;
        }

        ChannelResponse response = AdRequestApi.popCachedAd(adContext.getContext(), channel, adContext.getAdConfiguration().getCodeId());
        // The cached mapping is used only when it carries both a channel app id and a channel code
        // id. Otherwise the mapping is requested over the network.
        if (response == null || response.getRet() == null || TextUtils.isEmpty(response.getRet().getChannelAppId()) || TextUtils.isEmpty(response.getRet().getChannelCodeId())) {
            AdRequestApi.requestDeviceAd(activity, channel, adContext.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {
                @Override
                public void onParsed(ChannelResponse response) {
                }

                @Override
                public void onSuccess(String str, ChannelResponse response) {
                    super.onSuccess(str, response);
                    final ChannelInfo info = response.getRet();
                    if (info == null || TextUtils.isEmpty(info.getChannelAppId()) || TextUtils.isEmpty(info.getChannelCodeId())) {
                        adContext.notifyFailed(channel, 2002, "codeId 映射失败");
                        return;
                    }
                    // The raw response string is stored under the code id combined with the
                    // channel, so the next load can use it without a request.
                    AdRequestApi.saveThirdCodeId(adContext.getContext(), adContext.getAdConfiguration().getCodeId() + channel, str);
                    showBanner(activity, adContext, channel, info.getChannelAppId(), info.getChannelCodeId(), adContext.getAdConfiguration().getCodeId(), info);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    adContext.notifyFailed(channel, errorCode, errorMsg);
                }
            });
        } else {
            showBanner(activity, adContext, channel, response.getRet().getChannelAppId(), response.getRet().getChannelCodeId(), adContext.getAdConfiguration().getCodeId(), response.getRet());
        }
    }

    private void showBanner(final Activity activity, final AdLoadContext adContext, final int channel, String appId, final String posId, final String codeId, final ChannelInfo info) {
        try {
            // Captured before SDK init so that both success and failure log entries measure time
            // from the start of this attempt.
            final long currentTimeMillis = System.currentTimeMillis();
            GDTAdManager.getInstance().init(activity, appId);
            // Destroys any earlier banner and disables its refresh before the field is
            // overwritten. This stops an old delayed reload from firing.
            release();
            final ViewGroup container = adContext.getAdContainer();
            final CshAdInnerView innerView = adContext.getBannerInnerView();

            // Removes every old child except the inner overlay view, so the new banner is not
            // stacked on stale views.
            clearContainer(container, innerView);
            bannerView = new UnifiedBannerView(activity, posId, new UnifiedBannerADListener() {
                @Override
                public void onADExposure() {
                    adContext.addChannelResult(String.valueOf(channel), AdRequestApi.buildLogJson(channel, "1", 1, posId, currentTimeMillis, 0));

                    // The overlay is added only if clearContainer did not already keep it in the
                    // container, which avoids adding the same child twice.
                    if (innerView != null && container.indexOfChild(innerView) < 0) {
                        container.addView(innerView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    adContext.notifyAdShown(channel, posId);
                    AdRequestApi.requestAdWithStamp(activity, codeId, -2, adContext.getChannelResultMap(), adContext.getEncryptStrategy());

                    AdResponse response = adContext.getAdShowStrategyInfo();
                    // Only the first rule of type BANNER_SWIPER_SETTING that has a poll config is
                    // applied. The swipe flag comes from isData() and the reload switch from
                    // isEnabled().
                    if (response != null && response.getPolicy() != null && !ListUtils.isEmpty(response.getPolicy().getRules())) {
                        List<ExtraInfo> extraInfoList = response.getPolicy().getRules();
                        for (int i = 0; i < extraInfoList.size(); i ++) {
                            ExtraInfo extraInfo = extraInfoList.get(i);
                            if (TextUtils.equals(extraInfo.getType(), "BANNER_SWIPER_SETTING") && extraInfo.asPollConfig() != null) {
                                refreshInterval = extraInfo.asPollConfig().getInterval();
                                swipeEnabled = extraInfo.asPollConfig().isData();
                                refreshEnabled = extraInfo.asPollConfig().isEnabled();
                                break;
                            }
                        }
                    }

                    if (innerView != null) {
                        innerView.bind(codeId, swipeEnabled, refreshInterval, "", channel, adContext.getEncryptStrategy());
                    }

                    // Worked example: an interval of 30 with refresh enabled posts a task after 30
                    // * 1000 = 30000 ms. That task restarts the whole load through the context,
                    // not an SDK refresh. shownView records which banner scheduled the task.
                    if (refreshInterval > 0 && refreshEnabled) {
                        final UnifiedBannerView shownView = bannerView;
                        UIThread.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // bannerView changes when a later showBanner creates a new view,
                                // so a task scheduled by an older banner exits here.
                                if (!refreshEnabled || bannerView != shownView) {
                                    return;
                                }
                                if (DeviceInfo.isActivityInvalid(activity)) {
                                    return;
                                }
                                adContext.loadAd();
                            }
                        }, refreshInterval * 1000);
                    }
                }

                @Override
                public void onADClicked() {
                    adContext.notifyAdClick(channel, posId);
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADCloseOverlay() {
                }

                @Override
                public void onADOpenOverlay() {
                }

                @Override
                public void onADReceive() {
                    // 回调中的 Exception 和 Error 都在这里捕获，避免影响广告 SDK
                    try {
                        adContext.notifyBannerADReady();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    int code = adError.getErrorCode();
                    CshLogger.e(TAG, "ErrorCode:" + code + "--ErrorMsg:" + adError.getErrorMsg());
                    // A positive SDK code is logged as channel_code, so channel 3 with code 5004
                    // gives "3_5004". A zero or negative code is logged as "-1".
                    adContext.addChannelResult(String.valueOf(channel), AdRequestApi.buildLogJson(channel, code > 0 ? channel + "_" + code : "-1", 0, posId, currentTimeMillis, 0));
                    adContext.notifyFailed(channel, code, adError.getErrorMsg());
                }

                @Override
                public void onADClosed() {
                    // Closing the banner cancels any pending reload before the host is told.
                    refreshEnabled = false;
                    adContext.notifyBannerADClosed();
                }
            });
            int width = adContext.getAdConfiguration().getImgAcceptedWidth();
            int height = adContext.getAdConfiguration().getImgAcceptedHeight();
            // The configured size is used only when width and height are both positive. Otherwise
            // addView applies the container's default layout params.
            if (width > 0 && height > 0) {
                container.addView(bannerView, new ViewGroup.LayoutParams(width, height));
            } else {
                container.addView(bannerView);
            }
            // 置设置 refresh_interval 为 0，取消广告的自动轮播展示；
            bannerView.setRefresh(0);
            // Loading starts only after the view is attached and SDK rotation is disabled, so
            // rotation is handled by the delayed reload above.
            bannerView.loadAD();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup becomes a failure with code 0, so the caller always gets
            // a result.
            adContext.notifyFailed(channel, 0, e.getMessage());
        } catch (Error e) {
            e.printStackTrace();
            // Errors append their class name to the message, for example
            // "msg:NoClassDefFoundError", because the message alone may be null.
            adContext.notifyFailed(channel, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage()
                    + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }

    /**
     * Walks the children from the last index down, keeping only the given inner view. With a null
     * innerView every child is removed. The overlay's index is looked up again on each step
     * because removals shift it.
     */
    private void clearContainer(ViewGroup container, CshAdInnerView innerView) {
        if (container.getChildCount() > 0) {
            // 倒序移除，避免移除后下标前移而漏删
            for (int i = container.getChildCount() - 1; i >= 0; i --) {
                if (innerView == null || i != container.indexOfChild(innerView)) {
                    container.removeViewAt(i);
                }
            }
        }
    }

    @Override
    public void release() {
        // The destroyed view stays referenced in bannerView. A pending task from it therefore
        // still passes the identity check and is stopped only by refreshEnabled being false.
        if (bannerView != null) {
            refreshEnabled = false;
            bannerView.destroy();
        }
    }
}
