/*
 * Holds the views of the recommend sub tag layout, a recycler view, a toolbar and two text views,
 * and offers factories that create the binding for the syxz_activity_recommend_sub_tag layout.
 * Inflate overloads end in inflateInternal and bind overloads in the base bind lookup. Where no
 * component is passed, DataBindingUtil's default component is used. The class declares no
 * variables, only view fields set once in the constructor.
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

public abstract class SyxzActivityRecommendSubTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJumpTag;

  @NonNull
  public final TextView tvSubmitSubTags;

  protected SyxzActivityRecommendSubTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGroups, Toolbar toolbar, TextView tvJumpTag,
      TextView tvSubmitSubTags) {
    // The base class receives the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroups = rvGroups;
    this.toolbar = toolbar;
    this.tvJumpTag = tvJumpTag;
    this.tvSubmitSubTags = tvSubmitSubTags;
  }

  @NonNull
  public static SyxzActivityRecommendSubTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRecommendSubTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityRecommendSubTagBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_tag, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityRecommendSubTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityRecommendSubTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<SyxzActivityRecommendSubTagBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_tag, null, false, component);
  }

  public static SyxzActivityRecommendSubTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityRecommendSubTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for syxz_activity_recommend_sub_tag returning this binding
    // type for the given view.
    return (SyxzActivityRecommendSubTagBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_recommend_sub_tag);
  }
}
