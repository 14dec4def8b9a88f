/*
 * Declares the typed binding for the sub-library search screen: public final references to the
 * search and toolbar include bindings, the search bar container, the result and category text
 * views, the refresh layout and the recycler view, all handed in by a subclass constructor. The
 * static inflate and bind methods resolve the search layout resource and return the binding cast
 * to this type. Each overload without a component argument delegates to its twin using the default
 * component.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SyxzActivityXinZhiSubLibSearchBinding extends ViewDataBinding {

    /**
     * Child binding for the included search layout; its views live in the same tree as this
     * binding's root.
     */
    public final com.selrario.szyapp.databinding.SyxzLayoutSublibSearchBinding includeSearch;
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeToolbar;
    public final android.widget.RelativeLayout rlSearch;
    public final android.support.v7.widget.RecyclerView rv;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    public final android.widget.TextView tvCategorySelector;
    public final android.widget.TextView tvSearchResult;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete binding
     * passes 2, one for each include.
     */
    protected SyxzActivityXinZhiSubLibSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selrario.szyapp.databinding.SyxzLayoutSublibSearchBinding includeSearch
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeToolbar
        , android.widget.RelativeLayout rlSearch
        , android.support.v7.widget.RecyclerView rv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout
        , android.widget.TextView tvCategorySelector
        , android.widget.TextView tvSearchResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        // Registering the child as contained makes this binding its parent, so the child's rebinds
        // are driven from here rather than scheduled on their own.
        setContainedBinding(this.includeSearch);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.rlSearch = rlSearch;
        this.rv = rv;
        this.smartLayout = smartLayout;
        this.tvCategorySelector = tvCategorySelector;
        this.tvSearchResult = tvSearchResult;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, when
     * false root only supplies layout parameters.
     */
    public static SyxzActivityXinZhiSubLibSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinZhiSubLibSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzActivityXinZhiSubLibSearchBinding)ViewDataBinding.<SyxzActivityXinZhiSubLibSearchBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching, so the root element's layout parameters are not
     * resolved against any container.
     */
    public static SyxzActivityXinZhiSubLibSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinZhiSubLibSearchBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (SyxzActivityXinZhiSubLibSearchBinding)ViewDataBinding.<SyxzActivityXinZhiSubLibSearchBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib_search, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated search layout; the binding is built around
     * the existing views.
     */
    public static SyxzActivityXinZhiSubLibSearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityXinZhiSubLibSearchBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only when the view was inflated from the search layout resource named
        // here.
        return (SyxzActivityXinZhiSubLibSearchBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xin_zhi_sub_lib_search);
    }
}
