/*
 * Declares the typed handle for the syxz_fragment_home layout, exposing the tab layout and the
 * view pager and holding one HomeViewModel variable. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding. A concrete subclass implements setHomeVm, and
 * getHomeVm returns the last value set, or null.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.HomeViewModel;
import com.selrario.szyapp.widget.CustomViewPager;

public abstract class SyxzFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected HomeViewModel mHomeVm;

  protected SyxzFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; implementations store the value and schedule a rebind.
   */
  public abstract void setHomeVm(@Nullable HomeViewModel homeVm);

  @Nullable
  public HomeViewModel getHomeVm() {
    return mHomeVm;
  }

  @NonNull
  public static SyxzFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; the result is cast to this layout's
    // binding.
    return (SyxzFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return (SyxzFragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_home, null, false, component);
  }

  public static SyxzFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of syxz_fragment_home for the cast to hold.
    return (SyxzFragmentHomeBinding)bind(component, view, R.layout.syxz_fragment_home);
  }
}
