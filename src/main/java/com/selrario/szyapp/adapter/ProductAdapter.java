/*
 * Binds each related-product entry to its row layout through data binding, under the product
 * variable.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.DetailDataEntity;

import java.util.ArrayList;

public class ProductAdapter extends BaseQuickAdapter<DetailDataEntity.MoreProductBean, BaseViewHolder> {

    public ProductAdapter() {
        // Starts with an empty list, which callers fill or replace through the base adapter.
        super(R.layout.syxz_layout_about_product, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailDataEntity.MoreProductBean item) {
        // The row view is bound again on each call, so a recycled row shows the item now at its
        // position.
        ViewDataBinding dataBinding=DataBindingUtil.bind(helper.itemView);
        dataBinding.setVariable(BR.product,item);
    }
}
