/*
 * Declares the view fields and the inflate and bind entry points for the bind-mobile activity
 * layout, leaving the BindMobileVm setter to a subclass. Each inflate overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload calls
 * inflateInternal with the syxz_activity_bind_mobile layout, while bind wraps a view that already
 * holds this layout.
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
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.bindmobile.BindMobileVm;

public abstract class SyxzActivityBindMobileBinding extends android.databinding.ViewDataBinding {
  /**
   * These three views are found by id and handed in by the subclass constructor; they are final,
   * so the same instances last for the binding's life.
   */
  @NonNull
  public final View fakeStatusbarView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvMobileScope;
  @Bindable
  protected BindMobileVm mBindMobileVm;

  protected SyxzActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusbarView, Toolbar toolbar, TextView tvMobileScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusbarView = fakeStatusbarView;
    this.toolbar = toolbar;
    this.tvMobileScope = tvMobileScope;
  }

  /**
   * The implementation in SyxzActivityBindMobileBindingImpl stores the model, registers for its
   * changes and schedules a rebind.
   */
  public abstract void setBindMobileVm(@Nullable BindMobileVm bindMobileVm);

  @Nullable
  public BindMobileVm getBindMobileVm() {
    return mBindMobileVm;
  }

  @NonNull
  public static SyxzActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityBindMobileBinding>inflateInternal(inflater, R.layout.syxz_activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so attachToRoot is fixed to false.
    return ViewDataBinding.<SyxzActivityBindMobileBinding>inflateInternal(inflater, R.layout.syxz_activity_bind_mobile, null, false, component);
  }

  public static SyxzActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the bind-mobile layout.
    return (SyxzActivityBindMobileBinding)bind(component, view, R.layout.syxz_activity_bind_mobile);
  }
}
