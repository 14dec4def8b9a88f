/*
 * Declares the typed binding for the channel fragment layout. It exposes nine views by their ids,
 * plus a bindable NewsViewModel slot. The fields are filled once from the subclass constructor, so
 * callers may use them directly. The static inflate and bind helpers all target the same layout
 * resource, and the non-deprecated ones pass DataBindingUtil's default component. The concrete
 * subclass supplies setNewsVm and the logic that pushes model values into the views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.news.NewsViewModel;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzFragmentChannelBinding extends ViewDataBinding {

    /**
     * View references stay final for the binding's lifetime. The subclass passes them from fixed
     * slots of the mapped bindings array.
     */
    @NonNull
    public final FrameLayout flMenuMsg;
    @NonNull
    public final ImageView ivMenuMe;
    @NonNull
    public final ImageView ivMenuMsg;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RelativeLayout rlHead;
    /**
     * The list that the subclass binds adapter, data and menu values onto.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * Holds the list. The subclass toggles its visibility and attaches the refresh and load-more
     * listeners to it.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Receives the state controller from the view model.
     */
    @NonNull
    public final SimpleStatefulLayout stateLayout;
    @NonNull
    public final View viewMsgIndicator;
    /**
     * Backing field for getNewsVm. The subclass assigns it in setNewsVm.
     */
    @Bindable
    protected NewsViewModel mNewsVm;

    /**
     * The local field count comes from the subclass. The views follow in the order that the
     * subclass unpacks them from the bindings array.
     */
    protected SyxzFragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMenuMsg, ImageView ivMenuMe,
        ImageView ivMenuMsg, LinearLayout llSearch, RelativeLayout rlHead, RecyclerView rv,
        SmartRefreshLayout smartLayout, SimpleStatefulLayout stateLayout, View viewMsgIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMenuMsg = flMenuMsg;
        this.ivMenuMe = ivMenuMe;
        this.ivMenuMsg = ivMenuMsg;
        this.llSearch = llSearch;
        this.rlHead = rlHead;
        this.rv = rv;
        this.smartLayout = smartLayout;
        this.stateLayout = stateLayout;
        this.viewMsgIndicator = viewMsgIndicator;
    }

    /**
     * Left abstract so the subclass can register the model for change notifications and schedule a
     * rebind.
     */
    public abstract void setNewsVm(@Nullable NewsViewModel newsVm);

    /**
     * Returns whatever setNewsVm last stored, which may be null.
     */
    @Nullable
    public NewsViewModel getNewsVm() {
        return mNewsVm;
    }

    @Nullable
    public static SyxzFragmentChannelBinding inflate(@Nullable LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentChannelBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout params are applied.
        return ViewDataBinding.<SyxzFragmentChannelBinding>inflateInternal(inflater, R.layout.syxz_fragment_channel, null, false, component);
    }

    @Nullable
    public static SyxzFragmentChannelBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentChannelBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentChannelBinding>inflateInternal(inflater, R.layout.syxz_fragment_channel, root, attachToRoot, component);
    }

    @Nullable
    public static SyxzFragmentChannelBinding bind(@Nullable View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentChannelBinding bind(@Nullable View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this channel layout.
        return (SyxzFragmentChannelBinding)bind(component, view, R.layout.syxz_fragment_channel);
    }
}
