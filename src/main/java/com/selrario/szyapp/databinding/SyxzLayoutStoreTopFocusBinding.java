/*
 * Holds direct references to the seven views of the store header layout: three ImageViews, one
 * RelativeLayout and three TextViews. It also supplies static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the real work
 * through ViewDataBinding.inflateInternal or bind. The constructor only stores the views it is
 * given, so a subclass must find them in the tree and pass them in.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutStoreTopFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreDetailEntry;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final ImageView ivStoreType;

  @NonNull
  public final RelativeLayout rlStoreDetailEntry;

  @NonNull
  public final TextView tvFocus1;

  @NonNull
  public final TextView tvStoreDesc;

  @NonNull
  public final TextView tvStoreName;

  /**
   * _localFieldCount is the number of observable objects the binding watches; it goes straight to
   * ViewDataBinding, which sizes its listener storage from it.
   */
  protected SyxzLayoutStoreTopFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreDetailEntry,
      ImageView ivStoreIcon,
      ImageView ivStoreType,
      RelativeLayout rlStoreDetailEntry,
      TextView tvFocus1,
      TextView tvStoreDesc,
      TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreDetailEntry = ivStoreDetailEntry;
    this.ivStoreIcon = ivStoreIcon;
    this.ivStoreType = ivStoreType;
    this.rlStoreDetailEntry = rlStoreDetailEntry;
    this.tvFocus1 = tvFocus1;
    this.tvStoreDesc = tvStoreDesc;
    this.tvStoreName = tvStoreName;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the view stays detached.
   */
  @NonNull
  public static SyxzLayoutStoreTopFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutStoreTopFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutStoreTopFocusBinding>inflateInternal(inflater, R.layout.syxz_layout_store_top_focus, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutStoreTopFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutStoreTopFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null here, so the root view's layout_ attributes have no parent to resolve against
    // until the caller adds the view somewhere.
    return ViewDataBinding.<SyxzLayoutStoreTopFocusBinding>inflateInternal(inflater, R.layout.syxz_layout_store_top_focus, null, false, component);
  }

  /**
   * Wraps a view already inflated from syxz_layout_store_top_focus; the cast at the end assumes
   * the binding returned for that layout is of this type.
   */
  public static SyxzLayoutStoreTopFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutStoreTopFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzLayoutStoreTopFocusBinding)bind(component, view, R.layout.syxz_layout_store_top_focus);
  }
}
