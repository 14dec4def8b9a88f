/*
 * Binds the shopping-mall fragment layout to typed view references and an optional ShoppingMallVm.
 * The static inflate and bind methods create an instance either from the layout resource or from a
 * view that is already inflated. The concrete subclass supplies setVm and the binding logic. The
 * constructor receives every view already located and stores each one in a final field. Callers
 * get a binding first, then pass in a view model through setVm, and can read it back with getVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.mall.ShoppingMallHeaderView;
import com.selrario.szyapp.module.mall.ShoppingMallVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentShoppingMallBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding of the included banner header layout rather than a plain view; the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final SyxzLayoutShoppingMallHeaderBannerBinding includeBannerHeader;

  /**
   * Holds the binding of the included toolbar layout, registered as contained just like the banner
   * header.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final RecyclerView rv;

  /**
   * Eight header views numbered 2 to 9, each exposed as its own field rather than gathered in an
   * array.
   */
  @NonNull
  public final ShoppingMallHeaderView shopHeader2;

  @NonNull
  public final ShoppingMallHeaderView shopHeader3;

  @NonNull
  public final ShoppingMallHeaderView shopHeader4;

  @NonNull
  public final ShoppingMallHeaderView shopHeader5;

  @NonNull
  public final ShoppingMallHeaderView shopHeader6;

  @NonNull
  public final ShoppingMallHeaderView shopHeader7;

  @NonNull
  public final ShoppingMallHeaderView shopHeader8;

  @NonNull
  public final ShoppingMallHeaderView shopHeader9;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The state layout whose controller the subclass takes from the view model on each binding pass.
   */
  @NonNull
  public final SimpleStatefulLayout stateLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The current view model; it is null until setVm supplies one, and setVm may set it back to
   * null.
   */
  @Bindable
  protected ShoppingMallVm mVm;

  /**
   * The subclass passes in the views it found, along with the local field count, which is the
   * number of observable sources it tracks.
   */
  protected SyxzFragmentShoppingMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, SyxzLayoutShoppingMallHeaderBannerBinding includeBannerHeader,
      SyxzLayoutToolbarBinding includeTb, RecyclerView rv, ShoppingMallHeaderView shopHeader2,
      ShoppingMallHeaderView shopHeader3, ShoppingMallHeaderView shopHeader4,
      ShoppingMallHeaderView shopHeader5, ShoppingMallHeaderView shopHeader6,
      ShoppingMallHeaderView shopHeader7, ShoppingMallHeaderView shopHeader8,
      ShoppingMallHeaderView shopHeader9, SmartRefreshLayout smartLayout,
      SimpleStatefulLayout stateLayout, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeBannerHeader = includeBannerHeader;
    // Each included binding is registered as contained right after it is assigned, so the base
    // class knows it belongs to this binding.
    setContainedBinding(this.includeBannerHeader);
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
    this.rv = rv;
    this.shopHeader2 = shopHeader2;
    this.shopHeader3 = shopHeader3;
    this.shopHeader4 = shopHeader4;
    this.shopHeader5 = shopHeader5;
    this.shopHeader6 = shopHeader6;
    this.shopHeader7 = shopHeader7;
    this.shopHeader8 = shopHeader8;
    this.shopHeader9 = shopHeader9;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the concrete subclass can register for the view model's change events and
   * schedule a rebind; a null argument clears the view model.
   */
  public abstract void setVm(@Nullable ShoppingMallVm vm);

  @Nullable
  public ShoppingMallVm getVm() {
    return mVm;
  }

  /**
   * Convenience form that uses the default binding component; when attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static SyxzFragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the shopping-mall layout with an explicit binding component; it is marked deprecated
   * in favour of the form without one.
   */
  @NonNull
  @Deprecated
  public static SyxzFragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentShoppingMallBinding>inflateInternal(inflater, R.layout.syxz_fragment_shopping_mall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static SyxzFragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<SyxzFragmentShoppingMallBinding>inflateInternal(inflater, R.layout.syxz_fragment_shopping_mall, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static SyxzFragmentShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentShoppingMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (SyxzFragmentShoppingMallBinding)bind(component, view, R.layout.syxz_fragment_shopping_mall);
  }
}
