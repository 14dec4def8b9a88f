/*
 * Hosts the news list for one channel: it sets up the toolbar, shows a fixed title from resources,
 * gives the intent's "channelId" to YeTaiVm and starts the first load. The three overrides supply
 * the layout, view model class and binding variable id to the base activity.
 */
package com.selrario.szyapp.module.home.yetai;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityYetaiBinding;

public class YeTaiActivity extends SyxzBaseActivity<SyxzActivityYetaiBinding, YeTaiVm>{

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        String channelName = intent.getStringExtra("channelName");
        mBinding.includeTb.title.setText(getResources().getString(R.string.syxz_yetai_title_new));
        // The channel id must be set before getInitDataList, because every request copies it into
        // the "channel_id" parameter.
        vm.setChannelId(intent.getStringExtra("channelId"));
        vm.getInitDataList();
    }

    @Override
    protected Class<YeTaiVm> getVmClass() {
        return YeTaiVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_yetai;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }
}
