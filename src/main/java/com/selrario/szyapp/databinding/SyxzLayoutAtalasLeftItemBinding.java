/*
 * Declares the typed binding for the syxz_layout_atalas_left_item layout, which exposes no views
 * and holds only a Level item variable. The inflate and bind overloads delegate to ViewDataBinding
 * with this layout's id, and the short forms supply the default DataBindingComponent. setItem is
 * left to a concrete subclass, which stores mItem and triggers a rebind.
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
import com.selrario.szyapp.module.atlas.Level;

public abstract class SyxzLayoutAtalasLeftItemBinding extends ViewDataBinding {
    /**
     * Returned by getItem; stays null until setItem stores a value.
     */
    @Bindable
    protected Level mItem;

    protected SyxzLayoutAtalasLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view arguments are passed up, so callers reach the layout's views only through the
        // root view.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Level Item);

    @Nullable
    public Level getItem() {
        return mItem;
    }

    @NonNull
    public static SyxzLayoutAtalasLeftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutAtalasLeftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzLayoutAtalasLeftItemBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_left_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzLayoutAtalasLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutAtalasLeftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Detached inflation with no parent and attachToRoot false; the caller attaches the root.
        return ViewDataBinding.<SyxzLayoutAtalasLeftItemBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_left_item, null, false, bindingComponent);
    }

    public static SyxzLayoutAtalasLeftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutAtalasLeftItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from this layout, since the binding class is
        // chosen by the layout id.
        return (SyxzLayoutAtalasLeftItemBinding)bind(bindingComponent, view, R.layout.syxz_layout_atalas_left_item);
    }
}
