/*
 * Declares the binding for the channel-manager activity layout. It exposes the layout's recycler
 * view, divider, close image, two text views and a frame layout as public final fields, along with
 * a bindable ChannelManagerViewModel. The concrete subclass supplies setVm. The static inflate and
 * bind methods build an instance from R.layout.syxz_activity_channel_manager, and the shorter
 * forms use DataBindingUtil's default binding component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.xinzhiku.ChannelManagerViewModel;

public abstract class SyxzActivityChannelManagerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final View syxzDivider;
    @NonNull
    public final android.widget.ImageView syxzIvClose;
    @NonNull
    public final android.widget.TextView syxzTextview;
    @NonNull
    public final android.widget.FrameLayout syxzTextview2;
    @NonNull
    public final android.widget.TextView syxzTextview4;
    @Bindable
    protected ChannelManagerViewModel mVm;

    protected SyxzActivityChannelManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , View syxzDivider
        , android.widget.ImageView syxzIvClose
        , android.widget.TextView syxzTextview
        , android.widget.FrameLayout syxzTextview2
        , android.widget.TextView syxzTextview4
    ) {
        // The views are assigned once here into final fields, so they cannot be replaced after
        // construction. _localFieldCount tells the base class how many observable slots the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.syxzDivider = syxzDivider;
        this.syxzIvClose = syxzIvClose;
        this.syxzTextview = syxzTextview;
        this.syxzTextview2 = syxzTextview2;
        this.syxzTextview4 = syxzTextview4;
    }
    public abstract void setVm(@Nullable ChannelManagerViewModel vm);
    @Nullable
    public ChannelManagerViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityChannelManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is the one this class binds.
        return (SyxzActivityChannelManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_channel_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChannelManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned binding's root is not attached to any view and
        // gets no parent layout parameters.
        return (SyxzActivityChannelManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_channel_manager, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChannelManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelManagerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (SyxzActivityChannelManagerBinding)bind(bindingComponent, view, R.layout.syxz_activity_channel_manager);
    }
}
