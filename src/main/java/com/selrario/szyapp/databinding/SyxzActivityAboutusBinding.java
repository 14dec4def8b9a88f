/*
 * Declares the typed view-holder for the about-us layout, with public references to the included
 * toolbar binding and an X5WebView. Static inflate and bind methods create it from
 * syxz_activity_aboutus. It declares no bindable variables, so the concrete subclass has nothing
 * to push into views beyond the toolbar's own bindings.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzActivityAboutusBinding extends android.databinding.ViewDataBinding {

    public final SyxzLayoutToolbarBinding includeTb;
    public final X5WebView webView;
    /**
     * The toolbar binding is linked as contained, so its binding work is tied to this one.
     */
    protected SyxzActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyxzLayoutToolbarBinding includeTb
        , X5WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.webView = webView;
    }
    @NonNull
    public static SyxzActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityAboutusBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_aboutus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityAboutusBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_aboutus, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from syxz_activity_aboutus.
     */
    public static SyxzActivityAboutusBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityAboutusBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SyxzActivityAboutusBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_aboutus);
    }
}
