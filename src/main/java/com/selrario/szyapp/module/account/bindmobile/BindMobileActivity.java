/*
 * Collects a phone number for an account signed in through a third-party method, then moves on to
 * SMS code entry. The launching bundle's name, token and authmethod are copied into BindMobileVm.
 * Its mobileScopeCodeModel LiveData drives the "+code" label, and its mobileCodeSendResult
 * LiveData, set after a successful code request, triggers the jump to InputSmsCodeActivity. The
 * dial-code list is parsed once in onCreated, and the default lookup and the picker callback share
 * a position in it through defaultSelect.
 */
package com.selrario.szyapp.module.account.bindmobile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.databinding.SyxzActivityBindMobileBinding;
import com.selrario.szyapp.module.account.code.InputSmsCodeActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.Utils;

import java.util.List;

public class BindMobileActivity extends SyxzBaseActivity<SyxzActivityBindMobileBinding, BindMobileVm> {
    /**
     * Index into the parsed dial-code list that the picker opens on; each pick updates it, so
     * reopening the picker starts at the last choice.
     */
    private int defaultSelect;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.toolbar);
        Bundle bundle = intent.getExtras();
        String name = bundle.getString("name");
        String token = bundle.getString("token");
        String authmethod = bundle.getString("authmethod");
        vm.setName(name);
        vm.setToken(token);
        vm.setAuthmethod(authmethod);

        vm.mobileScopeCodeModel.observe(this, mobileScopeModel -> {
            // The "%1s" format pads to a width of 1, so a code such as 86 is shown unchanged as
            // "+86".
            mBinding.tvMobileScope.setText(String.format("+%1s", mobileScopeModel.getInternal_code()));
        });

        List<MobileScopeCodeModel> dataList = Utils.parseMobileScopeCodeJsonData(this);
        //默认中国
        MobileScopeCodeModel mobileScopeModel = Utils.getMobileScopeModel(dataList, "86");
        // If the 86 entry is found but indexOf misses it, the picker starts at the first entry; if
        // no entry matches, defaultSelect keeps its initial 0.
        if (mobileScopeModel != null) {
            defaultSelect = dataList.indexOf(mobileScopeModel);
            if (defaultSelect == -1) {
                defaultSelect = 0;
            }
        }
        vm.mobileScopeCodeModel.setValue(mobileScopeModel);

        mBinding.tvMobileScope.setOnClickListener( view -> {
            InputMethodUtils.hide(this);
            Utils.showSelectDown(this, defaultSelect, model -> {
                defaultSelect = dataList.indexOf(model);
                vm.mobileScopeCodeModel.setValue(model);
            });
        });

        // This fires only after BindMobileVm reports errcode 0 for the code request. The extras
        // carry everything InputSmsCodeActivity's bind branch reads, including the chosen dial
        // code.
        vm.mobileCodeSendResult.observe(this, jsonObject -> {
            Intent smsIntent = new Intent(this, InputSmsCodeActivity.class);
            smsIntent.putExtra("pageType", Constant.PAGE_THIRD_LOGIN_BIND_MOBILE);//第三方登录绑定小助，填手机号跳的验证窗口
            smsIntent.putExtra("tempToken", vm.getToken());
            smsIntent.putExtra("mobile", vm.getMobile());
            smsIntent.putExtra("authmethod", vm.getAuthmethod());
            smsIntent.putExtra("mobileScopeCode", vm.mobileScopeCodeModel.getValue().getInternal_code());
            // is_register is taken from the response's data object and forwarded only when
            // non-empty, so the next page sees a missing extra rather than an empty string.
            JsonObject dataobj = JsonUtils.getJsonObjByKey(jsonObject, "data");
            String isMobileRegist = JsonUtils.getStringByKey(dataobj, "is_register");
            if (!TextUtils.isEmpty(isMobileRegist)) {
                smsIntent.putExtra("isMobileRegist", isMobileRegist);
            }
            ActivityStartUtil.startAct(this, smsIntent);
        });
    }

    @Override
    protected Class<BindMobileVm> getVmClass() {
        return BindMobileVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_bind_mobile;
    }

    @Override
    protected int getVmId() {
        return 34;
    }
}
