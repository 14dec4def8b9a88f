/*
 * Declares a binding for the layout syxz_layout_interest_setting_rv_group with two bindable
 * properties, an int drawable and a nullable title. The getters read the protected fields
 * directly, while the setters are abstract, so a subclass must store the value and schedule the
 * view update. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads hand this
 * layout's resource id to ViewDataBinding.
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

public abstract class SyxzLayoutInterestSettingRvGroupBinding extends ViewDataBinding {
  /**
   * An int passed to setDrawable; in this document the implementation gives it to
   * ImageView.setImageResource, so it holds a drawable resource id. Its default is 0.
   */
  @Bindable
  protected int mDrawable;

  @Bindable
  protected String mTitle;

  protected SyxzLayoutInterestSettingRvGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the implementing class can also record a dirty bit and request a rebind, not
   * just store the value.
   */
  public abstract void setDrawable(int drawable);

  public int getDrawable() {
    return mDrawable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SyxzLayoutInterestSettingRvGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutInterestSettingRvGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<SyxzLayoutInterestSettingRvGroupBinding>inflateInternal(inflater, R.layout.syxz_layout_interest_setting_rv_group, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzLayoutInterestSettingRvGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzLayoutInterestSettingRvGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<SyxzLayoutInterestSettingRvGroupBinding>inflateInternal(inflater, R.layout.syxz_layout_interest_setting_rv_group, null, false, component);
  }

  public static SyxzLayoutInterestSettingRvGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzLayoutInterestSettingRvGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (SyxzLayoutInterestSettingRvGroupBinding)bind(component, view, R.layout.syxz_layout_interest_setting_rv_group);
  }
}
