/*
 * Creates a PopupDialog with the code id and show strategy, shows it right away, and maps its
 * listener events onto the AdLoadContext. On onLoaded it stores the channel result, sends the
 * result map with requestAdWithStamp and records the show. On onError it stores the failure and
 * calls notifyFailed. On onClose it dismisses the dialog if it is still showing before notifying
 * close.
 */
package com.taltetro.ad.sdk.third.csh;

import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.third.csh.callback.AdEventListener;
import com.taltetro.ad.sdk.third.csh.view.PopupDialog;
import com.taltetro.ad.sdk.util.CshLogger;

public class InterstitialAdLoader implements AdProvider {

    private static final String logTag = InterstitialAdLoader.class.getSimpleName();

    @Override
    public void load(final AdLoadContext loadContext, final int adType) {
        // The start time is taken before the dialog is created and shown, so both log paths
        // measure from the same point.
        final long adStartTime = System.currentTimeMillis();
        final PopupDialog popupDialog = new PopupDialog(loadContext.getContext()
                                                        , adType
                                                        , loadContext.getAdConfiguration().getCodeId()
                                                        , loadContext.getAdShowStrategyInfo()
                                                        , loadContext.getEncryptStrategy());

        popupDialog.setAdListener(new AdEventListener() {
            @Override
            public void onError(int code, String msg) {
                CshLogger.e(logTag, "ErrorCode:" + code + "--ErrorMsg:" + msg);
                // A positive code is logged as adType_code, for example "6_204". Zero or negative
                // codes become "-1".
                String errCode = "-1";
                if (code > 0) {
                    errCode = adType + "_" + code;
                }
                String reqLog = AdRequestApi.buildLogJson(adType, errCode, 0, "0", adStartTime, 0);
                loadContext.addChannelResult(String.valueOf(adType), reqLog);
                loadContext.notifyFailed(adType, code, msg);
            }

            @Override
            public void onLoaded(AdItem adItem) {
                int requestType = adType;
                // The channel id is read from the loaded AdItem itself, not from a flow info. A
                // null item or a channel id of 0 keeps adType as the key.
                if (adItem != null && adItem.getChannelId() > 0) {
                    requestType = adItem.getChannelId();
                }
                String reqLog = AdRequestApi.buildLogJson(requestType, "1", 1, "0", adStartTime, 0);
                loadContext.addChannelResult(String.valueOf(requestType), reqLog);
                // The map is sent after the success entry is added, so it includes this channel's
                // result.
                AdRequestApi.requestAdWithStamp(loadContext.getContext()
                                                , loadContext.getAdConfiguration().getCodeId()
                                                , -2
                                                , loadContext.getChannelResultMap()
                                                , loadContext.getEncryptStrategy());
                loadContext.notifyAdShown(adType, "");
                AdRequestApi.recordAdShow(loadContext.getContext(), loadContext.getAdConfiguration().getCodeId(), System.currentTimeMillis());
            }

            @Override
            public void onShow() {
                loadContext.notifyAdClick(adType, "");
            }

            @Override
            public void onClick() {
                loadContext.notifyInterstitalAdReady();
            }

            @Override
            public void onClose() {
                // dismiss is called only while the dialog is still showing, but the closed
                // notification is sent either way.
                if (popupDialog.isShowing()) {
                    popupDialog.dismiss();
                }
                loadContext.notifyInterstitalAdClosed();
            }
        });
        // The listener is attached before show(), so events raised once the dialog shows reach it.
        popupDialog.show();
    }

    @Override
    public void release() {

    }
}
