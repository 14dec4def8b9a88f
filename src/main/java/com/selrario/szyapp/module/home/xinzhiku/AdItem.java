/*
 * List entry carrying no data whose view type is always 0.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
