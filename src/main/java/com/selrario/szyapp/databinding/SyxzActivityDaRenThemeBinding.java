/*
 * Exposes four views of the syxz_activity_da_ren_theme layout as final fields and provides static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * bind does the same for a view that is already inflated. A concrete subclass fills the fields
 * through the protected constructor.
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
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzActivityDaRenThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located and are only stored; _localFieldCount tells the superclass
   * how many observed slots the subclass uses.
   */
  protected SyxzActivityDaRenThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, TextView ivPublish, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.title = title;
  }

  @NonNull
  public static SyxzActivityDaRenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityDaRenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityDaRenThemeBinding>inflateInternal(inflater, R.layout.syxz_activity_da_ren_theme, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityDaRenThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyxzActivityDaRenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so layout params from a parent
    // are not applied.
    return ViewDataBinding.<SyxzActivityDaRenThemeBinding>inflateInternal(inflater, R.layout.syxz_activity_da_ren_theme, null, false, component);
  }

  public static SyxzActivityDaRenThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityDaRenThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass build the matching binding for an already inflated view;
    // the result is cast to this type.
    return (SyxzActivityDaRenThemeBinding)bind(component, view, R.layout.syxz_activity_da_ren_theme);
  }
}
