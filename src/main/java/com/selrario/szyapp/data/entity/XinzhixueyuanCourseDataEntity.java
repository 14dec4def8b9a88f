/*
 * Gson bean for one course entry: id, target_type and target, title, lm, thumb, course_id,
 * course_type_str, delivery_model, show_price and price. Apart from thumb, each JSON key must
 * equal its field name. All values are strings, so prices and ids need parsing before any
 * arithmetic or numeric comparison.
 */
package com.selrario.szyapp.data.entity;

import com.google.gson.annotations.SerializedName;

public class XinzhixueyuanCourseDataEntity {

    private String id;
    private String target_type;
    private String target;
    private String title;
    private String lm;
    /**
     * Filled from "thumb" or "thumb_app". When both are sent, the one parsed last wins, and
     * serializing writes "thumb".
     */
    @SerializedName(value = "thumb", alternate = "thumb_app")
    private String thumb;
    private String course_id;
    private String course_type_str;
    private String delivery_model;
    /**
     * show_price and price are stored separately, and neither is derived from the other here.
     */
    private String show_price;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_type_str() {
        return course_type_str;
    }

    public void setCourse_type_str(String course_type_str) {
        this.course_type_str = course_type_str;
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
}
