/*
 * Holds ten views of one layout and the static ways to obtain a binding for it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate the layout resource and return the binding object the library builds
 * for it. bind does the same for a view that is already inflated. The constructor only stores the
 * views handed over by the implementing subclass and passes the observed-field count up.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;

public abstract class SyxzFragmentQifuContentListragmentBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor, so each reference stays fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final View indicatorCategory;

    @NonNull
    public final ImageView ivCategoryArrow;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llQifuCategory;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvSubCates;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvQifuCategory;

    @NonNull
    public final TextView tvQifuZonghe;

    @NonNull
    public final View viewLine;
    /**
     * The argument order must match what the subclass passes. Two RecyclerViews and two TextViews
     * share types, so a swap would still compile but bind the wrong view.
     */
    protected SyxzFragmentQifuContentListragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View indicatorCategory, ImageView ivCategoryArrow, LinearLayout llMenu,
        LinearLayout llQifuCategory, RecyclerView recyclerView, RecyclerView rvSubCates,
        SmartRefreshLayout smartLayout, TextView tvQifuCategory, TextView tvQifuZonghe,
        View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorCategory = indicatorCategory;
        this.ivCategoryArrow = ivCategoryArrow;
        this.llMenu = llMenu;
        this.llQifuCategory = llQifuCategory;
        this.recyclerView = recyclerView;
        this.rvSubCates = rvSubCates;
        this.smartLayout = smartLayout;
        this.tvQifuCategory = tvQifuCategory;
        this.tvQifuZonghe = tvQifuZonghe;
        this.viewLine = viewLine;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static SyxzFragmentQifuContentListragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentQifuContentListragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentQifuContentListragmentBinding>inflateInternal(inflater, R.layout.syxz_fragment_qifu_content_listragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply.
     */
    @NonNull
    public static SyxzFragmentQifuContentListragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentQifuContentListragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentQifuContentListragmentBinding>inflateInternal(inflater, R.layout.syxz_fragment_qifu_content_listragment, null, false, component);
    }
    /**
     * Expects a view inflated from this same layout; the overload below casts the result to this
     * type.
     */
    public static SyxzFragmentQifuContentListragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentQifuContentListragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzFragmentQifuContentListragmentBinding)bind(component, view, R.layout.syxz_fragment_qifu_content_listragment);
    }
}
