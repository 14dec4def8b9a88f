/*
 * Declares the view fields and factory methods of the binding for the syxz_activity_act_detail
 * layout, leaving setVm to a subclass. The constructor receives views already located by the
 * subclass, stores them, and links the included toolbar binding to this one. Each inflate and bind
 * overload without a component argument supplies DataBindingUtil's default component. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, then casts the
 * result.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdetail.ActivityDetailVm;

import cz.kinst.jakub.view.SimpleStatefulLayout;

public abstract class SyxzActivityActDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout flFavLive;
    @NonNull
    public final com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final SimpleStatefulLayout stateLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    /**
     * Holds the model that setVm last stored, which may be null; getVm returns it as is.
     */
    @Bindable
    protected ActivityDetailVm mVm;

    protected SyxzActivityActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , ImageView backdrop
        , CollapsingToolbarLayout collapsing
        , FrameLayout flContainer
        , LinearLayout flFavLive
        , com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeTb
        , SimpleStatefulLayout stateLayout
        , CommonTabLayout tabLayout
    ) {
        // The local field count tells the base class how many observable slots the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.collapsing = collapsing;
        this.flContainer = flContainer;
        this.flFavLive = flFavLive;
        this.includeTb = includeTb;
        // Records this binding as the toolbar binding's container, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.includeTb);
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
    }
    public abstract void setVm(@Nullable ActivityDetailVm vm);
    @Nullable
    public ActivityDetailVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is attached to root only when attachToRoot is true.
        return (SyxzActivityActDetailBinding)inflateInternal(inflater, R.layout.syxz_activity_act_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout params of the root element are not resolved
        // against a container.
        return (SyxzActivityActDetailBinding)inflateInternal(inflater, R.layout.syxz_activity_act_detail, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityActDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityActDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view tree already inflated from this layout instead of inflating a
        // new one.
        return (SyxzActivityActDetailBinding)bind(bindingComponent, view, R.layout.syxz_activity_act_detail);
    }
}
