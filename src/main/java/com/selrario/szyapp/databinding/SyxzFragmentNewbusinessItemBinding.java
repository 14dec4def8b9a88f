/*
 * Gives typed access to a layout made of a SmartRefreshLayout wrapping a RecyclerView, plus static
 * inflate and bind helpers for it. The no-component overloads fetch DataBindingUtil's default
 * component and delegate to the component overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.syxz_fragment_newbusiness_item and cast the result to this type. The views
 * themselves come from a subclass through the protected constructor.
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

public abstract class SyxzFragmentNewbusinessItemBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes its observed-field count and the two views in this order.
   */
  protected SyxzFragmentNewbusinessItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static SyxzFragmentNewbusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentNewbusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentNewbusinessItemBinding>inflateInternal(inflater, R.layout.syxz_fragment_newbusiness_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentNewbusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentNewbusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached.
    return ViewDataBinding.<SyxzFragmentNewbusinessItemBinding>inflateInternal(inflater, R.layout.syxz_fragment_newbusiness_item, null, false, component);
  }

  public static SyxzFragmentNewbusinessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentNewbusinessItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to this layout.
    return (SyxzFragmentNewbusinessItemBinding)bind(component, view, R.layout.syxz_fragment_newbusiness_item);
  }
}
