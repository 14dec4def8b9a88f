/*
 * Declares the typed binding for the reset-password layout: it holds the button, status-bar
 * placeholder, toolbar and mobile-scope text view found in the layout, plus the bound ResetPwdVm.
 * Its inflate and bind factories tie R.layout.syxz_activity_reset_password to a concrete binding.
 * Subclasses supply setResetPwdVm, which is where the model reaches the views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.resetpwd.ResetPwdVm;

public abstract class SyxzActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter; it stays null until a model is set, and getResetPwdVm just
     * returns it.
     */
    @Bindable
    protected ResetPwdVm mResetPwdVm;
    @NonNull
    public final Button btn;
    @NonNull
    public final View fakeStatusbarView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMobileScope;

    /**
     * _localFieldCount is how many observed objects the subclass tracks; the views arrive already
     * cast from the subclass's bindings array.
     */
    protected SyxzActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn,
            View fakeStatusbarView, Toolbar toolbar, TextView tvMobileScope) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.fakeStatusbarView = fakeStatusbarView;
        this.toolbar = toolbar;
        this.tvMobileScope = tvMobileScope;
    }

    public abstract void setResetPwdVm(@Nullable ResetPwdVm ResetPwdVm);

    @Nullable
    public ResetPwdVm getResetPwdVm() {
        return mResetPwdVm;
    }

    @NonNull
    public static SyxzActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the deprecated overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the reset-password layout under the given parent, attaching it to that parent
        // only when attachToRoot is true.
        return (SyxzActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.syxz_activity_reset_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (SyxzActivityResetPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.syxz_activity_reset_password, null, false, bindingComponent);
    }

    public static SyxzActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzActivityResetPasswordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of this layout, selected by its layout id.
        return (SyxzActivityResetPasswordBinding) bind(bindingComponent, view,
                R.layout.syxz_activity_reset_password);
    }
}
