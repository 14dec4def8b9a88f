/*
 * Gives typed access to the channel navigation layout: an icon, a top LinearLayout, a
 * RecyclerView, a title TextView and a divider View, plus a bindable NewsDataEntity.ListBean.
 * Every inflate and bind overload ends in the library's inflateInternal or bind, always with
 * R.layout.syxz_layout_channel_navigation. The overloads without a component argument use
 * DataBindingUtil's default component. setNews is abstract and getNews returns whatever the
 * subclass stored.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutChannelNavigationBinding extends ViewDataBinding {

    public final ImageView ivChannelNavIcon;

    public final LinearLayout llChannelNavigationTop;

    public final RecyclerView rvChannelNavgation;

    public final TextView tvChannelNavTitle;

    public final View viewNavigationLine;

    /**
     * getNews reads this field; SyxzLayoutChannelNavigationBindingImpl's setNews writes it without
     * scheduling any view update.
     */
    @Bindable
    protected NewsDataEntity.ListBean mNews;

    /**
     * The five views arrive already looked up by the subclass. _localFieldCount is 0 there,
     * because nothing in this layout is observed.
     */
    protected SyxzLayoutChannelNavigationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivChannelNavIcon, LinearLayout llChannelNavigationTop,
        RecyclerView rvChannelNavgation, TextView tvChannelNavTitle, View viewNavigationLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChannelNavIcon = ivChannelNavIcon;
        this.llChannelNavigationTop = llChannelNavigationTop;
        this.rvChannelNavgation = rvChannelNavgation;
        this.tvChannelNavTitle = tvChannelNavTitle;
        this.viewNavigationLine = viewNavigationLine;
    }

    /**
     * setVariable in the concrete subclass also reaches this method, when called with the news
     * variable id.
     */
    public abstract void setNews(NewsDataEntity.ListBean news);

    public NewsDataEntity.ListBean getNews() {
        return mNews;
    }

    public static SyxzLayoutChannelNavigationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelNavigationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching only if attachToRoot is true,
        // and returns the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_channel_navigation, root, attachToRoot, component);
    }

    public static SyxzLayoutChannelNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelNavigationBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the root is neither attached nor given a container's layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_channel_navigation, null, false, component);
    }

    public static SyxzLayoutChannelNavigationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelNavigationBinding bind(View view,
        Object component) {
        // The cast assumes the view's root was inflated from
        // R.layout.syxz_layout_channel_navigation.
        return (SyxzLayoutChannelNavigationBinding)bind(component, view, R.layout.syxz_layout_channel_navigation);
    }
}
