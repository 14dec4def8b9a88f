/*
 * Declares the typed view fields and the DetailVm variable for the syxz_fragment_audio_detail2
 * layout, leaving setVm to a subclass. The constructor stores every view the subclass passes in
 * and registers the two included layouts as child bindings. The static inflate and bind methods
 * all end in ViewDataBinding with this layout's id, using the default component when none is
 * given.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentAudioDetail2Binding extends ViewDataBinding {
  /**
   * This is the binding of an included ad layout, not a plain view; the constructor attaches it as
   * a child.
   */
  public final SyxzLayoutAdOneImgBigItemBinding adView;
  public final LinearLayout articleSource;
  public final View fakeStatusbarView;
  public final LinearLayout favDocLayout;
  public final ImageView imgIcon;
  /**
   * This is the binding of the included toolbar layout, also attached as a child.
   */
  public final SyxzLayoutToolbarBinding includeTb;
  public final ImageView ivDocFav;
  public final ImageView ivDocShare;
  public final ImageView ivStartPlay;
  public final ImageView ivThumb;
  public final ImageView ivValue;
  public final ImageView ivVip;
  public final LinearLayout llAboutCourse;
  public final LinearLayout llAboutProductService;
  public final LinearLayout llShare;
  public final LinearLayout llValue;
  public final TextView newsOriginalTitle;
  public final RecyclerView rvAboutCourse;
  public final RecyclerView rvAboutProductService;
  public final NestedScrollView scrollView;
  public final SeekBar seekBar;
  public final FrameLayout shareDocLayout;
  public final SurfaceView surfaceView;
  public final TextView tvBrief;
  public final TextView tvCountTime;
  public final TextView tvLookOriginalSource;
  /**
   * Despite its name this field holds a LinearLayout, not a TextView.
   */
  public final LinearLayout tvName;
  public final TextView tvOriginal;
  public final TextView tvOriginalSource;
  public final TextView tvPlayTime;
  public final TextView tvShareMenuName;
  public final TextView tvSlash;
  public final TextView tvSub;
  public final TextView tvWechatCodeUrl;
  /**
   * Uses the app's own web view class from its widget package.
   */
  public final X5WebView webView;
  @Bindable
  protected DetailVm mVm;

  /**
   * View arguments arrive in the order the subclass passes them, and _localFieldCount is the
   * number of observed objects it tracks.
   */
  protected SyxzFragmentAudioDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutAdOneImgBigItemBinding adView, LinearLayout articleSource, View fakeStatusbarView,
      LinearLayout favDocLayout, ImageView imgIcon, SyxzLayoutToolbarBinding includeTb,
      ImageView ivDocFav, ImageView ivDocShare, ImageView ivStartPlay, ImageView ivThumb,
      ImageView ivValue, ImageView ivVip, LinearLayout llAboutCourse,
      LinearLayout llAboutProductService, LinearLayout llShare, LinearLayout llValue,
      TextView newsOriginalTitle, RecyclerView rvAboutCourse, RecyclerView rvAboutProductService,
      NestedScrollView scrollView, SeekBar seekBar, FrameLayout shareDocLayout,
      SurfaceView surfaceView, TextView tvBrief, TextView tvCountTime,
      TextView tvLookOriginalSource, LinearLayout tvName, TextView tvOriginal,
      TextView tvOriginalSource, TextView tvPlayTime, TextView tvShareMenuName, TextView tvSlash,
      TextView tvSub, TextView tvWechatCodeUrl, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    // Registering the included binding makes its pending bindings run together with this
    // binding's.
    setContainedBinding(this.adView);
    this.articleSource = articleSource;
    this.fakeStatusbarView = fakeStatusbarView;
    this.favDocLayout = favDocLayout;
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
    this.ivDocFav = ivDocFav;
    this.ivDocShare = ivDocShare;
    this.ivStartPlay = ivStartPlay;
    this.ivThumb = ivThumb;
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
    this.seekBar = seekBar;
    this.shareDocLayout = shareDocLayout;
    this.surfaceView = surfaceView;
    this.tvBrief = tvBrief;
    this.tvCountTime = tvCountTime;
    this.tvLookOriginalSource = tvLookOriginalSource;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvOriginalSource = tvOriginalSource;
    this.tvPlayTime = tvPlayTime;
    this.tvShareMenuName = tvShareMenuName;
    this.tvSlash = tvSlash;
    this.tvSub = tvSub;
    this.tvWechatCodeUrl = tvWechatCodeUrl;
    this.webView = webView;
  }

  /**
   * Has no body here; a layout-specific subclass supplies it.
   */
  public abstract void setVm(DetailVm Vm);

  /**
   * Returns the value last stored, or null before any setVm.
   */
  public DetailVm getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot have their LayoutInflater
   * meaning.
   */
  public static SyxzFragmentAudioDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; it passes this layout's id to
   * inflateInternal.
   */
  @Deprecated
  public static SyxzFragmentAudioDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzFragmentAudioDetail2Binding>inflateInternal(inflater, R.layout.syxz_fragment_audio_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  public static SyxzFragmentAudioDetail2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentAudioDetail2Binding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean no container supplies layout params.
    return ViewDataBinding.<SyxzFragmentAudioDetail2Binding>inflateInternal(inflater, R.layout.syxz_fragment_audio_detail2, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static SyxzFragmentAudioDetail2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentAudioDetail2Binding bind(View view,
      Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (SyxzFragmentAudioDetail2Binding)bind(component, view, R.layout.syxz_fragment_audio_detail2);
  }
}
