/*
 * Abstract data binding for the layout syxz_activity_video_list_by_category. It exposes the
 * included toolbar binding, a RecyclerView and a SmartRefreshLayout, and holds a
 * VideoListViewModel variable. All static inflate and bind factories pass this layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 * A concrete subclass supplies setVm and the rebinding logic.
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
import com.selrario.szyapp.module.video.videolist.VideoListViewModel;

public abstract class SyxzActivityVideoListByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Written only by the subclass's setVm; getVm returns null until it is set.
   */
  @Bindable
  protected VideoListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   */
  protected SyxzActivityVideoListByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeToolbar, RecyclerView rv,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setVm(@Nullable VideoListViewModel vm);

  @Nullable
  public VideoListViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static SyxzActivityVideoListByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityVideoListByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityVideoListByCategoryBinding>inflateInternal(inflater, R.layout.syxz_activity_video_list_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityVideoListByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityVideoListByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<SyxzActivityVideoListByCategoryBinding>inflateInternal(inflater, R.layout.syxz_activity_video_list_by_category, null, false, component);
  }

  public static SyxzActivityVideoListByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityVideoListByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SyxzActivityVideoListByCategoryBinding)bind(component, view, R.layout.syxz_activity_video_list_by_category);
  }
}
