/*
 * Declares the typed view holder for the business-card edit layout. It holds public references to
 * seven form widgets and the included toolbar binding, plus the bindable view-model field that the
 * implementing subclass fills through setVm. Every static inflate and bind method resolves to
 * inflateInternal or bind with this layout's resource, and the overloads without a component
 * argument pass DataBindingUtil's default component. Callers get an instance from these factories
 * and then set the view model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrario.szyapp.R;

public abstract class SyxzActivityBusinessCardEditBinding extends ViewDataBinding {
    @NonNull
    public final com.selrario.szyapp.widget.FormInputView formAddress;
    @NonNull
    public final com.selrario.szyapp.widget.FormCityView formCity;
    @NonNull
    public final com.selrario.szyapp.widget.FormInputView formCompany;
    @NonNull
    public final com.selrario.szyapp.widget.FormInputView formEmail;
    @NonNull
    public final com.selrario.szyapp.widget.FormInputView formPhone;
    @NonNull
    public final com.selrario.szyapp.widget.FormInputView formUserName;
    @NonNull
    public final com.selrario.szyapp.widget.FormInputView formUserPos;
    /**
     * Written by the subclass's setVm and read back by getVm; null until a model is set.
     */
    @Bindable
    protected com.selrario.szyapp.module.businesscard.BusinessCardVm mVm;
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
    /**
     * The subclass passes each widget from its slot array. The toolbar binding is then registered
     * as a child of this binding.
     */
    protected SyxzActivityBusinessCardEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.selrario.szyapp.widget.FormInputView formAddress
        , com.selrario.szyapp.widget.FormCityView formCity
        , com.selrario.szyapp.widget.FormInputView formCompany
        , com.selrario.szyapp.widget.FormInputView formEmail
        , com.selrario.szyapp.widget.FormInputView formPhone
        , com.selrario.szyapp.widget.FormInputView formUserName
        , com.selrario.szyapp.widget.FormInputView formUserPos
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formAddress = formAddress;
        this.formCity = formCity;
        this.formCompany = formCompany;
        this.formEmail = formEmail;
        this.formPhone = formPhone;
        this.formUserName = formUserName;
        this.formUserPos = formUserPos;
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
    }
    /**
     * The implementing class stores the model, registers it for change callbacks, sets a dirty bit
     * and requests a rebind.
     */
    public abstract void setVm(@Nullable com.selrario.szyapp.module.businesscard.BusinessCardVm Vm);
    @Nullable
    public com.selrario.szyapp.module.businesscard.BusinessCardVm getVm() {
        return mVm;
    }
    @NonNull
    public static SyxzActivityBusinessCardEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityBusinessCardEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout resource and returns its binding, which is cast to
        // this type.
        return (SyxzActivityBusinessCardEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_business_card_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityBusinessCardEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent: the deprecated overload passes a null root and false for
        // attachment.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityBusinessCardEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityBusinessCardEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_business_card_edit, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityBusinessCardEditBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, bound with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityBusinessCardEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SyxzActivityBusinessCardEditBinding)bind(bindingComponent, view, R.layout.syxz_activity_business_card_edit);
    }
}
