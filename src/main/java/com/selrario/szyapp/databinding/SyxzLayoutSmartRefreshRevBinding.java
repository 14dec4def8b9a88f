/*
 * Exposes the RecyclerView and SmartRefreshLayout of the syxz_layout_smart_refresh_rev layout as
 * final fields, with no bindable variables. A subclass finds the two views and passes them to the
 * constructor. The inflate and bind methods create or attach an instance, and the overloads
 * without a component pass DataBindingUtil's default one.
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

public abstract class SyxzLayoutSmartRefreshRevBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Receives views that are already found, so this class does no view lookup of its own.
   */
  protected SyxzLayoutSmartRefreshRevBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzLayoutSmartRefreshRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSmartRefreshRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<SyxzLayoutSmartRefreshRevBinding>inflateInternal(inflater, R.layout.syxz_layout_smart_refresh_rev, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutSmartRefreshRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutSmartRefreshRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<SyxzLayoutSmartRefreshRevBinding>inflateInternal(inflater, R.layout.syxz_layout_smart_refresh_rev, null, false, component);
  }

  public static SyxzLayoutSmartRefreshRevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutSmartRefreshRevBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (SyxzLayoutSmartRefreshRevBinding)bind(component, view, R.layout.syxz_layout_smart_refresh_rev);
  }
}
