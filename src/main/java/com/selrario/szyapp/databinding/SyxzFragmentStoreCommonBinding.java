/*
 * Binds the common store fragment layout to its list and its refresh container, with no variables
 * or included layouts. The static inflate and bind methods create the binding from the layout
 * resource or from an existing view.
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

public abstract class SyxzFragmentStoreCommonBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Holds the views located by the subclass; the local field count is passed through unchanged.
   */
  protected SyxzFragmentStoreCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
  }

  /**
   * Default-component form; when attachToRoot is false, root gives layout parameters.
   */
  @NonNull
  public static SyxzFragmentStoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentStoreCommonBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_common, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentStoreCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, parent-less inflation with an explicit component.
   */
  @NonNull
  @Deprecated
  public static SyxzFragmentStoreCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentStoreCommonBinding>inflateInternal(inflater, R.layout.syxz_fragment_store_common, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static SyxzFragmentStoreCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view under this layout id.
   */
  @Deprecated
  public static SyxzFragmentStoreCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentStoreCommonBinding)bind(component, view, R.layout.syxz_fragment_store_common);
  }
}
