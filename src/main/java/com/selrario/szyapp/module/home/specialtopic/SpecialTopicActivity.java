/*
 * Shows one special topic. It reads the topic id from the launching intent, passes it to
 * SpecialTopicVm and starts the first-page load. Once topic data has arrived, the toolbar menu
 * offers a share dialog, and sharing reports a share count back through the same view model.
 */
package com.selrario.szyapp.module.home.specialtopic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.entity.SpecialTopicData;
import com.selrario.szyapp.databinding.SyxzActivitySpecialTopicBinding;
import com.selrario.szyapp.util.ShareContentUtils;

public class SpecialTopicActivity extends SyxzBaseActivity<SyxzActivitySpecialTopicBinding, SpecialTopicVm> {

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        // The id must be set before the load starts, because the request puts it into its
        // parameters.
        vm.setId(intent.getStringExtra("id"));
        vm.getSpecialTopicDatas();
    }

    @Override
    protected Class<SpecialTopicVm> getVmClass() {
        return SpecialTopicVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_special_topic;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_detail_menu;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.detailMoreMenu) {
            SpecialTopicData specialTopicData = vm.getSpecialTopicData();
            // The topic data stays null until the first page response is parsed, so tapping share
            // before then does nothing; the click is still consumed by returning true.
            if (specialTopicData != null) {
                // The share content is built from the topic's title, description, thumb and h5
                // fields, and the callback sends a share count for this topic's id when the dialog
                // invokes it.
                ShareContentUtils.showShareDialog(this, new ShareContentData(specialTopicData.getTitle(), specialTopicData.getDescription(), specialTopicData.getThumb(), specialTopicData.getH5()),
                        () -> vm.shareCount(specialTopicData.getId()));
            }
            return true;
        }
        return super.onMenuItemClicked(item);
    }
}
