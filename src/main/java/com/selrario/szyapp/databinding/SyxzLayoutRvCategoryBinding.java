/*
 * Exposes the ten views of the syxz_layout_rv_category layout as public final fields: three
 * FrameLayouts, two ImageViews, a LinearLayout, a RelativeLayout, a RecyclerView, a TextView and a
 * plain View. It holds no data variable. The static inflate methods create an instance with a new
 * view tree, and the bind methods wrap one that already exists. Callers then work with the views
 * directly, because the subclass only finds the views and clears their binding tags.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutRvCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final FrameLayout flChangeLayout;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final ImageView ivChangeLayout;

  @NonNull
  public final ImageView ivDropMenu;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final RelativeLayout rlCategoryMenu;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategoryTag;

  @NonNull
  public final View viewShadow;

  /**
   * Each final field is assigned once here from views the subclass looked up. There is no setter
   * or bindable field, so nothing reassigns them later.
   */
  protected SyxzLayoutRvCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCategory, FrameLayout flChangeLayout, FrameLayout flRv,
      ImageView ivChangeLayout, ImageView ivDropMenu, LinearLayout llCategory,
      RelativeLayout rlCategoryMenu, RecyclerView rvCategory, TextView tvCategoryTag,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCategory = flCategory;
    this.flChangeLayout = flChangeLayout;
    this.flRv = flRv;
    this.ivChangeLayout = ivChangeLayout;
    this.ivDropMenu = ivDropMenu;
    this.llCategory = llCategory;
    this.rlCategoryMenu = rlCategoryMenu;
    this.rvCategory = rvCategory;
    this.tvCategoryTag = tvCategoryTag;
    this.viewShadow = viewShadow;
  }

  /**
   * Delegates using the default binding component from DataBindingUtil. When attachToRoot is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static SyxzLayoutRvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates syxz_layout_rv_category and returns the binding made for it, cast
    // to this type.
    return ViewDataBinding.<SyxzLayoutRvCategoryBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_category, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutRvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachToRoot is false and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutRvCategoryBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_category, null, false, component);
  }

  /**
   * Use this when the layout is already inflated. The view must come from this layout.
   */
  @NonNull
  public static SyxzLayoutRvCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for views of syxz_layout_rv_category.
    return (SyxzLayoutRvCategoryBinding)bind(component, view, R.layout.syxz_layout_rv_category);
  }
}
