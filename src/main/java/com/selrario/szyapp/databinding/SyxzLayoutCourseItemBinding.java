/*
 * Declares the typed handle for a course list row with an image, an mp text label, a price label
 * and a title, bound from a CourseEntity held in mItem. The subclass constructor fills the four
 * view fields from views found in the inflated layout. setItem is abstract so the subclass can
 * store the item and schedule the rebind, and getItem returns the last stored value. The static
 * inflate overloads inflate syxz_layout_course_item, bind wraps a view that is already inflated,
 * and the overloads without a component use DataBindingUtil's default one.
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
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.CourseEntity;

public abstract class SyxzLayoutCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CourseEntity mItem;

  protected SyxzLayoutCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvMp, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvMp = tvMp;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the item and schedule a rebind; null is allowed and clears the row.
   */
  public abstract void setItem(@Nullable CourseEntity Item);

  @Nullable
  public CourseEntity getItem() {
    return mItem;
  }

  @NonNull
  public static SyxzLayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns the
    // binding for its root view.
    return ViewDataBinding.<SyxzLayoutCourseItemBinding>inflateInternal(inflater, R.layout.syxz_layout_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutCourseItemBinding>inflateInternal(inflater, R.layout.syxz_layout_course_item, null, false, component);
  }

  public static SyxzLayoutCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns for this layout id.
    return (SyxzLayoutCourseItemBinding)bind(component, view, R.layout.syxz_layout_course_item);
  }
}
