/*
 * Declares the binding for syxz_layout_discovery_list_fragment. It has no bindable variables and
 * only exposes three views from that layout: an ImageView, a SlidingTabLayout and a
 * CustomViewPager. The static inflate overloads call ViewDataBinding.inflateInternal with this
 * layout's id, and the no-component forms supply DataBindingUtil's default component. bind casts
 * the library's result to this type. With no variables to bind, callers use this class only to get
 * typed access to the three views rather than looking them up by id.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.widget.CustomViewPager;

public abstract class SyxzLayoutDiscoveryListFragmentBinding extends ViewDataBinding {
  /**
   * Marked non-null, so it is present in the layout for every instance; its behaviour is left to
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView ivManagerChannelNav;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The concrete binding passes in the three views it found in the layout; they are stored once
   * and never replaced.
   */
  protected SyxzLayoutDiscoveryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivManagerChannelNav, SlidingTabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManagerChannelNav = ivManagerChannelNav;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SyxzLayoutDiscoveryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDiscoveryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; the layout id fixes which layout gets
    // inflated.
    return ViewDataBinding.<SyxzLayoutDiscoveryListFragmentBinding>inflateInternal(inflater, R.layout.syxz_layout_discovery_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutDiscoveryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutDiscoveryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<SyxzLayoutDiscoveryListFragmentBinding>inflateInternal(inflater, R.layout.syxz_layout_discovery_list_fragment, null, false, component);
  }

  public static SyxzLayoutDiscoveryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutDiscoveryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an already-inflated view, and the
    // result is cast to this type.
    return (SyxzLayoutDiscoveryListFragmentBinding)bind(component, view, R.layout.syxz_layout_discovery_list_fragment);
  }
}
