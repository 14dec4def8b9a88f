/*
 * Exposes the views of the lectotype detail activity layout as typed final fields and ties them to
 * a LectotypeDetailVm view model held in mDetail. Callers get an instance from one of the inflate
 * overloads, which build the view hierarchy from R.layout.syxz_activity_lectotype_detail, or from
 * bind, which wraps a hierarchy already inflated from that layout. Each non-deprecated factory
 * forwards to a deprecated twin, passing DataBindingUtil's default component, and that twin hands
 * the layout id to the ViewDataBinding base. The view model goes in through the abstract setDetail
 * and comes back out through getDetail.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailVm;
import com.selrario.szyapp.widget.X5WebView;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzActivityLectotypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favDocLayout;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so toolbar views
   * are reached through it.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ImageView ivDocFav;

  @NonNull
  public final ImageView ivDocShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llDiscountInfo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout llXinzhihao;

  @NonNull
  public final RecyclerView rvAboutArticles;

  @NonNull
  public final RecyclerView rvMoreProducts;

  @NonNull
  public final FrameLayout shareDocLayout;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvMpName;

  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvOrPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final X5WebView webView;

  @NonNull
  public final LinearLayout webViewBottomContent;

  @Bindable
  protected LectotypeDetailVm mDetail;

  /**
   * The base class receives the root view and _localFieldCount, the number of observed fields it
   * tracks. Every view argument is stored unchanged, so callers must pass them in exactly this
   * positional order.
   */
  protected SyxzActivityLectotypeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout favDocLayout, ImageView imgIcon,
      SyxzLayoutToolbarBinding includeTb, ImageView ivDocFav, ImageView ivDocShare,
      ImageView ivThumb, ImageView ivValue, LinearLayout llDiscountInfo, LinearLayout llHead,
      LinearLayout llMore, LinearLayout llShare, LinearLayout llValue, LinearLayout llXinzhihao,
      RecyclerView rvAboutArticles, RecyclerView rvMoreProducts, FrameLayout shareDocLayout,
      SimpleStatefulLayout stateLayout, TextView tvBrief, TextView tvBuy, TextView tvHeaderName,
      TextView tvMpName, LinearLayout tvName, TextView tvOrPrice, TextView tvPrice, TextView tvSub,
      TextView tvUserName, X5WebView webView, LinearLayout webViewBottomContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favDocLayout = favDocLayout;
    this.imgIcon = imgIcon;
    this.includeTb = includeTb;
    // Registers the included toolbar binding with this one so the base class runs its pending
    // bindings together with this binding's. It must follow the assignment because it reads
    // includeTb.
    setContainedBinding(this.includeTb);
    this.ivDocFav = ivDocFav;
    this.ivDocShare = ivDocShare;
    this.ivThumb = ivThumb;
    this.ivValue = ivValue;
    this.llDiscountInfo = llDiscountInfo;
    this.llHead = llHead;
    this.llMore = llMore;
    this.llShare = llShare;
    this.llValue = llValue;
    this.llXinzhihao = llXinzhihao;
    this.rvAboutArticles = rvAboutArticles;
    this.rvMoreProducts = rvMoreProducts;
    this.shareDocLayout = shareDocLayout;
    this.stateLayout = stateLayout;
    this.tvBrief = tvBrief;
    this.tvBuy = tvBuy;
    this.tvHeaderName = tvHeaderName;
    this.tvMpName = tvMpName;
    this.tvName = tvName;
    this.tvOrPrice = tvOrPrice;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvUserName = tvUserName;
    this.webView = webView;
    this.webViewBottomContent = webViewBottomContent;
  }

  /**
   * Abstract, so a concrete subclass decides how the view model is stored and pushed into the
   * views. A null argument is allowed.
   */
  public abstract void setDetail(@Nullable LectotypeDetailVm detail);

  @Nullable
  public LectotypeDetailVm getDetail() {
    return mDetail;
  }

  @NonNull
  public static SyxzActivityLectotypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityLectotypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root. Otherwise root only supplies
    // layout parameters for the top view, following LayoutInflater's rules.
    return ViewDataBinding.<SyxzActivityLectotypeDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_lectotype_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityLectotypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityLectotypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view is detached and the
    // caller still has to place it, for example with setContentView.
    return ViewDataBinding.<SyxzActivityLectotypeDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_lectotype_detail, null, false, component);
  }

  public static SyxzActivityLectotypeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLectotypeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout. The base result is cast
    // to this binding type.
    return (SyxzActivityLectotypeDetailBinding)bind(component, view, R.layout.syxz_activity_lectotype_detail);
  }
}
