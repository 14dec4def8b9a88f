/*
 * Declares the typed binding for the channel item0 layout: a final itemTitle TextView and a
 * bindable news ListBean, with setNews left to the concrete class. Static inflate and bind
 * factories create or attach the binding for R.layout.syxz_fragment_channel_item0. Each short
 * overload fills in DataBindingUtil's default component before delegating to its deprecated
 * counterpart.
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
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzFragmentChannelItem0Binding extends ViewDataBinding {
  @NonNull
  public final TextView itemTitle;

  /**
   * Set by the subclass's setNews; getNews returns it unchanged, and it stays null until then.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  protected SyxzFragmentChannelItem0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
  }

  public abstract void setNews(@Nullable NewsDataEntity.ListBean news);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  @NonNull
  public static SyxzFragmentChannelItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item0 layout into root only when attachToRoot is true, then returns its
    // binding.
    return ViewDataBinding.<SyxzFragmentChannelItem0Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item0, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentChannelItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentChannelItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it.
    return ViewDataBinding.<SyxzFragmentChannelItem0Binding>inflateInternal(inflater, R.layout.syxz_fragment_channel_item0, null, false, component);
  }

  public static SyxzFragmentChannelItem0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentChannelItem0Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, and the result is cast to
    // this type.
    return (SyxzFragmentChannelItem0Binding)bind(component, view, R.layout.syxz_fragment_channel_item0);
  }
}
