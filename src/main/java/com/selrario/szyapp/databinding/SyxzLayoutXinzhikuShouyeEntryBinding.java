/*
 * Declares the typed binding for the xinzhiku_shouye_entry layout, which exposes four card views,
 * one text view for each card, and a bindable news item. The static inflate and bind overloads
 * produce an instance. Callers then reach the cards and texts through the public fields and may
 * pass a ListBean through setNews, whose effect depends on the subclass.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.data.entity.NewsDataEntity;

public abstract class SyxzLayoutXinzhikuShouyeEntryBinding extends ViewDataBinding {
    /**
     * Four cards, each paired with one of tv1 to tv4 below in the same order.
     */
    @NonNull
    public final CardView card1;
    @NonNull
    public final CardView card2;
    @NonNull
    public final CardView card3;
    @NonNull
    public final CardView card4;
    /**
     * Text views that sit one inside each card, tv1 in card1 and so on.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;

    /**
     * The news item given to the layout. It is read back only through getNews and stays null until
     * setNews is called.
     */
    @Bindable
    protected NewsDataEntity.ListBean mNews;

    /**
     * Receives the eight views found by the subclass. They stay fixed for the lifetime of the
     * binding, because the fields are final.
     */
    protected SyxzLayoutXinzhikuShouyeEntryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView card1, CardView card2, CardView card3, CardView card4,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * The subclass decides whether storing the item also refreshes any view.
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
     * Uses the default component, then inflates the entry layout under the given parent.
     */
    @NonNull
    public static SyxzLayoutXinzhikuShouyeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhikuShouyeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates syxz_layout_xinzhiku_shouye_entry and returns the binding typed to this class.
        return ViewDataBinding.<SyxzLayoutXinzhikuShouyeEntryBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_shouye_entry, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzLayoutXinzhikuShouyeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutXinzhikuShouyeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the root is returned detached.
        return ViewDataBinding.<SyxzLayoutXinzhikuShouyeEntryBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_shouye_entry, null, false, component);
    }

    /**
     * Binds an existing view tree of this layout with the default component.
     */
    public static SyxzLayoutXinzhikuShouyeEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutXinzhikuShouyeEntryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Cast from the general binding that the library returns for this layout id.
        return (SyxzLayoutXinzhikuShouyeEntryBinding)bind(component, view, com.selrario.szyapp.R.layout.syxz_layout_xinzhiku_shouye_entry);
    }
}
