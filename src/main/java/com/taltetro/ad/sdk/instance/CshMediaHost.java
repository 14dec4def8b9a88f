/*
 * A single shared instance maps each playback, end card, click, deep link and download event of an
 * AdInfo onto that ad's matching tracker URL list and sends the list through
 * AdRequestApi.trackUrls. Every method does nothing for a null AdInfo.
 */
package com.taltetro.ad.sdk.instance;

import android.content.Context;

import com.taltetro.ad.sdk.adtype.CshNativeMediaAd;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdInfo;

import java.util.List;

/**
 * Reports what happens to the reward video that plays now (the ad set last) by its trackers.
 */
public class CshMediaHost {

    /**
     * Created eagerly, so getInstance always returns this one object and state set on it is shared
     * by all callers.
     */
    private static final CshMediaHost INSTANCE = new CshMediaHost();

    /**
     * Holds only the ad from the latest setNativeMediaAd call.
     */
    private CshNativeMediaAd nativeMediaAd;

    public static CshMediaHost getInstance() {
        return INSTANCE;
    }

    public void setNativeMediaAd(CshNativeMediaAd nativeMediaAd) {
        this.nativeMediaAd = nativeMediaAd;
    }

    /**
     * Every notify and report method goes through here, so changing how trackers are sent changes
     * it for all events at once.
     */
    private void track(Context context, List<String> urls) {
        AdRequestApi.trackUrls(context, urls);
    }

    public void notifyVideoStart(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getPlaystart());
    }

    public void notifyVideoComplete(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getPlayend());
    }

    public void notifyVideoClosed(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getPlayClosemid());
    }

    public void notifyVideoError(Context context, AdInfo adInfo, String error) {
        if (adInfo != null) track(context, adInfo.getCloseLinear());
    }

    /** The end card page was shown. */
    public void reportExposure(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getEndcardHtmlNoticeUrls());
    }

    public void notifyEndCardClosed(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getEndcardHtmlCloseNoticeUrls());
    }

    public void notifyAdClick(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getClickNoticeUrls());
    }

    public void notifyDeepLinkOpened(Context context, AdInfo adInfo) {
        // Opening a deep link and opening the app both fire the ad's active tracker list, so each
        // counts as the same activation.
        if (adInfo != null) track(context, adInfo.getActive());
    }

    public void reportAppOpen(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getActive());
    }

    public void reportDownloadStart(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getDownstart());
    }

    public void reportDownloadComplete(Context context, AdInfo adInfo) {
        if (adInfo != null) track(context, adInfo.getDownsucc());
    }
}
