/*
 * Declares the typed binding for syxz_layout_about_product, holding one nullable
 * DetailDataEntity.MoreProductBean. Its setter is left to the implementing class for dirty
 * tracking. Inflate and bind overloads without a component delegate to those taking
 * DataBindingUtil's default component, which pass syxz_layout_about_product to ViewDataBinding.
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
import com.selrario.szyapp.data.entity.DetailDataEntity;

public abstract class SyxzLayoutAboutProductBinding extends ViewDataBinding {
  /**
   * Last value given to setProduct; null until one is set.
   */
  @Bindable
  protected DetailDataEntity.MoreProductBean mProduct;

  protected SyxzLayoutAboutProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setProduct(@Nullable DetailDataEntity.MoreProductBean product);

  @Nullable
  public DetailDataEntity.MoreProductBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static SyxzLayoutAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; a null root supplies no parent layout
    // params.
    return ViewDataBinding.<SyxzLayoutAboutProductBinding>inflateInternal(inflater, R.layout.syxz_layout_about_product, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller must attach the result.
    return ViewDataBinding.<SyxzLayoutAboutProductBinding>inflateInternal(inflater, R.layout.syxz_layout_about_product, null, false, component);
  }

  public static SyxzLayoutAboutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAboutProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of syxz_layout_about_product.
    return (SyxzLayoutAboutProductBinding)bind(component, view, R.layout.syxz_layout_about_product);
  }
}
