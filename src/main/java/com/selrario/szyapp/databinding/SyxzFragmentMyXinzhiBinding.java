/*
 * Typed base binding for the syxz_fragment_my_xinzhi layout. It holds final references to fifteen
 * views: two FrameLayouts, two ImageViews, two RelativeLayouts, a RecyclerView, a
 * SmartRefreshLayout and seven TextViews. It also has a bindable MyXinZhiViewModel slot. The
 * concrete binding for the layout supplies the views through the constructor and implements setVm.
 * This class only stores them and offers inflate and bind entry points that all pass the
 * syxz_fragment_my_xinzhi layout id to the library.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.myxinzhi.MyXinZhiViewModel;

public abstract class SyxzFragmentMyXinzhiBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNoLogin;
    @NonNull
    public final FrameLayout flPublish;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivTipView;
    @NonNull
    public final RelativeLayout rlGoMpHome;
    @NonNull
    public final RelativeLayout rlXinzhiHead;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvMyCourse;
    @NonNull
    public final TextView tvMyService;
    @NonNull
    public final TextView tvMySub;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvPublishCount;
    @NonNull
    public final TextView tvSubTagManager;
    @Bindable
    protected MyXinZhiViewModel mVm;

    /**
     * The views arrive in the parameter order that the concrete binding uses when it reads its
     * bindings array. The local field count tells the library how many observables it may
     * register.
     */
    protected SyxzFragmentMyXinzhiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flNoLogin, FrameLayout flPublish, ImageView ivIcon, ImageView ivTipView
        , RelativeLayout rlGoMpHome, RelativeLayout rlXinzhiHead, RecyclerView rv
        , SmartRefreshLayout smartLayout, TextView tvMyCourse, TextView tvMyService, TextView tvMySub
        , TextView tvName, TextView tvPublish, TextView tvPublishCount, TextView tvSubTagManager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNoLogin = flNoLogin;
        this.flPublish = flPublish;
        this.ivIcon = ivIcon;
        this.ivTipView = ivTipView;
        this.rlGoMpHome = rlGoMpHome;
        this.rlXinzhiHead = rlXinzhiHead;
        this.rv = rv;
        this.smartLayout = smartLayout;
        this.tvMyCourse = tvMyCourse;
        this.tvMyService = tvMyService;
        this.tvMySub = tvMySub;
        this.tvName = tvName;
        this.tvPublish = tvPublish;
        this.tvPublishCount = tvPublishCount;
        this.tvSubTagManager = tvSubTagManager;
    }
    /**
     * The concrete binding for this layout implements this, and this class itself never writes
     * mVm.
     */
    public abstract void setVm(@Nullable MyXinZhiViewModel vm);
    @Nullable
    public MyXinZhiViewModel getVm() {
        // Returns mVm as it is, which is null until a model has been stored.
        return mVm;
    }
    @NonNull
    public static SyxzFragmentMyXinzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @NonNull
    @Deprecated
    public static SyxzFragmentMyXinzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the syxz_fragment_my_xinzhi layout under the given parent, attaching the view
        // only if attachToRoot is true.
        return ViewDataBinding.<SyxzFragmentMyXinzhiBinding>inflateInternal(inflater, R.layout.syxz_fragment_my_xinzhi, root, attachToRoot, component);
    }
    @NonNull
    public static SyxzFragmentMyXinzhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyxzFragmentMyXinzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<SyxzFragmentMyXinzhiBinding>inflateInternal(inflater, R.layout.syxz_fragment_my_xinzhi, null, false, component);
    }
    public static SyxzFragmentMyXinzhiBinding bind(@NonNull View view) {
        // Binds the view with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    public static SyxzFragmentMyXinzhiBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from syxz_fragment_my_xinzhi, creating
        // it if needed.
        return (SyxzFragmentMyXinzhiBinding)bind(component, view, R.layout.syxz_fragment_my_xinzhi);
    }
}
