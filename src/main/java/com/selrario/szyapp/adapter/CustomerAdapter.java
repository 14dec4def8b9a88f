/*
 * A list adapter for plain strings. Each row binds its "thumb" variable to one string on the
 * customer layout.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

import java.util.ArrayList;

public class CustomerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomerAdapter() {
        super(R.layout.syxz_layout_about_customer, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string goes to the "thumb" variable, not to "item", so the layout must declare
        // thumb.
        DataBindingUtil.bind(helper.itemView).setVariable(BR.thumb, item);
    }
}
