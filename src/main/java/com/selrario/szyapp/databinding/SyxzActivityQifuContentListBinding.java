/*
 * Holds the views of the qifu content list layout and offers factory methods that create this
 * binding. Each inflate overload ends in inflateInternal with the syxz_activity_qifu_content_list
 * layout id, and each bind overload wraps a view already inflated from that layout. The overloads
 * without a component fill in DataBindingUtil's default component. The public view fields are set
 * once in the constructor, which a concrete subclass calls with views taken from the inflated
 * hierarchy.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SyxzActivityQifuContentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentCategoryTip;

  @NonNull
  public final TextView tvQifuCategoryName;

  protected SyxzActivityQifuContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView ivCategory, Toolbar toolbar,
      TextView tvCurrentCategoryTip, TextView tvQifuCategoryName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivCategory = ivCategory;
    this.toolbar = toolbar;
    this.tvCurrentCategoryTip = tvCurrentCategoryTip;
    this.tvQifuCategoryName = tvQifuCategoryName;
  }

  @NonNull
  public static SyxzActivityQifuContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityQifuContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityQifuContentListBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_qifu_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityQifuContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityQifuContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group and the caller must attach it.
    return ViewDataBinding.<SyxzActivityQifuContentListBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_qifu_content_list, null, false, component);
  }

  public static SyxzActivityQifuContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityQifuContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a syxz_activity_qifu_content_list layout, since the lookup uses
    // that layout id.
    return (SyxzActivityQifuContentListBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_qifu_content_list);
  }
}
