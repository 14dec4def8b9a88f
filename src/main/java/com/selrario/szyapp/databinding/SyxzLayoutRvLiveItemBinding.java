/*
 * Exposes two ImageViews and three TextViews of the syxz_layout_rv_live_item layout and holds the
 * LiveEntity that one row shows. The inflate methods create a new view tree together with its
 * binding, and the bind methods wrap an existing one. A subclass implements setLive to store the
 * entity and request a rebind, and getLive reads the stored value back.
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
import com.selrario.szyapp.data.entity.LiveListDataEntity;

public abstract class SyxzLayoutRvLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveCompany;

  @NonNull
  public final ImageView ivLiveThumb;

  /**
   * The field is typed as a TextView, and the layout change must keep it one for the cast to hold.
   */
  @NonNull
  public final TextView llLiveCompany;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Stays null until setLive runs; getLive returns it unchanged.
   */
  @Bindable
  protected LiveListDataEntity.LiveEntity mLive;

  /**
   * The fields are final and assigned once from views the subclass looked up.
   */
  protected SyxzLayoutRvLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveCompany, ImageView ivLiveThumb, TextView llLiveCompany, TextView tvLiveTime,
      TextView tvLiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveCompany = ivLiveCompany;
    this.ivLiveThumb = ivLiveThumb;
    this.llLiveCompany = llLiveCompany;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  /**
   * Abstract: storing the value and scheduling the view update are left to the subclass. Null is
   * accepted.
   */
  public abstract void setLive(@Nullable LiveListDataEntity.LiveEntity live);

  @Nullable
  public LiveListDataEntity.LiveEntity getLive() {
    return mLive;
  }

  @NonNull
  public static SyxzLayoutRvLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syxz_layout_rv_live_item, under root if one is given, and casts the resulting
    // binding.
    return ViewDataBinding.<SyxzLayoutRvLiveItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutRvLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row has no layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutRvLiveItemBinding>inflateInternal(inflater, R.layout.syxz_layout_rv_live_item, null, false, component);
  }

  @NonNull
  public static SyxzLayoutRvLiveItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzLayoutRvLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of syxz_layout_rv_live_item.
    return (SyxzLayoutRvLiveItemBinding)bind(component, view, R.layout.syxz_layout_rv_live_item);
  }
}
