/*
 * Hosts XinZhiHaoListFragment below a toolbar and passes on the "type" extra. A type of "0" gives
 * the 新知号 title, and any other value, including a missing one, gives 我的关注.
 */
package com.selrario.szyapp.module.home.sub;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivitySubFocusBinding;

/**
 * 新知号、我的关注页面
 */

public class XinZhiHaoListActivity extends SyxzBaseActivity<SyxzActivitySubFocusBinding, BaseViewModel> {
    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_sub_focus;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        String type = intent.getStringExtra("type");
        if (TextUtils.equals(type, "0")){
            mBinding.includeTb.title.setText("新知号");
        }else {
            mBinding.includeTb.title.setText("我的关注");
        }

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate into flContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, XinZhiHaoListFragment.newInstance(type)).commitAllowingStateLoss();
        }

    }

}
