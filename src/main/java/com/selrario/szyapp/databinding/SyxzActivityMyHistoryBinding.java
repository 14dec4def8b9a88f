/*
 * Declares the history screen binding type: a HistoryVm variable plus public references to an
 * included toolbar binding, a RecyclerView and a SmartRefreshLayout. Concrete subclasses set these
 * through the protected constructor and implement setVm. Every static inflate and bind overload
 * resolves to the syxz_activity_my_history layout, using either the default DataBindingComponent
 * or one passed in.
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
import com.selrario.szyapp.module.my.history.HistoryVm;

public abstract class SyxzActivityMyHistoryBinding extends ViewDataBinding {

    /**
     * Backing field for the vm variable: setVm writes it and getVm returns it, and it may be null.
     */
    @Bindable
    protected HistoryVm mVm;

    public final SyxzLayoutToolbarBinding includeTb;
    public final RecyclerView rv;
    public final SmartRefreshLayout smartLayout;
    protected SyxzActivityMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyxzLayoutToolbarBinding includeTb
        , RecyclerView rv
        , SmartRefreshLayout smartLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Marks the toolbar binding as contained in this one, so it is driven by this binding
        // instead of on its own.
        setContainedBinding(this.includeTb);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }
    public abstract void setVm(@Nullable HistoryVm Vm);
    @Nullable
    public HistoryVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil and leaves the inflation to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityMyHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_my_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (SyxzActivityMyHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_my_history, null, false, bindingComponent);
    }
    public static SyxzActivityMyHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityMyHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (SyxzActivityMyHistoryBinding)bind(bindingComponent, view, R.layout.syxz_activity_my_history);
    }
}
