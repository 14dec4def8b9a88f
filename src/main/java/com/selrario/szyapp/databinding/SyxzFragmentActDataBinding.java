/*
 * Declares the binding for the syxz_fragment_act_data layout: a public reference to its
 * RecyclerView plus a bindable ActDataVm that subclasses apply through setVm. Each static inflate
 * and bind overload passes this layout id to the library and casts the result to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdetail.datafragment.ActDataVm;

public abstract class SyxzFragmentActDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    /**
     * Holds the last model passed to setVm; getVm returns it as is, so it may be null.
     */
    @Bindable
    protected ActDataVm mVm;

    protected SyxzFragmentActDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setVm(@Nullable ActDataVm vm);

    @Nullable
    public ActDataVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzFragmentActDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentActDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and becomes the parent of the inflated view only when
        // attachToRoot is true.
        return (SyxzFragmentActDataBinding)ViewDataBinding.<SyxzFragmentActDataBinding>inflateInternal(inflater, R.layout.syxz_fragment_act_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzFragmentActDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentActDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view detached.
        return (SyxzFragmentActDataBinding)ViewDataBinding.<SyxzFragmentActDataBinding>inflateInternal(inflater, R.layout.syxz_fragment_act_data, null, false, bindingComponent);
    }
    public static SyxzFragmentActDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentActDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an inflated syxz_fragment_act_data layout.
        return (SyxzFragmentActDataBinding)bind(bindingComponent, view, R.layout.syxz_fragment_act_data);
    }
}
