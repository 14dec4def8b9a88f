/*
 * Holds typed references to the views of the syxz_fragment_lectotype layout: a RecyclerView, a
 * SmartRefreshLayout, a SimpleStatefulLayout and header containers. It also keeps two bindable
 * variables, a LectotypeListVm and a StatefulLayout.StateController, each with its own setter and
 * getter. The static inflate and bind overloads match those of the audio detail binding: they fill
 * in the default DataBindingComponent and cast DataBindingUtil's result. Storing and rebinding
 * both variables is left to the concrete subclass.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.lectotype.list.LectotypeListVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;
import cz.kinst.jakub.view.StatefulLayout;

public abstract class SyxzFragmentLectotypeBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final LinearLayout flHead;

  /**
   * Set through setStateController separately from mVm, so layout expressions can read the two
   * independently.
   */
  @Bindable
  protected StatefulLayout.StateController mStateController;

  @Bindable
  protected LectotypeListVm mVm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final SimpleStatefulLayout stateLayout;

  @NonNull
  public final FrameLayout tlRight;

  /**
   * No included layout is passed in, so unlike the audio detail binding no contained binding is
   * registered.
   */
  protected SyxzFragmentLectotypeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View fakeStatusbarView, LinearLayout flHead, RecyclerView rv,
      SmartRefreshLayout smartLayout, SimpleStatefulLayout stateLayout, FrameLayout tlRight) {
    super(bindingComponent, root, localFieldCount);
    this.fakeStatusbarView = fakeStatusbarView;
    this.flHead = flHead;
    this.rv = rv;
    this.smartLayout = smartLayout;
    this.stateLayout = stateLayout;
    this.tlRight = tlRight;
  }

  /**
   * Abstract like setVm below, and the nullable parameter allows clearing the controller.
   */
  public abstract void setStateController(@Nullable StatefulLayout.StateController stateController);

  @Nullable
  public StatefulLayout.StateController getStateController() {
    // Returns null until a subclass has assigned a controller.
    return mStateController;
  }

  public abstract void setVm(@Nullable LectotypeListVm vm);

  @Nullable
  public LectotypeListVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzFragmentLectotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyxzFragmentLectotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning this layout's binding class for
    // R.layout.syxz_fragment_lectotype.
    return (SyxzFragmentLectotypeBinding)DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_lectotype, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzFragmentLectotypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyxzFragmentLectotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SyxzFragmentLectotypeBinding)DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_lectotype, null, false, component);
  }

  public static SyxzFragmentLectotypeBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SyxzFragmentLectotypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SyxzFragmentLectotypeBinding)bind(component, view, R.layout.syxz_fragment_lectotype);
  }
}
