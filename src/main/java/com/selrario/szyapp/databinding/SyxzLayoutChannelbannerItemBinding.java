/*
 * Gives typed access to a channel banner item: one ImageView, viewTopicTag, plus a bindable
 * ChannelBannerData. Every inflate and bind overload ends in the library's inflateInternal or
 * bind, always with R.layout.syxz_layout_channelbanner_item. The overloads without a component
 * argument use DataBindingUtil's default component. setData is abstract, so how the data reaches
 * the view depends on the subclass.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ChannelBannerData;

public abstract class SyxzLayoutChannelbannerItemBinding extends ViewDataBinding {

    public final ImageView viewTopicTag;

    /**
     * getData reads this field; the subclass's setData is expected to write it.
     */
    @Bindable
    protected ChannelBannerData mData;

    /**
     * The ImageView is passed in already found by the subclass; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected SyxzLayoutChannelbannerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView viewTopicTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTopicTag = viewTopicTag;
    }

    /**
     * Must be implemented by the subclass that the library creates for this layout.
     */
    public abstract void setData(ChannelBannerData data);

    public ChannelBannerData getData() {
        return mData;
    }

    public static SyxzLayoutChannelbannerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelbannerItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item into root, attaching only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_channelbanner_item, root, attachToRoot, component);
    }

    public static SyxzLayoutChannelbannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelbannerItemBinding inflate(LayoutInflater inflater,
        Object component) {
        // Without a parent, the item is neither attached nor given a container's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_channelbanner_item, null, false, component);
    }

    public static SyxzLayoutChannelbannerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelbannerItemBinding bind(View view,
        Object component) {
        // The cast assumes the view's root was inflated from
        // R.layout.syxz_layout_channelbanner_item.
        return (SyxzLayoutChannelbannerItemBinding)bind(component, view, R.layout.syxz_layout_channelbanner_item);
    }
}
