/*
 * Declares the view handles for the course pay screen and the factory methods that produce a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * syxz_activity_course_pay layout. Each bind overload attaches to a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent. Subclasses
 * fill the fields through the protected constructor and implement setVm, while getVm reads the
 * shared mVm.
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

import com.selrario.szyapp.module.course.detail.CoursePayVm;

public abstract class SyxzActivityCoursePayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout flScanCode;
  /**
   * Holds the binding of the included toolbar layout rather than a plain view; the constructor
   * registers it as contained.
   */
  @NonNull
  public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
  @NonNull
  public final android.widget.ImageView ivCourseThumb;
  @NonNull
  public final android.widget.ImageView ivLogo;
  @NonNull
  public final android.widget.ImageView ivScancode;
  @NonNull
  public final android.widget.ImageView ivXinzhihaoVip;
  @NonNull
  public final android.widget.LinearLayout llContent;
  @NonNull
  public final android.widget.LinearLayout llCourseSaveImg;
  @NonNull
  public final android.widget.LinearLayout llCourseShare;
  @NonNull
  public final android.widget.TextView tvCourseBrief;
  @NonNull
  public final android.widget.TextView tvCourseTitle;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.widget.TextView tvXinzhihaoName;
  @Bindable
  protected CoursePayVm mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding. The view arguments arrive already cast from their mapped slots.
   */
  protected SyxzActivityCoursePayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flScanCode
      , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
      , android.widget.ImageView ivCourseThumb
      , android.widget.ImageView ivLogo
      , android.widget.ImageView ivScancode
      , android.widget.ImageView ivXinzhihaoVip
      , android.widget.LinearLayout llContent
      , android.widget.LinearLayout llCourseSaveImg
      , android.widget.LinearLayout llCourseShare
      , android.widget.TextView tvCourseBrief
      , android.widget.TextView tvCourseTitle
      , android.widget.TextView tvPrice
      , android.widget.TextView tvTips
      , android.widget.TextView tvXinzhihaoName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScanCode = flScanCode;
    this.includeTb = includeTb;
    // Links the toolbar binding to this one as its container, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.includeTb);
    this.ivCourseThumb = ivCourseThumb;
    this.ivLogo = ivLogo;
    this.ivScancode = ivScancode;
    this.ivXinzhihaoVip = ivXinzhihaoVip;
    this.llContent = llContent;
    this.llCourseSaveImg = llCourseSaveImg;
    this.llCourseShare = llCourseShare;
    this.tvCourseBrief = tvCourseBrief;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvXinzhihaoName = tvXinzhihaoName;
  }

  public abstract void setVm(@Nullable CoursePayVm vm);

  @Nullable
  public CoursePayVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding built for this layout id.
    return (SyxzActivityCoursePayBinding)ViewDataBinding.inflateInternal(inflater,
      com.selrario.szyapp.R.layout.syxz_activity_course_pay,
      root,
      attachToRoot,
      bindingComponent);
  }

  @NonNull
  public static SyxzActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SyxzActivityCoursePayBinding)ViewDataBinding.inflateInternal(inflater,
      com.selrario.szyapp.R.layout.syxz_activity_course_pay,
      null, false, bindingComponent);
  }

  @NonNull
  public static SyxzActivityCoursePayBinding bind(@NonNull View view) {
    // The view must be the root of a syxz_activity_course_pay layout; the binding is built from it
    // for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityCoursePayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SyxzActivityCoursePayBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_course_pay);
  }
}
