/*
 * Binds each activity entry to its row through data binding under the act variable. Only entries
 * whose status is 3 register their state label for the adapter's child click listener.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ActItemEntity;

import java.util.ArrayList;

public class MyActAdapter extends BaseQuickAdapter<ActItemEntity, BaseViewHolder> {
    public MyActAdapter() {
        super(R.layout.syxz_layout_rv_my_act_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ActItemEntity item) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        viewDataBinding.setVariable(BR.act, item);
        // Other status values add no click listener for the label in this method.
        if (item.getStatus() == 3) {
            helper.addOnClickListener(R.id.tvActState);
        }
    }
}
