/*
 * Declares the typed handle for the activities screen: the included toolbar binding, a
 * RecyclerView, a SmartRefreshLayout and the bound MyActVm. Its static inflate and bind overloads
 * all resolve to the same layout resource and fall back to the default binding component. The
 * subclass implements setActVm and the binding pass.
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
import com.selrario.szyapp.module.my.act.MyActVm;

public abstract class SyxzActivityMyActBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @Bindable
  protected MyActVm mActVm;

  protected SyxzActivityMyActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutToolbarBinding includeTb, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Only the include is registered as contained; rv and smartLayout are plain views.
    setContainedBinding(this.includeTb);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setActVm(@Nullable MyActVm actVm);

  @Nullable
  public MyActVm getActVm() {
    // Null until setActVm runs.
    return mActVm;
  }

  @NonNull
  public static SyxzActivityMyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id passed here is what makes the result castable to this type.
    return ViewDataBinding.<SyxzActivityMyActBinding>inflateInternal(inflater, R.layout.syxz_activity_my_act, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityMyActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add the root view to a parent.
    return ViewDataBinding.<SyxzActivityMyActBinding>inflateInternal(inflater, R.layout.syxz_activity_my_act, null, false, component);
  }

  public static SyxzActivityMyActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMyActBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from this same layout.
    return (SyxzActivityMyActBinding)bind(component, view, R.layout.syxz_activity_my_act);
  }
}
