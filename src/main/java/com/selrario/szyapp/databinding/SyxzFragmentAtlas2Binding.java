/*
 * Exposes the second atlas screen's container, flex layout and stateful layout as typed fields,
 * plus a bindable view model of the second view-model type. Instances come from the static
 * factories, which inflate or bind the atlas2 layout through the base binding machinery and cast
 * the result. The overloads without a component look up DataBindingUtil's default component and
 * forward. The subclass supplies setVm, which writes the protected field that getVm returns.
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
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.AtalasVm2;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentAtlas2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOneLevelContainer;

  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm; null until a model is set.
   */
  @Bindable
  protected AtalasVm2 mVm;

  /**
   * Stores the three views handed in by the subclass, which maps stateLayout from slot 0, the
   * layout's root.
   */
  protected SyxzFragmentAtlas2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOneLevelContainer, FlexboxLayout flex, SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOneLevelContainer = flOneLevelContainer;
    this.flex = flex;
    this.stateLayout = stateLayout;
  }

  public abstract void setVm(@Nullable AtalasVm2 vm);

  @Nullable
  public AtalasVm2 getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzFragmentAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the view stays
    // detached.
    return ViewDataBinding.<SyxzFragmentAtlas2Binding>inflateInternal(inflater, R.layout.syxz_fragment_atlas2, root, attachToRoot, component);
  }
  @NonNull
  public static SyxzFragmentAtlas2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzFragmentAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SyxzFragmentAtlas2Binding>inflateInternal(inflater, R.layout.syxz_fragment_atlas2, null, false, component);
  }
  public static SyxzFragmentAtlas2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SyxzFragmentAtlas2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding the base class returns for this layout id.
    return (SyxzFragmentAtlas2Binding)bind(component, view, R.layout.syxz_fragment_atlas2);
  }
}
