/*
 * Abstract binding for the right-hand header layout: it exposes the tvLevel text view and a
 * bindable level value, and offers static factories that inflate or bind that layout. The
 * three-argument and one-argument inflate forms and the one-argument bind fill in
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding, which returns the concrete binding for that layout.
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
import com.selrario.szyapp.module.atlas.Level;

public abstract class SyxzLayoutAtalasRightHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLevel;

  /**
   * Kept here so getLevel works for callers; the subclass setLevel writes it.
   */
  @Bindable
  protected Level mLevel;

  protected SyxzLayoutAtalasRightHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
  }

  public abstract void setLevel(@Nullable Level Level);

  @Nullable
  public Level getLevel() {
    return mLevel;
  }

  @NonNull
  public static SyxzLayoutAtalasRightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syxz_layout_atalas_right_header under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<SyxzLayoutAtalasRightHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_right_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAtalasRightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is created detached and no parent supplies its layout
    // params.
    return ViewDataBinding.<SyxzLayoutAtalasRightHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_right_header, null, false, component);
  }

  @NonNull
  public static SyxzLayoutAtalasRightHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRightHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views of this layout id.
    return (SyxzLayoutAtalasRightHeaderBinding)bind(component, view, R.layout.syxz_layout_atalas_right_header);
  }
}
