/*
 * Declares a binding for the layout syxz_layout_interest_setting_rv_item with one bindable
 * property, a nullable ChannelModel item. The getter returns the protected field, while setItem is
 * abstract, so the subclass decides how a new item marks the views dirty. Every static inflate or
 * bind overload that takes no component calls a sibling with DataBindingUtil's default component.
 * The component-taking overloads pass this layout's resource id to ViewDataBinding to inflate, or
 * to bind an existing view.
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
import com.selrario.szyapp.module.channels.ChannelModel;

public abstract class SyxzLayoutInterestSettingRvItemBinding extends ViewDataBinding {
  /**
   * May be null; the implementation in this document then shows empty text and an unselected
   * state.
   */
  @Bindable
  protected ChannelModel mItem;

  protected SyxzLayoutInterestSettingRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that a subclass can pair storing the item with a dirty bit and a rebind request.
   */
  public abstract void setItem(@Nullable ChannelModel item);

  @Nullable
  public ChannelModel getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutInterestSettingRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutInterestSettingRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The new view joins root only if attachToRoot is true.
    return ViewDataBinding.<SyxzLayoutInterestSettingRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_interest_setting_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutInterestSettingRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutInterestSettingRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<SyxzLayoutInterestSettingRvItemBinding>inflateInternal(inflater, R.layout.syxz_layout_interest_setting_rv_item, null, false, component);
  }

  public static SyxzLayoutInterestSettingRvItemBinding bind(@NonNull View view) {
    // For a view already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutInterestSettingRvItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (SyxzLayoutInterestSettingRvItemBinding)bind(component, view, R.layout.syxz_layout_interest_setting_rv_item);
  }
}
