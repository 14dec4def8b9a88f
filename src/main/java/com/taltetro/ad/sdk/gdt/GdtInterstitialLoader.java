/*
 * Loads one interstitial ad for an Activity host through the com.qq.e ad SDK, shows it as soon as
 * it arrives, and reports each stage to the shared AdLoadContext. load first looks for cached
 * channel ids for this codeId and channel type. If none are cached, it asks the server for the
 * mapping and saves the validated JSON. Both paths end in loadInterstitialAd. The interstitialAd
 * field is shared between loadInterstitialAd, which destroys any earlier instance before building
 * a new one, and release, which destroys the current one. Host, mapping, SDK and thrown failures
 * all go through notifyFailed with the channel type.
 */
package com.taltetro.ad.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * 优量汇插屏广告
 */
public class GdtInterstitialLoader implements AdProvider {

    private static final String TAG = GdtInterstitialLoader.class.getSimpleName();
    /**
     * Most recent interstitial, kept so that a later load or release can destroy it; it stays null
     * until a load reaches SDK construction.
     */
    private UnifiedInterstitialAD interstitialAd;

    @Override
    public void load(final AdLoadContext loadContext, final int channelType) {
        Context context = loadContext.getContext();
        // Only an Activity context is accepted, because the SDK interstitial is built with an
        // Activity below; any other context fails at once with code 2001 and makes no network
        // request.
        if (!(context instanceof Activity)) {
            loadContext.notifyFailed(channelType, 2001, "只支持 Activity 宿主");
            return;
        }
        final Activity activity = (Activity) context;
        ChannelResponse channelResponse = AdRequestApi.popCachedAd(loadContext.getContext(), channelType, loadContext.getAdConfiguration().getCodeId());
        // The cached mapping is used only when it has both a channel app id and a channel code id;
        // if either is missing, the load goes to the remote mapping request instead.
        if (channelResponse == null || channelResponse.getRet() == null
                || TextUtils.isEmpty(channelResponse.getRet().getChannelAppId())
                || TextUtils.isEmpty(channelResponse.getRet().getChannelCodeId())) {
            // Asks the server to map this codeId and channel type to channel ids, with the
            // Activity as context; the answer arrives asynchronously in the callback below.
            AdRequestApi.requestDeviceAd(activity, channelType,
                    loadContext.getAdConfiguration().getCodeId(),
                    new APICallback<ChannelResponse>() {
                        @Override
                        public void onParsed(ChannelResponse bean) {

                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            // Mapping request failures are passed on with the server's code and
                            // message unchanged.
                            loadContext.notifyFailed(channelType, errorCode, error);
                        }

                        @Override
                        public void onSuccess(String json, ChannelResponse response) {
                            super.onSuccess(json, response);
                            ChannelInfo channelInfo = response.getRet();
                            // The fetched mapping is checked again; a mapping without both ids
                            // fails with code 2002 and is not saved.
                            if (channelInfo == null || TextUtils.isEmpty(channelInfo.getChannelAppId())
                                    || TextUtils.isEmpty(channelInfo.getChannelCodeId())) {
                                loadContext.notifyFailed(channelType, 2002, "codeId 映射失败");
                                return;
                            }
                            // Saves the raw JSON under codeId followed by the channel type, e.g.
                            // codeId "1001" with channel type 2 gives the key "10012".
                            AdRequestApi.saveThirdCodeId(loadContext.getContext(), 
                                loadContext.getAdConfiguration().getCodeId() + "" + channelType, json);
                            loadInterstitialAd(activity, loadContext, channelType,
                                    channelInfo.getChannelAppId(),
                                    channelInfo.getChannelCodeId(),
                                    loadContext.getAdConfiguration().getCodeId(),
                                    channelInfo);
                        }

                    });
        } else {
            // Cached path: goes straight to the SDK with the cached ids, with no request and no
            // save.
            loadInterstitialAd(activity, loadContext, channelType,
                    channelResponse.getRet().getChannelAppId(),
                    channelResponse.getRet().getChannelCodeId(),
                    loadContext.getAdConfiguration().getCodeId(),
                    channelResponse.getRet());
        }
    }

    @Override
    public void release() {
        // Does nothing when no load has yet built an interstitial.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Builds and loads the interstitial for the resolved ids; channelCodeId names the slot to the
     * SDK and tags every log entry and callback, while codeId is the caller's own id sent with the
     * exposure report.
     */
    private void loadInterstitialAd(final Activity activity,
                                    final AdLoadContext loadContext,
                                    final int channelType,
                                    String channelAppId,
                                    final String channelCodeId,
                                    final String codeId,
                                    ChannelInfo channelInfo) {
        try {
            // Taken before SDK init, so every log entry for this load carries a start time that
            // precedes both init and the ad request.
            final long startTime = System.currentTimeMillis();
            GDTAdManager.getInstance().init(activity, channelAppId);
            // Destroys the interstitial from a previous load before the field is replaced.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new UnifiedInterstitialAD(activity, channelCodeId, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // Ready is signalled first and show is then called inside the receive
                    // callback, so a received ad is displayed without any further call from the
                    // host.
                    loadContext.notifyInterstitalAdReady();
                    interstitialAd.show();
                }

                @Override
                public void onVideoCached() {
                }

                @Override
                public void onNoAD(AdError adError) {
                    int errorCode = adError.getErrorCode();
                    CshLogger.e(TAG,
                            "ErrorCode:" + errorCode + "--ErrorMsg:" + adError.getErrorMsg());
                    // The failure entry is keyed by channel type. A positive SDK error code is
                    // joined to the channel type, e.g. channel 2 with error 5004 gives "2_5004";
                    // zero or negative codes become "-1".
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
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {
                    // Success is recorded at exposure, not at receipt, with result "1" and flag 1.
                    // The accumulated channel result map is then sent with the codeId through
                    // requestAdWithStamp.
                    loadContext.addChannelResult(String.valueOf(channelType),
                            AdRequestApi.buildLogJson(channelType, 
                                    "1",
                                    1,
                                    channelCodeId,
                                    startTime,
                                    0));
                    loadContext.notifyAdShown(channelType, channelCodeId);
                    AdRequestApi.requestAdWithStamp(activity, codeId, 
                            -2,
                            loadContext.getChannelResultMap(),
                            loadContext.getEncryptStrategy());
                }

                @Override
                public void onADClicked() {
                    loadContext.notifyAdClick(channelType, channelCodeId);
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    loadContext.notifyInterstitalAdClosed();
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }
            });
            // Starts the asynchronous load; every outcome after this point arrives through the
            // listener above.
            interstitialAd.loadAD();
        }catch (Exception e){
            // Anything thrown during init, construction or the load request becomes notifyFailed
            // with code 0 instead of reaching the caller.
            e.printStackTrace();
            loadContext.notifyFailed(channelType, 0, e.getMessage());
        }catch (Error e){
            // Error is caught as well, e.g. a linkage error from the SDK; its message is suffixed
            // with the class name, so the failure text names the error type even when getMessage
            // is null.
            e.printStackTrace();
            loadContext.notifyFailed(channelType, 0, e.getMessage() + ":" + e.getClass().getSimpleName());
            CshLogger.e(TAG, "Error--e.getMessage():" + e.getMessage() + "--e.getClass().getSimpleName():" + e.getClass().getSimpleName());
        }
    }
}
