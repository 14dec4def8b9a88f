/*
 * Declares the binding type for the message row. It exposes five public view references, a
 * bindable item field with a getter, and static factories that inflate or attach the
 * syxz_layout_rv_message_item layout. setItem is abstract; a concrete subclass chosen by the
 * binding runtime stores the item and schedules the rebind. Each factory either passes the default
 * component from DataBindingUtil or forwards a given one. The runtime call's result is then cast
 * to this type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SyxzLayoutRvMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flImg;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout tvCompany;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * This field is protected so the subclass's setItem can write it. getItem returns it as is and
     * triggers nothing.
     */
    @Bindable
    protected com.selrario.szyapp.data.entity.MpMessageList mItem;

    protected SyxzLayoutRvMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flImg
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout tvCompany
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTime
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.flImg = flImg;
        this.ivIcon = ivIcon;
        this.tvCompany = tvCompany;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store the item, set the dirty bit and request a rebind, so views update on
     * the next pass rather than inside this call.
     */
    public abstract void setItem(@Nullable com.selrario.szyapp.data.entity.MpMessageList item);
    @Nullable
    public com.selrario.szyapp.data.entity.MpMessageList getItem() {
        return mItem;
    }

    @NonNull
    public static SyxzLayoutRvMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the other component-less ones forward to their deprecated twins with
        // the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutRvMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true the inflated row is added to root.
        return (SyxzLayoutRvMessageItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_rv_message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzLayoutRvMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutRvMessageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attaching, so the caller must add the row to a
        // parent itself.
        return (SyxzLayoutRvMessageItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_rv_message_item, null, false, bindingComponent);
    }
    public static SyxzLayoutRvMessageItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutRvMessageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of this layout. The runtime's result is cast to this
        // type.
        return (SyxzLayoutRvMessageItemBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_layout_rv_message_item);
    }
}
