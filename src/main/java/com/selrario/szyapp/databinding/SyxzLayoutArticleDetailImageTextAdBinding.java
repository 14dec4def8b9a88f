/*
 * Declares the binding type for the article-detail image-and-text ad layout: references to the
 * thumbnail, the ad mark and the title view, the bindable ad and view model with getters and
 * abstract setters, and static factories. Each inflate and bind overload resolves to the same
 * layout resource. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones.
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

public abstract class SyxzLayoutArticleDetailImageTextAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdThumb;

  @NonNull
  public final TextView tvAdMark;

  /**
   * Filled with the ad's title by the subclass's executeBindings.
   */
  @NonNull
  public final TextView tvAdTitle;

  /**
   * Null until a subclass stores an ad; getAd returns it unchanged.
   */
  @Bindable
  protected NewsDetailAd mAd;

  @Bindable
  protected DetailVm mVm;

  /**
   * The three views arrive already resolved; the local field count goes straight to
   * ViewDataBinding.
   */
  protected SyxzLayoutArticleDetailImageTextAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdThumb, TextView tvAdMark, TextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdThumb = ivAdThumb;
    this.tvAdMark = tvAdMark;
    this.tvAdTitle = tvAdTitle;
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
  public static SyxzLayoutArticleDetailImageTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutArticleDetailImageTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view joins it.
    return ViewDataBinding.<SyxzLayoutArticleDetailImageTextAdBinding>inflateInternal(inflater, R.layout.syxz_layout_article_detail_image_text_ad, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutArticleDetailImageTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutArticleDetailImageTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached.
    return ViewDataBinding.<SyxzLayoutArticleDetailImageTextAdBinding>inflateInternal(inflater, R.layout.syxz_layout_article_detail_image_text_ad, null, false, component);
  }

  public static SyxzLayoutArticleDetailImageTextAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutArticleDetailImageTextAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked; the view has to be the root of this layout.
    return (SyxzLayoutArticleDetailImageTextAdBinding)bind(component, view, R.layout.syxz_layout_article_detail_image_text_ad);
  }
}
