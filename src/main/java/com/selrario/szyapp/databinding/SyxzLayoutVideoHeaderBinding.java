/*
 * Holds a BGABanner and a RecyclerView of the video header layout. It also offers static factories
 * that inflate R.layout.syxz_layout_video_header or bind a view already inflated from it. The
 * inflate overloads without a component, and bind(View), use
 * DataBindingUtil.getDefaultComponent(). Each deprecated overload casts the library result to this
 * type.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutVideoHeaderBinding extends ViewDataBinding {
    public final BGABanner bannerGuideContent;
    public final RecyclerView rvModule;
    /**
     * The underscore-prefixed parameters are handed to ViewDataBinding unchanged before the two
     * views are stored.
     */
    protected SyxzLayoutVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BGABanner bannerGuideContent
        , RecyclerView rvModule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuideContent = bannerGuideContent;
        this.rvModule = rvModule;
    }

    public static SyxzLayoutVideoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutVideoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the banner header is not added to root, which still supplies its
        // layout parameters.
        return (SyxzLayoutVideoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_video_header, root, attachToRoot, component);
    }
    public static SyxzLayoutVideoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutVideoHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false return a detached header view.
        return (SyxzLayoutVideoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_video_header, null, false, component);
    }


    /**
     * Wraps a view already inflated from the video header layout.
     */
    public static SyxzLayoutVideoHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutVideoHeaderBinding bind(View view, Object component) {
        return (SyxzLayoutVideoHeaderBinding)bind(component, view, R.layout.syxz_layout_video_header);
    }
}
