/*
 * Gson-mapped feed ad shown by a multi-type list adapter: getItemType turns is_system and
 * adv_img_style into one of three layout ids, which serve as the item types. Many fields accept
 * two JSON key names through alternate, so two payload shapes fill the same field. Two transient
 * fields, downloadStatus and isInstalled, are skipped by Gson and hold state set at runtime for
 * app download and install handling.
 */
package com.selrario.szyapp.data.model.ad;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.FinalMp;

import java.util.List;

public class SyxzFlowAd implements MultiItemEntity {


    /**
     * Layout resource ids doubling as item types; the small layout is also the result for
     * is_system "-1" and for unknown styles.
     */
    public static final int AD_SMALL = R.layout.syxz_layout_ad_one_img_small_item;
    public static final int AD_BIG = R.layout.syxz_layout_ad_one_img_big_item;
    public static final int AD_SMALL_THREE = R.layout.syxz_layout_ad_three_img_item;

    @SerializedName("id")
    private String id;

    @SerializedName("is_system")
    private String isSystem;

    @SerializedName(value = "target", alternate = "target_val")
    private String target;

    @SerializedName(value = "mp", alternate = "mp_info")
    private FinalMp mp;

    /**
     * pubTime, startTime and endTime are kept as raw strings; no date parsing happens in this
     * class.
     */
    @SerializedName(value = "pubTime", alternate = "pub_dtime")
    private String pubTime;

    /**
     * “type”: “1”,# 跳转类型 0:无 ；1：内部链接；2：外部链接；3：文章分享；4：社区文章详情；5：其他
     */
    @SerializedName(value = "type", alternate = "target_type")
    private String type;

    /**
     * Read from the JSON key "lm" but exposed as getLm and setLm, matching the lm field of BaseAd
     * by name only, since this class does not extend it.
     */
    @SerializedName(value = "lm")
    private String lastModified;

    @SerializedName(value = "startTime", alternate = "start_dtime")
    private String startTime;

    @SerializedName(value = "endTime", alternate = "end_dtime")
    private String endTime;

    @SerializedName(value = "address")
    private String address;

    /**
     * “adv_type”: “1”,# 类型  0：不作交互 1：打开链接 2：角标或直接到文章(启动页除外) 3:下单
     */
    @SerializedName(value = "adv_type")
    private String advType;

    /**
     * “adv_title”
     * ”title“
     */
    @SerializedName(value = "title", alternate = "adv_title")
    private String title;

    /**
     * “adv_brief”
     * “brief”
     */
    @SerializedName(value = "brief", alternate = "adv_brief")
    private String brief;

    /**
     * 点击上报链接
     */
    @SerializedName(value = "adv_clk_tk")
    private String adv_clk_tk;

    /**
     * 展示上报链接
     */
    @SerializedName(value = "adv_imp_tk")
    private String adv_imp_tk;

    /**
     * "adv_img_style": "3", # 广告类型（2=>单大图，3=>单小图,4=>三小图）
     */
    @SerializedName(value = "adv_img_style")
    private String adv_img_style;

    /**
     * "adv_img_json" / "thumb"
     */
    @SerializedName(value = "thumb", alternate = "adv_img_json")
    private List<String> thumbList;

    @SerializedName("customer_name")
    private String customer_name;

    /**
     * Filled from "imp_tk" or "xz_adv_imp_tk"; the latter is the key BaseAd uses for
     * adXzExposureCode.
     */
    @SerializedName(value = "imp_tk", alternate = "xz_adv_imp_tk")
    private String imp_tk;

    @SerializedName("android_startup_page")
    private String android_startup_page;

    @SerializedName("android_download_links")
    private String android_download_links;

    /*download status which is download to do the apk download*/
    private transient int downloadStatus = NO_DOWNLOAD;
    /*is apk installed  to do the dynamic layout */
    private transient boolean isInstalled;

    /**
     * downloadStatus starts at NO_DOWNLOAD and isInstalled at false; both are transient, so Gson
     * neither reads nor writes them. Since NO_DOWNLOAD is 0, a freshly parsed ad has these
     * defaults even if it is built without running field initializers.
     */
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setInstalled(boolean installed) {
        isInstalled = installed;
    }

    public String getImp_tk() {
        return imp_tk;
    }

    public void setImp_tk(String imp_tk) {
        this.imp_tk = imp_tk;
    }

    /**
     * The only two downloadStatus values defined here; setDownloadStatus accepts any int and does
     * not check against them.
     */
    public static final int NO_DOWNLOAD = 0;
    public static final int DOWNLOADING = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(String isSystem) {
        this.isSystem = isSystem;
    }

    public FinalMp getMp() {
        return mp;
    }

    public void setMp(FinalMp mp) {
        this.mp = mp;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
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
        return lastModified;
    }

    public void setLm(String lm) {
        this.lastModified = lm;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAdv_clk_tk() {
        return adv_clk_tk;
    }

    public void setAdv_clk_tk(String adv_clk_tk) {
        this.adv_clk_tk = adv_clk_tk;
    }

    public String getAdv_imp_tk() {
        return adv_imp_tk;
    }

    public void setAdv_imp_tk(String adv_imp_tk) {
        this.adv_imp_tk = adv_imp_tk;
    }

    public String getAdv_img_style() {
        return adv_img_style;
    }

    public void setAdv_img_style(String adv_img_style) {
        this.adv_img_style = adv_img_style;
    }

    /**
     * Returns the parsed list itself, or null when neither "thumb" nor "adv_img_json" is present.
     */
    public List<String> getThumbList() {
        return thumbList;
    }

    public void setThumbList(List<String> thumbList) {
        this.thumbList = thumbList;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getAndroid_startup_page() {
        return android_startup_page;
    }

    public void setAndroid_startup_page(String android_startup_page) {
        this.android_startup_page = android_startup_page;
    }

    public String getAndroid_download_links() {
        return android_download_links;
    }

    public void setAndroid_download_links(String android_download_links) {
        this.android_download_links = android_download_links;
    }

    /**
     * Worked cases: is_system "-1" gives the small layout whatever the style; is_system "1" with
     * style "4" gives the three-image layout, with "2" the big one, and with "5" or null the small
     * one.
     */
    @Override
    public int getItemType() {
        // TextUtils.equals is null-safe, so a missing is_system falls through to the style check.
        if (TextUtils.equals("-1", getIsSystem())) {
            return AD_SMALL;
        }
        // result is an index: 0, 1 and 2 stand for styles "2", "3" and "4", and -1 for anything
        // else.
        int result = - 1;
        // The null guard is needed because a switch on a null String throws NullPointerException.
        String value = getAdv_img_style() == null ? "" : getAdv_img_style();
        // A null adv_img_style is switched on as an empty string and keeps -1.
        switch (value) {
            case "2":
                result = 0;
                break;
            case "3":
                result = 1;
                break;
            case "4":
                result = 2;
                break;
        }
        switch (result) {
            case 0:
                // Style "2" goes to the big layout and "3" to the small one, as in the
                // style comment on the field.
                return R.layout.syxz_layout_ad_one_img_big_item;
            case 1:
                return R.layout.syxz_layout_ad_one_img_small_item;
            case 2:
                return R.layout.syxz_layout_ad_three_img_item;
            // Reached for result -1, so the small single-image layout is the default.
            default:
                return R.layout.syxz_layout_ad_one_img_small_item;
        }
    }
}
