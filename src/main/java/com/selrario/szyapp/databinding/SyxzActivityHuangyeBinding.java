/*
 * Declares the typed view holder for the syxz_activity_huangye layout: it exposes nine views as
 * final fields and one HuangyeViewModel slot. Its static inflate and bind factories build a
 * concrete subclass through ViewDataBinding. Each public factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands
 * R.layout.syxz_activity_huangye to inflateInternal or bind, which create the instance. Subclasses
 * must implement setVm, while getVm only returns what was stored in mVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.huangye.HuangyeViewModel;

public abstract class SyxzActivityHuangyeBinding extends ViewDataBinding {

    public final ImageView imgMpPhone;
    public final ImageView ivVip;
    public final RecyclerView rvServiceContent;
    public final Toolbar toolbar;
    public final TextView tvAddress1;
    public final TextView tvAddress2;
    public final TextView tvBrief;
    public final TextView tvLvshiCompany;
    public final TextView tvLvshiName;
    /**
     * Written by the subclass in setVm; getVm returns it unchanged, and it is null until set.
     */
    @Bindable
    protected HuangyeViewModel mVm;

    /**
     * Only subclasses call this, passing views already located in the inflated tree; the fields
     * are final, so each reference is fixed for the life of the binding.
     */
    protected SyxzActivityHuangyeBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imgMpPhone,
        ImageView ivVip,
        RecyclerView rvServiceContent,
        Toolbar toolbar,
        TextView tvAddress1,
        TextView tvAddress2,
        TextView tvBrief,
        TextView tvLvshiCompany,
        TextView tvLvshiName) {
        super(bindingComponent, root, localFieldCount);
        this.imgMpPhone = imgMpPhone;
        this.ivVip = ivVip;
        this.rvServiceContent = rvServiceContent;
        this.toolbar = toolbar;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvBrief = tvBrief;
        this.tvLvshiCompany = tvLvshiCompany;
        this.tvLvshiName = tvLvshiName;
    }

    public abstract void setVm(HuangyeViewModel vm);

    public HuangyeViewModel getVm() {
        return mVm;
    }

    public static SyxzActivityHuangyeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityHuangyeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast is needed because inflateInternal returns the generic binding type; when
        // attachToRoot is false the tree is not added to root.
        return (SyxzActivityHuangyeBinding)ViewDataBinding.<SyxzActivityHuangyeBinding>inflateInternal(inflater, R.layout.syxz_activity_huangye, root, attachToRoot, component);
    }
    public static SyxzActivityHuangyeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityHuangyeBinding inflate(LayoutInflater inflater,
        Object component) {
        // Root is null and attachToRoot is false, so the inflated tree comes back detached from
        // any parent.
        return (SyxzActivityHuangyeBinding)ViewDataBinding.<SyxzActivityHuangyeBinding>inflateInternal(inflater, R.layout.syxz_activity_huangye, null, false, component);
    }
    public static SyxzActivityHuangyeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityHuangyeBinding bind(View view, Object component) {
        // Wraps a view tree already inflated from this layout; the layout id tells the library
        // which binding to construct for it.
        return (SyxzActivityHuangyeBinding)bind(component, view, R.layout.syxz_activity_huangye);
    }
}
