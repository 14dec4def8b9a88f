/*
 * Screen listing the user's activities: it binds the layout to a MyActVm under BR.actVm, sets up
 * the toolbar and its title, then asks the view model for the first page once on creation.
 */
package com.selrario.szyapp.module.my.act;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyActBinding;

public class MyActActivity extends SyxzBaseActivity<SyxzActivityMyActBinding, MyActVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("我的活动");
        // Called with no refresh layout, so this first load has nothing to finish.
        vm.getMyActList();
    }

    @Override
    protected Class<MyActVm> getVmClass() {
        return MyActVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_act;
    }

    @Override
    protected int getVmId() {
        return BR.actVm;
    }
}
