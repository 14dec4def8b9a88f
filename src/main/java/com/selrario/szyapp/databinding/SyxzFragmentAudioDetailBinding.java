/*
 * Declares the eight view fields and the DetailVm variable for the syxz_fragment_audio_detail
 * layout: player controls, a thumbnail, a surface and a web view. A subclass supplies setVm and
 * the view updates, and the static factories pass this layout's id to ViewDataBinding.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentAudioDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never replaced.
   */
  public final ImageView ivStartPlay;
  public final ImageView ivThumb;
  public final SeekBar seekBar;
  public final SurfaceView surfaceView;
  public final TextView tvCountTime;
  public final TextView tvPlayTime;
  public final TextView tvSlash;
  public final X5WebView webView;
  /**
   * Holds the current view model, which is null until setVm is called.
   */
  @Bindable
  protected DetailVm mVm;

  /**
   * Argument order must match what the subclass passes from its bindings array.
   */
  protected SyxzFragmentAudioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStartPlay, ImageView ivThumb, SeekBar seekBar,
      SurfaceView surfaceView, TextView tvCountTime, TextView tvPlayTime, TextView tvSlash,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartPlay = ivStartPlay;
    this.ivThumb = ivThumb;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tvCountTime = tvCountTime;
    this.tvPlayTime = tvPlayTime;
    this.tvSlash = tvSlash;
    this.webView = webView;
  }

  public abstract void setVm(DetailVm Vm);

  public DetailVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component, with root and attachToRoot behaving as in LayoutInflater.
   */
  public static SyxzFragmentAudioDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentAudioDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzFragmentAudioDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_audio_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static SyxzFragmentAudioDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentAudioDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SyxzFragmentAudioDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_audio_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static SyxzFragmentAudioDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentAudioDetailBinding bind(View view, Object component) {
    // Looks the binding up by this layout's id and casts it.
    return (SyxzFragmentAudioDetailBinding)bind(component, view, R.layout.syxz_fragment_audio_detail);
  }
}
