/*
 * Typed view handles and static factories for the syxz_fragment_live_list layout, which has a
 * RecyclerView, a SmartRefreshLayout and a SimpleStatefulLayout, plus one bindable LiveVm
 * variable. The view model lives in mVm, which getVm returns. setVm is abstract, so registering
 * for changes and scheduling a rebind belong to the concrete subclass. Factory overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that pass the layout id to ViewDataBinding.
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
import com.selrario.szyapp.module.live.lives.LiveVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  /**
   * Null until setVm runs. It is protected so the subclass's setVm can write it and its binding
   * pass can read it.
   */
  @Bindable
  protected LiveVm mVm;

  protected SyxzFragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartLayout, SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setVm(@Nullable LiveVm vm);

  @Nullable
  public LiveVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated view. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<SyxzFragmentLiveListBinding>inflateInternal(inflater, R.layout.syxz_fragment_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentLiveListBinding>inflateInternal(inflater, R.layout.syxz_fragment_live_list, null, false, component);
  }

  public static SyxzFragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a syxz_fragment_live_list layout.
    return (SyxzFragmentLiveListBinding)bind(component, view, R.layout.syxz_fragment_live_list);
  }
}
