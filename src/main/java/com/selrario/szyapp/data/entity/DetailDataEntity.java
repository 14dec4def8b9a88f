/*
 * Read-only view of a content detail: title, brief, thumb, body content, an image list, tags,
 * publisher info in MpInfoBean, praise and store counters, related articles, caseX strings, more
 * products and an h5 string. The outer class and ImagesBean, RelevantArticleBean and MpInfoBean
 * have only getters, so their fields stay at Java defaults (null or 0) unless written from
 * outside. MoreProductBean works the other way: apart from getId it has only setters, so callers
 * can fill it but can read back only its id.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class DetailDataEntity {
    private String title;
    private String brief;
    private String thumb;
    private String content;
    private List<ImagesBean> images;
    private List<String> tags;
    private DetailDataEntity.MpInfoBean mp_info;
    /**
     * is_praise and is_store are ints, so a missing value reads as 0, the same as an explicit 0.
     */
    private int is_praise;
    /**
     * The count is a plain int with no bounds check, so a negative value passes through unchanged.
     */
    private int praise_num;
    private int is_store;
    private List<DetailDataEntity.RelevantArticleBean> relevant_article;
    private List<String> caseX;
    private List<DetailDataEntity.MoreProductBean> more_product;
    private String h5;

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public List<String> getTags() {
        return tags;
    }

    public DetailDataEntity.MpInfoBean getMp_info() {
        return mp_info;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public int getIs_store() {
        return is_store;
    }

    public List<DetailDataEntity.RelevantArticleBean> getRelevant_article() {
        return relevant_article;
    }

    public List<String> getCaseX() {
        return caseX;
    }

    public List<DetailDataEntity.MoreProductBean> getMore_product() {
        return more_product;
    }

    public String getH5() {
        return h5;
    }

    /**
     * One image entry; pixel is kept as a string, and nothing here parses it as a number.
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

    public static class RelevantArticleBean {
        private String id;
        private String lm;
        private String title;
        private String thumb;
        /**
         * pub_dtime is kept as raw text; nothing here parses it or checks that it is a date.
         */
        private String pub_dtime;

        public String getId() {
            return id;
        }

        public String getLm() {
            return lm;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPub_dtime() {
            return pub_dtime;
        }
    }

    /**
     * Filled through setters; id has a getter but no setter, so nothing in this class can assign
     * it.
     */
    public static class MoreProductBean {
        private String pub_dtime;
        private String id;
        private String mp_id;
        private String mp_logo;
        private String mp_name;
        private String brief;
        /**
         * is_auth is a String here but an int in LiveItemEntity.MpInfoBean, so code that copies
         * values between them must convert.
         */
        private String is_auth;

        public void setPub_dtime(String pub_dtime) {
            this.pub_dtime = pub_dtime;
        }

        public String getId() {
            return id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public void setMp_logo(String mp_logo) {
            this.mp_logo = mp_logo;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }
    }

    public static class MpInfoBean {
        private String mp_id;
        private String mp_logo;
        private String brief;
        private String slogn;
        private String mp_name;
        /**
         * is_follow is an int here, while LiveDetailDataEntity.FollowBean stores it as a String.
         */
        private int is_follow;
        private String is_auth;

        public String getMp_id() {
            return mp_id;
        }

        public String getMp_logo() {
            return mp_logo;
        }

        public String getBrief() {
            return brief;
        }

        public String getSlogn() {
            return slogn;
        }

        public String getMp_name() {
            return mp_name;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getIs_auth() {
            return is_auth;
        }
    }
}
