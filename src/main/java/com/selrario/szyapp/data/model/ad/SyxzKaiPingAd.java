/*
 * Gson-mapped ad record that extends BaseAd with an order value, a version share, a display time
 * in seconds, two image URLs, an app download link, a start page and a content type, all kept as
 * strings. equals compares the id and most fields, and clone returns a field-by-field copy.
 */
package com.selrario.szyapp.data.model.ad;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SyxzKaiPingAd extends BaseAd implements Cloneable {
    /**
     * "adv_order": 同一类型的广告排序值
     */
    @SerializedName(value = "adv_order")
    private String adWeight;

    /**
     * "adv_version": "" # 同一时间段内，各版本投放比例控制
     */
    @SerializedName(value = "adv_version")
    private String adVersion;

    /**
     * "adv_stop_time": "5", 广告停留时间，单位秒
     */
    @SerializedName(value = "adv_stop_time")
    private String adShowTime;

    @SerializedName(value = "android_min")
    private String androidMinImg;

    @SerializedName(value = "android_max")
    private String androidMaxImg;

    /**
     * downloadLinks and startPage map the same keys as the android_download_links and
     * android_startup_page fields of SyxzFlowAd.
     */
    @SerializedName("android_download_links")
    private String downloadLinks;// APP 下载地址

    @SerializedName("android_startup_page")
    private String startPage;// APP 跳转页面

    @SerializedName("adv_content_type")
    protected String adContentType;

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public String getAdVersion() {
        return adVersion;
    }

    public void setAdVersion(String adVersion) {
        this.adVersion = adVersion;
    }

    public String getAdWeight() {
        return adWeight;
    }

    public void setAdWeight(String adWeight) {
        this.adWeight = adWeight;
    }

    public String getAdShowTime() {
        return adShowTime;
    }

    public void setAdShowTime(String adShowTime) {
        this.adShowTime = adShowTime;
    }

    public String getAndroidMinImg() {
        return androidMinImg;
    }

    public void setAndroidMinImg(String androidMinImg) {
        this.androidMinImg = androidMinImg;
    }

    public String getAndroidMaxImg() {
        return androidMaxImg;
    }

    public void setAndroidMaxImg(String androidMaxImg) {
        this.androidMaxImg = androidMaxImg;
    }

    public String getDownloadLinks() {
        return downloadLinks;
    }

    public void setDownloadLinks(String downloadLinks) {
        this.downloadLinks = downloadLinks;
    }

    /**
     * getAdId().equals is called on this ad's id, so it must be non-null; every other field goes
     * through the null-safe TextUtils.equals, where two nulls match. isSystem, lm and
     * adContentType are not compared, so ads differing only in them count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SyxzKaiPingAd)) return false;
        SyxzKaiPingAd ad = (SyxzKaiPingAd) obj;
        return getAdId().equals(ad.getAdId()) &&
                TextUtils.equals(adType, ad.getAdType()) &&
                TextUtils.equals(androidMaxImg, ad.getAndroidMaxImg()) &&
                TextUtils.equals(androidMinImg, ad.getAndroidMinImg()) &&
                TextUtils.equals(target, ad.getTarget()) &&
                TextUtils.equals(type, ad.getType()) &&
                TextUtils.equals(adXzExposureCode, ad.getAdXzExposureCode()) &&
                TextUtils.equals(adMzClickCode, ad.getAdMzClickCode()) &&
                TextUtils.equals(adMzExposureCode, ad.getAdMzExposureCode()) &&
                TextUtils.equals(adWeight, ad.getAdWeight()) &&
                TextUtils.equals(adVersion, ad.getAdVersion()) &&
                TextUtils.equals(adShowTime, ad.getAdShowTime()) &&
                TextUtils.equals(downloadLinks, ad.getDownloadLinks()) &&
                TextUtils.equals(startPage, ad.getStartPage());
    }

    /**
     * super.clone makes a shallow copy, which is enough because every field of this class and
     * BaseAd is a String. Since the class implements Cloneable, CloneNotSupportedException is not
     * thrown here, so the null result is not reached.
     */
    @Override
    public SyxzKaiPingAd clone() {
        SyxzKaiPingAd ad = null;
        try {
            ad = (SyxzKaiPingAd) super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return ad;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void clickAdDownloadApp() {

    }
}
