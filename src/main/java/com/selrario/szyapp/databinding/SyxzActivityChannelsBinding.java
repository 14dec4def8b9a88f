/*
 * Declares the binding for the channels layout. It holds the close image, two recycler views, the
 * toolbar and the edit text view, plus bindable slots for a ChannelViewModel and a click listener.
 * Static inflate and bind helpers create instances for the syxz_activity_channels layout, and the
 * concrete subclass supplies setVm and setListener.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.channels.ChannelViewModel;

public abstract class SyxzActivityChannelsBinding extends ViewDataBinding {
    /**
     * Subclass setters write these fields; the getters below only read them back.
     */
    @Bindable
    protected ChannelViewModel mVm;
    @Bindable
    protected View.OnClickListener mListener;
    public final ImageView ivClose;
    public final RecyclerView rvBottom;
    public final RecyclerView rvTop;
    public final Toolbar toolbar;
    public final TextView tvEdit;
    /**
     * _localFieldCount tells the base class how many observable objects this binding may watch.
     */
    protected SyxzActivityChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvBottom, RecyclerView rvTop, Toolbar toolbar, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvBottom = rvBottom;
        this.rvTop = rvTop;
        this.toolbar = toolbar;
        this.tvEdit = tvEdit;
    }
    public abstract void setVm(@Nullable ChannelViewModel Vm);
    @Nullable
    public ChannelViewModel getVm() {
        return mVm;
    }
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static SyxzActivityChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityChannelsBinding)inflateInternal(inflater, R.layout.syxz_activity_channels, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityChannelsBinding)inflateInternal(inflater, R.layout.syxz_activity_channels, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated syxz_activity_channels layout.
     */
    public static SyxzActivityChannelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityChannelsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SyxzActivityChannelsBinding)bind(bindingComponent, view, R.layout.syxz_activity_channels);
    }
}
