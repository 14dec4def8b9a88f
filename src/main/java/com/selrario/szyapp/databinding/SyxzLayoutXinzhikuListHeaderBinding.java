/*
 * Declares the typed binding for the xinzhiku_list_header layout, which exposes four views and no
 * bindable variables. Callers get an instance from the static inflate or bind overloads and then
 * work with the views directly through the public fields.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SyxzLayoutXinzhikuListHeaderBinding extends ViewDataBinding {
    /**
     * Image view in the header. It is set once by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivTag;
    /**
     * List view inside the header. Callers attach an adapter and layout manager themselves.
     */
    @NonNull
    public final RecyclerView rvHeader;
    /**
     * Text view that the layout provides for the category name.
     */
    @NonNull
    public final TextView tvCateName;
    /**
     * Second text view in the header.
     */
    @NonNull
    public final TextView tvSub;

    /**
     * The subclass passes the views it found in the inflated hierarchy. The local field count
     * tells the base class how many observable slots to keep.
     */
    protected SyxzLayoutXinzhikuListHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivTag, RecyclerView rvHeader, TextView tvCateName,
            TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.rvHeader = rvHeader;
        this.tvCateName = tvCateName;
        this.tvSub = tvSub;
    }

    /**
     * Uses the default component, then inflates the header layout under the given parent.
     */
    @NonNull
    public static SyxzLayoutXinzhikuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhikuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates syxz_layout_xinzhiku_list_header through the library and returns the binding
        // typed to this class.
        return ViewDataBinding.<SyxzLayoutXinzhikuListHeaderBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzLayoutXinzhikuListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhikuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no layout parameters from a
        // parent.
        return ViewDataBinding.<SyxzLayoutXinzhikuListHeaderBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_list_header, null, false, component);
    }

    public static SyxzLayoutXinzhikuListHeaderBinding bind(@NonNull View view) {
        // Binds a view that already shows this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutXinzhikuListHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the library returns a general ViewDataBinding for the layout
        // id.
        return (SyxzLayoutXinzhikuListHeaderBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_list_header);
    }
}
