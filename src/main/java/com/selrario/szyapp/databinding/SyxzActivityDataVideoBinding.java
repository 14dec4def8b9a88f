/*
 * Typed handle over the syxz_activity_data_video layout: it holds an icon, a NiceVideoPlayer, a
 * LinearLayout field named tvName, two TextViews, and one bindable variable, an ActTextVm kept in
 * mVm. Callers inflate or bind an instance, then pass a view model through setVm, which is
 * abstract here. getVm reads mVm back. The inflate and bind overloads without a component argument
 * supply the default component and delegate to the deprecated forms.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.xplayer.NiceVideoPlayer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdata.ActTextVm;

public abstract class SyxzActivityDataVideoBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final NiceVideoPlayer playerView;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final LinearLayout tvName;
    @NonNull
    public final TextView tvSub;

    @Bindable
    protected ActTextVm mVm;

    /**
     * Unlike the toolbar-bearing bindings, nothing is registered as a contained child, since this
     * layout has no includes.
     */
    protected SyxzActivityDataVideoBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imgIcon
            , com.valvirel.xplayer.NiceVideoPlayer playerView
            , android.widget.TextView tvBrief
            , android.widget.LinearLayout tvName
            , android.widget.TextView tvSub) {
        super(bindingComponent, root, localFieldCount);

        this.imgIcon = imgIcon;
        this.playerView = playerView;
        this.tvBrief = tvBrief;
        this.tvName = tvName;
        this.tvSub = tvSub;
    }


    /**
     * Accepts null, which leaves the layout with no view model.
     */
    public abstract void setVm(@Nullable ActTextVm vm);

    /**
     * Returns the model most recently stored in mVm, or null if none has been stored.
     */
    public ActTextVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityDataVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityDataVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the new tree is added to it.
        return ViewDataBinding.<SyxzActivityDataVideoBinding>inflateInternal(inflater, R.layout.syxz_activity_data_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzActivityDataVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityDataVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates unattached, with no parent to supply layout params.
        return ViewDataBinding.<SyxzActivityDataVideoBinding>inflateInternal(inflater, R.layout.syxz_activity_data_video, null, false, bindingComponent);
    }

    public static SyxzActivityDataVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzActivityDataVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from syxz_activity_data_video, or the binding found for
        // it will not match this cast.
        return (SyxzActivityDataVideoBinding)bind(bindingComponent, view, R.layout.syxz_activity_data_video);
    }
}
