/*
 * Typed handle for the syxz_activity_yetai layout, holding the nested toolbar binding includeTb, a
 * RecyclerView, a SmartRefreshLayout and a bindable YeTaiVm. Instances come from the inflate or
 * bind factories, which pass the layout resource to ViewDataBinding and cast the result. A
 * subclass supplies the fields through the protected constructor and implements setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.yetai.YeTaiVm;

public abstract class SyxzActivityYetaiBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected YeTaiVm mVm;

  protected SyxzActivityYetaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutToolbarBinding includeTb, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Makes this binding the container of includeTb, so the toolbar's rebind requests go through
    // it.
    setContainedBinding(this.includeTb);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setVm(@Nullable YeTaiVm vm);

  @Nullable
  public YeTaiVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityYetaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityYetaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityYetaiBinding>inflateInternal(inflater, R.layout.syxz_activity_yetai, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityYetaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityYetaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout parameters.
    return ViewDataBinding.<SyxzActivityYetaiBinding>inflateInternal(inflater, R.layout.syxz_activity_yetai, null, false, component);
  }

  public static SyxzActivityYetaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityYetaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from syxz_activity_yetai.
    return (SyxzActivityYetaiBinding)bind(component, view, R.layout.syxz_activity_yetai);
  }
}
