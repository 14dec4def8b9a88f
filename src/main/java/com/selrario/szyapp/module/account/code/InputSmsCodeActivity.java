/*
 * Takes the SMS code and routes the user onward according to the pageType extra, which defaults to
 * registration. Launch extras are copied into InputSmsCodeVm; the third-party bind flow also
 * carries its temp token, authmethod and registration flag. When input is complete, registration
 * and bind each start a request in the view model and wait for its LiveData (registerUserData or
 * checkThirdLoginCode) before opening ResetPasswordActivity. Password reset opens that page at
 * once with the typed code, and any other pageType does nothing on completion.
 */
package com.selrario.szyapp.module.account.code;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;

import com.jkb.vcedittext.VerificationAction;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.RegisterUserDataEntity;
import com.selrario.szyapp.databinding.SyxzActivityInputSmsCodeBinding;
import com.selrario.szyapp.module.account.resetpwd.ResetPasswordActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.LogUtil;

public class InputSmsCodeActivity extends SyxzBaseActivity<SyxzActivityInputSmsCodeBinding, InputSmsCodeVm> {
    /**
     * Kept in a field because the completion listener reads it after onCreated returns.
     */
    private int pageType;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);

        pageType = intent.getIntExtra("pageType", Constant.PAGE_REGISTER);
        vm.setPageType(pageType);

        String mobileScopeCode = intent.getStringExtra("mobileScopeCode");
        // Stored in the view model so the LiveData observers can forward it; the reset branch uses
        // the local copy instead.
        vm.mobileScopeCode.setValue(mobileScopeCode);

        if (pageType == Constant.PAGE_THIRD_LOGIN_BIND_MOBILE) {
            String tempToken = intent.getStringExtra("tempToken");
            String mobile = intent.getStringExtra("mobile");
            String authmethod = intent.getStringExtra("authmethod");
            String isMobileRegist = intent.getStringExtra("isMobileRegist");
            vm.setIsMobileRegist(isMobileRegist);
            vm.setAuthmethod(authmethod);
            vm.setToken(tempToken);
            vm.setMobile(mobile);
        } else {
            String mobile = intent.getStringExtra("mobile");
            vm.setMobile(mobile);
        }


        vm.registerUserData.observe(this, new Observer<RegisterUserDataEntity>() {
            @Override
            public void onChanged(RegisterUserDataEntity dataEntity) {
                Intent intent = new Intent(InputSmsCodeActivity.this, ResetPasswordActivity.class);
                intent.putExtra("pageType", Constant.PAGE_SET_PWD);
                intent.putExtra("userToken", dataEntity.getToken().getToken());
                intent.putExtra("uname", dataEntity.getUser().getNick_name());
                intent.putExtra("portrait", dataEntity.getUser().getPortrait());
                // ResetPasswordActivity reads the user id as an int extra.
                intent.putExtra("uid", Integer.parseInt(dataEntity.getUser().getUser_id()));
                intent.putExtra("mobile", vm.getMobile());
                intent.putExtra("mobileScopeCode", vm.mobileScopeCode.getValue());

                ActivityStartUtil.startAct(InputSmsCodeActivity.this, intent);
            }
        });

        mBinding.editCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener () {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // The typed code itself is masked in the log.
                LogUtil.d("输入的注册验证码是：***");
                InputMethodUtils.hide(InputSmsCodeActivity.this, mBinding.editCode);

                if (pageType == Constant.PAGE_REGISTER) {//注册，发送请求
                    vm.registerUser();
                } else if (pageType == Constant.PAGE_RESET_PWD) {//忘记密码，跳转到设置密码页
                    Intent resetIntent = new Intent(InputSmsCodeActivity.this, ResetPasswordActivity.class);
                    // Here intent is onCreated's parameter, the launching intent, so its token and
                    // mobile are forwarded as received, along with the typed code.
                    resetIntent.putExtra("token", intent.getStringExtra("token"));
                    resetIntent.putExtra("mobile", intent.getStringExtra("mobile"));
                    resetIntent.putExtra("code", s.toString());
                    resetIntent.putExtra("mobileScopeCode", mobileScopeCode);
                    resetIntent.putExtra("pageType", Constant.PAGE_SET_RESET_PWD);

                    ActivityStartUtil.startAct(InputSmsCodeActivity.this, resetIntent);
                } else if (pageType == Constant.PAGE_THIRD_LOGIN_BIND_MOBILE){//第三方登录绑定手机号
                    // The result arrives through checkThirdLoginCode, which is observed below.
                    vm.checkThirdLoginCode();
                }
            }
        });

        // Opens the reset page in third-party mode, with IS_THIRD set to true, passing on the temp
        // token, number, authmethod and dial code but no typed code.
        vm.checkThirdLoginCode.observe(this, jsonObject -> {
            Intent thirdIntent = new Intent(InputSmsCodeActivity.this, ResetPasswordActivity.class);
            thirdIntent.putExtra("pageType", Constant.PAGE_SET_RESET_PWD);
            thirdIntent.putExtra(Constant.IS_THIRD, true);//第三方绑定手机号时
            thirdIntent.putExtra("tempToken", vm.getToken());
            thirdIntent.putExtra("mobile", vm.getMobile());
            thirdIntent.putExtra("authmethod", vm.getAuthmethod());
            thirdIntent.putExtra("mobileScopeCode", vm.mobileScopeCode.getValue());

            ActivityStartUtil.startAct(this, thirdIntent);
        });
    }

    @Override
    protected Class<InputSmsCodeVm> getVmClass() {
        return InputSmsCodeVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_input_sms_code;
    }

    @Override
    protected int getVmId() {
        return 248;
    }
}
