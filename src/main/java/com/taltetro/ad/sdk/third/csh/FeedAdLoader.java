/*
 * Loads a native ad list for a CshFeedAdvancedAd and hands the ads back as feed ads built by
 * FeedAdResultBuilder. On success it stores the channel result, sends the result map with
 * requestAdWithStamp and records the show time, then calls notifyFeedAdLoad. On error it stores
 * the failure under adType and calls notifyFailed. No show configuration is checked here, so every
 * successful list is delivered.
 */
package com.taltetro.ad.sdk.third.csh;

import com.taltetro.ad.sdk.adtype.CshFeedAdvancedAd;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.FlowInfo;
import com.taltetro.ad.sdk.third.FeedAdvancedAdProvider;
import com.taltetro.ad.sdk.third.csh.callback.LoadListener;
import com.taltetro.ad.sdk.util.CshLogger;

import java.util.List;

public class FeedAdLoader extends FeedAdvancedAdProvider {

    private static final String logTag = FeedAdLoader.class.getSimpleName();

    @Override
    protected void loadFeedAdvancedAd(final CshFeedAdvancedAd feedAd, final int adType) {
        // The start time is captured once per load, so both callbacks measure from the same
        // request start.
        final long adStartTime = System.currentTimeMillis();
        NativeAdListLoader adListLoader = new NativeAdListLoader(feedAd.getContext()
                                                                 , adType
                                                                 , feedAd.getAdConfiguration().getCodeId()
                                                                 , feedAd.getEncryptStrategy());

        adListLoader.setListener(new LoadListener() {
            @Override
            public void onLoadSuccess(List<AdItem> adList, FlowInfo fInfo) {
                // A positive channel id from the flow replaces adType as the log key. A null flow
                // or a channel id of 0 keeps adType.
                int requestType = adType;
                if (fInfo != null && fInfo.getChannelId() > 0) {
                    requestType = fInfo.getChannelId();
                }
                String reqLog = AdRequestApi.buildLogJson(requestType, "1", 1, "0", adStartTime, 0);
                feedAd.addChannelResult(String.valueOf(requestType), reqLog);
                // This is called after addChannelResult, so the map that is sent already holds
                // this success entry.
                AdRequestApi.requestAdWithStamp(feedAd.getContext()
                                                , feedAd.getAdConfiguration().getCodeId()
                                                , -2
                                                , feedAd.getChannelResultMap()
                                                , feedAd.getEncryptStrategy());
                AdRequestApi.recordAdShow(feedAd.getContext(), feedAd.getAdConfiguration().getCodeId(), System.currentTimeMillis());
                // fInfo is checked for null here as well, like the channel-id check above. A null
                // fInfo passes no ad logo.
                feedAd.notifyFeedAdLoad(adType, FeedAdResultBuilder.buildAdList(feedAd.getContext(),
                                                                                adList,
                                                                                adType,
                                                                                fInfo != null ? fInfo.getAdLogo() : null,
                                                                                feedAd.getAdConfiguration().getCodeId(),
                                                                                feedAd.getEncryptStrategy()));
            }

            @Override
            public void onLoadError(int code, String msg) {
                CshLogger.e(logTag, "ErrorCode:" + code + "--ErrorMsg:" + msg);
                String errCode = "-1";
                // Only positive codes take the adType_code form; adType 5 with code 1001 gives
                // "5_1001". Other codes are logged as "-1", while notifyFailed still gets the raw
                // code.
                if (code > 0) {
                    errCode = adType + "_" + code;
                }
                String reqLog = AdRequestApi.buildLogJson(adType, errCode, 0, "0", adStartTime, 0);
                feedAd.addChannelResult(String.valueOf(adType), reqLog);
                feedAd.notifyFailed(adType, code, msg);
            }

        });
        adListLoader.load();
    }
}
