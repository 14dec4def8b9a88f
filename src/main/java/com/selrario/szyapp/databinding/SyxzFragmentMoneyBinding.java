/*
 * Exposes the money fragment's DropDownMenu and status-bar placeholder view, and obtains instances
 * of the binding for the syxz_fragment_money layout. Each inflate and bind overload delegates to
 * DataBindingUtil, or to ViewDataBinding's bind, with R.layout.syxz_fragment_money, using the
 * default DataBindingComponent when none is passed. The result is cast to this abstract type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.yyydjk.library.DropDownMenu;

public abstract class SyxzFragmentMoneyBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;
  @NonNull
  public final View fakeStatusbarView;
  /**
   * Subclasses pass the views they located, and these are stored in the public final fields.
   */
  protected SyxzFragmentMoneyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , DropDownMenu dropDownMenu
      , View fakeStatusbarView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.fakeStatusbarView = fakeStatusbarView;
  }
  @NonNull
  public static SyxzFragmentMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SyxzFragmentMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SyxzFragmentMoneyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.syxz_fragment_money, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SyxzFragmentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SyxzFragmentMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached to
    // anything.
    return (SyxzFragmentMoneyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.syxz_fragment_money, null, false, bindingComponent);
  }
  public static SyxzFragmentMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SyxzFragmentMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists rather than inflating one, and expects that view to come
    // from syxz_fragment_money.
    return (SyxzFragmentMoneyBinding)bind(bindingComponent, view, R.layout.syxz_fragment_money);
  }
}
