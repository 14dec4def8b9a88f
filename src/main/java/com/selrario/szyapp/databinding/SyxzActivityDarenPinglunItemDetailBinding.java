/*
 * Typed handle over the syxz_activity_daren_pinglun_item_detail layout. It exposes the toolbar
 * sub-binding, three ImageViews, three TextViews, a RelativeLayout, a nested RecyclerView and a
 * SmartRefreshLayout, so callers can fill them in code. Instances come from the inflate overloads,
 * which inflate the layout fresh, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument add the default component and call the deprecated ones.
 * No data variables are declared, so the binding holds only view references and the toolbar child.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;

public abstract class SyxzActivityDarenPinglunItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final SyxzLayoutToolbarBinding includeToolbar;
    @NonNull
    public final ImageView ivDarenDianZan;
    @NonNull
    public final ImageView ivDarenIcon;
    @NonNull
    public final ImageView ivDarenPinglun;
    @NonNull
    public final RelativeLayout rlDarenMenu;
    @NonNull
    public final RecyclerView rvSubPinglun;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvDarenName;
    @NonNull
    public final TextView tvDarenPinlun;
    @NonNull
    public final TextView tvPubTime;

    /**
     * Parameters arrive in alphabetical field order, not layout order; the subclass casts each
     * slot into the matching position, so adding a view means changing both argument lists
     * together.
     */
    protected SyxzActivityDarenPinglunItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SyxzLayoutToolbarBinding includeToolbar, ImageView ivDarenDianZan, ImageView ivDarenIcon,
            ImageView ivDarenPinglun, RelativeLayout rlDarenMenu, RecyclerView rvSubPinglun,
            SmartRefreshLayout smartLayout, TextView tvDarenName, TextView tvDarenPinlun, TextView tvPubTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Registers the toolbar binding as this binding's child, so rebind requests from the
        // toolbar are routed through here.
        setContainedBinding(this.includeToolbar);
        this.ivDarenDianZan = ivDarenDianZan;
        this.ivDarenIcon = ivDarenIcon;
        this.ivDarenPinglun = ivDarenPinglun;
        this.rlDarenMenu = rlDarenMenu;
        this.rvSubPinglun = rvSubPinglun;
        this.smartLayout = smartLayout;
        this.tvDarenName = tvDarenName;
        this.tvDarenPinlun = tvDarenPinlun;
        this.tvPubTime = tvPubTime;
    }

    @NonNull
    public static SyxzActivityDarenPinglunItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDarenPinglunItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tree is added to root or
        // only takes layout params from it.
        return ViewDataBinding.<SyxzActivityDarenPinglunItemDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_pinglun_item_detail, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzActivityDarenPinglunItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzActivityDarenPinglunItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<SyxzActivityDarenPinglunItemDetailBinding>inflateInternal(inflater, R.layout.syxz_activity_daren_pinglun_item_detail, null, false, component);
    }

    public static SyxzActivityDarenPinglunItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityDarenPinglunItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from syxz_activity_daren_pinglun_item_detail, since that layout id
        // selects the binding class being cast.
        return (SyxzActivityDarenPinglunItemDetailBinding)bind(component, view, R.layout.syxz_activity_daren_pinglun_item_detail);
    }
}
