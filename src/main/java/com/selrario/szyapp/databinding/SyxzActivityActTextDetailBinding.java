/*
 * Declares the view fields and the view-model holder for the text-detail layout, plus static
 * factories that inflate or bind that layout. The factories return the concrete binding the
 * data-binding library creates. The constructor stores the views and registers the included
 * toolbar as a contained binding. Subclasses must implement setVm, and each factory overload
 * without a component delegates to the one that takes the default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdata.ActTextVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzActivityActTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected ActTextVm mVm;

  protected SyxzActivityActTextDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, SyxzLayoutToolbarBinding includeTb, TextView tvBrief,
      LinearLayout tvName, TextView tvSub, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    // This registers the toolbar binding as a child of this one, so the parent can drive its
    // updates.
    setContainedBinding(this.includeTb);
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable ActTextVm vm);

  @Nullable
  public ActTextVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityActTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SyxzActivityActTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This overload inflates into root and attaches to it only when attachToRoot is true.
    return (SyxzActivityActTextDetailBinding) ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_act_text_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SyxzActivityActTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SyxzActivityActTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the layout is inflated detached, with a null root and false for
    // attaching.
    return (SyxzActivityActTextDetailBinding) ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_act_text_detail, null, false, bindingComponent);
  }

  @NonNull
  public static SyxzActivityActTextDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SyxzActivityActTextDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind wraps a view tree already inflated from this layout instead of inflating a new one.
    return (SyxzActivityActTextDetailBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_act_text_detail);
  }
}
