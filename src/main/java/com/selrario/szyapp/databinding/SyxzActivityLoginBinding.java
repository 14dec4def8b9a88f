/*
 * Declares the binding for the login screen layout. It keeps final references to the toolbar,
 * status-bar spacer, login button, progress bar, mobile-scope text and three image views, and it
 * holds the bound LoginVm in a @Bindable field. Static inflate and bind methods either inflate
 * syxz_activity_login or attach to an existing view through ViewDataBinding.
 * SyxzActivityLoginBindingImpl supplies the concrete setLoginVm and the wiring between views and
 * model.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.login.LoginVm;

public abstract class SyxzActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMobileScope;

  /**
   * Only the subclass's setLoginVm writes this field. It stays null until a model is set, and
   * getLoginVm returns it as it is.
   */
  @Bindable
  protected LoginVm mLoginVm;

  /**
   * The views arrive already located by the subclass from its bindings array. _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected SyxzActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, View fakeStatusbarView, ImageView ivQQ, ImageView ivWb, ImageView ivWx,
      ProgressBar loginProgress, Toolbar toolbar, TextView tvMobileScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivQQ = ivQQ;
    this.ivWb = ivWb;
    this.ivWx = ivWx;
    this.loginProgress = loginProgress;
    this.toolbar = toolbar;
    this.tvMobileScope = tvMobileScope;
  }

  public abstract void setLoginVm(@Nullable LoginVm loginVm);

  @Nullable
  public LoginVm getLoginVm() {
    return mLoginVm;
  }

  @NonNull
  public static SyxzActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience overload that fills in DataBindingUtil's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is false, a non-null parent only supplies layout parameters, and the
    // returned root is not added to it.
    return ViewDataBinding.<SyxzActivityLoginBinding>inflateInternal(inflater, R.layout.syxz_activity_login, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<SyxzActivityLoginBinding>inflateInternal(inflater, R.layout.syxz_activity_login, null, false, component);
  }

  public static SyxzActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from syxz_activity_login; the cast relies on that layout id
    // selecting this binding class.
    return (SyxzActivityLoginBinding)bind(component, view, R.layout.syxz_activity_login);
  }
}
