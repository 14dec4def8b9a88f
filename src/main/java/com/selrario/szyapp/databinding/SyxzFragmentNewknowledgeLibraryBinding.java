/*
 * Gives typed access to a layout holding a sliding tab strip and a custom view pager, with static
 * helpers to inflate it or bind an existing view. The overloads without a component fill in
 * DataBindingUtil's default component. Every path ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.syxz_fragment_newknowledge_library. A subclass passes the two views through the
 * protected constructor; no variables are declared.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.widget.CustomViewPager;

public abstract class SyxzFragmentNewknowledgeLibraryBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameter order must match what the subclass passes: tab strip first, then pager.
   */
  protected SyxzFragmentNewknowledgeLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SyxzFragmentNewknowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time and forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentNewknowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentNewknowledgeLibraryBinding>inflateInternal(inflater, R.layout.syxz_fragment_newknowledge_library, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentNewknowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentNewknowledgeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the view is
    // returned detached.
    return ViewDataBinding.<SyxzFragmentNewknowledgeLibraryBinding>inflateInternal(inflater, R.layout.syxz_fragment_newknowledge_library, null, false, component);
  }

  public static SyxzFragmentNewknowledgeLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentNewknowledgeLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id to this type.
    return (SyxzFragmentNewknowledgeLibraryBinding)bind(component, view, R.layout.syxz_fragment_newknowledge_library);
  }
}
