/*
 * Abstract binding for the search layout. It holds four views (a horizontal scroll view, a menu
 * container, a RecyclerView and a SmartRefreshLayout) and declares no bindable variable. Its
 * static inflate and bind overloads all resolve to inflateInternal or ViewDataBinding.bind with
 * the same layout resource. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrario.szyapp.R;

public abstract class SyxzFragemntSearchXinzhiBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final android.widget.LinearLayout llMenuContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;

    /**
     * Stores the views that a concrete subclass passes in after mapping the layout. The local
     * field count goes to ViewDataBinding unchanged.
     */
    protected SyxzFragemntSearchXinzhiBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.HorizontalScrollView horizontalScrollView
        , android.widget.LinearLayout llMenuContainer
        , android.support.v7.widget.RecyclerView rv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollView = horizontalScrollView;
        this.llMenuContainer = llMenuContainer;
        this.rv = rv;
        this.smartLayout = smartLayout;
    }
    @NonNull
    public static SyxzFragemntSearchXinzhiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent and the attach choice pass through unchanged; only the binding component is
        // filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragemntSearchXinzhiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument fixes the result type, and the layout id selects which binding is
        // created.
        return android.databinding.ViewDataBinding.<SyxzFragemntSearchXinzhiBinding>inflateInternal(inflater, R.layout.syxz_fragemnt_search_xinzhi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzFragemntSearchXinzhiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragemntSearchXinzhiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return android.databinding.ViewDataBinding.<SyxzFragemntSearchXinzhiBinding>inflateInternal(inflater, R.layout.syxz_fragemnt_search_xinzhi, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzFragemntSearchXinzhiBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragemntSearchXinzhiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return (SyxzFragemntSearchXinzhiBinding)bind(bindingComponent, view, R.layout.syxz_fragemnt_search_xinzhi);
    }
}
