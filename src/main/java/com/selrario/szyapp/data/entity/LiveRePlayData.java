/*
 * Read-only replay data: adv_url and adv_name strings, an MpInfoBean with publisher fields and an
 * int is_follow, and a PlayParamsBean that pairs a playAuth string with a VideoMetaBean holding
 * coverURL and videoId. Nothing has setters, so any nested object may be null. Reaching videoId
 * means checking getPlayParams() and then getVideoMeta() before use.
 */
package com.selrario.szyapp.data.entity;

public class LiveRePlayData {
    private String adv_url;
    private String adv_name;
    private MpInfoBean mp_info;
    private PlayParamsBean playParams;

    public String getAdv_url() {
        return adv_url;
    }

    public String getAdv_name() {
        return adv_name;
    }

    public MpInfoBean getMp_info() {
        return mp_info;
    }

    public PlayParamsBean getPlayParams() {
        return playParams;
    }

    public static class MpInfoBean {
        /**
         * is_follow is an int that defaults to 0, while the field of the same name in
         * LiveDetailDataEntity.FollowBean is a String.
         */
        private int is_follow;
        private String brief;
        private String mp_id;
        private String mp_logo;
        private String mp_name;
        private String is_auth;
        private String slogn;

        public int getIs_follow() {
            return is_follow;
        }

        public String getBrief() {
            return brief;
        }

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

        public String getSlogn() {
            return slogn;
        }
    }

    public static class PlayParamsBean {
        private LiveRePlayData.PlayParamsBean.VideoMetaBean videoMeta;
        /**
         * playAuth and videoMeta are separate fields that are never checked against each other, so
         * one can be present without the other.
         */
        private String playAuth;

        public LiveRePlayData.PlayParamsBean.VideoMetaBean getVideoMeta() {
            return videoMeta;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public static class VideoMetaBean {
            private String coverURL;
            private String videoId;

            public String getCoverURL() {
                return coverURL;
            }

            public String getVideoId() {
                return videoId;
            }
        }
    }
}
