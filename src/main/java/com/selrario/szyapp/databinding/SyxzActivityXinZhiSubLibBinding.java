/*
 * Declares the binding for the syxz_activity_xin_zhi_sub_lib layout. It holds typed references to
 * the coordinator, the RecyclerView, the SmartRefreshLayout and two included bindings, a list
 * header and a toolbar. Both included bindings are registered as contained, so they take part in
 * this binding's rebinds. It declares no variables. Its static inflate and bind overloads resolve
 * to that layout and use DataBindingUtil's default component when none is given.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;

public abstract class SyxzActivityXinZhiSubLibBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final SyxzLayoutSublibRvHeaderBinding includeHeader;

    public final SyxzLayoutToolbarBinding includeToolbar;

    public final RecyclerView rv;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;

    protected SyxzActivityXinZhiSubLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CoordinatorLayout coordinator, SyxzLayoutSublibRvHeaderBinding includeHeader, SyxzLayoutToolbarBinding includeToolbar, RecyclerView rv, SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.includeHeader = includeHeader;
        // Each included binding is registered right after it is assigned, so both are contained
        // before the subclass constructor can request any rebind.
        setContainedBinding(this.includeHeader);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }

    
    public static SyxzActivityXinZhiSubLibBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SyxzActivityXinZhiSubLibBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return (SyxzActivityXinZhiSubLibBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_xin_zhi_sub_lib, root, attachToRoot, bindingComponent);
    }

    
    public static SyxzActivityXinZhiSubLibBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SyxzActivityXinZhiSubLibBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns an unattached root view.
        return (SyxzActivityXinZhiSubLibBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_xin_zhi_sub_lib, null, false, bindingComponent);
    }

    
    public static SyxzActivityXinZhiSubLibBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SyxzActivityXinZhiSubLibBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (SyxzActivityXinZhiSubLibBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib);
    }
}
