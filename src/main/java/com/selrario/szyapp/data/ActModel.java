/*
 * A plain data holder for one entry's title, image, start time, address and id, plus isAuth and
 * mpName, all kept as strings. It does no parsing or checking, so every field is null until set.
 */
package com.selrario.szyapp.data;

public class ActModel {
    private String title;
    private String image;
    private String startTime;
    private String address;
    private String id;
    private String isAuth;
    private String mpName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isAuth and mpName have setters here but no getters.
     */
    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }
}
