/*
 * Loads template feed ads through the com.qq.e ad SDK and hands them to the AdLoadContext wrapped
 * as ICshNativeAdView objects. load resolves the channel ids either from the local cache or from a
 * remote mapping request, and saves a validated mapping's JSON. loadNativeExpressAd then sizes the
 * template, applies optional video settings, clamps the ad count and starts the load. The SDK
 * listener records a channel result and forwards load, render failure, exposure, click and close
 * events per view to the context. No instance state is kept apart from the log tag, so release has
 * nothing to free.
 */
package com.taltetro.ad.sdk.gdt;

import android.text.TextUtils;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇信息流模板
 */
public class GdtNativeExpressLoader implements AdProvider {

    private static final String TAG = GdtNativeExpressLoader.class.getSimpleName();

    /**
     * Unlike the interstitial loader, any Context from loadContext is accepted, and it is used
     * both for the mapping request and for the SDK.
     */
    @Override
    public void load(final AdLoadContext loadContext, final int channelType) {
        ChannelResponse channelResponse = AdRequestApi.popCachedAd(loadContext.getContext(), channelType, loadContext.getAdConfiguration().getCodeId());
        // The cached mapping is used only when it has both ids; otherwise the load waits for the
        // server mapping.
        if (channelResponse == null || channelResponse.getRet() == null
                || TextUtils.isEmpty(channelResponse.getRet().getChannelAppId())
                || TextUtils.isEmpty(channelResponse.getRet().getChannelCodeId())) {
            AdRequestApi.requestDeviceAd(loadContext.getContext(), channelType,
                    loadContext.getAdConfiguration().getCodeId(),
                    new APICallback<ChannelResponse>() {
                        @Override
                        public void onParsed(ChannelResponse bean) {

                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            // Mapping request failures are passed on with the server's code and
                            // message.
                            loadContext.notifyFailed(channelType, errorCode, error);
                        }

                        @Override
                        public void onSuccess(String json, ChannelResponse response) {
                            super.onSuccess(json, response);
                            ChannelInfo channelInfo = response.getRet();
                            // A fetched mapping without both ids fails with code 2002 and is not
                            // saved.
                            if (channelInfo == null || TextUtils.isEmpty(channelInfo.getChannelAppId())
                                    || TextUtils.isEmpty(channelInfo.getChannelCodeId())) {
                                loadContext.notifyFailed(channelType, 2002, "codeId 映射失败");
                                return;
                            }
                            // Raw JSON is stored under codeId followed by the channel type, e.g.
                            // "1001" and channel 5 give "10015".
                            AdRequestApi.saveThirdCodeId(loadContext.getContext(),
                                    loadContext.getAdConfiguration().getCodeId() + "" + channelType, json);
                            loadNativeExpressAd(loadContext, channelType,
                                    channelInfo.getChannelAppId(),
                                    channelInfo.getChannelCodeId(),
                                    loadContext.getAdConfiguration().getCodeId(),
                                    channelInfo);
                        }
                    });
        } else {
            // Cached path: no request and no save, straight to the SDK.
            loadNativeExpressAd(loadContext, channelType,
                    channelResponse.getRet().getChannelAppId(),
                    channelResponse.getRet().getChannelCodeId(),
                    loadContext.getAdConfiguration().getCodeId(),
                    channelResponse.getRet());
        }
    }

    /**
     * No SDK object is held, so there is nothing to destroy here.
     */
    @Override
    public void release() {

    }

