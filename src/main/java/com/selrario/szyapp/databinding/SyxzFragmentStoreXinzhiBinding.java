/*
 * Binding class for the store-xinzhi fragment layout, holding its list and refresh container once
 * the layout is inflated or an existing view is bound. The constructor only stores views that a
 * subclass has already found. Static helpers wrap the data-binding library for
 * R.layout.syxz_fragment_store_xinzhi, using the default component in the overloads that take
 * none.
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

public abstract class SyxzFragmentStoreXinzhiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected SyxzFragmentStoreXinzhiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SyxzFragmentStoreXinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreXinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id; if attachToRoot is false, root only lends layout params.
    return ViewDataBinding.<SyxzFragmentStoreXinzhiBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_xinzhi, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentStoreXinzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreXinzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view arrives without layout params.
    return ViewDataBinding.<SyxzFragmentStoreXinzhiBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_xinzhi, null, false, component);
  }

  public static SyxzFragmentStoreXinzhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentStoreXinzhiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view's layout is this one; otherwise the binding produced has another type and
    // the cast throws.
    return (SyxzFragmentStoreXinzhiBinding)bind(component, view, R.layout.syxz_fragment_store_xinzhi);
  }
}
