/*
 * Abstract data binding for the layout syxz_activity_video_content. It exposes the included
 * toolbar binding, a RecyclerView and a SmartRefreshLayout, and holds a VideoViewModel variable.
 * All static inflate and bind factories pass this layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component. A concrete subclass supplies setVm
 * and the rebinding logic.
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
import com.selrario.szyapp.module.video.VideoViewModel;

public abstract class SyxzActivityVideoContentBinding extends ViewDataBinding {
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
  protected VideoViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 2, for vm and the toolbar.
   */
  protected SyxzActivityVideoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeToolbar, RecyclerView rv,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setVm(@Nullable VideoViewModel vm);

  @Nullable
  public VideoViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static SyxzActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityVideoContentBinding>inflateInternal(inflater, R.layout.syxz_activity_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<SyxzActivityVideoContentBinding>inflateInternal(inflater, R.layout.syxz_activity_video_content, null, false, component);
  }

  public static SyxzActivityVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityVideoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SyxzActivityVideoContentBinding)bind(component, view, R.layout.syxz_activity_video_content);
  }
}
