/*
 * Sets up the password-reset screen: after the base class binds the layout and creates
 * ChangePwdVm, it titles the toolbar, copies the stored mobile number into the view model, and
 * keeps the dialing-code label in step with the view model's mobileScopeCode.
 */
package com.selrario.szyapp.module.my.changepwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityChangePwdBinding;

public class ChangePwdActivity extends SyxzBaseActivity<SyxzActivityChangePwdBinding, ChangePwdVm> {
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("重置密码");
        vm.setMobile(SpUtils.getString(this, "mobile"));
        vm.mobileScopeCode.observe(this, s -> mBinding.tvMobileScope.setText(String.format("+%1s", s)));
        String mobileScopeCode = SpUtils.getString(this, "mobileScopeCode");
        // An empty or missing stored code falls back to 86, which the observer above turns into
        // the label text "+86".
        vm.mobileScopeCode.setValue(TextUtils.isEmpty(mobileScopeCode)?"86":mobileScopeCode);
    }

    @Override
    protected Class<ChangePwdVm> getVmClass() {
        return ChangePwdVm.class;
    }

    @Override
    protected int getLayoutId() {
        return com.selrario.szyapp.R.layout.syxz_activity_change_pwd;
    }

    @Override
    protected int getVmId() {
        return BR.pwdVm;
    }

}
