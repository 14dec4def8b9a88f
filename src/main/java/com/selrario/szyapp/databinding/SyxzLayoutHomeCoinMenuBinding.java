/*
 * Abstract binding for syxz_layout_home_coin_menu that exposes five views and two bindable values:
 * a list of ChannelBannerData and a BannerClickListener. Subclasses implement the two abstract
 * setters, so storing a value can also mark it dirty and schedule a rebind. The getters here only
 * return the protected fields. The static inflate and bind factories resolve this layout's
 * resource id and the default DataBindingComponent, then cast the ViewDataBinding they get back to
 * this type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

import java.util.List;

/**
 * This class holds all View fields that have an ID.
 */
public abstract class SyxzLayoutHomeCoinMenuBinding extends ViewDataBinding {

    @Bindable
    protected List<com.selrario.szyapp.data.entity.ChannelBannerData> mDatas;
    /**
     * Bindable like mDatas; both are written only through the subclass setters.
     */
    @Bindable
    protected com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener mListener;
    // views
    public final com.valvirel.commonlib.view.CoinMenuLayout coinMenuLayout;
    public final android.widget.LinearLayout horizontalContainer;
    public final android.widget.HorizontalScrollView horizontalScrollView;
    public final android.view.View line1;
    public final android.view.View line2;

    /**
     * The five views arrive already cast by a subclass and are stored in final fields in parameter
     * order.
     */
    protected SyxzLayoutHomeCoinMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valvirel.commonlib.view.CoinMenuLayout coinMenuLayout
        , android.widget.LinearLayout horizontalContainer
        , android.widget.HorizontalScrollView horizontalScrollView
        , android.view.View line1
        , android.view.View line2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinMenuLayout = coinMenuLayout;
        this.horizontalContainer = horizontalContainer;
        this.horizontalScrollView = horizontalScrollView;
        this.line1 = line1;
        this.line2 = line2;
    }
    /**
     * Abstract so the concrete binding can record a dirty bit and request a rebind when the list
     * changes.
     */
    public abstract void setDatas(java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> Datas);
    /**
     * Returns the last list passed to setDatas, or null before any call.
     */
    public java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> getDatas() {
        return mDatas;
    }
    /**
     * Abstract for the same reason as setDatas: the concrete binding must flag the change.
     */
    public abstract void setListener(com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener Listener);
    /**
     * Returns the last listener set, or null before any call.
     */
    public com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener getListener() {
        return mListener;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the new view is
     * added to root.
     */
    public static SyxzLayoutHomeCoinMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeCoinMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutHomeCoinMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_home_coin_menu, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutHomeCoinMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeCoinMenuBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false produce a detached view.
        return (SyxzLayoutHomeCoinMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_home_coin_menu, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    public static SyxzLayoutHomeCoinMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeCoinMenuBinding bind(View view, Object bindingComponent) {
        return (SyxzLayoutHomeCoinMenuBinding)bind(bindingComponent, view, R.layout.syxz_layout_home_coin_menu);
    }
}
