/*
 * Loads template ads from the openadsdk library for one slot of a multi-source ad load and reports
 * every result through AdLoadContext. load() first needs the channel app id and code id for this
 * slot. It uses a cached channel response when that response is complete, or else requests one
 * from the server and stores it, then calls loadExpressAd. That method initializes the SDK,
 * requests between one and three ads, logs the channel result and passes the wrapped views to the
 * context. Interaction, dislike and download listeners are attached only when a view is rendered,
 * through the ExpressAdCallback given to buildExpressViews.
 */
package com.taltetro.ad.sdk.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条状态回调和返回数据转换
 */
public class TTExpressAdLoader implements AdProvider {

    private static final String TAG = TTExpressAdLoader.class.getSimpleName();

    /**
     * Shared by every ad loaded through this loader instance; once true, it is never reset here.
     */
    private boolean downloadStarted = false;

    @Override
    public void load(final AdLoadContext ctx, final int index) {
        // An Activity host is required because the dislike callback later casts ctx.getContext()
        // to Activity; checking here fails the load before that cast is reached.
        if (!(ctx.getContext() instanceof Activity)) {
            ctx.notifyFailed(index, 2001, "只支持 Activity 宿主");
            return;
        }

        // The cache lookup is keyed by the slot index and the configured code id.
        ChannelResponse channelResponse = AdRequestApi.popCachedAd(ctx.getContext(), index, ctx.getAdConfiguration().getCodeId());
        // The cached entry is usable only when it and its ChannelInfo both exist and both channel
        // ids are non-empty; any gap falls back to a server request.
        if(channelResponse == null || channelResponse.getRet() == null || TextUtils.isEmpty(channelResponse.getRet().getChannelAppId()) || TextUtils.isEmpty(channelResponse.getRet().getChannelCodeId())){
            AdRequestApi.requestDeviceAd(ctx.getContext(), index, ctx.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {

                @Override
                public void onParsed(ChannelResponse response) {

                }

                @Override
                public void onSuccess(String responseStr, ChannelResponse response) {
                    // Runs the base APICallback success handling before the parsed response is
                    // used.
                    super.onSuccess(responseStr, response);
                    ChannelInfo channelInfo = response.getRet();
                    if(channelInfo != null && !TextUtils.isEmpty(channelInfo.getChannelAppId()) && !TextUtils.isEmpty(channelInfo.getChannelCodeId())){
                        // Stores the raw response under the code id joined with the index as a
                        // string; for example, code id "abc" and index 0 give the key "abc0".
                        AdRequestApi.saveThirdCodeId(ctx.getContext(), ctx.getAdConfiguration().getCodeId() + index, responseStr);
                        loadExpressAd(ctx, index, channelInfo.getChannelAppId(), channelInfo.getChannelCodeId(), ctx.getAdConfiguration().getCodeId(), channelInfo);
                    }else {
                        // A response without both channel ids is reported as a mapping failure for
                        // this index.
                        ctx.notifyFailed(index, 2002, "codeId 映射失败");
                    }
                }

                @Override
                public void onError(int statusCode, String errorMessage) {
                    // Network or server errors are passed on with their own status code and
                    // message.
                    ctx.notifyFailed(index, statusCode, errorMessage);
                }
            });
        } else {
            loadExpressAd(ctx, index, channelResponse.getRet().getChannelAppId(), channelResponse.getRet().getChannelCodeId(), ctx.getAdConfiguration().getCodeId(), channelResponse.getRet());
        }

    }

