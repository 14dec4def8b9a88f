/*
 * Declares the binding for the channel-list activity layout. Public final fields hold the channel
 * view, a status-bar placeholder view, the close image and the toolbar, and a bindable field backs
 * the ChannelListViewModel variable that the concrete subclass sets. The static inflate and bind
 * methods build an instance from R.layout.syxz_activity_channel_list and cast the result. The
 * shorter forms pass DataBindingUtil's default binding component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.channel.ChannelListViewModel;

public abstract class SyxzActivityChannelListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.selrario.szyapp.widget.ChannelView channelView;
    @NonNull
    public final View fakeStatusbarView;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ChannelListViewModel mChannelListViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * come from the array that mapBindings fills.
     */
    protected SyxzActivityChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selrario.szyapp.widget.ChannelView channelView
        , View fakeStatusbarView
        , android.widget.ImageView imgClose
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelView = channelView;
        this.fakeStatusbarView = fakeStatusbarView;
        this.imgClose = imgClose;
        this.toolbar = toolbar;
    }
    public abstract void setChannelListViewModel(@Nullable ChannelListViewModel channelListViewModel);
    @Nullable
    public ChannelListViewModel getChannelListViewModel() {
        return mChannelListViewModel;
    }

    @NonNull
    public static SyxzActivityChannelListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is the one this class binds.
        return (SyxzActivityChannelListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_channel_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChannelListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityChannelListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_activity_channel_list, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChannelListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (SyxzActivityChannelListBinding)bind(bindingComponent, view, R.layout.syxz_activity_channel_list);
    }
}
