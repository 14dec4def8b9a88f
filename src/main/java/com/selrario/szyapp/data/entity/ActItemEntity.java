/*
 * Holds one activity list item with fields readable through getters only. It has an int status
 * with a separate text form in state_str, a start time, an address, a title, a nested MpInfoBean
 * and a list of thumbnail strings.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class ActItemEntity {
    private String id;
    /**
     * A primitive int, so it reads 0 rather than null when never assigned; state_str is a separate
     * field and is not derived from it.
     */
    private int status;
    private String state_str;
    private String start_dtime;
    private String address;
    private String title;
    private MpInfoBean mp_info;
    private List<String> thumb;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getState_str() {
        return state_str;
    }

    public String getStart_dtime() {
        return start_dtime;
    }

    public String getAddress() {
        return address;
    }

    public String getTitle() {
        return title;
    }

    public MpInfoBean getMp_info() {
        return mp_info;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public static class MpInfoBean {
        /**
         * A primitive int, so it reads 0 when never assigned.
         */
        private int is_auth;
        private String mp_name;

        public int getIs_auth() {
            return is_auth;
        }

        public String getMp_name() {
            return mp_name;
        }
    }
}
