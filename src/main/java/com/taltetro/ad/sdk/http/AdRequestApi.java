/*
 * Builds and sends the ad SDK's HTTP traffic, and keeps per-code-id values in several
 * SharedPreferences files. The traffic covers ad fetches, event, exposure, reward and install
 * reports, error logs, strategy setup and third-party tracking URLs. Each sender fills a
 * RequestParams with device data from DeviceInfo and DeviceParamsHelper plus a request id from
 * RequestIdGenerator. It then ends in postRequest or getRequest, and both go through buildRequest,
 * which builds a Request, attaches the listener and executes it. Typed replies come from
 * APICallback.CallbackAdapter subclasses whose parse method turns the reply JSON into a bean, and
 * many report senders restart the same Request on failure while its send count is under 3. The
 * preference helpers share state across calls: requestAd reads the time stored by saveRequestTime,
 * and recordAdShow updates the show time and the daily count that getDailyLimitCount returns.
 */
package com.taltetro.ad.sdk.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.taltetro.ad.sdk.AdSdk;
import com.taltetro.ad.sdk.config.AdStrategy;
import com.taltetro.ad.sdk.config.RewardVideoAdConfiguration;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.BaseBean;
import com.taltetro.ad.sdk.http.bean.BaseResponse;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.RequestParams;
import com.taltetro.ad.sdk.http.bean.StatusResponse;
import com.taltetro.ad.sdk.http.bean.adlist.AdListResponse;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.AdsResponse;
import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.http.net.ResponseListener;
import com.taltetro.ad.sdk.http.strategyrequest.AdStrategyLoader;
import com.taltetro.ad.sdk.http.strategyrequest.AdStrategyRequester;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.AdStateManager;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.DeviceParamsHelper;
import com.taltetro.ad.sdk.util.Decoder;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.MacroReplacer;
import com.taltetro.ad.sdk.util.Md5Util;
import com.taltetro.ad.sdk.util.MemoryInfoUtil;
import com.taltetro.ad.sdk.util.RequestIdGenerator;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类包含了联盟所有的网络请求
 */
public class AdRequestApi {

    /**
     * Gate read only by reportIfEnabled; while it is false reportIfEnabled sends nothing, but a
     * direct call to reportError still posts.
     */
    public static boolean reportEnabled = false;

    /**
     * Shortcut for the full requestAd with no extra body params and statePrior false, so the
     * channel code id from AdStrategy is always set on the request.
     */
    public static Request requestAd(Context context, int adsupid, String codeId, List<PositionInfo> positionInfos,
                                    APICallback<AdsResponse> apiCallback) {
        return requestAd(context, adsupid, codeId, null, false,
                positionInfos, apiCallback);
    }

    /**
     * 请求广告
     *
     * @param adsupid      广告id
     * @param codeId       代码位id
     * @param apiCallback  网络回调
     * @param argPostParam 需要添加到报文中的参数
     */
    public static Request requestAd(Context context, int adsupid, String codeId, Map<String, Object> argPostParam,
                                    boolean statePrior, List<PositionInfo> positionInfos, APICallback<AdsResponse> apiCallback) {
        // RequestParams is built from the context first; the code id set on it is separate from
        // the JSON body assembled below.
        RequestParams params = new RequestParams(context);
        params.setCodeId(codeId);
        // When statePrior is true the channel code id is left unset; requestAdWithStamp takes that
        // path, while the short overload above always sets it.
        if (!statePrior) {
            final String channelId = String.valueOf(AdStrategy.getChannelId(codeId));
            params.setChannelCodeId(channelId);
        }


        // The body is one JSON object, and duration is now minus the time saveRequestTime stored
        // for this codeId. If nothing was ever saved, getRequestTime gives 0, so duration becomes
        // the whole current epoch time in milliseconds rather than a small gap.
        JSONObject commonParam = new JSONObject();
        //请求时长
        JsonUtils2.put(commonParam, "duration", System.currentTimeMillis() - AdRequestApi.getRequestTime(context, codeId));
        JsonUtils2.put(commonParam, "adsupid", adsupid);
        JsonUtils2.put(commonParam, "vendor", DeviceInfo.getVendor());
        JsonUtils2.put(commonParam, "model", DeviceInfo.getModel());
        JsonUtils2.put(commonParam, "osversion", DeviceInfo.getOsVersion());
        // ostype is fixed at 1 for every request built here, and devicetype below is 2 for tablets
        // and 1 otherwise.
        JsonUtils2.put(commonParam, "ostype", 1);
        String imei = DeviceInfo.getImei(context);
        // DeviceParamsHelper receives adsupid and positionInfos alongside the raw IMEI and writes
        // into commonParam itself, so which identifier fields appear is decided there, not here;
        // the OAID call below works the same way.
        DeviceParamsHelper.putImeiParams(adsupid, positionInfos, commonParam, imei);
        String oaid = DeviceInfo.getOaid(context);
        DeviceParamsHelper.putOaidParams(adsupid, positionInfos, commonParam, oaid);
        JsonUtils2.put(commonParam, "mac", DeviceInfo.getMac(context));
        JsonUtils2.put(commonParam, "devicetype", DeviceInfo.isTablet(context) ? 2 : 1);
        JsonUtils2.put(commonParam, "osid", DeviceInfo.getAndroidId(context));
        JsonUtils2.put(commonParam, "pxratio", DeviceInfo.getPixelRatio(context));
        JsonUtils2.put(commonParam, "ppi", DeviceInfo.getPpi(context));
        JsonUtils2.put(commonParam, "bl", DeviceInfo.getBrightness(context));
        // Index 0 of the returned array is sent as sw and index 1 as sh, so the array must hold at
        // least two values.
        int[] screenSize = DeviceInfo.getScreenSize(context);
        JsonUtils2.put(commonParam, "sw", screenSize[0]);
        JsonUtils2.put(commonParam, "sh", screenSize[1]);
        JsonUtils2.put(commonParam, "ot", DeviceInfo.getOrientation(context));
        JsonUtils2.put(commonParam, "ct", DeviceInfo.getConnectionType(context));
        // The request id comes from RequestIdGenerator for this context and codeId; every sender
        // in this class asks for its id the same way.
        String requestId = RequestIdGenerator.getInstance().generate(context, codeId);
        JsonUtils2.put(commonParam, "reqid", requestId);

        // Extra params are nested as a JSON object under channelResultMap only when the map has
        // entries, so a null or empty map leaves the key out entirely.
        if (argPostParam != null && argPostParam.size() > 0) {
            JsonUtils2.put(commonParam, "channelResultMap", new JSONObject(argPostParam));
        }
        // The JSON text becomes the POST body; no content type is set here, unlike requestAdList,
        // which is the only sender that marks its body as JSON.
        params.setBody(commonParam.toString());
        //请求广告
        return AdRequestApi.postRequest
                (Urls.URL.getAdsUrl(), params, new APICallback.CallbackAdapter<AdsResponse>(apiCallback) {
                    // The adapter wraps apiCallback and only supplies parsing: AdsResponse.parse
                    // turns the reply JSON into the typed response for that callback.
                    @Override
                    protected AdsResponse parse(JSONObject json) {
                        return AdsResponse.parse(json);
                    }
                });
    }

