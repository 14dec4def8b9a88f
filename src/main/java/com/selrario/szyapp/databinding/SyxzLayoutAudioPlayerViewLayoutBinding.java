/*
 * Declares the views of the audio player layout as public fields and offers static ways to inflate
 * that layout or to bind to a view already inflated from it. Every inflate and bind overload ends
 * at the layout resource syxz_layout_audio_player_view_layout. The shorter overloads fill in the
 * default binding component, and the one-argument inflate also gives no parent and no attaching.
 * Subclasses pass the views located in the layout to the constructor.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutAudioPlayerViewLayoutBinding extends ViewDataBinding {

    public final ImageView ivStartPlay;

    public final ImageView ivThumb;

    public final ProgressBar progressPlay;

    public final SeekBar seekBar;

    public final SurfaceView surfaceView;

    public final TextView tvCountTime;

    public final TextView tvPlayTime;

    public final TextView tvSlash;

    /**
     * Takes views already located in the layout; the fields are final, so they stay fixed for the
     * binding's life.
     */
    protected SyxzLayoutAudioPlayerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStartPlay, ImageView ivThumb, ProgressBar progressPlay, SeekBar seekBar, SurfaceView surfaceView, TextView tvCountTime, TextView tvPlayTime, TextView tvSlash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStartPlay = ivStartPlay;
        this.ivThumb = ivThumb;
        this.progressPlay = progressPlay;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
        this.tvCountTime = tvCountTime;
        this.tvPlayTime = tvPlayTime;
        this.tvSlash = tvSlash;
    }

    public static SyxzLayoutAudioPlayerViewLayoutBinding inflate(LayoutInflater inflater) {
           // With no parent, layout parameters from a parent are not applied and the view is not
           // attached anywhere.
           return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutAudioPlayerViewLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (SyxzLayoutAudioPlayerViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_audio_player_view_layout, null, false, component);
  }

    public static SyxzLayoutAudioPlayerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
           // Fills in the default component; when attachToRoot is true the inflated view is also
           // added to root.
           return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutAudioPlayerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (SyxzLayoutAudioPlayerViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_audio_player_view_layout, root, attachToRoot, component);
  }

    public static SyxzLayoutAudioPlayerViewLayoutBinding bind(View view) {
           // For a view already inflated from this layout; the cast assumes it came from this
           // layout.
           return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutAudioPlayerViewLayoutBinding bind(View view, Object component) {
    return (SyxzLayoutAudioPlayerViewLayoutBinding)bind(component, view, R.layout.syxz_layout_audio_player_view_layout);
  }
}
