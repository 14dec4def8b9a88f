/*
 * Abstract binding type for the syxz_layout_newbusiness_new_header layout, exposing its banner,
 * the layoutSYZX view and four numbered menu groups as final view fields. The constructor only
 * stores the views it is given; SyxzLayoutNewbusinessNewHeaderBindingImpl supplies them from its
 * slot array. The static inflate overloads all end in inflateInternal with this layout id and fill
 * in the default DataBindingUtil component when none is given. bind wraps a view that has already
 * been inflated.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SyxzLayoutNewbusinessNewHeaderBinding extends android.databinding.ViewDataBinding {

    /**
     * Comes from the bgabanner library rather than the Android framework, so this type depends on
     * that library.
     */
    @NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner bannerGuideContent;
    @NonNull
    public final android.widget.ImageView ivMenu1;
    @NonNull
    public final android.widget.ImageView ivMenu2;
    @NonNull
    public final android.widget.ImageView ivMenu3;
    @NonNull
    public final android.widget.ImageView ivMenu4;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final android.view.View layoutSYZX;
    /**
     * The menu fields come in four groups numbered 1 to 4: a LinearLayout, an ImageView and a
     * TextView that share the same number.
     */
    @NonNull
    public final android.widget.LinearLayout llMenu1;
    @NonNull
    public final android.widget.LinearLayout llMenu2;
    @NonNull
    public final android.widget.LinearLayout llMenu3;
    @NonNull
    public final android.widget.LinearLayout llMenu4;
    @NonNull
    public final android.widget.TextView tvMenu1;
    @NonNull
    public final android.widget.TextView tvMenu2;
    @NonNull
    public final android.widget.TextView tvMenu3;
    @NonNull
    public final android.widget.TextView tvMenu4;
    /**
     * The parameters are positional. The subclass passes casts in exactly this order, so
     * reordering them here would assign views to the wrong fields.
     */
    protected SyxzLayoutNewbusinessNewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.bingoogolapple.bgabanner.BGABanner bannerGuideContent
        , android.widget.ImageView ivMenu1
        , android.widget.ImageView ivMenu2
        , android.widget.ImageView ivMenu3
        , android.widget.ImageView ivMenu4
        , android.view.View layoutSYZX
        , android.widget.LinearLayout llMenu1
        , android.widget.LinearLayout llMenu2
        , android.widget.LinearLayout llMenu3
        , android.widget.LinearLayout llMenu4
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
        this.layoutSYZX = layoutSYZX;
        this.llMenu1 = llMenu1;
        this.llMenu2 = llMenu2;
        this.llMenu3 = llMenu3;
        this.llMenu4 = llMenu4;
        this.tvMenu1 = tvMenu1;
        this.tvMenu2 = tvMenu2;
        this.tvMenu3 = tvMenu3;
        this.tvMenu4 = tvMenu4;
    }
    @NonNull
    public static SyxzLayoutNewbusinessNewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutNewbusinessNewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyxzLayoutNewbusinessNewHeaderBinding)android.databinding.ViewDataBinding.<SyxzLayoutNewbusinessNewHeaderBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_newbusiness_new_header, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzLayoutNewbusinessNewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutNewbusinessNewHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return the view unattached.
        return (SyxzLayoutNewbusinessNewHeaderBinding)android.databinding.ViewDataBinding.<SyxzLayoutNewbusinessNewHeaderBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_newbusiness_new_header, null, false, component);
    }
    public static SyxzLayoutNewbusinessNewHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutNewbusinessNewHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating a new one.
        return (SyxzLayoutNewbusinessNewHeaderBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_newbusiness_new_header);
    }
}
