/*
 * A page of news grouped by source: each ListBean row carries its source's identity and a list of
 * ArtlistBean articles, and the page carries mintime and maxtime as strings. NewsModelHqx.ListBean
 * extends ListBean, so rows of both types share these getters.
 */
package com.selrario.szyapp.model;

import java.util.List;

public class NewsModel {
    private List<NewsModel.ListBean> list;
    private String mintime;
    private String maxtime;

    public List<NewsModel.ListBean> getList() {
        return list;
    }

    public String getMintime() {
        return mintime;
    }

    public String getMaxtime() {
        return maxtime;
    }

    /**
     * One grouped row: its articles, times, tags, the cid and kid ids, the source logo and
     * kno_name, and isfrontcover kept as a string.
     */
    public static class ListBean {
        /**
         * The simple name ArtlistBean here means NewsModel.ListBean.ArtlistBean; subclasses
         * inherit this field with that element type.
         */
        private List<ArtlistBean> artlist;
        private String pub_dtime;
        private String curr_day;
        private List<String> tag;
        private String cid;
        private String kid;
        private String logo;
        private String kno_name;
        private String isfrontcover;

        public List<ArtlistBean> getArtlist() {
            return artlist;
        }

        public String getPub_dtime() {
            return pub_dtime;
        }

        public String getCurr_day() {
            return curr_day;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getCid() {
            return cid;
        }

        public String getKid() {
            return kid;
        }

        public String getLogo() {
            return logo;
        }

        public String getKno_name() {
            return kno_name;
        }

        public String getIsfrontcover() {
            return isfrontcover;
        }

        /**
         * One article inside a row: thumbnail, title, brief and aid.
         */
        public static class ArtlistBean {
            private String thumb;
            private String title;
            private String brief;
            private String aid;

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public String getBrief() {
                return brief;
            }

            public String getAid() {
                return aid;
            }
        }
    }
}
