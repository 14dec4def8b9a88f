/*
 * Settings screen that sets up its toolbar and binds SettingVm, which handles font size,
 * navigation and logout.
 */
package com.selrario.szyapp.module.my.setting;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityUserSettingsBinding;
import com.selrario.szyapp.util.UserUtils;

public class SettingActivity extends SyxzBaseActivity<SyxzActivityUserSettingsBinding, SettingVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("设置");
    }

    @Override
    protected Class<SettingVm> getVmClass() {
        return SettingVm.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the logout entry reflects login state changed on screens
        // opened from here, such as the login page.
        vm.setShowLogout(UserUtils.isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_user_settings;
    }

    @Override
    protected int getVmId() {
        return BR.settingVm;
    }
}
