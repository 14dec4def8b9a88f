/*
 * One row of a list: id, name, time, logo and content strings plus an int mp_is_vip that is 0 when
 * unset. Only content has a setter, so it is the one field code can overwrite.
 */
package com.selrario.szyapp.data.entity;

public class MpMessageList {
    private String mp_id;
    private String mp_name;
    private int mp_is_vip;
    private String timestamp_msg_dtime;
    private String logo;
    private String content;

    public String getMp_id() {
        return mp_id;
    }

    public String getMp_name() {
        return mp_name;
    }

    public int getMp_is_vip() {
        return mp_is_vip;
    }

    public String getTimestamp_msg_dtime() {
        return timestamp_msg_dtime;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
