/*
 * Loads self-rendered native ads through the com.qq.e ad SDK and drops ads of pattern type 2 or 3.
 * Each remaining ad becomes a GdtFeedMarqueeTemplateView, wrapped as ICshNativeAdView for the
 * AdLoadContext. load resolves channel ids from the cache or from a remote mapping. loadNativeAd
 * clamps the count, initialises the SDK and requests data. When data arrives, each kept ad gets a
 * view whose listener forwards render failure, exposure and click to the context. A JSON summary
 * of the kept ads is then sent through requestAdList whether or not any were kept. No state is
 * kept between loads.
 */
package com.taltetro.ad.sdk.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.listener.AdInteractionListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.json.JsonUtils2;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优量汇信息流原生模板
 */
public class GdtNativeFeedLoader implements AdProvider {

    private static final String TAG = GdtNativeFeedLoader.class.getSimpleName();

    @Override
    public void load(final AdLoadContext loadContext, final int channelType) {
        // Captured once and reused by the mapping request, the cache save and the callback.
        final Context context = loadContext.getContext();
        ChannelResponse channelResponse = AdRequestApi.popCachedAd(context, channelType, loadContext.getAdConfiguration().getCodeId());
        // The cached mapping counts only with both a channel app id and a channel code id;
        // otherwise the server is asked.
        if (channelResponse == null || channelResponse.getRet() == null
                || TextUtils.isEmpty(channelResponse.getRet().getChannelAppId())
                || TextUtils.isEmpty(channelResponse.getRet().getChannelCodeId())) {
            AdRequestApi.requestDeviceAd(context, channelType,
                    loadContext.getAdConfiguration().getCodeId(),
                    new APICallback<ChannelResponse>() {
                        @Override
                        public void onParsed(ChannelResponse bean) {

                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            // Mapping failures are logged and then passed on with the server's
                            // code and message.
                            CshLogger.e(TAG, "onFail----->" + error);
                            loadContext.notifyFailed(channelType, errorCode, error);
                        }

                        @Override
                        public void onSuccess(String json, ChannelResponse response) {
                            super.onSuccess(json, response);
                            ChannelInfo channelInfo = response.getRet();
                            // A fetched mapping missing either id fails with code 2002 and is not
                            // saved.
                            if (channelInfo == null || TextUtils.isEmpty(channelInfo.getChannelAppId())
                                    || TextUtils.isEmpty(channelInfo.getChannelCodeId())) {
                                loadContext.notifyFailed(channelType, 2002, "codeId 映射失败");
                                return;
                            }
                            // Stored under codeId followed by the channel type, e.g. "1001" with
                            // channel 3 gives "10013".
                            AdRequestApi.saveThirdCodeId(context,
                                    loadContext.getAdConfiguration().getCodeId() + "" + channelType, json);
                            loadNativeAd(loadContext, channelType,
                                    channelInfo.getChannelAppId(),
                                    channelInfo.getChannelCodeId(),
                                    loadContext.getAdConfiguration().getCodeId(),
                                    channelInfo);
                        }
                    });
        } else {
            // Cached path: the SDK is called directly, with no request and no save.
            loadNativeAd(loadContext, channelType,
                    channelResponse.getRet().getChannelAppId(),
                    channelResponse.getRet().getChannelCodeId(),
                    loadContext.getAdConfiguration().getCodeId(),
                    channelResponse.getRet());
        }
    }

    /**
     * No SDK object or view is retained, so there is nothing to free.
     */
    @Override
    public void release() {

    }

