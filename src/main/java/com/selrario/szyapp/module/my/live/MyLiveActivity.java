/*
 * Shows the signed-in user's own live list. On creation it sets up the shared toolbar with a fixed
 * title and asks MyLiveVm for the first page. The base activity uses the three getters to inflate
 * the layout, create the view model and bind it to the layout variable liveVm.
 */
package com.selrario.szyapp.module.my.live;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyLiveBinding;

public class MyLiveActivity extends SyxzBaseActivity<SyxzActivityMyLiveBinding, MyLiveVm> {
    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("我的直播");
        // Loading starts here with no RefreshLayout, so the view model's page-1 branch must cope
        // with a null layout.
        vm.getMyLiveList();
    }

    @Override
    protected Class<MyLiveVm> getVmClass() {
        return MyLiveVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_live;
    }

    @Override
    protected int getVmId() {
        return BR.liveVm;
    }
}
