/*
 * Row for a multi-type list that picks its layout from its own data. getItemType returns a layout
 * resource id: TYPE_IMAGE when serviceCoverImg is non-empty, TYPE_NO_IMAGE otherwise. Fields are
 * filled by Gson, mostly through snake_case keys, or by two constructors: one for an mp-only row
 * and one for a service row with cover image, titles and price. The stored type field is separate
 * from getItemType, which never reads it.
 */
package com.selrario.szyapp.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.R;

/**
 * @Desc: 启赋列表项
 */
public class QifuListItem implements MultiItemEntity{
    /**
     * View types are layout resource ids, so the type value itself names the layout to inflate,
     * and two different layouts give two distinct types.
     */
    public static final int TYPE_NO_IMAGE = R.layout.syxz_layout_qifu_viewpager_recycler_view_item2;
    public static final int TYPE_IMAGE = R.layout.syxz_layout_qifu_viewpager_recycler_view_item1;

    /**
     * Set only by constructors or setType; since getItemType decides from serviceCoverImg,
     * changing this field does not change the row layout.
     */
    private int type;

    @SerializedName("mp_id")
    private String mpId;

    @SerializedName("mp_name")
    private String mpName;
    /**
     * mpBrief and mpPhone have no SerializedName, so Gson fills them only from keys with these
     * exact names.
     */
    private String mpBrief;
    private String mpPhone;

    /**
     * The JSON key product_id lands in sericeId; the field can be renamed without affecting
     * parsing as long as the annotation stays.
     */
    @SerializedName("product_id")
    private String sericeId;

    @SerializedName("thumb")
    private String serviceCoverImg;

    @SerializedName("logo")
    private String mpImg;

    @SerializedName("is_auth")
    private String mpIsAuth;

    @SerializedName("title")
    private String serviceTitle1;

    @SerializedName("brief")
    private String serviceTitle2;

    @SerializedName("price")
    private String servicePrice;

    @SerializedName("company_name")
    private String company_name;

    public QifuListItem() {
    }

    /**
     * Builds a row without a cover image, so serviceCoverImg stays null and getItemType returns
     * TYPE_NO_IMAGE whatever type is passed.
     */
    public QifuListItem(int type, String mpId, String mpName, String mpBrief, String mpPhone) {
        this.type = type;
        this.mpId = mpId;
        this.mpName = mpName;
        this.mpBrief = mpBrief;
        this.mpPhone = mpPhone;
    }

    /**
     * Takes no mpBrief, which stays null. The layout still follows serviceCoverImg: passing "" for
     * it with type TYPE_IMAGE still yields TYPE_NO_IMAGE.
     */
    public QifuListItem(int type, String mpId, String mpName, String mpPhone, String sericeId, String serviceCoverImg, String mpImg, String mpIsAuth, String serviceTitle1, String serviceTitle2, String servicePrice) {
        this.type = type;
        this.mpId = mpId;
        this.mpName = mpName;
        this.mpPhone = mpPhone;
        this.sericeId = sericeId;
        this.serviceCoverImg = serviceCoverImg;
        this.mpImg = mpImg;
        this.mpIsAuth = mpIsAuth;
        this.serviceTitle1 = serviceTitle1;
        this.serviceTitle2 = serviceTitle2;
        this.servicePrice = servicePrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpBrief() {
        return mpBrief;
    }

    public void setMpBrief(String mpBrief) {
        this.mpBrief = mpBrief;
    }

    public String getMpPhone() {
        return mpPhone;
    }

    public void setMpPhone(String mpPhone) {
        this.mpPhone = mpPhone;
    }

    public String getSericeId() {
        return sericeId;
    }

    public void setSericeId(String sericeId) {
        this.sericeId = sericeId;
    }

    public String getServiceCoverImg() {
        return serviceCoverImg;
    }

    public void setServiceCoverImg(String serviceCoverImg) {
        this.serviceCoverImg = serviceCoverImg;
    }

    public String getMpImg() {
        return mpImg;
    }

    public void setMpImg(String mpImg) {
        this.mpImg = mpImg;
    }

    public String getMpIsAuth() {
        return mpIsAuth;
    }

    public void setMpIsAuth(String mpIsAuth) {
        this.mpIsAuth = mpIsAuth;
    }

    public String getServiceTitle1() {
        return serviceTitle1;
    }

    public void setServiceTitle1(String serviceTitle1) {
        this.serviceTitle1 = serviceTitle1;
    }

    public String getServiceTitle2() {
        return serviceTitle2;
    }

    public void setServiceTitle2(String serviceTitle2) {
        this.serviceTitle2 = serviceTitle2;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either gives TYPE_NO_IMAGE, while any other
     * string, even a single space, gives TYPE_IMAGE. The result is computed on each call, so after
     * setServiceCoverImg later calls return the new type.
     */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(serviceCoverImg) ? TYPE_NO_IMAGE : TYPE_IMAGE;
    }
}
