/*
 * A page of XinzhixueyuanListItem entries plus an ExtraBean whose is_more flag is a String. Each
 * item carries title, course type text, delivery model, show_price, price, thumb and id, all
 * read-only.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class XinzhixueyuanListDataEntity {
    private List<XinzhixueyuanListItem> list;
    private ExtraBean extra;

    public List<XinzhixueyuanListItem> getList() {
        return list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class XinzhixueyuanListItem {
        private String title;
        private String course_type_str;
        private String delivery_model;
        /**
         * show_price and price are distinct String fields; neither is parsed or compared here.
         */
        private String show_price;
        private String price;
        private String thumb;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getCourse_type_str() {
            return course_type_str;
        }

        public String getDelivery_model() {
            return delivery_model;
        }

        public String getShow_price() {
            return show_price;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getId() {
            return id;
        }
    }

    public static class ExtraBean {
        /**
         * A String rather than a boolean, so callers compare its text.
         */
        private String is_more;

        public String getIs_more() {
            return is_more;
        }
    }
}
