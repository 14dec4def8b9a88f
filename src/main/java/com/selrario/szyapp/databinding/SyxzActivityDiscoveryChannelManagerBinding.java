/*
 * Declares typed references to the views of the syxz_activity_discovery_channel_manager layout, a
 * RecyclerView, a divider, a close icon, two TextViews and a FrameLayout, together with the
 * bindable DiscoveryChannelManagerViewModel field. Static inflate and bind factories create or
 * attach the binding for that layout id, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given, and the concrete subclass supplies the view lookup and implements setVm.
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
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.channels.DiscoveryChannelManagerViewModel;

public abstract class SyxzActivityDiscoveryChannelManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View syxzDivider;
    @NonNull
    public final ImageView syxzIvClose;
    @NonNull
    public final TextView syxzTextview;
    /**
     * Typed as FrameLayout, unlike the TextView fields with similar names.
     */
    @NonNull
    public final FrameLayout syxzTextview2;
    @NonNull
    public final TextView syxzTextview4;
    /**
     * Current view model; written by the subclass's setVm and returned by getVm.
     */
    @Bindable
    protected DiscoveryChannelManagerViewModel mVm;
    protected SyxzActivityDiscoveryChannelManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , View syxzDivider
        , ImageView syxzIvClose
        , TextView syxzTextview
        , FrameLayout syxzTextview2
        , TextView syxzTextview4
        ) {
        // All six references are final and set once from the subclass's lookup of the inflated
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.syxzDivider = syxzDivider;
        this.syxzIvClose = syxzIvClose;
        this.syxzTextview = syxzTextview;
        this.syxzTextview2 = syxzTextview2;
        this.syxzTextview4 = syxzTextview4;
    }
    /**
     * The subclass decides how a new view model is stored and which views it refreshes.
     */
    public abstract void setVm(@Nullable DiscoveryChannelManagerViewModel Vm);
    @Nullable
    public DiscoveryChannelManagerViewModel getVm() {
        // Null until setVm has been called.
        return mVm;
    }
    @NonNull
    public static SyxzActivityDiscoveryChannelManagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDiscoveryChannelManagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return (SyxzActivityDiscoveryChannelManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_discovery_channel_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityDiscoveryChannelManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDiscoveryChannelManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root comes back detached.
        return (SyxzActivityDiscoveryChannelManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_discovery_channel_manager, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityDiscoveryChannelManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDiscoveryChannelManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the cast relies on the library returning the
        // binding class for this layout id.
        return (SyxzActivityDiscoveryChannelManagerBinding)bind(bindingComponent, view, R.layout.syxz_activity_discovery_channel_manager);
    }
}
