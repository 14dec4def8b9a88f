/*
 * Screen that collects a card name, mobile number and optional company, then hands them to
 * AddCardVm to be saved. Two text watchers and a checkbox listener all call setBtnEnabled, so the
 * save button is enabled only while name and mobile are non-empty and the checkbox is checked. The
 * click handler repeats that same check before copying the fields into the view model. The three
 * setters therefore always run before saveCard reads the values.
 */
package com.selrario.szyapp.module.addcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityAddCardBinding;

/**
 * @Desc 添加名片页面
 */
public class AddCardActivity extends SyxzBaseActivity<SyxzActivityAddCardBinding, AddCardVm> {

    @Override
    protected Class<AddCardVm> getVmClass() {
        return AddCardVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("请添加个人名片");
        mBinding.etCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is re-evaluated after every edit of the name; the other two
                // watcher callbacks are left empty.
                setBtnEnabled();
            }
        });

        mBinding.etCardMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same re-check for the mobile field, so clearing either field disables the
                // button.
                setBtnEnabled();
            }
        });

        // Unchecking the box disables the button even when both text fields are filled.
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setBtnEnabled();
        });

        mBinding.btnSave.setOnClickListener(view -> {
            String name = String.valueOf(mBinding.etCardName.getText());
            String mobile = String.valueOf(mBinding.etCardMobile.getText());
            // The condition is checked again on click, so a save never starts without a name, a
            // mobile and the checked box. Company is not required; an empty company field is
            // passed on as an empty string.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile) && mBinding.checkbox.isChecked()) {
                String company = String.valueOf(mBinding.etCardCompny.getText());
                vm.setCardName(name);
                vm.setCardMobile(mobile);
                vm.setCardCompany(company);
                // The setters run first because saveCard reads the current LiveData values when it
                // builds the request.
                vm.saveCard();
            }
        });
    }

    /**
     * Enables the button only when all three conditions hold. For example, name "A" with an empty
     * mobile gives false, and the button stays disabled whatever the checkbox says.
     */
    private void setBtnEnabled() {
        String name = String.valueOf(mBinding.etCardName.getText());
        String mobile = String.valueOf(mBinding.etCardMobile.getText());
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile) && mBinding.checkbox.isChecked()) {
            mBinding.btnSave.setEnabled(true);
        } else {
            mBinding.btnSave.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_add_card;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
