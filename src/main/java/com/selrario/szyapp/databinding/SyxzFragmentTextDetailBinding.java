/*
 * Binding class for the single-web-view text-detail layout, exposing that web view and one
 * bindable DetailVm variable. setVm is left for a subclass, while getVm returns the stored model.
 * Static helpers inflate or bind R.layout.syxz_fragment_text_detail through the data-binding
 * library, filling in the default component when none is passed.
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
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView webView;

  /**
   * Holds the last model passed to a subclass's setVm; this class only reads it in getVm.
   */
  @Bindable
  protected DetailVm mVm;

  protected SyxzFragmentTextDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The web view is the only view field; the layout exposes nothing else by reference.
    this.webView = webView;
  }

  /**
   * A subclass supplies this, storing the model and updating the bound view.
   */
  public abstract void setVm(@Nullable DetailVm vm);

  @Nullable
  public DetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<SyxzFragmentTextDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_text_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result has no layout params yet.
    return ViewDataBinding.<SyxzFragmentTextDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_text_detail, null, false, component);
  }

  public static SyxzFragmentTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentTextDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view from this layout produces a binding of this type; others fail the cast.
    return (SyxzFragmentTextDetailBinding)bind(component, view, R.layout.syxz_fragment_text_detail);
  }
}
