/*
 * Declares a binding for the layout syxz_layout_item_history with one nullable HistoryItemEntity
 * property named item. getItem reads the protected field, while setItem is left abstract for the
 * implementing class, which also has to record the change and schedule a rebind. The static
 * inflate and bind methods without a component use DataBindingUtil's default one and forward to
 * the overloads that take a component. Those overloads tie the call to this layout's resource id.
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
import com.selrario.szyapp.data.entity.HistoryItemEntity;

public abstract class SyxzLayoutItemHistoryBinding extends ViewDataBinding {
  /**
   * Held as the bound entity. The implementation in this document reads only its title.
   */
  @Bindable
  protected HistoryItemEntity mItem;

  protected SyxzLayoutItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value and trigger the view update.
   */
  public abstract void setItem(@Nullable HistoryItemEntity item);

  @Nullable
  public HistoryItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<SyxzLayoutItemHistoryBinding>inflateInternal(inflater, R.layout.syxz_layout_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached anywhere, so the caller must add the returned root.
    return ViewDataBinding.<SyxzLayoutItemHistoryBinding>inflateInternal(inflater, R.layout.syxz_layout_item_history, null, false, component);
  }

  public static SyxzLayoutItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this same layout.
    return (SyxzLayoutItemHistoryBinding)bind(component, view, R.layout.syxz_layout_item_history);
  }
}
