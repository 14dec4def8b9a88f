/*
 * Creates or attaches bindings for the syxz_fragment_home_dingyue_item layout. The
 * inflate(inflater, root, attachToRoot) and inflate(inflater) forms look up DataBindingUtil's
 * default component and delegate to the deprecated forms that take a component, which call
 * ViewDataBinding.inflateInternal with the layout resource. bind(view) delegates the same way to
 * its component form. No views or variables are exposed, so callers reach only the root through
 * the base class.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzFragmentHomeDingyueItemBinding extends ViewDataBinding {
  protected SyxzFragmentHomeDingyueItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SyxzFragmentHomeDingyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentHomeDingyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false, so passing the real parent
    // keeps the item's width and height attributes in effect.
    return ViewDataBinding.<SyxzFragmentHomeDingyueItemBinding>inflateInternal(inflater, R.layout.syxz_fragment_home_dingyue_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentHomeDingyueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentHomeDingyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzFragmentHomeDingyueItemBinding>inflateInternal(inflater, R.layout.syxz_fragment_home_dingyue_item, null, false, component);
  }

  public static SyxzFragmentHomeDingyueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzFragmentHomeDingyueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzFragmentHomeDingyueItemBinding)bind(component, view, R.layout.syxz_fragment_home_dingyue_item);
  }
}
