/*
 * Declares the typed binding for the live-or-act layout: it exposes the container frame and the
 * included toolbar binding, and holds a vm slot. The static inflate and bind methods resolve the
 * layout resource and return the concrete binding; the overloads without a component argument fall
 * back to the default binding component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;

public abstract class SyxzActivityLiveOrActBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final SyxzLayoutToolbarBinding includeToolbar;

  @Bindable
  protected BaseViewModel mVm;

  protected SyxzActivityLiveOrActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, SyxzLayoutToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeToolbar = includeToolbar;
    // Registers the included toolbar binding as a child of this binding.
    setContainedBinding(this.includeToolbar);
  }

  /**
   * Each subclass decides whether storing the model also marks dirty bits or schedules a rebind.
   */
  public abstract void setVm(BaseViewModel vm);

  public BaseViewModel getVm() {
    return mVm;
  }

  public static SyxzActivityLiveOrActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument form, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLiveOrActBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzActivityLiveOrActBinding>inflateInternal(inflater, R.layout.syxz_activity_live_or_act, root, attachToRoot, component);
  }

  public static SyxzActivityLiveOrActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLiveOrActBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the layout is inflated on its own and the caller must
    // attach the returned root.
    return ViewDataBinding.<SyxzActivityLiveOrActBinding>inflateInternal(inflater, R.layout.syxz_activity_live_or_act, null, false, component);
  }

  public static SyxzActivityLiveOrActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityLiveOrActBinding bind(View view,
      Object component) {
    // The view must come from this layout; the cast relies on the binding returned for this layout
    // resource.
    return (SyxzActivityLiveOrActBinding)bind(component, view, R.layout.syxz_activity_live_or_act);
  }
}
