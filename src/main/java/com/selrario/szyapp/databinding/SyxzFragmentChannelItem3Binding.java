/*
 * Gives typed access to the views of the syxz_fragment_channel_item3 layout and holds the news
 * item bound to it. Every inflate and bind overload resolves to this layout's resource id and
 * hands off to ViewDataBinding's inflateInternal or bind, with the shorter overloads filling in
 * DataBindingUtil's default component. setNews is left to a subclass, which stores the item in
 * mNews and schedules the rebind; getNews only reads the item back.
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

public abstract class SyxzFragmentChannelItem3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemSubject;

  /**
   * Item shown by this layout. It stays null until setNews stores one, and getNews returns it as
   * is.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  /**
   * Both views arrive already located by the subclass, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected SyxzFragmentChannelItem3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImg, TextView itemSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemSubject = itemSubject;
  }

  public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzFragmentChannelItem3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentChannelItem3Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item3, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentChannelItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that has no parent layout
    // parameters.
    return ViewDataBinding.<SyxzFragmentChannelItem3Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item3, null, false, component);
  }

  public static SyxzFragmentChannelItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentChannelItem3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyxzFragmentChannelItem3Binding)bind(component, view, R.layout.syxz_fragment_channel_item3);
  }
}
