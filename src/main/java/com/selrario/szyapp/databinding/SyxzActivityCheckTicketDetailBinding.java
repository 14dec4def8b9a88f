/*
 * Declares the binding for the ticket-check detail layout. It exposes the included toolbar binding
 * and a bindable CheckTicketDetailVm slot, whose setter the concrete subclass provides. Static
 * inflate and bind helpers create instances for the syxz_activity_check_ticket_detail layout.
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
import com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailVm;

public abstract class SyxzActivityCheckTicketDetailBinding extends ViewDataBinding {
    @Bindable
    protected CheckTicketDetailVm mData;
    /**
     * Binding of the included toolbar layout, and the only view this class exposes.
     */
    public final SyxzLayoutToolbarBinding includeTb;
    protected SyxzActivityCheckTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutToolbarBinding includeTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Links the toolbar binding to this parent, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeTb);
    }
    public abstract void setData(@Nullable CheckTicketDetailVm Data);
    @Nullable
    public CheckTicketDetailVm getData() {
        return mData;
    }

    @NonNull
    public static SyxzActivityCheckTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityCheckTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityCheckTicketDetailBinding)inflateInternal(inflater, R.layout.syxz_activity_check_ticket_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityCheckTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityCheckTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityCheckTicketDetailBinding)inflateInternal(inflater, R.layout.syxz_activity_check_ticket_detail, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated syxz_activity_check_ticket_detail layout.
     */
    public static SyxzActivityCheckTicketDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityCheckTicketDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SyxzActivityCheckTicketDetailBinding)bind(bindingComponent, view, R.layout.syxz_activity_check_ticket_detail);
    }
}
