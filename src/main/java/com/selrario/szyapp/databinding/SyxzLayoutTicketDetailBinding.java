/*
 * Exposes the ticket detail layout: a close ImageView, four TextViews and one bindable
 * TicketInfoEntity variable named data. getData reads the stored field, while setData is left to
 * the concrete subclass, which stores the value in mData. Static inflate and bind overloads create
 * or wrap R.layout.syxz_layout_ticket_detail. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.TicketInfoEntity;

public abstract class SyxzLayoutTicketDetailBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvStartCheckTicket;
    public final TextView tvTicketPhone;
    public final TextView tvTicketState;
    public final TextView tvTicketUser;
    @Bindable
    protected TicketInfoEntity mData;

    protected SyxzLayoutTicketDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , TextView tvStartCheckTicket
        , TextView tvTicketPhone
        , TextView tvTicketState
        , TextView tvTicketUser
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvStartCheckTicket = tvStartCheckTicket;
        this.tvTicketPhone = tvTicketPhone;
        this.tvTicketState = tvTicketState;
        this.tvTicketUser = tvTicketUser;
    }

    /**
     * Returns whatever was last stored, which may be null.
     */
    public TicketInfoEntity getData() {
        return mData;
    }
    /**
     * Implemented by the concrete binding; setVariable with the matching id also ends up here.
     */
    public abstract void setData(TicketInfoEntity Data);

    public static SyxzLayoutTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the view is not added to root, though root still supplies its
        // layout parameters.
        return (SyxzLayoutTicketDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_ticket_detail, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutTicketDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutTicketDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached view.
        return (SyxzLayoutTicketDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_ticket_detail, null, false, bindingComponent);
    }


    /**
     * Wraps an existing view of the ticket detail layout rather than inflating one.
     */
    public static SyxzLayoutTicketDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutTicketDetailBinding bind(View view, Object bindingComponent) {
        return (SyxzLayoutTicketDetailBinding)bind(bindingComponent, view, R.layout.syxz_layout_ticket_detail);
    }
}
