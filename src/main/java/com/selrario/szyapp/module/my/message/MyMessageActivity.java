/*
 * Hosts a single MyMessageFragment at position 0 under a toolbar with a fixed title. It uses the
 * base view model with no binding variable, because the fragment does all the work.
 */
package com.selrario.szyapp.module.my.message;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyMessageBinding;

public class MyMessageActivity extends SyxzBaseActivity<SyxzActivityMyMessageBinding, BaseViewModel> {
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("我的消息");
        // After recreation, the fragment manager restores the fragment it added earlier, so adding
        // another would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        MyMessageFragment myMessageFragment = MyMessageFragment.newInstance(0);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fragContainer, myMessageFragment).commitAllowingStateLoss();
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_message;
    }

    @Override
    protected int getVmId() {
        return 0;
    }
}
