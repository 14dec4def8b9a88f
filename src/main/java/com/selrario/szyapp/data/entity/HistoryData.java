/*
 * Pairs a string key with a ValBean that holds id, title, type and lm. Both levels have only
 * getters, so val may be null and must be checked before its fields are read.
 */
package com.selrario.szyapp.data.entity;

public class HistoryData {
    private String key;
    private HistoryData.ValBean val;

    public String getKey() {
        return key;
    }

    public HistoryData.ValBean getVal() {
        return val;
    }

    public static class ValBean {
        private String id;
        private String title;
        private String type;
        private String lm;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getLm() {
            return lm;
        }
    }
}
