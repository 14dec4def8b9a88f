/*
 * Describes one ad creative: its size, texts, media addresses, identifiers and many lists of
 * tracking URLs. All of these are filled from one JSON object by the static parse method and then
 * read through getters. Parse never throws for a missing key, because it uses the opt accessors,
 * which fall back to the library defaults. The class is Serializable, so an instance serializes
 * only if every list stored in it is itself serializable.
 */
package com.taltetro.ad.sdk.http.bean.csh;

import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class AdItem implements Serializable {

    /**
     * Filled from JSON key "adh"; 0 when the key is absent.
     */
    private int adHeight;               // height
    /**
     * Filled from JSON key "adw"; 0 when the key is absent.
     */
    private int adWidth;                // width
    /**
     * Read from the abbreviated key "clcUrl", not "clickUrl".
     */
    private String clickUrl;                   // 跳转到落地页的地址
    private String creativeType;               // 素材的类型
    private String desc;                       // 描述
    private String imgSrc;                     // 图片的地址
    private String noticeUrl;                  // 通知地址
    private String title;                      // 标题
    private String adText;
    private String adLogo;                     // logo
    private String video;
    private String videoUrl;
    /**
     * Read from the lower-case key "adid".
     */
    private String adId;
    private String deepLink;                   // 深度链接
    /**
     * These seven lists come from the keys "playstart", "playend", "closeLinear", "firstQuartile",
     * "midpoint", "thirdQuartile" and "skip", in the same order as the fields.
     */
    private List<String> playStartUrls;
    private List<String> playEndUrls;
    private List<String> closeLinearUrls;
    private List<String> firstQuartileUrls;
    private List<String> midpointUrls;
    private List<String> thirdQuartileUrls;
    private List<String> skipUrls;

    private List<String> imgs;                         // 图片的集合
    /**
     * Read with optInt from "interaction", so an absent key gives 0.
     */
    private int interaction;           // 互动类型
    private List<String> callbackNoticeUrls;           // 回调通知地址
    private List<String> clickNoticeUrls;              // 点击通知地址

    /**
     * Read from key "exposureNoticeUrls", the same way as the two notice lists above it.
     */
    private List<String> exposureNoticeUrls;

    /**
     * Read from the short key "active".
     */
    private List<String> activeUrls;

    /**
     * These four lists come from the keys "downstart", "downsucc", "inststart" and "instsucc".
     */
    private List<String> downStartUrls;
    private List<String> downSuccUrls;
    private List<String> instStartUrls;
    private List<String> instSuccUrls;

    /**
     * Read from the lower-case key "pkgname".
     */
    private String pkgName;
    /**
     * Read from key "channelId" with optInt; 0 when absent.
     */
    private int channelId;
    /**
     * Parse never reads this field, so it keeps this initial value until setDefaultText is called.
     */
    private String defaultText = "";



    /**
     * Builds an AdItem from a single JSON object. A null object yields null; any other object
     * yields an item, even if it holds none of the expected keys.
     */
    public static AdItem parse(JSONObject json) {

        if (json == null) {
            return null;
        }

        AdItem adItem = new AdItem();

        // Scalar fields. optInt and optString do not throw on absent keys, so a reply holding only
        // a title still parses, and adHeight and adWidth stay at 0.
        adItem.setAdHeight(json.optInt("adh"));
        adItem.setAdWidth(json.optInt("adw"));
        adItem.setClickUrl(json.optString("clcUrl"));
        adItem.setCreativeType(json.optString("creativeType"));
        adItem.setDesc(json.optString("desc"));
        adItem.setImgSrc(json.optString("imgSrc"));
        adItem.setNoticeUrl(json.optString("noticeUrl"));
        adItem.setTitle(json.optString("title"));
        adItem.setAdText(json.optString("adText"));
        adItem.setAdLogo(json.optString("adLogo"));
        adItem.setVideo(json.optString("video"));
        adItem.setVideoUrl(json.optString("videoUrl"));
        adItem.setAdId(json.optString("adid"));
        adItem.setDeepLink(json.optString("deepLink"));
        adItem.setPkgName(json.optString("pkgname"));

        // List fields. optJSONArray returns null when a key is absent or not an array, and that
        // null goes to JsonUtils2.parseList, whose result is stored without further checks.
        adItem.setImgs(JsonUtils2.<String>parseList(json.optJSONArray("imgs")));
        adItem.setCallbackNoticeUrls(JsonUtils2.<String>parseList(json.optJSONArray("callbackNoticeUrls")));
        adItem.setClickNoticeUrls(JsonUtils2.<String>parseList(json.optJSONArray("clickNoticeUrls")));
        adItem.setExposureNoticeUrls(JsonUtils2.<String>parseList(json.optJSONArray("exposureNoticeUrls")));

        // The download and install tracking lists use short lower-case keys that differ from the
        // field names.
        adItem.setActiveUrls(JsonUtils2.<String>parseList(json.optJSONArray("active")));
        adItem.setDownStartUrls(JsonUtils2.<String>parseList(json.optJSONArray("downstart")));
        adItem.setDownSuccUrls(JsonUtils2.<String>parseList(json.optJSONArray("downsucc")));
        adItem.setInstStartUrls(JsonUtils2.<String>parseList(json.optJSONArray("inststart")));
        adItem.setInstSuccUrls(JsonUtils2.<String>parseList(json.optJSONArray("instsucc")));

        adItem.setInteraction(json.optInt("interaction"));
        adItem.setChannelId(json.optInt("channelId"));
        adItem.setInstSuccUrls(JsonUtils2.<String>parseList(json.optJSONArray("instsucc")));

        // Video playback tracking lists, read the same way as the other list fields.
        adItem.setPlayStartUrls(JsonUtils2.<String>parseList(json.optJSONArray("playstart")));
        adItem.setPlayEndUrls(JsonUtils2.<String>parseList(json.optJSONArray("playend")));
        adItem.setCloseLinearUrls(JsonUtils2.<String>parseList(json.optJSONArray("closeLinear")));
        adItem.setFirstQuartileUrls(JsonUtils2.<String>parseList(json.optJSONArray("firstQuartile")));
        adItem.setMidpointUrls(JsonUtils2.<String>parseList(json.optJSONArray("midpoint")));
        adItem.setThirdQuartileUrls(JsonUtils2.<String>parseList(json.optJSONArray("thirdQuartile")));
        adItem.setSkipUrls(JsonUtils2.<String>parseList(json.optJSONArray("skip")));


        // The item returned here is never null; only the null-input check at the top returns null.
        return adItem;
    }

    /**
     * Width and height are plain ints that get no unit conversion; whatever the JSON held is
     * returned unchanged.
     */
    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    /**
     * Holds the value of key "clcUrl". Like the other string getters, it returns optString's empty
     * default rather than null when the key was absent, unless a setter later stored null.
     */
    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdText() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }

    /**
     * Returns the stored reference rather than a copy, so any change made through it shows up in
     * this item.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getCallbackNoticeUrls() {
        return callbackNoticeUrls;
    }

    public void setCallbackNoticeUrls(List<String> callbackNoticeUrls) {
        this.callbackNoticeUrls = callbackNoticeUrls;
    }

    public List<String> getClickNoticeUrls() {
        return clickNoticeUrls;
    }

    public void setClickNoticeUrls(List<String> clickNoticeUrls) {
        this.clickNoticeUrls = clickNoticeUrls;
    }

    public int getInteraction() {
        return interaction;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    /**
     * video and videoUrl are separate fields, read from the keys "video" and "videoUrl", and parse
     * fills each one on its own.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Filled from key "deepLink" with optString, so an absent key gives an empty string, never
     * null; callers should test for emptiness rather than for null.
     */
    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setActiveUrls(List<String> activeUrls) {
        this.activeUrls = activeUrls;
    }

    public List<String> getDownStartUrls() {
        return downStartUrls;
    }

    public void setDownStartUrls(List<String> downStartUrls) {
        this.downStartUrls = downStartUrls;
    }

    public List<String> getDownSuccUrls() {
        return downSuccUrls;
    }

    public void setDownSuccUrls(List<String> downSuccUrls) {
        this.downSuccUrls = downSuccUrls;
    }

    public List<String> getInstStartUrls() {
        return instStartUrls;
    }

    public void setInstStartUrls(List<String> instStartUrls) {
        this.instStartUrls = instStartUrls;
    }

    public List<String> getInstSuccUrls() {
        return instSuccUrls;
    }

    public void setInstSuccUrls(List<String> instSuccUrls) {
        this.instSuccUrls = instSuccUrls;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * This channelId belongs to a single item; FlowInfo reads its own channelId from its own JSON
     * object.
     */
    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public List<String> getExposureNoticeUrls() {
        return exposureNoticeUrls;
    }

    public void setExposureNoticeUrls(List<String> exposureNoticeUrls) {
        this.exposureNoticeUrls = exposureNoticeUrls;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The video tracking getters return the stored lists without copying them.
     */
    public List<String> getPlayStartUrls() {
        return playStartUrls;
    }

    public void setPlayStartUrls(List<String> playStartUrls) {
        this.playStartUrls = playStartUrls;
    }

    public List<String> getPlayEndUrls() {
        return playEndUrls;
    }

    public void setPlayEndUrls(List<String> playEndUrls) {
        this.playEndUrls = playEndUrls;
    }

    public List<String> getCloseLinearUrls() {
        return closeLinearUrls;
    }

    public void setCloseLinearUrls(List<String> closeLinearUrls) {
        this.closeLinearUrls = closeLinearUrls;
    }

    public List<String> getFirstQuartileUrls() {
        return firstQuartileUrls;
    }

    public void setFirstQuartileUrls(List<String> firstQuartileUrls) {
        this.firstQuartileUrls = firstQuartileUrls;
    }

    public List<String> getMidpointUrls() {
        return midpointUrls;
    }

    public void setMidpointUrls(List<String> midpointUrls) {
        this.midpointUrls = midpointUrls;
    }

    public List<String> getThirdQuartileUrls() {
        return thirdQuartileUrls;
    }

    public void setThirdQuartileUrls(List<String> thirdQuartileUrls) {
        this.thirdQuartileUrls = thirdQuartileUrls;
    }

    public void setSkipUrls(List<String> skipUrls) {
        this.skipUrls = skipUrls;
    }
}
