/*
 * A list adapter for related-article entries. Each row inflates the about-article item layout, and
 * its "item" binding variable is set to the entry.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.DetailDataEntity;

import java.util.ArrayList;

public class AboutArticleAdapter extends BaseQuickAdapter<DetailDataEntity.RelevantArticleBean, BaseViewHolder> {

    public AboutArticleAdapter() {
        super(R.layout.syxz_layout_about_artitle_rv_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailDataEntity.RelevantArticleBean item) {
        // DataBindingUtil.bind returns the binding already on a recycled row, so rebinding updates
        // the variable in place. The layout must be a data-binding layout, or bind returns null
        // and this call throws.
        DataBindingUtil.bind(helper.itemView).setVariable(BR.item, item);
    }
}
