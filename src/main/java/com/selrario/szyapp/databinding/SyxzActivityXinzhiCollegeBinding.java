/*
 * Declares the typed binding for the college screen: a fragment container, a toolbar include
 * binding, and a view model held for data-binding expressions. Subclasses supply the views through
 * the constructor and must implement the view-model setter. The static inflate and bind methods
 * resolve the college layout resource and cast the result; each overload without a component
 * argument delegates using the default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.selrario.szyapp.module.course.college.XinzhiCollegeVm;

public abstract class SyxzActivityXinzhiCollegeBinding extends ViewDataBinding {

    @Bindable
    protected XinzhiCollegeVm mVm;

    /**
     * Container view that hosts fragments; no data is bound to it here.
     */
    public final android.widget.FrameLayout fragContainer;
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
    protected SyxzActivityXinzhiCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragContainer
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContainer = fragContainer;
        this.includeTb = includeTb;
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebinds run
        // through this one.
        setContainedBinding(this.includeTb);
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setVm(XinzhiCollegeVm Vm);

    /**
     * Returns whatever the last setVm stored, or null before any call.
     */
    public XinzhiCollegeVm getVm() {
        return mVm;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root, false uses root
     * only for layout parameters.
     */
    public static SyxzActivityXinzhiCollegeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinzhiCollegeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzActivityXinzhiCollegeBinding)ViewDataBinding.<SyxzActivityXinzhiCollegeBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_college, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so root layout parameters are not resolved against
     * a container.
     */
    public static SyxzActivityXinzhiCollegeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinzhiCollegeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (SyxzActivityXinzhiCollegeBinding)ViewDataBinding.<SyxzActivityXinzhiCollegeBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_college, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated college layout for the cast to hold.
     */
    public static SyxzActivityXinzhiCollegeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinzhiCollegeBinding bind(android.view.View view, Object bindingComponent) {
        return (SyxzActivityXinzhiCollegeBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_college);
    }
}
