/*
 * Loads feed ads for one position through the ByteDance open ad SDK and hands them to an
 * AdLoadContext. load checks the context and configuration. It then either reuses a cached channel
 * mapping or asks AdRequestApi for one, caching the raw response before calling loadAd with the
 * mapped app id and code id. loadAd sizes the request from the server strategy, asks the SDK for
 * ads, logs each outcome into the context's channel results, and delivers wrapped ads through
 * notifyFeedAdvancedLoad. adCount and ratioApplied are written by loadAd and read again in its
 * asynchronous callbacks, so they always reflect the most recent call on this instance.
 */
package com.taltetro.ad.sdk.toutiao;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.config.AdConfiguration;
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

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedAdLoader implements AdProvider {

    private static final String TAG = FeedAdLoader.class.getSimpleName();
    /**
     * Number of ads requested from the SDK. loadAd clamps it to the range 1 to 3 and a matching
     * strategy tag may scale it. The same value is later passed to FeedAdConverter.wrapAds.
     */
    private int adCount;
    /**
     * Set when a strategy tag matches this position. onFeedAdLoad uses it to choose between
     * delivering the SDK ads at once and waiting for the ad list response first.
     */
    private boolean ratioApplied = false;

    public FeedAdLoader() {
    }

    @Override
    public void load(final AdLoadContext loadContext, final int position) {
        // The checks run in this order, and each reports its own code through notifyFailed and
        // stops. A null context is therefore reported as 2003 before the Activity check is
        // reached.
        if (loadContext.getContext() == null) {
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

        // 获取渠道配置信息
        ChannelResponse channel = AdRequestApi.popCachedAd(loadContext.getContext(), position,
                loadContext.getAdConfiguration().getCodeId());
        // A cached mapping is reused only when both the channel app id and the channel code id are
        // non-empty. Otherwise the mapping is fetched from the server and loading continues in the
        // callback.
        if (channel == null || channel.getRet() == null
                || TextUtils.isEmpty(channel.getRet().getChannelAppId())
                || TextUtils.isEmpty(channel.getRet().getChannelCodeId())) {
            // 没有缓存 或 有缓存但应用id和代码位id未映射时 请求渠道接口
            AdRequestApi.requestDeviceAd(loadContext.getContext(), position,
                    loadContext.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {
                @Override
                public void onSuccess(String originResponse, ChannelResponse response) {
                    super.onSuccess(originResponse, response);
                    // A response without ret, or with either id empty, fails with 2002 and is not
                    // cached, so the next load asks the server again.
                    ChannelInfo info = response.getRet();
                    if (info == null
                            || TextUtils.isEmpty(info.getChannelAppId())
                            || TextUtils.isEmpty(info.getChannelCodeId())) {
                        loadContext.notifyFailed(position, 2002, "codeId 映射失败");
                        return;
                    }
                    // 缓存 渠道 信息
                    AdRequestApi.saveThirdCodeId(loadContext.getContext(),
                            loadContext.getAdConfiguration().getCodeId() + position, originResponse);
                    // Both paths reach loadAd with the same arguments: the mapped app id and code
                    // id, the host codeId and the mapping itself.
                    loadAd(loadContext, position, info.getChannelAppId(), info.getChannelCodeId(),
                            loadContext.getAdConfiguration().getCodeId(), info);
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
            loadAd(loadContext, position, channel.getRet().getChannelAppId(), channel.getRet().getChannelCodeId(),
                    loadContext.getAdConfiguration().getCodeId(), channel.getRet());
        }
    }

    @Override
    public void release() {
    }

    /**
     * 请求广告
     * @param position 广告位
     * @param channelAppId 子广告 appId
     * @param channelCodeId 子广告 codeId
     * @param channelInfo 映射信息
     */
    private void loadAd(final AdLoadContext loadContext, final int position,
                        final String channelAppId, final String channelCodeId,
                        final String codeId, final ChannelInfo channelInfo) {
        try {
            final long start = System.currentTimeMillis();
            AdConfiguration config = loadContext.getAdConfiguration();
            int codeWidth = 0;
            int codeHeight = 0;
            // Keeps the configured count within 1 to 3: a configured 0 becomes 1 and a configured
            // 5 becomes 3.
            adCount = Math.max(1, Math.min(loadContext.getAdConfiguration().getAdCount(), 3));

            // Image width and height come from the server strategy when one is present. Values
            // that are zero or negative fall back to 690x388 when the slot is built.
            AdResponse response = loadContext.getAdShowStrategyInfo();
            if (response != null) {
                codeWidth = response.getImageWidth();
                codeHeight = response.getImageHeight();
            }
            // 判断是否加载最优填充数广告
            if (response == null || ListUtils.isEmpty(response.getTags())) {
                ratioApplied = false;
            } else {
                List<String> tags = response.getTags();
                for (int idx = 0; idx < tags.size(); idx++) {
                    String tag = tags.get(idx);
                    if (TextUtils.isEmpty(tag)) {
                        continue;
                    }
                    // Tags have the form "position:ratio", and the first tag whose position equals
                    // this one scales adCount. For example, "1:2" with position 1 and adCount 1
                    // gives (int)(1 * 2.0) = 2, still capped at 3. A matching tag with no ratio
                    // part, or with a ratio that is not a number, throws; the outer catch then
                    // reports code 0.
                    String[] items = tag.split(":");
                    if (TextUtils.equals(items[0], String.valueOf(position))) {
                        ratioApplied = true;
                        adCount = Math.min((int) (adCount * Float.parseFloat(items[1])), 3);
                        break;
                    }
                }
            }

            // The SDK manager is obtained for the mapped channel app id. The native loader is
            // created on the application context rather than on the Activity.
            TTAdManager adManager = TouTiaoSdkManager.getAdManager(loadContext.getContext(), channelAppId, config);
            TTAdNative mTTAdNative = adManager.createAdNative(loadContext.getContext().getApplicationContext());

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(channelCodeId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(codeWidth <= 0 ? 690 : codeWidth, codeHeight <= 0 ? 388 : codeHeight)
                    .setAdCount(adCount)
                    .build();

            // start was captured before the request and is passed into every log entry that the
            // callbacks add.
            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    CshLogger.e(TAG, "ErrorCode:" + code + "--ErrorMsg:" + message);
                    // A positive code is logged as position_code and any other code as "-1";
                    // position 3 with code 20001 logs "3_20001". The failure is then forwarded to
                    // the context.
                    loadContext.addChannelResult(String.valueOf(position),
                            AdRequestApi.buildLogJson(position, code > 0 ? position + "_" + code : "-1",
                                    0, channelCodeId, start, 0));
                    loadContext.notifyFailed(position, code, message);
                }

                @Override
                public void onFeedAdLoad(final List<TTFeedAd> ads) {
                    // Success is logged with result "1" under the position key before either
                    // delivery path runs.
                    loadContext.addChannelResult(String.valueOf(position),
                            AdRequestApi.buildLogJson(position, "1", 1, channelCodeId, start, 0));
                    // Without a ratio, the SDK ads are delivered immediately. The ad list request
                    // is then sent only to report them to the server, and its callbacks ignore the
                    // result.
                    if (!ratioApplied) {
                        // 如果没有获取最优填充数 则直接分发信息流
                        loadContext.notifyFeedAdvancedLoad(
                                position, channelCodeId, FeedAdConverter.wrapAds(loadContext.getContext(), ads, null, adCount));
                        // requestAdWithStamp sends the context's channel result map, which by now
                        // holds the success entry added above.
                        AdRequestApi.requestAdWithStamp(loadContext.getContext(), codeId, -2, loadContext.getChannelResultMap(), loadContext.getEncryptStrategy());
                        // 获取三方广告后返回给服务端
                        AdRequestApi.requestAdList(loadContext.getContext(), codeId, position, channelCodeId, buildFeedJson(ads),
                                loadContext.getEncryptStrategy(), new APICallback<AdListResponse>() {
                            @Override
                            public void onParsed(AdListResponse response) {

                            }
                            @Override
                            public void onError(int errorCode, String message) {

                            }
                        });
                    } else {
                        // 如果获取到最优填充数则等待填充广告返回再分发信息流
                        AdRequestApi.requestAdList(loadContext.getContext(), codeId, position, channelCodeId, buildFeedJson(ads),
                                loadContext.getEncryptStrategy(), new APICallback<AdListResponse>() {
                                    // With a ratio, delivery waits for the ad list response. Its
                                    // ad list is passed into wrapAds alongside the SDK ads, and a
                                    // null response or null data falls back to the SDK ads alone.
                                    @Override
                                    public void onParsed(AdListResponse response) {
                                        if (response == null || response.getData() == null) {
                                            // 填充广告没有返回则直接回调原始广告
                                            loadContext.notifyFeedAdvancedLoad(
                                                    position, channelCodeId,
                                                    FeedAdConverter.wrapAds(loadContext.getContext(), ads, null, adCount));
                                        } else {
                                            // 填充广告返回
                                            loadContext.notifyFeedAdvancedLoad(position, channelCodeId,
                                                    FeedAdConverter.wrapAds(loadContext.getContext(), ads,
                                                            response.getData().getAdList(), adCount));
                                        }
                                        AdRequestApi.requestAdWithStamp(loadContext.getContext(), codeId, -2, loadContext.getChannelResultMap(), loadContext.getEncryptStrategy());
                                    }
                                    // A failed list request still delivers the SDK ads and sends
                                    // the stamp report, so in this branch ads reach the host
                                    // whether the list request succeeds or fails.
                                    @Override
                                    public void onError(int errorCode, String message) {
                                        // 获取最优填充数广告失败依然返回渠道广告
                                        loadContext.notifyFeedAdvancedLoad(
                                                position, channelCodeId,
                                                FeedAdConverter.wrapAds(loadContext.getContext(), ads, null, adCount));
                                        AdRequestApi.requestAdWithStamp(loadContext.getContext(), codeId, -2, loadContext.getChannelResultMap(), loadContext.getEncryptStrategy());
                                    }
                                });
                    }
                }
            });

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
     * Builds the JSON array sent with the ad list request, with one object per SDK ad. An empty
     * array is returned when ListUtils.isEmpty reports the list empty.
     */
    private JSONArray buildFeedJson(List<TTFeedAd> feedAds) {
        if (ListUtils.isEmpty(feedAds)) {
            return new JSONArray();
        }
        JSONArray ads = new JSONArray();
        // An exception, such as the one a null icon would cause, ends the loop. The objects added
        // before it are still returned.
        try {
            for (int idx = 0; idx < feedAds.size(); idx++) {
                TTFeedAd ad = feedAds.get(idx);
                JSONObject json = new JSONObject();
                // adid is the ad's index in the SDK list as a string; the third ad gets "2".
                JsonUtils2.put(json, "adid", String.valueOf(idx));
                JsonUtils2.put(json, "title", ad.getTitle());
                JsonUtils2.put(json, "desc", ad.getDescription());
                JsonUtils2.put(json, "imgurl", getFirstImageUrl(ad));
                JsonUtils2.put(json, "iconurl", ad.getIcon().getImageUrl());
                ads.put(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ads;
    }

    /**
     * Returns the URL of the ad's first image. It returns an empty string when the image list is
     * empty or reading it throws.
     */
    private String getFirstImageUrl(TTFeedAd ad) {
        String url = "";
        try {
            List<TTImage> imageList = ad.getImageList();
            if (!ListUtils.isEmpty(imageList)) {
                url = imageList.get(0).getImageUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return url;
    }
}
