/*
 * Shows a form for contributing an atlas tag and keeps its submit button enabled only while the
 * channel field, tag name and brief all hold text. Each of those three inputs has its own
 * listener, and each one re-runs the same three-way check against the current values of the other
 * two. The name, brief and contact values are pushed into the shared ContributeVm. The channel id
 * is set in that view model by its channel picker, not here. The channel list is requested once,
 * when the screen is created.
 */
package com.selrario.szyapp.module.atlas.contribute;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityContributeAtalasTagBinding;

public class ContributeAtalasTagActivity extends SyxzBaseActivity<SyxzActivityContributeAtalasTagBinding, ContributeVm> {

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected Class<ContributeVm> getVmClass() {
        return ContributeVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_contribute_atalas_tag;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        // The listeners are attached before the channel list request is started, so the button
        // state already follows any edits made while the list is loading.
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("贡献图谱标签");
        listenBtnEnable();
        vm.getChannleList();
    }

    private void listenBtnEnable() {
        // The channel field is only watched to toggle the button. Its text is never copied into
        // the view model from this class.
        mBinding.etAtalasChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the new channel text from s, and the name and brief from their forms. For
                // example, channel "A", name "B" and an empty brief disable the button.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mBinding.formAtalasTagName.getFormValue())
                        && !TextUtils.isEmpty(mBinding.formAtalasTagBrief.getFormValue())) {
                    mBinding.btSubmitAtalasTag.setEnabled(true);
                } else {
                    mBinding.btSubmitAtalasTag.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The button check runs first, and then the name is copied to the view model even when it
        // is empty. An empty name therefore still reaches setTagName and is caught later by
        // submitContribute.
        mBinding.formAtalasTagName.setValidCallback(() -> {
            if (!TextUtils.isEmpty(mBinding.etAtalasChannel.getText().toString())
                    && !TextUtils.isEmpty(mBinding.formAtalasTagName.getFormValue()) && !TextUtils.isEmpty(mBinding.formAtalasTagBrief.getFormValue())) {
                mBinding.btSubmitAtalasTag.setEnabled(true);
            } else {
                mBinding.btSubmitAtalasTag.setEnabled(false);
            }
            vm.setTagName(mBinding.formAtalasTagName.getFormValue());
        });

        // Same check as the name callback with the last two operands swapped; the brief is then
        // copied into the view model's description.
        mBinding.formAtalasTagBrief.setValidCallback(() -> {
            if (!TextUtils.isEmpty(mBinding.etAtalasChannel.getText().toString())
                    && !TextUtils.isEmpty(mBinding.formAtalasTagBrief.getFormValue())
                    && !TextUtils.isEmpty(mBinding.formAtalasTagName.getFormValue())) {
                mBinding.btSubmitAtalasTag.setEnabled(true);
            } else {
                mBinding.btSubmitAtalasTag.setEnabled(false);
            }
            vm.setDescription(mBinding.formAtalasTagBrief.getFormValue());
        });

        // Contact is optional, so it is only stored and never affects whether the button is
        // enabled.
        mBinding.formAtalasContact.setValidCallback(() -> {
            vm.setContact(mBinding.formAtalasContact.getFormValue());
        });
    }

}
