/*
 * Holds typed references to the views of the syxz_fragment_daren layout and offers static ways to
 * inflate that layout or bind an existing view to it. A subclass supplies the views through the
 * constructor, and they are stored in final fields. The overloads that take no component fall back
 * to DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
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
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class SyxzFragmentDarenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final TextView tvDiscovery;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final View viewDiscovery;

  @NonNull
  public final View viewFocus;

  /**
   * Subclasses must pass the views in this exact order. Several parameters share a type (TextView,
   * View), so swapping two of them would compile but store the wrong view in each field.
   */
  protected SyxzFragmentDarenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageButton ivBack, TextView ivPublish, TextView tvDiscovery,
      TextView tvFocus, View viewDiscovery, View viewFocus) {
    // _localFieldCount goes to the base class as the number of observed fields this binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.tvDiscovery = tvDiscovery;
    this.tvFocus = tvFocus;
    this.viewDiscovery = viewDiscovery;
    this.viewFocus = viewFocus;
  }

  @NonNull
  public static SyxzFragmentDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syxz_fragment_daren and returns its binding object, cast to this type.
    return ViewDataBinding.<SyxzFragmentDarenBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_fragment_daren, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentDarenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<SyxzFragmentDarenBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_fragment_daren, null, false, component);
  }

  @NonNull
  public static SyxzFragmentDarenBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzFragmentDarenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of
    // syxz_fragment_daren.
    return (SyxzFragmentDarenBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_fragment_daren);
  }
}
