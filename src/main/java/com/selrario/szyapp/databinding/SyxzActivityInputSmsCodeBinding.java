/*
 * Declares the typed holder for the syxz_activity_input_sms_code layout, exposing a
 * VerificationCodeEditText for the code, a fake status bar view and the toolbar, plus an
 * InputSmsCodeVm slot. Each public factory without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes R.layout.syxz_activity_input_sms_code to ViewDataBinding to build the concrete subclass,
 * which supplies setSmsCodeVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.code.InputSmsCodeVm;

public abstract class SyxzActivityInputSmsCodeBinding extends ViewDataBinding {

    public final VerificationCodeEditText editCode;
    public final View fakeStatusbarView;
    public final Toolbar toolbar;
    /**
     * Stays null until setSmsCodeVm stores a model; getSmsCodeVm returns the stored reference.
     */
    @Bindable
    protected InputSmsCodeVm mSmsCodeVm;

    /**
     * localFieldCount goes straight to ViewDataBinding; the three views are the ones the subclass
     * found and stay fixed for the binding's lifetime.
     */
    protected SyxzActivityInputSmsCodeBinding(Object bindingComponent, View root, int localFieldCount,
        VerificationCodeEditText editCode,
        View fakeStatusbarView,
        Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.editCode = editCode;
        this.fakeStatusbarView = fakeStatusbarView;
        this.toolbar = toolbar;
    }

    public abstract void setSmsCodeVm(InputSmsCodeVm smsCodeVm);

    public InputSmsCodeVm getSmsCodeVm() {
        return mSmsCodeVm;
    }

    public static SyxzActivityInputSmsCodeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityInputSmsCodeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast restores this type from the generic result; attachToRoot decides whether the
        // tree is added to root.
        return (SyxzActivityInputSmsCodeBinding)ViewDataBinding.<SyxzActivityInputSmsCodeBinding>inflateInternal(inflater, R.layout.syxz_activity_input_sms_code, root, attachToRoot, component);
    }
    public static SyxzActivityInputSmsCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityInputSmsCodeBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and no attachment, so the tree comes back detached.
        return (SyxzActivityInputSmsCodeBinding)ViewDataBinding.<SyxzActivityInputSmsCodeBinding>inflateInternal(inflater, R.layout.syxz_activity_input_sms_code, null, false, component);
    }
    public static SyxzActivityInputSmsCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzActivityInputSmsCodeBinding bind(View view,
        Object component) {
        // Builds the binding for a view already inflated from this layout.
        return (SyxzActivityInputSmsCodeBinding)bind(component, view, R.layout.syxz_activity_input_sms_code);
    }
}
