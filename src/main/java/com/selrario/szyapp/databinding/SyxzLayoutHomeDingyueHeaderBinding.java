/*
 * Abstract binding for syxz_layout_home_dingyue_header that holds one view, the FrameLayout
 * flGoTupu, in a final field set once by the protected constructor. The static inflate and bind
 * overloads pass this layout's resource id to ViewDataBinding and cast the result to this type.
 * They use DataBindingUtil's default component unless one is given. There are no bindable
 * variables.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

/**
 * This class holds all View fields that have an ID.
 */
public abstract class SyxzLayoutHomeDingyueHeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout flGoTupu;

    /**
     * A subclass supplies the already-resolved FrameLayout, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected SyxzLayoutHomeDingyueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flGoTupu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flGoTupu = flGoTupu;
    }

    /**
     * Uses the default component; attachToRoot controls whether the view is added to root.
     */
    public static SyxzLayoutHomeDingyueHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeDingyueHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutHomeDingyueHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_home_dingyue_header, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutHomeDingyueHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeDingyueHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false creates the view detached.
        return (SyxzLayoutHomeDingyueHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_home_dingyue_header, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static SyxzLayoutHomeDingyueHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeDingyueHeaderBinding bind(View view, Object bindingComponent) {
        // The cast assumes the binding chosen for this layout id is a subtype of this class.
        return (SyxzLayoutHomeDingyueHeaderBinding)bind(bindingComponent, view, R.layout.syxz_layout_home_dingyue_header);
    }
}
