/*
 * Mutable holder for one item's type, id, lm, title, img and mpName, each with a getter and
 * setter. isAuth and channels can be set but have no getters, so nothing in this class reads them
 * back.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class SpecialTopicItem {
    private String type;
    private String id;
    private String lm;
    private String title;
    private String img;
    private String mpName;
    private String isAuth;
    private List<String> channels;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String lm) {
        this.lm = lm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this item's channels
     * too.
     */
    public void setChannels(List<String> channels) {
        this.channels = channels;
    }
}
