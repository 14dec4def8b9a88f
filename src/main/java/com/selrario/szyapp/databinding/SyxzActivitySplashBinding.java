/*
 * Holds typed references to the splash layout's launcher ImageView and its ViewPager, and offers
 * static inflate and bind entry points for that layout. It declares no bindable variable and no
 * setter, so it carries no view model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrario.szyapp.R;

public abstract class SyxzActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLauncherScreen;

  @NonNull
  public final ViewPager viewPager;

  protected SyxzActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLauncherScreen, ViewPager viewPager) {
    // There are no included layouts, so, unlike the other screen bindings, nothing is passed to
    // setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLauncherScreen = ivLauncherScreen;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SyxzActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; passing a parent with attachToRoot false
    // resolves layout params against it without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySplashBinding>inflateInternal(inflater, R.layout.syxz_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and its root layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySplashBinding>inflateInternal(inflater, R.layout.syxz_activity_splash, null, false, component);
  }

  /**
   * Binds to an already inflated splash view instead of creating a new hierarchy.
   */
  public static SyxzActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzActivitySplashBinding)bind(component, view, R.layout.syxz_activity_splash);
  }
}
