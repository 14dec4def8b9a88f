/*
 * Gives typed access to the RecyclerView and Toolbar of the syxz_activity_qifu_category_list
 * layout, and to a QifuCategoryViewModel variable. A subclass supplies both views to the
 * constructor and implements setVm, while getVm reads the shared mVm field. Static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.syxz_activity_qifu_category_list.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.qifu.categorys.QifuCategoryViewModel;

public abstract class SyxzActivityQifuCategoryListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Holds the view model last stored by the subclass's setVm. It is null until one is set, and
     * getVm returns it unchanged.
     */
    @Bindable
    protected QifuCategoryViewModel mVm;

    /**
     * localFieldCount goes straight to ViewDataBinding to size its table of observed fields. Both
     * views are stored once and never reassigned.
     */
    protected SyxzActivityQifuCategoryListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete subclass. This class only declares the setter and keeps the
     * field that getVm reads.
     */
    public abstract void setVm(@Nullable QifuCategoryViewModel vm);

    @Nullable
    public QifuCategoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityQifuCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without their own component
        // reach the same inflateInternal call as the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityQifuCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SyxzActivityQifuCategoryListBinding)android.databinding.ViewDataBinding.<SyxzActivityQifuCategoryListBinding>inflateInternal(inflater, R.layout.syxz_activity_qifu_category_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityQifuCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, which passes no parent and attachToRoot false, so
        // the caller must add the returned root view itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityQifuCategoryListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyxzActivityQifuCategoryListBinding)android.databinding.ViewDataBinding.<SyxzActivityQifuCategoryListBinding>inflateInternal(inflater, R.layout.syxz_activity_qifu_category_list, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityQifuCategoryListBinding bind(@NonNull android.view.View view) {
        // Uses the default component to wrap a view that was already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityQifuCategoryListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind call returns ViewDataBinding, hence the cast to this layout's binding
        // type.
        return (SyxzActivityQifuCategoryListBinding)bind(bindingComponent, view, R.layout.syxz_activity_qifu_category_list);
    }
}
