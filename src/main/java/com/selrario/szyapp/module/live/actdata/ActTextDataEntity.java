/*
 * The outer class has no fields of its own; it only groups two nested holders that are parsed
 * separately.
 */
package com.selrario.szyapp.module.live.actdata;

/**
 * Parts of an activity text detail that are parsed with Gson: its images and its author.
 */
public class ActTextDataEntity {

    /**
     * One image of the detail: its source, pixel value and alt text, all kept as strings.
     */
    public static class ImagesBean {
        private String src;
        private String pixel;
        private String alt;

        public String getSrc() {
            return src;
        }

        public String getPixel() {
            return pixel;
        }

        public String getAlt() {
            return alt;
        }
    }

    public static class MpInfoBean {
        private String mp_id;
        private String mp_logo;
        private String brief;
        private String mp_name;
        private String slogn;
        private String is_auth;
        private int is_follow;

        public String getMp_id() {
            return mp_id;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public String getBrief() {
            return brief;
        }

        public String getMp_name() {
            return mp_name;
        }

        public String getSlogn() {
            return slogn;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public int getIs_follow() {
            return is_follow;
        }
    }
}
