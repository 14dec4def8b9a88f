/*
 * Holds typed references to the store-detail layout: two included layout bindings, a ProgressBar,
 * the rlEmail and rlMobile RelativeLayouts, five TextViews and a plain View, plus the bindable
 * StoreDetailVm. The static inflate and bind methods resolve the syxz_activity_store_detail
 * resource and return the concrete subclass, which implements setVm.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.xinzhihao.store.StoreDetailVm;

public abstract class SyxzActivityStoreDetailBinding extends ViewDataBinding {
  /**
   * Starts null and is set only through the subclass's setVm; getVm returns whatever was last
   * stored.
   */
  @Bindable
  protected StoreDetailVm mVm;

  @NonNull
  public final SyxzLayoutStoreTopFocusBinding includeStoreTop;

  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final TextView tvCompanyBrief;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are assigned by position, so swapping two of the same type, such as the five
   * TextViews, would compile yet attach the wrong view to a field.
   */
  protected SyxzActivityStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutStoreTopFocusBinding includeStoreTop,
      SyxzLayoutToolbarBinding includeToolbar, ProgressBar progress, RelativeLayout rlEmail,
      RelativeLayout rlMobile, TextView tvCompanyBrief, TextView tvCopy, TextView tvEmail,
      TextView tvMobile, TextView tvWebsite, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeStoreTop = includeStoreTop;
    // Each included binding is attached to this one as its container, the same way as the toolbar
    // include of the special-topic screens.
    setContainedBinding(this.includeStoreTop);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.progress = progress;
    this.rlEmail = rlEmail;
    this.rlMobile = rlMobile;
    this.tvCompanyBrief = tvCompanyBrief;
    this.tvCopy = tvCopy;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvWebsite = tvWebsite;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable StoreDetailVm vm);

  @Nullable
  public StoreDetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the deprecated four-argument
    // overload is the one that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityStoreDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityStoreDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_store_detail, null, false, component);
  }

  /**
   * Wraps an existing store-detail view hierarchy instead of inflating a new one.
   */
  public static SyxzActivityStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyxzActivityStoreDetailBinding)bind(component, view, R.layout.syxz_activity_store_detail);
  }
}
