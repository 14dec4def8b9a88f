/*
 * Binds the layout syxz_fragment_xinzhicolledge to a XinzhiCollegeVm and exposes its app bar,
 * refresh layout and RecyclerView as typed fields. Every inflate and bind factory targets that one
 * layout resource, and the overloads without a component use DataBindingUtil's default. Storing
 * the vm and updating the views is left to the subclass's setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.college.XinzhiCollegeVm;

public abstract class SyxzFragmentXinzhicolledgeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Returned by getVm and written by the subclass's setVm after it has registered for the vm's
   * change events.
   */
  @Bindable
  protected XinzhiCollegeVm mVm;

  protected SyxzFragmentXinzhicolledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.refreshLayout = refreshLayout;
    // Only these three views are exposed; the stateful root that receives the vm's state
    // controller stays private to the subclass.
    this.rv = rv;
  }

  public abstract void setVm(@Nullable XinzhiCollegeVm vm);

  @Nullable
  public XinzhiCollegeVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentXinzhicolledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentXinzhicolledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<SyxzFragmentXinzhicolledgeBinding>inflateInternal(inflater, R.layout.syxz_fragment_xinzhicolledge, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentXinzhicolledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentXinzhicolledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no container layout parameters.
    return ViewDataBinding.<SyxzFragmentXinzhicolledgeBinding>inflateInternal(inflater, R.layout.syxz_fragment_xinzhicolledge, null, false, component);
  }

  public static SyxzFragmentXinzhicolledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentXinzhicolledgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, and the cast relies on the binding found for it being
    // of this type.
    return (SyxzFragmentXinzhicolledgeBinding)bind(component, view, R.layout.syxz_fragment_xinzhicolledge);
  }
}
