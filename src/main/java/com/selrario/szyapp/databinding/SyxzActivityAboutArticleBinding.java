/*
 * Declares the typed view-holder for the about-article layout. It exposes final references to the
 * included toolbar binding, the RecyclerView and the SmartRefreshLayout, plus the bindable view
 * model field. Static inflate and bind methods create an instance from the layout resource. The
 * concrete subclass supplies setVm and the binding logic.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleVm;

public abstract class SyxzActivityAboutArticleBinding extends android.databinding.ViewDataBinding {
    /**
     * Held here so getVm can read it. The subclass's setVm writes it, registers for its changes
     * and schedules a rebind.
     */
    @android.databinding.Bindable
    protected AboutArticleVm mVm;

    public final SyxzLayoutToolbarBinding includeTb;
    public final RecyclerView rv;
    public final SmartRefreshLayout smartLayout;
    /**
     * Receives views the subclass has already located. Linking includeTb as a contained binding
     * ties the toolbar's binding to this one.
     */
    protected SyxzActivityAboutArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SyxzLayoutToolbarBinding includeTb
        , RecyclerView rv
        , SmartRefreshLayout smartLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.rv = rv;
        this.smartLayout = smartLayout;
    }
    public abstract void setVm(@Nullable AboutArticleVm Vm);
    @Nullable
    public AboutArticleVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityAboutArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAboutArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityAboutArticleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_about_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityAboutArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityAboutArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityAboutArticleBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_about_article, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from syxz_activity_about_article, using the default binding
     * component.
     */
    public static SyxzActivityAboutArticleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityAboutArticleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SyxzActivityAboutArticleBinding)bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_about_article);
    }
}
