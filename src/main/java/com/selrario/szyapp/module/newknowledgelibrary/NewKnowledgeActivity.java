/*
 * Shows one NewKnowledgeItemFragment under a toolbar whose title comes from the "title" extra. The
 * channel, library and sub-channel items read from the intent are handed to that fragment
 * unchanged, together with the fixed values -1 and 1.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityNewknowledgeBinding;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;

public class NewKnowledgeActivity extends SyxzBaseActivity<SyxzActivityNewknowledgeBinding, NewKnowledgeViewModel> {
    @Override
    protected Class<NewKnowledgeViewModel> getVmClass() {
        return NewKnowledgeViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        String title = intent.getStringExtra("title");
        // Each of these is null when its extra is absent, and that null is passed on to the
        // fragment as is.
        NewBusinessChannelItem select = intent.getParcelableExtra("channelItem");
        NewBusinessChannelItem jobKnow = intent.getParcelableExtra("libraryItem");
        NewBusinessChannelItem dataReport = intent.getParcelableExtra("subChannelItem");
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(title);
        // The fragment is added only on a fresh start; a recreated activity with a saved
        // state keeps its restored fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer,NewKnowledgeItemFragment.newInstance(-1,1,select,jobKnow,dataReport)).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that must contain the includeToolbar and flContainer views used in
        // onCreated.
        return R.layout.syxz_activity_newknowledge;
    }

    @Override
    protected int getVmId() {
        return 0;
    }
}
