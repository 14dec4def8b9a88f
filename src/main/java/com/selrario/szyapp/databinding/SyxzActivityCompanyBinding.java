/*
 * Typed binding for R.layout.syxz_activity_company with no view fields or variables. The
 * constructor only passes the local field count up. The static inflate and bind overloads either
 * resolve the layout through the library or delegate to an overload that supplies
 * DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzActivityCompanyBinding extends ViewDataBinding {
  protected SyxzActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SyxzActivityCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCompanyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // inflated view itself.
    return ViewDataBinding.<SyxzActivityCompanyBinding>inflateInternal(inflater, R.layout.syxz_activity_company, root, attachToRoot, component);
  }

  public static SyxzActivityCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCompanyBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the root element's layout params from the XML are not applied until
    // the view is attached somewhere.
    return ViewDataBinding.<SyxzActivityCompanyBinding>inflateInternal(inflater, R.layout.syxz_activity_company, null, false, component);
  }

  public static SyxzActivityCompanyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCompanyBinding bind(View view, Object component) {
    return (SyxzActivityCompanyBinding)bind(component, view, R.layout.syxz_activity_company);
  }
}
