/*
 * A page of hqx rows with maxtime and mintime; each row reuses NewsModel.ListBean's fields and
 * getters and adds old_pub_dtime. Nothing here sets a field, so absent values stay null.
 */
package com.selrario.szyapp.model;

import java.util.List;

public class NewsModelHqx {
    private List<NewsModelHqx.ListBean> list;
    private String maxtime;
    private String mintime;

    public List<NewsModelHqx.ListBean> getList() {
        return list;
    }

    public String getMaxtime() {
        return maxtime;
    }

    public String getMintime() {
        return mintime;
    }

    /** A row of the hqx lists: a NewsModel row, which their adapters show, plus its time before formatting. */
    public static class ListBean extends NewsModel.ListBean {
        /**
         * Read only through getOld_pub_dtime; the inherited getPub_dtime still returns the other
         * time field.
         */
        private String old_pub_dtime;

        public String getOld_pub_dtime() {
            return old_pub_dtime;
        }

        /**
         * An article with channel_id and kno_id besides title, brief, thumbnail and aid.
         */
        public static class ArtlistBean {
            private String title;
            private String brief;
            private String thumb;
            private String aid;
            private String channel_id;
            private String kno_id;

            public String getTitle() {
                return title;
            }

            public String getBrief() {
                return brief;
            }

            public String getThumb() {
                return thumb;
            }

            public String getAid() {
                return aid;
            }

            public String getChannel_id() {
                return channel_id;
            }

            public String getKno_id() {
                return kno_id;
            }
        }
    }
}
