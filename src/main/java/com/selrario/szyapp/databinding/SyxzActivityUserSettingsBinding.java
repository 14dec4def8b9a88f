/*
 * Holds the user settings screen's view references: the included toolbar binding, five row layouts
 * and six text views. It also holds the bound SettingVm, which a subclass sets through
 * setSettingVm. The static inflate and bind overloads resolve to the library's inflateInternal or
 * bind with layout R.layout.syxz_activity_user_settings, and the library supplies the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.setting.SettingVm;

public abstract class SyxzActivityUserSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final RelativeLayout rlAccountAndPwd;
    @NonNull
    public final RelativeLayout rlPrivateAgreenment;
    @NonNull
    public final RelativeLayout rlUserAgreenment;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TextView tvBig;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvMiddle;
    @NonNull
    public final TextView tvSmall;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWords;
    /**
     * Written by the subclass's setSettingVm; getSettingVm returns null until a view model is set.
     */
    @Bindable
    protected SettingVm mSettingVm;

    /**
     * Each argument is assigned in the order given, and a subclass passes views from its mapped
     * slot array. Marking the toolbar as contained routes its rebind requests through this
     * binding.
     */
    protected SyxzActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutToolbarBinding includeTb, RelativeLayout rlAboutUs, RelativeLayout rlAccountAndPwd, RelativeLayout rlPrivateAgreenment, RelativeLayout rlUserAgreenment, RelativeLayout rlUserInfo, TextView tvBig, TextView tvLogout, TextView tvMiddle, TextView tvSmall, TextView tvUserName, TextView tvWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.rlAboutUs = rlAboutUs;
        this.rlAccountAndPwd = rlAccountAndPwd;
        this.rlPrivateAgreenment = rlPrivateAgreenment;
        this.rlUserAgreenment = rlUserAgreenment;
        this.rlUserInfo = rlUserInfo;
        this.tvBig = tvBig;
        this.tvLogout = tvLogout;
        this.tvMiddle = tvMiddle;
        this.tvSmall = tvSmall;
        this.tvUserName = tvUserName;
        this.tvWords = tvWords;
    }

    /**
     * The implementing subclass stores the view model in mSettingVm and decides how its changes
     * are observed.
     */
    public abstract void setSettingVm(@Nullable SettingVm settingVm);

    @Nullable
    public SettingVm getSettingVm() {
        return mSettingVm;
    }

    @NonNull
    public static SyxzActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // root supplies only layout parameters.
        return (SyxzActivityUserSettingsBinding) ViewDataBinding.<SyxzActivityUserSettingsBinding>inflateInternal(inflater, R.layout.syxz_activity_user_settings, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root view gets no layout parameters from a
        // parent.
        return (SyxzActivityUserSettingsBinding) inflateInternal(inflater, R.layout.syxz_activity_user_settings, null, false, component);
    }

    @NonNull
    public static SyxzActivityUserSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only for such a view.
        return (SyxzActivityUserSettingsBinding)bind(component, view, R.layout.syxz_activity_user_settings);
    }
}
