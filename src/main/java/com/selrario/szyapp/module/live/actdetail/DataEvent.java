/*
 * A plain mutable bean with no logic. A sender fills the fields through the setters, and a
 * receiver reads them back through the getters after the event arrives. Apart from successful,
 * every field starts as null or false, so a receiver cannot tell a field left unset from one set
 * to null or false.
 */
package com.selrario.szyapp.module.live.actdetail;

/**
 * Detail fields of an activity, posted once its detail has loaded; an event that is not successful
 * says the load failed.
 */
public class DataEvent {

    /**
     * Starts true, so a sender reporting a load failure must call setSuccessful(false); an event
     * built only to carry data needs no call.
     */
    private boolean successful = true;
    private String thumb;
    /**
     * False until set, so a receiver that reads an event whose sender never set it sees the button
     * as not clickable.
     */
    private boolean btClickable;
    private String btStatus;
    /**
     * False until set: leaving it unset reads the same as reporting no favour.
     */
    private boolean hasFavour;
    /**
     * Kept as text, so a receiver compares it as a string, not as a number.
     */
    private String statusCode;
    /**
     * Null until set; nothing here checks that it is a usable address.
     */
    private String h5;
    private String mpName;
    private String mpSlogn;
    private String mpLogo;
    private String title;
    private String brief;

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isBtClickable() {
        return btClickable;
    }

    public void setBtClickable(boolean btClickable) {
        this.btClickable = btClickable;
    }

    public String getBtStatus() {
        return btStatus;
    }

    public void setBtStatus(String btStatus) {
        this.btStatus = btStatus;
    }

    public boolean isHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour = hasFavour;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpSlogn() {
        return mpSlogn;
    }

    public void setMpSlogn(String mpSlogn) {
        this.mpSlogn = mpSlogn;
    }

    public String getMpLogo() {
        return mpLogo;
    }

    public void setMpLogo(String mpLogo) {
        this.mpLogo = mpLogo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }
}
