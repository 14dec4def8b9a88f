/*
 * A favourite channel entry: istake, sub_count, cid, logo and channel_name as strings. Only istake
 * and sub_count have setters, so those two can change after loading; the rest are read-only.
 */
package com.selrario.szyapp.model;

public class FavModel {
    private String istake;
    private String sub_count;
    private String cid;
    private String logo;
    private String channel_name;

    public String getIstake() {
        return istake;
    }

    public void setIstake(String istake) {
        this.istake = istake;
    }

    public String getSub_count() {
        return sub_count;
    }

    public void setSub_count(String sub_count) {
        this.sub_count = sub_count;
    }

    public String getCid() {
        return cid;
    }

    public String getLogo() {
        return logo;
    }

    public String getChannel_name() {
        return channel_name;
    }
}
