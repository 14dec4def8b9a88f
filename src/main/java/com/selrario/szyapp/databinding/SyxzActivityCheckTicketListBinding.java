/*
 * Exposes the check-ticket list screen's layout, R.layout.syxz_activity_check_ticket_list, as a
 * typed binding. The static inflate and bind entry points return an instance tied to that layout.
 * The constructor stores the toolbar and refresh-list include bindings and registers each as
 * contained. A CheckTicketVm reference is kept in mVm for the concrete subclass to assign through
 * setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.checkticket.CheckTicketVm;

public abstract class SyxzActivityCheckTicketListBinding extends ViewDataBinding {
  public final SyxzLayoutSmartRefreshRevBinding includeRev;

  public final SyxzLayoutToolbarBinding includeTb;

  /**
   * Read back by getVm; only the subclass's setVm writes it, so it is null until that is called.
   */
  @Bindable
  protected CheckTicketVm mVm;

  protected SyxzActivityCheckTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutSmartRefreshRevBinding includeRev,
      SyxzLayoutToolbarBinding includeTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRev = includeRev;
    // Registering the include as contained routes its rebind requests through this binding instead
    // of letting it schedule its own.
    setContainedBinding(this.includeRev);
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
  }

  public abstract void setVm(CheckTicketVm vm);

  public CheckTicketVm getVm() {
    return mVm;
  }

  public static SyxzActivityCheckTicketListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component add DataBindingUtil's default component, so the deprecated
    // overloads do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCheckTicketListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzActivityCheckTicketListBinding>inflateInternal(inflater, R.layout.syxz_activity_check_ticket_list, root, attachToRoot, component);
  }

  public static SyxzActivityCheckTicketListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCheckTicketListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SyxzActivityCheckTicketListBinding>inflateInternal(inflater, R.layout.syxz_activity_check_ticket_list, null, false, component);
  }

  public static SyxzActivityCheckTicketListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityCheckTicketListBinding bind(View view,
      Object component) {
    // Looks the view up against this layout id through the library and casts the result to this
    // binding type.
    return (SyxzActivityCheckTicketListBinding)bind(component, view, R.layout.syxz_activity_check_ticket_list);
  }
}
