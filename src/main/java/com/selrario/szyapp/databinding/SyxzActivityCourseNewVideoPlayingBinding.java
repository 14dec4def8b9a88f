/*
 * Declares the typed binding for the syxz_activity_course_new_video_playing layout. Public final
 * fields expose its views, and the constructor only stores views handed in by a concrete subclass.
 * The static inflate and bind helpers create or attach a binding for that layout id through
 * ViewDataBinding. The vm lives in mVm, is read through getVm and is written by the subclass's
 * setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvirel.xplayer.NiceVideoPlayer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.video.CourseVideoVm;

public abstract class SyxzActivityCourseNewVideoPlayingBinding extends ViewDataBinding {
  @Bindable
  protected CourseVideoVm mVm;

  public final ImageView ivCourseFav;

  public final ImageView ivCourseShare;

  public final ImageView ivXinzhihaoIcon;

  public final ImageView ivXinzhihaoVip;

  public final LinearLayout llCourseShare;

  public final NiceVideoPlayer playerView;

  public final RelativeLayout rlXinzhihao;

  public final RecyclerView rvCourse;

  public final TextView tvCourseCount;

  public final TextView tvCourseDetail;

  public final TextView tvCourseTitle;

  /**
   * Holds a LinearLayout, not a TextView, despite the tv prefix.
   */
  public final LinearLayout tvName;

  public final TextView tvSub;

  public final TextView tvXinzhihaoBrief;

  public final TextView tvXinzhihaoName;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the views arrive already
   * found in the inflated tree.
   */
  protected SyxzActivityCourseNewVideoPlayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourseFav, ImageView ivCourseShare,
      ImageView ivXinzhihaoIcon, ImageView ivXinzhihaoVip, LinearLayout llCourseShare,
      NiceVideoPlayer playerView, RelativeLayout rlXinzhihao, RecyclerView rvCourse,
      TextView tvCourseCount, TextView tvCourseDetail, TextView tvCourseTitle, LinearLayout tvName,
      TextView tvSub, TextView tvXinzhihaoBrief, TextView tvXinzhihaoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseFav = ivCourseFav;
    this.ivCourseShare = ivCourseShare;
    this.ivXinzhihaoIcon = ivXinzhihaoIcon;
    this.ivXinzhihaoVip = ivXinzhihaoVip;
    this.llCourseShare = llCourseShare;
    this.playerView = playerView;
    this.rlXinzhihao = rlXinzhihao;
    this.rvCourse = rvCourse;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseTitle = tvCourseTitle;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.tvXinzhihaoBrief = tvXinzhihaoBrief;
    this.tvXinzhihaoName = tvXinzhihaoName;
  }

  /**
   * Implementations store the value in mVm and request a rebind; getVm just returns that field.
   */
  public abstract void setVm(@Nullable CourseVideoVm vm);

  @Nullable
  public CourseVideoVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityCourseNewVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component DataBindingUtil holds as default, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseNewVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it according to attachToRoot, and
    // returns the binding made for it.
    return ViewDataBinding.<SyxzActivityCourseNewVideoPlayingBinding>inflateInternal(inflater, R.layout.syxz_activity_course_new_video_playing, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityCourseNewVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseNewVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<SyxzActivityCourseNewVideoPlayingBinding>inflateInternal(inflater, R.layout.syxz_activity_course_new_video_playing, null, false, component);
  }

  public static SyxzActivityCourseNewVideoPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCourseNewVideoPlayingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated syxz_activity_course_new_video_playing layout for this
    // cast to hold.
    return (SyxzActivityCourseNewVideoPlayingBinding)bind(component, view, R.layout.syxz_activity_course_new_video_playing);
  }
}
