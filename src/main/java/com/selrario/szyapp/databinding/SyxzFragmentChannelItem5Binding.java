/*
 * Gives typed access to the syxz_fragment_channel_item5 layout, which has three text views, an
 * image and an included bottom-news binding, and holds the news item bound to them. Each inflate
 * and bind overload resolves to this layout's resource id and delegates to ViewDataBinding, with
 * the shorter overloads supplying DataBindingUtil's default component. setNews is abstract: a
 * subclass stores the item in mNews and schedules the rebind, and getNews only reads it back.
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

public abstract class SyxzFragmentChannelItem5Binding extends ViewDataBinding {
  @NonNull
  public final TextView duringTime;

  /**
   * A binding of the included bottom layout, not a plain view, so it keeps its own bound state.
   */
  @NonNull
  public final SyxzLayoutNewsItemBottomBinding includeView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSubject;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected NewsDataEntity.ListBean mNews;

  protected SyxzFragmentChannelItem5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duringTime, SyxzLayoutNewsItemBottomBinding includeView,
      ImageView itemImg, TextView itemSubject, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duringTime = duringTime;
    this.includeView = includeView;
    // Marks includeView as contained immediately, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeView);
    this.itemImg = itemImg;
    this.itemSubject = itemSubject;
    this.itemTitle = itemTitle;
  }

  public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzFragmentChannelItem5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem5Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<SyxzFragmentChannelItem5Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item5, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentChannelItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentChannelItem5Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item5, null, false, component);
  }

  public static SyxzFragmentChannelItem5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentChannelItem5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view inflated from this layout. The library's result is
    // cast to this type.
    return (SyxzFragmentChannelItem5Binding)bind(component, view, R.layout.syxz_fragment_channel_item5);
  }
}
