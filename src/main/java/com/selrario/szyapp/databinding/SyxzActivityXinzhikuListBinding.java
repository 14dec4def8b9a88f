/*
 * Declares the typed handle for the syxz_activity_xinzhiku_list layout: one final field per view
 * with an id, the nested toolbar binding, and a bindable XinZhiKuListViewModel. Callers get an
 * instance from the inflate or bind factories, which hand the layout resource to ViewDataBinding
 * and cast the result. A subclass fills the fields through the protected constructor and
 * implements setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.news.XinZhiKuListViewModel;

public abstract class SyxzActivityXinzhikuListBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final FrameLayout flQifuCategory;

  /**
   * Binding of the included toolbar layout, not a view; its own fields reach the toolbar views.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llPopContainer;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvQifuCategory;

  @NonNull
  public final TextView tvQifuZonghe;

  @NonNull
  public final TextView tvSub;

  /**
   * Read back through getVm; the subclass's setVm writes it.
   */
  @Bindable
  protected XinZhiKuListViewModel mVm;

  protected SyxzActivityXinzhikuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingBar, FrameLayout flQifuCategory,
      SyxzLayoutToolbarBinding includeToolbar, ImageView ivTag, LinearLayout llPopContainer,
      RelativeLayout rlSub, RecyclerView rv, SmartRefreshLayout smartLayout, TextView tvCateName,
      TextView tvQifuCategory, TextView tvQifuZonghe, TextView tvSub) {
    // _localFieldCount sizes the parent's table of observed objects; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingBar = collapsingBar;
    this.flQifuCategory = flQifuCategory;
    this.includeToolbar = includeToolbar;
    // Marks this binding as the container of the toolbar binding, so rebind requests from the
    // toolbar go through this one.
    setContainedBinding(this.includeToolbar);
    this.ivTag = ivTag;
    this.llPopContainer = llPopContainer;
    this.rlSub = rlSub;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.tvCateName = tvCateName;
    this.tvQifuCategory = tvQifuCategory;
    this.tvQifuZonghe = tvQifuZonghe;
    this.tvSub = tvSub;
  }

  /**
   * Implemented by the subclass, which stores the model into mVm.
   */
  public abstract void setVm(@Nullable XinZhiKuListViewModel vm);

  @Nullable
  public XinZhiKuListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityXinzhikuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityXinzhikuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SyxzActivityXinzhikuListBinding>inflateInternal(inflater, R.layout.syxz_activity_xinzhiku_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityXinzhikuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityXinzhikuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<SyxzActivityXinzhikuListBinding>inflateInternal(inflater, R.layout.syxz_activity_xinzhiku_list, null, false, component);
  }

  public static SyxzActivityXinzhikuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityXinzhikuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the layout id selects this binding
    // type.
    return (SyxzActivityXinzhikuListBinding)bind(component, view, R.layout.syxz_activity_xinzhiku_list);
  }
}
