/*
 * Declares the typed binding for the syxz_activity_course_online_pay layout. Public final fields
 * hold its views plus the included toolbar's binding, and the constructor stores what a concrete
 * subclass hands in. Static inflate and bind helpers create or attach a binding for that layout id
 * through ViewDataBinding. It declares no variables, so it only exposes views.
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

public abstract class SyxzActivityCourseOnlinePayBinding extends ViewDataBinding {
  /**
   * This is the included toolbar's own binding rather than a view; the constructor registers it as
   * contained.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCourseThumb;

  @NonNull
  public final ImageView ivPaySelect;

  @NonNull
  public final ImageView ivPayWeChat;

  @NonNull
  public final RelativeLayout rlPayWeChat;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseOnlineTag;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayStart;

  @NonNull
  public final TextView tvPayWeChat;

  @NonNull
  public final TextView tvRealPay;

  /**
   * Views arrive already found in the inflated tree; this only stores them.
   */
  protected SyxzActivityCourseOnlinePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeToolbar, ImageView ivCourseThumb,
      ImageView ivPaySelect, ImageView ivPayWeChat, RelativeLayout rlPayWeChat,
      TextView tvCourseName, TextView tvCourseOnlineTag, TextView tvCoursePrice,
      TextView tvPayAgreement, TextView tvPayPrice, TextView tvPayStart, TextView tvPayWeChat,
      TextView tvRealPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding to this one so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.includeToolbar);
    this.ivCourseThumb = ivCourseThumb;
    this.ivPaySelect = ivPaySelect;
    this.ivPayWeChat = ivPayWeChat;
    this.rlPayWeChat = rlPayWeChat;
    this.tvCourseName = tvCourseName;
    this.tvCourseOnlineTag = tvCourseOnlineTag;
    this.tvCoursePrice = tvCoursePrice;
    this.tvPayAgreement = tvPayAgreement;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStart = tvPayStart;
    this.tvPayWeChat = tvPayWeChat;
    this.tvRealPay = tvRealPay;
  }

  @NonNull
  public static SyxzActivityCourseOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syxz_activity_course_online_pay under root, attaching it according to attachToRoot,
    // and returns its binding.
    return ViewDataBinding.<SyxzActivityCourseOnlinePayBinding>inflateInternal(inflater, R.layout.syxz_activity_course_online_pay, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityCourseOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<SyxzActivityCourseOnlinePayBinding>inflateInternal(inflater, R.layout.syxz_activity_course_online_pay, null, false, component);
  }

  public static SyxzActivityCourseOnlinePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCourseOnlinePayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated syxz_activity_course_online_pay layout for the cast to
    // hold.
    return (SyxzActivityCourseOnlinePayBinding)bind(component, view, R.layout.syxz_activity_course_online_pay);
  }
}
