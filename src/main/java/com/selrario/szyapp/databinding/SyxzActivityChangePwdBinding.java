/*
 * Base binding type for the change-password layout. It exposes the included toolbar binding and
 * the tvMobileScope view, and holds a ChangePwdVm under the name pwdVm that subclasses bind
 * through setPwdVm. All the static inflate and bind overloads end at
 * R.layout.syxz_activity_change_pwd and cast the result to this type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.changepwd.ChangePwdVm;

public abstract class SyxzActivityChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final TextView tvMobileScope;
    @Bindable
    protected ChangePwdVm mPwdVm;

    protected SyxzActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
        , TextView tvMobileScope
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Registers the toolbar binding as contained in this one, so it can be driven together
        // with the outer binding.
        setContainedBinding(this.includeTb);
        this.tvMobileScope = tvMobileScope;
    }
    /**
     * Subclasses are expected to observe the view model, store it in mPwdVm and schedule a rebind.
     */
    public abstract void setPwdVm(@Nullable ChangePwdVm PwdVm);

    @Nullable
    public ChangePwdVm getPwdVm() {
        return mPwdVm;
    }

    @NonNull
    public static SyxzActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads just supply DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the change-password layout and returns its binding, which is
        // cast to this type.
        return (SyxzActivityChangePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_change_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left unattached; the caller adds it to a
        // hierarchy.
        return (SyxzActivityChangePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_change_pwd, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChangePwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityChangePwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (SyxzActivityChangePwdBinding)bind(bindingComponent, view, R.layout.syxz_activity_change_pwd);
    }
}
