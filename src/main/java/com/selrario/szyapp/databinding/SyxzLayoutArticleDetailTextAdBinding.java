/*
 * Declares the binding type for the article-detail text-only ad layout. It holds no view
 * references, only the bindable ad and view model with getters and abstract setters, plus static
 * inflate and bind factories that all target the same layout resource. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.NewsDetailAd;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutArticleDetailTextAdBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores an ad; getAd returns it unchanged.
   */
  @Bindable
  protected NewsDetailAd mAd;

  @Bindable
  protected DetailVm mVm;

  /**
   * Unlike the image ad bindings, it takes no view references; only the root and field count go to
   * ViewDataBinding.
   */
  protected SyxzLayoutArticleDetailTextAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static SyxzLayoutArticleDetailTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutArticleDetailTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<SyxzLayoutArticleDetailTextAdBinding>inflateInternal(inflater, R.layout.syxz_layout_article_detail_text_ad, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutArticleDetailTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutArticleDetailTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached.
    return ViewDataBinding.<SyxzLayoutArticleDetailTextAdBinding>inflateInternal(inflater, R.layout.syxz_layout_article_detail_text_ad, null, false, component);
  }

  public static SyxzLayoutArticleDetailTextAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutArticleDetailTextAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked: the view has to be the root of this layout.
    return (SyxzLayoutArticleDetailTextAdBinding)bind(component, view, R.layout.syxz_layout_article_detail_text_ad);
  }
}
