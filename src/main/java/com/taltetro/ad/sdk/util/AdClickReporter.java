/*
 * Handles a click on an ad. It first reports the click event and fires the ad's click trackers,
 * then navigates. It opens the deep link when the ad has one and its package is installed; if the
 * link is missing, its app is absent or the start throws, it falls back to opening the click URL.
 * Exceptions from starting either activity are printed and swallowed, so a click never throws out
 * of here.
 */
package com.taltetro.ad.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;

import java.util.List;

/**
 * A click on one of the ad service's own ads: the click event (202) and the ad's click trackers
 * are reported, then the ad's deep link opens when its app is there, else its landing page.
 */
public class AdClickReporter {

    public static void handleClick(Context context, AdItem item, String channelCodeId, int adSlot, String codeId,
                                   TouchPosition touchPosition, int source, View view, List<PositionInfo> positions) {
        // The report and the trackers go out before any navigation, so they are sent even when
        // neither target can be opened.
        AdRequestApi.requestAdByCode(context, codeId, channelCodeId, 202, adSlot, item.getImgSrc(), -1, positions);
        AdRequestApi.trackUrls(context, item.getClickNoticeUrls(), touchPosition, item.getAdWidth(), item.getAdHeight(), 0, view);
        // Both conditions are needed: an empty deep link or an uninstalled package goes straight
        // to the landing page.
        if (!TextUtils.isEmpty(item.getDeepLink()) && DeviceInfo.isAppInstalled(context, item.getPkgName())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getDeepLink()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                // Returning here stops the landing page from also opening after the deep link
                // succeeded.
                return;
            } catch (Exception e) {
                // A failed deep-link start drops through to the landing page below.
                e.printStackTrace();
            }
        }
        try {
            context.startActivity(getLandingIntent(context, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void handleAdClick(Context context, AdItem item, String channelCodeId, int adSlot, String codeId,
                                     TouchPosition touchPosition, int source, View view, List<PositionInfo> positions) {
        // Does exactly what handleClick does, with the same arguments in the same order.
        handleClick(context, item, channelCodeId, adSlot, codeId, touchPosition, source, view, positions);
    }

    /**
     * Opens the ad's click URL in the browser.
     */
    public static Intent getLandingIntent(Context context, AdItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getClickUrl()));
        // NEW_TASK lets the intent start from a non-Activity context, such as the application's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
