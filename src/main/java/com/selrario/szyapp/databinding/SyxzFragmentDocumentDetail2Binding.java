/*
 * Declares the typed handle for the syxz_fragment_document_detail2 layout. It exposes each
 * identified view as a final field and holds one DetailVm variable. Two of the fields, the ad
 * block and the toolbar, are nested bindings of included layouts rather than plain views. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding. setVm is
 * abstract, so a concrete subclass decides how the variable reaches the views, and getVm returns
 * null until a vm is set.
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

import com.valvirel.commonlib.view.DownloadProgressButton;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentDocumentDetail2Binding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutAdOneImgBigItemBinding adView;

  @NonNull
  public final LinearLayout articleSource;

  @NonNull
  public final DownloadProgressButton downloadBt;

  @NonNull
  public final LinearLayout favDocLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivDocFav;

  @NonNull
  public final ImageView ivDocShare;

  @NonNull
  public final ImageView ivValue;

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

  @Bindable
  protected DetailVm mVm;

  protected SyxzFragmentDocumentDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutAdOneImgBigItemBinding adView, LinearLayout articleSource,
      DownloadProgressButton downloadBt, LinearLayout favDocLayout, ImageView imgIcon,
      SyxzLayoutToolbarBinding includeTb, ImageView ivDocFav, ImageView ivDocShare,
      ImageView ivValue, LinearLayout llAboutCourse, LinearLayout llAboutProductService,
      LinearLayout llShare, LinearLayout llValue, TextView newsOriginalTitle,
      RecyclerView rvAboutCourse, RecyclerView rvAboutProductService, NestedScrollView scrollView,
      FrameLayout shareDocLayout, TextView tvBrief, TextView tvLookOriginalSource,
      LinearLayout tvName, TextView tvOriginal, TextView tvOriginalSource, TextView tvShareMenuName,
      TextView tvSub, TextView tvWechatCodeUrl, X5WebView webView) {
    // _localFieldCount is the number of observable slots the subclass watches; the view arguments
    // arrive already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    // Registers the included binding as a child so that running this binding also runs the child's
    // pending bindings; includeTb gets the same call below.
    setContainedBinding(this.adView);
    this.articleSource = articleSource;
    this.downloadBt = downloadBt;
    this.favDocLayout = favDocLayout;
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
    this.ivDocFav = ivDocFav;
    this.ivDocShare = ivDocShare;
    this.ivValue = ivValue;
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
  }

  /**
   * Accepts null; the concrete subclass stores the value and schedules a rebind.
   */
  public abstract void setVm(@Nullable DetailVm vm);

  @Nullable
  public DetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentDocumentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDocumentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root may be null only when attachToRoot is false; the result is cast
    // to this layout's binding type.
    return (SyxzFragmentDocumentDetail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_document_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentDocumentDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDocumentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and gets no layout params from a
    // container.
    return (SyxzFragmentDocumentDetail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_document_detail2, null, false, component);
  }

  public static SyxzFragmentDocumentDetail2Binding bind(@NonNull View view) {
    // The view is expected to be the root of the detail2 layout, since the cast below assumes that
    // layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentDocumentDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyxzFragmentDocumentDetail2Binding)bind(component, view, R.layout.syxz_fragment_document_detail2);
  }
}
