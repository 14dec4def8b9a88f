/*
 * Requests an ad list through AdRequestApi.requestAd and passes the parsed result to a
 * LoadListener. A non-empty item list from the response's flow info goes to onLoadSuccess together
 * with that flow info. An empty or absent list, or a request error, goes to onLoadError. The first
 * load call stores the Request returned by requestAd, and every later call only calls start() on
 * that stored request, so the callback and the constructor arguments stay fixed for the loader's
 * life. The listener is read only when a callback fires, so setListener may come before or after
 * load.
 */
package com.taltetro.ad.sdk.third.csh;

import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.AdsResponse;
import com.taltetro.ad.sdk.http.bean.csh.FlowInfo;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.third.csh.callback.LoadListener;
import com.taltetro.ad.sdk.util.CshLogger;

import java.util.List;

public class NativeAdListLoader {

    private Context context;
    private int adType;
    private String codeId;
    private LoadListener listener;
    /**
     * Passed unchanged to requestAd as the position list for the request.
     */
    private List<PositionInfo> channels;
    /**
     * Null until the first load; from then on it marks that the request was already built, and
     * later loads restart it.
     */
    private Request request;

    public NativeAdListLoader(Context context, int adType, String codeId, List<PositionInfo> channels) {
        this.context = context;
        this.adType = adType;
        this.codeId = codeId;
        this.channels = channels;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void load() {
        if (request == null) {
            request = AdRequestApi.requestAd(getContext(),
                    adType, codeId,
                    channels, new APICallback<AdsResponse>() {
                        @Override
                        public void onParsed(AdsResponse ads) {
                            // Either level of the response may be missing, and each missing level
                            // ends in the same no-fill branch; for example, a null getAds() gives
                            // a null flowInfo, then null adItems, then onLoadError with 2004.
                            FlowInfo flowInfo = ads.getAds() != null ? ads.getAds().getFlowInfo() : null;
                            List<AdItem> adItems = flowInfo != null ? flowInfo.getAds() : null;
                            if (adItems == null || adItems.isEmpty()) {
                                // With no listener set, a no-fill result is dropped without any
                                // log, because the log call sits inside this check.
                                if (listener != null) {
                                    // The log prefers the server's own message when it is
                                    // non-empty, but the listener always gets code 2004 with the
                                    // fixed no-fill text, so the server message only reaches the
                                    // log.
                                    CshLogger.e("NativeAd", !TextUtils.isEmpty(ads.getMessage()) ?
                                            ads.getMessage() : "上游没有物料填充");
                                    listener.onLoadError(2004, "上游没有物料填充");
                                }
                            } else {
                                if (listener != null) {
                                    listener.onLoadSuccess(adItems, flowInfo);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (listener != null) {
                                CshLogger.e("NativeAd", "onFail::msg==" + message);
                                // Code and message pass through from the request layer unchanged.
                                listener.onLoadError(code, message);
                            }
                        }
                    });
        } else {
            request.start();
        }
    }
}
