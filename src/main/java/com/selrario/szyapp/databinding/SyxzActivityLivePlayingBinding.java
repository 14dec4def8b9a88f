/*
 * Declares the typed binding for the live-playing layout. It exposes the video player, the two
 * recycler lists, the refresh layout, the link and company rows and several text and image views,
 * so calling code can drive them directly. It also holds a LivePlayVm slot. The static inflate and
 * bind methods resolve the layout resource and return the concrete binding. The subclass applies
 * model values to the views when the vm or its properties change.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.liveplaying.LivePlayVm;

public abstract class SyxzActivityLivePlayingBinding extends ViewDataBinding {
  public final ImageView ivCompany;

  public final LinearLayout llHint;

  public final LinearLayout llLiveCompany;

  public final LinearLayout llSend;

  public final LinearLayout llSendParent;

  public final NiceVideoPlayer playerView;

  public final RecyclerView rv;

  public final RecyclerView rv2;

  public final SmartRefreshLayout smartLayout;

  public final TextView tvCompanyDesc;

  public final TextView tvLinkDesc;

  public final TextView tvSub;

  @Bindable
  protected LivePlayVm mVm;

  /**
   * The views arrive already located by the subclass. This constructor only stores them, so each
   * field stays fixed for the life of the binding.
   */
  protected SyxzActivityLivePlayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompany, LinearLayout llHint, LinearLayout llLiveCompany,
      LinearLayout llSend, LinearLayout llSendParent, NiceVideoPlayer playerView, RecyclerView rv,
      RecyclerView rv2, SmartRefreshLayout smartLayout, TextView tvCompanyDesc,
      TextView tvLinkDesc, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.llHint = llHint;
    this.llLiveCompany = llLiveCompany;
    this.llSend = llSend;
    this.llSendParent = llSendParent;
    this.playerView = playerView;
    this.rv = rv;
    this.rv2 = rv2;
    this.smartLayout = smartLayout;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvLinkDesc = tvLinkDesc;
    this.tvSub = tvSub;
  }

  /**
   * The implementation registers the model for change callbacks, sets the vm dirty bit and
   * schedules a rebind.
   */
  public abstract void setVm(LivePlayVm vm);

  public LivePlayVm getVm() {
    return mVm;
  }

  public static SyxzActivityLivePlayingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form with an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLivePlayingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzActivityLivePlayingBinding>inflateInternal(inflater, R.layout.syxz_activity_live_playing, root, attachToRoot, component);
  }

  public static SyxzActivityLivePlayingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLivePlayingBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves it to the caller to attach the returned root.
    return ViewDataBinding.<SyxzActivityLivePlayingBinding>inflateInternal(inflater, R.layout.syxz_activity_live_playing, null, false, component);
  }

  public static SyxzActivityLivePlayingBinding bind(View view) {
    // Binds a view already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLivePlayingBinding bind(View view,
      Object component) {
    // The cast relies on the binding created for this layout resource, so the view must be that
    // layout's root.
    return (SyxzActivityLivePlayingBinding)bind(component, view, R.layout.syxz_activity_live_playing);
  }
}
