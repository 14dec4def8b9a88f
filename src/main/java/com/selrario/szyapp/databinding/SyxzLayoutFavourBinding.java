/*
 * Declares the typed binding for syxz_layout_favour: one view, the FrameLayout flFavour, and one
 * bindable DetailVm handler. The static inflate overloads fill in DataBindingUtil's default
 * component when none is given and call ViewDataBinding.inflateInternal with this layout's id.
 * bind casts the library's result to this type. setHandler is abstract, so mHandler is written
 * only by a concrete subclass, and getHandler just reads it back.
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
import android.widget.FrameLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutFavourBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete binding found in the layout.
   */
  @NonNull
  public final FrameLayout flFavour;

  /**
   * Protected so a concrete setter can store it; this class itself only reads it in getHandler.
   */
  @Bindable
  protected DetailVm mHandler;

  /**
   * _localFieldCount and flFavour come from the concrete binding; the base class receives the
   * count.
   */
  protected SyxzLayoutFavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFavour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFavour = flFavour;
  }

  /**
   * Abstract: a concrete binding decides how storing the handler updates the layout.
   */
  public abstract void setHandler(@Nullable DetailVm vm);

  @Nullable
  public DetailVm getHandler() {
    return mHandler;
  }

  @NonNull
  public static SyxzLayoutFavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the layout id fixes which layout is inflated.
    return ViewDataBinding.<SyxzLayoutFavourBinding>inflateInternal(inflater, R.layout.syxz_layout_favour, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutFavourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFavourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view still has to be
    // placed by the caller.
    return ViewDataBinding.<SyxzLayoutFavourBinding>inflateInternal(inflater, R.layout.syxz_layout_favour, null, false, component);
  }

  public static SyxzLayoutFavourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutFavourBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (SyxzLayoutFavourBinding)bind(component, view, R.layout.syxz_layout_favour);
  }
}
