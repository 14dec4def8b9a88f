/*
 * Declares the typed binding for the save-mobile layout: it exposes the included toolbar's own
 * binding and the mobile-scope text view, and holds the MobileVm. Its inflate and bind factories
 * tie R.layout.syxz_activity_save_mobile to a concrete binding. The model reaches the views only
 * through the subclass's setMobileVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.changemobile.MobileVm;

public abstract class SyxzActivitySaveMobileBinding extends ViewDataBinding {
    /**
     * Null until setMobileVm is called; getMobileVm returns it unchanged.
     */
    @Bindable
    protected MobileVm mMobileVm;
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final TextView tvMobileScope;

    protected SyxzActivitySaveMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SyxzLayoutToolbarBinding includeTb, TextView tvMobileScope) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Registers the toolbar binding as contained in this one, so it is run along with this
        // binding's pending work.
        setContainedBinding(this.includeTb);
        this.tvMobileScope = tvMobileScope;
    }

    public abstract void setMobileVm(@Nullable MobileVm MobileVm);

    @Nullable
    public MobileVm getMobileVm() {
        return mMobileVm;
    }

    @NonNull
    public static SyxzActivitySaveMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and defers to the deprecated overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivitySaveMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the save-mobile layout under the given parent, attaching only when attachToRoot
        // is true.
        return (SyxzActivitySaveMobileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.syxz_activity_save_mobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzActivitySaveMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivitySaveMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (SyxzActivitySaveMobileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.syxz_activity_save_mobile, null, false, bindingComponent);
    }

    public static SyxzActivitySaveMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzActivitySaveMobileBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of this layout, selected by its layout id.
        return (SyxzActivitySaveMobileBinding) bind(bindingComponent, view,
                R.layout.syxz_activity_save_mobile);
    }
}
