/*
 * Holds typed references to the eleven views of the syxz_fragment_discovery layout and offers
 * static ways to inflate that layout or bind an existing view to it. A subclass passes the views
 * into the constructor, and they are stored in final fields. The inflate and bind overloads that
 * take no component fall back to DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SyxzFragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDarenMore;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout llHeadTheme;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDaren;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvThemeBrief;

  @NonNull
  public final TextView tvThemeDynamicCount;

  @NonNull
  public final TextView tvThemeJoinCount;

  @NonNull
  public final TextView tvThemeTitle;

  /**
   * Arguments must keep this order. The four TextViews, and the two RecyclerViews, share types, so
   * a swap would compile and silently bind the wrong view, for example rv and rvDaren trading
   * places.
   */
  protected SyxzFragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDarenMore, LinearLayout llHead, RelativeLayout llHeadTheme, LinearLayout llTheme,
      RecyclerView rv, RecyclerView rvDaren, SmartRefreshLayout smartLayout, TextView tvThemeBrief,
      TextView tvThemeDynamicCount, TextView tvThemeJoinCount, TextView tvThemeTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDarenMore = ivDarenMore;
    this.llHead = llHead;
    this.llHeadTheme = llHeadTheme;
    this.llTheme = llTheme;
    this.rv = rv;
    this.rvDaren = rvDaren;
    this.smartLayout = smartLayout;
    this.tvThemeBrief = tvThemeBrief;
    this.tvThemeDynamicCount = tvThemeDynamicCount;
    this.tvThemeJoinCount = tvThemeJoinCount;
    this.tvThemeTitle = tvThemeTitle;
  }

  @NonNull
  public static SyxzFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and attachToRoot controls whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syxz_fragment_discovery and returns its binding object, cast to this type.
    return ViewDataBinding.<SyxzFragmentDiscoveryBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<SyxzFragmentDiscoveryBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_fragment_discovery, null, false, component);
  }

  @NonNull
  public static SyxzFragmentDiscoveryBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view passed in must be the root of syxz_fragment_discovery.
    return (SyxzFragmentDiscoveryBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_fragment_discovery);
  }
}