    /**
     * 去穿山甲请求模板广告
     */
    private void loadExpressAd(final AdLoadContext ctx, final int index, String channelAppId, final String channelCodeId, final String codeId, ChannelInfo channelInfo){
        // Both Exception and Error are caught, so that, for example, an SDK class that fails to
        // load is reported through notifyFailed instead of propagating to the caller.
        try {
            final Context context = ctx.getContext();
            // Start time of the channel request, written into the log entry for both success and
            // error.
            final long requestTime = System.currentTimeMillis();
            // The first call in the process initializes the SDK with this channelAppId; later
            // calls reuse that initialization.
            TTAdManager ttAdManager = TouTiaoSdkManager.getAdManager(context, channelAppId, ctx.getAdConfiguration());
            TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
            final AdConfiguration currentConfiguration = ctx.getAdConfiguration();

            int adCount = currentConfiguration.getAdCount();
            // 请求数量限制在 1~3 之间
            adCount = Math.max(1, Math.min(adCount, 3));
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(channelCodeId)
                    .setSupportDeepLink(true)
                    .setAdCount(adCount)
                    .setExpressViewAcceptedSize(DensityUtil.pxToDp(context, currentConfiguration.getTemplateWidth()), 0)
                    .build();
            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    CshLogger.e(TAG, "ErrorCode:" + code + "--ErrorMsg:" + message);
                    // The log code is the index and the error code joined with an underscore; for
                    // example, index 1 and code 40001 give "1_40001". A code of 0 or less is
                    // logged as "-1".
                    ctx.addChannelResult(String.valueOf(index), AdRequestApi.buildLogJson(index, code > 0 ? index + "_" + code : "-1", 0, channelCodeId, requestTime, 0));
                    ctx.notifyFailed(index, code, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // Success is logged with code "1" and result 1 before the views are handed to
                    // the context.
                    ctx.addChannelResult(String.valueOf(index), AdRequestApi.buildLogJson(index, "1", 1, channelCodeId, requestTime, 0));
                    // No listeners are set at this point; each view calls this callback from its
                    // render(), just before the ad itself is rendered.
                    ctx.notifyTemplateAdLoad(buildExpressViews(context, list, new ExpressAdCallback() {
                        @Override
                        public void onExpressAdLoaded(final TTNativeExpressAd expressAd) {
                            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    ctx.notifyTemplateAdClicked(view, index, channelCodeId);
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    // An exposure is reported both to the context and, as an
                                    // "onAdShow" event, to the server.
                                    ctx.notifyTemplateAdExposure(view, index, channelCodeId);
                                    AdRequestApi.reportAdEventDetail(context, index, codeId, channelCodeId, "onAdShow", ctx.getEncryptStrategy());
                                }

                                @Override
                                public void onRenderFail(View view, String msg, int code) {
                                    CshLogger.e(TAG, "onRenderFail:" + "ErrorCode:" + code + "--ErrorMsg:" + msg);
                                    ctx.notifyTemplateRenderFail(view, code, msg);
                                }

                                @Override
                                public void onRenderSuccess(View view, float width, float height) {
                                    CshLogger.e(TAG, "onRenderSuccess:");
                                    AdRequestApi.reportAdEventDetail(context, index, codeId, channelCodeId, "onRenderSuccess", ctx.getEncryptStrategy());
                                }
                            });
                            // 用户选择 dislike 时通知广告关闭
                            expressAd.setDislikeCallback((Activity) ctx.getContext(), new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value, boolean enforce) {
                                    // Any dislike choice closes the ad; the chosen position and
                                    // value are not used.
                                    ctx.notifyTemplateAdClosed(expressAd.getExpressAdView());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            //下载类广告设置下载监听器，在render前调用
                            if (expressAd.getInteractionType() == 4) {
                                expressAd.setDownloadListener(new TTAppDownloadListener() {
                                    @Override
                                    public void onIdle() {

                                    }

                                    @Override
                                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                        if (!downloadStarted) { //只记录一次下载开始
                                            downloadStarted = true;
                                        }
                                    }

                                    @Override
                                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                                    }

                                    @Override
                                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                                    }

                                    @Override
                                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                                    }

                                    @Override
                                    public void onInstalled(String fileName, String appName) {

                                    }
                                });
                            }
                        }
                    }));
                    // Sent after the views are passed on, and carries every channel result the
                    // context has collected so far.
                    AdRequestApi.requestAdWithStamp(context, codeId, -2, ctx.getChannelResultMap(), ctx.getEncryptStrategy());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            ctx.notifyFailed(index, 0, e.getMessage());
        }catch (Error e){
            e.printStackTrace();
            // For an Error, the class name is appended to the message, since getMessage() alone
            // may be null.
            ctx.notifyFailed(index, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }

    }

    @Override
    public void release() {

    }

    /**
     * 将模板广告列表包装为 ICshNativeAdView 列表
     */
    public List<ICshNativeAdView> buildExpressViews(Context context, List<TTNativeExpressAd> viewList, ExpressAdCallback callback) {
        List<ICshNativeAdView> list = new ArrayList<>();
        if (viewList != null && !viewList.isEmpty()) {
            for (TTNativeExpressAd value : viewList) {
                TTExpressAdView expressAdView = new TTExpressAdView();
                expressAdView.setCallback(callback);
                expressAdView.bind(context, value);
                list.add(expressAdView);
            }
        }
        return list;
    }

}
