/*
 * Declares the typed view holder for the change-mobile layout. It exposes the included toolbar
 * binding, a TextView, and a bindable MobileVm that an implementing subclass sets through
 * setMobileVm. The static inflate and bind overloads all create or attach the binding for this one
 * layout resource. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrario.szyapp.R;

public abstract class SyxzActivityChangeMobileBinding extends ViewDataBinding {
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final android.widget.TextView tvMobileScope;
    /**
     * Set by the subclass through setMobileVm and read by getMobileVm; null until a model is set.
     */
    @Bindable
    protected com.selrario.szyapp.module.my.changemobile.MobileVm mMobileVm;
    protected SyxzActivityChangeMobileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
        , android.widget.TextView tvMobileScope
    ) {
        // After the base constructor runs, the toolbar binding is stored and registered as a child
        // of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.tvMobileScope = tvMobileScope;
    }
    /**
     * Abstract: the implementing class decides how the model is stored and when the views are
     * rebound.
     */
    public abstract void setMobileVm(@Nullable com.selrario.szyapp.module.my.changemobile.MobileVm MobileVm);
    @Nullable
    public com.selrario.szyapp.module.my.changemobile.MobileVm getMobileVm() {
        return mMobileVm;
    }
    @NonNull
    public static SyxzActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityChangeMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_change_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the deprecated overload with the
        // default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangeMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a view tree that is not attached to any
        // parent; the caller places the root view where needed.
        return (SyxzActivityChangeMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_change_mobile, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChangeMobileBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, bound with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangeMobileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SyxzActivityChangeMobileBinding)bind(bindingComponent, view, R.layout.syxz_activity_change_mobile);
    }
}
