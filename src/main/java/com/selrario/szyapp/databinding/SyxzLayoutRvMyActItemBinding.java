/*
 * Declares the binding type for the activity row. It holds eight public view references, a
 * bindable act field with a getter, and static factories for the syxz_layout_rv_my_act_item
 * layout. The constructor only stores the views it is handed. A concrete subclass supplies setAct
 * and the rebind pass that fills these views. The factories forward to the binding runtime, using
 * the default component when none is given, and cast its result to this type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SyxzLayoutRvMyActItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivActCompany;
    @NonNull
    public final android.widget.ImageView ivActThumb;
    @NonNull
    public final android.widget.TextView tvActCompany;
    @NonNull
    public final android.widget.TextView tvActDest;
    @NonNull
    public final android.widget.TextView tvActState;
    @NonNull
    public final android.widget.TextView tvActTime;
    @NonNull
    public final android.widget.TextView tvActTitle;
    @NonNull
    public final android.widget.TextView tvActWait;
    /**
     * This field is protected so the subclass setter can write it. The getter returns it without
     * triggering a rebind.
     */
    @Bindable
    protected com.selrario.szyapp.data.entity.ActItemEntity mAct;

    /**
     * The parameter order fixes which mapped view lands in which field. A subclass must pass its
     * slots in exactly this order.
     */
    protected SyxzLayoutRvMyActItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActCompany
        , android.widget.ImageView ivActThumb
        , android.widget.TextView tvActCompany
        , android.widget.TextView tvActDest
        , android.widget.TextView tvActState
        , android.widget.TextView tvActTime
        , android.widget.TextView tvActTitle
        , android.widget.TextView tvActWait
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActCompany = ivActCompany;
        this.ivActThumb = ivActThumb;
        this.tvActCompany = tvActCompany;
        this.tvActDest = tvActDest;
        this.tvActState = tvActState;
        this.tvActTime = tvActTime;
        this.tvActTitle = tvActTitle;
        this.tvActWait = tvActWait;
    }
    /**
     * Implementations store the entity, set a dirty bit and schedule a rebind. The views change
     * later, not during this call.
     */
    public abstract void setAct(@Nullable com.selrario.szyapp.data.entity.ActItemEntity act);
    @Nullable
    public com.selrario.szyapp.data.entity.ActItemEntity getAct() {
        return mAct;
    }

    @NonNull
    public static SyxzLayoutRvMyActItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Component-less overloads forward to the deprecated ones with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutRvMyActItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. With attachToRoot true the inflated row is added to root.
        return (SyxzLayoutRvMyActItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_rv_my_act_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzLayoutRvMyActItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutRvMyActItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and no attaching, so the caller adds the row to a parent
        // itself.
        return (SyxzLayoutRvMyActItemBinding)ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_rv_my_act_item, null, false, bindingComponent);
    }
    public static SyxzLayoutRvMyActItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutRvMyActItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of this layout. The runtime's result is cast to this
        // type.
        return (SyxzLayoutRvMyActItemBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_layout_rv_my_act_item);
    }
}
