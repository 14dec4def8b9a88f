/*
 * Declares the typed binding for the layout syxz_layout_atalas_rv_header, which carries one
 * bindable AtalasRvHeaderDataEntity and leaves its setter to the generated subclass. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * wraps a view that is already inflated. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that does.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity;

public abstract class SyxzLayoutAtalasRvHeaderBinding extends ViewDataBinding {
  /**
   * Holds the header data most recently given to setAtalasHeaderData. The subclass writes it and
   * reads it on each rebind, and getAtalasHeaderData returns it unchanged, null until something is
   * set.
   */
  @Bindable
  protected AtalasRvHeaderDataEntity mAtalasHeaderData;

  protected SyxzLayoutAtalasRvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the generated implementation can store the value, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setAtalasHeaderData(@Nullable AtalasRvHeaderDataEntity atalasHeaderData);

  @Nullable
  public AtalasRvHeaderDataEntity getAtalasHeaderData() {
    return mAtalasHeaderData;
  }

  @NonNull
  public static SyxzLayoutAtalasRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater, so with attachToRoot false the root
    // only supplies layout parameters.
    return ViewDataBinding.<SyxzLayoutAtalasRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_rv_header, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutAtalasRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutAtalasRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<SyxzLayoutAtalasRvHeaderBinding>inflateInternal(inflater, R.layout.syxz_layout_atalas_rv_header, null, false, component);
  }

  public static SyxzLayoutAtalasRvHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutAtalasRvHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, keyed by the
    // layout id.
    return (SyxzLayoutAtalasRvHeaderBinding)bind(component, view, R.layout.syxz_layout_atalas_rv_header);
  }
}
