/*
 * Exposes the views of the syxz_activity_system_message_detail layout, a toolbar include and three
 * text views, as final fields set once by the protected constructor. The static inflate overloads
 * without a component forward DataBindingUtil's default component to the ones that call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view already
 * inflated from that layout.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzActivitySystemMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected SyxzActivitySystemMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeTb, TextView tvDetailContent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Registering the toolbar binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.includeTb);
    this.tvDetailContent = tvDetailContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SyxzActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the root gets the parent's layout parameters without
    // being added to it.
    return ViewDataBinding.<SyxzActivitySystemMessageDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_system_message_detail, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without any container's layout parameters.
    return ViewDataBinding.<SyxzActivitySystemMessageDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_system_message_detail, null, false, component);
  }

  public static SyxzActivitySystemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySystemMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from syxz_activity_system_message_detail.
    return (SyxzActivitySystemMessageDetailBinding)bind(component, view, R.layout.syxz_activity_system_message_detail);
  }
}
