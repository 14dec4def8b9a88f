/*
 * Declares the typed binding for syxz_layout_act_data_rv_item, holding one nullable
 * ActDetailDataEntity.DataBean. Its abstract setter must be backed by the implementing class,
 * which stores the value and requests a rebind. Inflate and bind overloads without a component
 * delegate to those passing DataBindingUtil's default component, which hand the layout id to
 * ViewDataBinding.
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
import com.selrario.szyapp.data.entity.ActDetailDataEntity;

public abstract class SyxzLayoutActDataRvItemBinding extends ViewDataBinding {
  /**
   * Null until setItem runs, so getItem may return null.
   */
  @Bindable
  protected ActDetailDataEntity.DataBean mItem;

  protected SyxzLayoutActDataRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ActDetailDataEntity.DataBean item);

  @Nullable
  public ActDetailDataEntity.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutActDataRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutActDataRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; a null root gives no parent layout
    // params.
    return ViewDataBinding.<SyxzLayoutActDataRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_act_data_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutActDataRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutActDataRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view.
    return ViewDataBinding.<SyxzLayoutActDataRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_act_data_rv_item, null, false, component);
  }

  public static SyxzLayoutActDataRvItemBinding bind(@NonNull View view) {
    // Defers to the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutActDataRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of syxz_layout_act_data_rv_item.
    return (SyxzLayoutActDataRvItemBinding)bind(component, view, R.layout.syxz_layout_act_data_rv_item);
  }
}
