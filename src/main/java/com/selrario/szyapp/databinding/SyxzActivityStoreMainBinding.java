/*
 * Declares the typed view holder for the store main screen layout. It holds public final
 * references to the app bar, collapsing bar, both toolbars, tab layout, view pager, category list
 * and bottom action views, plus the included store-top binding and a bindable view model. A
 * generated subclass finds the views and passes them to the protected constructor in parameter
 * order. Callers get an instance through the static inflate or bind methods, all of which resolve
 * to the syxz_activity_store_main layout, and then set the view model through setVm, which
 * subclasses implement.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class SyxzActivityStoreMainBinding extends ViewDataBinding {

    /**
     * Every view field is final and annotated non-null, so the subclass must supply each one at
     * construction; none can be reassigned later.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingBar;
    @NonNull
    public final android.widget.FrameLayout flBuyChat;
    @NonNull
    public final android.widget.FrameLayout flCategory;
    @NonNull
    public final android.widget.FrameLayout flChangeLayout;
    @NonNull
    public final android.widget.FrameLayout flFocus2;
    @NonNull
    public final android.widget.FrameLayout flTopMenu;
    @NonNull
    public final android.widget.ImageView imgMenu;
    @NonNull
    public final android.widget.ImageView imgStoreThumb;
    /**
     * A nested binding rather than a view, standing for the included store-top layout.
     */
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding includeStoreTop;
    @NonNull
    public final android.widget.ImageView ivChangeLayout;
    @NonNull
    public final android.widget.ImageView ivDropMenu;
    @NonNull
    public final android.widget.ImageView ivSearchIcon;
    @NonNull
    public final android.widget.ImageView ivStoreIcon;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llCategory;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.LinearLayout llStoreNoOpen;
    @NonNull
    public final android.widget.RelativeLayout rlCategoryMenu;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategory;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar2;
    @NonNull
    public final android.widget.TextView tvBuyChat;
    @NonNull
    public final android.widget.TextView tvCategoryTag;
    @NonNull
    public final android.widget.TextView tvFocus2;
    @NonNull
    public final android.widget.TextView tvSearchText;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.view.View viewShadow;
    /**
     * Read by getVm and written by subclasses through setVm; marked bindable so it can be observed
     * as a property.
     */
    @Bindable
    protected com.selrario.szyapp.module.xinzhihao.store.StoreMainVm mVm;

    /**
     * Argument order must match the field list exactly, because the subclass passes views
     * positionally; _localFieldCount is the number of observed slots the base class allocates.
     */
    protected SyxzActivityStoreMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.support.design.widget.CollapsingToolbarLayout collapsingBar
        , android.widget.FrameLayout flBuyChat
        , android.widget.FrameLayout flCategory
        , android.widget.FrameLayout flChangeLayout
        , android.widget.FrameLayout flFocus2
        , android.widget.FrameLayout flTopMenu
        , android.widget.ImageView imgMenu
        , android.widget.ImageView imgStoreThumb
        , com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding includeStoreTop
        , android.widget.ImageView ivChangeLayout
        , android.widget.ImageView ivDropMenu
        , android.widget.ImageView ivSearchIcon
        , android.widget.ImageView ivStoreIcon
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llCategory
        , android.widget.LinearLayout llSearch
        , android.widget.LinearLayout llStoreNoOpen
        , android.widget.RelativeLayout rlCategoryMenu
        , android.support.design.widget.CoordinatorLayout rootLayout
        , android.support.v7.widget.RecyclerView rvCategory
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , android.support.v7.widget.Toolbar toolbar
        , android.support.v7.widget.Toolbar toolbar2
        , android.widget.TextView tvBuyChat
        , android.widget.TextView tvCategoryTag
        , android.widget.TextView tvFocus2
        , android.widget.TextView tvSearchText
        , android.widget.TextView tvStoreName
        , android.support.v4.view.ViewPager viewPager
        , android.view.View viewShadow
    ) {
        // The base constructor runs first, before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingBar = collapsingBar;
        this.flBuyChat = flBuyChat;
        this.flCategory = flCategory;
        this.flChangeLayout = flChangeLayout;
        this.flFocus2 = flFocus2;
        this.flTopMenu = flTopMenu;
        this.imgMenu = imgMenu;
        this.imgStoreThumb = imgStoreThumb;
        this.includeStoreTop = includeStoreTop;
        // Registers the include as a child of this binding so the base class treats it as part of
        // this view tree.
        setContainedBinding(this.includeStoreTop);
        this.ivChangeLayout = ivChangeLayout;
        this.ivDropMenu = ivDropMenu;
        this.ivSearchIcon = ivSearchIcon;
        this.ivStoreIcon = ivStoreIcon;
        this.llBottom = llBottom;
        this.llCategory = llCategory;
        this.llSearch = llSearch;
        this.llStoreNoOpen = llStoreNoOpen;
        this.rlCategoryMenu = rlCategoryMenu;
        this.rootLayout = rootLayout;
        this.rvCategory = rvCategory;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbar2 = toolbar2;
        this.tvBuyChat = tvBuyChat;
        this.tvCategoryTag = tvCategoryTag;
        this.tvFocus2 = tvFocus2;
        this.tvSearchText = tvSearchText;
        this.tvStoreName = tvStoreName;
        this.viewPager = viewPager;
        this.viewShadow = viewShadow;
    }
    /**
     * Abstract, so the generated subclass decides what storing the model triggers.
     */
    public abstract void setVm(@Nullable com.selrario.szyapp.module.xinzhihao.store.StoreMainVm Vm);
    @Nullable
    public com.selrario.szyapp.module.xinzhihao.store.StoreMainVm getVm() {
        return mVm;
    }
    @NonNull
    public static SyxzActivityStoreMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityStoreMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyxzActivityStoreMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_store_main, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzActivityStoreMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityStoreMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SyxzActivityStoreMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_store_main, null, false, component);
    }
    /**
     * For a view tree that is already inflated; the cast in the overload below assumes it came
     * from this layout.
     */
    public static SyxzActivityStoreMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityStoreMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so that the binding created matches syxz_activity_store_main.
        return (SyxzActivityStoreMainBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_activity_store_main);
    }
}
