/*
 * Abstract binding that holds typed references to the fifteen id-bearing views of the
 * syxz_layout_gangwei_header layout and exposes them as public final fields. A subclass resolves
 * each view and passes it to the protected constructor, which stores it once, so the references
 * stay fixed for the binding's life. The static inflate and bind factories pass this layout's
 * resource id to ViewDataBinding.inflateInternal or bind. They use DataBindingUtil's default
 * component when none is given and cast the result to this type. The class declares no bindable
 * variables, so callers use it only to reach views.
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
public abstract class SyxzLayoutGangweiHeaderBinding extends ViewDataBinding {

    // views
    public final cn.bingoogolapple.bgabanner.BGABanner bgaBannerSearch;
    public final android.support.constraint.ConstraintLayout clFilterLayout;
    public final android.widget.FrameLayout flSearch;
    public final android.widget.ImageView ivSub;
    public final android.widget.LinearLayout llNavigation;
    public final android.widget.LinearLayout llSub;
    public final android.support.v7.widget.RecyclerView rvNav;
    public final android.widget.TextView tvListName;
    public final android.widget.TextView tvNature;
    public final android.widget.TextView tvNavigationName;
    public final android.widget.TextView tvObject;
    public final android.widget.TextView tvSub;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvYear;
    public final com.selrario.szyapp.widget.SyxzIndicatorView viewIndicator;

    /**
     * _localFieldCount goes straight to ViewDataBinding; every other argument is assigned to the
     * field of the same name, so a subclass must pass the views in exactly this order and type.
     */
    protected SyxzLayoutGangweiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.bingoogolapple.bgabanner.BGABanner bgaBannerSearch
        , android.support.constraint.ConstraintLayout clFilterLayout
        , android.widget.FrameLayout flSearch
        , android.widget.ImageView ivSub
        , android.widget.LinearLayout llNavigation
        , android.widget.LinearLayout llSub
        , android.support.v7.widget.RecyclerView rvNav
        , android.widget.TextView tvListName
        , android.widget.TextView tvNature
        , android.widget.TextView tvNavigationName
        , android.widget.TextView tvObject
        , android.widget.TextView tvSub
        , android.widget.TextView tvTitle
        , android.widget.TextView tvYear
        , com.selrario.szyapp.widget.SyxzIndicatorView viewIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgaBannerSearch = bgaBannerSearch;
        this.clFilterLayout = clFilterLayout;
        this.flSearch = flSearch;
        this.ivSub = ivSub;
        this.llNavigation = llNavigation;
        this.llSub = llSub;
        this.rvNav = rvNav;
        this.tvListName = tvListName;
        this.tvNature = tvNature;
        this.tvNavigationName = tvNavigationName;
        this.tvObject = tvObject;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
        this.viewIndicator = viewIndicator;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(); when attachToRoot is true the inflated
     * view is added to root, otherwise root only supplies layout parameters.
     */
    public static SyxzLayoutGangweiHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload with an explicit component; the cast assumes the binding class registered for this
     * layout is a subtype of this one, otherwise a ClassCastException is thrown.
     */
    @Deprecated
    public static SyxzLayoutGangweiHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutGangweiHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_gangwei_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied to the new view.
     */
    public static SyxzLayoutGangweiHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutGangweiHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view tree.
        return (SyxzLayoutGangweiHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_gangwei_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating one; the view must come from
     * syxz_layout_gangwei_header.
     */
    public static SyxzLayoutGangweiHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutGangweiHeaderBinding bind(View view, Object bindingComponent) {
        // The layout id lets the binding lookup choose the class that matches this view.
        return (SyxzLayoutGangweiHeaderBinding)bind(bindingComponent, view, R.layout.syxz_layout_gangwei_header);
    }
}
