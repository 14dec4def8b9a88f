/*
 * Holds the Toolbar, the title TextView and the ImageView of the toolbar layout, each assigned
 * once in the constructor. It also offers static factories that inflate
 * R.layout.syxz_layout_toolbar or bind a view already inflated from it. Every overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutToolbarBinding extends ViewDataBinding {
    public final ImageView ivVip;
    public final TextView title;
    public final Toolbar toolbar;
    /**
     * Receives views located by the concrete binding; localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected SyxzLayoutToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivVip
        , TextView title
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivVip = ivVip;
        this.title = title;
        this.toolbar = toolbar;
    }

    public static SyxzLayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A root with attachToRoot true gets the new view added to it; with false the view stays
        // detached but uses root for layout parameters.
        return (SyxzLayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_toolbar, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutToolbarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the view comes back detached, with no parent layout parameters.
        return (SyxzLayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_toolbar, null, false, bindingComponent);
    }


    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static SyxzLayoutToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutToolbarBinding bind(View view, Object bindingComponent) {
        return (SyxzLayoutToolbarBinding)bind(bindingComponent, view, R.layout.syxz_layout_toolbar);
    }
}
