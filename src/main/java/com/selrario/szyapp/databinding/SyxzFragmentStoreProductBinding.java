/*
 * Binding class for the store-product fragment layout, holding typed views for the product list,
 * the category menu (a custom layout from the app) and the refresh container. The constructor
 * stores views handed in by a subclass. Every static inflate or bind goes through the data-binding
 * library for R.layout.syxz_fragment_store_product, and the short overloads substitute the default
 * component.
 */
package com.selrario.szyapp.databinding;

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
import com.selrario.szyapp.module.xinzhihao.RvCategoryMenuLayout;

public abstract class SyxzFragmentStoreProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * RvCategoryMenuLayout is an app view class, so the layout must declare that exact class for the
   * mapped view to be cast to this field.
   */
  @NonNull
  public final RvCategoryMenuLayout rvCategoryLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected SyxzFragmentStoreProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, RvCategoryMenuLayout rvCategoryLayout,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvCategoryLayout = rvCategoryLayout;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzFragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the parent only provides layout params; true adds the inflated tree
    // to it.
    return ViewDataBinding.<SyxzFragmentStoreProductBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no layout params until added elsewhere.
    return ViewDataBinding.<SyxzFragmentStoreProductBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_product, null, false, component);
  }

  public static SyxzFragmentStoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentStoreProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for views inflated from this layout; a view from another layout gives a binding
    // of a different type and the cast fails.
    return (SyxzFragmentStoreProductBinding)bind(component, view, R.layout.syxz_fragment_store_product);
  }
}
