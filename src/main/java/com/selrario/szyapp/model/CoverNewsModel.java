/*
 * A page of cover news: ListBean rows plus mintime and maxtime, kept as strings as received.
 * Nothing here sets a field, so a missing key leaves its getter returning null.
 */
package com.selrario.szyapp.model;

import java.util.List;

public class CoverNewsModel {
    private List<CoverNewsModel.ListBean> list;
    private String mintime;
    private String maxtime;

    public List<CoverNewsModel.ListBean> getList() {
        return list;
    }

    public String getMintime() {
        return mintime;
    }

    public String getMaxtime() {
        return maxtime;
    }

    /**
     * One cover row: its day, publish time, thumbnail and title, and the aid, cid and kid ids, all
     * strings.
     */
    public static class ListBean {
        private String curr_day;
        private String pub_dtime;
        private String thumb;
        private String title;
        private String aid;
        private String cid;
        private String kid;

        public String getCurr_day() {
            return curr_day;
        }

        public String getPub_dtime() {
            return pub_dtime;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getAid() {
            return aid;
        }

        public String getCid() {
            return cid;
        }

        public String getKid() {
            return kid;
        }
    }
}
