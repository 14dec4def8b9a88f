/*
 * Gives typed access to the recommendation list item layout. Every inflate and bind overload ends
 * in the library's ViewDataBinding calls with this one layout resource. The binding exposes one
 * bindable news entry. The entry sits in the shared field here, and the concrete subclass records
 * changes and pushes the title into the views.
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
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutRecommendItemBinding extends ViewDataBinding {
  /**
   * Holds the last entry passed to setNews. It stays null until one is set.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  protected SyxzLayoutRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark the entry dirty and schedule a rebind.
   */
  public abstract void setNews(@Nullable NewsDataEntity.ListBean news);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzLayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<SyxzLayoutRecommendItemBinding>inflateInternal(inflater, R.layout.syxz_layout_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached and no parent layout params apply.
    return ViewDataBinding.<SyxzLayoutRecommendItemBinding>inflateInternal(inflater, R.layout.syxz_layout_recommend_item, null, false, component);
  }

  public static SyxzLayoutRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the library result is cast to this type.
    return (SyxzLayoutRecommendItemBinding)bind(component, view, R.layout.syxz_layout_recommend_item);
  }
}
