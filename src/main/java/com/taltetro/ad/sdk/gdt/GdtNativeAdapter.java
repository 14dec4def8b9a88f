/*
 * Loads native feed ads through the com.qq.e unified native SDK and hands built views to the load
 * context. Ids are resolved the same way as for banners: a complete cached channel mapping, or
 * else a network request whose response is saved. loadNative clamps the requested count to between
 * 1 and 10, may enlarge the SDK load count from a "channel:ratio" tag, and records the ratio case
 * in hasRatioStrategy before calling loadData. When loading succeeds without a ratio, views are
 * delivered at once and the ad summaries are posted to requestAdList only for reporting. With a
 * ratio, delivery waits for that request so the returned list can shape the views, falling back to
 * the plain list when it fails.
 */
package com.taltetro.ad.sdk.gdt;

import android.text.TextUtils;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.adlist.AdListResponse;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.json.JsonUtils2;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 腾讯广点通的信息流请求
 */
public class GdtNativeAdapter implements AdProvider {

    private static final String TAG = GdtNativeAdapter.class.getSimpleName();
    /**
     * Set while the tags are scanned and read later in onADLoaded, so it must be settled before
     * loadData. When tags exist but none match the channel, it keeps its value from an earlier
     * load.
     */
    private boolean hasRatioStrategy = false;

