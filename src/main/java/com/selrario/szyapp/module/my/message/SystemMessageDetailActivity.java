/*
 * Displays a system message detail screen under a toolbar with a fixed title. The title, time and
 * body come from string literals set in onCreated; nothing is read from the intent. The base view
 * model is used with binding variable id 0.
 */
package com.selrario.szyapp.module.my.message;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivitySystemMessageDetailBinding;

public class SystemMessageDetailActivity extends SyxzBaseActivity<SyxzActivitySystemMessageDetailBinding , BaseViewModel> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("系统消息");
        // These values are fixed, so every message opened here shows the same text.
        mBinding.tvTitle.setText("新知号开通了");
        mBinding.tvTime.setText("2018/05/07 09:41");
        mBinding.tvDetailContent.setText("2017中国农村金融创新发展论坛 】已经通过审核, 记得准备参加哦！");
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_system_message_detail;
    }

    @Override
    protected int getVmId() {
        return 0;
    }
}
