/*
 * Holds thirteen views of one layout built around an AppBarLayout, a BGABanner, a Toolbar, a
 * SlidingTabLayout and a ViewPager, plus the static ways to get a binding for it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate the layout resource and return the object the library builds for it.
 * bind wraps a view that is already inflated. The constructor only stores the views the
 * implementing subclass hands over, together with its observed-field count.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;

public abstract class SyxzFragmentQifuShangchengBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so callers can keep these
     * references for the binding's lifetime.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BGABanner banner;

    @NonNull
    public final RecyclerView gridCategory;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final LinearLayout llDynamic;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llQifu;

    @NonNull
    public final LinearLayout llQifuSearch;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSubmitRequest;

    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameter order must match the subclass's call. Four LinearLayouts and two TextViews share
     * types, so a swap would still compile but bind the wrong view.
     */
    protected SyxzFragmentQifuShangchengBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, BGABanner banner, RecyclerView gridCategory, ImageView imgLocation,
        LinearLayout llDynamic, LinearLayout llLocation, LinearLayout llQifu,
        LinearLayout llQifuSearch, SlidingTabLayout tabLayout, Toolbar toolbar, TextView tvLocation,
        TextView tvSubmitRequest, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.gridCategory = gridCategory;
        this.imgLocation = imgLocation;
        this.llDynamic = llDynamic;
        this.llLocation = llLocation;
        this.llQifu = llQifu;
        this.llQifuSearch = llQifuSearch;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvLocation = tvLocation;
        this.tvSubmitRequest = tvSubmitRequest;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SyxzFragmentQifuShangchengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentQifuShangchengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentQifuShangchengBinding>inflateInternal(inflater, R.layout.syxz_fragment_qifu_shangcheng, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentQifuShangchengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentQifuShangchengBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentQifuShangchengBinding>inflateInternal(inflater, R.layout.syxz_fragment_qifu_shangcheng, null, false, component);
    }
    /**
     * Expects a view inflated from this same layout; the overload below casts the result to this
     * type.
     */
    public static SyxzFragmentQifuShangchengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentQifuShangchengBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzFragmentQifuShangchengBinding)bind(component, view, R.layout.syxz_fragment_qifu_shangcheng);
    }
}
