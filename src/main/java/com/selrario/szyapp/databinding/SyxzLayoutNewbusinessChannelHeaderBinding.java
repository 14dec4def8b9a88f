/*
 * Declares the two views of the channel header layout, a plain View and a RecyclerView, as public
 * fields. Static methods inflate that layout or bind to a view already inflated from it. Each
 * overload ends at the layout resource syxz_layout_newbusiness_channel_header, and the shorter
 * ones fill in the default binding component. Subclasses pass the located views to the
 * constructor.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutNewbusinessChannelHeaderBinding extends ViewDataBinding {

    /**
     * Held only as a View, so code using it sees no more specific widget type.
     */
    public final View layoutSYZX;

    public final RecyclerView rv;

    protected SyxzLayoutNewbusinessChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutSYZX, RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSYZX = layoutSYZX;
        this.rv = rv;
    }

    public static SyxzLayoutNewbusinessChannelHeaderBinding inflate(LayoutInflater inflater) {
           // Inflates with no parent and without attaching, using the default component.
           return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutNewbusinessChannelHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return (SyxzLayoutNewbusinessChannelHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_newbusiness_channel_header, null, false, component);
  }

    public static SyxzLayoutNewbusinessChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
           // When attachToRoot is true, the inflated view is also added to root.
           return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutNewbusinessChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (SyxzLayoutNewbusinessChannelHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_newbusiness_channel_header, root, attachToRoot, component);
  }

    public static SyxzLayoutNewbusinessChannelHeaderBinding bind(View view) {
           // The cast assumes the view was inflated from this layout.
           return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutNewbusinessChannelHeaderBinding bind(View view, Object component) {
    return (SyxzLayoutNewbusinessChannelHeaderBinding)bind(component, view, R.layout.syxz_layout_newbusiness_channel_header);
  }
}
