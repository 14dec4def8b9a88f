/*
 * Holds one process-wide reward video ad and forwards playback events to it, so code that plays
 * the video can reach the ad without holding its own reference. setRewardVideoAd must run before
 * the notify methods, because each of them does nothing while no ad is set; most of them also skip
 * a null AdInfo. Clicks are handled apart from the ad: they fire the item's callback notice URLs.
 */
package com.taltetro.ad.sdk.third.csh.rewardvideo;

import android.content.Context;
import android.view.View;

import com.taltetro.ad.sdk.adtype.CshRewardVideoAd;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.csh.AdInfo;

import java.util.List;

public class CshRewardVideoHost {

    private CshRewardVideoAd rewardVideoAd;

    private CshRewardVideoHost(){}

    /**
     * The holder class creates the instance on first access, and JVM class initialization makes
     * that creation happen only once.
     */
    public static CshRewardVideoHost getInstance(){
        return CshRewardVideoHost.SingleTonHoulder.instance;
    }


    public static class SingleTonHoulder{
        private static final CshRewardVideoHost instance = new CshRewardVideoHost();
    }

    public void setRewardVideoAd (CshRewardVideoAd ad){
        rewardVideoAd = ad;
    }

    public CshRewardVideoAd getRewardVideoAd(){
        return rewardVideoAd;
    }

    /**
     * Does not need a stored ad; a null item is ignored, and otherwise its callback notice URLs
     * are tracked.
     */
    public void handleClick(Context context, AdInfo item, View view) {
        if (item != null) {
            openClickUrls(context, item.getCallbackNoticeUrls(), view);
        }
    }

    public void notifyExpose(Context context, AdInfo item) {
        if (rewardVideoAd != null && item != null) {
            rewardVideoAd.notifyRewardVideoADExpose();
        }
    }

    public void notifyComplete(Context context, AdInfo item) {
        if (rewardVideoAd != null && item != null) {
            // Completion is reported first, then verification with true, in that order and always
            // together.
            rewardVideoAd.notifyRewardVideoComplete();
            rewardVideoAd.notifyRewardVideoVerify(true);
        }
    }

    public void notifyError(Context context, AdInfo item, int code, String msg) {
        if (rewardVideoAd != null && item != null) {
            rewardVideoAd.notifyRewardVideoError(item.getRenderMode(), code, msg);
        }
    }

    public void notifyClose() {
        if (rewardVideoAd != null) {
            rewardVideoAd.notifyRewardVideoClose();
        }
    }

    public void notifyBarClick() {
        if (rewardVideoAd != null) {
            rewardVideoAd.notifyRewardVideoBarClick();
        }
    }

    private void openClickUrls(final Context context,
                               final List<String> urls, View view) {
        AdRequestApi.trackUrls(context, urls, view);
    }
}
