/*
 * Typed references to the three views of the syxz_fragment_message layout (a plain status-bar
 * placeholder View, a RecyclerView and a SmartRefreshLayout), plus static factories that inflate
 * the layout or wrap an existing root. The layout declares no variables, so nothing is bound
 * automatically and callers configure rv and smartLayout themselves. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the ones that pass the
 * layout id to ViewDataBinding.
 */
package com.selrario.szyapp.databinding;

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

public abstract class SyxzFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected SyxzFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusbarView, RecyclerView rv, SmartRefreshLayout smartLayout) {
    // The superclass is set up first, then the final view fields. A subclass must pass them in the
    // order fakeStatusbarView, rv, smartLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusbarView = fakeStatusbarView;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentMessageBinding>inflateInternal(inflater, R.layout.syxz_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not turn the root's layout attributes into
    // LayoutParams, and the returned view stays detached.
    return ViewDataBinding.<SyxzFragmentMessageBinding>inflateInternal(inflater, R.layout.syxz_fragment_message, null, false, component);
  }

  public static SyxzFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentMessageBinding)bind(component, view, R.layout.syxz_fragment_message);
  }
}
