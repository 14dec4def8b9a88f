/*
 * Holds typed references to the views of the syxz_fragment_my layout (image views, RelativeLayout
 * and LinearLayout containers, text views and two plain Views) and a bindable MyViewModel. The
 * view model is held in mModel and returned by getModel. setModel is abstract, so what a model
 * update changes on screen is decided by the concrete subclass. Static inflate and bind overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that pass the layout id to ViewDataBinding. Callers reach views through the public
 * final fields, and none of them is reassigned after construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.MyViewModel;

public abstract class SyxzFragmentMyBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like rlAuthorCenterLine, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessCard;

  @NonNull
  public final ImageView ivBuyCourse;

  @NonNull
  public final ImageView ivCheckTicket;

  @NonNull
  public final ImageView ivDiscounts;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftArrow;

  @NonNull
  public final ImageView ivHelperCenter;

  @NonNull
  public final ImageView ivMyAct;

  @NonNull
  public final ImageView ivMyCourse;

  @NonNull
  public final ImageView ivMyDownload;

  @NonNull
  public final ImageView ivMyLive;

  @NonNull
  public final ImageView ivMyQifu;

  @NonNull
  public final ImageView ivMySetting;

  @NonNull
  public final ImageView ivMySuggestion;

  @NonNull
  public final ImageView ivMyXinzhi;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout layoutCheckVersion;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final RelativeLayout rlAct;

  @NonNull
  public final RelativeLayout rlAuthorCenter;

  /**
   * Unlike the rl fields around it, this is a plain View rather than a RelativeLayout, so
   * container methods need a cast.
   */
  @NonNull
  public final View rlAuthorCenterLine;

  @NonNull
  public final RelativeLayout rlBusinessCard;

  @NonNull
  public final RelativeLayout rlBuyCourse;

  @NonNull
  public final RelativeLayout rlCheckTicket;

  @NonNull
  public final RelativeLayout rlDiscountsCommand;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlHelperCenter;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final RelativeLayout rlMyQifu;

  @NonNull
  public final RelativeLayout rlMyXinzhi;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSmallGift;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * This class sets no text on these three views.
   */
  @NonNull
  public final TextView tvLoginOrUserName;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Null until setModel runs. It is protected so the subclass's setModel can store it.
   */
  @Bindable
  protected MyViewModel mModel;

  /**
   * Parameters follow the alphabetical order of their names, and many share a type. Two ImageViews
   * or RelativeLayouts passed in the wrong order still compile but wire the wrong view to a field,
   * so callers must keep this exact order.
   */
  protected SyxzFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusbarView, ImageView ivAuthor, ImageView ivBack, ImageView ivBusinessCard,
      ImageView ivBuyCourse, ImageView ivCheckTicket, ImageView ivDiscounts, ImageView ivGift,
      ImageView ivGiftArrow, ImageView ivHelperCenter, ImageView ivMyAct, ImageView ivMyCourse,
      ImageView ivMyDownload, ImageView ivMyLive, ImageView ivMyQifu, ImageView ivMySetting,
      ImageView ivMySuggestion, ImageView ivMyXinzhi, ImageView ivNight, ImageView ivUser,
      ImageView ivVip, RelativeLayout layoutCheckVersion, LinearLayout llFav, LinearLayout llFocus,
      LinearLayout llHistory, LinearLayout llMessage, LinearLayout llMode, RelativeLayout rlAct,
      RelativeLayout rlAuthorCenter, View rlAuthorCenterLine, RelativeLayout rlBusinessCard,
      RelativeLayout rlBuyCourse, RelativeLayout rlCheckTicket, RelativeLayout rlDiscountsCommand,
      RelativeLayout rlDownload, RelativeLayout rlHelperCenter, RelativeLayout rlLive,
      RelativeLayout rlMyCourse, RelativeLayout rlMyQifu, RelativeLayout rlMyXinzhi,
      RelativeLayout rlSetting, RelativeLayout rlSmallGift, RelativeLayout rlSuggestion,
      RelativeLayout rlUser, TextView tvLoginOrUserName, TextView tvNight, TextView tvVersionName) {
    // The superclass is set up first. Every field is final and is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivBusinessCard = ivBusinessCard;
    this.ivBuyCourse = ivBuyCourse;
    this.ivCheckTicket = ivCheckTicket;
    this.ivDiscounts = ivDiscounts;
    this.ivGift = ivGift;
    this.ivGiftArrow = ivGiftArrow;
    this.ivHelperCenter = ivHelperCenter;
    this.ivMyAct = ivMyAct;
    this.ivMyCourse = ivMyCourse;
    this.ivMyDownload = ivMyDownload;
    this.ivMyLive = ivMyLive;
    this.ivMyQifu = ivMyQifu;
    this.ivMySetting = ivMySetting;
    this.ivMySuggestion = ivMySuggestion;
    this.ivMyXinzhi = ivMyXinzhi;
    this.ivNight = ivNight;
    this.ivUser = ivUser;
    this.ivVip = ivVip;
    this.layoutCheckVersion = layoutCheckVersion;
    this.llFav = llFav;
    this.llFocus = llFocus;
    this.llHistory = llHistory;
    this.llMessage = llMessage;
    this.llMode = llMode;
    this.rlAct = rlAct;
    this.rlAuthorCenter = rlAuthorCenter;
    this.rlAuthorCenterLine = rlAuthorCenterLine;
    this.rlBusinessCard = rlBusinessCard;
    this.rlBuyCourse = rlBuyCourse;
    this.rlCheckTicket = rlCheckTicket;
    this.rlDiscountsCommand = rlDiscountsCommand;
    this.rlDownload = rlDownload;
    this.rlHelperCenter = rlHelperCenter;
    this.rlLive = rlLive;
    this.rlMyCourse = rlMyCourse;
    this.rlMyQifu = rlMyQifu;
    this.rlMyXinzhi = rlMyXinzhi;
    this.rlSetting = rlSetting;
    this.rlSmallGift = rlSmallGift;
    this.rlSuggestion = rlSuggestion;
    this.rlUser = rlUser;
    this.tvLoginOrUserName = tvLoginOrUserName;
    this.tvNight = tvNight;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Abstract here: the concrete subclass decides how a new model is stored and what rebind it
   * triggers.
   */
  public abstract void setModel(@Nullable MyViewModel model);

  @Nullable
  public MyViewModel getModel() {
    // Returns the last stored model, or null if none was set.
    return mModel;
  }

  @NonNull
  public static SyxzFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a non-null root with attachToRoot
    // false only supplies layout params.
    return ViewDataBinding.<SyxzFragmentMyBinding>inflateInternal(inflater, R.layout.syxz_fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached.
    return ViewDataBinding.<SyxzFragmentMyBinding>inflateInternal(inflater, R.layout.syxz_fragment_my, null, false, component);
  }

  public static SyxzFragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a syxz_fragment_my layout. bind(View) above reaches
    // here with the default component.
    return (SyxzFragmentMyBinding)bind(component, view, R.layout.syxz_fragment_my);
  }
}
