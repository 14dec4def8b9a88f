/*
 * Binding class for the second text-detail fragment layout: it exposes typed references to the
 * header, web content, related-course and product lists, share and favourite controls and the
 * scroll container, and carries one bindable variable, a DetailVm. Two entries are bindings of
 * included layouts (an ad item and a toolbar) rather than plain views, and the constructor
 * registers both as children of this binding. A subclass implements setVm; getVm reads back the
 * stored model. Inflation and binding go through the data-binding library for
 * R.layout.syxz_fragment_text_detail2, with the default component filled in when none is passed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentTextDetail2Binding extends ViewDataBinding {
  /**
   * Binding of an included ad layout, not a view; its own fields reach the ad item's views.
   */
  @NonNull
  public final SyxzLayoutAdOneImgBigItemBinding adView;

  @NonNull
  public final LinearLayout articleSource;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final LinearLayout favDocLayout;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Binding of the included toolbar layout, registered as a child in the constructor like adView.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivDocFav;

  @NonNull
  public final ImageView ivDocShare;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAboutCourse;

  @NonNull
  public final LinearLayout llAboutProductService;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView newsOriginalTitle;

  @NonNull
  public final RecyclerView rvAboutCourse;

  @NonNull
  public final RecyclerView rvAboutProductService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout shareDocLayout;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvLookOriginalSource;

  /**
   * Declared as a LinearLayout, so it is a container, not a text view, despite its name.
   */
  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalSource;

  @NonNull
  public final TextView tvShareMenuName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWechatCodeUrl;

  @NonNull
  public final X5WebView webView;

  @NonNull
  public final LinearLayout webViewBottomContent;

  @Bindable
  protected DetailVm mVm;

  protected SyxzFragmentTextDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutAdOneImgBigItemBinding adView, LinearLayout articleSource,
      View fakeStatusbarView, LinearLayout favDocLayout, ImageView imgIcon,
      SyxzLayoutToolbarBinding includeTb, ImageView ivDocFav, ImageView ivDocShare,
      ImageView ivValue, ImageView ivVip, LinearLayout llAboutCourse,
      LinearLayout llAboutProductService, LinearLayout llShare, LinearLayout llValue,
      TextView newsOriginalTitle, RecyclerView rvAboutCourse, RecyclerView rvAboutProductService,
      NestedScrollView scrollView, FrameLayout shareDocLayout, TextView tvBrief,
      TextView tvLookOriginalSource, LinearLayout tvName, TextView tvOriginal,
      TextView tvOriginalSource, TextView tvShareMenuName, TextView tvSub, TextView tvWechatCodeUrl,
      X5WebView webView, LinearLayout webViewBottomContent) {
    // The parent must be initialised before the contained bindings are registered, since
    // setContainedBinding is an instance method of it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    // Registers the included ad binding as a child of this binding so the library treats the two
    // as one tree.
    setContainedBinding(this.adView);
    this.articleSource = articleSource;
    this.fakeStatusbarView = fakeStatusbarView;
    this.favDocLayout = favDocLayout;
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    // Same child registration for the included toolbar binding.
    setContainedBinding(this.includeTb);
    this.ivDocFav = ivDocFav;
    this.ivDocShare = ivDocShare;
    this.ivValue = ivValue;
    this.ivVip = ivVip;
    this.llAboutCourse = llAboutCourse;
    this.llAboutProductService = llAboutProductService;
    this.llShare = llShare;
    this.llValue = llValue;
    this.newsOriginalTitle = newsOriginalTitle;
    this.rvAboutCourse = rvAboutCourse;
    this.rvAboutProductService = rvAboutProductService;
    this.scrollView = scrollView;
    this.shareDocLayout = shareDocLayout;
    this.tvBrief = tvBrief;
    this.tvLookOriginalSource = tvLookOriginalSource;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvOriginalSource = tvOriginalSource;
    this.tvShareMenuName = tvShareMenuName;
    this.tvSub = tvSub;
    this.tvWechatCodeUrl = tvWechatCodeUrl;
    this.webView = webView;
    this.webViewBottomContent = webViewBottomContent;
  }

  /**
   * Abstract: a subclass supplies the logic that stores the model and triggers any refresh.
   */
  public abstract void setVm(@Nullable DetailVm vm);

  @Nullable
  public DetailVm getVm() {
    // Returns whatever was last stored in mVm; it is null until a model is set.
    return mVm;
  }

  @NonNull
  public static SyxzFragmentTextDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the full inflate overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentTextDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new tree out of root, which then only provides layout params.
    return ViewDataBinding.<SyxzFragmentTextDetail2Binding>inflateInternal(inflater, R.layout.syxz_fragment_text_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentTextDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentTextDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params are left unset until the caller adds the view.
    return ViewDataBinding.<SyxzFragmentTextDetail2Binding>inflateInternal(inflater, R.layout.syxz_fragment_text_detail2, null, false, component);
  }

  public static SyxzFragmentTextDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentTextDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (SyxzFragmentTextDetail2Binding)bind(component, view, R.layout.syxz_fragment_text_detail2);
  }
}
