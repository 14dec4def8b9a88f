/*
 * Declares the typed binding for the big single-image ad item layout. It exposes the layout's
 * image, title and outer LinearLayout views, plus a bindable news item. Its static inflate and
 * bind factories create or attach that layout through ViewDataBinding, and the concrete subclass
 * supplies setNews and all rebinding logic.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutAdOneImgBigItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView itemImg;
  @NonNull
  public final TextView itemTitle;
  @NonNull
  public final LinearLayout llBigAdLayout;
  /**
   * Item last passed to setNews; it is null until set, and getNews returns it unchanged.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  /**
   * Receives views that the subclass has already located, and forwards _localFieldCount unchanged
   * to ViewDataBinding.
   */
  protected SyxzLayoutAdOneImgBigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, TextView itemTitle, LinearLayout llBigAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.llBigAdLayout = llBigAdLayout;
  }

  /**
   * The subclass stores the item, sets a dirty bit and schedules a rebind.
   */
  public abstract void setNews(@Nullable NewsDataEntity.ListBean News);

  @Nullable
  public NewsDataEntity.ListBean getNews() {
    return mNews;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static SyxzLayoutAdOneImgBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to inflateInternal with this item's layout id and casts the result to this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutAdOneImgBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SyxzLayoutAdOneImgBigItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static SyxzLayoutAdOneImgBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzLayoutAdOneImgBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SyxzLayoutAdOneImgBigItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static SyxzLayoutAdOneImgBigItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzLayoutAdOneImgBigItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout id so the base class can map the given view to this binding.
    return (SyxzLayoutAdOneImgBigItemBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_big_item);
  }
}
