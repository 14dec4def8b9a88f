/*
 * Gives typed access to the product resolve idea list-row layout. Every inflate and bind overload
 * ends in the library's ViewDataBinding calls with this one layout resource. The binding carries
 * one bindable variable, priEntity, whose type is the same news entry used by the news item
 * layouts. The value sits in the shared field here, and the concrete subclass writes it and
 * refreshes the views.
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

public abstract class SyxzLayoutProductResolveIdeaRvLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setPriEntity. It is null until one is set, and getPriEntity
   * returns it as is.
   */
  @Bindable
  protected NewsDataEntity.ListBean mPriEntity;

  protected SyxzLayoutProductResolveIdeaRvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and request a rebind.
   */
  public abstract void setPriEntity(@Nullable NewsDataEntity.ListBean priEntity);

  @Nullable
  public NewsDataEntity.ListBean getPriEntity() {
    return mPriEntity;
  }

  @NonNull
  public static SyxzLayoutProductResolveIdeaRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutProductResolveIdeaRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<SyxzLayoutProductResolveIdeaRvLayoutBinding>inflateInternal(inflater, R.layout.syxz_layout_product_resolve_idea_rv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutProductResolveIdeaRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutProductResolveIdeaRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no attaching and no parent layout params during inflation.
    return ViewDataBinding.<SyxzLayoutProductResolveIdeaRvLayoutBinding>inflateInternal(inflater, R.layout.syxz_layout_product_resolve_idea_rv_layout, null, false, component);
  }

  public static SyxzLayoutProductResolveIdeaRvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutProductResolveIdeaRvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the library result is cast to this type.
    return (SyxzLayoutProductResolveIdeaRvLayoutBinding)bind(component, view, R.layout.syxz_layout_product_resolve_idea_rv_layout);
  }
}
