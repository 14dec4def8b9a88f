/*
 * Holds typed references to the three views of the syxz_fragment_dingyue layout and offers static
 * ways to inflate it or bind an existing view to it. A subclass passes the views into the
 * constructor, and they are stored in final fields. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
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

public abstract class SyxzFragmentDingyueBinding extends ViewDataBinding {
  @NonNull
  public final View noLoginPage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Views must come in this order. noLoginPage is typed only as View, so any view can be passed
   * for it.
   */
  protected SyxzFragmentDingyueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noLoginPage, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLoginPage = noLoginPage;
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzFragmentDingyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDingyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syxz_fragment_dingyue and returns its binding, cast to this type.
    return ViewDataBinding.<SyxzFragmentDingyueBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_fragment_dingyue, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentDingyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDingyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<SyxzFragmentDingyueBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_fragment_dingyue, null, false, component);
  }

  @NonNull
  public static SyxzFragmentDingyueBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDingyueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of syxz_fragment_dingyue.
    return (SyxzFragmentDingyueBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_fragment_dingyue);
  }
}
