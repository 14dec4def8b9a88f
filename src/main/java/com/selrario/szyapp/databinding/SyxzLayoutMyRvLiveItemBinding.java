/*
 * Declares the view fields and the LiveItemEntity variable for the syxz_layout_my_rv_live_item
 * layout, and leaves setLive to the implementing binding. The static inflate and bind methods pass
 * that layout id to ViewDataBinding.inflateInternal or bind. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). Callers get an instance from these factories,
 * then assign the entity through setLive.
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
import com.selrario.szyapp.data.entity.LiveItemEntity;

public abstract class SyxzLayoutMyRvLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveThumb;

  /**
   * Declared as a TextView here, unlike the LinearLayout field of the same name in the
   * live-playing header binding.
   */
  @NonNull
  public final TextView llLiveCompany;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Holds the bound entity that getLive returns; it is null until a subclass assigns it.
   */
  @Bindable
  protected LiveItemEntity mLive;

  protected SyxzLayoutMyRvLiveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLiveThumb, TextView llLiveCompany, TextView tvLiveStatus,
      TextView tvLiveTime, TextView tvLiveTitle) {
    // The view references are final and assigned once, after the base class is set up with the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveThumb = ivLiveThumb;
    this.llLiveCompany = llLiveCompany;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  public abstract void setLive(@Nullable LiveItemEntity live);

  @Nullable
  public LiveItemEntity getLive() {
    return mLive;
  }

  @NonNull
  public static SyxzLayoutMyRvLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutMyRvLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutMyRvLiveItemBinding>inflateInternal(inflater, R.layout.syxz_layout_my_rv_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutMyRvLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutMyRvLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and the caller must add it to a
    // container.
    return ViewDataBinding.<SyxzLayoutMyRvLiveItemBinding>inflateInternal(inflater, R.layout.syxz_layout_my_rv_live_item, null, false, component);
  }

  public static SyxzLayoutMyRvLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutMyRvLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so view should be the root of a
    // syxz_layout_my_rv_live_item layout.
    return (SyxzLayoutMyRvLiveItemBinding)bind(component, view, R.layout.syxz_layout_my_rv_live_item);
  }
}
