/*
 * Holds the user info screen's view references: the included toolbar binding, two arrow icons, the
 * image and name rows, and the name text. It also holds the bound UserInfoVm, which a subclass
 * sets through setUserInfoVm. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with layout R.layout.syxz_activity_user_info, and the library supplies
 * the concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.userinfo.UserInfoVm;

public abstract class SyxzActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final SyxzLayoutToolbarBinding includeTb;
    @NonNull
    public final ImageView ivArrow1;
    @NonNull
    public final ImageView ivArrow2;
    @NonNull
    public final RelativeLayout rlUserImage;
    @NonNull
    public final RelativeLayout rlUserName;
    @NonNull
    public final TextView tvUserName;
    /**
     * Written by the subclass's setUserInfoVm and stays null until then; getUserInfoVm returns it
     * as is.
     */
    @Bindable
    protected UserInfoVm mUserInfoVm;

    /**
     * The views come from the subclass's mapped slot array. setContainedBinding marks the toolbar
     * as a child of this binding, so its rebind requests are routed through this one.
     */
    protected SyxzActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutToolbarBinding includeTb, ImageView ivArrow1, ImageView ivArrow2, RelativeLayout rlUserImage, RelativeLayout rlUserName, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTb = includeTb;
        setContainedBinding(this.includeTb);
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.rlUserImage = rlUserImage;
        this.rlUserName = rlUserName;
        this.tvUserName = tvUserName;
    }

    /**
     * The implementing subclass stores the view model in mUserInfoVm and decides how changes to it
     * are observed.
     */
    public abstract void setUserInfoVm(@Nullable UserInfoVm userInfoVm);

    @Nullable
    public UserInfoVm getUserInfoVm() {
        return mUserInfoVm;
    }

    @NonNull
    public static SyxzActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it. When attachToRoot is
        // false, root is used only for layout parameters.
        return (SyxzActivityUserInfoBinding) ViewDataBinding.<SyxzActivityUserInfoBinding>inflateInternal(inflater, R.layout.syxz_activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static SyxzActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root view gets no layout parameters from a
        // parent.
        return (SyxzActivityUserInfoBinding) inflateInternal(inflater, R.layout.syxz_activity_user_info, null, false, component);
    }

    @NonNull
    public static SyxzActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SyxzActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only for such a view.
        return (SyxzActivityUserInfoBinding)bind(component, view, R.layout.syxz_activity_user_info);
    }
}
