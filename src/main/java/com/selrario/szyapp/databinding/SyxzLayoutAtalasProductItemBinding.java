/*
 * Declares the typed binding for the syxz_layout_atalas_product_item layout, which exposes no
 * views and carries a single news-item variable. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id; the shorter ones
 * fill in the default DataBindingComponent. setNews is abstract, so what a news item shows depends
 * on the concrete subclass, which stores mNews and schedules a rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutAtalasProductItemBinding extends ViewDataBinding {
    /**
     * Returned by getNews; null until setNews assigns it.
     */
    @Bindable
    protected NewsDataEntity.ListBean mNews;

    protected SyxzLayoutAtalasProductItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // Only the component, the root and the local field count go to the superclass; there are
        // no view fields to set.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

    @Nullable
    public NewsDataEntity.ListBean getNews() {
        return mNews;
    }

    @NonNull
    public static SyxzLayoutAtalasProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutAtalasProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzLayoutAtalasProductItemBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_product_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzLayoutAtalasProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutAtalasProductItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.<SyxzLayoutAtalasProductItemBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_product_item, null, false, bindingComponent);
    }

    public static SyxzLayoutAtalasProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutAtalasProductItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view tree inflated from this layout, because bind selects the
        // binding class by the layout id.
        return (SyxzLayoutAtalasProductItemBinding)bind(bindingComponent, view, R.layout.syxz_layout_atalas_product_item);
    }
}
