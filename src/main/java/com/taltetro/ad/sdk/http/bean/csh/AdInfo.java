/*
 * Holds one ad parsed from a JSON object. fromJson copies each scalar with an org.json opt*
 * lookup, so a missing key gives an empty string or zero instead of an exception, and turns each
 * array key into a List<String> through JsonUtils2.toStringList. Several JSON keys are lower-case
 * or shortened forms that differ from the field names, so renaming a field does not change the key
 * that is read. fromJson leaves adSource, renderMode, landingPage and monitors at their defaults
 * (null, -1, null, null). Because the class is Serializable, every value stored in it must also be
 * serializable for the object to be written.
 */
package com.taltetro.ad.sdk.http.bean.csh;

import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 针对csh广告的AD实体
 */
public class AdInfo implements Serializable {

    /**
     * fromJson fills the scalar fields below with optString, optInt or optLong, so a parsed object
     * holds "" or 0 for absent keys rather than null; only an object built with new and never
     * parsed still has null strings.
     */
    private String adText;
    private String adLogo;
    private String creativeType;
    private int interaction;
    private String clcUrl;
    private String title;
    private String desc;
    private String iconSrc;
    private String imageSrc;
    /**
     * Read from the JSON key "pkgname", all lower case, not "pkgName".
     */
    private String pkgName;
    private String appName;
    private int appSize;
    private String videoUrl;
    private int duration;
    /**
     * Filled from the short key "adw"; 0 when the key is absent or not numeric.
     */
    private int adWidth;
    /**
     * Filled from the short key "adh"; 0 when absent, the same as adWidth.
     */
    private int adHeight;
    private String brandName;
    /**
     * Read from the lower-case key "adkey".
     */
    private String adKey;
    private String vid;
    /**
     * Read from the lower-case key "openmode"; 0 when absent.
     */
    private int openMode;
    /**
     * Read with optLong, so values above 2147483647 are kept whole, which an int would not allow;
     * 0 when absent.
     */
    private long expiration;
    /**
     * Read from the lower-case key "adid".
     */
    private String adId;
    /**
     * Each List<String> field from here down is produced by JsonUtils2.toStringList from the JSON
     * array under the key written in fromJson; for some fields that key is all lower case.
     */
    private List<String> callbackNoticeUrls;
    private List<String> clickNoticeUrls;
    private List<String> downstart;
    /**
     * Read from the key "downstartmid", all lower case, unlike the field name.
     */
    private List<String> downstartMid;
    private List<String> downsucc;
    private List<String> inststart;
    private List<String> instsucc;
    private List<String> active;
    private List<String> uninstall;
    private List<String> playstart;
    private List<String> playend;
    /**
     * Read from the key "playclosemid", all lower case.
     */
    private List<String> playClosemid;
    private List<String> playagain;
    private String endcardHtml;
    private String endcardImageUrl;
    private String endcardIconUrl;
    private String endcardTitle;
    private String endcardDesc;
    private List<String> endcardHtmlNoticeUrls;
    private List<String> endcardHtmlCloseNoticeUrls;
    /**
     * Read with optInt, so a fractional value is truncated and text that is not a number drops to
     * 0: 2.7 becomes 2 and "x" becomes 0.
     */
    private int ext;

    /**
     * fromJson does not set it, so getAdSource returns null for an object built by fromJson.
     */
    private String adSource;
    /**
     * Starts at -1 and fromJson leaves it there; only setRenderMode changes it, so -1 means no
     * caller has set a mode.
     */
    private int renderMode = -1;
    /**
     * Not read by fromJson; stays null until setLandingPage is called.
     */
    private String landingPage;
    /**
     * Read with optInt from "channelId"; 0 when absent.
     */
    private int channelId;
    /**
     * closeNoticeUrls, closeLinear, firstQuartile, midpoint, thirdQuartile and skip are filled in
     * fromJson from keys with the same spelling as the field names.
     */
    private List<String> closeNoticeUrls;
    private List<String> closeLinear;
    private List<String> firstQuartile;
    private List<String> midpoint;
    private List<String> thirdQuartile;
    private List<String> skip;

    /**
     * 上报点位数据
     */
    private List<PositionInfo> monitors;

