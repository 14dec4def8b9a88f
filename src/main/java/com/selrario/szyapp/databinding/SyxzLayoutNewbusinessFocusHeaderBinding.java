/*
 * Abstract binding type for the syxz_layout_newbusiness_focus_header layout, exposing its image
 * view ivDarenMore and RecyclerView rvDaren as final fields. Every inflate overload ends in
 * inflateInternal with that layout id; the ones without a component argument pass the default
 * component from DataBindingUtil. bind wraps a view that already exists instead of inflating a new
 * one.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SyxzLayoutNewbusinessFocusHeaderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDarenMore;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDaren;
    /**
     * Only stores the two views; the local field count goes straight to the base class.
     */
    protected SyxzLayoutNewbusinessFocusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDarenMore
        , android.support.v7.widget.RecyclerView rvDaren
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDarenMore = ivDarenMore;
        this.rvDaren = rvDaren;
    }
    @NonNull
    public static SyxzLayoutNewbusinessFocusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths share
        // one inflateInternal call.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutNewbusinessFocusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyxzLayoutNewbusinessFocusHeaderBinding)android.databinding.ViewDataBinding.<SyxzLayoutNewbusinessFocusHeaderBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_newbusiness_focus_header, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzLayoutNewbusinessFocusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutNewbusinessFocusHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean the inflated view is returned unattached.
        return (SyxzLayoutNewbusinessFocusHeaderBinding)android.databinding.ViewDataBinding.<SyxzLayoutNewbusinessFocusHeaderBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_newbusiness_focus_header, null, false, component);
    }
    public static SyxzLayoutNewbusinessFocusHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutNewbusinessFocusHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating; the cast assumes that view was
        // inflated from this layout.
        return (SyxzLayoutNewbusinessFocusHeaderBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_newbusiness_focus_header);
    }
}
