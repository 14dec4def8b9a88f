/*
 * Declares the typed binding for syxz_layout_ad_item_bottom. It exposes three text views, tvAdTag,
 * tvCustomer and tvDownOpen, plus a nullable customer name whose setter the implementing class
 * backs with dirty tracking. The views are fixed at construction and never reassigned. Inflate and
 * bind overloads without a component use DataBindingUtil's default component and hand the layout
 * id to ViewDataBinding.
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
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutAdItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdTag;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDownOpen;

  /**
   * Only the implementing setter writes it; null until set.
   */
  @Bindable
  protected String mCustomerName;

  /**
   * The three views arrive already resolved by the implementing class and are stored as final
   * fields.
   */
  protected SyxzLayoutAdItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdTag,
      TextView tvCustomer,
      TextView tvDownOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdTag = tvAdTag;
    this.tvCustomer = tvCustomer;
    this.tvDownOpen = tvDownOpen;
  }

  public abstract void setCustomerName(@Nullable String customerName);

  @Nullable
  public String getCustomerName() {
    return mCustomerName;
  }

  @NonNull
  public static SyxzLayoutAdItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAdItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; root may be null.
    return ViewDataBinding.<SyxzLayoutAdItemBottomBinding>inflateInternal(inflater, R.layout.syxz_layout_ad_item_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAdItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAdItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attaching; the caller must place the result.
    return ViewDataBinding.<SyxzLayoutAdItemBottomBinding>inflateInternal(inflater, R.layout.syxz_layout_ad_item_bottom, null, false, component);
  }

  public static SyxzLayoutAdItemBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAdItemBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to syxz_layout_ad_item_bottom.
    return (SyxzLayoutAdItemBottomBinding)bind(component, view, R.layout.syxz_layout_ad_item_bottom);
  }
}
