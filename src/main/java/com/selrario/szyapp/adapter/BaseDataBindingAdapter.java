/*
 * Base for list adapters whose rows are data-binding layouts. Each holder is created together with
 * its row's binding, and subclasses fill a row by setting values on that binding.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * A single-layout list adapter whose rows are bound through the layout's data binding.
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected BaseBindingViewHolder<B> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Not attached to the parent; the list adds the row view itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        BaseBindingViewHolder<B> viewHolder = new BaseBindingViewHolder<>(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    protected void convert(BaseBindingViewHolder<B> helper, T item) {
        convert(helper.getBinding(), item);
        // Applies the new values now instead of on the next frame, so a reused row never shows the
        // previous item's data.
        helper.getBinding().executePendingBindings();
    }

    protected abstract void convert(B binding, T item);
}
