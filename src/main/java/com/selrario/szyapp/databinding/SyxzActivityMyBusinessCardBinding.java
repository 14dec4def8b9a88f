/*
 * Declares the typed handle for the business card screen: an included toolbar binding and a bound
 * BusinessCardVm, with a subclass implementing setVm. The inflate overloads without a component
 * fetch the default one and delegate to those that call inflateInternal with the business card
 * layout. bind maps an existing view in the same way. Callers create the binding first, then
 * assign the view model.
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
import com.selrario.szyapp.module.businesscard.BusinessCardVm;

public abstract class SyxzActivityMyBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @Bindable
  protected BusinessCardVm mVm;

  protected SyxzActivityMyBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Registers the toolbar include as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includeTb);
  }

  public abstract void setVm(@Nullable BusinessCardVm vm);

  @Nullable
  public BusinessCardVm getVm() {
    // Returns the last model stored by setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static SyxzActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The business card layout id fixes which tree is inflated and makes the cast to this type
    // hold.
    return ViewDataBinding.<SyxzActivityMyBusinessCardBinding>inflateInternal(inflater, R.layout.syxz_activity_my_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, because root is null and attachToRoot is false.
    return ViewDataBinding.<SyxzActivityMyBusinessCardBinding>inflateInternal(inflater, R.layout.syxz_activity_my_business_card, null, false, component);
  }

  public static SyxzActivityMyBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMyBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from the business card layout.
    return (SyxzActivityMyBusinessCardBinding)bind(component, view, R.layout.syxz_activity_my_business_card);
  }
}
