/*
 * Declares the binding type for the article-detail image ad layout: references to the thumbnail
 * and the ad mark, the bindable ad and view model with getters and abstract setters, and static
 * factories. Every inflate and bind overload ends in the same layout resource. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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
import com.selrario.szyapp.data.NewsDetailAd;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutArticleDetailImageAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdThumb;

  @NonNull
  public final TextView tvAdMark;

  /**
   * Null until a subclass stores an ad; getAd returns it as it is.
   */
  @Bindable
  protected NewsDetailAd mAd;

  @Bindable
  protected DetailVm mVm;

  /**
   * The two views arrive already resolved; the local field count goes straight to ViewDataBinding.
   */
  protected SyxzLayoutArticleDetailImageAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdThumb, TextView tvAdMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdThumb = ivAdThumb;
    this.tvAdMark = tvAdMark;
  }

  @Nullable
  public NewsDetailAd getAd() {
    return mAd;
  }

  public abstract void setAd(@Nullable NewsDetailAd ad);

  @Nullable
  public DetailVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DetailVm vm);

  @NonNull
  public static SyxzLayoutArticleDetailImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutArticleDetailImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<SyxzLayoutArticleDetailImageAdBinding>inflateInternal(inflater, R.layout.syxz_layout_article_detail_image_ad, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutArticleDetailImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutArticleDetailImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is inflated unattached.
    return ViewDataBinding.<SyxzLayoutArticleDetailImageAdBinding>inflateInternal(inflater, R.layout.syxz_layout_article_detail_image_ad, null, false, component);
  }

  public static SyxzLayoutArticleDetailImageAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutArticleDetailImageAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked: the view must be the root of this layout for the result to have this
    // type.
    return (SyxzLayoutArticleDetailImageAdBinding)bind(component, view, R.layout.syxz_layout_article_detail_image_ad);
  }
}
