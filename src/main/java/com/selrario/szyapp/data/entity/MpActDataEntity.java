/*
 * Groups two holder types, ListBean and ExtraBean, under an outer class that has no fields of its
 * own, so callers use the nested types directly. ListBean describes one entry with a title, thumb
 * list, start and end times, address and state values, plus a nested MpInfoBean holding id, logo,
 * name and is_auth. ExtraBean holds a minKey and maxKey pair. Apart from mp_info, every field is a
 * String or a List and starts null. Unlike MpLiveDataEntity, most fields here have setters, so
 * entries can be built or changed in code.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class MpActDataEntity {
    /**
     * An entry's own mp_id and the mp_id inside mp_info are set separately, and nothing here keeps
     * the two equal.
     */
    public static class ListBean {
        private MpActDataEntity.ListBean.MpInfoBean mp_info;
        private String id;
        private String title;
        /**
         * The setter keeps the caller's list reference, so later changes to that list show through
         * getThumb.
         */
        private List<String> thumb;
        private String act_type;
        private String mp_id;
        /**
         * state and state_str are separate fields; setting one does not update the other.
         */
        private String state;
        private String start_dtime;
        private String end_dtime;
        private String address;
        /**
         * is_free and video_state have getters but no setters in this class, so code using it
         * cannot assign them.
         */
        private String is_free;
        private String video_state;
        private String state_str;

        public MpActDataEntity.ListBean.MpInfoBean getMp_info() {
            return mp_info;
        }

        public void setMp_info(MpActDataEntity.ListBean.MpInfoBean mp_info) {
            this.mp_info = mp_info;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getMp_id() {
            return mp_id;
        }

        public String getState() {
            return state;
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

        public String getIs_free() {
            return is_free;
        }

        public String getVideo_state() {
            return video_state;
        }

        public String getState_str() {
            return state_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public void setState(String state) {
            this.state = state;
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

        /**
         * Attached through setMp_info; all four fields are Strings, including is_auth, so callers
         * compare text rather than a boolean.
         */
        public static class MpInfoBean {
            private String mp_id;
            private String mp_logo;
            private String mp_name;
            private String is_auth;

            public String getMp_id() {
                return mp_id;
            }

            public String getMp_logo() {
                return mp_logo;
            }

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

    /**
     * Holds minKey and maxKey as Strings; they are independent and nothing checks how one relates
     * to the other.
     */
    public static class ExtraBean {
        private String minKey;
        private String maxKey;

        public String getMinKey() {
            return minKey;
        }

        public String getMaxKey() {
            return maxKey;
        }

        public void setMinKey(String minKey) {
            this.minKey = minKey;
        }

        public void setMaxKey(String maxKey) {
            this.maxKey = maxKey;
        }
    }
}
