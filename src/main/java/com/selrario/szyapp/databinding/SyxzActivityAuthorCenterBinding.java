/*
 * Holds typed references to the views of the author-center layout: a banner inside its container,
 * a coordinator layout, a tab layout with a view pager, three count text views, a send row and an
 * included toolbar binding. It also holds an AuthorViewModel slot that a concrete subclass fills
 * through setVm. The inflate and bind overloads all pass R.layout.syxz_activity_author_center to
 * ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor registers the toolbar as a contained
 * binding so that it is rebound along with this one.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.author.AuthorViewModel;

public abstract class SyxzActivityAuthorCenterBinding extends ViewDataBinding {

    /**
     * Banner view from the bgabanner library, placed inside flBannerContainer in the layout.
     */
    @NonNull
    public final BGABanner bannerGuideContent;

    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final FrameLayout flBannerContainer;

    /**
     * Binding object of the included toolbar rather than a view; its own views are reached through
     * it.
     */
    @NonNull
    public final SyxzLayoutToolbarBinding includeToolbar;

    @NonNull
    public final RelativeLayout rlSendDynamic;

    /**
     * Tab strip paired in the layout with viewPager; any linking of the two is left to the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvFenCount;

    @NonNull
    public final TextView tvPubCount;

    @NonNull
    public final TextView tvReadCount;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected AuthorViewModel mVm;

    protected SyxzActivityAuthorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BGABanner bannerGuideContent, CoordinatorLayout clContent, FrameLayout flBannerContainer,
        SyxzLayoutToolbarBinding includeToolbar, RelativeLayout rlSendDynamic, TabLayout tabLayout,
        TextView tvFenCount, TextView tvPubCount, TextView tvReadCount, ViewPager viewPager) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks, so
        // it can size its listener table.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuideContent = bannerGuideContent;
        this.clContent = clContent;
        this.flBannerContainer = flBannerContainer;
        this.includeToolbar = includeToolbar;
        // Registers the toolbar binding as a child so pending bindings and the lifecycle owner
        // reach it; it reads the field, so it must come after the assignment.
        setContainedBinding(this.includeToolbar);
        this.rlSendDynamic = rlSendDynamic;
        this.tabLayout = tabLayout;
        this.tvFenCount = tvFenCount;
        this.tvPubCount = tvPubCount;
        this.tvReadCount = tvReadCount;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete binding decides whether storing the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable AuthorViewModel vm);

    @Nullable
    public AuthorViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true the inflated tree is also added to root; root may be null.
     */
    @NonNull
    public static SyxzActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.syxz_activity_author_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params apply and the caller attaches the
     * root view.
     */
    @NonNull
    public static SyxzActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.syxz_activity_author_center, null, false, component);
    }

    /**
     * The view must come from syxz_activity_author_center, because the lookup uses that layout id
     * and the result is cast to this type.
     */
    public static SyxzActivityAuthorCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityAuthorCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzActivityAuthorCenterBinding)bind(component, view, R.layout.syxz_activity_author_center);
    }
}
