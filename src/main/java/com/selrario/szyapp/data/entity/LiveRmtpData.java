/*
 * Gson-style bean for one live or replay entry: id, title, thumb, the adv_name and adv_url
 * strings, play_url and a nested MpInfoBean. No field has @SerializedName, so each JSON key must
 * equal the Java field name exactly, and renaming a field silently stops it from being filled.
 */
package com.selrario.szyapp.data.entity;

/**
 * Description: 直播-直播回放的数据bean
 */
public class LiveRmtpData {

    /**
     * Every field starts null until a setter or the parser fills it, and the getters return it
     * as-is with no default.
     */
    private String id;
    private String title;
    private String thumb;
    private String adv_name;
    private String adv_url;
    private String play_url;
    /**
     * Null when the response has no mp_info object, so check it before reading the nested fields.
     */
    private MpInfoBean mp_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAdv_name() {
        return adv_name;
    }

    public void setAdv_name(String adv_name) {
        this.adv_name = adv_name;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public MpInfoBean getMp_info() {
        return mp_info;
    }

    public void setMp_info(MpInfoBean mp_info) {
        this.mp_info = mp_info;
    }

    /**
     * Being static, it can be built and parsed without an enclosing LiveRmtpData; Gson fills it
     * from the mp_info object.
     */
    public static class MpInfoBean {
        private String mp_logo;
        private String mp_id;
        private String mp_name;
        private String slogn;
        private String brief;
        /**
         * These two ints default to 0 when their key is absent, so a missing flag reads the same
         * as a sent 0. Non-numeric text under these keys makes Gson throw while parsing.
         */
        private int is_follow;
        private int is_auth;

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public String getMp_name() {
            return mp_name;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public void setMp_logo(String mp_logo) {
            this.mp_logo = mp_logo;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }
    }
}
