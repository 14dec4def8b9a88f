/*
 * Declares the binding type for a layout with a refresh container, two RecyclerViews, a toolbar, a
 * tag image and five TextViews. It has no bindable variables, so it only gives typed access to
 * those views. The static inflate and bind overloads all use the same layout resource. The
 * overloads without a component forward with DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class SyxzActivityXinzhikuChanyeBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once from the subclass's constructor arguments and never
     * reassigned.
     */
    @NonNull
    public final android.widget.ImageView ivTag;
    /**
     * The refresh container comes from the SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategorys;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCateName;
    @NonNull
    public final android.widget.TextView tvChanyeBrief;
    @NonNull
    public final android.widget.TextView tvChanyeTitle;
    @NonNull
    public final android.widget.TextView tvSub;
    @NonNull
    public final android.widget.TextView tvTheme;

    /**
     * Arguments must arrive in this order; the five TextViews share one type, so a misordered call
     * would still compile but would bind the wrong views.
     */
    protected SyxzActivityXinzhikuChanyeBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.ImageView ivTag
                            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
                            , android.support.v7.widget.RecyclerView rv
                            , android.support.v7.widget.RecyclerView rvCategorys
                            , android.support.v7.widget.Toolbar toolbar
                            , android.widget.TextView tvCateName
                            , android.widget.TextView tvChanyeBrief
                            , android.widget.TextView tvChanyeTitle
                            , android.widget.TextView tvSub
                            , android.widget.TextView tvTheme
                        ) {
        // localFieldCount sizes the base class's table of observed fields; its value comes from
        // the subclass.
        super(bindingComponent, root, localFieldCount);
        this.ivTag = ivTag;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.rvCategorys = rvCategorys;
        this.toolbar = toolbar;
        this.tvCateName = tvCateName;
        this.tvChanyeBrief = tvChanyeBrief;
        this.tvChanyeTitle = tvChanyeTitle;
        this.tvSub = tvSub;
        this.tvTheme = tvTheme;
    }

    @NonNull
    public static SyxzActivityXinzhikuChanyeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the view is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhikuChanyeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every path ends in inflateInternal with this layout's resource id, so the binding always
        // matches this layout.
        return (SyxzActivityXinzhikuChanyeBinding) android.databinding.ViewDataBinding.<SyxzActivityXinzhikuChanyeBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_chanye, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityXinzhikuChanyeBinding inflate(LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhikuChanyeBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the result is not attached to any
        // container.
        return (SyxzActivityXinzhikuChanyeBinding) android.databinding.ViewDataBinding.<SyxzActivityXinzhikuChanyeBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_chanye, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityXinzhikuChanyeBinding bind(View view) {
        // Forwards with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhikuChanyeBinding bind(View view, @Nullable Object bindingComponent) {
        // Wraps existing views inflated from this layout instead of inflating new ones.
        return  (SyxzActivityXinzhikuChanyeBinding)  android.databinding.ViewDataBinding.<SyxzActivityXinzhikuChanyeBinding>bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xinzhiku_chanye);
    }
}
