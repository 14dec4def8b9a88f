/*
 * Gives typed access to the four identified views of the sign-up screen layout and holds an
 * optional SignupVm. The static inflate methods create a new tree from
 * R.layout.syxz_activity_sign_up, and the bind methods wrap an existing tree. Both delegate to the
 * concrete subclass through ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.sign.SignupVm;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass.
 */
public abstract class SyxzActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSignUpTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read through getVm. The subclass's setVm stores the value here.
   */
  @Bindable
  protected SignupVm mVm;

  /**
   * The subclass passes the views looked up by id, in this parameter order.
   */
  protected SyxzActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, Toolbar toolbar, TextView tvSignUpTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.tvSignUpTitle = tvSignUpTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the subclass, which defines whether setting the model changes any view.
   */
  public abstract void setVm(@Nullable SignupVm vm);

  @Nullable
  public SignupVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySignUpBinding>inflateInternal(inflater, R.layout.syxz_activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root
    // view.
    return ViewDataBinding.<SyxzActivitySignUpBinding>inflateInternal(inflater, R.layout.syxz_activity_sign_up, null, false, component);
  }

  public static SyxzActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of this layout for the cast to hold.
    return (SyxzActivitySignUpBinding)bind(component, view, R.layout.syxz_activity_sign_up);
  }
}
