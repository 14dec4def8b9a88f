/*
 * Declares the typed binding for the small single-image ad item layout. It exposes only the image
 * and title views, plus a bindable news item. Static inflate and bind factories create or attach
 * the layout through ViewDataBinding, and the concrete subclass implements setNews and rebinding.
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
import android.widget.TextView;

import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutAdOneImgSmallItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView itemImg;
  @NonNull
  public final TextView itemTitle;
  /**
   * Item last passed to setNews; it is null until set, and getNews returns it unchanged.
   */
  @Bindable
  protected NewsDataEntity.ListBean mNews;

  /**
   * Receives views already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected SyxzLayoutAdOneImgSmallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImg, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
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
   * root.
   */
  @NonNull
  public static SyxzLayoutAdOneImgSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to inflateInternal with the small item's layout id and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static SyxzLayoutAdOneImgSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SyxzLayoutAdOneImgSmallItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_small_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with a null parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static SyxzLayoutAdOneImgSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzLayoutAdOneImgSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SyxzLayoutAdOneImgSmallItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_small_item, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static SyxzLayoutAdOneImgSmallItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzLayoutAdOneImgSmallItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the small item's layout id so the base class can map the view to this binding.
    return (SyxzLayoutAdOneImgSmallItemBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_layout_ad_one_img_small_item);
  }
}
