/*
 * Declares the view fields and the LivePlayVm variable for the syxz_layout_live_playing_rv_header
 * layout, and leaves setVm to the implementing binding. The static inflate and bind methods all
 * pass that layout id to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Callers get an instance from these
 * factories and then supply the view model with setVm.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.liveplaying.LivePlayVm;

public abstract class SyxzLayoutLivePlayingRvHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final LinearLayout llLiveCompany;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvLinkDesc;

  @NonNull
  public final TextView tvSub;

  /**
   * Holds the model last passed to setVm; getVm returns it as is, and it is null until set.
   */
  @Bindable
  protected LivePlayVm mVm;

  protected SyxzLayoutLivePlayingRvHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompany, LinearLayout llLiveCompany,
      TextView tvCompanyDesc, TextView tvLinkDesc, TextView tvSub) {
    // _localFieldCount is the number of observable slots the subclass registers; the
    // implementation passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.llLiveCompany = llLiveCompany;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvLinkDesc = tvLinkDesc;
    this.tvSub = tvSub;
  }

  public abstract void setVm(@Nullable LivePlayVm vm);

  @Nullable
  public LivePlayVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzLayoutLivePlayingRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutLivePlayingRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzLayoutLivePlayingRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_live_playing_rv_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutLivePlayingRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutLivePlayingRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<SyxzLayoutLivePlayingRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_live_playing_rv_header, null, false, component);
  }

  public static SyxzLayoutLivePlayingRvHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutLivePlayingRvHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a
    // syxz_layout_live_playing_rv_header layout.
    return (SyxzLayoutLivePlayingRvHeaderBinding)bind(component, view, R.layout.syxz_layout_live_playing_rv_header);
  }
}
