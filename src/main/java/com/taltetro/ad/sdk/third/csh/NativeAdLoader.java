/*
 * Requests one reward-video creative through AdRequestApi.requestAd and reports the outcome to a
 * DetailListener. A parsed response that carries a reward-video AdInfo goes to onDetailLoaded. A
 * response without one, or a request error, goes to onDetailError. As in the list loader, the
 * first load stores the returned Request and later loads only call start() on it, so the callback
 * built on the first call is reused.
 */
package com.taltetro.ad.sdk.third.csh;

import android.content.Context;
import android.text.TextUtils;

import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdsResponse;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.third.csh.callback.DetailListener;
import com.taltetro.ad.sdk.util.CshLogger;

import java.util.List;

public class NativeAdLoader {

    private static final String LOG_TAG = NativeAdLoader.class.getSimpleName();
    private Context context;
    private int adType;
    private String codeId;
    private DetailListener listener;
    private List<PositionInfo> channels;
    /**
     * Null until the first load; after that, load restarts this request instead of building a new
     * one.
     */
    private Request request;

    public NativeAdLoader(Context context, int adType, String codeId, List<PositionInfo> channels) {
        this.context = context;
        this.adType = adType;
        this.codeId = codeId;
        this.channels = channels;
    }

    public void setListener(DetailListener listener) {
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
                            // Only the reward-video part of the response is used; a null getAds()
                            // or a null reward video both lead to the no-fill branch.
                            AdInfo adInfo = ads.getAds() != null ?
                                    ads.getAds().getRewardVideo() : null;
                            if (adInfo == null) {
                                // Without a listener a no-fill result is dropped silently, since
                                // logging happens only inside this check.
                                if (listener != null) {
                                    // The server message, when non-empty, is only logged; the
                                    // listener always gets code 2004 with the fixed no-fill text.
                                    CshLogger.e(LOG_TAG, !TextUtils.isEmpty(ads.getMessage()) ?
                                            ads.getMessage() : "上游没有物料填充");
                                    listener.onDetailError(2004, "上游没有物料填充");
                                }
                            } else {
                                if (listener != null) {
                                    listener.onDetailLoaded(adInfo);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (listener != null) {
                                CshLogger.e(LOG_TAG, "onFail::msg==" + message);
                                // Request-layer errors keep their own code and message.
                                listener.onDetailError(code, message);
                            }
                        }
                    });
        } else {
            request.start();
        }
    }
}
