/*
 * Holds typed references to the views of the add-card layout, plus a slot for an AddCardVm that a
 * concrete subclass fills through setVm. Every inflate and bind overload ends in a ViewDataBinding
 * call that is given R.layout.syxz_activity_add_card, so the library builds the binding that
 * belongs to that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor registers the included toolbar as a
 * contained binding so that its pending work runs along with this binding's.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.addcard.AddCardVm;

public abstract class SyxzActivityAddCardBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText etCardCompny;

    @NonNull
    public final EditText etCardMobile;

    @NonNull
    public final EditText etCardName;

    /**
     * Binding object of the included toolbar layout rather than a plain view; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;

    @NonNull
    public final RelativeLayout rlCardCompany;

    @NonNull
    public final RelativeLayout rlCardMobile;

    @NonNull
    public final RelativeLayout rlCardName;

    @NonNull
    public final TextView tvCardCompany;

    @NonNull
    public final TextView tvCardMobile;

    @NonNull
    public final TextView tvCardName;

    @Bindable
    protected AddCardVm mVm;

    protected SyxzActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, CheckBox checkbox, EditText etCardCompny, EditText etCardMobile,
        EditText etCardName, SyxzLayoutToolbarBinding includeTb, RelativeLayout rlCardCompany,
        RelativeLayout rlCardMobile, RelativeLayout rlCardName, TextView tvCardCompany,
        TextView tvCardMobile, TextView tvCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.checkbox = checkbox;
        this.etCardCompny = etCardCompny;
        this.etCardMobile = etCardMobile;
        this.etCardName = etCardName;
        this.includeTb = includeTb;
        // Registers the toolbar binding as a child so that pending bindings and lifecycle handling
        // on this binding also reach it; it has to follow the assignment above because it reads
        // this.includeTb.
        setContainedBinding(this.includeTb);
        this.rlCardCompany = rlCardCompany;
        this.rlCardMobile = rlCardMobile;
        this.rlCardName = rlCardName;
        this.tvCardCompany = tvCardCompany;
        this.tvCardMobile = tvCardMobile;
        this.tvCardName = tvCardName;
    }

    /**
     * Left abstract so that the concrete binding decides what storing the view model does.
     */
    public abstract void setVm(@Nullable AddCardVm vm);

    @Nullable
    public AddCardVm getVm() {
        return mVm;
    }

    /**
     * Inflates the layout for placement under root with the default binding component; when
     * attachToRoot is true the inflated tree is also added to root.
     */
    @NonNull
    public static SyxzActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityAddCardBinding>inflateInternal(inflater, R.layout.syxz_activity_add_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params apply and the caller must attach the
     * root view itself.
     */
    @NonNull
    public static SyxzActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityAddCardBinding>inflateInternal(inflater, R.layout.syxz_activity_add_card, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the view must come from syxz_activity_add_card,
     * because the lookup uses that layout id and the result is cast to this type.
     */
    public static SyxzActivityAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzActivityAddCardBinding)bind(component, view, R.layout.syxz_activity_add_card);
    }
}
