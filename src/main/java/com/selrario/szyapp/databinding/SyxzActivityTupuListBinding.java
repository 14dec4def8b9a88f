/*
 * Exposes the views of the syxz_activity_tupu_list layout, plus a bindable view model slot. The
 * views are a toolbar include, four linear layouts, a SmartRefreshLayout and three recycler views.
 * The protected constructor sets every view field once, setVm is left to the concrete class, and
 * getVm returns the value last stored in mVm. Static inflate overloads without a component forward
 * DataBindingUtil's default component to ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads wrap a view already inflated from that layout.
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
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuListViewModel;

public abstract class SyxzActivityTupuListBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llGoTupu;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSmartMaxHeightInScreen;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRightContent;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * Null until the concrete setVm stores a value.
   */
  @Bindable
  protected SyxzTupuListViewModel mVm;

  /**
   * Arguments arrive in the same order as the fields. Only the toolbar is a nested binding, so
   * only it is registered as contained.
   */
  protected SyxzActivityTupuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutToolbarBinding includeToolbar, LinearLayout llGoTupu, LinearLayout llLeft,
      LinearLayout llSmartMaxHeightInScreen, LinearLayout llWrapper,
      SmartRefreshLayout refreshLayout, RecyclerView rvLeft, RecyclerView rvRightContent,
      RecyclerView rvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.llGoTupu = llGoTupu;
    this.llLeft = llLeft;
    this.llSmartMaxHeightInScreen = llSmartMaxHeightInScreen;
    this.llWrapper = llWrapper;
    this.refreshLayout = refreshLayout;
    this.rvLeft = rvLeft;
    this.rvRightContent = rvRightContent;
    this.rvTop = rvTop;
  }

  /**
   * The concrete class decides how storing a view model affects the views.
   */
  public abstract void setVm(@Nullable SyxzTupuListViewModel vm);

  @Nullable
  public SyxzTupuListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityTupuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityTupuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent with attachToParent false gives the root the parent's layout parameters without
    // adding it.
    return ViewDataBinding.<SyxzActivityTupuListBinding>inflateInternal(inflater, R.layout.syxz_activity_tupu_list, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivityTupuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityTupuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without a container's layout
    // parameters.
    return ViewDataBinding.<SyxzActivityTupuListBinding>inflateInternal(inflater, R.layout.syxz_activity_tupu_list, null, false, component);
  }

  public static SyxzActivityTupuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityTupuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from syxz_activity_tupu_list.
    return (SyxzActivityTupuListBinding)bind(component, view, R.layout.syxz_activity_tupu_list);
  }
}
