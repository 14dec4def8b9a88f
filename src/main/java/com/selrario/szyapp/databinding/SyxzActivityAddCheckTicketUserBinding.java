/*
 * Holds a typed reference to the included toolbar of the add-check-ticket-user layout, plus a slot
 * for an AddVm that a concrete subclass fills through setData. The inflate and bind overloads all
 * pass R.layout.syxz_activity_add_check_ticket_user to ViewDataBinding, and those without a
 * component argument use DataBindingUtil.getDefaultComponent(). The toolbar is registered as a
 * contained binding so that it is rebound together with this one.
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
import com.selrario.szyapp.module.my.checkticket.add.AddVm;

public abstract class SyxzActivityAddCheckTicketUserBinding extends ViewDataBinding {

    /**
     * The only view exposed here is the included toolbar binding; the layout's other views stay
     * private to the subclass.
     */
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;

    @Bindable
    protected AddVm mData;

    protected SyxzActivityAddCheckTicketUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SyxzLayoutToolbarBinding includeTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Makes the toolbar binding a child of this one so pending bindings and the lifecycle
        // owner reach it; it reads the field, so it must follow the assignment.
        setContainedBinding(this.includeTb);
    }

    /**
     * Abstract, so the concrete binding decides how storing the model registers it and schedules a
     * rebind.
     */
    public abstract void setData(@Nullable AddVm data);

    @Nullable
    public AddVm getData() {
        return mData;
    }

    /**
     * When attachToRoot is true the inflated view is also added to root; root may be null.
     */
    @NonNull
    public static SyxzActivityAddCheckTicketUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAddCheckTicketUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityAddCheckTicketUserBinding>inflateInternal(inflater, R.layout.syxz_activity_add_check_ticket_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static SyxzActivityAddCheckTicketUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAddCheckTicketUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityAddCheckTicketUserBinding>inflateInternal(inflater, R.layout.syxz_activity_add_check_ticket_user, null, false, component);
    }

    /**
     * The view must have been inflated from syxz_activity_add_check_ticket_user; the result is
     * cast to this type.
     */
    public static SyxzActivityAddCheckTicketUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityAddCheckTicketUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzActivityAddCheckTicketUserBinding)bind(component, view, R.layout.syxz_activity_add_check_ticket_user);
    }
}
