/*
 * Declares the my-live screen binding type: a MyLiveVm variable plus public references to an
 * included toolbar binding, a RecyclerView and a SmartRefreshLayout. Subclasses fill these in
 * through the protected constructor and implement setLiveVm. Every static inflate and bind
 * overload targets the syxz_activity_my_live layout, using the default DataBindingComponent unless
 * one is given.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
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
import com.selrario.szyapp.module.my.live.MyLiveVm;

public abstract class SyxzActivityMyLiveBinding extends ViewDataBinding {

    /**
     * Holds the current view model; getLiveVm returns it and gives null until a setter has stored
     * one.
     */
    @Bindable
    protected MyLiveVm mLiveVm;

    public final SyxzLayoutToolbarBinding includeTb;
    public final RecyclerView rv;
    public final SmartRefreshLayout smartLayout;
    protected SyxzActivityMyLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyxzLayoutToolbarBinding includeTb
        , RecyclerView rv
        , SmartRefreshLayout smartLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Makes the toolbar binding contained in this one, so it is driven by this binding's
        // passes and lifecycle.
        setContainedBinding(this.includeTb);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }
    public abstract void setLiveVm(@Nullable MyLiveVm LiveVm);
    @Nullable
    public MyLiveVm getLiveVm() {
        return mLiveVm;
    }

    @NonNull
    public static SyxzActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityMyLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_my_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityMyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root view.
        return (SyxzActivityMyLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_my_live, null, false, bindingComponent);
    }
    public static SyxzActivityMyLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityMyLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding for a view that is already inflated.
        return (SyxzActivityMyLiveBinding)bind(bindingComponent, view, R.layout.syxz_activity_my_live);
    }
}
