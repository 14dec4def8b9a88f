/*
 * Holds one course record as string fields plus a nested record. Each has a getter and a setter
 * that store and return the value unchanged, and every field is null until set.
 */
package com.selrario.szyapp.data;

public class CourseModel {
    private String image;
    /**
     * Held by reference, not copied; null when absent.
     */
    private MpModel mp;
    private String title;
    private String deliveryModel;
    /**
     * The two price strings sit side by side and are never compared or formatted here, so the
     * caller decides which one to display and how to parse it.
     */
    private String showPrice;
    private String price;
    private String id;
    /**
     * Raw string; nothing here parses it as a time.
     */
    private String pubDtime;
    private String courseTypeStr;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public MpModel getMp() {
        return mp;
    }

    public void setMp(MpModel mp) {
        this.mp = mp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeliveryModel() {
        return deliveryModel;
    }

    public void setDeliveryModel(String deliveryModel) {
        this.deliveryModel = deliveryModel;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPubDtime() {
        return pubDtime;
    }

    public void setPubDtime(String pubDtime) {
        this.pubDtime = pubDtime;
    }

    public String getCourseTypeStr() {
        return courseTypeStr;
    }

    public void setCourseTypeStr(String courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }
}