    // 标准的事件上报
    @SuppressWarnings("UnusedReturnValue")
    public static Request requestAdByCode(Context context, String codeId, String channelCodeId, int actionCode,
                                          int adsUpId, String imgUrl, int requestIndex, List<PositionInfo> positionInfos) {
        // Event report sent as a GET whose fields go into the query (useGetParam true), to the
        // event URL chosen by actionCode; the built Request is returned.
        RequestParams requestParams = new RequestParams(context);
        requestParams.setCodeId(codeId);
        String reqId = RequestIdGenerator.getInstance().generate(context, codeId);
        // A non-negative requestIndex is appended after an underscore, e.g. id abc with index 2 is
        // sent as abc_2, while -1 leaves abc unchanged.
        requestParams.putParam("reqid", requestIndex >= 0 ? reqId + "_" + requestIndex : reqId);
        requestParams.putParam("reqtime", System.currentTimeMillis());
        requestParams.putParam("src", adsUpId);
        // appid is always sent as the string form of AdSdk's app id, never as a number.
        requestParams.putParam("appid", String.valueOf(AdSdk.INSTANCE.getAppId()));
        requestParams.putParam("device_type", DeviceInfo.isTablet(context) ? 2 : 1);
        requestParams.putParam("code_id", codeId);
        String mac = DeviceInfo.getMac(context);
        requestParams.putParam("mac", mac);
        //空字段
        requestParams.putParam("idfa", "");
        requestParams.putParam("os_type", 1);
        // As in requestAd, the helper decides from adsUpId and positionInfos which IMEI and OAID
        // fields go into the query params.
        DeviceParamsHelper.addImeiParams(adsUpId, positionInfos, requestParams, DeviceInfo.getImei(context));
        DeviceParamsHelper.addOaidParams(adsUpId, positionInfos, requestParams, DeviceInfo.getOaid(context));
        requestParams.putParam("android_id", DeviceInfo.getAndroidId(context));
        requestParams.putParam("bl", DeviceInfo.getBrightness(context));
        // imgurl is URL-encoded as UTF-8 before it is added. A null or empty imgUrl is never sent,
        // and if encoding throws, the stack trace is printed and imgurl is simply left out.
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                imgUrl = URLEncoder.encode(imgUrl, "UTF-8");
                requestParams.putParam("imgurl", imgUrl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // channelCodeId joins the query only when non-empty, so callers may pass null.
        if (!TextUtils.isEmpty(channelCodeId)) {
            requestParams.putParam("channelCodeId", channelCodeId);
        }
        return AdRequestApi.getRequest(Urls.URL.getEventUrl(actionCode), requestParams, true,
                new APICallback.CallbackAdapter<StatusResponse>(new APICallback<StatusResponse>() {
                    @Override
                    public void onParsed(StatusResponse response) {
                    }

                    // On failure the same Request object is started again while its send count is
                    // below 3, so retries stop once three sends are counted; onParsed and onError
                    // do nothing.
                    @Override
                    public void onFailure(int code, String message, Request request, boolean isDownloadAction) {
                        if (request != null && request.getSendCount() < 3) {
                            request.start();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }) {
                    @Override
                    protected StatusResponse parse(JSONObject json) {
                        // The reply only matters for parsing into a StatusResponse; nothing reads
                        // the parsed value.
                        return StatusResponse.fromJson(json);
                    }
                });
    }

    /**
     * Sends the same query fields as requestAdByCode minus imgurl, to the exposure URL. The reqid
     * never carries an index suffix, and no Request is returned to the caller.
     */
    public static void requestChannelAd(Context context, String codeId, String channelCodeId, int adsUpId, List<PositionInfo> positionInfos) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.setCodeId(codeId);
        String reqId = RequestIdGenerator.getInstance().generate(context, codeId);
        requestParams.putParam("reqid", reqId);
        requestParams.putParam("reqtime", System.currentTimeMillis());
        requestParams.putParam("src", adsUpId);
        requestParams.putParam("appid", String.valueOf(AdSdk.INSTANCE.getAppId()));
        requestParams.putParam("device_type", DeviceInfo.isTablet(context) ? 2 : 1);
        requestParams.putParam("code_id", codeId);
        String mac = DeviceInfo.getMac(context);
        requestParams.putParam("mac", mac);
        //空字段
        requestParams.putParam("idfa", "");
        requestParams.putParam("os_type", 1);
        DeviceParamsHelper.addImeiParams(adsUpId, positionInfos, requestParams, DeviceInfo.getImei(context));
        DeviceParamsHelper.addOaidParams(adsUpId, positionInfos, requestParams, DeviceInfo.getOaid(context));
        requestParams.putParam("android_id", DeviceInfo.getAndroidId(context));
        requestParams.putParam("bl", DeviceInfo.getBrightness(context));

        // Unlike requestAdByCode, channelCodeId is put unconditionally, even when it is empty or
        // null.
        requestParams.putParam("channelCodeId", channelCodeId);
        AdRequestApi.getRequest(Urls.URL.getExposureUrl(), requestParams, true,
                new APICallback.CallbackAdapter<StatusResponse>(new APICallback<StatusResponse>() {
                    @Override
                    public void onParsed(StatusResponse response) {
                    }

                    @Override
                    public void onFailure(int code, String message, Request request, boolean isDownloadAction) {
                        // Same retry rule as requestAdByCode: restart the same Request while fewer
                        // than 3 sends are counted.
                        if (request != null && request.getSendCount() < 3) {
                            request.start();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }) {
                    @Override
                    protected StatusResponse parse(JSONObject json) {
                        return StatusResponse.fromJson(json);
                    }
                });
    }

    /**
     * 激励视频上报事件
     *
     * @param context         上下文
     * @param actionCode      上报事件
     * @param codeId          内部广告位id
     * @param callbackChannel 回传渠道id
     * @param adsUpId         激励视频来源
     */
    public static void reportRewardVideo(Context context, int actionCode, String codeId, String callbackChannel,
                                         int adsUpId, RewardVideoAdConfiguration rewardVideoAdConfiguration, List<PositionInfo> positionInfos) {
        // Defaults downloadState to 0 and forwards to the next overload.
        reportRewardVideo(context, actionCode, codeId, callbackChannel,
                adsUpId, rewardVideoAdConfiguration, 0, positionInfos);
    }

    /**
     * 激励视频上报事件
     *
     * @param context         上下文
     * @param actionCode      上报事件
     * @param codeId          内部广告位id
     * @param callbackChannel 回传渠道id
     * @param adsUpId         激励视频来源
     * @param downloadState   下载状态
     */
    public static void reportRewardVideo(Context context, int actionCode, String codeId, String callbackChannel,
                                         int adsUpId, RewardVideoAdConfiguration rewardVideoAdConfiguration, int downloadState, List<PositionInfo> positionInfos) {
        // Fills checkReward false, rewardNum 0 and rewardName empty; these three reach the request
        // only when actionCode is TYPE_REWARD_VIDEO.
        reportRewardVideo(context, actionCode, codeId, callbackChannel,
                adsUpId, rewardVideoAdConfiguration, downloadState, false, 0, "", positionInfos);
    }

    /**
     * 激励视频上报事件
     *
     * @param context         上下文
     * @param actionCode      上报事件
     * @param codeId          内部广告位id
     * @param callbackChannel 回传渠道id
     * @param adsUpId         激励视频来源
     * @param checkReward     是否有奖励
     * @param rewardNum       奖励数字
     * @param rewardName      奖励名称
     */
    public static void reportRewardVideo(Context context, int actionCode, String codeId, String callbackChannel,
                                         int adsUpId, RewardVideoAdConfiguration rewardVideoAdConfiguration,
                                         boolean checkReward, int rewardNum, String rewardName, List<PositionInfo> positionInfos) {

        // downloadState is fixed at 0 here, and it reaches the request only when actionCode is
        // TYPE_DOWNLOAD_START.
        reportRewardVideo(context, actionCode, codeId, callbackChannel, adsUpId, rewardVideoAdConfiguration,
                0, checkReward, rewardNum, rewardName, positionInfos);

    }

    /**
     * 激励视频上报事件
     *
     * @param context         上下文
     * @param actionCode      上报事件
     * @param codeId          内部广告位id
     * @param callbackChannel 回传渠道id
     * @param adsUpId         激励视频来源
     * @param rewardVideoAdConfiguration 激励视频配置
     * @param downloadState   下载状态
     * @param checkReward     是否有奖励
     * @param rewardNum       奖励数字
     * @param rewardName      奖励名称
     */
    public static void reportRewardVideo(Context context,
                                         int actionCode,
                                         String codeId,
                                         String callbackChannel,
                                         int adsUpId,
                                         RewardVideoAdConfiguration rewardVideoAdConfiguration,
                                         int downloadState,
                                         boolean checkReward,
                                         int rewardNum,
                                         String rewardName,
                                         List<PositionInfo> positionInfos) {
        // Every reward overload ends here. The report is a GET with query params to the reward
        // URL, and its listener is null, so neither the reply nor a failure is handled and no
        // retry happens.
        RequestParams requestParams = new RequestParams(context);
        requestParams.setCodeId(codeId);
        String reqId = RequestIdGenerator.getInstance().generate(context, codeId);
        requestParams.putParam("reqid", reqId);
        //请求时间
        requestParams.putParam("reqtime", System.currentTimeMillis());
        //SDK请求来源
        requestParams.putParam("src", adsUpId);
        //   appId
        requestParams.putParam("appid", String.valueOf(AdSdk.INSTANCE.getAppId()));
        //device_type 1为手机，2为平板
        requestParams.putParam("device_type", DeviceInfo.isTablet(context) ? 2 : 1);
        //代码位id
        requestParams.putParam("code_id", codeId);
        String mac = DeviceInfo.getMac(context);
        requestParams.putParam("mac", mac);
        //空字段
        requestParams.putParam("idfa", "");
        //os_type, 1为android
        requestParams.putParam("os_type", 1);

        //imei
        DeviceParamsHelper.addImeiParams(adsUpId, positionInfos, requestParams, DeviceInfo.getImei(context));
        //oaid
        DeviceParamsHelper.addOaidParams(adsUpId, positionInfos, requestParams, DeviceInfo.getOaid(context));
        //android_id
        requestParams.putParam("android_id", DeviceInfo.getAndroidId(context));
        // channelCodeId is added only when callbackChannel is non-empty.
        if (!TextUtils.isEmpty(callbackChannel)) {
            requestParams.putParam("channelCodeId", callbackChannel);
        }
        //跟进上报事件的不同，传入不同的参数
        requestParams.putParam("type", actionCode);
        // rewardVideoAdConfiguration is used without a null check, so a null configuration throws
        // here before anything is sent.
        requestParams.putParam("userid", rewardVideoAdConfiguration.getUserID());

        // The media extra is optional; null or empty leaves the extra param out.
        String mediaExtra = rewardVideoAdConfiguration.getMediaExtra();
        if (!TextUtils.isEmpty(mediaExtra)) {
            // getBytes uses the platform default charset, and Base64.DEFAULT wraps long output
            // with line breaks and ends with a newline; that text goes into extra as-is.
            mediaExtra = new String(Base64.encode(mediaExtra.getBytes(), Base64.DEFAULT));
            requestParams.putParam("extra", mediaExtra);
        }
        // Download state is sent only for download-start events, e.g. actionCode
        // TYPE_DOWNLOAD_START with downloadState 2 adds dlsta=2.
        if (actionCode == AdConstants.TYPE_DOWNLOAD_START) {
            requestParams.putParam("dlsta", downloadState);
        }
        // Reward fields only for reward events: checkReward true with rewardNum 10 sends chkrw=1
        // and rwnum=10 plus rwname.
        if (actionCode == AdConstants.TYPE_REWARD_VIDEO) {
            requestParams.putParam("chkrw", checkReward ? 1 : 0);
            requestParams.putParam("rwname", rewardName);
            requestParams.putParam("rwnum", rewardNum);
        }
        //发起激励视频信息上报
        AdRequestApi.getRequest(Urls.URL.getRewardUrl(), requestParams, true,
                null);
    }

    /**
     * A null codeId maps to the empty key, the same mapping saveAdStrategy uses, so both touch one
     * entry; a missing entry passes null to AdResponse.fromJson.
     */
    public static AdResponse loadAdStrategy(Context context, String codeId) {
        String cutCodeId = codeId == null ? "" : codeId;
        String adStrategy = context.getSharedPreferences("pref_adstrategy", Context.MODE_PRIVATE)
                .getString(cutCodeId, null);
        return AdResponse.fromJson(adStrategy);
    }

    /**
     * Writes with apply, so the in-memory preferences change at once and a following
     * loadAdStrategy in the same process sees the new value while the disk write happens later.
     */
    public static void saveAdStrategy(Context context, String codeId, String adStrategy) {
        codeId = codeId == null ? "" : codeId;
        context.getSharedPreferences("pref_adstrategy", Context.MODE_PRIVATE)
                .edit()
                .putString(codeId, adStrategy)
                .apply();
    }

    /**
     * Returns early without a context or codeId; codeId is only checked here and not otherwise
     * used.
     */
    public static void initAdStrategy(final Context context, String codeId) {
        try {
            if (context == null || TextUtils.isEmpty(codeId)) {
                return;
            }
            // A non-Activity context is accepted only in the process whose name equals the package
            // name, so other processes of the app skip strategy setup; an Activity context skips
            // this check.
            if (!(context instanceof Activity)) {
                String packageName = DeviceInfo.getPackageName(context);
                String processName = DeviceInfo.getProcessName(context);
                if (!TextUtils.equals(processName, packageName)) {
                    return;
                }
            }
            // AdStateManager is notified at once, then the strategy request and load are posted to
            // the UI thread 2000 ms later, request first and load second.
            AdStateManager.getInstance().notifyInit(context);
            UIThread.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdStrategyRequester.request(context);
                    AdStrategyLoader.load(context);
                }
            }, 2000);
        } catch (Exception e) {
            // Setup exceptions are printed and swallowed; anything thrown later inside the delayed
            // Runnable is outside this try.
            e.printStackTrace();
        }
    }


    /**
     * 获取广告声明联盟的缓存信息
     *
     * @param context  上下文
     * @param codeId   代码位Id
     */
    public static String getThirdCodeId(Context context, String codeId) {
        // Returns null when nothing is stored; popCachedAd keys this entry by codeId followed by
        // adsupid.
        return context.getSharedPreferences("pref_thirdCodeId", Context.MODE_PRIVATE)
                .getString(codeId, null);
    }

    /**
     * 保存广告声明联盟的缓存信息
     *
     * @param context  上下文
     * @param codeId   代码位Id
     * @param response 广告声明联盟的缓存信息
     */
    public static boolean saveThirdCodeId(Context context, String codeId, String response) {
        // Uses commit, which writes synchronously and returns whether it succeeded, unlike the
        // apply-based savers in this class.
        return context.getSharedPreferences("pref_thirdCodeId", Context.MODE_PRIVATE).edit()
                .putString(codeId, response).commit();
    }

    /**
     * 获取内部声明的广告数据缓存
     *
     * @param context  上下文
     * @param codeType 代码位 key
     */
    public static String getAdCache(Context context, String codeType) {
        // Gives an empty string, not null, when nothing is cached for codeType.
        return context.getSharedPreferences("pref_name_ad_cache", Context.MODE_PRIVATE).getString(codeType, "");
    }

    /**
     * 内部声明广告数据缓存
     *
     * @param context  上下文
     * @param codeType 代码位 key
     * @param json     内部声明的广告数据
     */
    public static void saveAdCache(Context context, String codeType, String json) {
        context.getSharedPreferences("pref_name_ad_cache", Context.MODE_PRIVATE).edit()
                .putString(codeType, json).apply();
    }

    /**
     * 获取内部声明广告的缓存时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     */
    public static Long getAdCacheTime(Context context, String codeType) {
        // Gives 0 when no cache time was ever saved.
        return context.getSharedPreferences("pref_name_ad_cache_time", Context.MODE_PRIVATE)
                .getLong(codeType, 0L);
    }

    /**
     * 内部声明广告的缓存时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     * @param time     时间
     */
    public static void saveAdCacheTime(Context context, String codeType, long time) {
        context.getSharedPreferences("pref_name_ad_cache_time", Context.MODE_PRIVATE).edit()
                .putLong(codeType, time).apply();
    }

    /**
     * 获取内部声明广告的有效时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     */
    public static int getAdCacheExpire(Context context, String codeType) {
        // Gives -1 when no expiry was saved, which stays distinct from a stored 0.
        return context.getSharedPreferences("pref_name_ad_cache_time_expire",
                Context.MODE_PRIVATE).getInt(codeType, -1);
    }

    /**
     * 保存内部声明广告的有效时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     * @param expired  时间
     */
    public static void saveAdCacheExpire(Context context, String codeType, int expired) {
        context.getSharedPreferences("pref_name_ad_cache_time_expire",
                Context.MODE_PRIVATE).edit().putInt(codeType, expired).apply();
    }

    /**
     * 获取请求的时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     */
    public static Long getRequestTime(Context context, String codeType) {
        // Gives 0 when never saved, which is what turns requestAd's duration into the current
        // time.
        return context.getSharedPreferences("pref_time", Context.MODE_PRIVATE)
                .getLong(codeType, 0L);
    }

    /**
     * 保存请求的时间
     *
     * @param context     上下文
     * @param codeType    代码位 key
     * @param requestTime 请求时间
     */
    public static void saveRequestTime(Context context, String codeType, long requestTime) {
        context.getSharedPreferences("pref_time", Context.MODE_PRIVATE).edit()
                .putLong(codeType, requestTime).apply();
    }

    /**
     * 获取展示的时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     */
    public static Long getShowTime(Context context, String codeType) {
        // Gives 0 when no show was ever recorded.
        return context.getSharedPreferences("pref_name_show_time", Context.MODE_PRIVATE)
                .getLong(codeType, 0L);
    }

    /**
     * 保存展示的时间
     *
     * @param context  上下文
     * @param codeType 代码位 key
     * @param showTime 展示时间
     */
    public static void saveShowTime(Context context, String codeType, long showTime) {
        context.getSharedPreferences("pref_name_show_time", Context.MODE_PRIVATE).edit()
                .putLong(codeType, showTime).apply();
    }

    /**
     * 获取单天限定展示的次数
     *
     * @param context  上下文
     * @param codeType 代码位 key
     */
    public static int getDailyLimitCount(Context context, String codeType) {
        // Gives 0 when never saved, so the first recordAdShow stores 1.
        return context.getSharedPreferences("pref_name_single_day_limit_num",
                Context.MODE_PRIVATE).getInt(codeType, 0);
    }

    /**
     * 保存单天限定展示的次数
     *
     * @param context  上下文
     * @param codeType 代码位 key
     * @param num      展示次数
     */
    public static void saveDailyLimitCount(Context context, String codeType, int num) {
        context.getSharedPreferences("pref_name_single_day_limit_num",
                Context.MODE_PRIVATE).edit().putInt(codeType, num).apply();
    }

    /**
     * 保存了展示的时间和次数
     *
     * @param context  上下文
     * @param codeType 代码位 key
     * @param showTime 展示时间
     */
    public static void recordAdShow(Context context, String codeType, long showTime) {
        // Saves the time first, then reads, increments and writes back the count, e.g. a stored 4
        // becomes 5; nothing in this class resets the count.
        saveShowTime(context, codeType, showTime);
        int singleOneDayLimitShowCount = getDailyLimitCount(context, codeType);
        singleOneDayLimitShowCount++;
        saveDailyLimitCount(context, codeType, singleOneDayLimitShowCount);
    }

    /**
     * 获取后台广告配置信息
     *
     * @param context 上下文
     * @param key     关键key
     */
    public static String getAdSetting(Context context, String key) {
        // A null context gives an empty string instead of throwing.
        if (context == null) return "";
        return context.getSharedPreferences("csh_pref_adsetting", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * 保存后台广告配置信息
     *
     * @param context 上下文
     * @param key     关键key
     */
    public static void saveAdSetting(Context context, String key, String value) {
        // A null context makes the save a silent no-op.
        if (context == null) return;
        context.getSharedPreferences("csh_pref_adsetting", Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }

    /**
     * 请求联盟广告
     *
     * @param context     上下文
     * @param adsUpId     渠道
     * @param thirdCodeId key 代码位
     * @param callback    回调
     * @return 网络请求
     */
    public static Request requestDeviceAd(Context context, int adsUpId, String thirdCodeId,
                                          APICallback<ChannelResponse> callback) {
        // Unlike requestAd, IMEI and OAID are sent only as the MD5 of their upper-cased form and
        // only when non-empty, independent of adsUpId and positionInfos.
        RequestParams params = new RequestParams(context);
        params.setCodeId(thirdCodeId);
        params.putParam("adsupid", adsUpId);
        params.putParam("vendor", DeviceInfo.getVendor());
        params.putParam("model", DeviceInfo.getModel());
        String imei = DeviceInfo.getImei(context);
        if (!TextUtils.isEmpty(imei)) params.putParam("imei_up_md5", Md5Util.md5(imei.toUpperCase()));
        String oaid = DeviceInfo.getOaid(context);
        if (!TextUtils.isEmpty(oaid)) params.putParam("oaid_up_md5", Md5Util.md5(oaid.toUpperCase()));
        params.putParam("mac", DeviceInfo.getMac(context));
        params.putParam("raminfo", MemoryInfoUtil.formatMemoryInfo(MemoryInfoUtil.getMemoryInfo(context), false));
        params.putParam("cpuinfo", DeviceInfo.getCpuInfo());

        // Plain GET with useGetParam false; the reply is parsed by ChannelResponse.parse and the
        // Request is returned.
        return AdRequestApi.getRequest(Urls.URL.getChannelAdsUrl(), params, new APICallback.CallbackAdapter<ChannelResponse>(callback) {
            @Override
            protected ChannelResponse parse(JSONObject json) {
                return ChannelResponse.parse(json);
            }
        });
    }

    // 返回缓存的联盟广告信息，并重新请求以更新缓存
    public static ChannelResponse popCachedAd(Context context, int adsupid, String codeId) {
        // The cached reply is read before uploadDeviceCache fires, so the caller gets the previous
        // reply while a fresh one is fetched and saved for the next call.
        try {
            // The key is plain string concatenation, e.g. codeId 1001 with adsupid 3 gives key
            // 10013.
            String codeIdPrefix = codeId + adsupid;
            String cachedResponse = getThirdCodeId(context, codeIdPrefix);
            AdRequestApi.uploadDeviceCache(context, adsupid, codeId);
            // Returns null when nothing was cached yet; the refresh request is still started.
            if (TextUtils.isEmpty(cachedResponse)) return null;
            JSONObject jsonObject = new JSONObject(cachedResponse);
            return ChannelResponse.parse(jsonObject);
        } catch (JSONException ignore) {
            // Malformed cached JSON also yields null; other exception types are not caught here.
            return null;
        }

    }

    // 请求联盟广告信息并缓存结果
    private static void uploadDeviceCache(Context context, int adsUpId, String codeId) {
        // Sends the same device fields as requestDeviceAd to the same URL, but stores the reply
        // instead of handing it to a caller.
        RequestParams params = new RequestParams(context);
        params.setCodeId(codeId);
        params.putParam("adsupid", adsUpId);
        params.putParam("vendor", DeviceInfo.getVendor());
        params.putParam("model", DeviceInfo.getModel());
        String imei = DeviceInfo.getImei(context);
        if (!TextUtils.isEmpty(imei)) params.putParam("imei_up_md5", Md5Util.md5(imei.toUpperCase()));
        String oaid = DeviceInfo.getOaid(context);
        if (!TextUtils.isEmpty(oaid)) params.putParam("oaid_up_md5", Md5Util.md5(oaid.toUpperCase()));
        params.putParam("mac", DeviceInfo.getMac(context));
        params.putParam("raminfo", MemoryInfoUtil.formatMemoryInfo(MemoryInfoUtil.getMemoryInfo(context), false));
        params.putParam("cpuinfo", DeviceInfo.getCpuInfo());
        AdRequestApi.getRequest(Urls.URL.getChannelAdsUrl(), params,
                new APICallback.CallbackAdapter<BaseResponse>(new APICallback<BaseResponse>() {
                    // On success the raw response text is saved under codeId followed by adsUpId
                    // via saveThirdCodeId, the entry popCachedAd reads; super.onSuccess runs
                    // first.
                    @Override
                    public void onSuccess(String respStr, BaseResponse baseResponse) {
                        super.onSuccess(respStr, baseResponse);
                        String codeIdPrefix = codeId + adsUpId;
                        AdRequestApi.saveThirdCodeId(context, codeIdPrefix, respStr);
                    }

                    @Override
                    public void onParsed(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }) {
                    // parse returns a ChannelResponse where the adapter is typed BaseResponse,
                    // which compiles only because ChannelResponse is assignable to BaseResponse.
                    @Override
                    protected ChannelResponse parse(JSONObject json) {
                        return ChannelResponse.parse(json);
                    }
                });
    }

    /**
     * @param context      上下文
     * @param codeId       代码id
     * @param adsupid      广告id
     * @param argPostParam 广告请求参数
     */
    public static void requestAdWithStamp(Context context, String codeId, int adsupid,
                                          Map<String, Object> argPostParam, List<PositionInfo> positionInfos) {
        // adsupid -99 and -1 skip show recording; any other value stores the current time and
        // bumps the daily count before the request goes out.
        if (adsupid != -99 && adsupid != -1) {
            //记录广告展示时间和次数
            long timeStamp = System.currentTimeMillis();
            AdRequestApi.recordAdShow(context, codeId, timeStamp);
        }

        // statePrior true, so no channel code id is set; the reply is ignored, and failures
        // restart the request while fewer than 3 sends are counted.
        AdRequestApi.requestAd(context, adsupid, codeId, argPostParam, true, positionInfos, new APICallback<AdsResponse>() {
            @Override
            public void onParsed(AdsResponse response) {
            }

            @Override
            public void onFailure(int code, String message, Request request, boolean isDownloadAction) {
                super.onFailure(code, message, request, isDownloadAction);
                if (request != null && request.getSendCount() < 3) {
                    request.start();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * No extra params and null positionInfos, which requestAd hands on to DeviceParamsHelper
     * unchanged.
     */
    public static void requestAdSimple(Context context, String codeId, int adsupid) {
        requestAdWithStamp(context, codeId, adsupid, null, null);
    }

    /**
     * POSTs the given params to the data URL and parses status replies through
     * StatusCallbackAdapter; the encoded report senders further down build their params for this
     * call.
     */
    public static Request requestConfig(RequestParams params, APICallback<StatusResponse> callback) {
        return AdRequestApi.postRequest(Urls.URL.getDataUrl(),
                params, new StatusCallbackAdapter(callback));
    }

    @SuppressWarnings({"UnusedReturnValue", "SameParameterValue"})
    public static Request requestAdList(Context context, String code, int adsUpId, String channelCodeId,
                                        JSONArray adList, List<PositionInfo> positionInfos, APICallback<AdListResponse> callback) {
        RequestParams params = new RequestParams(context);
        params.setCodeId(code);
        params.setChannelCodeId(channelCodeId);
        // The only sender in this class that marks its body as JSON content.
        params.setJsonContentType();

        JSONObject body = new JSONObject();
        String requestId = RequestIdGenerator.getInstance().generate(context, code);
        JsonUtils2.put(body, "reqid", requestId);
        // logtime is the build time in milliseconds, taken before the device fields are gathered.
        JsonUtils2.put(body, "logtime", System.currentTimeMillis());
        DeviceParamsHelper.putImeiParams(adsUpId, positionInfos, body, DeviceInfo.getImei(context));
        DeviceParamsHelper.putOaidParams(adsUpId, positionInfos, body, DeviceInfo.getOaid(context));
        JsonUtils2.put(body, "android_id", DeviceInfo.getAndroidId(context));
        JsonUtils2.put(body, "mac", DeviceInfo.getMac(context));
        JsonUtils2.put(body, "vendor", DeviceInfo.getVendor());
        JsonUtils2.put(body, "device", DeviceInfo.isTablet(context) ? 2 : 1);
        JsonUtils2.put(body, "os", 1);
        JsonUtils2.put(body, "os_ver", DeviceInfo.getOsVersion());
        int[] screenSize = DeviceInfo.getScreenSize(context);
        JsonUtils2.put(body, "sw", screenSize[0]);
        JsonUtils2.put(body, "sh", screenSize[1]);
        JsonUtils2.put(body, "adsupid", adsUpId);
        // The caller's adList array is embedded as-is under adList.
        JsonUtils2.put(body, "adList", adList);
        params.setBody(body.toString());

        return AdRequestApi.postRequest(Urls.URL.getThirdPartyAdsUrl(), params,
                new APICallback.CallbackAdapter<AdListResponse>(callback) {
                    @Override
                    protected AdListResponse parse(JSONObject json) {
                        return AdListResponse.parse(json);
                    }
                });
    }

    public static void reportIfEnabled(Context context, String codeId, int errorCode, String errorMsg,
                                       int src, List<PositionInfo> positionInfos) {
        // Forwards to reportError only while reportEnabled is true.
        if (!reportEnabled) return;
        AdRequestApi.reportError(context, codeId, errorCode, errorMsg, src, positionInfos);
    }

    /**
     * Builds a JSON log string without sending it. duration is now minus loadingStart, e.g. a
     * loadingStart taken 1500 ms earlier gives about 1500, and ts and duration read the clock
     * separately.
     */
    public static String buildLogJson(int adsUpId, String codeId, int status, String channelCodeId, long loadingStart,
                                          int src) {
        JSONObject jsonObject = new JSONObject();
        JsonUtils2.put(jsonObject, "channelId", adsUpId);
        JsonUtils2.put(jsonObject, "ts", System.currentTimeMillis());
        JsonUtils2.put(jsonObject, "code", codeId);
        JsonUtils2.put(jsonObject, "result", status);
        JsonUtils2.put(jsonObject, "channelCodeId", channelCodeId);
        // from is fixed at 1, and src is stored under rtb.
        JsonUtils2.put(jsonObject, "from", 1);
        JsonUtils2.put(jsonObject, "duration", System.currentTimeMillis() - loadingStart);
        JsonUtils2.put(jsonObject, "rtb", src);

        return jsonObject.toString();
    }

    public static Request reportError(Context context, String codeId, int errorCode, String msg, int src,
                                      List<PositionInfo> positionInfos) {
        // No code id is set on params; codeid travels only in the JSON body, and the POST has a
        // null listener, so its outcome is not handled.
        RequestParams params = new RequestParams(context);
        JSONObject jsonObject = new JSONObject();
        DeviceParamsHelper.putImeiParams(src, positionInfos, jsonObject, DeviceInfo.getImei(context));
        DeviceParamsHelper.putOaidParams(src, positionInfos, jsonObject, DeviceInfo.getOaid(context));
        JsonUtils2.put(jsonObject, "codeid", codeId);
        JsonUtils2.put(jsonObject, "appid", String.valueOf(AdSdk.INSTANCE.getAppId()));
        JsonUtils2.put(jsonObject, "msg", msg);
        JsonUtils2.put(jsonObject, "src", src);
        JsonUtils2.put(jsonObject, "errcode", errorCode);
        String requestId = RequestIdGenerator.getInstance().generate(context, codeId);
        JsonUtils2.put(jsonObject, "reqid", requestId);
        JsonUtils2.put(jsonObject, "osid", DeviceInfo.getAndroidId(context));
        params.setBody(jsonObject.toString());
        return AdRequestApi.postRequest(Urls.URL.getLogUrl(), params, null);
    }

    // 记录安装行为
    public static void reportInstall(final Context context,
                                     AdItem adItem,
                                     int adsUpId,
                                     String codeId,
                                     boolean recordCode,
                                     List<PositionInfo> positionInfos) {
        // Building and sending sit in one try, so a null adItem or any other thrown exception is
        // printed rather than passed to the caller.
        try {
            RequestParams requestParams = new RequestParams(context);
            requestParams.setCodeId(codeId);
            String reqId = RequestIdGenerator.getInstance().generate(context, codeId);
            requestParams.putParam("reqid", reqId);
            requestParams.putParam("reqtime", System.currentTimeMillis());
            requestParams.putParam("src", adsUpId);
            requestParams.putParam("appid", String.valueOf(AdSdk.INSTANCE.getAppId()));
            requestParams.putParam("device_type", DeviceInfo.isTablet(context) ? 2 : 1);
            requestParams.putParam("code_id", codeId);
            String mac = DeviceInfo.getMac(context);
            requestParams.putParam("mac", mac);
            requestParams.putParam("idfa", "");
            requestParams.putParam("os_type", 1);
            DeviceParamsHelper.addImeiParams(adsUpId, positionInfos, requestParams, DeviceInfo.getImei(context));
            DeviceParamsHelper.addOaidParams(adsUpId, positionInfos, requestParams, DeviceInfo.getOaid(context));
            requestParams.putParam("android_id", DeviceInfo.getAndroidId(context));
            requestParams.putParam("bl", DeviceInfo.getBrightness(context));
            requestParams.putParam("type", AdConstants.TYPE_INSTALL);
            requestParams.putParam("pkgname", adItem.getPkgName());
            // Only the part of the deep link before the first question mark is sent, via
            // stripQuery.
            requestParams.putParam("dpurl", stripQuery(adItem.getDeepLink()));

            // installed is 1 when recordCode is true, otherwise 0.
            requestParams.putParam("installed", recordCode ? 1 : 0);
            AdRequestApi.getRequest(Urls.URL.getDeeplinkUrl(), requestParams, true,
                    new APICallback.CallbackAdapter<StatusResponse>(new APICallback<StatusResponse>() {
                @Override
                public void onParsed(StatusResponse response) {
                }

                // Failed install reports restart while fewer than 3 sends are counted, like the
                // other event reports.
                @Override
                public void onFailure(int code, String message, Request request,
                                      boolean isDownloadAction) {
                    if (request != null && request.getSendCount() < 3) {
                        request.start();
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            }) {
                @Override
                protected StatusResponse parse(JSONObject json) {
                    return StatusResponse.fromJson(json);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 广告事件上报
     *
     * @param context      上下文
     * @param adsUpId      渠道
     * @param thirdCodeId  第三方广告id
     * @param byte64String 具体数据
     */
    public static void reportAdEvent(Context context, int adsUpId, String thirdCodeId, String byte64String,
                                     List<PositionInfo> positionInfos) {
        // Passes an empty channelCodeId, which reportAdEventDetail then leaves out of the body.
        reportAdEventDetail(context, adsUpId, thirdCodeId, "", byte64String, positionInfos);
    }

    /**
     * 广告事件上报
     *
     * @param context          上下文
     * @param adsUpId          渠道
     * @param thirdCodeId      第三方广告id
     * @param channelCodeId    代码位ID
     * @param byte64String     具体数据
     */
    public static void reportAdEventDetail(Context context, int adsUpId, String thirdCodeId, String channelCodeId, String byte64String,
                                           List<PositionInfo> positionInfoList) {
        // k is fixed; the JSON body is not sent directly but passed through Decoder.encode into
        // the p param and POSTed via requestConfig.
        RequestParams params = new RequestParams(context);
        params.setCodeId(thirdCodeId);
        params.putParam("k", "k5");
        JSONObject body = new JSONObject();
        JsonUtils2.put(body, AdConstants.KEY_TYPE, AdConstants.TYPE_EVENT_DETAIL);
        //设备相关信息的上报，需要区分不同渠道
        DeviceParamsHelper.addImeiParams(adsUpId, positionInfoList, body, DeviceInfo.getImei(context));
        DeviceParamsHelper.addOaidParams(adsUpId, positionInfoList, body, DeviceInfo.getOaid(context));
        JsonUtils2.put(body, AdConstants.KEY_MAC, DeviceInfo.getMac(context));
        JsonUtils2.put(body, AdConstants.KEY_ADS_UP_ID, adsUpId);
        JsonUtils2.put(body, AdConstants.KEY_CONNECTION_TYPE, DeviceInfo.getConnectionType(context));
        JsonUtils2.put(body, AdConstants.KEY_OSID, DeviceInfo.getAndroidId(context));
        JsonUtils2.put(body, AdConstants.KEY_REQ_ID, RequestIdGenerator.getInstance().generate(context, thirdCodeId));
        JsonUtils2.put(body, AdConstants.KEY_OS_TYPE, 1);
        JsonUtils2.put(body, AdConstants.KEY_OS_VERSION, DeviceInfo.getOsVersion());
        int[] screenSize = DeviceInfo.getScreenSize(context);
        JsonUtils2.put(body, AdConstants.KEY_SCREEN_WIDTH, screenSize[0]);
        JsonUtils2.put(body, AdConstants.KEY_SCREEN_HEIGHT, screenSize[1]);
        JsonUtils2.put(body, AdConstants.KEY_ORIENTATION, DeviceInfo.getOrientation(context));
        // The channel code id key appears only when channelCodeId is non-empty.
        if (!TextUtils.isEmpty(channelCodeId))
            JsonUtils2.put(body, AdConstants.KEY_CHANNEL_CODE_ID, channelCodeId);
        // byte64String is placed unchanged under the extra key.
        JsonUtils2.put(body, AdConstants.KEY_EXTRA, byte64String);
        JsonUtils2.put(body, AdConstants.KEY_VENDOR, DeviceInfo.getVendor());
        JsonUtils2.put(body, AdConstants.KEY_MODEL, DeviceInfo.getModel());
        params.putParam("p", Decoder.encode(body.toString()));
        AdRequestApi.requestConfig(params, new APICallback<StatusResponse>() {
            @Override
            public void onParsed(StatusResponse response) {
            }

            // Calls APICallback's default onFailure first, then restarts while fewer than 3 sends
            // are counted.
            @Override
            public void onFailure(int code, String message, Request request, boolean isDownloadAction) {
                super.onFailure(code, message, request, isDownloadAction);
                if (request != null && request.getSendCount() < 3) {
                    request.start();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 统计信息上报
     *
     * @param context        上下文
     * @param type           事件类型
     * @param channelCodeId  代码位ID
     * @param thirdCodeId    第三方广告id
     * @param sp_enabled     是否走联盟开关
     * @param chk_count      请求策略的轮数
     * @param round          请求到第几轮
     * @param config         请求到第几个联盟
     * @param errCode        错误码
     * @param byte64String   具体数据
     */
    public static void reportAdStats(Context context, int type, String channelCodeId, String thirdCodeId,
                                     int sp_enabled, int chk_count, int round, int config, int errCode, String byte64String) {
        // The params code id is channelCodeId while thirdCodeId goes into the body, and the five
        // int arguments fill VALUE_1 to VALUE_5 in argument order.
        RequestParams params = new RequestParams(context);
        params.setCodeId(channelCodeId);
        params.putParam("k", "k5");
        JSONObject body = new JSONObject();
        JsonUtils2.put(body, AdConstants.KEY_TYPE, type);
        JsonUtils2.put(body, AdConstants.KEY_CODE_ID, thirdCodeId);
        JsonUtils2.put(body, AdConstants.KEY_VALUE_1, sp_enabled);
        JsonUtils2.put(body, AdConstants.KEY_VALUE_2, chk_count);
        JsonUtils2.put(body, AdConstants.KEY_VALUE_3, round);
        JsonUtils2.put(body, AdConstants.KEY_VALUE_4, config);
        JsonUtils2.put(body, AdConstants.KEY_VALUE_5, errCode);
        JsonUtils2.put(body, AdConstants.KEY_STAT_TEXT, byte64String);
        params.putParam("p", Decoder.encode(body.toString()));
        // Only onParsed and onError are overridden, so failures get APICallback's default
        // onFailure and this method adds no retry.
        AdRequestApi.requestConfig(params, new APICallback<StatusResponse>() {
            @Override
            public void onParsed(StatusResponse response) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 上传广告统计
     *
     * @param context     上下文
     * @param type        事件类型
     * @param codeId      代码位ID
     * @param thirdCodeId 第三方广告id
     * @param adsUpId     渠道
     */
    public static void reportAdStatsBrief(Context context, int type, String codeId, String thirdCodeId,
                                          int adsUpId, List<PositionInfo> positionInfos) {
        // Shorter encoded report: type, thirdCodeId, device ids, MAC and connection type, packed
        // into p as in reportAdEventDetail.
        RequestParams params = new RequestParams(context);
        params.setCodeId(codeId);
        params.putParam("k", "k5");
        JSONObject body = new JSONObject();
        JsonUtils2.put(body, AdConstants.KEY_TYPE, type);
        JsonUtils2.put(body, AdConstants.KEY_CODE_ID, thirdCodeId);
        DeviceParamsHelper.addImeiParams(adsUpId, positionInfos, body, DeviceInfo.getImei(context));
        DeviceParamsHelper.addOaidParams(adsUpId, positionInfos, body, DeviceInfo.getOaid(context));
        JsonUtils2.put(body, AdConstants.KEY_MAC, DeviceInfo.getMac(context));
        JsonUtils2.put(body, AdConstants.KEY_CONNECTION_TYPE, DeviceInfo.getConnectionType(context));
        params.putParam("p", Decoder.encode(body.toString()));
        // As in reportAdStats, no retry is added for failures.
        AdRequestApi.requestConfig(params, new APICallback<StatusResponse>() {
            @Override
            public void onParsed(StatusResponse response) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Null or empty gives an empty string; otherwise it keeps everything before the first question
     * mark, e.g. a/b?id=5 becomes a/b, and ?x becomes empty.
     */
    private static String stripQuery(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return !url.contains("?")
                ? url
                : url.split("\\?")[0];
    }

    /**
     * With a view and no first flag this goes through the seven-argument trackUrls, which passes
     * first false, so sending waits 10 ms.
     */
    public static void trackUrls(Context context, List<String> trackUrls, View view) {
        trackUrls(context, trackUrls, null, 0, 0,
                0, view);
    }

    /**
     * first true makes sending wait 500 ms instead of 10 when view is non-null.
     */
    public static void trackUrls(Context context, List<String> trackUrls, View view, boolean first) {
        trackUrlsDelayed(context, trackUrls, null, 0, 0,
                0, view, first);
    }

    /**
     * No view, so the URLs are sent at once on the calling thread.
     */
    public static void trackUrls(Context context, List<String> trackUrls) {
        trackUrls(context, trackUrls, null, 0, 0,
                0, null);
    }

    /**
     * @param context 上下文
     * @param trackUrls 第三方URL
     * @param touchPosition 广告点击坐标
     * @param imageWidth 广告宽度
     * @param imageHeight 广告高度
     * @param duration 广告播放时间
     * @param view 广告视图，不为空时延迟上报
     * @param first 为 true 时延迟更长
     */
    public static void trackUrlsDelayed(Context context, List<String> trackUrls, TouchPosition touchPosition, int imageWidth, int imageHeight, long duration, View view, boolean first) {
        try {
            // A null or empty list does nothing.
            if (ListUtils.isEmpty(trackUrls)) return;

            // With a view, sending is posted on it, 500 ms for first and 10 ms otherwise; the
            // inner try is needed because the Runnable runs after the outer try has exited.
            if (view != null) {
                int delayMillis = first ? 500 : 10;
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendTrackUrls(context, trackUrls, touchPosition, imageWidth, imageHeight, duration, view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, delayMillis);
            } else {
                // Without a view the URLs go out immediately on the caller's thread.
                sendTrackUrls(context, trackUrls, touchPosition, imageWidth, imageHeight, duration, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void sendTrackUrls(Context context, List<String> trackUrls, TouchPosition touchPosition, int imageWidth, int imageHeight, long duration, View view) {
        // Each URL becomes its own GET: MacroReplacer fills macros from touchPosition, view and
        // context, then __VD__ is replaced by duration, e.g. duration 15 turns __VD__ into 15.
        for (String rawUrl : trackUrls) {
            String url = MacroReplacer.replaceMacros(rawUrl, touchPosition, view, context).replace("__VD__", String.valueOf(duration));
            AdRequestApi.requestThirdParty(context, url, new APIThirdCallback<BaseBean>() {
                @Override
                public void onParsed(BaseBean response) {
                }

                @Override
                public void onError(int errorCode, String responseError) {
                }

                @Override
                public void onFailure(int code, String message, Request request) {
                    // Each failed tracking URL restarts on its own while fewer than 3 sends are
                    // counted.
                    if (request != null && request.getSendCount() < 3) {
                        request.start();
                    }
                }
            });
        }
    }

    /**
     * Always passes first false, so a non-null view gives the 10 ms delay.
     */
    public static void trackUrls(Context context, List<String> trackUrls, TouchPosition touchPosition, int imageWidth, int imageHeight, long duration, View view) {
        trackUrlsDelayed(context, trackUrls, touchPosition, imageWidth, imageHeight, duration, view, false);
    }

    /**
     * 第三方链接上报
     *
     * @param context     上下文
     * @param thirdUrl    链接
     * @param apiCallback 回调
     */
    public static void requestThirdParty(Context context, String thirdUrl, APIThirdCallback<BaseBean> apiCallback) {
        // Empty RequestParams, so the URL alone defines the request; parse returns null because no
        // bean is built from the reply.
        getRequest(thirdUrl, new RequestParams(context),
                new APIThirdCallback.CallbackAdapter<BaseBean>(apiCallback, true) {
                    @Override
                    protected BaseBean parse(JSONObject json) {
                        return null;
                    }
                });
    }

    public static Request postRequest(String url, RequestParams requestParams, ResponseListener listener) {
        // POST without query encoding; used by requestAd, requestAdList, reportError and
        // requestConfig.
        return buildRequest(url, "POST", requestParams, false, listener);
    }

    public static Request getRequest(String url, RequestParams requestParams, ResponseListener listener) {
        // GET with useGetParam false.
        return buildRequest(url, "GET", requestParams, false, listener);
    }

    @SuppressWarnings("SameParameterValue")
    public static Request getRequest(String url, RequestParams requestParams, boolean useGetParam,
                                     ResponseListener listener) {
        // The only overload that lets callers choose useGetParam; the report GETs here pass true.
        return buildRequest(url, "GET", requestParams, useGetParam, listener);
    }

    public static Request buildRequest(String url, String method, RequestParams requestParams, boolean useGetParam, ResponseListener listener) {
        // Headers, params, file, body and timeout are copied from requestParams, and useGetParam
        // becomes setEncodeQuery.
        Request request = new Request.Builder(url)
                .setMethod(method)
                .setHeaders(requestParams.getHeaders())
                .setParams(requestParams.getParams())
                .setEncodeQuery(useGetParam)
                .setFile(requestParams.getFile())
                .setBody(requestParams.getBody())
                .setTimeout(requestParams.getTimeout())
                .build();

        // The listener, which may be null, is attached before execute, so the running request
        // already has it; the returned Request is the one the retry callbacks restart.
        request.setListener(listener);
        request.execute();
        return request;
    }
}
