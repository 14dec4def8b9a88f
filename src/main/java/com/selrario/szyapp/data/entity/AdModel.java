/*
 * Holds one ad record, with string fields for its id, type, image URLs, target, two
 * impression-tracking links, weight, version and wait time. equals compares every field: the id
 * with String.equals, and the rest with TextUtils.equals, so two null values count as equal. clone
 * gives a field-by-field copy through Object.clone.
 */
package com.selrario.szyapp.data.entity;

import android.text.TextUtils;

public class AdModel implements Cloneable {
    private String id;//	广告ID
    private String adv_type;//	广告类型
    private String src;//	图片URL
    private String target;//	图片链接
    private String target_type;//	目标类型
    private String imp_tk;//	好耶曝光链
    private String xz_imp_tk;//	新知曝光链
    /**
     * Weight, version and seconds are strings like every other field; no numeric parsing happens
     * here.
     */
    private String weight;
    private String version;//	广告版本号
    private String seconds;//	等待时间
    private String src_max;


    @Override
    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }
        if (!(anObject instanceof AdModel)) {
            return false;
        }
        AdModel another = (AdModel) anObject;

        // The id is compared with String.equals, so this object's id must be non-null; the other
        // ten fields use TextUtils.equals, where null equals null. Example: two ads with id "7"
        // and src null on both still compare equal if all other fields match.
        return id.equals(another.getId()) && TextUtils.equals(adv_type, another.getAdv_type())
                && TextUtils.equals(src, another.getSrc())
                && TextUtils.equals(target, another.getTarget())
                && TextUtils.equals(target_type, another.getTarget_type())
                && TextUtils.equals(imp_tk, another.getImp_tk())
                && TextUtils.equals(xz_imp_tk, another.getXz_imp_tk())
                && TextUtils.equals(weight, another.getWeight())
                && TextUtils.equals(version, another.getVersion())
                && TextUtils.equals(seconds, another.getSeconds())
                && TextUtils.equals(src_max, another.getSrc_max());
    }

    @Override
    public AdModel clone() {
        AdModel o = null;
        try {
            o = (AdModel) super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdv_type() {
        return adv_type;
    }

    public void setAdv_type(String adv_type) {
        this.adv_type = adv_type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getImp_tk() {
        return imp_tk;
    }

    public void setImp_tk(String imp_tk) {
        this.imp_tk = imp_tk;
    }

    public String getXz_imp_tk() {
        return xz_imp_tk;
    }

    public void setXz_imp_tk(String xz_imp_tk) {
        this.xz_imp_tk = xz_imp_tk;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getSrc_max() {
        return src_max;
    }

    public void setSrc_max(String src_max) {
        this.src_max = src_max;
    }
}