    /**
     * Builds and loads the template ads for the resolved ids; channelCodeId names the slot to the
     * SDK and tags logs and per-view events, and codeId is the caller's id used in the report
     * after loading.
     */
    private void loadNativeExpressAd(final AdLoadContext loadContext,
                                     final int channelType,
                                     String channelAppId,
                                     final String channelCodeId,
                                     final String codeId,
                                     ChannelInfo channelInfo) {
        try {
            // Taken before SDK init and passed to every log entry for this load.
            final long startTime = System.currentTimeMillis();
            int codeWidth = loadContext.getAdConfiguration().getTemplateWidth();
            GDTAdManager.getInstance().init(loadContext.getContext(), channelAppId);
            // A positive template width is treated as dp and converted with DensityUtil.dp2px;
            // zero or negative falls back to the SDK's FULL_WIDTH. Height is always AUTO_HEIGHT.
            ADSize adSize = new ADSize(codeWidth > 0 ? DensityUtil.dp2px(loadContext.getContext(), codeWidth) : ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
            NativeExpressAD nativeExpressAD = new NativeExpressAD(loadContext.getContext(), adSize, channelCodeId, new NativeExpressAD.NativeExpressADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    int errorCode = adError.getErrorCode();
                    CshLogger.e(TAG,
                            "ErrorCode:" + errorCode + "--ErrorMsg:" + adError.getErrorMsg());
                    // Failure entry code: a positive SDK code gives e.g. "5_6000" for channel 5
                    // and error 6000, and zero or negative gives "-1".
                    loadContext.addChannelResult(String.valueOf(channelType),
                            AdRequestApi.buildLogJson(channelType,
                                    errorCode > 0 ? channelType + "_" + errorCode : "-1",
                                    0,
                                    channelCodeId,
                                    startTime,
                                    0));
                    loadContext.notifyFailed(channelType, errorCode, adError.getErrorMsg());
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> adList) {
                    // Success is logged as soon as the ads load, not at exposure. The channel
                    // result map is reported right after the wrapped views are handed to the
                    // context.
                    loadContext.addChannelResult(String.valueOf(channelType),
                            AdRequestApi.buildLogJson(channelType,
                                    "1",
                                    1,
                                    channelCodeId,
                                    startTime,
                                    0));
                    loadContext.notifyTemplateAdLoad(wrapExpressViews(adList));
                    AdRequestApi.requestAdWithStamp(loadContext.getContext(), codeId,
                            -2,
                            loadContext.getChannelResultMap(),
                            loadContext.getEncryptStrategy());
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    CshLogger.e(TAG, "onRenderFail:");
                    // A render failure is reported for that view only, with code 2022; the load as
                    // a whole is not failed.
                    loadContext.notifyTemplateRenderFail(adView, 2022, "GDT模板渲染失败");
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    // Exposure, click and close are forwarded per SDK view, so a caller showing
                    // several ads can tell them apart.
                    loadContext.notifyTemplateAdExposure(adView, channelType, channelCodeId);
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    loadContext.notifyTemplateAdClicked(adView, channelType, channelCodeId);
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    loadContext.notifyTemplateAdClosed(adView);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                }

                @Override
                public void onADOpenOverlay(NativeExpressADView adView) {
                }

                @Override
                public void onADCloseOverlay(NativeExpressADView adView) {
                }
            });
            // Video settings are applied only when the context supplies a video option; both the
            // option and the play policy are built by GDTAdManager.
            if (loadContext.getVideoOption() != null) {
                nativeExpressAD.setVideoOption(GDTAdManager.getInstance().buildVideoOption(loadContext.getVideoOption()));
                nativeExpressAD.setVideoPlayPolicy(GDTAdManager.getInstance().getNetworkType(0, loadContext.getContext()));
            }
            // The count is clamped to 1 through 10, e.g. adCount 15 requests 10, 0 or a negative
            // value requests 1, and 3 requests 3.
            int loadCount = Math.min(loadContext.getAdConfiguration().getAdCount(), 10);
            loadCount = Math.max(1, loadCount);
            // Asynchronous; results come only through the listener above.
            nativeExpressAD.loadAD(loadCount);

        }catch (Exception e){
            // Any exception from init, construction or the request becomes notifyFailed with code
            // 0.
            e.printStackTrace();
            loadContext.notifyFailed(channelType, 0, e.getMessage());
        }catch (Error e){
            // Error is caught too, and its class name is appended to the message so the failure
            // text names the error type.
            e.printStackTrace();
            loadContext.notifyFailed(channelType, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }

    /**
     * Wraps each SDK view in a GdtExpressViewWrapper, keeping the order; null or empty input gives
     * an empty list, never null.
     */
    public List<ICshNativeAdView> wrapExpressViews(List<NativeExpressADView> views) {
        List<ICshNativeAdView> iCshNativeAdViews = new ArrayList<>();
        if (views == null || views.isEmpty()) {
            return iCshNativeAdViews;
        }
        for (NativeExpressADView view : views) {
            GdtExpressViewWrapper wrapper = new GdtExpressViewWrapper();
            wrapper.setExpressAdView(view);
            iCshNativeAdViews.add(wrapper);
        }
        return iCshNativeAdViews;
    }
}
