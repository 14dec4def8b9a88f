/*
 * Abstract binding for the business card layout. It holds the two views exposed to callers,
 * editBusinessCardLayout and tvCardName, and the protected mVm that a subclass assigns through
 * setVm. Every static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind
 * with the same layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selrario.szyapp.R;

public abstract class SyxzBusinessCardLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout editBusinessCardLayout;
    @NonNull
    public final android.widget.TextView tvCardName;
    // variables
    @Bindable
    protected com.selrario.szyapp.module.businesscard.BusinessCardVm mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected SyxzBusinessCardLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout editBusinessCardLayout
        , android.widget.TextView tvCardName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBusinessCardLayout = editBusinessCardLayout;
        this.tvCardName = tvCardName;
    }
    public abstract void setVm(@Nullable com.selrario.szyapp.module.businesscard.BusinessCardVm Vm);
    @Nullable
    public com.selrario.szyapp.module.businesscard.BusinessCardVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzBusinessCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzBusinessCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return android.databinding.ViewDataBinding.<SyxzBusinessCardLayoutBinding>inflateInternal(inflater, R.layout.syxz_business_card_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzBusinessCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzBusinessCardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return android.databinding.ViewDataBinding.<SyxzBusinessCardLayoutBinding>inflateInternal(inflater, R.layout.syxz_business_card_layout, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzBusinessCardLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzBusinessCardLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast relies on the view coming from
        // syxz_business_card_layout.
        return (SyxzBusinessCardLayoutBinding)bind(bindingComponent, view, R.layout.syxz_business_card_layout);
    }
}
