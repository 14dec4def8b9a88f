/*
 * Holds the views of the recommend sub mp layout, a recycler view, a toolbar and two text views,
 * and offers factories that create the binding for the syxz_activity_recommend_sub_mp layout. The
 * inflate overloads funnel into inflateInternal and the bind overloads into the base bind lookup,
 * filling in DataBindingUtil's default component where none is given. No variables are declared
 * here, so this class exposes only views and factories.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class SyxzActivityRecommendSubMpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancleSelect;

  @NonNull
  public final TextView tvSubmitSubMps;

  protected SyxzActivityRecommendSubMpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGroups, Toolbar toolbar, TextView tvCancleSelect,
      TextView tvSubmitSubMps) {
    // _localFieldCount comes from the concrete subclass and sets how many observable fields the
    // base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroups = rvGroups;
    this.toolbar = toolbar;
    this.tvCancleSelect = tvCancleSelect;
    this.tvSubmitSubMps = tvSubmitSubMps;
  }

  @NonNull
  public static SyxzActivityRecommendSubMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRecommendSubMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityRecommendSubMpBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_mp, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityRecommendSubMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRecommendSubMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the result is not attached, and no parent layout params are applied to the
    // root.
    return ViewDataBinding.<SyxzActivityRecommendSubMpBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_mp, null, false, component);
  }

  public static SyxzActivityRecommendSubMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityRecommendSubMpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding type, so the view should be the root of
    // syxz_activity_recommend_sub_mp.
    return (SyxzActivityRecommendSubMpBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_mp);
  }
}