    /**
     * Returns null when obj is null, so callers must check the result; otherwise builds a new
     * AdInfo. The JSONObject lookups never throw for missing or mistyped keys. For example
     * {"adw":320,"title":"A"} gives adWidth 320, title "A", adHeight 0 and desc "". Each setter
     * writes only its own field, so the order of the calls does not matter.
     */
    public static AdInfo fromJson(JSONObject obj) {
        if (obj == null) return null;
        AdInfo adInfo = new AdInfo();
        // optString gives "" for an absent key and the text form of a value that is not a string,
        // so a number 7 becomes "7".
        adInfo.setAdText(obj.optString("adText"));
        adInfo.setAdLogo(obj.optString("adLogo"));
        adInfo.setCreativeType(obj.optString("creativeType"));
        // optInt accepts numeric strings, so "interaction":"3" gives 3, while "abc" or an absent
        // key gives 0.
        adInfo.setInteraction(obj.optInt("interaction"));
        adInfo.setClcUrl(obj.optString("clcUrl"));
        adInfo.setTitle(obj.optString("title"));
        adInfo.setDesc(obj.optString("desc"));
        adInfo.setIconSrc(obj.optString("iconSrc"));
        adInfo.setImageSrc(obj.optString("imageSrc"));
        adInfo.setPkgName(obj.optString("pkgname"));
        adInfo.setAppName(obj.optString("appName"));
        adInfo.setAppSize(obj.optInt("appSize"));
        adInfo.setVideoUrl(obj.optString("videoUrl"));
        adInfo.setDuration(obj.optInt("duration"));
        adInfo.setAdWidth(obj.optInt("adw"));
        adInfo.setAdHeight(obj.optInt("adh"));
        adInfo.setBrandName(obj.optString("brandName"));
        adInfo.setAdKey(obj.optString("adkey"));
        adInfo.setVid(obj.optString("vid"));
        adInfo.setOpenMode(obj.optInt("openmode"));
        adInfo.setExpiration(obj.optLong("expiration"));
        adInfo.setAdId(obj.optString("adid"));
        adInfo.setEndcardHtml(obj.optString("endcardHtml"));
        adInfo.setEndcardImageUrl(obj.optString("endcardImageUrl"));
        adInfo.setEndcardIconUrl(obj.optString("endcardIconUrl"));
        adInfo.setEndcardTitle(obj.optString("endcardTitle"));
        adInfo.setEndcardDesc(obj.optString("endcardDesc"));
        adInfo.setExt(obj.optInt("ext"));
        adInfo.setChannelId(obj.optInt("channelId"));
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, and that null is passed to toStringList unchanged.
        adInfo.setEndcardHtmlNoticeUrls(JsonUtils2.toStringList(obj.optJSONArray("endcardHtmlNoticeUrls")));
        adInfo.setEndcardHtmlCloseNoticeUrls(JsonUtils2.toStringList(obj.optJSONArray("endcardHtmlCloseNoticeUrls")));
        adInfo.setCallbackNoticeUrls(JsonUtils2.toStringList(obj.optJSONArray("callbackNoticeUrls")));
        adInfo.setClickNoticeUrls(JsonUtils2.toStringList(obj.optJSONArray("clickNoticeUrls")));
        adInfo.setCloseNoticeUrls(JsonUtils2.toStringList(obj.optJSONArray("closeNoticeUrls")));
        adInfo.setDownstart(JsonUtils2.toStringList(obj.optJSONArray("downstart")));
        adInfo.setDownstartMid(JsonUtils2.toStringList(obj.optJSONArray("downstartmid")));
        adInfo.setDownsucc(JsonUtils2.toStringList(obj.optJSONArray("downsucc")));
        adInfo.setInststart(JsonUtils2.toStringList(obj.optJSONArray("inststart")));
        adInfo.setInstsucc(JsonUtils2.toStringList(obj.optJSONArray("instsucc")));
        adInfo.setActive(JsonUtils2.toStringList(obj.optJSONArray("active")));
        adInfo.setUninstall(JsonUtils2.toStringList(obj.optJSONArray("uninstall")));
        adInfo.setPlaystart(JsonUtils2.toStringList(obj.optJSONArray("playstart")));
        adInfo.setPlayend(JsonUtils2.toStringList(obj.optJSONArray("playend")));
        adInfo.setPlayClosemid(JsonUtils2.toStringList(obj.optJSONArray("playclosemid")));
        adInfo.setPlayagain(JsonUtils2.toStringList(obj.optJSONArray("playagain")));
        adInfo.setCloseLinear(JsonUtils2.toStringList(obj.optJSONArray("closeLinear")));
        adInfo.setFirstQuartile(JsonUtils2.toStringList(obj.optJSONArray("firstQuartile")));
        adInfo.setMidpoint(JsonUtils2.toStringList(obj.optJSONArray("midpoint")));
        adInfo.setThirdQuartile(JsonUtils2.toStringList(obj.optJSONArray("thirdQuartile")));
        adInfo.setSkip(JsonUtils2.toStringList(obj.optJSONArray("skip")));
        return adInfo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public int getInteraction() {
        return interaction;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    public String getClcUrl() {
        return clcUrl;
    }

    public void setClcUrl(String clcUrl) {
        this.clcUrl = clcUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setAppSize(int appSize) {
        this.appSize = appSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this AdInfo;
     * every list getter here behaves the same way.
     */
    public List<String> getCallbackNoticeUrls() {
        return callbackNoticeUrls;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list show
     * through this object.
     */
    public void setCallbackNoticeUrls(List<String> callbackNoticeUrls) {
        this.callbackNoticeUrls = callbackNoticeUrls;
    }

    public List<String> getClickNoticeUrls() {
        return clickNoticeUrls;
    }

    public void setClickNoticeUrls(List<String> clickNoticeUrls) {
        this.clickNoticeUrls = clickNoticeUrls;
    }

    public void setCloseNoticeUrls(List<String> closeNoticeUrls) {
        this.closeNoticeUrls = closeNoticeUrls;
    }

    public List<String> getDownstart() {
        return downstart;
    }

    public void setDownstart(List<String> downstart) {
        this.downstart = downstart;
    }

    public List<String> getDownstartMid() {
        return downstartMid;
    }

    public void setDownstartMid(List<String> downstartMid) {
        this.downstartMid = downstartMid;
    }

    public List<String> getDownsucc() {
        return downsucc;
    }

    public void setDownsucc(List<String> downsucc) {
        this.downsucc = downsucc;
    }

    public List<String> getInststart() {
        return inststart;
    }

    public void setInststart(List<String> inststart) {
        this.inststart = inststart;
    }

    public List<String> getInstsucc() {
        return instsucc;
    }

    public void setInstsucc(List<String> instsucc) {
        this.instsucc = instsucc;
    }

    public List<String> getActive() {
        return active;
    }

    public void setActive(List<String> active) {
        this.active = active;
    }

    public void setUninstall(List<String> uninstall) {
        this.uninstall = uninstall;
    }

    public List<String> getPlaystart() {
        return playstart;
    }

    public void setPlaystart(List<String> playstart) {
        this.playstart = playstart;
    }

    public List<String> getPlayend() {
        return playend;
    }

    public void setPlayend(List<String> playend) {
        this.playend = playend;
    }

    public List<String> getPlayClosemid() {
        return playClosemid;
    }

    public void setPlayClosemid(List<String> playClosemid) {
        this.playClosemid = playClosemid;
    }

    public void setPlayagain(List<String> playagain) {
        this.playagain = playagain;
    }

    public String getEndcardHtml() {
        return endcardHtml;
    }

    public void setEndcardHtml(String endcardHtml) {
        this.endcardHtml = endcardHtml;
    }

    public void setEndcardImageUrl(String endcardImageUrl) {
        this.endcardImageUrl = endcardImageUrl;
    }

    public void setEndcardIconUrl(String endcardIconUrl) {
        this.endcardIconUrl = endcardIconUrl;
    }

    public void setEndcardTitle(String endcardTitle) {
        this.endcardTitle = endcardTitle;
    }

    public void setEndcardDesc(String endcardDesc) {
        this.endcardDesc = endcardDesc;
    }

    public List<String> getEndcardHtmlNoticeUrls() {
        return endcardHtmlNoticeUrls;
    }

    public void setEndcardHtmlNoticeUrls(List<String> endcardHtmlNoticeUrls) {
        this.endcardHtmlNoticeUrls = endcardHtmlNoticeUrls;
    }

    public List<String> getEndcardHtmlCloseNoticeUrls() {
        return endcardHtmlCloseNoticeUrls;
    }

    public void setEndcardHtmlCloseNoticeUrls(List<String> endcardHtmlCloseNoticeUrls) {
        this.endcardHtmlCloseNoticeUrls = endcardHtmlCloseNoticeUrls;
    }

    public void setExt(int ext) {
        this.ext = ext;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getAdSource() {
        return adSource;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public List<String> getCloseLinear() {
        return closeLinear;
    }

    public void setCloseLinear(List<String> closeLinear) {
        this.closeLinear = closeLinear;
    }

    public List<String> getFirstQuartile() {
        return firstQuartile;
    }

    public void setFirstQuartile(List<String> firstQuartile) {
        this.firstQuartile = firstQuartile;
    }

    public List<String> getMidpoint() {
        return midpoint;
    }

    public void setMidpoint(List<String> midpoint) {
        this.midpoint = midpoint;
    }

    public List<String> getThirdQuartile() {
        return thirdQuartile;
    }

    public void setThirdQuartile(List<String> thirdQuartile) {
        this.thirdQuartile = thirdQuartile;
    }

    public void setSkip(List<String> skip) {
        this.skip = skip;
    }

    /**
     * Null for an object built by fromJson until setMonitors supplies the list of PositionInfo.
     */
    public List<PositionInfo> getMonitors() {
        return monitors;
    }

    public void setMonitors(List<PositionInfo> monitors) {
        this.monitors = monitors;
    }
}
