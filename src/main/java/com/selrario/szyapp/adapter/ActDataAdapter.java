/*
 * A list adapter for activity-detail data entries. It binds each row's "item" variable to its
 * DataBean through data binding.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ActDetailDataEntity;

public class ActDataAdapter extends BaseQuickAdapter<ActDetailDataEntity.DataBean, BaseViewHolder> {

    public ActDataAdapter() {
        // Passing null for the data makes BaseQuickAdapter start with its own empty list, so later
        // setNewData or addData calls work.
        super(R.layout.syxz_layout_act_data_rv_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActDetailDataEntity.DataBean item) {
        DataBindingUtil.bind(helper.itemView).setVariable(BR.item, item);
    }
}
