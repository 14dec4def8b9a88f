/*
 * Declares the public face of the my-focus screen binding. It holds no variables and exposes only
 * two included bindings: a SyxzLayoutSmartRefreshRevBinding and the toolbar. The static inflate
 * methods build it from the syxz_activity_my_focus layout, and bind wraps an already inflated
 * root. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzActivityMyFocusBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutSmartRefreshRevBinding includeRev;
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  protected SyxzActivityMyFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutSmartRefreshRevBinding includeRev, SyxzLayoutToolbarBinding includeTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRev = includeRev;
    // Both includes become child bindings so they follow this binding's lifecycle and rebinding.
    setContainedBinding(this.includeRev);
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
  }

  @NonNull
  public static SyxzActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates under the given parent, attaching the result only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityMyFocusBinding>inflateInternal(inflater, R.layout.syxz_activity_my_focus, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached.
    return ViewDataBinding.<SyxzActivityMyFocusBinding>inflateInternal(inflater, R.layout.syxz_activity_my_focus, null, false, component);
  }

  public static SyxzActivityMyFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMyFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated syxz_activity_my_focus layout.
    return (SyxzActivityMyFocusBinding)bind(component, view, R.layout.syxz_activity_my_focus);
  }
}
