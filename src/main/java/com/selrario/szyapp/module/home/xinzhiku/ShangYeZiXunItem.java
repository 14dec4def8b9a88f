package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;

import java.util.List;

/**
 * Industry news block of a list; its entries come from the response's "industry" array.
 */
public class ShangYeZiXunItem implements MultiItemEntity {
    /**
     * Null until setItems is called.
     */
    private List<ZiXunItem> items;

    public List<ZiXunItem> getItems() {
        return items;
    }

    public void setItems(List<ZiXunItem> items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        return R.layout.syxz_layout_xinzhiku_shangye_zixun;
    }

    /**
     * Each entry keeps only its title.
     */
    public static class ZiXunItem {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
