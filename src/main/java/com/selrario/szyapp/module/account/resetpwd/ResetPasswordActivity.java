/*
 * Drives one password screen in three modes chosen by the pageType extra, which defaults to
 * PAGE_SET_PWD. vm.init receives the mode first, and then the branch copies that mode's extras
 * into ResetPwdVm. After registration these are user details; a reset gets a token and mobile,
 * with extra fields for a third-party login; a plain reset gets a region picker instead. Any other
 * pageType gets only the toolbar.
 */
package com.selrario.szyapp.module.account.resetpwd;

import android.content.Intent;
import android.os.Bundle;

import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.databinding.SyxzActivityResetPasswordBinding;
import com.selrario.szyapp.util.Utils;

import java.util.List;

public class ResetPasswordActivity extends SyxzBaseActivity<SyxzActivityResetPasswordBinding, ResetPwdVm> {
    /**
     * Picker position, used only in the PAGE_RESET_PWD branch.
     */
    private int defaultSelect = 0;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        int pageType = intent.getIntExtra("pageType", Constant.PAGE_SET_PWD);
        this.vm.init(pageType);

        if (pageType == Constant.PAGE_SET_PWD) {
            String token = intent.getStringExtra("userToken");
            // A missing uid extra becomes 0.
            int uid = intent.getIntExtra("uid", 0);
            String uname = intent.getStringExtra("uname");
            String portrait = intent.getStringExtra("portrait");
            String registerMoble = intent.getStringExtra("mobile");
            String mobileScopeCode=intent.getStringExtra("mobileScopeCode");
            // This mode receives the region code as a plain string on mobileScopeCode, not as a
            // MobileScopeCodeModel.
            this.vm.mobileScopeCode.setValue(mobileScopeCode);
            vm.setToken(token);
            vm.setUserId(uid);
            vm.setUserImg(portrait);
            vm.setUserName(uname);
            vm.setMobile(registerMoble);

        } else if (pageType == Constant.PAGE_SET_RESET_PWD) {
            // Third-party flows carry a temporary token, an auth method and a region code. The
            // ordinary reset carries a token and a code instead.
            boolean isThird = intent.getBooleanExtra(Constant.IS_THIRD, false);
            vm.setThird(isThird);
            if (isThird) {
                String tempToken = intent.getStringExtra("tempToken");
                String mobile = intent.getStringExtra("mobile");
                String authmethod = intent.getStringExtra("authmethod");
                String mobileScopeCode=intent.getStringExtra("mobileScopeCode");
                this.vm.mobileScopeCode.setValue(mobileScopeCode);
                vm.setMobile(mobile);
                vm.setAuthmethod(authmethod);
                vm.setToken(tempToken);
            } else {
                String token = intent.getStringExtra("token");
                vm.setToken(token);
                String code = intent.getStringExtra("code");
                vm.setCode(code);
                String mobile = intent.getStringExtra("mobile");
                vm.setMobile(mobile);
            }
        } else if (pageType == Constant.PAGE_RESET_PWD) {
            // Same region picker as on the registration screen: the code is shown with a plus
            // prefix, defaults to 86, and the chosen index is remembered in defaultSelect.
            vm.mobileScopeCodeModel.observe(this, model -> {
                mBinding.tvMobileScope.setText(String.format("+%1s", model.getInternal_code()));
            });

            List<MobileScopeCodeModel> list = Utils.parseMobileScopeCodeJsonData(this);
            MobileScopeCodeModel defaultModel = Utils.getMobileScopeModel(list, "86");
            if (defaultModel != null) {
                int index = list.indexOf(defaultModel);
                if (index == -1) {
                    index = 0;
                }
                defaultSelect = index;
            }
            vm.mobileScopeCodeModel.setValue(defaultModel);
            mBinding.tvMobileScope.setOnClickListener(v -> {
                InputMethodUtils.hide(this);
                Utils.showSelectDown(this, defaultSelect, model -> {
                    int mIndex = list.indexOf(model);
                    defaultSelect = mIndex;
                    vm.mobileScopeCodeModel.setValue(model);
                });

            });
        }
        // Runs after every branch, including an unrecognized pageType.
        initToolbar(mBinding.toolbar);
    }

    @Override
    protected Class<ResetPwdVm> getVmClass() {
        return ResetPwdVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_reset_password;
    }

    // data binding variable id of the view model
    @Override
    protected int getVmId() {
        return 220;
    }
}
