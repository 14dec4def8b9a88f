/*
 * Declares the my-message screen binding type, which has no variables. It exposes a FrameLayout
 * container and an included toolbar binding, both set by subclasses through the protected
 * constructor. Every static inflate and bind overload targets the syxz_activity_my_message layout,
 * using the default DataBindingComponent when none is passed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrario.szyapp.R;

public abstract class SyxzActivityMyMessageBinding extends ViewDataBinding {

    public final FrameLayout fragContainer;
    public final SyxzLayoutToolbarBinding includeTb;
    protected SyxzActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragContainer
        , SyxzLayoutToolbarBinding includeTb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragContainer = fragContainer;
        this.includeTb = includeTb;
        // Ties the toolbar binding to this one, so it is driven by this binding's passes.
        setContainedBinding(this.includeTb);
    }

    @NonNull
    public static SyxzActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and leaves the inflation to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityMyMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (SyxzActivityMyMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_my_message, null, false, bindingComponent);
    }
    public static SyxzActivityMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityMyMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library select this binding for a view already inflated from that
        // layout.
        return (SyxzActivityMyMessageBinding)bind(bindingComponent, view, R.layout.syxz_activity_my_message);
    }
}
