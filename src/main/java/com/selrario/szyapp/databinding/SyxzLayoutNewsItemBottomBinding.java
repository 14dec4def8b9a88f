/*
 * Abstract binding type for the syxz_layout_news_item_bottom layout, holding six view references
 * and the bindable news item mNews. setNews is left to SyxzLayoutNewsItemBottomBindingImpl, which
 * stores the item and schedules the rebind, while getNews reads the stored field back. The inflate
 * overloads all route to inflateInternal with this layout id, using the default DataBindingUtil
 * component when none is passed. bind attaches to an existing view.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutNewsItemBottomBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected NewsDataEntity.ListBean mNews;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.FrameLayout flArticleType;
    @NonNull
    public final android.widget.ImageView ivMpAuth;
    @NonNull
    public final android.widget.LinearLayout llMp;
    @NonNull
    public final android.widget.TextView tvArticleType;
    @NonNull
    public final android.widget.TextView tvMpName;
    /**
     * Views are taken in parameter order and assigned once; the subclass supplies them from its
     * bindings array.
     */
    protected SyxzLayoutNewsItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.FrameLayout flArticleType
        , android.widget.ImageView ivMpAuth
        , android.widget.LinearLayout llMp
        , android.widget.TextView tvArticleType
        , android.widget.TextView tvMpName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.flArticleType = flArticleType;
        this.ivMpAuth = ivMpAuth;
        this.llMp = llMp;
        this.tvArticleType = tvArticleType;
        this.tvMpName = tvMpName;
    }
    /**
     * The subclass stores the value, sets its dirty bit and schedules a rebind.
     */
    public abstract void setNews(@Nullable com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News);
    @Nullable
    public com.selrario.szyapp.data.entity.NewsDataEntity.ListBean getNews() {
        // Returns the last value given to setNews, or null before any has been set.
        return mNews;
    }
    @NonNull
    public static SyxzLayoutNewsItemBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutNewsItemBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which layout is inflated for every overload that
        // reaches this one.
        return (SyxzLayoutNewsItemBottomBinding)android.databinding.ViewDataBinding.<SyxzLayoutNewsItemBottomBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_news_item_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzLayoutNewsItemBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzLayoutNewsItemBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag give an unattached view.
        return (SyxzLayoutNewsItemBottomBinding)android.databinding.ViewDataBinding.<SyxzLayoutNewsItemBottomBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_news_item_bottom, null, false, component);
    }
    public static SyxzLayoutNewsItemBottomBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutNewsItemBottomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return (SyxzLayoutNewsItemBottomBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_news_item_bottom);
    }
}
