/*
 * Declares the typed binding for the nav_left_item layout, which exposes one bindable NavEntity
 * and no view fields. Callers get an instance from one of the static inflate or bind overloads,
 * then pass it an entity through setNavEntity. A subclass implements setNavEntity, and the
 * inherited rebind cycle pushes the entity's values into the views.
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

import com.selrario.szyapp.data.entity.NavEntity;

public abstract class SyxzLayoutXinzhiNavLeftItemBinding extends ViewDataBinding {
    /**
     * Holds the entity the layout reads from. The subclass's setter writes it, and getNavEntity
     * returns it as is, so it stays null until a value is set.
     */
    @Bindable
    protected NavEntity mNavEntity;

    protected SyxzLayoutXinzhiNavLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the entity, mark it dirty and schedule a rebind, so a call here
     * updates the views on the next binding pass.
     */
    public abstract void setNavEntity(@Nullable NavEntity navEntity);

    @Nullable
    public NavEntity getNavEntity() {
        return mNavEntity;
    }

    @NonNull
    public static SyxzLayoutXinzhiNavLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhiNavLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent is used for layout parameters even when attachToRoot is false.
        return ViewDataBinding.<SyxzLayoutXinzhiNavLeftItemBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhi_nav_left_item, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzLayoutXinzhiNavLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhiNavLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<SyxzLayoutXinzhiNavLeftItemBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhi_nav_left_item, null, false, component);
    }

    /**
     * Wraps a view that already shows this layout instead of inflating a new one.
     */
    public static SyxzLayoutXinzhiNavLeftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutXinzhiNavLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding keyed by the layout id, so the result is
        // cast to this type.
        return (SyxzLayoutXinzhiNavLeftItemBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_xinzhi_nav_left_item);
    }
}
