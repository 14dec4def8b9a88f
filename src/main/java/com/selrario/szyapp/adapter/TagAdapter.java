/*
 * Shows each category's name as a tag in a text view.
 */
package com.selrario.szyapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.QifuCategoryEntity;

import java.util.ArrayList;

public class TagAdapter extends BaseQuickAdapter<QifuCategoryEntity, BaseViewHolder> {

    public TagAdapter() {
        // Starts with an empty list; callers supply data through the base adapter.
        super(R.layout.syxz_layout_top_tag, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, QifuCategoryEntity item) {
        helper.setText(R.id.tvTag, item.getName());
    }
}
