/*
 * Shows the first change-mobile screen. It loads the stored current number and area code into the
 * view model for the bound layout to display. The view model's next handler checks the password.
 * The area code reaches its label through the mobileScopeCode observer.
 */
package com.selrario.szyapp.module.my.changemobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityChangeMobileBinding;

public class ChangeMobileActivity extends SyxzBaseActivity<SyxzActivityChangeMobileBinding, MobileVm> {
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("修改手机号");
        vm.setMobile(SpUtils.getString(this, "mobile"));
        // %1s only sets a minimum width of one, so "86" becomes "+86", and an empty string would
        // become "+ ".
        vm.mobileScopeCode.observe(this, s -> mBinding.tvMobileScope.setText(String.format("+%1s",s)));
        String mobileScopeCode = SpUtils.getString(this, "mobileScopeCode");
        // TextUtils.isEmpty covers both a missing and an empty stored value, so either falls back
        // to 86.
        vm.mobileScopeCode.setValue(TextUtils.isEmpty(mobileScopeCode) ? "86" : mobileScopeCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_change_mobile;
    }

    @Override
    protected int getVmId() {
        return BR.mobileVm;
    }

    @Override
    protected Class<MobileVm> getVmClass() {
        return MobileVm.class;
    }
}
