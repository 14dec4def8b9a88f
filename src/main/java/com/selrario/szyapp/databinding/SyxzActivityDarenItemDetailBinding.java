/*
 * Typed handle over the views of the syxz_activity_daren_item_detail layout: an included toolbar
 * binding, a RecyclerView and a SmartRefreshLayout pull-to-refresh container. Callers get an
 * instance from an inflate overload, which builds the view tree, or from bind, which wraps a tree
 * already inflated from this layout. The constructor stores the views and registers the toolbar
 * binding as a child.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;

public abstract class SyxzActivityDarenItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final SyxzLayoutToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    protected SyxzActivityDarenItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SyxzLayoutToolbarBinding includeToolbar, RecyclerView rv, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Makes the toolbar binding a child of this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }

    @NonNull
    public static SyxzActivityDarenItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app installed one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDarenItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is returned
        // unattached.
        return ViewDataBinding.<SyxzActivityDarenItemDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_item_detail, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzActivityDarenItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDarenItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no container layout params until the caller
        // adds it somewhere.
        return ViewDataBinding.<SyxzActivityDarenItemDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_item_detail, null, false, component);
    }

    public static SyxzActivityDarenItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityDarenItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from syxz_activity_daren_item_detail,
        // because bind picks the binding class by that layout id.
        return (SyxzActivityDarenItemDetailBinding)bind(component, view, R.layout.syxz_activity_daren_item_detail);
    }
}
