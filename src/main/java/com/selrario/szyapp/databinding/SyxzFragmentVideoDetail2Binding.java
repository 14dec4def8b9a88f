/*
 * Gives typed access to the syxz_fragment_video_detail2 layout: a NiceVideoPlayer, an X5WebView
 * inside a NestedScrollView, two RecyclerViews, a set of share, favourite and source views, and
 * the binding of an included ad layout. A concrete subclass fills the final view fields through
 * the protected constructor and implements setVm, and getVm reads back the stored DetailVm. The
 * inflate and bind overloads resolve R.layout.syxz_fragment_video_detail2 and cast the result.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.xplayer.NiceVideoPlayer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentVideoDetail2Binding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a plain View; the views inside that include
     * are reached through its own fields.
     */
    @NonNull
    public final SyxzLayoutAdOneImgBigItemBinding adView;
    @NonNull
    public final LinearLayout articleSource;
    @NonNull
    public final LinearLayout favDocLayout;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView ivDocFav;
    @NonNull
    public final ImageView ivDocShare;
    @NonNull
    public final ImageView ivValue;
    @NonNull
    public final LinearLayout llAboutCourse;
    @NonNull
    public final LinearLayout llAboutProductService;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llValue;
    @NonNull
    public final TextView newsOriginalTitle;
    @NonNull
    public final NiceVideoPlayer playerView;
    @NonNull
    public final RecyclerView rvAboutCourse;
    @NonNull
    public final RecyclerView rvAboutProductService;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout shareDocLayout;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvLookOriginalSource;
    /**
     * Although named like a text field, tvName is typed as a LinearLayout, so TextView methods are
     * not available on it.
     */
    @NonNull
    public final LinearLayout tvName;
    @NonNull
    public final TextView tvOriginal;
    @NonNull
    public final TextView tvOriginalSource;
    @NonNull
    public final TextView tvShareMenuName;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvWechatCodeUrl;
    @NonNull
    public final X5WebView webView;
    @Bindable
    protected DetailVm mVm;
    /**
     * Each argument is a view already found in the inflated hierarchy. Every field is final and
     * assigned exactly once, so the order of assignment has no effect apart from the adView
     * registration.
     */
    protected SyxzFragmentVideoDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutAdOneImgBigItemBinding adView, LinearLayout articleSource, LinearLayout favDocLayout, ImageView imgIcon, ImageView ivDocFav, ImageView ivDocShare, ImageView ivValue, LinearLayout llAboutCourse, LinearLayout llAboutProductService, LinearLayout llShare, LinearLayout llValue, TextView newsOriginalTitle, NiceVideoPlayer playerView, RecyclerView rvAboutCourse, RecyclerView rvAboutProductService, NestedScrollView scrollView, FrameLayout shareDocLayout, TextView tvBrief, TextView tvLookOriginalSource, LinearLayout tvName, TextView tvOriginal, TextView tvOriginalSource, TextView tvShareMenuName, TextView tvSub, TextView tvWechatCodeUrl, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        // Registering adView as a contained binding makes rebind requests from the included
        // binding go through this one, so the include is refreshed as part of this binding's pass.
        setContainedBinding(this.adView);
        this.articleSource = articleSource;
        this.favDocLayout = favDocLayout;
        this.imgIcon = imgIcon;
        this.ivDocFav = ivDocFav;
        this.ivDocShare = ivDocShare;
        this.ivValue = ivValue;
        this.llAboutCourse = llAboutCourse;
        this.llAboutProductService = llAboutProductService;
        this.llShare = llShare;
        this.llValue = llValue;
        this.newsOriginalTitle = newsOriginalTitle;
        this.playerView = playerView;
        this.rvAboutCourse = rvAboutCourse;
        this.rvAboutProductService = rvAboutProductService;
        this.scrollView = scrollView;
        this.shareDocLayout = shareDocLayout;
        this.tvBrief = tvBrief;
        this.tvLookOriginalSource = tvLookOriginalSource;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
        this.tvOriginalSource = tvOriginalSource;
        this.tvShareMenuName = tvShareMenuName;
        this.tvSub = tvSub;
        this.tvWechatCodeUrl = tvWechatCodeUrl;
        this.webView = webView;
    }
    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setVm(@Nullable DetailVm vm);
    @Nullable
    public DetailVm getVm() {
        return mVm;
    }
    @NonNull
    public static SyxzFragmentVideoDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentVideoDetail2Binding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates R.layout.syxz_fragment_video_detail2 under root and casts the binding that
        // inflateInternal returns.
        return (SyxzFragmentVideoDetail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_video_detail2, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentVideoDetail2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzFragmentVideoDetail2Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // parameters.
        return (SyxzFragmentVideoDetail2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_fragment_video_detail2, null, false, component);
    }
    public static SyxzFragmentVideoDetail2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentVideoDetail2Binding bind(View view, Object component) {
        // The view must be the root of a syxz_fragment_video_detail2 layout for the cast to this
        // type to hold.
        return (SyxzFragmentVideoDetail2Binding)bind(component, view, R.layout.syxz_fragment_video_detail2);
    }
}
