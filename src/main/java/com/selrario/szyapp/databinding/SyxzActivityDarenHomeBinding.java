/*
 * Exposes the single FrameLayout of the syxz_activity_daren_home layout as flDarenHomeContainer,
 * with static inflate and bind entry points. Each inflate overload ends in inflateInternal with
 * that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.selrario.szyapp.R;

public abstract class SyxzActivityDarenHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDarenHomeContainer;

  /**
   * The container arrives already located from the subclass and is only stored; _localFieldCount
   * is the number of observed slots the subclass uses.
   */
  protected SyxzActivityDarenHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDarenHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDarenHomeContainer = flDarenHomeContainer;
  }

  @NonNull
  public static SyxzActivityDarenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityDarenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityDarenHomeBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_home, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityDarenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityDarenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<SyxzActivityDarenHomeBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_home, null, false, component);
  }

  public static SyxzActivityDarenHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityDarenHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and casts it to this type.
    return (SyxzActivityDarenHomeBinding)bind(component, view, R.layout.syxz_activity_daren_home);
  }
}
