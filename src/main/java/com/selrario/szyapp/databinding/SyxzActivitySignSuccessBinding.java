/*
 * Gives typed access to the views of the sign-success screen layout and to the SignSuccessVm bound
 * to it. The concrete subclass fills the public view fields through the constructor and applies
 * view-model values to them. The static inflate methods build a new view tree from
 * R.layout.syxz_activity_sign_success, and the bind methods wrap a tree that was already inflated.
 * The overloads that take no component pass DataBindingUtil's default component.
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
import com.selrario.szyapp.module.live.sign.success.SignSuccessVm;

/**
 * Abstract, so callers always get an instance of the concrete subclass through inflate or bind.
 * That subclass supplies setVm and the binding logic.
 */
public abstract class SyxzActivitySignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView qqShare;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCheckTicket;

  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSignWaitCheck;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final ImageView weiboShare;

  @NonNull
  public final ImageView wxCircleShare;

  @NonNull
  public final ImageView wxShare;

  /**
   * Written only by the subclass's setVm and read through getVm. It may be null until a view model
   * is set.
   */
  @Bindable
  protected SignSuccessVm mVm;

  /**
   * The concrete subclass passes each view here, in this fixed parameter order, after matching it
   * from the mapped view tree. _localFieldCount tells the base class how many observable slots to
   * track.
   */
  protected SyxzActivitySignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, SyxzLayoutToolbarBinding includeTb, ImageView qqShare, TextView tvBrief,
      TextView tvCheckTicket, LinearLayout tvName, TextView tvSignStatus, TextView tvSignWaitCheck,
      TextView tvSub, ImageView weiboShare, ImageView wxCircleShare, ImageView wxShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    // Registers the included toolbar binding as a child of this binding, so its rebinds are driven
    // from here.
    setContainedBinding(this.includeTb);
    this.qqShare = qqShare;
    this.tvBrief = tvBrief;
    this.tvCheckTicket = tvCheckTicket;
    this.tvName = tvName;
    this.tvSignStatus = tvSignStatus;
    this.tvSignWaitCheck = tvSignWaitCheck;
    this.tvSub = tvSub;
    this.weiboShare = weiboShare;
    this.wxCircleShare = wxCircleShare;
    this.wxShare = wxShare;
  }

  /**
   * The subclass also registers the view model for change notifications and schedules a rebind.
   */
  public abstract void setVm(@Nullable SignSuccessVm vm);

  @Nullable
  public SignSuccessVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters come from whatever was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. attachToRoot decides whether the new views are added to root
    // right away.
    return ViewDataBinding.<SyxzActivitySignSuccessBinding>inflateInternal(inflater, R.layout.syxz_activity_sign_success, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated detached and the caller must add
    // the returned root itself.
    return ViewDataBinding.<SyxzActivitySignSuccessBinding>inflateInternal(inflater, R.layout.syxz_activity_sign_success, null, false, component);
  }

  public static SyxzActivitySignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree that must come from this layout. The cast assumes the returned
    // binding is this type.
    return (SyxzActivitySignSuccessBinding)bind(component, view, R.layout.syxz_activity_sign_success);
  }
}
