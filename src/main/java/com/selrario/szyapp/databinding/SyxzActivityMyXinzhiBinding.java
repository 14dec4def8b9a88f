/*
 * Declares the typed view holder for the syxz_activity_my_xinzhi layout: a container FrameLayout,
 * the included toolbar's own binding and a MyXinzhiViewModel slot. Each inflate and bind overload
 * reaches the data binding library with this layout id. The overloads without a component pass
 * DataBindingUtil's default component. Storing the view model is left to the concrete subclass
 * through setVm, while getVm only reads the protected field.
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
import android.widget.FrameLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiViewModel;

public abstract class SyxzActivityMyXinzhiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @Bindable
  protected MyXinzhiViewModel mVm;

  @NonNull
  public final SyxzLayoutToolbarBinding includeToolbar;

  protected SyxzActivityMyXinzhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, SyxzLayoutToolbarBinding includeToolbar) {
    // _localFieldCount tells the library how many observable slots the subclass will route through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding to this one, so a rebind the toolbar requests is routed through
    // this binding.
    setContainedBinding(this.includeToolbar);
  }

  public abstract void setVm(@Nullable MyXinzhiViewModel vm);

  @Nullable
  public MyXinzhiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityMyXinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyXinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and inflateInternal returns the
    // binding made for the new view tree.
    return ViewDataBinding.<SyxzActivityMyXinzhiBinding>inflateInternal(inflater, R.layout.syxz_activity_my_xinzhi, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityMyXinzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyXinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree gets no layout params from one and is attached
    // nowhere.
    return ViewDataBinding.<SyxzActivityMyXinzhiBinding>inflateInternal(inflater, R.layout.syxz_activity_my_xinzhi, null, false, component);
  }

  public static SyxzActivityMyXinzhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMyXinzhiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from syxz_activity_my_xinzhi.
    return (SyxzActivityMyXinzhiBinding)bind(component, view, R.layout.syxz_activity_my_xinzhi);
  }
}
