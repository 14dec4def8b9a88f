/*
 * Gson model for one group of recommended items: a group title and its list of entries, plus an
 * expanded flag kept only on the client. Each MpItemModel entry holds name, id, logo, slogn and
 * checked as strings, read by Gson under those same field names.
 */
package com.selrario.szyapp.module.recommend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendMpModel {

    /**
     * Gson reads the group name from the JSON key "title" and the entries from "value", not from
     * the field names.
     */
    @SerializedName("title")
    private String groupName;

    @SerializedName("value")
    private List<MpItemModel> groupDatas;

    /**
     * transient makes Gson skip this flag in both directions, so it is false after parsing and
     * only client code changes it.
     */
    private transient boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<MpItemModel> getGroupDatas() {
        return groupDatas;
    }

    public void setGroupDatas(List<MpItemModel> groupDatas) {
        this.groupDatas = groupDatas;
    }

    public class MpItemModel {

        private String mp_name;
        private String mp_id;
        private String logo;
        private String slogn;
        /**
         * Kept as the raw string from the response, not as a boolean.
         */
        private String checked;

        public String getMp_name() {
            return mp_name;
        }

        public void setMp_name(String mp_name) {
            this.mp_name = mp_name;
        }

        public String getMp_id() {
            return mp_id;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSlogn() {
            return slogn;
        }

        public void setSlogn(String slogn) {
            this.slogn = slogn;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }
    }
}
