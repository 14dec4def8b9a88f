/*
 * A row for a multi-type list that groups TupuItems under a name. The type field chooses between
 * two row layouts, and the layout resource id is the view type.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;

import java.util.List;

public class WeiNinTuiJianItem implements MultiItemEntity {
    /**
     * Row kinds; the two-argument constructor defaults to TYPE_DINGYUE.
     */
    public static final int TYPE_DINGYUE = 0;
    public static final int TYPE_CHANYEQIANYAN = 1;

    private String name;
    private int type;
    private List<TupuItem> items;

    public WeiNinTuiJianItem() {
    }

    public WeiNinTuiJianItem(String name, List<TupuItem> items) {
        this(name, TYPE_DINGYUE, items);
    }

    public WeiNinTuiJianItem(String name, int type, List<TupuItem> items) {
        this.name = name;
        this.items = items;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TupuItem> getItems() {
        return items;
    }

    public void setItems(List<TupuItem> items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        // Any type other than TYPE_DINGYUE, including unknown values, gets the second layout.
        return TYPE_DINGYUE == type ? R.layout.syxz_layout_home_item_rv_item1 : R.layout.syxz_layout_home_item_rv_hunayihuan_item;
    }
}
