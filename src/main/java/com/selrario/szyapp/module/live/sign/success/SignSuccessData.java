/*
 * Carries the sign-up result between screens as a Parcelable: activity fields (titles, brief,
 * thumbnail, link), the review state, and the author account's profile with its follow and auth
 * flags, all held as strings. writeToParcel and the Parcel constructor move the fourteen fields in
 * one fixed order. CREATOR is the hook Android uses to rebuild an instance from a Parcel, which is
 * how SignSuccessActivity gets it back out of its intent extras.
 */
package com.selrario.szyapp.module.live.sign.success;

import android.os.Parcel;
import android.os.Parcelable;

public class SignSuccessData implements Parcelable {

    private String id;
    /**
     * The review state is kept as a string, and SignSuccessActivity acts only on "2" (submitted,
     * awaiting review) and "3" (review passed).
     */
    private String state;
    private String pageTitle;   //页面标题
    private String actTitle;    //活动标题
    private String actBrief;
    private String actThumb;    //活动缩略图
    private String actH5;       //活动h5链接
    private String mpId;        //作者信之号id
    private String mpName;      //信之号昵称
    private String mpLogo;      //信之号头像
    private String mpBrief;     //信之号简介
    private String mpSlogn;     //信之号slogn
    /**
     * SignSuccessActivity compares this against "1" to decide whether the account is shown as
     * already followed.
     */
    private String mpIsFollow;  //是否关注
    private String mpIsAuth;//是否认证  1.认证

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public String getMpSlogn() {
        return mpSlogn;
    }

    public void setMpSlogn(String mpSlogn) {
        this.mpSlogn = mpSlogn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActBrief() {
        return actBrief;
    }

    public void setActBrief(String actBrief) {
        this.actBrief = actBrief;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getActTitle() {
        return actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getActThumb() {
        return actThumb;
    }

    public void setActThumb(String actThumb) {
        this.actThumb = actThumb;
    }

    public String getActH5() {
        return actH5;
    }

    public void setActH5(String actH5) {
        this.actH5 = actH5;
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

    public String getMpLogo() {
        return mpLogo;
    }

    public void setMpLogo(String mpLogo) {
        this.mpLogo = mpLogo;
    }

    public String getMpBrief() {
        return mpBrief;
    }

    public void setMpBrief(String mpBrief) {
        this.mpBrief = mpBrief;
    }

    public String getMpIsFollow() {
        return mpIsFollow;
    }

    public void setMpIsFollow(String mpIsFollow) {
        this.mpIsFollow = mpIsFollow;
    }

    public String getMpIsAuth() {
        return mpIsAuth;
    }

    public void setMpIsAuth(String mpIsAuth) {
        this.mpIsAuth = mpIsAuth;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so fields that were never
        // set survive the round trip unchanged.
        dest.writeString(this.id);
        dest.writeString(this.state);
        dest.writeString(this.pageTitle);
        dest.writeString(this.actTitle);
        dest.writeString(this.actBrief);
        dest.writeString(this.actThumb);
        dest.writeString(this.actH5);
        dest.writeString(this.mpId);
        dest.writeString(this.mpName);
        dest.writeString(this.mpLogo);
        dest.writeString(this.mpBrief);
        dest.writeString(this.mpSlogn);
        dest.writeString(this.mpIsFollow);
        dest.writeString(this.mpIsAuth);
    }

    /**
     * A no-argument constructor for building an instance field by field through the setters.
     */
    public SignSuccessData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and it is protected so
     * outside code goes through CREATOR.
     */
    protected SignSuccessData(Parcel in) {
        this.id = in.readString();
        this.state = in.readString();
        this.pageTitle = in.readString();
        this.actTitle = in.readString();
        this.actBrief = in.readString();
        this.actThumb = in.readString();
        this.actH5 = in.readString();
        this.mpId = in.readString();
        this.mpName = in.readString();
        this.mpLogo = in.readString();
        this.mpBrief = in.readString();
        this.mpSlogn = in.readString();
        this.mpIsFollow = in.readString();
        this.mpIsAuth = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds one object from the stream, and newArray
     * supplies typed arrays when instances are parcelled as arrays.
     */
    public static final Parcelable.Creator<SignSuccessData> CREATOR = new Parcelable.Creator<SignSuccessData>() {
        @Override
        public SignSuccessData createFromParcel(Parcel source) {
            return new SignSuccessData(source);
        }

        @Override
        public SignSuccessData[] newArray(int size) {
            return new SignSuccessData[size];
        }
    };
}
