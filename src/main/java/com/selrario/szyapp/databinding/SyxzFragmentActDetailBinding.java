/*
 * Declares the binding for the syxz_fragment_act_detail layout, exposing nine views from it and a
 * bindable ActDetailVm. A subclass passes the views into the constructor and implements setVm to
 * apply the model. The static inflate and bind overloads resolve this layout through the library
 * and cast the result, using DataBindingUtil's default component when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm;
import com.selrario.szyapp.widget.X5WebView;

public abstract class SyxzFragmentActDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor; tvActCompany is a LinearLayout,
     * not a TextView.
     */
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivCompany;
    @NonNull
    public final TextView tvActAddress;
    @NonNull
    public final LinearLayout tvActCompany;
    @NonNull
    public final TextView tvActTime;
    @NonNull
    public final TextView tvActTitle;
    @NonNull
    public final TextView tvCompanyDesc;
    @NonNull
    public final TextView tvSub;
    /**
     * webView is the app's X5WebView type rather than the platform WebView.
     */
    @NonNull
    public final X5WebView webView;
    /**
     * The model last given to setVm; it is null until then, and getVm returns it as is.
     */
    @Bindable
    protected ActDetailVm mVm;

    /**
     * _localFieldCount tells the parent how many observable fields a subclass will register.
     */
    protected SyxzFragmentActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView ivCompany, TextView tvActAddress, LinearLayout tvActCompany, TextView tvActTime, TextView tvActTitle, TextView tvCompanyDesc, TextView tvSub, X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.ivCompany = ivCompany;
        this.tvActAddress = tvActAddress;
        this.tvActCompany = tvActCompany;
        this.tvActTime = tvActTime;
        this.tvActTitle = tvActTitle;
        this.tvCompanyDesc = tvCompanyDesc;
        this.tvSub = tvSub;
        this.webView = webView;
    }

    public abstract void setVm(@Nullable ActDetailVm vm);

    @Nullable
    public ActDetailVm getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzFragmentActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and becomes the parent only when attachToRoot is true.
        return (SyxzFragmentActDetailBinding)ViewDataBinding.<SyxzFragmentActDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_act_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzFragmentActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentActDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view detached.
        return (SyxzFragmentActDetailBinding)ViewDataBinding.<SyxzFragmentActDetailBinding>inflateInternal(inflater, R.layout.syxz_fragment_act_detail, null, false, bindingComponent);
    }
    public static SyxzFragmentActDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzFragmentActDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated syxz_fragment_act_detail layout.
        return (SyxzFragmentActDetailBinding)bind(bindingComponent, view, R.layout.syxz_fragment_act_detail);
    }
}
