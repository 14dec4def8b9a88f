/*
 * Holds one course list item: id, title, thumbnails, delivery model, shown and actual price,
 * course type, publish time and organizer info, plus a local isMyCourse flag. Every value is kept
 * exactly as set, with no parsing.
 */
package com.selrario.szyapp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程列表实体
 */

public class CourseEntity {
    private String id;
    private String title;
    private List<String> thumb;
    private String delivery_model;
    /**
     * show_price and price are separate strings; nothing here links or formats them.
     */
    private String show_price;
    private String price;
    /**
     * Gson fills this field from the key course_type or, if that key is missing, from
     * course_type_str; when both appear, the one read last wins.
     */
    @SerializedName(value = "course_type", alternate = {"course_type_str"})
    private String course_type;
    private String pub_dtime;
    /**
     * Organizer info of type FinalMp; unlike ActListDataEntity's getter, this one returns null
     * when the field is unset.
     */
    private FinalMp mp_info;
    /**
     * Defaults to false until setMyCourse is called or a matching key is read.
     */
    private boolean isMyCourse;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public String getDelivery_model() {
        return delivery_model;
    }

    public void setDelivery_model(String delivery_model) {
        this.delivery_model = delivery_model;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getPub_dtime() {
        return pub_dtime;
    }

    public void setPub_dtime(String pub_dtime) {
        this.pub_dtime = pub_dtime;
    }

    public FinalMp getMp_info() {
        return mp_info;
    }

    public void setMp_info(FinalMp mp_info) {
        this.mp_info = mp_info;
    }

    public boolean isMyCourse() {
        return isMyCourse;
    }

    public void setMyCourse(boolean myCourse) {
        isMyCourse = myCourse;
    }
}
