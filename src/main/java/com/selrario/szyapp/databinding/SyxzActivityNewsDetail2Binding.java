/*
 * Gives typed access to the syxz_activity_news_detail2 layout, whose one held view is a
 * FrameLayout, and to a DetailVm variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.syxz_activity_news_detail2. That call
 * returns a concrete subclass, which fills the view field and implements setVm. getVm reads the
 * protected mVm field that such a subclass writes.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public abstract class SyxzActivityNewsDetail2Binding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flFragmentContainer;

    /**
     * Holds the view model last stored by the subclass's setVm. It is null until one is set, and
     * getVm returns it as is.
     */
    @Bindable
    protected DetailVm mVm;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the FrameLayout is stored once here and never reassigned.
     */
    protected SyxzActivityNewsDetail2Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flFragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
    }

    public abstract void setVm(@Nullable DetailVm vm);

    @Nullable
    public DetailVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityNewsDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without their own component
        // take the same path as the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityNewsDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityNewsDetail2Binding)android.databinding.ViewDataBinding.<SyxzActivityNewsDetail2Binding>inflateInternal(inflater, R.layout.syxz_activity_news_detail2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityNewsDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Ends with no parent and attachToRoot false, so the returned binding's root view is
        // detached and the caller must add it to a hierarchy.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityNewsDetail2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityNewsDetail2Binding)android.databinding.ViewDataBinding.<SyxzActivityNewsDetail2Binding>inflateInternal(inflater, R.layout.syxz_activity_news_detail2, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityNewsDetail2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityNewsDetail2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SyxzActivityNewsDetail2Binding)bind(bindingComponent, view, R.layout.syxz_activity_news_detail2);
    }
}
