/*
 * Declares the typed binding for the syxz_layout_detail_focus layout, which holds one bindable
 * DetailVm handler and no view fields. The static factories either inflate that layout or attach
 * to a view that is already inflated. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their component-taking versions, which call into
 * ViewDataBinding with this layout's id. The subclass SyxzLayoutDetailFocusBindingImpl supplies
 * setHandler and the view updates, so mHandler is read here but only written there.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutDetailFocusBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setter can store it; the getter below only reads it back.
   */
  @Bindable
  protected DetailVm mHandler;

  protected SyxzLayoutDetailFocusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the handler must also mark the binding dirty and schedule a rebind,
   * which the subclass does.
   */
  public abstract void setHandler(@Nullable DetailVm vm);

  @Nullable
  public DetailVm getHandler() {
    return mHandler;
  }

  @NonNull
  public static SyxzLayoutDetailFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDetailFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the layout id is what fixes which layout gets
    // inflated and which binding is built.
    return ViewDataBinding.<SyxzLayoutDetailFocusBinding>inflateInternal(inflater, R.layout.syxz_layout_detail_focus, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutDetailFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDetailFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<SyxzLayoutDetailFocusBinding>inflateInternal(inflater, R.layout.syxz_layout_detail_focus, null, false, component);
  }

  public static SyxzLayoutDetailFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutDetailFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (SyxzLayoutDetailFocusBinding)bind(component, view, R.layout.syxz_layout_detail_focus);
  }
}