    /**
     * Requests native ad data for the resolved ids; channelCodeId identifies the slot and tags
     * logs and view events, and codeId is the caller's id used for the stamp report and the ad
     * list summary.
     */
    private void loadNativeAd(final AdLoadContext loadContext,
                              final int channelType,
                              String channelAppId,
                              final String channelCodeId,
                              final String codeId,
                              ChannelInfo channelInfo) {
        try {
            // Taken before SDK init and shared by every log entry for this load.
            final long startTime = System.currentTimeMillis();
            final Context context = loadContext.getContext();
            // Clamped to 1 through 10, e.g. adCount 12 requests 10 and adCount 0 requests 1.
            int loadCount = Math.min(loadContext.getAdConfiguration().getAdCount(), 10);
            loadCount = Math.max(1, loadCount);
            GDTAdManager.getInstance().init(context, channelAppId);
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, channelCodeId, new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> adList) {
                    // Success is logged as soon as data arrives, before filtering. If every ad is
                    // then removed, a second entry "-1" with flag 0 is added under the same
                    // channel key.
                    loadContext.addChannelResult(String.valueOf(channelType),
                            AdRequestApi.buildLogJson(channelType,
                                    "1",
                                    1,
                                    channelCodeId,
                                    startTime,
                                    0));
                    List<GdtFeedMarqueeTemplateView> views = new ArrayList<>();
                    // 移除类型为 2、3 的广告
                    for (int i = 0; i < adList.size(); i++){
                        NativeUnifiedADData adData = adList.get(i);
                        if(adData.getAdPatternType() == 2 || adData.getAdPatternType() == 3) {
                            // The SDK's list is changed in place, and the index steps back after
                            // each removal so the next ad is not skipped; e.g. types [2, 1, 3]
                            // leave only the type-1 ad.
                            adList.remove(i);
                            i--;
                        }
                    }
                    if (!ListUtils.isEmpty(adList)) {
                        int size = adList.size();
                        for (int i = 0; i < size; i++) {
                            // One view per kept ad, built in list order with the ad data and the
                            // ad configuration.
                            GdtFeedMarqueeTemplateView view = new GdtFeedMarqueeTemplateView(context, adList.get(i), loadContext.getAdConfiguration());
                            // Each view's listener forwards events tagged with that view; close is
                            // not forwarded to the context.
                            view.setListener(new AdInteractionListener() {
                                @Override
                                public void onRenderFail(View view, int errorCode, String errorMsg) {
                                    CshLogger.e(TAG, errorMsg);
                                    loadContext.notifyTemplateRenderFail(view, errorCode, errorMsg);
                                }

                                @Override
                                public void onExposed(View view) {
                                    CshLogger.d(TAG, "onADExposed");
                                    loadContext.notifyTemplateAdExposure(view, channelType, channelCodeId);
                                }

                                @Override
                                public void onClicked(View view) {
                                    CshLogger.d(TAG, "onADClicked");
                                    loadContext.notifyTemplateAdClicked(view, channelType, channelCodeId);
                                }

                                @Override
                                public void onClosed(View view) {
                                }
                            });
                            views.add(view);
                        }
                        // Views are wrapped and delivered before the stamp report of the channel
                        // result map is sent.
                        loadContext.notifyTemplateAdLoad(wrapFeedViews(context, views));
                        AdRequestApi.requestAdWithStamp(context, codeId,
                                -2,
                                loadContext.getChannelResultMap(),
                                loadContext.getEncryptStrategy());
                    } else {
                        // All ads were of a dropped type or the list was empty: a "-1" entry is
                        // added and the load fails with code 0.
                        loadContext.addChannelResult(String.valueOf(channelType),
                                AdRequestApi.buildLogJson(channelType,
                                        "-1",
                                        0,
                                        channelCodeId,
                                        startTime,
                                        0));
                        loadContext.notifyFailed(channelType, 0, "不支持的广告类型");
                    }
                    // Runs on both branches after filtering, so the summary covers only the kept
                    // ads and is an empty array when none remain.
                    AdRequestApi.requestAdList(context, codeId,
                            channelType, channelCodeId, buildJsonArray(adList), loadContext.getEncryptStrategy(), null);
                }

                @Override
                public void onNoAD(AdError adError) {
                    int errorCode = adError.getErrorCode();
                    CshLogger.e(TAG,
                            "ErrorCode:" + errorCode + "--ErrorMsg:" + adError.getErrorMsg());
                    // Failure code string: a positive SDK code is joined to the channel type, e.g.
                    // "3_4011", and zero or negative gives "-1".
                    loadContext.addChannelResult(String.valueOf(channelType),
                            AdRequestApi.buildLogJson(channelType,
                                    errorCode > 0 ? channelType + "_" + errorCode : "-1",
                                    0,
                                    channelCodeId,
                                    startTime,
                                    0));
                    loadContext.notifyFailed(channelType, errorCode, adError.getErrorMsg());
                }
            });
            // Asynchronous; outcomes arrive only through the listener above.
            nativeUnifiedAD.loadData(loadCount);

        }catch (Exception e){
            // Anything thrown while setting up or requesting becomes notifyFailed with code 0.
            e.printStackTrace();
            loadContext.notifyFailed(channelType, 0, e.getMessage());
        }catch (Error e){
            // Error is caught as well, and its class name is appended so the failure text names
            // the error type.
            e.printStackTrace();
            loadContext.notifyFailed(channelType, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }

    /**
     * Builds one JSON object per ad. adid is the ad's index in the list passed in, "0", "1" and so
     * on, so after filtering it counts only kept ads. The image comes from getImageUrl.
     */
    private JSONArray buildJsonArray(List<NativeUnifiedADData> adList) {
        if (ListUtils.isEmpty(adList)) {
            return new JSONArray();
        }
        JSONArray result = new JSONArray();
        int length = adList.size();
        for (int i = 0; i < length; i++) {
            NativeUnifiedADData nativeUnifiedADData = adList.get(i);
            JSONObject jsonObject = new JSONObject();
            JsonUtils2.put(jsonObject, "adid", String.valueOf(i));
            JsonUtils2.put(jsonObject, "title", nativeUnifiedADData.getTitle());
            JsonUtils2.put(jsonObject, "desc", nativeUnifiedADData.getDesc());
            JsonUtils2.put(jsonObject, "imgurl", getImageUrl(nativeUnifiedADData));
            JsonUtils2.put(jsonObject, "iconurl", nativeUnifiedADData.getIconUrl());
            JsonUtils2.put(jsonObject, "downloadCount", nativeUnifiedADData.getDownloadCount());
            JsonUtils2.put(jsonObject, "appScore", nativeUnifiedADData.getAppScore());
            JsonUtils2.put(jsonObject, "appPrice", nativeUnifiedADData.getAppPrice());
            result.put(jsonObject);
        }
        return result;
    }

    /**
     * 多图时取第一张图，否则取 getImgUrl()
     */
    private String getImageUrl(NativeUnifiedADData data) {
        String imgUrl;
        try {
            List<String> imgList = data.getImgList();
            if (ListUtils.isEmpty(imgList)) {
                imgUrl = data.getImgUrl();
            } else {
                imgUrl = imgList.get(0);
            }
        }catch (Exception e){
            // Any Exception or Error while reading the image list falls back to getImgUrl.
            e.printStackTrace();
            imgUrl = data.getImgUrl();
        }catch (Error e){
            e.printStackTrace();
            imgUrl = data.getImgUrl();
        }
        return imgUrl;
    }

    /**
     * Wraps each template view in a GdtFeedViewWrapper in order; null or empty input yields an
     * empty list rather than null.
     */
    public List<ICshNativeAdView> wrapFeedViews(Context context, List<GdtFeedMarqueeTemplateView> views) {
        List<ICshNativeAdView> iCshNativeAdViews = new ArrayList<>();
        if (views == null || views.isEmpty()) {
            return iCshNativeAdViews;
        }
        for (GdtFeedMarqueeTemplateView view : views) {
            GdtFeedViewWrapper wrapper = new GdtFeedViewWrapper();
            wrapper.setView(view);
            iCshNativeAdViews.add(wrapper);
        }
        return iCshNativeAdViews;
    }
}
