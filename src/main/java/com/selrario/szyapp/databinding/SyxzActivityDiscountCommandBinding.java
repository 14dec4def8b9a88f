/*
 * Declares the bindable view model and two included-layout bindings, a toolbar and a smart-refresh
 * list, of the syxz_activity_discount_command layout, with static factories that inflate the
 * layout or bind an existing view. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent(); the concrete subclass implements setVm and supplies the
 * included bindings.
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
import com.selrario.szyapp.module.my.discount.DiscountCommandVm;

public abstract class SyxzActivityDiscountCommandBinding extends ViewDataBinding {
    @NonNull
    public final SyxzLayoutSmartRefreshRevBinding includeRev;
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;
    /**
     * Current view model; written only through the subclass's setVm and read back by getVm.
     */
    @Bindable
    protected DiscountCommandVm mVm;
    protected SyxzActivityDiscountCommandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyxzLayoutSmartRefreshRevBinding includeRev
        , SyxzLayoutToolbarBinding includeTb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRev = includeRev;
        // Registers this binding as the container of the included one; includeTb is handled the
        // same way just below.
        setContainedBinding(this.includeRev);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
    }
    /**
     * The subclass decides how a new view model is stored and whether it triggers a rebind.
     */
    public abstract void setVm(@Nullable DiscountCommandVm Vm);
    @Nullable
    public DiscountCommandVm getVm() {
        // Null until setVm has been called.
        return mVm;
    }
    @NonNull
    public static SyxzActivityDiscountCommandBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDiscountCommandBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through the data binding library, so the result is the concrete binding for
        // this layout id.
        return (SyxzActivityDiscountCommandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_discount_command, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityDiscountCommandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDiscountCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Used when no parent is known; the inflated view comes back detached.
        return (SyxzActivityDiscountCommandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_discount_command, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityDiscountCommandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDiscountCommandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to hold.
        return (SyxzActivityDiscountCommandBinding)bind(bindingComponent, view, R.layout.syxz_activity_discount_command);
    }
}
