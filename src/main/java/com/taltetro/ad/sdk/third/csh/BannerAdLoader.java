/*
 * Builds a BannerView for the context's code id and strategy, removes every other child of the
 * context's container except the banner inner view, adds the banner at index 0 and starts its
 * load. The view's callbacks record per-channel results and drive the context's failed, shown,
 * ready and closed notifications. One banner is held at a time.
 */
package com.taltetro.ad.sdk.third.csh;

import android.view.ViewGroup;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.third.csh.callback.AdEventListener;
import com.taltetro.ad.sdk.third.csh.view.BannerView;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.view.CshAdInnerView;

/**
 * Shows the ad service's banner in the context's container, next to the banner's inner view, and
 * maps the view's events onto the load context.
 */
public class BannerAdLoader implements AdProvider {

    private static final String logTag = BannerAdLoader.class.getSimpleName();

    private BannerView bannerView;

    @Override
    public void load(final AdLoadContext loadContext, final int adType) {
        final long adStartTime = System.currentTimeMillis();
        final ViewGroup container = loadContext.getAdContainer();
        // Without a container nothing is built, and the failure goes out with code 2003.
        if (container == null) {
            loadContext.notifyFailed(adType, 2003, "广告容器为空");
            return;
        }
        // Destroys the web view of the banner from an earlier load before the new one replaces the
        // field.
        release();
        final BannerView view = new BannerView(loadContext.getContext(), adType,
                loadContext.getAdConfiguration().getCodeId(),
                loadContext.getAdShowStrategyInfo(), loadContext.getEncryptStrategy());
        bannerView = view;
        view.setAdListener(new AdEventListener() {
            @Override
            public void onError(int code, String message) {
                CshLogger.e(logTag, "ErrorCode:" + code + "--ErrorMsg:" + message);
                // A positive code is logged with the channel prefix, so code 5 on channel 3 gives
                // 3_5; zero or negative codes are logged as -1.
                String errCode = code > 0 ? adType + "_" + code : "-1";
                loadContext.addChannelResult(String.valueOf(adType),
                        AdRequestApi.buildLogJson(adType, errCode, 0, "0", adStartTime, 0));
                container.removeView(view);
                loadContext.notifyFailed(adType, code, message);
            }

            @Override
            public void onClick() {
                // the ad's data has arrived; the view shows once its image is loaded
            }

            @Override
            public void onLoaded(AdItem adItem) {
                // The channel the loaded item names, when positive, is logged instead of the
                // requested one: an item of channel 4 from a request on channel 1 is logged under
                // 4.
                int requestType = adItem != null && adItem.getChannelId() > 0 ? adItem.getChannelId() : adType;
                loadContext.addChannelResult(String.valueOf(requestType),
                        AdRequestApi.buildLogJson(requestType, "1", 1, "0", adStartTime, 0));
                // The whole channel result map, this success included, is sent with -2 for this
                // code id.
                AdRequestApi.requestAdWithStamp(loadContext.getContext(), loadContext.getAdConfiguration().getCodeId(),
                        -2, loadContext.getChannelResultMap(), loadContext.getEncryptStrategy());
                view.setCloseBtnVisibility(ViewGroup.VISIBLE);
                view.reportExposure();
                loadContext.notifyAdShown(adType, "");
                loadContext.notifyBannerADReady();
                AdRequestApi.recordAdShow(loadContext.getContext(), loadContext.getAdConfiguration().getCodeId(),
                        System.currentTimeMillis());
            }

            @Override
            public void onShow() {
                loadContext.notifyAdClick(adType, "");
            }

            @Override
            public void onClose() {
                // Closing removes the banner but keeps its web view until the next load or release
                // destroys it.
                container.removeView(view);
                loadContext.notifyBannerADClosed();
            }
        });
        CshAdInnerView innerView = loadContext.getBannerInnerView();
        // Walks backwards so removing a child does not shift the indexes still to visit; only the
        // banner inner view stays.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) != innerView) {
                container.removeViewAt(i);
            }
        }
        // Index 0 puts the banner first in drawing order, so the kept inner view draws over it.
        container.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.loadAd();
    }

    @Override
    public void release() {
        if (bannerView != null) {
            bannerView.destroyWebView();
            bannerView = null;
        }
    }
}
