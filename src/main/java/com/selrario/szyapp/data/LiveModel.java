/*
 * Holds one live entry as strings. Seven fields have a getter and a setter, while isAuth and
 * mpName have setters only. Values are stored and returned unchanged, and each is null until set.
 */
package com.selrario.szyapp.data;

public class LiveModel {
    private String image;
    private String title;
    /**
     * The status and its display text are separate fields that nothing here keeps in step, so
     * updating one leaves the other as it was.
     */
    private String status;
    private String statusText;
    /**
     * Raw string; no time parsing or time-zone handling happens here.
     */
    private String startTime;
    private String guest;
    private String id;
    private String isAuth;
    private String mpName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }
}
