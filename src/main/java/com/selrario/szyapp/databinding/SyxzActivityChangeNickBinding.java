/*
 * Base binding type for the change-nickname layout. It exposes the included toolbar binding and
 * the tvUserName view, and holds the NickVm that subclasses bind through setNickVm. Every static
 * inflate and bind overload ends at R.layout.syxz_activity_change_nick and casts the result to
 * this type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.nick.NickVm;

public abstract class SyxzActivityChangeNickBinding extends ViewDataBinding {
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    protected NickVm mNickVm;

    protected SyxzActivityChangeNickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        // Registers the toolbar binding as contained in this one, so it can be driven together
        // with the outer binding.
        setContainedBinding(this.includeTb);
        this.tvUserName = tvUserName;
    }
    /**
     * Subclasses observe the new view model, store it in mNickVm and schedule a rebind.
     */
    public abstract void setNickVm(@Nullable NickVm NickVm);

    @Nullable
    public NickVm getNickVm() {
        return mNickVm;
    }

    @NonNull
    public static SyxzActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads just supply DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding object, which is cast to
        // this type because the layout maps to it.
        return (SyxzActivityChangeNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_change_nick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and not attached, so the caller must add it to a
        // hierarchy itself.
        return (SyxzActivityChangeNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_change_nick, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChangeNickBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityChangeNickBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SyxzActivityChangeNickBinding)bind(bindingComponent, view, R.layout.syxz_activity_change_nick);
    }
}
