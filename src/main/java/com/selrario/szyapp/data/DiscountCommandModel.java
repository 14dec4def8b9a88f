/*
 * Holds seven string fields, all returned as stored. Only isJsoin has a setter; the other six have
 * getters only and stay null until something assigns them.
 */
package com.selrario.szyapp.data;

public class DiscountCommandModel {
    private String isJsoin;
    private String title;
    private String slogon;
    private String image;
    private String url;
    private String id;
    private String status;

    public String getIsJsoin() {
        return isJsoin;
    }

    public void setIsJsoin(String isJsoin) {
        this.isJsoin = isJsoin;
    }

    public String getTitle() {
        return title;
    }

    public String getSlogon() {
        return slogon;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
