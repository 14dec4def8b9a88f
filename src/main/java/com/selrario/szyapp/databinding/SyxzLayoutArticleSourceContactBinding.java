/*
 * Declares the typed binding for the syxz_layout_article_source_contact layout. It exposes the
 * source container and four text views, and holds a DetailVm as its handler variable. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using the default DataBindingComponent when none is
 * given. setHandler is abstract; the concrete subclass stores mHandler, observes it and rebinds
 * the views from its properties.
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
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzLayoutArticleSourceContactBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout articleSource;
    @NonNull
    public final TextView newsOriginalTitle;
    @NonNull
    public final TextView tvLookOriginalSource;
    @NonNull
    public final TextView tvOriginal;
    @NonNull
    public final TextView tvOriginalSource;
    /**
     * Returned by getHandler; null until the subclass's setHandler stores a handler.
     */
    @Bindable
    protected DetailVm mHandler;

    protected SyxzLayoutArticleSourceContactBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout articleSource, TextView newsOriginalTitle,
        TextView tvLookOriginalSource, TextView tvOriginal, TextView tvOriginalSource) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and set once here from views the subclass has located, so it
        // refers to the same view for the binding's whole life.
        this.articleSource = articleSource;
        this.newsOriginalTitle = newsOriginalTitle;
        this.tvLookOriginalSource = tvLookOriginalSource;
        this.tvOriginal = tvOriginal;
        this.tvOriginalSource = tvOriginalSource;
    }

    public abstract void setHandler(@Nullable DetailVm Handler);

    @Nullable
    public DetailVm getHandler() {
        return mHandler;
    }

    @NonNull
    public static SyxzLayoutArticleSourceContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutArticleSourceContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SyxzLayoutArticleSourceContactBinding>inflateInternal(inflater, R.layout.syxz_layout_article_source_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SyxzLayoutArticleSourceContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzLayoutArticleSourceContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<SyxzLayoutArticleSourceContactBinding>inflateInternal(inflater, R.layout.syxz_layout_article_source_contact, null, false, bindingComponent);
    }

    public static SyxzLayoutArticleSourceContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyxzLayoutArticleSourceContactBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast is valid only when the view tree comes from this layout, because the binding
        // class is picked by the layout id.
        return (SyxzLayoutArticleSourceContactBinding)bind(bindingComponent, view, R.layout.syxz_layout_article_source_contact);
    }
}
