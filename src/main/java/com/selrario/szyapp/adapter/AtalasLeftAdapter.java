/*
 * A left-hand list adapter for atlas Level entries. It binds each row's "item" variable through
 * data binding on the left-item layout.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.Level;

import java.util.ArrayList;

public class AtalasLeftAdapter extends BaseQuickAdapter<Level, BaseViewHolder> {

    public AtalasLeftAdapter() {
        super(R.layout.syxz_layout_atalas_left_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Level item) {
        // Reuses the binding already attached to a recycled row. The layout must declare the
        // "item" variable for the value to take effect.
        DataBindingUtil.bind(helper.itemView).setVariable(BR.item, item);
    }
}
