/*
 * Abstract binding for syxz_layout_home_tuijian_header_view that holds fourteen views: a
 * BGABanner, a RecyclerView, and four numbered sets of LinearLayout, ImageView and TextView that
 * share indices 1 to 4. The protected constructor receives every view already resolved by a
 * subclass and stores each in a final field, so the references never change after construction.
 * The static inflate and bind factories pass this layout's resource id to ViewDataBinding and cast
 * the result. They fall back to DataBindingUtil's default component when none is passed. No
 * bindable variables are declared.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

/**
 * This class holds all View fields that have an ID.
 */
public abstract class SyxzLayoutHomeTuijianHeaderViewBinding extends ViewDataBinding {

    // views
    public final cn.bingoogolapple.bgabanner.BGABanner bannerGuideContent;
    public final android.widget.ImageView ivMenu1;
    public final android.widget.ImageView ivMenu2;
    public final android.widget.ImageView ivMenu3;
    public final android.widget.ImageView ivMenu4;
    public final android.widget.LinearLayout llMenu1;
    public final android.widget.LinearLayout llMenu2;
    public final android.widget.LinearLayout llMenu3;
    public final android.widget.LinearLayout llMenu4;
    public final android.support.v7.widget.RecyclerView rvTupu;
    public final android.widget.TextView tvMenu1;
    public final android.widget.TextView tvMenu2;
    public final android.widget.TextView tvMenu3;
    public final android.widget.TextView tvMenu4;

    /**
     * Parameters are assigned to the fields of the same name, so a subclass must pass the views in
     * exactly this order and type; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SyxzLayoutHomeTuijianHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.bingoogolapple.bgabanner.BGABanner bannerGuideContent
        , android.widget.ImageView ivMenu1
        , android.widget.ImageView ivMenu2
        , android.widget.ImageView ivMenu3
        , android.widget.ImageView ivMenu4
        , android.widget.LinearLayout llMenu1
        , android.widget.LinearLayout llMenu2
        , android.widget.LinearLayout llMenu3
        , android.widget.LinearLayout llMenu4
        , android.support.v7.widget.RecyclerView rvTupu
        , android.widget.TextView tvMenu1
        , android.widget.TextView tvMenu2
        , android.widget.TextView tvMenu3
        , android.widget.TextView tvMenu4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuideContent = bannerGuideContent;
        this.ivMenu1 = ivMenu1;
        this.ivMenu2 = ivMenu2;
        this.ivMenu3 = ivMenu3;
        this.ivMenu4 = ivMenu4;
        this.llMenu1 = llMenu1;
        this.llMenu2 = llMenu2;
        this.llMenu3 = llMenu3;
        this.llMenu4 = llMenu4;
        this.rvTupu = rvTupu;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvMenu3 = tvMenu3;
        this.tvMenu4 = tvMenu4;
    }

    /**
     * Delegates with the default component; when attachToRoot is true the inflated view is added
     * to root.
     */
    public static SyxzLayoutHomeTuijianHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component overload; the cast throws if the binding registered for this layout is
     * not a subtype of this class.
     */
    @Deprecated
    public static SyxzLayoutHomeTuijianHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutHomeTuijianHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_home_tuijian_header_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    public static SyxzLayoutHomeTuijianHeaderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeTuijianHeaderViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false yield a detached view tree.
        return (SyxzLayoutHomeTuijianHeaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_home_tuijian_header_view, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static SyxzLayoutHomeTuijianHeaderViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutHomeTuijianHeaderViewBinding bind(View view, Object bindingComponent) {
        // The layout id selects the matching binding class for the given view.
        return (SyxzLayoutHomeTuijianHeaderViewBinding)bind(bindingComponent, view, R.layout.syxz_layout_home_tuijian_header_view);
    }
}
