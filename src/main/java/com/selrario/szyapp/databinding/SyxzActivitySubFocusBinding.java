/*
 * Declares the typed holder for the sub focus layout, which consists of a frame container and an
 * included toolbar binding. A generated subclass locates both and passes them to the protected
 * constructor. Callers obtain instances through the static inflate or bind methods, all tied to
 * syxz_activity_sub_focus. No view model field or setter exists here.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class SyxzActivitySubFocusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;

    protected SyxzActivitySubFocusBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both references are final and must be supplied by the subclass.
        this.flContainer = flContainer;
        this.includeTb = includeTb;
        // Marks the toolbar include as a child binding of this one.
        setContainedBinding(this.includeTb);
    }
    @NonNull
    public static SyxzActivitySubFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; the deprecated overload below does the inflation
        // and the cast.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivitySubFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyxzActivitySubFocusBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_sub_focus, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzActivitySubFocusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivitySubFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (SyxzActivitySubFocusBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_sub_focus, null, false, component);
    }
    public static SyxzActivitySubFocusBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivitySubFocusBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Assumes the view was inflated from syxz_activity_sub_focus, since the result is cast to
        // this type.
        return (SyxzActivitySubFocusBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_sub_focus);
    }
}
