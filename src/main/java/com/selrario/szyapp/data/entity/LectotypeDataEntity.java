/*
 * A page of LectotypeEntity items plus an ExtraBean holding minKey and maxKey strings. Each item
 * is filled field by field through setters. It has an ad flag, an optional SyxzFlowAdBean holding
 * an imp_tk string, and a MpInfoBean that can only be written. Items have only three getters,
 * isAd, getId and getSyxzFlowAd, so the other fields can be set but not read back through this
 * class.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class LectotypeDataEntity {
    /**
     * list and extra both have setters and getters but no default, so an unset page returns null
     * for either one.
     */
    private List<LectotypeEntity> list;
    private ExtraBean extra;

    public List<LectotypeEntity> getList() {
        return list;
    }

    public void setList(List<LectotypeEntity> list) {
        this.list = list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class LectotypeEntity {
        /**
         * thumb is a list of strings set only through setThumb; it has no getter.
         */
        private List<String> thumb;
        private MpInfoBean mp_info;
        /**
         * ad defaults to false and changes only through setAd.
         */
        private boolean ad;
        private String id;
        private String title;
        private String brief;
        private String mp_id;
        private String type;
        private String pub_dtime;
        private String lm;
        private String moniCode;
        /**
         * There is no setter, so within this class syxzFlowAd stays null unless written from
         * outside; check it before calling getImp_tk.
         */
        private SyxzFlowAdBean syxzFlowAd;

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public void setMp_info(MpInfoBean mp_info) {
            this.mp_info = mp_info;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setMp_id(String mp_id) {
            this.mp_id = mp_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPub_dtime(String pub_dtime) {
            this.pub_dtime = pub_dtime;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }

        public void setMoniCode(String moniCode) {
            this.moniCode = moniCode;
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

        public SyxzFlowAdBean getSyxzFlowAd() {
            return syxzFlowAd;
        }

        public static class SyxzFlowAdBean {
            private String imp_tk;

            public String getImp_tk() {
                return imp_tk;
            }
        }

        /**
         * Write-only: its fields can be set, but this nested type declares no getters.
         */
        public static class MpInfoBean {
            private String mp_id;
            private String mp_name;
            private String mp_logo;
            private String is_auth;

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
     * minKey and maxKey are strings with no ordering check, so nothing here ensures that min comes
     * before max.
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