    @Override
    public void load(final AdLoadContext adContext, final int channel) {
        ChannelResponse response = AdRequestApi.popCachedAd(adContext.getContext(), channel, adContext.getAdConfiguration().getCodeId());
        // The cached mapping is used only when both ids are non-empty. Otherwise the mapping is
        // fetched, and a response missing either id fails with code 2002.
        if (response == null || response.getRet() == null || TextUtils.isEmpty(response.getRet().getChannelAppId()) || TextUtils.isEmpty(response.getRet().getChannelCodeId())) {
            AdRequestApi.requestDeviceAd(adContext.getContext(), channel, adContext.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {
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

                    // Stores the raw response under the code id combined with the channel, so the
                    // next load can take the cached path.
                    AdRequestApi.saveThirdCodeId(adContext.getContext(), adContext.getAdConfiguration().getCodeId() + channel, str);
                    loadNative(adContext, channel, info.getChannelAppId(), info.getChannelCodeId(), adContext.getAdConfiguration().getCodeId(), info);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    adContext.notifyFailed(channel, errorCode, errorMsg);
                }
            });
        } else {
            loadNative(adContext, channel, response.getRet().getChannelAppId(), response.getRet().getChannelCodeId(), adContext.getAdConfiguration().getCodeId(), response.getRet());
        }
    }

    private void loadNative(final AdLoadContext adContext, final int channel, String appId, final String posId, final String codeId, final ChannelInfo  info) {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            // Clamps the requested count to the range 1 to 10. For example 0 becomes 1, 15 becomes
            // 10 and 3 stays 3.
            final int adCount = Math.max(1, Math.min(adContext.getAdConfiguration().getAdCount(), 10));

            GDTAdManager.getInstance().init(adContext.getContext(), appId);
            NativeADUnifiedListener listener = new NativeADUnifiedListener() {
                @Override
                public void onNoAD(AdError adError) {
                    int code = adError.getErrorCode();
                    CshLogger.e(TAG, "ErrorCode:" + code + "--ErrorMsg:" + adError.getErrorMsg());
                    // A positive SDK code is logged as channel_code, for example "7_6000". A zero
                    // or negative code is logged as "-1".
                    adContext.addChannelResult(String.valueOf(channel), AdRequestApi.buildLogJson(channel, code > 0 ? channel + "_" + code : "-1", 0, posId, currentTimeMillis, 0));
                    adContext.notifyFailed(channel, code, adError.getErrorMsg());
                }

                @Override
                public void onADLoaded(final List<NativeUnifiedADData> list) {
                    adContext.addChannelResult(String.valueOf(channel), AdRequestApi.buildLogJson(channel, "1", 1, posId, currentTimeMillis, 0));
                    if (!hasRatioStrategy) {
                        // Without a ratio, views come from the SDK list alone, limited to adCount.
                        // The later requestAdList call ignores its result.
                        adContext.notifyFeedAdvancedLoad(channel, posId, NativeAdViewFactory.createList(adContext.getContext(), list, null, adCount));
                        AdRequestApi.requestAdWithStamp(adContext.getContext(), codeId, -2, adContext.getChannelResultMap(), adContext.getEncryptStrategy());

                        AdRequestApi.requestAdList(adContext.getContext(), codeId, channel, posId, buildAdJsonArray(list), adContext.getEncryptStrategy(), new APICallback<AdListResponse>() {
                            @Override
                            public void onParsed(AdListResponse data) {

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    } else {
                        // With a ratio, views are built only after the server answers, using its
                        // ad list to build the views. A null body or an error falls back to the
                        // plain list, so the host is always notified. The stamp request follows
                        // delivery in every path.
                        AdRequestApi.requestAdList(adContext.getContext(), codeId, channel, posId, buildAdJsonArray(list), adContext.getEncryptStrategy(), new APICallback<AdListResponse>() {
                            @Override
                            public void onParsed(AdListResponse data) {
                                if (data != null && data.getData() != null) {
                                    adContext.notifyFeedAdvancedLoad(channel, posId, NativeAdViewFactory.createList(adContext.getContext(), list, data.getData().getAdList(), adCount));
                                } else {
                                    adContext.notifyFeedAdvancedLoad(channel, posId, NativeAdViewFactory.createList(adContext.getContext(), list, null, adCount));
                                }
                                AdRequestApi.requestAdWithStamp(adContext.getContext(), codeId, -2, adContext.getChannelResultMap(), adContext.getEncryptStrategy());
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                adContext.notifyFeedAdvancedLoad(channel, posId, NativeAdViewFactory.createList(adContext.getContext(), list, null, adCount));
                                AdRequestApi.requestAdWithStamp(adContext.getContext(), codeId, -2, adContext.getChannelResultMap(), adContext.getEncryptStrategy());
                            }
                        });
                    }
                }
            };
            NativeUnifiedAD nativeAd = new NativeUnifiedAD(adContext.getContext(), posId, listener);
            int loadCount = adCount;
            AdResponse response = adContext.getAdShowStrategyInfo();
            if (response != null && !ListUtils.isEmpty(response.getTags())) {
                List<String> tags = response.getTags();
                // 标签格式为 "渠道:倍数"，命中当前渠道时按倍数放大请求数量
                for (int i = 0; i < tags.size(); i ++) {
                    String tag = tags.get(i);
                    if (!TextUtils.isEmpty(tag)) {
                        String[] lable = tag.split(":");
                        // Only the first tag whose channel part matches is applied, because the
                        // loop breaks after it.
                        if (TextUtils.equals(lable[0], String.valueOf(channel))) {
                            hasRatioStrategy = true;
                            // The product is truncated toward zero and then capped at 10. For
                            // example, adCount 3 with ratio 1.5 gives 4, and adCount 4 with ratio
                            // 3 gives 12, which becomes 10.
                            int actualAdCount = (int) (adCount * Float.parseFloat(lable[1]));
                            loadCount = Math.min(actualAdCount, 10);
                            break;
                        }
                    }
                }
            } else {
                hasRatioStrategy = false;
            }
            // The enlarged loadCount goes only to the SDK. Views are still built with adCount, so
            // the extra ads leave room for selection.
            nativeAd.loadData(loadCount);
        } catch (Exception e) {
            e.printStackTrace();
            adContext.notifyFailed(channel, 0, e.getMessage());
        } catch (Error e) {
            e.printStackTrace();
            adContext.notifyFailed(channel, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }

    /**
     * Serialises each loaded ad with its list index as "adid", so server replies can refer back to
     * positions in the SDK list. A null or empty list gives an empty array.
     */
    private JSONArray buildAdJsonArray(List<NativeUnifiedADData> adDataList) {
        if (ListUtils.isEmpty(adDataList)) {
            return new JSONArray();
        }

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < adDataList.size(); i ++) {
            NativeUnifiedADData adData = adDataList.get(i);
            JSONObject object = new JSONObject();
            JsonUtils2.put(object, "adid", String.valueOf(i));
            JsonUtils2.put(object, "title", adData.getTitle());
            JsonUtils2.put(object, "desc", adData.getDesc());
            JsonUtils2.put(object, "imgurl", getImageUrl(adData));
            JsonUtils2.put(object, "iconurl", adData.getIconUrl());
            JsonUtils2.put(object, "downloadCount", adData.getDownloadCount());
            JsonUtils2.put(object, "appScore", adData.getAppScore());
            JsonUtils2.put(object, "appPrice", adData.getAppPrice());
            jsonArray.put(object);
        }

        return jsonArray;
    }

    /**
     * Prefers the first entry of the image list and falls back to the single image URL when the
     * list is empty. The same fallback applies if reading the list throws.
     */
    private String getImageUrl(NativeUnifiedADData adData) {
        String imageUrl = "";
        try {
            List<String> imageList = adData.getImgList();
            if (!ListUtils.isEmpty(imageList)) {
                imageUrl = imageList.get(0);
            } else {
                imageUrl = adData.getImgUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageUrl = adData.getImgUrl();
        } catch (Error e) {
            e.printStackTrace();
            imageUrl = adData.getImgUrl();
        }

        return imageUrl;
    }

    /**
     * Nothing is held between loads apart from the ratio flag, so there is nothing to free here.
     */
    @Override
    public void release() {

    }
}
