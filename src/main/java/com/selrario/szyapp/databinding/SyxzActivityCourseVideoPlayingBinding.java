/*
 * Declares view handles for the course video playing screen, including a video player widget and a
 * web view, plus a view model reference. The protected constructor stores each view passed by a
 * subclass; setVm is left to that subclass, while getVm returns the shared mVm. The inflate
 * overloads build a fresh view tree from syxz_activity_course_video_playing through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from it.
 * Versions without a component use DataBindingUtil.getDefaultComponent. No included binding is
 * stored or registered here.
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

import com.selrario.szyapp.module.course.video.CourseVideoVm;

public abstract class SyxzActivityCourseVideoPlayingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCourseFav;
  @NonNull
  public final android.widget.ImageView ivCourseShare;
  @NonNull
  public final android.widget.ImageView ivXinzhihaoIcon;
  @NonNull
  public final android.widget.ImageView ivXinzhihaoVip;
  @NonNull
  public final android.widget.LinearLayout llCourseShare;
  @NonNull
  public final com.valvirel.xplayer.NiceVideoPlayer playerView;
  @NonNull
  public final android.widget.RelativeLayout rlXinzhihao;
  @NonNull
  public final android.widget.TextView tvCourseTitle;
  /**
   * Typed as a LinearLayout, not a TextView, so callers cannot set text on it directly.
   */
  @NonNull
  public final android.widget.LinearLayout tvName;
  @NonNull
  public final android.widget.TextView tvSub;
  @NonNull
  public final android.widget.TextView tvXinzhihaoBrief;
  @NonNull
  public final android.widget.TextView tvXinzhihaoName;
  @NonNull
  public final com.selrario.szyapp.widget.X5WebView wb;
  @Bindable
  protected CourseVideoVm mVm;

  /**
   * No included binding is among the parameters, so no setContainedBinding call follows the field
   * assignments.
   */
  protected SyxzActivityCourseVideoPlayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivCourseFav, android.widget.ImageView ivCourseShare,
      android.widget.ImageView ivXinzhihaoIcon, android.widget.ImageView ivXinzhihaoVip,
      android.widget.LinearLayout llCourseShare, com.valvirel.xplayer.NiceVideoPlayer playerView,
      android.widget.RelativeLayout rlXinzhihao, android.widget.TextView tvCourseTitle,
      android.widget.LinearLayout tvName, android.widget.TextView tvSub,
      android.widget.TextView tvXinzhihaoBrief, android.widget.TextView tvXinzhihaoName,
      com.selrario.szyapp.widget.X5WebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseFav = ivCourseFav;
    this.ivCourseShare = ivCourseShare;
    this.ivXinzhihaoIcon = ivXinzhihaoIcon;
    this.ivXinzhihaoVip = ivXinzhihaoVip;
    this.llCourseShare = llCourseShare;
    this.playerView = playerView;
    this.rlXinzhihao = rlXinzhihao;
    this.tvCourseTitle = tvCourseTitle;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.tvXinzhihaoBrief = tvXinzhihaoBrief;
    this.tvXinzhihaoName = tvXinzhihaoName;
    this.wb = wb;
  }

  public abstract void setVm(@Nullable CourseVideoVm vm);

  @Nullable
  public CourseVideoVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityCourseVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the deprecated overload whatever component DataBindingUtil currently holds as default,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityCourseVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; the cast holds because
    // inflateInternal returns the binding for this layout id.
    return (SyxzActivityCourseVideoPlayingBinding)ViewDataBinding.inflateInternal(inflater,
      com.selrario.szyapp.R.layout.syxz_activity_course_video_playing,
      root,
      attachToRoot,
      bindingComponent);
  }

  @NonNull
  public static SyxzActivityCourseVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityCourseVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return (SyxzActivityCourseVideoPlayingBinding)ViewDataBinding.inflateInternal(inflater,
      com.selrario.szyapp.R.layout.syxz_activity_course_video_playing,
      null, false, bindingComponent);
  }

  @NonNull
  public static SyxzActivityCourseVideoPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityCourseVideoPlayingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from syxz_activity_course_video_playing; the binding is built from it for
    // that layout id.
    return (SyxzActivityCourseVideoPlayingBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_course_video_playing);
  }
}
