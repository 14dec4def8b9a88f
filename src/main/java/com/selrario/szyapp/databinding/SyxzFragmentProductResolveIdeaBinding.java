/*
 * Gives typed access to a layout with a RecyclerView, a SmartRefreshLayout and a
 * SimpleStatefulLayout, and carries one bindable ProductVm variable. Callers set the view model
 * through setVm, which a concrete subclass must implement to store mVm and schedule a rebind;
 * getVm only reads the stored field. Static inflate and bind overloads all resolve to
 * R.layout.syxz_fragment_product_resolve_idea, falling back to DataBindingUtil's default component
 * when none is given.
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
import com.selrario.szyapp.module.xinzhihao.fragment.ProductVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentProductResolveIdeaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  /**
   * Set by the subclass's setVm; stays null until a view model is supplied.
   */
  @Bindable
  protected ProductVm mVm;

  /**
   * The subclass passes its observed-field count and the three views in this order.
   */
  protected SyxzFragmentProductResolveIdeaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SmartRefreshLayout smartLayout,
      SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * Implementations decide how the layout reacts to the new view model; null is allowed by the
   * annotation.
   */
  public abstract void setVm(@Nullable ProductVm vm);

  @Nullable
  public ProductVm getVm() {
    // Returns null before any setVm call.
    return mVm;
  }

  @NonNull
  public static SyxzFragmentProductResolveIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentProductResolveIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here or in the parentless variant below, always with this
    // layout id.
    return ViewDataBinding.<SyxzFragmentProductResolveIdeaBinding>inflateInternal(inflater, R.layout.syxz_fragment_product_resolve_idea, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentProductResolveIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentProductResolveIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SyxzFragmentProductResolveIdeaBinding>inflateInternal(inflater, R.layout.syxz_fragment_product_resolve_idea, null, false, component);
  }

  public static SyxzFragmentProductResolveIdeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentProductResolveIdeaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was inflated from this layout and casts the result.
    return (SyxzFragmentProductResolveIdeaBinding)bind(component, view, R.layout.syxz_fragment_product_resolve_idea);
  }
}
