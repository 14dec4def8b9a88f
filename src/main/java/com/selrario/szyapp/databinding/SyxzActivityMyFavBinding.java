/*
 * Declares the public face of the favourites-screen binding. It exposes the views a caller may
 * touch (a select-all CheckBox, the toolbar include, a bottom menu, a RecyclerView inside a
 * SmartRefreshLayout and a delete TextView) plus the bindable MyFavVm slot. Subclasses supply
 * setFavVm and the binding logic. The static inflate and bind methods build an instance from the
 * syxz_activity_my_fav layout; the overloads without a component argument use DataBindingUtil's
 * default component.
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
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.fav.MyFavVm;

public abstract class SyxzActivityMyFavBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;
  @NonNull
  public final RelativeLayout rlBottomMenu;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SmartRefreshLayout smartLayout;
  @NonNull
  public final TextView tvDel;
  /**
   * Written by setFavVm in the subclass and read by getFavVm.
   */
  @Bindable
  protected MyFavVm mFavVm;

  protected SyxzActivityMyFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, SyxzLayoutToolbarBinding includeTb, RelativeLayout rlBottomMenu,
      RecyclerView rv, SmartRefreshLayout smartLayout, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.includeTb = includeTb;
    // Makes the toolbar a child binding so it follows this binding's lifecycle and rebinding.
    setContainedBinding(this.includeTb);
    this.rlBottomMenu = rlBottomMenu;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvDel = tvDel;
  }

  public abstract void setFavVm(@Nullable MyFavVm favVm);

  @Nullable
  public MyFavVm getFavVm() {
    // Null until setFavVm has been called with a vm.
    return mFavVm;
  }

  @NonNull
  public static SyxzActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates under the given parent, attaching the result only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityMyFavBinding>inflateInternal(inflater, R.layout.syxz_activity_my_fav, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivityMyFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached.
    return ViewDataBinding.<SyxzActivityMyFavBinding>inflateInternal(inflater, R.layout.syxz_activity_my_fav, null, false, component);
  }

  public static SyxzActivityMyFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMyFavBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated syxz_activity_my_fav layout.
    return (SyxzActivityMyFavBinding)bind(component, view, R.layout.syxz_activity_my_fav);
  }
}
