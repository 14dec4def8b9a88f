package com.selrario.szyapp.module.daren;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;

import java.util.List;

/**
 * One list row holding the block of hot topics ("hot_theme"). The layout id is used as its view
 * type.
 */
public class HotTopicsItem implements MultiItemEntity {

    /**
     * Null until setDatas is called.
     */
    private List<Item> datas;

    public List<Item> getDatas() {
        return datas;
    }

    public void setDatas(List<Item> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemType() {
        // The layout id doubles as the view type, so the adapter must register this same layout
        // for hot topics rows.
        return R.layout.syxz_layout_hot_topics;
    }

    /** A hot topic: its id, title and the number of people taking part. */
    public static class Item {
        private String id;
        private String title;
        private String num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }
    }
}
