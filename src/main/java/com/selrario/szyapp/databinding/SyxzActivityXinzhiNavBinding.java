/*
 * Declares the typed binding for the navigation screen: a left and a right recycler view, a
 * toolbar, and a view model held for data-binding expressions. Subclasses provide the views
 * through the constructor and implement the view-model setter. The static inflate and bind methods
 * resolve the navigation layout resource and cast the result; each overload without a component
 * argument delegates using the default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.selrario.szyapp.module.home.xinzhinav.XinzhiNavVm;

public abstract class SyxzActivityXinzhiNavBinding extends ViewDataBinding {

    @Bindable
    protected XinzhiNavVm mXinzhiNavVm;

    /**
     * The two lists and the toolbar are plain views, so the layout needs no child binding and
     * nothing is registered as contained.
     */
    public final android.support.v7.widget.RecyclerView leftRev;
    public final android.support.v7.widget.RecyclerView rightRev;
    public final android.support.v7.widget.Toolbar toolbar;
    protected SyxzActivityXinzhiNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView leftRev
        , android.support.v7.widget.RecyclerView rightRev
        , android.support.v7.widget.Toolbar toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed fields and is chosen by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRev = leftRev;
        this.rightRev = rightRev;
        this.toolbar = toolbar;
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setXinzhiNavVm(XinzhiNavVm XinzhiNavVm);

    /**
     * Returns the last model stored by the setter, or null before any call.
     */
    public XinzhiNavVm getXinzhiNavVm() {
        return mXinzhiNavVm;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root, false uses root
     * only for layout parameters.
     */
    public static SyxzActivityXinzhiNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinzhiNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzActivityXinzhiNavBinding)ViewDataBinding.<SyxzActivityXinzhiNavBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so root layout parameters are not resolved against
     * a container.
     */
    public static SyxzActivityXinzhiNavBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinzhiNavBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (SyxzActivityXinzhiNavBinding)ViewDataBinding.<SyxzActivityXinzhiNavBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated navigation layout for the cast to hold.
     */
    public static SyxzActivityXinzhiNavBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinzhiNavBinding bind(android.view.View view, Object bindingComponent) {
        return (SyxzActivityXinzhiNavBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav);
    }
}
