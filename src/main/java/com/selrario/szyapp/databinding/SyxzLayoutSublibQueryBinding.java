/*
 * Holds the single RecyclerView of the sublib query layout and offers static factories that
 * inflate R.layout.syxz_layout_sublib_query or bind an existing view of it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The rv header binding holds one of these as
 * includeQuery.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutSublibQueryBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the view the concrete binding located.
     */
    public final RecyclerView rvExactQuery;
    protected SyxzLayoutSublibQueryBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvExactQuery
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvExactQuery = rvExactQuery;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters, as in LayoutInflater.
     */
    public static SyxzLayoutSublibQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutSublibQueryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_sublib_query, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutSublibQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibQueryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the returned view is detached and gets no layout
        // parameters from a parent.
        return (SyxzLayoutSublibQueryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_sublib_query, null, false, bindingComponent);
    }


    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SyxzLayoutSublibQueryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibQueryBinding bind(View view, Object bindingComponent) {
        return (SyxzLayoutSublibQueryBinding)bind(bindingComponent, view, R.layout.syxz_layout_sublib_query);
    }
}
