/*
 * Base type for the binding of layout syxz_layout_fragment_home. It holds its search frame,
 * channel-manager icon, SlidingTabLayout and CustomViewPager, and the bindable SyxzHomeViewModel
 * mVm that a subclass writes in setVm. The static inflate methods build the view tree and binding
 * from the layout resource, and bind attaches one to an already inflated view. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.xinzhiku.SyxzHomeViewModel;
import com.selrario.szyapp.widget.CustomViewPager;

public abstract class SyxzLayoutFragmentHomeBinding extends ViewDataBinding {

  public final FrameLayout flSearch;

  public final ImageView ivManagerChannelNav;

  public final SlidingTabLayout tabLayout;

  public final CustomViewPager viewPager;

  /**
   * The view model for this layout. It is written only through a subclass's setVm and read back
   * unchanged, possibly null, by getVm.
   */
  @Bindable
  protected SyxzHomeViewModel mVm;

  protected SyxzLayoutFragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSearch, ImageView ivManagerChannelNav,
      SlidingTabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.ivManagerChannelNav = ivManagerChannelNav;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable SyxzHomeViewModel Vm);

  @Nullable
  public SyxzHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzLayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SyxzLayoutFragmentHomeBinding>inflateInternal(inflater, R.layout.syxz_layout_fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SyxzLayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<SyxzLayoutFragmentHomeBinding>inflateInternal(inflater, R.layout.syxz_layout_fragment_home, null, false, bindingComponent);
  }

  public static SyxzLayoutFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutFragmentHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from syxz_layout_fragment_home.
    return (SyxzLayoutFragmentHomeBinding)bind(bindingComponent, view, R.layout.syxz_layout_fragment_home);
  }
}
