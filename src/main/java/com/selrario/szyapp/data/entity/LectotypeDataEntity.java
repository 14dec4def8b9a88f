package com.selrario.szyapp.data.entity;

import java.util.List;

public class LectotypeDataEntity {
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
        private String thumb;
        private String mp_info;
        private boolean ad;
        private String id;
        private SyxzFlowAdBean syxzFlowAd;

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setMp_info(String mp_info) {
            this.mp_info = mp_info;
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
    }

    public static class ExtraBean {
        private String minKey;
        private String maxKey;

        public String getMinKey() {
            return minKey;
        }

        public String getMaxKey() {
            return maxKey;
        }
    }
}
