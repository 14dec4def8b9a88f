/*
 * Declares the single view of the video content header layout, a BGABanner, as a public field.
 * Static methods inflate that layout or bind to a view already inflated from it. Each overload
 * ends at the layout resource syxz_layout_video_content_header, and the shorter ones fill in the
 * default binding component. A subclass passes the located banner to the constructor.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutVideoContentHeaderBinding extends ViewDataBinding {

    /**
     * Final, so it refers to the same banner for the binding's whole life.
     */
    public final BGABanner bannerGuideContent;

    protected SyxzLayoutVideoContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BGABanner bannerGuideContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuideContent = bannerGuideContent;
    }

    public static SyxzLayoutVideoContentHeaderBinding inflate(LayoutInflater inflater) {
           // No parent is given, so the result is not attached anywhere.
           return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutVideoContentHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return (SyxzLayoutVideoContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_video_content_header, null, false, component);
  }

    public static SyxzLayoutVideoContentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
           // Attaches to root only when attachToRoot is true.
           return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutVideoContentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (SyxzLayoutVideoContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_video_content_header, root, attachToRoot, component);
  }

    public static SyxzLayoutVideoContentHeaderBinding bind(View view) {
           // The cast assumes the view was inflated from this layout.
           return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
     */
    @Deprecated
    public static SyxzLayoutVideoContentHeaderBinding bind(View view, Object component) {
    return (SyxzLayoutVideoContentHeaderBinding)bind(component, view, R.layout.syxz_layout_video_content_header);
  }
}
