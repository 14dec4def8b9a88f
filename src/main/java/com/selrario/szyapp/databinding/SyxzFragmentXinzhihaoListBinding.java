/*
 * Binds the layout syxz_fragment_xinzhihao_list to a XinzhihaoVm and exposes its RecyclerView and
 * SmartRefreshLayout as typed fields. Every inflate and bind factory targets that one layout
 * resource, and the overloads without a component use DataBindingUtil's default. The variable is
 * named xinzhihaoVm, so its getter and setter carry that name rather than a plain vm. Storing it
 * and pushing its values to the views is left to a subclass through setXinzhihaoVm.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.sub.XinzhihaoVm;

public abstract class SyxzFragmentXinzhihaoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Read back by getXinzhihaoVm; nothing in this class assigns it, so it stays null until a
   * subclass's setXinzhihaoVm stores a value.
   */
  @Bindable
  protected XinzhihaoVm mXinzhihaoVm;

  protected SyxzFragmentXinzhihaoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  public abstract void setXinzhihaoVm(@Nullable XinzhihaoVm xinzhihaoVm);

  @Nullable
  public XinzhihaoVm getXinzhihaoVm() {
    return mXinzhihaoVm;
  }

  @NonNull
  public static SyxzFragmentXinzhihaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentXinzhihaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<SyxzFragmentXinzhihaoListBinding>inflateInternal(inflater, R.layout.syxz_fragment_xinzhihao_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentXinzhihaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentXinzhihaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<SyxzFragmentXinzhihaoListBinding>inflateInternal(inflater, R.layout.syxz_fragment_xinzhihao_list, null, false, component);
  }

  public static SyxzFragmentXinzhihaoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentXinzhihaoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, and the cast relies on the binding found for it being
    // of this type.
    return (SyxzFragmentXinzhihaoListBinding)bind(component, view, R.layout.syxz_fragment_xinzhihao_list);
  }
}
