/*
 * Declares the typed binding for the yetai_banner layout, which exposes one TextBannerView and a
 * bindable news item. Callers get an instance from the static inflate or bind overloads, use the
 * banner view directly, and may pass an item through setNews, whose effect depends on the
 * subclass.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.superluo.textbannerlibrary.TextBannerView;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutYetaiBannerBinding extends ViewDataBinding {
    /**
     * Banner view from textbannerlibrary that holds the title text. It is set once in the
     * constructor.
     */
    @NonNull
    public final TextBannerView tvYetaiTitle;

    /**
     * News item for the layout. It stays null until setNews is called.
     */
    @Bindable
    protected NewsDataEntity.ListBean mNews;

    /**
     * Receives the banner view found in the inflated hierarchy and the count of observable slots
     * for the base class.
     */
    protected SyxzLayoutYetaiBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextBannerView tvYetaiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYetaiTitle = tvYetaiTitle;
    }

    /**
     * The subclass decides whether storing the item also refreshes the banner.
     */
    public abstract void setNews(@Nullable NewsDataEntity.ListBean news);

    /**
     * Returns the stored item, or null before any call to setNews.
     */
    @Nullable
    public NewsDataEntity.ListBean getNews() {
        return mNews;
    }

    /**
     * Uses the default component, then inflates the banner layout under the given parent.
     */
    @NonNull
    public static SyxzLayoutYetaiBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutYetaiBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates syxz_layout_yetai_banner and returns the binding typed to this class.
        return ViewDataBinding.<SyxzLayoutYetaiBannerBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_yetai_banner, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzLayoutYetaiBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutYetaiBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached.
        return ViewDataBinding.<SyxzLayoutYetaiBannerBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_yetai_banner, null, false, component);
    }

    public static SyxzLayoutYetaiBannerBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutYetaiBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the general binding that the library returns for this layout id.
        return (SyxzLayoutYetaiBannerBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_yetai_banner);
    }
}
