/*
 * Holds the views and two included-layout bindings of the recommend sub layout, and offers inflate
 * and bind factories that resolve to the syxz_activity_recommend_sub layout id. Unlike plain view
 * fields, includeToolbar and refreshLayout are bindings of their own. The constructor registers
 * them as contained bindings so they are driven from this one. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class SyxzActivityRecommendSubBinding extends ViewDataBinding {
  /**
   * Binding object for the included toolbar layout rather than a view.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SyxzLayoutSmartRefreshRevBinding refreshLayout;

  @NonNull
  public final RecyclerView rvLeft;

  protected SyxzActivityRecommendSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeToolbar, LinearLayout llContent,
      LinearLayout llSearch, SyxzLayoutSmartRefreshRevBinding refreshLayout, RecyclerView rvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registering the included binding as contained makes this binding its parent, so its
    // rebinding follows this one; the same is done for refreshLayout below.
    setContainedBinding(this.includeToolbar);
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    setContainedBinding(this.refreshLayout);
    this.rvLeft = rvLeft;
  }

  @NonNull
  public static SyxzActivityRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityRecommendSubBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityRecommendSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<SyxzActivityRecommendSubBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub, null, false, component);
  }

  public static SyxzActivityRecommendSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityRecommendSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyxzActivityRecommendSubBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub);
  }
}
