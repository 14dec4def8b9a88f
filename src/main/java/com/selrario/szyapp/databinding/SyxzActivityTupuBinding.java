/*
 * Exposes the views of the syxz_activity_tupu layout (a toolbar include, two recycler views and a
 * scroll view) together with a bindable view model slot, mVm. The protected constructor sets the
 * view fields once, subclasses decide in setVm how a new view model is stored, and getVm returns
 * whatever was last stored. Static inflate overloads without a component forward DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * wrap a view already inflated from that layout.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuViewModel;

public abstract class SyxzActivityTupuBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvTupu;

  @NonNull
  public final RecyclerView rvZhiShiKu;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until setVm stores a value; getVm reads it back.
   */
  @Bindable
  protected SyxzTupuViewModel mVm;

  protected SyxzActivityTupuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutToolbarBinding includeToolbar, RecyclerView rvTupu, RecyclerView rvZhiShiKu,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registering the toolbar as contained routes its rebind requests through this binding.
    setContainedBinding(this.includeToolbar);
    this.rvTupu = rvTupu;
    this.rvZhiShiKu = rvZhiShiKu;
    this.scrollView = scrollView;
  }

  /**
   * The concrete class decides whether storing a view model triggers any view update.
   */
  public abstract void setVm(@Nullable SyxzTupuViewModel vm);

  @Nullable
  public SyxzTupuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityTupuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityTupuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent without attaching gives the root the parent's layout parameters.
    return ViewDataBinding.<SyxzActivityTupuBinding>inflateInternal(inflater, R.layout.syxz_activity_tupu, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivityTupuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityTupuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityTupuBinding>inflateInternal(inflater, R.layout.syxz_activity_tupu, null, false, component);
  }

  public static SyxzActivityTupuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityTupuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from syxz_activity_tupu.
    return (SyxzActivityTupuBinding)bind(component, view, R.layout.syxz_activity_tupu);
  }
}
