/*
 * Holds typed references to the views of the syxz_activity_audio_detail layout, plus an AudioVm
 * variable that layout expressions can read through Android data binding. The static inflate and
 * bind overloads all go through DataBindingUtil. They fill in the default DataBindingComponent
 * when none is given and cast the result to this abstract type. The concrete subclass supplies
 * setVm. The constructor receives every view at once and registers the included toolbar binding as
 * contained in this one.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.selrario.szyapp.module.detail.audio.AudioVm;

public abstract class SyxzActivityAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout articleSource;

  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final LinearLayout favDocLayout;

  @NonNull
  public final FrameLayout flFavour;

  @NonNull
  public final ImageView imgIcon;

  @Bindable
  protected AudioVm mVm;

  /**
   * A binding object for the included toolbar layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDocFav;

  @NonNull
  public final ImageView ivDocShare;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llProductResolveIdea;

  @NonNull
  public final TextView newsOriginalTitle;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout shareDocLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvLookOriginalSource;

  /**
   * Typed as a LinearLayout, so it is a container of child views, not a text view.
   */
  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalSource;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvSub;

  /**
   * localFieldCount goes straight to ViewDataBinding's constructor. Each view argument is stored
   * unchanged in the final field of the same name.
   */
  protected SyxzActivityAudioDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout articleSource, View fakeStatusbarView,
      LinearLayout favDocLayout, FrameLayout flFavour, ImageView imgIcon,
      SyxzLayoutToolbarBinding includeTb, ImageView iv, ImageView ivDocFav, ImageView ivDocShare,
      ImageView ivStartPlay, ImageView ivThumb, ImageView ivVip,
      LinearLayout llProductResolveIdea, TextView newsOriginalTitle,
      NestedScrollView scrollViewContainer, SeekBar seekBar, LinearLayout shareDocLayout,
      SurfaceView surfaceView, TextView tvBrief, TextView tvCountTime,
      TextView tvLookOriginalSource, LinearLayout tvName, TextView tvOriginal,
      TextView tvOriginalSource, TextView tvPlayTime, TextView tvSlash, TextView tvSub) {
    super(bindingComponent, root, localFieldCount);
    this.articleSource = articleSource;
    this.fakeStatusbarView = fakeStatusbarView;
    this.favDocLayout = favDocLayout;
    this.flFavour = flFavour;
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed through this binding.
    setContainedBinding(this.includeTb);
    this.iv = iv;
    this.ivDocFav = ivDocFav;
    this.ivDocShare = ivDocShare;
    this.ivStartPlay = ivStartPlay;
    this.ivThumb = ivThumb;
    this.ivVip = ivVip;
    this.llProductResolveIdea = llProductResolveIdea;
    this.newsOriginalTitle = newsOriginalTitle;
    this.scrollViewContainer = scrollViewContainer;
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
    this.tvSlash = tvSlash;
    this.tvSub = tvSub;
  }

  /**
   * Abstract, so the concrete subclass decides how mVm is stored and rebound. The parameter may be
   * null.
   */
  public abstract void setVm(@Nullable AudioVm vm);

  @Nullable
  public AudioVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component. attachToRoot keeps its LayoutInflater meaning: when true, the
   * inflated view is added to root.
   */
  @NonNull
  public static SyxzActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyxzActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning this layout's binding class for
    // R.layout.syxz_activity_audio_detail.
    return (SyxzActivityAudioDetailBinding)DataBindingUtil.inflate(inflater, R.layout.syxz_activity_audio_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static SyxzActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyxzActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false yields a view that is not yet attached to any parent.
    return (SyxzActivityAudioDetailBinding)DataBindingUtil.inflate(inflater, R.layout.syxz_activity_audio_detail, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, without inflating a new one.
   */
  public static SyxzActivityAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SyxzActivityAudioDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind with this layout's id and the given component, which may
    // be null.
    return (SyxzActivityAudioDetailBinding)bind(component, view, R.layout.syxz_activity_audio_detail);
  }
}
