/*
 * Binds each of the user's live entries to its row layout through data binding, under the live
 * variable.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.LiveItemEntity;

public class MyLiveAdapter extends BaseQuickAdapter<LiveItemEntity, BaseViewHolder> {
    public MyLiveAdapter() {
        // Only the layout is passed; list data is supplied later through the base adapter.
        super(R.layout.syxz_layout_my_rv_live_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveItemEntity item) {
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        viewDataBinding.setVariable(BR.live, item);
    }
}
