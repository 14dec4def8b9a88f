/*
 * Gson-mapped base for ad records, holding the fields its subclasses share: the ad id, interaction
 * type, three tracking links, the jump target and the jump type, each with a plain getter and
 * setter. It declares IAd but implements neither callback, so each concrete subclass must supply
 * onAdClicked and clickAdDownloadApp. Alternate names let one model read several payload shapes:
 * target is filled from "target", "target_val" or "adv_redirect", and type from "type" or
 * "target_type".
 */
package com.selrario.szyapp.data.model.ad;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are protected so subclasses read them directly; SyxzKaiPingAd.equals uses adType, target,
 * type and the three tracking fields this way.
 */
public abstract class BaseAd implements  IAd {
    /**
     * “is_system”: “1”, # 这个字段是定义根据广告主id存放多个广告时必填，默认传-1
     */
    @SerializedName(value = "is_system")
    protected String isSystem;

    public String getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(String isSystem) {
        this.isSystem = isSystem;
    }

    /**
     * Read from the JSON key "id"; SyxzKaiPingAd.equals calls equals on this value, so it must be
     * non-null there.
     */
    @SerializedName(value = "id")
    protected String adId;

    /**
     * “adv_type”: “1”,# 类型  0：不作交互 1：打开链接 2：角标或直接到文章(启动页除外) 3:下单
     */
    @SerializedName(value = "adv_type")
    protected String adType;

    /**
     * “xz_adv_imp_tk”: “http://xxxxxx”# 广告曝光码，小知生成
     */
    @SerializedName(value = "xz_adv_imp_tk")
    protected String adXzExposureCode;

    /**
     * “adv_imp_tk”: “http://xxxxxx”# 广告曝光码，埋点生成
     */
    @SerializedName(value = "adv_imp_tk")
    protected String adMzExposureCode;

    /**
     * “adv_clk_tk”: “http://xxxxxx”# 广告点击码，埋点生成
     */
    @SerializedName(value = "adv_clk_tk")
    protected String adMzClickCode;

    /**
     * <p>
     * * “target”: “http://xxxxxx”# 跳转目标
     */
    @SerializedName(value = "target", alternate = {"target_val", "adv_redirect"})
    protected String target;

    /**
     * “type”: “1”,# 跳转类型 0:无 ；1：内部链接；2：外部链接；3：文章分享；4：社区文章详情；5：其他
     */
    @SerializedName(value = "type", alternate = "target_type")
    protected String type;

    protected String lm;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdXzExposureCode() {
        return adXzExposureCode;
    }

    public void setAdXzExposureCode(String adXzExposureCode) {
        this.adXzExposureCode = adXzExposureCode;
    }

    public String getAdMzExposureCode() {
        return adMzExposureCode;
    }

    public void setAdMzExposureCode(String adMzExposureCode) {
        this.adMzExposureCode = adMzExposureCode;
    }

    public String getAdMzClickCode() {
        return adMzClickCode;
    }

    public void setAdMzClickCode(String adMzClickCode) {
        this.adMzClickCode = adMzClickCode;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }
}
