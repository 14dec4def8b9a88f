/*
 * Second change-mobile screen, opened with the sign from the password check. It passes the sign to
 * its view model, loads the area-code list, preselects 86 and lets the user pick another code from
 * a dropdown. The picked MobileScopeCodeModel goes into the view model's LiveData. Its observer
 * updates the "+code" label, and the send-code and save requests read it.
 */
package com.selrario.szyapp.module.my.changemobile;

import android.content.Intent;
import android.os.Bundle;

import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.databinding.SyxzActivitySaveMobileBinding;
import com.selrario.szyapp.util.Utils;

import java.util.List;

public class SaveMobileActivity extends SyxzBaseActivity<SyxzActivitySaveMobileBinding, MobileVm> {

    /**
     * Index into the parsed list that the dropdown shows as selected when it opens; it is 0 when
     * 86 is not in the list.
     */
    private int defaultSelect;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        vm.setSign(intent.getStringExtra("sign"));
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("修改手机号");
        vm.mobileScopeCodeModel.observe(this, mobileScopeCodeModel -> mBinding.tvMobileScope.setText(String.format("+%1s",mobileScopeCodeModel.getInternal_code())));
        List<MobileScopeCodeModel> list = Utils.parseMobileScopeCodeJsonData(this);
        MobileScopeCodeModel mobileScopeModel = Utils.getMobileScopeModel(list, "86");
        // A null model maps to -1, as does indexOf for an entry not in the list; both become 0
        // below, so the dropdown opens on the first entry.
        defaultSelect = mobileScopeModel != null ? list.indexOf(mobileScopeModel) : -1;
        if (defaultSelect == -1) {
            defaultSelect = 0;
        }
        vm.mobileScopeCodeModel.setValue(mobileScopeModel);
        mBinding.tvMobileScope.setOnClickListener(v -> {
            InputMethodUtils.hide(SaveMobileActivity.this);
            Utils.showSelectDown(SaveMobileActivity.this, defaultSelect, selectedModel -> {
                // Remembering the new index makes the next dropdown open on the current choice.
                defaultSelect = list.indexOf(selectedModel);
                vm.mobileScopeCodeModel.setValue(selectedModel);
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_save_mobile;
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
