/*
 * Declares the typed view holder for the course audio screen layout. It holds one final reference
 * per view with an id, the nested toolbar binding, and a bindable CourseAudioVm slot. The static
 * inflate and bind factories all go through the data binding library with the
 * syxz_activity_course_audio layout, which creates the concrete subclass and passes the located
 * views to the protected constructor. Callers then supply the view model through setVm, which the
 * subclass implements to store the model and schedule rebinding; getVm only reads the stored
 * field.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.audio.CourseAudioVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzActivityCourseAudioBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a plain view, and the constructor
   * registers it as a child so its bindings run with this one's.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivCourseFav;

  @NonNull
  public final ImageView ivCourseShare;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivXinzhihaoIcon;

  @NonNull
  public final ImageView ivXinzhihaoVip;

  @NonNull
  public final LinearLayout llCourseShare;

  @NonNull
  public final RelativeLayout rlXinzhihao;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Typed as a LinearLayout, so this is a container and not a text view, whatever its name
   * suggests.
   */
  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvXinzhihaoBrief;

  @NonNull
  public final TextView tvXinzhihaoName;

  @NonNull
  public final X5WebView wb;

  @Bindable
  protected CourseAudioVm mVm;

  protected SyxzActivityCourseAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeTb, ImageView ivCourseFav,
      ImageView ivCourseShare, ImageView ivStartPlay, ImageView ivThumb, ImageView ivXinzhihaoIcon,
      ImageView ivXinzhihaoVip, LinearLayout llCourseShare, RelativeLayout rlXinzhihao,
      SeekBar seekBar, SurfaceView surfaceView, TextView tvCountTime, TextView tvCourseTitle,
      LinearLayout tvName, TextView tvPlayTime, TextView tvSlash, TextView tvSub,
      TextView tvXinzhihaoBrief, TextView tvXinzhihaoName, X5WebView wb) {
    // _localFieldCount tells the base class how many observer slots to reserve for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Marks the toolbar binding as contained, so its rebind requests are routed through this
    // parent binding.
    setContainedBinding(this.includeTb);
    this.ivCourseFav = ivCourseFav;
    this.ivCourseShare = ivCourseShare;
    this.ivStartPlay = ivStartPlay;
    this.ivThumb = ivThumb;
    this.ivXinzhihaoIcon = ivXinzhihaoIcon;
    this.ivXinzhihaoVip = ivXinzhihaoVip;
    this.llCourseShare = llCourseShare;
    this.rlXinzhihao = rlXinzhihao;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tvCountTime = tvCountTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvSlash = tvSlash;
    this.tvSub = tvSub;
    this.tvXinzhihaoBrief = tvXinzhihaoBrief;
    this.tvXinzhihaoName = tvXinzhihaoName;
    this.wb = wb;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, moves its change observer and
   * schedules a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable CourseAudioVm vm);

  @Nullable
  public CourseAudioVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters it supplies
    // apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; the caller must add getRoot() itself.
    return ViewDataBinding.<SyxzActivityCourseAudioBinding>inflateInternal(inflater, R.layout.syxz_activity_course_audio, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is attached
    // somewhere.
    return ViewDataBinding.<SyxzActivityCourseAudioBinding>inflateInternal(inflater, R.layout.syxz_activity_course_audio, null, false, component);
  }

  public static SyxzActivityCourseAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCourseAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view must be the root of a
    // syxz_activity_course_audio layout for the cast to hold.
    return (SyxzActivityCourseAudioBinding)bind(component, view, R.layout.syxz_activity_course_audio);
  }
}
