/*
 * Describes one block with an is_store value, version id, title, slogn, id and a list of ListBean
 * entries, each holding title, price, thumb and id. Every field is a String or a List, read-only,
 * and null until set from outside.
 */
package com.selrario.szyapp.data.entity;

import java.util.List;

public class XinzhixueyuanStoreDataEntity {
    private String is_store;
    private String store_version_id;
    private String title;
    private String slogn;
    private List<XinzhixueyuanStoreDataEntity.ListBean> list;
    private String id;

    public String getIs_store() {
        return is_store;
    }

    public String getStore_version_id() {
        return store_version_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSlogn() {
        return slogn;
    }

    public List<XinzhixueyuanStoreDataEntity.ListBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public static class ListBean {
        private String title;
        /**
         * price is a String, so any arithmetic on it needs parsing first.
         */
        private String price;
        private String thumb;
        private String id;

        public String getTitle() {
            return title;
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
}
