/*
 * A generic adapter whose layout is chosen by the caller. Each row binds its element of type T to
 * the layout's "item" variable.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;

public class CommonBindingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // setVariable returns false and changes nothing if the caller's layout does not declare
        // "item".
        DataBindingUtil.bind(helper.itemView).setVariable(BR.item, item);
    }
}
