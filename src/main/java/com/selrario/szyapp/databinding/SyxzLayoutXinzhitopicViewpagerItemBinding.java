/*
 * Declares the typed binding for the xinzhitopic_viewpager_item layout. It exposes a pager, a row
 * of four point views, the custom topic view at the root, and a bindable news item. The static
 * inflate and bind overloads build an instance. Callers then drive the pager and points through
 * the public fields and may store a ListBean with setNews, whose effect depends on the subclass.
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
import android.widget.LinearLayout;

import com.valvirel.commonlib.view.FixBugViewPager;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.widget.XinZhiTopicView;

public abstract class SyxzLayoutXinzhitopicViewpagerItemBinding extends ViewDataBinding {
    /**
     * Pager view from commonlib. Callers supply its adapter.
     */
    @NonNull
    public final FixBugViewPager fixViewPager;
    /**
     * Container for the four point views below.
     */
    @NonNull
    public final LinearLayout llPoint;
    /**
     * Four plain views inside llPoint, exposed one by one so callers can change each point
     * separately.
     */
    @NonNull
    public final View point1;
    @NonNull
    public final View point2;
    @NonNull
    public final View point3;
    @NonNull
    public final View point4;
    /**
     * The custom topic view that is the root of this layout.
     */
    @NonNull
    public final XinZhiTopicView xinZhiTopicView;

    /**
     * News item for the layout. It stays null until setNews is called and is read through getNews.
     */
    @Bindable
    protected NewsDataEntity.ListBean mNews;

    /**
     * Stores the views found by the subclass. All of them are final, so they cannot be swapped
     * after construction.
     */
    protected SyxzLayoutXinzhitopicViewpagerItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FixBugViewPager fixViewPager, LinearLayout llPoint, View point1,
            View point2, View point3, View point4, XinZhiTopicView xinZhiTopicView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fixViewPager = fixViewPager;
        this.llPoint = llPoint;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.xinZhiTopicView = xinZhiTopicView;
    }

    /**
     * The subclass decides whether storing the item changes any view.
     */
    public abstract void setNews(@Nullable NewsDataEntity.ListBean news);

    /**
     * Returns the stored item as is, or null if none was set.
     */
    @Nullable
    public NewsDataEntity.ListBean getNews() {
        return mNews;
    }

    /**
     * Uses the default component, then inflates the item layout under the given parent.
     */
    @NonNull
    public static SyxzLayoutXinzhitopicViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhitopicViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates syxz_layout_xinzhitopic_viewpager_item and returns the binding typed to this
        // class.
        return ViewDataBinding.<SyxzLayoutXinzhitopicViewpagerItemBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhitopic_viewpager_item, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzLayoutXinzhitopicViewpagerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhitopicViewpagerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned unattached.
        return ViewDataBinding.<SyxzLayoutXinzhitopicViewpagerItemBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhitopic_viewpager_item, null, false, component);
    }

    public static SyxzLayoutXinzhitopicViewpagerItemBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutXinzhitopicViewpagerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Cast from the general binding that the library returns for this layout id.
        return (SyxzLayoutXinzhitopicViewpagerItemBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_xinzhitopic_viewpager_item);
    }
}
