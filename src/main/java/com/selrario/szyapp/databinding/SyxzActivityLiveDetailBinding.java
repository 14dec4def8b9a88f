/*
 * Gives typed access to the views of the live detail activity layout and carries a LiveDetailVm in
 * mVm for that layout's bindings. Instances come from the inflate overloads, which build the
 * hierarchy from R.layout.syxz_activity_live_detail, or from bind, which wraps a view already
 * inflated from it. The plain overloads pass DataBindingUtil's default component to deprecated
 * twins, and those call the ViewDataBinding base with the layout id. The view model is set through
 * the abstract setVm and read back through getVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.livedetail.LiveDetailVm;
import com.selrario.szyapp.widget.X5WebView;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flFavLive;

  @NonNull
  public final ImageView img;

  /**
   * The included toolbar appears as its own binding object rather than a view.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final LinearLayout llAboutCourse;

  @NonNull
  public final LinearLayout llAboutProductService;

  @NonNull
  public final LinearLayout llLiveCompany;

  @NonNull
  public final RecyclerView rvAboutCourse;

  @NonNull
  public final RecyclerView rvAboutProductService;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvLinkDesc;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveUser;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected LiveDetailVm mVm;

  /**
   * Hands the component, root view and count of observed fields to the base class, then stores
   * each view argument as given. The argument order must match the field order shown here.
   */
  protected SyxzActivityLiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flFavLive, ImageView img, SyxzLayoutToolbarBinding includeTb,
      ImageView ivCompany, LinearLayout llAboutCourse, LinearLayout llAboutProductService,
      LinearLayout llLiveCompany, RecyclerView rvAboutCourse, RecyclerView rvAboutProductService,
      SimpleStatefulLayout stateLayout, TextView tvCompanyDesc, TextView tvLinkDesc,
      TextView tvLiveTime, TextView tvLiveTitle, TextView tvLiveUser, TextView tvSub,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFavLive = flFavLive;
    this.img = img;
    this.includeTb = includeTb;
    // Links the toolbar's binding to this one so its pending bindings run with this binding's. It
    // is placed after the assignment because it reads the field.
    setContainedBinding(this.includeTb);
    this.ivCompany = ivCompany;
    this.llAboutCourse = llAboutCourse;
    this.llAboutProductService = llAboutProductService;
    this.llLiveCompany = llLiveCompany;
    this.rvAboutCourse = rvAboutCourse;
    this.rvAboutProductService = rvAboutProductService;
    this.stateLayout = stateLayout;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvLinkDesc = tvLinkDesc;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveUser = tvLiveUser;
    this.tvSub = tvSub;
    this.webView = webView;
  }

  /**
   * Left abstract so a concrete subclass stores the view model and updates the views. It accepts
   * null.
   */
  public abstract void setVm(@Nullable LiveDetailVm vm);

  @Nullable
  public LiveDetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the hierarchy is not
    // added to it.
    return ViewDataBinding.<SyxzActivityLiveDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SyxzActivityLiveDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_live_detail, null, false, component);
  }

  public static SyxzActivityLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the live detail layout and casts the base result to this type.
    return (SyxzActivityLiveDetailBinding)bind(component, view, R.layout.syxz_activity_live_detail);
  }
}
