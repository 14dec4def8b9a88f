/*
 * Declares the typed binding for the channel item1 layout, holding final itemImg and itemTitle
 * views plus a bindable news ListBean whose setter is left abstract. The inflate and bind
 * factories tie the class to R.layout.syxz_fragment_channel_item1. The overloads without a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * ones that take it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzFragmentChannelItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected NewsDataEntity.ListBean mNews;

  /**
   * Views arrive in the order image, then title; the subclass passes its mapped slots 1 and 2 in
   * that order.
   */
  protected SyxzFragmentChannelItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  public abstract void setNews(@Nullable NewsDataEntity.ListBean news);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzFragmentChannelItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets the parent's layout params apply
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentChannelItem1Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item1, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentChannelItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<SyxzFragmentChannelItem1Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item1, null, false, component);
  }

  public static SyxzFragmentChannelItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentChannelItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.syxz_fragment_channel_item1 decides which binding class is built for the view, and
    // the result is cast to this type.
    return (SyxzFragmentChannelItem1Binding)bind(component, view, R.layout.syxz_fragment_channel_item1);
  }
}
