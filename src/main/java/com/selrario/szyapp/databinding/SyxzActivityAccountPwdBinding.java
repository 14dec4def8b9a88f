/*
 * Declares the typed view-holder for the account and password screen. It holds references to the
 * included toolbar, three RelativeLayout rows, three Switch views and the user-name TextView, plus
 * the bindable view model field apVm. Static inflate and bind methods build it from
 * syxz_activity_account_pwd. setApVm is left abstract for the concrete subclass to implement.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selrario.szyapp.module.my.accountpwd.AccountPwdVm;

public abstract class SyxzActivityAccountPwdBinding extends android.databinding.ViewDataBinding {
    /**
     * getApVm returns this field directly; it stays null until something assigns it.
     */
    @android.databinding.Bindable
    protected AccountPwdVm mApVm;

    public final SyxzLayoutToolbarBinding includeTb;
    public final RelativeLayout rlLogout;
    public final RelativeLayout rlMobile;
    public final RelativeLayout rlPwd;
    public final Switch switchQQ;
    public final Switch switchWeibo;
    public final Switch switchWeixin;
    public final TextView tvUserName;
    /**
     * Each view argument is stored once in a final field, and includeTb is also linked as the
     * contained binding.
     */
    protected SyxzActivityAccountPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyxzLayoutToolbarBinding includeTb
        , RelativeLayout rlLogout
        , RelativeLayout rlMobile
        , RelativeLayout rlPwd
        , Switch switchQQ
        , Switch switchWeibo
        , Switch switchWeixin
        , TextView tvUserName
        ) {
        // The local field count tells the base class how many observed objects this binding can
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.rlLogout = rlLogout;
        this.rlMobile = rlMobile;
        this.rlPwd = rlPwd;
        this.switchQQ = switchQQ;
        this.switchWeibo = switchWeibo;
        this.switchWeixin = switchWeixin;
        this.tvUserName = tvUserName;
    }
    /**
     * Implemented by the concrete binding; getApVm only returns the stored field.
     */
    public abstract void setApVm(@Nullable AccountPwdVm apVm);
    @Nullable
    public AccountPwdVm getApVm() {
        return mApVm;
    }

    @NonNull
    public static SyxzActivityAccountPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAccountPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityAccountPwdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_account_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityAccountPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAccountPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityAccountPwdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_account_pwd, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from syxz_activity_account_pwd, using the default binding
     * component.
     */
    public static SyxzActivityAccountPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityAccountPwdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SyxzActivityAccountPwdBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_account_pwd);
    }
}
