/*
 * Holds typed references to the views of the syxz_fragment_live_and_act layout (a plain status-bar
 * placeholder View, a FrameLayout container and a CommonTabLayout), plus static factories that
 * inflate that layout or wrap an existing root. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its component-taking
 * twin, which passes the fixed layout id to ViewDataBinding. The layout declares no variables, so
 * there are no setters and callers use the view fields directly.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.selrario.szyapp.R;

public abstract class SyxzFragmentLiveAndActBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  protected SyxzFragmentLiveAndActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusbarView, FrameLayout flContainer, CommonTabLayout tabLayout) {
    // The superclass is set up first. The three final view fields are then assigned once, so a
    // subclass must pass them in the order fakeStatusbarView, flContainer, tabLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusbarView = fakeStatusbarView;
    this.flContainer = flContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static SyxzFragmentLiveAndActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentLiveAndActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentLiveAndActBinding>inflateInternal(inflater, R.layout.syxz_fragment_live_and_act, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentLiveAndActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentLiveAndActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentLiveAndActBinding>inflateInternal(inflater, R.layout.syxz_fragment_live_and_act, null, false, component);
  }

  public static SyxzFragmentLiveAndActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentLiveAndActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a syxz_fragment_live_and_act layout.
    return (SyxzFragmentLiveAndActBinding)bind(component, view, R.layout.syxz_fragment_live_and_act);
  }
}
