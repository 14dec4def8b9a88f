/*
 * Holds the views of the register layout and the RegisterVm variable the layout binds to, plus
 * factories that create the binding for syxz_activity_register. A concrete subclass implements
 * setRegisterVm. getRegisterVm returns whatever is in mRegisterVm, which is null until it is
 * assigned. The inflate and bind overloads resolve to the syxz_activity_register layout id and use
 * DataBindingUtil's default component when none is given.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.selrario.szyapp.module.account.register.RegisterVm;

public abstract class SyxzActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetCode;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvMobileScope;

  @NonNull
  public final TextView tvUserAgreentment;

  @Bindable
  protected RegisterVm mRegisterVm;

  protected SyxzActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetCode, CheckBox checkbox, View fakeStatusbarView, Toolbar toolbar,
      TextView tvGoLogin, TextView tvMobileScope, TextView tvUserAgreentment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetCode = btGetCode;
    this.checkbox = checkbox;
    this.fakeStatusbarView = fakeStatusbarView;
    this.toolbar = toolbar;
    this.tvGoLogin = tvGoLogin;
    this.tvMobileScope = tvMobileScope;
    this.tvUserAgreentment = tvUserAgreentment;
  }

  /**
   * Declared abstract so the concrete binding decides how storing the view model updates the bound
   * views.
   */
  public abstract void setRegisterVm(@Nullable RegisterVm registerVm);

  @Nullable
  public RegisterVm getRegisterVm() {
    return mRegisterVm;
  }

  @NonNull
  public static SyxzActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityRegisterBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated register view detached for the
    // caller to add.
    return ViewDataBinding.<SyxzActivityRegisterBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_register, null, false, component);
  }

  public static SyxzActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id lookup returning a SyxzActivityRegisterBinding for a view
    // inflated from syxz_activity_register.
    return (SyxzActivityRegisterBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_register);
  }
}
