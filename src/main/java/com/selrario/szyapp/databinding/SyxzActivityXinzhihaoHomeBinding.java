/*
 * Declares the binding type for the home layout of a XinZhiHaoHomeVm screen. It holds eleven views
 * taken from the layout and one bindable view-model field, and leaves the binding logic to a
 * subclass through the abstract setter. Instances come from the static inflate and bind overloads,
 * which all use the same layout resource; the overloads without a component forward with
 * DataBindingUtil's default component. Callers reach the views directly through the public final
 * fields.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class SyxzActivityXinzhihaoHomeBinding extends android.databinding.ViewDataBinding {
    @Nullable
    @Bindable
    protected com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm mXinZhiHaoHomeVm;
    /**
     * The view fields are assigned once in the constructor from the array the subclass builds, so
     * they never change after construction.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsing;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llFocus;
    @NonNull
    public final android.widget.LinearLayout llNumber;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvArticleCount;
    @NonNull
    public final android.widget.TextView tvFansCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Views arrive in the order the subclass pulls them from its bindings array; swapping two
     * arguments of the same type, such as the three TextViews, would still compile but would wire
     * the wrong views.
     */
    protected SyxzActivityXinzhihaoHomeBinding(Object bindingComponent, View root, int localFieldCount
                            , android.support.design.widget.AppBarLayout appbar
                            , android.support.design.widget.CollapsingToolbarLayout collapsing
                            , android.widget.ImageView ivIcon
                            , android.widget.LinearLayout llFocus
                            , android.widget.LinearLayout llNumber
                            , android.support.design.widget.TabLayout tabLayout
                            , android.support.v7.widget.Toolbar toolbar
                            , android.widget.TextView tvArticleCount
                            , android.widget.TextView tvFansCount
                            , android.widget.TextView tvName
                            , android.support.v4.view.ViewPager viewPager
                        ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.collapsing = collapsing;
        this.ivIcon = ivIcon;
        this.llFocus = llFocus;
        this.llNumber = llNumber;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvArticleCount = tvArticleCount;
        this.tvFansCount = tvFansCount;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }
    /**
     * The implementing class registers for the model's changes and schedules a rebind here, so
     * assigning the field directly would skip both.
     */
    public abstract void setXinZhiHaoHomeVm(@Nullable com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm XinZhiHaoHomeVm);

    @Nullable
    public com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeVm getXinZhiHaoHomeVm() {
        // Returns whatever was last set, possibly null.
        return mXinZhiHaoHomeVm;
    }

    @NonNull
    public static SyxzActivityXinzhihaoHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhihaoHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and attaches it to root only when attachToRoot is true.
        return (SyxzActivityXinzhihaoHomeBinding) android.databinding.ViewDataBinding.<SyxzActivityXinzhihaoHomeBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhihao_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyxzActivityXinzhihaoHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhihaoHomeBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent, so the result is not attached anywhere.
        return (SyxzActivityXinzhihaoHomeBinding) android.databinding.ViewDataBinding.<SyxzActivityXinzhihaoHomeBinding>inflateInternal(inflater, com.selrario.szyapp.R.layout.syxz_activity_xinzhihao_home, null, false, bindingComponent);
    }
    @NonNull
    public static SyxzActivityXinzhihaoHomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SyxzActivityXinzhihaoHomeBinding bind(View view, @Nullable Object bindingComponent) {
        // Binds views already inflated from this layout rather than creating new ones.
        return  (SyxzActivityXinzhihaoHomeBinding)  android.databinding.ViewDataBinding.<SyxzActivityXinzhihaoHomeBinding>bind(bindingComponent, view, com.selrario.szyapp.R.layout.syxz_activity_xinzhihao_home);
    }
}
