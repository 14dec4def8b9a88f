/*
 * Gives typed access to the special-topic list item layout, with one bindable topic item. Every
 * inflate and bind overload ends in ViewDataBinding with this one layout resource. The item is
 * kept in the shared field here, while the concrete subclass records changes and writes the item's
 * fields into the views.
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
import com.selrario.szyapp.data.entity.SpecialTopicItem;

public abstract class SyxzLayoutSpecialTopicRvItemBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem. It is null until one is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected SpecialTopicItem mItem;

  protected SyxzLayoutSpecialTopicRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable SpecialTopicItem item);

  @Nullable
  public SpecialTopicItem getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutSpecialTopicRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSpecialTopicRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<SyxzLayoutSpecialTopicRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_special_topic_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutSpecialTopicRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSpecialTopicRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no attaching and no parent layout params.
    return ViewDataBinding.<SyxzLayoutSpecialTopicRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_special_topic_rv_item, null, false, component);
  }

  public static SyxzLayoutSpecialTopicRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutSpecialTopicRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the library result is cast to this type.
    return (SyxzLayoutSpecialTopicRvItemBinding)bind(component, view, R.layout.syxz_layout_special_topic_rv_item);
  }
}
