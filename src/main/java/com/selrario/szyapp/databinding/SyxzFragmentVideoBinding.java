/*
 * Gives typed access to the syxz_fragment_video layout: a RecyclerView named rv and a
 * SmartRefreshLayout named smartLayout. Instances are made by inflating
 * R.layout.syxz_fragment_video or by binding an existing root. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated ones that take it. No
 * bindable variable exists, so callers drive the list and refresh views directly.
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
 * Abstract: inflateInternal and bind return the concrete instance, which is cast here.
 */
public abstract class SyxzFragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Both views are final and set once from references already found during mapping.
     */
    protected SyxzFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }
    @NonNull
    public static SyxzFragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only shapes layout parameters and the new hierarchy is
        // returned unattached.
        return (SyxzFragmentVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_video, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentVideoBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the caller must add the returned root to a container.
        return (SyxzFragmentVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_video, null, false, component);
    }
    public static SyxzFragmentVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentVideoBinding bind(View view, Object component) {
        // Works only on a view that is the root of a syxz_fragment_video layout.
        return (SyxzFragmentVideoBinding)bind(component, view, R.layout.syxz_fragment_video);
    }
}
