/*
 * Declares the typed handle for the "my" screen layout, which exposes only its LinearLayout
 * container and declares no bound variables. The overloads without a component argument fetch the
 * default binding component and delegate to the deprecated ones, which resolve the same layout
 * resource.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;

public abstract class SyxzActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  protected SyxzActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // llContainer is a plain view, so unlike an include it needs no setContainedBinding call.
    this.llContainer = llContainer;
  }

  @NonNull
  public static SyxzActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<SyxzActivityMyBinding>inflateInternal(inflater, R.layout.syxz_activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root view that the caller must place.
    return ViewDataBinding.<SyxzActivityMyBinding>inflateInternal(inflater, R.layout.syxz_activity_my, null, false, component);
  }

  public static SyxzActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout.
    return (SyxzActivityMyBinding)bind(component, view, R.layout.syxz_activity_my);
  }
}
