/*
 * Declares the business-card activity layout binding, which keeps the included toolbar's binding
 * and a BusinessCardVm reference and leaves the model setter to a subclass. The inflate overloads
 * without a component pass DataBindingUtil's default component along to the overloads that call
 * inflateInternal with the syxz_activity_business_card layout. bind wraps a view that already
 * holds this layout.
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

public abstract class SyxzActivityBusinessCardBinding extends android.databinding.ViewDataBinding {
  /**
   * Binding of the included toolbar layout, handed in by the subclass constructor in place of a
   * plain view.
   */
  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;
  @Bindable
  protected BusinessCardVm mVm;

  protected SyxzActivityBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Links the included binding to this one, so it is handled as part of this binding when
    // rebinds are requested.
    setContainedBinding(this.includeTb);
  }

  /**
   * Subclasses supply the setter; mVm is the field they fill, and getVm returns it.
   */
  public abstract void setVm(@Nullable BusinessCardVm vm);

  @Nullable
  public BusinessCardVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivityBusinessCardBinding>inflateInternal(inflater, R.layout.syxz_activity_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false inflates the layout detached.
    return ViewDataBinding.<SyxzActivityBusinessCardBinding>inflateInternal(inflater, R.layout.syxz_activity_business_card, null, false, component);
  }

  public static SyxzActivityBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyxzActivityBusinessCardBinding)bind(component, view, R.layout.syxz_activity_business_card);
  }
}
