/*
 * Declares the view fields and the model accessor for the binding of the audio detail screen, plus
 * static factories that create it. A subclass passes the views it has already found to the
 * constructor, which stores them. That subclass also implements setVm, while getVm returns
 * whatever is held in mVm. Every inflate and bind overload ends up naming the same layout
 * resource, and the result is cast to this type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdata.ActTextVm;

public abstract class SyxzActivityActAudioDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final ImageView ivStartPlay;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final NestedScrollView scrollViewContainer;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvCountTime;
    @NonNull
    public final LinearLayout tvName;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvSlash;
    @NonNull
    public final TextView tvSub;
    /**
     * Protected so the subclass that implements setVm can store the model here; getVm reads it
     * back.
     */
    @Bindable
    protected ActTextVm mVm;

    protected SyxzActivityActAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, SyxzLayoutToolbarBinding includeTb, ImageView ivStartPlay, ImageView ivThumb,
        NestedScrollView scrollViewContainer, SeekBar seekBar, SurfaceView surfaceView, TextView tvBrief,
        TextView tvCountTime, LinearLayout tvName, TextView tvPlayTime, TextView tvSlash, TextView tvSub) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.includeTb = includeTb;
        // Registering the included toolbar as a contained binding links it to this binding as its
        // parent.
        setContainedBinding(this.includeTb);
        this.ivStartPlay = ivStartPlay;
        this.ivThumb = ivThumb;
        this.scrollViewContainer = scrollViewContainer;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
        this.tvBrief = tvBrief;
        this.tvCountTime = tvCountTime;
        this.tvName = tvName;
        this.tvPlayTime = tvPlayTime;
        this.tvSlash = tvSlash;
        this.tvSub = tvSub;
    }

    public abstract void setVm(@Nullable ActTextVm Vm);

    @Nullable
    public ActTextVm getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component set on DataBindingUtil, which may be null.
     */
    @NonNull
    public static SyxzActivityActAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityActAudioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (SyxzActivityActAudioDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_act_audio_detail, null, false, component);
    }

    @NonNull
    public static SyxzActivityActAudioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload above, but the caller chooses the parent and whether the view is
        // attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityActAudioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyxzActivityActAudioDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_act_audio_detail, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzActivityActAudioDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzActivityActAudioDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with syxz_activity_act_audio_detail, the same layout id that every inflate
        // overload uses.
        return (SyxzActivityActAudioDetailBinding) bind(component, view, R.layout.syxz_activity_act_audio_detail);
    }
}
