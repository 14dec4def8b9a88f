/*
 * Exposes the shopping-mall header layout's banner, a plain View and a search LinearLayout as
 * final fields, with no bindable variables. The subclass finds each view by id and passes it to
 * the constructor, which stores it. The static inflate and bind methods create or attach an
 * instance for syxz_layout_shopping_mall_header_banner, and the overloads without a component pass
 * DataBindingUtil's default one.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;

/**
 * It declares no setters or variables, only the three view fields and the factory methods.
 */
public abstract class SyxzLayoutShoppingMallHeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  /**
   * Typed as plain View, so callers must cast to use any widget-specific method.
   */
  @NonNull
  public final View ivDynamic;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The views arrive already found by the subclass, in the order banner, ivDynamic, llSearch.
   */
  protected SyxzLayoutShoppingMallHeaderBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner banner, View ivDynamic, LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivDynamic = ivDynamic;
    this.llSearch = llSearch;
  }

  @NonNull
  public static SyxzLayoutShoppingMallHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutShoppingMallHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<SyxzLayoutShoppingMallHeaderBannerBinding>inflateInternal(inflater, R.layout.syxz_layout_shopping_mall_header_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutShoppingMallHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutShoppingMallHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the header is inflated detached.
    return ViewDataBinding.<SyxzLayoutShoppingMallHeaderBannerBinding>inflateInternal(inflater, R.layout.syxz_layout_shopping_mall_header_banner, null, false, component);
  }

  public static SyxzLayoutShoppingMallHeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutShoppingMallHeaderBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (SyxzLayoutShoppingMallHeaderBannerBinding)bind(component, view, R.layout.syxz_layout_shopping_mall_header_banner);
  }
}
