/*
 * Gives typed access to the syxz_fragment_topicts_list layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an already inflated root with bind. The overloads
 * without a component argument pass DataBindingUtil's default component to the component-taking
 * ones, which give the layout id to ViewDataBinding and cast the result. No variables are
 * declared, so the two views are all the class offers.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;

/**
 * Abstract: the concrete instance comes from ViewDataBinding.inflateInternal or bind, and the
 * static methods cast it to this type.
 */
public abstract class SyxzFragmentTopictsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * The views arrive already located in the inflated hierarchy and are assigned once; the local
     * field count goes to the base class unchanged.
     */
    protected SyxzFragmentTopictsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }
    @NonNull
    public static SyxzFragmentTopictsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentTopictsListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the inflated
        // root is not added to it.
        return (SyxzFragmentTopictsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_topicts_list, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentTopictsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentTopictsListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the root gets no parent layout parameters and stays
        // detached.
        return (SyxzFragmentTopictsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_topicts_list, null, false, component);
    }
    public static SyxzFragmentTopictsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentTopictsListBinding bind(View view, Object component) {
        // The view must be the root of an inflated syxz_fragment_topicts_list layout for the
        // returned binding to match this type.
        return (SyxzFragmentTopictsListBinding)bind(component, view, R.layout.syxz_fragment_topicts_list);
    }
}
