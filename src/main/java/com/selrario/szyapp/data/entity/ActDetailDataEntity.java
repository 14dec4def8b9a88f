/*
 * Holds one activity detail record: text fields, start and end times, an image list, a nested
 * follow record, a button record and a list of DataBean entries. Most fields have a getter and a
 * setter that store and return the value unchanged, but id, act_type, is_adv, adv_name and adv_url
 * have setters only. Lists and nested records are kept by reference, not copied, and every field
 * is null until set.
 */
package com.selrario.szyapp.data.entity;

import com.selrario.szyapp.data.ImageModel;
import java.util.List;

public class ActDetailDataEntity {
    private String thumb;
    private String title;
    private String brief;
    /**
     * Start and end times stay raw strings; nothing here parses them or checks that the end comes
     * after the start.
     */
    private String start_dtime;
    private String end_dtime;
    /**
     * Held as an unprocessed string, left for the caller to render.
     */
    private String content;
    /**
     * The getter returns this same list, so adding or removing images through it changes this
     * record.
     */
    private List<ImageModel> images;
    private String address;
    private FollowBean follow;
    /**
     * Flag-like values such as is_store are strings, not booleans, so callers compare them as text
     * and must allow for null.
     */
    private String is_store;
    private String h5;
    private ButtonBean button;
    /**
     * Null until setData is called, which differs from an empty list, so callers should check for
     * both before iterating.
     */
    private List<DataBean> data;
    private String id;
    private String act_type;
    private String is_adv;
    private String adv_name;
    private String adv_url;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getStart_dtime() {
        return start_dtime;
    }

    public void setStart_dtime(String start_dtime) {
        this.start_dtime = start_dtime;
    }

    public String getEnd_dtime() {
        return end_dtime;
    }

    public void setEnd_dtime(String end_dtime) {
        this.end_dtime = end_dtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public FollowBean getFollow() {
        return follow;
    }

    public void setFollow(FollowBean follow) {
        this.follow = follow;
    }

    public String getIs_store() {
        return is_store;
    }

    public void setIs_store(String is_store) {
        this.is_store = is_store;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setIs_adv(String is_adv) {
        this.is_adv = is_adv;
    }

    public void setAdv_name(String adv_name) {
        this.adv_name = adv_name;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    /**
     * Holds one related entry, lm, is_read, doc_id, pub_dtime and title, all strings with getters
     * and setters and null until set.
     */
    public static class DataBean {
        private String lm;
        /**
         * The read state is a string, so callers compare text rather than test a boolean.
         */
        private String is_read;
        private String doc_id;
        private String pub_dtime;
        private String title;

        public String getLm() {
            return lm;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getDoc_id() {
            return doc_id;
        }

        public void setDoc_id(String doc_id) {
            this.doc_id = doc_id;
        }

        public String getPub_dtime() {
            return pub_dtime;
        }

        public void setPub_dtime(String pub_dtime) {
            this.pub_dtime = pub_dtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds the follow block: id, logo, name, brief, slogn, follow state and auth state, all
     * strings. brief has a getter but no setter, and the rest have both.
     */
    public static class FollowBean {
        private String mp_id;
        private String mp_logo;
        private String brief;
        private String mp_name;
        private String slogn;
        /**
         * Follow and auth states are strings, and a setter call changes only this object's copy of
         * the value.
         */
        private String is_follow;
        private String is_auth;

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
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

        public String getMp_name() {
            return mp_name;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }
    }

    /**
     * Holds a code and a display string for a single button, both null until set.
     */
    public static class ButtonBean {
        private String code;
        private String string;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * The getter is named after the field string as spelled.
         */
        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }
    }
}
