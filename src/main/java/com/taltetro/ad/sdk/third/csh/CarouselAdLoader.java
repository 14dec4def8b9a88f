/*
 * Loads a native ad list through NativeAdListLoader and, when the show configuration's count is 7,
 * shows the ads as one AdLunBoView in the context's ad container. Success and failure both report
 * back to the shared AdLoadContext. Each result is stored with addChannelResult, and on success
 * the whole channel result map is then sent with requestAdWithStamp. Exposure and click on the
 * view are forwarded as notifyAdShown and notifyAdClick. A missing or mismatching configuration
 * ends in notifyFailed with code 2009, and an exception thrown while starting the load is reported
 * with code 0.
 */
package com.taltetro.ad.sdk.third.csh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.ErrorInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.FlowInfo;
import com.taltetro.ad.sdk.listener.AdInteractionListener;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.third.csh.callback.LoadListener;
import com.taltetro.ad.sdk.third.csh.view.AdLunBoView;
import com.taltetro.ad.sdk.util.CshLogger;

import java.util.List;

public class CarouselAdLoader implements AdProvider {

    private static final String logTag = CarouselAdLoader.class.getSimpleName();
    /**
     * Holds the configuration message of the most recent successful load. Because it is a field,
     * each load overwrites the value left by the previous one.
     */
    private String ratio;

    @Override
    public void load(final AdLoadContext loadContext, final int adType) {
        try {
            // The start time is captured before the request, so both callbacks pass the same start
            // to buildLogJson.
            final long adStartTime = System.currentTimeMillis();
            NativeAdListLoader adListLoader = new NativeAdListLoader(loadContext.getContext()
                                                                     , adType
                                                                     , loadContext.getAdConfiguration().getCodeId()
                                                                     , loadContext.getEncryptStrategy());

            adListLoader.setListener(new LoadListener() {
                @Override
                public void onLoadSuccess(List<AdItem> adList, FlowInfo fInfo) {
                    // The show is recorded as soon as the list arrives, before the template check,
                    // so a load that then fails with 2009 is still recorded.
                    AdRequestApi.recordAdShow(loadContext.getContext(), loadContext.getAdConfiguration().getCodeId(), System.currentTimeMillis());
                    ViewGroup parent = loadContext.getAdContainer();
                    // Earlier ad views are cleared so that the container holds only the carousel
                    // added below.
                    parent.removeAllViews();
                    AdResponse adResponse = loadContext.getAdShowStrategyInfo();
                    if (null != adResponse && null != adResponse.getShowConfig()) {
                        ErrorInfo template = adResponse.getShowConfig();
                        // Only a count of exactly 7 builds the carousel. Any other count, like a
                        // missing configuration, falls through to the 2009 failure.
                        if (template.getCount() == 7) {
                            AdLunBoView lView;
                            ratio = template.getMessage();
                            // falls back to a 3:2 ratio when none is configured
                            lView = new AdLunBoView(loadContext.getContext()
                                                    , adList
                                                    , TextUtils.isEmpty(ratio) ? "3:2" : ratio
                                                    , fInfo
                                                    , loadContext.getAdConfiguration()
                                                    , adType
                                                    , loadContext.getEncryptStrategy());
                            lView.setListener(new AdInteractionListener() {
                                @Override
                                public void onRenderFail(View v, int code, String msg) {
                                }

                                @Override
                                public void onExposure(View v) {
                                    loadContext.notifyAdShown(adType, "");
                                }

                                @Override
                                public void onClick(View v) {
                                    loadContext.notifyAdClick(adType, "");
                                }

                                @Override
                                public void onClose(View v) {
                                }

                            });
                            parent.addView(lView);

                            // The log key defaults to adType and is replaced only by a positive
                            // channel id. For example, adType 3 with channel id 12 is logged under
                            // "12", while channel id 0 keeps "3".
                            int requestType = adType;
                            if (fInfo != null && fInfo.getChannelId() > 0) {
                                requestType = fInfo.getChannelId();
                            }
                            String reqLog = AdRequestApi.buildLogJson(requestType, "1", 1, "0", adStartTime, 0);
                            loadContext.addChannelResult(String.valueOf(requestType), reqLog);
                            // This runs after this channel's entry is added, so the map that is
                            // sent already includes the success entry built just above.
                            AdRequestApi.requestAdWithStamp(loadContext.getContext()
                                                            , loadContext.getAdConfiguration().getCodeId()
                                                            , -2
                                                            , loadContext.getChannelResultMap()
                                                            , loadContext.getEncryptStrategy());
                        } else {
                            CshLogger.e(logTag, "ErrorCode:2009--ErrorMsg:模板不匹配");
                            loadContext.notifyFailed(adType, 2009, "模板不匹配");
                        }
                    } else {
                        CshLogger.e(logTag, "ErrorCode:2009--ErrorMsg:模板不匹配");
                        loadContext.notifyFailed(adType, 2009, "模板不匹配");
                    }
                }

                @Override
                public void onLoadError(int code, String msg) {
                    CshLogger.e(logTag, "ErrorCode:" + code + "--ErrorMsg:" + msg);
                    String errCode = "-1";
                    // A positive code is logged as adType_code, so adType 3 with code 404 gives
                    // "3_404". A zero or negative code becomes "-1", while notifyFailed still
                    // receives the raw code.
                    if (code > 0) {
                        errCode = adType + "_" + code;
                    }
                    String reqLog = AdRequestApi.buildLogJson(adType, errCode, 0, "0", adStartTime, 0);
                    loadContext.addChannelResult(String.valueOf(adType), reqLog);
                    loadContext.notifyFailed(adType, code, msg);
                }

            });
            adListLoader.load();
        } catch (Exception e) {
            e.printStackTrace();
            loadContext.notifyFailed(adType, 0, e.getMessage());
        }
    }

    @Override
    public void release() {

    }
}
