/*
 * Binding class for the store-home fragment layout, which holds direct references to its banner,
 * image and list views once the layout is inflated or bound. The constructor only stores views
 * already looked up by a subclass. The static helpers all come down to the data-binding library's
 * layout inflation or view binding for R.layout.syxz_fragment_store_home, with the default
 * component when none is given.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;

public abstract class SyxzFragmentStoreHomeBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView rv;

  protected SyxzFragmentStoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bgaBanner, ImageView imgBanner, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaBanner = bgaBanner;
    this.imgBanner = imgBanner;
    this.rv = rv;
  }

  @NonNull
  public static SyxzFragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this exact layout id; with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return ViewDataBinding.<SyxzFragmentStoreHomeBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_home, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view's layout params are left unresolved
    // until the caller adds it somewhere.
    return ViewDataBinding.<SyxzFragmentStoreHomeBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_home, null, false, component);
  }

  public static SyxzFragmentStoreHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentStoreHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout would
    // yield a different binding type and fail here.
    return (SyxzFragmentStoreHomeBinding)bind(component, view, R.layout.syxz_fragment_store_home);
  }
}
