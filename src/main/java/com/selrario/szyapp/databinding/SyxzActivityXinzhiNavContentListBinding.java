/*
 * Declares the binding type for a layout whose only referenced view is a FrameLayout named
 * container, with no bindable variables. The static inflate and bind overloads all resolve the
 * same layout resource. The overloads without a component argument forward to the ones that take
 * one, passing DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class SyxzActivityXinzhiNavContentListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected SyxzActivityXinzhiNavContentListBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.FrameLayout container
                        ) {
        // localFieldCount comes from the generated subclass and sizes the base class's table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static SyxzActivityXinzhiNavContentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the inflated view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhiNavContentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end in inflateInternal with this layout's resource id, so the
        // returned binding always matches this layout.
        return (SyxzActivityXinzhiNavContentListBinding) android.databinding.ViewDataBinding.<SyxzActivityXinzhiNavContentListBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav_content_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityXinzhiNavContentListBinding inflate(LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhiNavContentListBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned views are not attached to any container.
        return (SyxzActivityXinzhiNavContentListBinding) android.databinding.ViewDataBinding.<SyxzActivityXinzhiNavContentListBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav_content_list, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityXinzhiNavContentListBinding bind(View view) {
        // Forwards with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhiNavContentListBinding bind(View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return  (SyxzActivityXinzhiNavContentListBinding)  android.databinding.ViewDataBinding.<SyxzActivityXinzhiNavContentListBinding>bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xinzhi_nav_content_list);
    }
}
