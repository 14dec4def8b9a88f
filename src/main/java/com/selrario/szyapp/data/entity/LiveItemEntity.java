/*
 * Read-only summary of a live item: id, title, a thumb list, schedule strings, an address, a state
 * string and an int status. It also holds an MpInfoBean with the publisher's id, logo, name and an
 * int is_auth. Neither level has setters, so ints default to 0 and everything else to null unless
 * written from outside.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class LiveItemEntity {
    private String id;
    private String title;
    private List<String> thumb;
    private LiveItemEntity.MpInfoBean mp_info;
    private String start_dtime;
    private String end_dtime;
    private String address;
    private String state_str;
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public LiveItemEntity.MpInfoBean getMp_info() {
        return mp_info;
    }

    public String getStart_dtime() {
        return start_dtime;
    }

    public String getEnd_dtime() {
        return end_dtime;
    }

    public String getAddress() {
        return address;
    }

    public String getState_str() {
        return state_str;
    }

    public int getStatus() {
        return status;
    }

    public static class MpInfoBean {
        private String mp_id;
        /**
         * is_auth is an int here but a String in LiveListDataEntity's MpInfoBean.
         */
        private int is_auth;
        private String mp_logo;
        private String mp_name;

        public String getMp_id() {
            return mp_id;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public String getMp_name() {
            return mp_name;
        }
    }
}
