/*
 * Binds each followed account entry through data binding under the mp variable. Its add button and
 * row body are registered for the adapter's child click listener.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.MpListDataEntity;

public class SubFocusAdapter extends BaseQuickAdapter<MpListDataEntity.MpEntity, BaseViewHolder> {
    public SubFocusAdapter() {
        super(R.layout.syxz_layout_focus_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MpListDataEntity.MpEntity item) {
        ViewDataBinding binding= DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.mp,item);
        // Both ids go to the same child click listener, which tells the add button from the row
        // body by view id.
        helper.addOnClickListener(R.id.flAddSub);
        helper.addOnClickListener(R.id.rlItem);
    }
}
