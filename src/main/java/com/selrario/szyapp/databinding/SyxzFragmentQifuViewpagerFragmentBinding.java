/*
 * Holds a RecyclerView and a SmartRefreshLayout from one layout, plus static inflate and bind
 * entry points for it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate the layout resource, or wrap an existing view, and
 * return the binding the library builds for that layout. The constructor only stores the two views
 * and passes the observed-field count up.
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

public abstract class SyxzFragmentQifuViewpagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * The implementing subclass must pass the RecyclerView first and the refresh layout second.
     */
    protected SyxzFragmentQifuViewpagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    @NonNull
    public static SyxzFragmentQifuViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentQifuViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentQifuViewpagerFragmentBinding>inflateInternal(inflater, R.layout.syxz_fragment_qifu_viewpager_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentQifuViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentQifuViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentQifuViewpagerFragmentBinding>inflateInternal(inflater, R.layout.syxz_fragment_qifu_viewpager_fragment, null, false, component);
    }
    /**
     * Expects a view inflated from this same layout; the overload below casts the result to this
     * type.
     */
    public static SyxzFragmentQifuViewpagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentQifuViewpagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzFragmentQifuViewpagerFragmentBinding)bind(component, view, R.layout.syxz_fragment_qifu_viewpager_fragment);
    }
}
