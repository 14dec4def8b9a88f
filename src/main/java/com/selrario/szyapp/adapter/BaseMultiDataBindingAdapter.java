/*
 * A base for multi-type lists that works through data binding. It creates each view holder around
 * a binding inflated from that item type's layout, and hands subclasses the typed binding and item
 * through a two-argument convert. Subclasses register their type-to-layout mapping in
 * addAdapterItemType, which runs during construction.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public abstract class BaseMultiDataBindingAdapter<T extends MultiItemEntity, B extends ViewDataBinding> extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseBindingViewHolder<B>> {
    private final int ITEM_TITLE = 0;
    private final int ITEM_CONTENT = 1;

    public BaseMultiDataBindingAdapter() {
        super(new ArrayList<>());
        // Runs inside the base constructor, before the subclass's own field initializers. Mappings
        // registered here must not depend on subclass fields.
        addAdapterItemType();
    }

    @Override
    protected BaseBindingViewHolder<B> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // If the layout is not a data-binding layout, inflate returns null and the plain item view
        // is used instead. The holder then stores a null binding.
        B binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        View view;
        if (binding == null) {
            view = getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
        }
        BaseBindingViewHolder<B> viewHolder = new BaseBindingViewHolder<>(view);
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    protected abstract void addAdapterItemType();

    @Override
    protected void convert(BaseBindingViewHolder<B> helper, MultiItemEntity item) {
        // An unchecked cast: every item in the list must really be a T, or a ClassCastException
        // occurs here.
        convert(helper.getBinding(), (T) item);
        // Applies the new values right away instead of on the next frame. This keeps a recycled
        // row from briefly showing the previous item's data.
        helper.getBinding().executePendingBindings();
    }

    protected abstract void convert(B binding, T item);
}
