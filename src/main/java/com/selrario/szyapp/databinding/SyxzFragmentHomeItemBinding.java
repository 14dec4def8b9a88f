/*
 * Declares the binding for the syxz_fragment_home_item layout: three view references fixed at
 * construction and one bindable view-model slot. A subclass fills the views from its mapped view
 * array and implements setVm, while getVm returns the stored mVm. The static inflate and bind
 * overloads mirror each other. The ones without a component fetch DataBindingUtil's default
 * component and forward, and the component versions hand the layout resource to ViewDataBinding.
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
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.xinzhiku.SyxzHomeItemViewModel;

public abstract class SyxzFragmentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoLogin;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected SyxzHomeItemViewModel mVm;

  /**
   * The three views arrive in the order the subclass maps them and are stored once. The fields are
   * final, so they keep these references for the binding's lifetime.
   */
  protected SyxzFragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoLogin,
      RecyclerView rv,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoLogin = llGoLogin;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setVm(@Nullable SyxzHomeItemViewModel vm);

  @Nullable
  public SyxzHomeItemViewModel getVm() {
    // Returns null before any setVm call, so callers must guard against it.
    return mVm;
  }

  @NonNull
  public static SyxzFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentHomeItemBinding>inflateInternal(inflater, R.layout.syxz_fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentHomeItemBinding>inflateInternal(inflater, R.layout.syxz_fragment_home_item, null, false, component);
  }

  public static SyxzFragmentHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentHomeItemBinding)bind(component, view, R.layout.syxz_fragment_home_item);
  }
}
