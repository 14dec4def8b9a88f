/*
 * List of LiveEntity items, each built mainly through setters. An item has an ad flag, a
 * SyxzFlowAd object, an MpInfoBean, and string fields for schedule, state and status. Unlike
 * LiveItemEntity, status here is a String, and so is is_auth in MpInfoBean. Eight fields
 * (act_type, sort, syxzFlowAd, end_dtime, address, mp_id, is_free and video_state) have setters
 * but no getters, so this class can store them but not return them.
 */
package com.selrario.szyapp.data.entity;

import com.selrario.szyapp.data.model.ad.SyxzFlowAd;

import java.util.List;

public class LiveListDataEntity {
    /**
     * list has a getter and setter but no default, so an unset instance returns null rather than
     * an empty list.
     */
    private List<LiveEntity> list;

    public List<LiveEntity> getList() {
        return list;
    }

    public void setList(List<LiveEntity> list) {
        this.list = list;
    }

    public static class LiveEntity {
        private List<String> thumb;
        private MpInfoBean mp_info;
        private String act_type;
        /**
         * ad stays false until setAd(true) is called, and nothing here links it to whether
         * syxzFlowAd is set.
         */
        private boolean ad;
        private String id;
        private String sort;
        private SyxzFlowAd syxzFlowAd;
        /**
         * miniCode can be both read and written, unlike LectotypeEntity's moniCode, which has only
         * a setter.
         */
        private String miniCode;
        private String state_str;
        private String title;
        /**
         * status is kept as a String, so comparisons are string comparisons: "1" and "01" count as
         * different values.
         */
        private String status;
        /**
         * start_dtime can be read back but end_dtime can only be set, so a duration cannot be
         * worked out from this class alone.
         */
        private String start_dtime;
        private String end_dtime;
        private String address;
        private String mp_id;
        private String is_free;
        private String video_state;

        public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public MpInfoBean getMp_info() {
            return mp_info;
        }

        public void setMp_info(MpInfoBean mp_info) {
            this.mp_info = mp_info;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public boolean isAd() {
            return ad;
        }

        public void setAd(boolean ad) {
            this.ad = ad;
        }

        public String getId() {
            return id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSyxzFlowAd(SyxzFlowAd syxzFlowAd) {
            this.syxzFlowAd = syxzFlowAd;
        }

        public String getMiniCode() {
            return miniCode;
        }

        public String getState_str() {
            return state_str;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getStart_dtime() {
            return start_dtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStart_dtime(String start_dtime) {
            this.start_dtime = start_dtime;
        }

        public void setEnd_dtime(String end_dtime) {
            this.end_dtime = end_dtime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setState_str(String state_str) {
            this.state_str = state_str;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        public void setVideo_state(String video_state) {
            this.video_state = video_state;
        }

        public void setMiniCode(String miniCode) {
            this.miniCode = miniCode;
        }

        /**
         * In this MpInfoBean, mp_name and is_auth can be read back, while mp_id and mp_logo have
         * setters only.
         */
        public static class MpInfoBean {
            private String mp_name;
            private String is_auth;
            private String mp_id;
            private String mp_logo;

            public String getMp_name() {
                return mp_name;
            }

            public String getIs_auth() {
                return is_auth;
            }

            public void setMp_id(String mp_id) {
                this.mp_id = mp_id;
            }

            public void setMp_name(String mp_name) {
                this.mp_name = mp_name;
            }

            public void setMp_logo(String mp_logo) {
                this.mp_logo = mp_logo;
            }

            public void setIs_auth(String is_auth) {
                this.is_auth = is_auth;
            }
        }
    }
}
