/*
 * Binds each news list entry to its row layout through data binding, under the priEntity variable.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

import java.util.ArrayList;

public class ProductResolveIdeaAdapter extends BaseQuickAdapter<NewsDataEntity.ListBean, BaseViewHolder> {

    public ProductResolveIdeaAdapter() {
        // Starts with an empty list; callers supply data through the base adapter.
        super(R.layout.syxz_layout_product_resolve_idea_rv_layout, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDataEntity.ListBean item) {
        // Each call binds the row view so a recycled row shows the current entry.
        ViewDataBinding dataBinding=DataBindingUtil.bind(helper.itemView);
        dataBinding.setVariable(BR.priEntity,item);
    }

}
