/*
 * Binds the layout syxz_fragment_xinzhi_nav_content_list to a XinzhiNavContentVm and holds typed
 * references to its included toolbar binding, its list, its refresh container and its stateful
 * container. Every static inflate and bind factory resolves to that one layout resource, and the
 * overloads without a component pass DataBindingUtil's default component. The view model is kept
 * in mVm, but storing it and pushing its values into the views is left to the concrete subclass
 * through setVm.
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
import com.selrario.szyapp.module.home.xzlist.XinzhiNavContentVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentXinzhiNavContentListBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  /**
   * Read back by getVm and written in the subclass's setVm, which first registers for the new vm's
   * change events.
   */
  @Bindable
  protected XinzhiNavContentVm mVm;

  protected SyxzFragmentXinzhiNavContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeToolbar, RecyclerView rv,
      SmartRefreshLayout smartLayout, SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the included toolbar binding as a child of this one, so the toolbar is handled as
    // part of this binding rather than on its own.
    setContainedBinding(this.includeToolbar);
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setVm(@Nullable XinzhiNavContentVm vm);

  @Nullable
  public XinzhiNavContentVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentXinzhiNavContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentXinzhiNavContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<SyxzFragmentXinzhiNavContentListBinding>inflateInternal(inflater, R.layout.syxz_fragment_xinzhi_nav_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentXinzhiNavContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentXinzhiNavContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SyxzFragmentXinzhiNavContentListBinding>inflateInternal(inflater, R.layout.syxz_fragment_xinzhi_nav_content_list, null, false, component);
  }

  public static SyxzFragmentXinzhiNavContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentXinzhiNavContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from this layout, and the cast relies on the binding found for it
    // being of this type.
    return (SyxzFragmentXinzhiNavContentListBinding)bind(component, view, R.layout.syxz_fragment_xinzhi_nav_content_list);
  }
}
