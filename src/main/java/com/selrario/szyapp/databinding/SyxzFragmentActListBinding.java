/*
 * Declares the three views and the vm variable of the activity-list layout, plus the factories
 * that create or attach its binding. The inflate overloads build syxz_fragment_act_list through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil's default component. A subclass supplies setVm and the
 * binding logic, and getVm returns whatever it stored in mVm.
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
import com.selrario.szyapp.module.live.acts.ActVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentActListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  /**
   * Written only through the subclass's setVm and read by getVm and the binding pass.
   */
  @Bindable
  protected ActVm mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected SyxzFragmentActListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartLayout, SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setVm(@Nullable ActVm Vm);

  @Nullable
  public ActVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzFragmentActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules for the parent: with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<SyxzFragmentActListBinding>inflateInternal(inflater, R.layout.syxz_fragment_act_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzFragmentActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<SyxzFragmentActListBinding>inflateInternal(inflater, R.layout.syxz_fragment_act_list, null, false, component);
  }

  @NonNull
  public static SyxzFragmentActListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzFragmentActListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentActListBinding)bind(component, view, R.layout.syxz_fragment_act_list);
  }
}
