/*
 * Declares the typed binding for the customer section layout, which carries one nullable thumbnail
 * string. The string is set through an abstract setter that the implementing class backs with
 * dirty tracking. Static inflate and bind overloads without a component fall back to
 * DataBindingUtil's default component, then hand syxz_layout_about_customer to ViewDataBinding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutAboutCustomerBinding extends ViewDataBinding {
  /**
   * Holds whatever setThumb last stored; null until then.
   */
  @Bindable
  protected String mThumb;

  protected SyxzLayoutAboutCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThumb(@Nullable String thumb);

  @Nullable
  public String getThumb() {
    return mThumb;
  }

  @NonNull
  public static SyxzLayoutAboutCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; root may be null.
    return ViewDataBinding.<SyxzLayoutAboutCustomerBinding>inflateInternal(inflater, R.layout.syxz_layout_about_customer, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAboutCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<SyxzLayoutAboutCustomerBinding>inflateInternal(inflater, R.layout.syxz_layout_about_customer, null, false, component);
  }

  public static SyxzLayoutAboutCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAboutCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of syxz_layout_about_customer.
    return (SyxzLayoutAboutCustomerBinding)bind(component, view, R.layout.syxz_layout_about_customer);
  }
}
