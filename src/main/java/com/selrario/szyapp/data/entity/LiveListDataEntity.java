package com.selrario.szyapp.data.entity;

import java.util.List;

public class LiveListDataEntity {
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
        private boolean ad;
        private String id;
        private String sort;
        private String syxzFlowAd;
        private String miniCode;
        private String state_str;
        private String title;
        private String status;
        private String start_dtime;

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

        public void setSyxzFlowAd(String syxzFlowAd) {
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

        public static class MpInfoBean {
            private String mp_name;
            private String is_auth;

            public String getMp_name() {
                return mp_name;
            }

            public String getIs_auth() {
                return is_auth;
            }
        }
    }
}
