/*
 * Sets up the Xinzhi college screen. The base activity gets the view model class and layout from
 * the overrides below. onCreated then sets the toolbar title and places one list fragment, built
 * with argument 0, into the fragment container.
 */
package com.selrario.szyapp.module.course.college;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityXinzhiCollegeBinding;

public class XinzhiCollegeActivity extends SyxzBaseActivity<SyxzActivityXinzhiCollegeBinding, XinzhiCollegeVm> {

    private BaseQuickAdapter mAdapter;

    @Override
    protected Class<XinzhiCollegeVm> getVmClass() {
        return XinzhiCollegeVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xinzhi_college;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initView();
        // replace removes any fragment already in fragContainer before adding the new one, so only
        // one college fragment is shown there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, XinzhiCollegeFragment.newInstance(0)).commit();
    }

    private void initView() {
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText(getResources().getString(R.string.syxz_xinzhi_college));
    }
}
