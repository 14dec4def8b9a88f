/*
 * Gives typed access to the bottom favourite/share layout: it holds final references to its two
 * LinearLayouts and two ImageViews, plus a bindable DetailVm handler. Every static inflate and
 * bind overload ends in the data binding library's inflateInternal or bind, always with
 * R.layout.syxz_layout_bottom_fav_and_share. The overloads without a component argument pass
 * DataBindingUtil's default component. setHandler is abstract;
 * SyxzLayoutBottomFavAndShareBindingImpl stores the handler and schedules a rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutBottomFavAndShareBinding extends ViewDataBinding {

    public final LinearLayout favDocLayout;

    public final ImageView ivDocFav;

    public final ImageView ivDocShare;

    public final LinearLayout shareDocLayout;

    /**
     * getHandler reads this field; SyxzLayoutBottomFavAndShareBindingImpl's setHandler writes it
     * before marking the handler dirty.
     */
    @Bindable
    protected DetailVm mHandler;

    /**
     * The views come in already looked up, so this class does no view search itself.
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 2.
     */
    protected SyxzLayoutBottomFavAndShareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout favDocLayout, ImageView ivDocFav,
        ImageView ivDocShare, LinearLayout shareDocLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favDocLayout = favDocLayout;
        this.ivDocFav = ivDocFav;
        this.ivDocShare = ivDocShare;
        this.shareDocLayout = shareDocLayout;
    }

    public abstract void setHandler(DetailVm handler);

    public DetailVm getHandler() {
        return mHandler;
    }

    public static SyxzLayoutBottomFavAndShareBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutBottomFavAndShareBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding made for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_bottom_fav_and_share, root, attachToRoot, component);
    }

    public static SyxzLayoutBottomFavAndShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutBottomFavAndShareBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent, the new root gets no layout params from a container and is not attached
        // anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_bottom_fav_and_share, null, false, component);
    }

    public static SyxzLayoutBottomFavAndShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutBottomFavAndShareBinding bind(View view,
        Object component) {
        // The cast assumes the view's root was inflated from this layout, so the library returns
        // this binding type for it.
        return (SyxzLayoutBottomFavAndShareBinding)bind(component, view, R.layout.syxz_layout_bottom_fav_and_share);
    }
}
