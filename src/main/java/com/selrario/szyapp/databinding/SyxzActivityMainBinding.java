/*
 * Declares the binding for the main screen layout. It holds final references to the content and
 * splash containers, the launcher image, the bottom navigation, the view pager and a nested
 * binding for the included interest-setting layout. It also has @Bindable fields for a MainVm and
 * a ColorStateList. Static inflate and bind methods create it from syxz_activity_main through
 * ViewDataBinding, and SyxzActivityMainBindingImpl supplies the setters and the refresh logic.
 */
package com.selrario.szyapp.databinding;

import android.content.res.ColorStateList;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainVm;

public abstract class SyxzActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final LinearLayout flMainContent;

  @NonNull
  public final FrameLayout flSplashContainer;

  /**
   * This is a binding object rather than a view: the included layout keeps its own binding, which
   * this one holds and refreshes.
   */
  @NonNull
  public final SyxzActivityInterestSettingBinding includeInterestSetting;

  @NonNull
  public final ImageView ivLauncherScreen;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setColorSateList and used to tint the navigation icons; null until
   * set.
   */
  @Bindable
  protected ColorStateList mColorSateList;

  /**
   * Stored by setVm; no view in this layout is updated from it.
   */
  @Bindable
  protected MainVm mVm;

  protected SyxzActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentContainer, LinearLayout flMainContent, FrameLayout flSplashContainer,
      SyxzActivityInterestSettingBinding includeInterestSetting, ImageView ivLauncherScreen,
      BottomNavigationView navigation, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentContainer = flContentContainer;
    this.flMainContent = flMainContent;
    this.flSplashContainer = flSplashContainer;
    this.includeInterestSetting = includeInterestSetting;
    // Registers the included binding with this one as its container, so it is handled as part of
    // this binding.
    setContainedBinding(this.includeInterestSetting);
    this.ivLauncherScreen = ivLauncherScreen;
    this.navigation = navigation;
    this.viewPager = viewPager;
  }

  public abstract void setColorSateList(@Nullable ColorStateList colorSateList);

  public abstract void setVm(@Nullable MainVm vm);

  @Nullable
  public ColorStateList getColorSateList() {
    return mColorSateList;
  }

  @Nullable
  public MainVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overload that fills in DataBindingUtil's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityMainBinding>inflateInternal(inflater, R.layout.syxz_activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static SyxzActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached.
    return ViewDataBinding.<SyxzActivityMainBinding>inflateInternal(inflater, R.layout.syxz_activity_main, null, false, component);
  }

  public static SyxzActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from syxz_activity_main.
    return (SyxzActivityMainBinding)bind(component, view, R.layout.syxz_activity_main);
  }
}
