/*
 * Declares the typed binding for the channel dialog layout. It only exposes seven views by id: a
 * close icon, a divider view, two RecyclerViews and three TextViews. It declares no bindable
 * variables, so it holds nothing to observe, and callers fill the lists and texts through these
 * fields themselves. The static inflate and bind helpers all target the channel dialog layout
 * resource, and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzFragmentChannelDialogBinding extends ViewDataBinding {

    /**
     * Final view references, assigned once from the constructor and never null.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View line;
    /**
     * The two lists are separate views, so each one needs its own adapter and layout manager set
     * by the caller.
     */
    @NonNull
    public final RecyclerView rvMyChannels;
    @NonNull
    public final RecyclerView rvRecommendChannels;
    @NonNull
    public final TextView tvEditChannel;
    @NonNull
    public final TextView tvEntryChannel;
    @NonNull
    public final TextView tvMyChannel;

    /**
     * The subclass passes views in this parameter order. Swapping two of them would put the wrong
     * view into a field without any error at runtime.
     */
    protected SyxzFragmentChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, View line,
        RecyclerView rvMyChannels, RecyclerView rvRecommendChannels, TextView tvEditChannel,
        TextView tvEntryChannel, TextView tvMyChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.line = line;
        this.rvMyChannels = rvMyChannels;
        this.rvRecommendChannels = rvRecommendChannels;
        this.tvEditChannel = tvEditChannel;
        this.tvEntryChannel = tvEntryChannel;
        this.tvMyChannel = tvMyChannel;
    }


    @Nullable
    public static SyxzFragmentChannelDialogBinding inflate(@Nullable LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view or hands it to the
        // dialog.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentChannelDialogBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout params are applied.
        return ViewDataBinding.<SyxzFragmentChannelDialogBinding>inflateInternal(inflater, R.layout.syxz_fragment_channel_dialog, null, false, component);
    }

    @Nullable
    public static SyxzFragmentChannelDialogBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentChannelDialogBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentChannelDialogBinding>inflateInternal(inflater, R.layout.syxz_fragment_channel_dialog, root, attachToRoot, component);
    }

    @Nullable
    public static SyxzFragmentChannelDialogBinding bind(@Nullable View view) {
        // Wraps an already inflated dialog view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentChannelDialogBinding bind(@Nullable View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the channel dialog layout.
        return (SyxzFragmentChannelDialogBinding)bind(component, view, R.layout.syxz_fragment_channel_dialog);
    }
}
