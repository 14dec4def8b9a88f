/*
 * Declares the interest-settings layout's views as public fields and holds the bindable
 * InterestSettingViewModel. Its static factories either inflate syxz_activity_interest_setting or
 * attach to a view already inflated from it. Subclasses fill the fields through the constructor
 * and decide how setVm reacts, while getVm returns whatever was last stored. The short factories
 * pass DataBindingUtil's default component on to the longer ones.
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

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.interestsetting.InterestSettingViewModel;

/**
 * 兴趣设置界面
 */
public abstract class SyxzActivityInterestSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btStartInterestSeeting;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintInterestSetting;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvInterestSettingJump;
    @NonNull
    public final android.widget.TextView tvInterestSettingTips;
    @NonNull
    public final android.widget.TextView tvInterestSettingTitle;
    @Bindable
    protected InterestSettingViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * view arguments arrive already cast from the subclass's bindings array.
     */
    protected SyxzActivityInterestSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btStartInterestSeeting, android.support.constraint.ConstraintLayout constraintInterestSetting, android.support.v7.widget.RecyclerView rv, android.widget.TextView tvInterestSettingJump, android.widget.TextView tvInterestSettingTips, android.widget.TextView tvInterestSettingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStartInterestSeeting = btStartInterestSeeting;
        this.constraintInterestSetting = constraintInterestSetting;
        this.rv = rv;
        this.tvInterestSettingJump = tvInterestSettingJump;
        this.tvInterestSettingTips = tvInterestSettingTips;
        this.tvInterestSettingTitle = tvInterestSettingTitle;
    }

    /**
     * Each subclass decides whether storing a vm also marks bindings dirty or requests a rebind.
     */
    public abstract void setVm(@Nullable InterestSettingViewModel Vm);

    @Nullable
    public InterestSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SyxzActivityInterestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static SyxzActivityInterestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityInterestSettingBinding>inflateInternal(inflater, R.layout.syxz_activity_interest_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzActivityInterestSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityInterestSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SyxzActivityInterestSettingBinding>inflateInternal(inflater, R.layout.syxz_activity_interest_setting, null, false, component);
    }

    public static SyxzActivityInterestSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the lookup
     * uses this layout's id.
     */
    @Deprecated
    public static SyxzActivityInterestSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (SyxzActivityInterestSettingBinding)bind(component, view, R.layout.syxz_activity_interest_setting);
    }
}
