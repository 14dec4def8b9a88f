/*
 * Gson-mapped mp record whose id, name, logo, auth, brief, mpSlogn, follow and store flags, and
 * store version id are all Strings. The id, name and logo fields each accept two JSON key
 * spellings, so one class parses responses using either form. toString prints every field for
 * logging.
 */
package com.selrario.szyapp.data;

import com.google.gson.annotations.SerializedName;

/**
 * @Desc: 服务号
 */
public class MpModel {

    /**
     * Gson tries the value key and then each alternate; if more than one appears in the same JSON
     * object, the last one read wins.
     */
    @SerializedName(value = "mpId", alternate = {"mp_id"})
    private String mpId;
    @SerializedName(value = "mpName", alternate = {"mp_name"})
    private String mpName;
    @SerializedName(value = "mpLogo", alternate = {"logo"})
    private String mpLogo;
    /**
     * isAuth and the fields below have no annotation, so Gson fills them only from keys spelled
     * exactly like the field names.
     */
    private String isAuth;

    private String mpBrief;
    private String mpSlogn;
    private String isFollow;        // 是否已关注
    private String isStore;         // 是否已收藏
    private String storeVersionId;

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

    public String getMpLogo() {
        return mpLogo;
    }

    public void setMpLogo(String mpLogo) {
        this.mpLogo = mpLogo;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getMpBrief() {
        return mpBrief;
    }

    public void setMpBrief(String mpBrief) {
        this.mpBrief = mpBrief;
    }

    public String getMpSlogn() {
        return mpSlogn;
    }

    public void setMpSlogn(String mpSlogn) {
        this.mpSlogn = mpSlogn;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsStore() {
        return isStore;
    }

    public void setIsStore(String isStore) {
        this.isStore = isStore;
    }

    public String getStoreVersionId() {
        return storeVersionId;
    }

    public void setStoreVersionId(String storeVersionId) {
        this.storeVersionId = storeVersionId;
    }

    /**
     * Null fields print inside quotes, for example mpName='null', so a missing value looks like
     * the literal text null.
     */
    @Override
    public String toString() {
        return "MpModel{" +
                "mpId='" + mpId + '\'' +
                ", mpName='" + mpName + '\'' +
                ", mpBrief='" + mpBrief + '\'' +
                ", mpSlogn='" + mpSlogn + '\'' +
                ", mpLogo='" + mpLogo + '\'' +
                ", isAuth='" + isAuth + '\'' +
                ", isFollow='" + isFollow + '\'' +
                ", isStore='" + isStore + '\'' +
                ", storeVersionId='" + storeVersionId + '\'' +
                '}';
    }
}
