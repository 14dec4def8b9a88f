/*
 * Gives typed access to a channel navigation list item: one TextView plus a bindable String name.
 * Every inflate and bind overload ends in the library's inflateInternal or bind, always with
 * R.layout.syxz_layout_channel_navigation_rv_item. The overloads without a component argument use
 * DataBindingUtil's default component. setName is abstract; the concrete subclass pushes the name
 * into the TextView on its next binding pass.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutChannelNavigationRvItemBinding extends ViewDataBinding {

    public final TextView tvChannelNavItemName;

    /**
     * getName returns this field; SyxzLayoutChannelNavigationRvItemBindingImpl's setName writes it
     * and then marks it dirty.
     */
    @Bindable
    protected String mName;

    /**
     * The TextView is passed in already found. In the concrete subclass it is the layout's root
     * itself.
     */
    protected SyxzLayoutChannelNavigationRvItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvChannelNavItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChannelNavItemName = tvChannelNavItemName;
    }

    /**
     * The concrete subclass also reaches this method from setVariable, with variable id 174.
     */
    public abstract void setName(String name);

    public String getName() {
        return mName;
    }

    public static SyxzLayoutChannelNavigationRvItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelNavigationRvItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item into root, attaching only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_channel_navigation_rv_item, root, attachToRoot, component);
    }

    public static SyxzLayoutChannelNavigationRvItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelNavigationRvItemBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent, the item is neither attached nor given a container's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_channel_navigation_rv_item, null, false, component);
    }

    public static SyxzLayoutChannelNavigationRvItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutChannelNavigationRvItemBinding bind(View view,
        Object component) {
        // The cast assumes the view's root was inflated from this item layout.
        return (SyxzLayoutChannelNavigationRvItemBinding)bind(component, view, R.layout.syxz_layout_channel_navigation_rv_item);
    }
}
