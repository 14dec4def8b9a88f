/*
 * Binds the store fragment layout to its list, refresh container and state layout, plus an
 * optional StoreVm. The inflate and bind methods create an instance from the layout resource or
 * from an existing view. The subclass supplies setVm and the logic that applies the view model to
 * the views. Callers set the view model after obtaining the binding and can read it back through
 * getVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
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
import com.selrario.szyapp.module.xinzhihao.store.fragment.StoreVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentStoreBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The root view of the layout; the concrete subclass sets its controller from the view model.
   */
  @NonNull
  public final SimpleStatefulLayout stateLayout;

  /**
   * Null until setVm supplies a value.
   */
  @Bindable
  protected StoreVm mVm;

  protected SyxzFragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartLayout, SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * Implemented by the subclass, which also registers for the view model's change events; a null
   * argument clears the view model.
   */
  public abstract void setVm(@Nullable StoreVm vm);

  @Nullable
  public StoreVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only gives layout parameters.
   */
  @NonNull
  public static SyxzFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static SyxzFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentStoreBinding>inflateInternal(inflater, R.layout.syxz_fragment_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static SyxzFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentStoreBinding>inflateInternal(inflater, R.layout.syxz_fragment_store, null, false, component);
  }

  public static SyxzFragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view under this layout id.
   */
  @Deprecated
  public static SyxzFragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentStoreBinding)bind(component, view, R.layout.syxz_fragment_store);
  }
}
