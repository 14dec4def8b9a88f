/*
 * Declares the typed handle for the syxz_activity_elec_ticket layout. It exposes
 * flTicketContainer, llSaveTicket, tvAddress, the included toolbar binding, and the TextViews
 * tvTicketNumber, tvTime, tvTitle, tvUserName, tvAdminName and tvContactor. It also holds an
 * ElectronicTcVm in mVm, which subclasses set through the abstract setVm and getVm returns
 * unchanged. The static inflate and bind helpers resolve the layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.ticket.ElectronicTcVm;

public abstract class SyxzActivityElecTicketBinding extends ViewDataBinding {
  public final FrameLayout flTicketContainer;

  public final SyxzLayoutToolbarBinding includeTb;

  public final LinearLayout llSaveTicket;

  /**
   * Holds a LinearLayout, not a TextView, so callers must treat it as a container.
   */
  public final LinearLayout tvAddress;

  public final TextView tvAdminName;

  public final TextView tvContactor;

  public final TextView tvTicketNumber;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvUserName;

  @Bindable
  protected ElectronicTcVm mVm;

  protected SyxzActivityElecTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTicketContainer, SyxzLayoutToolbarBinding includeTb,
      LinearLayout llSaveTicket, LinearLayout tvAddress, TextView tvAdminName, TextView tvContactor,
      TextView tvTicketNumber, TextView tvTime, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTicketContainer = flTicketContainer;
    this.includeTb = includeTb;
    // Registers the toolbar as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includeTb);
    this.llSaveTicket = llSaveTicket;
    this.tvAddress = tvAddress;
    this.tvAdminName = tvAdminName;
    this.tvContactor = tvContactor;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Left to the subclass, which decides how a new view model leads to a rebind.
   */
  public abstract void setVm(ElectronicTcVm vm);

  public ElectronicTcVm getVm() {
    // Returns the current mVm, which is null before any view model has been set.
    return mVm;
  }

  public static SyxzActivityElecTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityElecTicketBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<SyxzActivityElecTicketBinding>inflateInternal(inflater, R.layout.syxz_activity_elec_ticket, null, false, component);
  }

  public static SyxzActivityElecTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityElecTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyxzActivityElecTicketBinding>inflateInternal(inflater, R.layout.syxz_activity_elec_ticket, root, attachToRoot, component);
  }

  public static SyxzActivityElecTicketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SyxzActivityElecTicketBinding bind(View view, Object component) {
    // The cast assumes the view came from syxz_activity_elec_ticket.
    return (SyxzActivityElecTicketBinding)bind(component, view, R.layout.syxz_activity_elec_ticket);
  }
}
