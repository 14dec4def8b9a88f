/*
 * Typed handle over the syxz_activity_daren_player layout, holding its NiceVideoPlayer and support
 * Toolbar so callers can drive playback and the bar from code. The inflate overloads create the
 * view tree and bind wraps one already inflated from the same layout. The shorter overloads only
 * add the default binding component before delegating. There are no included layouts or data
 * variables, so the constructor just stores the two views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.xplayer.NiceVideoPlayer;
import com.selrario.szyapp.R;

public abstract class SyxzActivityDarenPlayerBinding extends ViewDataBinding {
    @NonNull
    public final NiceVideoPlayer player;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the views in alphabetical order, player before toolbar; the subclass must cast its
     * slots in this order.
     */
    protected SyxzActivityDarenPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NiceVideoPlayer player, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SyxzActivityDarenPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, null unless DataBindingUtil was given one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDarenPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the new tree to root and only using root for layout
        // params.
        return ViewDataBinding.<SyxzActivityDarenPlayerBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_player, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzActivityDarenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDarenPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the returned root is not attached anywhere.
        return ViewDataBinding.<SyxzActivityDarenPlayerBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_player, null, false, component);
    }

    public static SyxzActivityDarenPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityDarenPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Correct only for a view inflated from syxz_activity_daren_player, since bind chooses the
        // binding class by that layout id.
        return (SyxzActivityDarenPlayerBinding)bind(component, view, R.layout.syxz_activity_daren_player);
    }
}
