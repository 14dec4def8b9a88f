/*
 * Binds each special topic entry to its row layout through data binding, under the item variable.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.SpecialTopicItem;

import java.util.ArrayList;

public class SpecialTopicAdapter extends BaseQuickAdapter<SpecialTopicItem, BaseViewHolder> {
    public SpecialTopicAdapter() {
        // Starts with an empty list; callers supply data through the base adapter.
        super(R.layout.syxz_layout_special_topic_rv_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialTopicItem item) {
        // Binding again on each call makes a recycled row show the current entry.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.item, item);
    }
}
