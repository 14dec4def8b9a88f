/*
 * Declares a binding for the layout syxz_layout_item_history_header that exposes one TextView,
 * tvHeader, as a public final field, along with a bindable nullable HistoryItemEntity item. The
 * constructor stores the view passed in by the subclass. setItem is abstract, so storing the item
 * and refreshing the views is up to the implementation. The static inflate and bind methods
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * pass this layout's resource id to ViewDataBinding.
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
import com.selrario.szyapp.data.entity.HistoryItemEntity;

public abstract class SyxzLayoutItemHistoryHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in, so callers can reach the
   * header text view directly.
   */
  @NonNull
  public final TextView tvHeader;

  @Bindable
  protected HistoryItemEntity mItem;

  protected SyxzLayoutItemHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the super call. This field cannot be read before construction finishes.
    this.tvHeader = tvHeader;
  }

  public abstract void setItem(@Nullable HistoryItemEntity item);

  @Nullable
  public HistoryItemEntity getItem() {
    // Returns whatever was last stored, which may be null.
    return mItem;
  }

  @NonNull
  public static SyxzLayoutItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<SyxzLayoutItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_item_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<SyxzLayoutItemHistoryHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_item_history_header, null, false, component);
  }

  public static SyxzLayoutItemHistoryHeaderBinding bind(@NonNull View view) {
    // For an already inflated view, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutItemHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from this layout.
    return (SyxzLayoutItemHistoryHeaderBinding)bind(component, view, R.layout.syxz_layout_item_history_header);
  }
}
