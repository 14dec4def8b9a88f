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
import com.selrario.szyapp.module.atlas.AtalasVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

/**
 * Exposes the first atlas screen's container, flex layout and stateful layout as typed fields,
 * with a bindable view model of the same type the atlas page binding uses. The static factories
 * inflate or bind the atlas layout through the base binding machinery and cast the result; the
 * overloads without a component fetch DataBindingUtil's default component and forward. The
 * subclass supplies setVm, which writes the protected field returned by getVm.
 */
public abstract class SyxzFragmentAtlasBinding extends ViewDataBinding {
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
  protected AtalasVm mVm;

  /**
   * Stores the three view references handed in by the subclass; _localFieldCount sets how many
   * observed slots the base class tracks.
   */
  protected SyxzFragmentAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOneLevelContainer, FlexboxLayout flex, SimpleStatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOneLevelContainer = flOneLevelContainer;
    this.flex = flex;
    this.stateLayout = stateLayout;
  }

  public abstract void setVm(@Nullable AtalasVm vm);

  @Nullable
  public AtalasVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzFragmentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the view stays
    // detached.
    return ViewDataBinding.<SyxzFragmentAtlasBinding>inflateInternal(inflater, R.layout.syxz_fragment_atlas, root, attachToRoot, component);
  }
  @NonNull
  public static SyxzFragmentAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SyxzFragmentAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SyxzFragmentAtlasBinding>inflateInternal(inflater, R.layout.syxz_fragment_atlas, null, false, component);
  }
  public static SyxzFragmentAtlasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SyxzFragmentAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding the base class returns for this layout id.
    return (SyxzFragmentAtlasBinding)bind(component, view, R.layout.syxz_fragment_atlas);
  }
}
