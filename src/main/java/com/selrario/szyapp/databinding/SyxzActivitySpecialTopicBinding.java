/*
 * Holds typed references to the special-topic screen's views (a toolbar include, a RecyclerView
 * and a SmartRefreshLayout) plus the bindable SpecialTopicVm. Callers get an instance through the
 * static inflate or bind methods, which resolve the syxz_activity_special_topic resource and
 * return the concrete subclass. setVm is abstract, so the subclass decides how storing a new vm
 * triggers rebinding.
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
import com.selrario.szyapp.module.home.specialtopic.SpecialTopicVm;

public abstract class SyxzActivitySpecialTopicBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setVm; getVm returns it as is, so it stays null until setVm
   * runs.
   */
  @Bindable
  protected SpecialTopicVm mVm;

  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected SyxzActivitySpecialTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeTb, RecyclerView rv,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // setContainedBinding links the toolbar binding to this one as its parent, so it is not
    // handled as an independent root binding.
    setContainedBinding(this.includeTb);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setVm(@Nullable SpecialTopicVm vm);

  @Nullable
  public SpecialTopicVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, passing the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySpecialTopicBinding>inflateInternal(inflater, R.layout.syxz_activity_special_topic, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySpecialTopicBinding>inflateInternal(inflater, R.layout.syxz_activity_special_topic, null, false, component);
  }

  /**
   * Wraps a view already inflated from the special-topic layout instead of inflating a new
   * hierarchy.
   */
  public static SyxzActivitySpecialTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySpecialTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzActivitySpecialTopicBinding)bind(component, view, R.layout.syxz_activity_special_topic);
  }
}
