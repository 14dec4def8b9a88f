/*
 * Hosts the content list fragment. It reads type, name, mime and channelId from the intent extras,
 * using the defaults "article", "", "" and "0" when they are absent, and passes them to the
 * fragment's four-argument factory.
 */
package com.selrario.szyapp.module.home.xzlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityXinzhiNavContentListBinding;

public class XinzhiNavContentListActivity extends SyxzBaseActivity<SyxzActivityXinzhiNavContentListBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xinzhi_nav_content_list;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        Bundle extras = intent.getExtras();

        String type = extras.getString("type", "article");
        String name = extras.getString("name", "");
        String mime = extras.getString("mime", "");
        String channelId = extras.getString("channelId", "0");

        // Added only on first creation. After a recreation, the fragment manager restores the
        // earlier fragment, and adding another would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, XinzhiNavContentListFragment.newInstance(channelId, name, mime ,type)).commitAllowingStateLoss();
        }
        TextUtils.equals("article", type);
    }
}
