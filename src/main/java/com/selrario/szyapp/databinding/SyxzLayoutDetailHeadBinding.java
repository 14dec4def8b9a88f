/*
 * Declares the typed binding for syxz_layout_detail_head. It holds four view references filled in
 * at bind time and three bindable variables: a DetailVm, a header name String and a nullable
 * Boolean showMore. The static inflate overloads call ViewDataBinding.inflateInternal with this
 * layout's id, and the no-component forms fill in DataBindingUtil's default component. bind casts
 * the result of the library's bind call. The setters are abstract, so the protected fields here
 * are written only by SyxzLayoutDetailHeadBindingImpl, which also decides how the views react.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Its text comes from mHeaderName on each rebind that touches the header.
   */
  @NonNull
  public final TextView tvHeaderName;

  /**
   * Receives no bound value; the subclass finds it by its id, R.id.tvUserName, so it can be
   * exposed here.
   */
  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected DetailVm mDetail;

  @Bindable
  protected String mHeaderName;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mShowMore;

  /**
   * The subclass passes the views from its mapped bindings array; the order of these parameters
   * must match the slots it casts.
   */
  protected SyxzLayoutDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHead, LinearLayout llMore, TextView tvHeaderName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.llMore = llMore;
    this.tvHeaderName = tvHeaderName;
    this.tvUserName = tvUserName;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setHeaderName(@Nullable String headerName);

  @Nullable
  public String getHeaderName() {
    return mHeaderName;
  }

  /**
   * Abstract because the subclass must also observe the new DetailVm and schedule a rebind.
   */
  public abstract void setDetail(@Nullable DetailVm detail);

  @Nullable
  public DetailVm getDetail() {
    return mDetail;
  }

  @NonNull
  public static SyxzLayoutDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutDetailHeadBinding>inflateInternal(inflater, R.layout.syxz_layout_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<SyxzLayoutDetailHeadBinding>inflateInternal(inflater, R.layout.syxz_layout_detail_head, null, false, component);
  }

  public static SyxzLayoutDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (SyxzLayoutDetailHeadBinding)bind(component, view, R.layout.syxz_layout_detail_head);
  }
}
