/*
 * Declares the typed view holder for the course detail screen layout. It holds final references to
 * its button, two frame containers, favourite icon and row, thumbnail, CommonTabLayout tab strip
 * and nested toolbar binding, plus a bindable CourseDetailVm slot. The inflate and bind factories
 * all go through the data binding library with syxz_activity_course_detail, which creates the
 * concrete subclass and passes the located views to the protected constructor. setVm is left
 * abstract for that subclass, and getVm reads the stored field.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.detail.CourseDetailVm;

public abstract class SyxzActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btCourse;

  @NonNull
  public final FrameLayout courseContainer;

  @NonNull
  public final FrameLayout flMenu;

  /**
   * This is a nested toolbar binding, not a plain view, and the constructor registers it as
   * contained.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivCourseFav;

  @NonNull
  public final ImageView ivCourseThumb;

  @NonNull
  public final LinearLayout llCourseFav;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Null until setVm is called; getVm returns it as it is.
   */
  @Bindable
  protected CourseDetailVm mVm;

  protected SyxzActivityCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCourse, FrameLayout courseContainer, FrameLayout flMenu,
      SyxzLayoutToolbarBinding includeTb, ImageView ivCourseFav, ImageView ivCourseThumb,
      LinearLayout llCourseFav, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCourse = btCourse;
    this.courseContainer = courseContainer;
    this.flMenu = flMenu;
    this.includeTb = includeTb;
    // Registers the toolbar as a child so its rebind requests are routed through this binding.
    setContainedBinding(this.includeTb);
    this.ivCourseFav = ivCourseFav;
    this.ivCourseThumb = ivCourseThumb;
    this.llCourseFav = llCourseFav;
    this.tabLayout = tabLayout;
  }

  public abstract void setVm(@Nullable CourseDetailVm vm);

  @Nullable
  public CourseDetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters it supplies
    // apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds getRoot() to a
    // parent itself.
    return ViewDataBinding.<SyxzActivityCourseDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is attached.
    return ViewDataBinding.<SyxzActivityCourseDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_course_detail, null, false, component);
  }

  public static SyxzActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCourseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view must be the root of a
    // syxz_activity_course_detail layout for the cast to hold.
    return (SyxzActivityCourseDetailBinding)bind(component, view, R.layout.syxz_activity_course_detail);
  }
}
