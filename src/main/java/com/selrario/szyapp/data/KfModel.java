/*
 * Plain holder for five kf contact strings (mobile, wechat, wechat image, email, im), read and
 * written through matching getters and setters.
 */
package com.selrario.szyapp.data;

public class KfModel {

    /**
     * Field names carry no SerializedName, so any reflective JSON mapping must use these
     * snake_case names exactly; setters store null or empty values as given.
     */
    private String kf_mobile;
    private String kf_wechat;
    private String kf_wechat_img;
    private String kf_email;
    private String kf_im;

    public String getKf_mobile() {
        return kf_mobile;
    }

    public void setKf_mobile(String kf_mobile) {
        this.kf_mobile = kf_mobile;
    }

    public String getKf_wechat() {
        return kf_wechat;
    }

    public void setKf_wechat(String kf_wechat) {
        this.kf_wechat = kf_wechat;
    }

    public String getKf_wechat_img() {
        return kf_wechat_img;
    }

    public void setKf_wechat_img(String kf_wechat_img) {
        this.kf_wechat_img = kf_wechat_img;
    }

    public String getKf_email() {
        return kf_email;
    }

    public void setKf_email(String kf_email) {
        this.kf_email = kf_email;
    }

    public String getKf_im() {
        return kf_im;
    }

    public void setKf_im(String kf_im) {
        this.kf_im = kf_im;
    }
}
