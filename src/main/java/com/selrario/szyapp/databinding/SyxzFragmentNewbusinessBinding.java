/*
 * Gives typed access to a layout's search frame, channel-manager image, sliding tab strip and
 * custom view pager, and offers static ways to inflate that layout or bind an existing view to it.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.syxz_fragment_newbusiness, using DataBindingUtil's default component when none is
 * passed. A concrete subclass supplies the view instances through the protected constructor; no
 * bindable variables are declared.
 */
package com.selrario.szyapp.databinding;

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
import com.selrario.szyapp.widget.CustomViewPager;

public abstract class SyxzFragmentNewbusinessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivManagerChannelNav;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount goes up to ViewDataBinding to size its observer slots; the subclass must pass
   * the views in this parameter order.
   */
  protected SyxzFragmentNewbusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSearch, ImageView ivManagerChannelNav, SlidingTabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.ivManagerChannelNav = ivManagerChannelNav;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SyxzFragmentNewbusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentNewbusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentNewbusinessBinding>inflateInternal(inflater, R.layout.syxz_fragment_newbusiness, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentNewbusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentNewbusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<SyxzFragmentNewbusinessBinding>inflateInternal(inflater, R.layout.syxz_fragment_newbusiness, null, false, component);
  }

  public static SyxzFragmentNewbusinessBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentNewbusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentNewbusinessBinding)bind(component, view, R.layout.syxz_fragment_newbusiness);
  }
}
