/*
 * Displays a business card through the shared BusinessCardVm, with a toolbar titled "我的名片" and
 * editing turned off by setShowEdit(false). The base activity builds the screen from the layout,
 * view-model class and binding id returned by the three getters.
 */
package com.selrario.szyapp.module.my.businesscard;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityMyBusinessCardBinding;
import com.selrario.szyapp.module.businesscard.BusinessCardVm;

public class MyBusinessCardActivity extends SyxzBaseActivity<SyxzActivityMyBusinessCardBinding, BusinessCardVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("我的名片");
        vm.setShowEdit(false);
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_business_card;
    }

    @Override
    protected Class<BusinessCardVm> getVmClass() {
        return BusinessCardVm.class;
    }

    @Override
    protected void onResume() {
        // The card detail is requested on every resume, so it is reloaded each time the activity
        // returns to the foreground.
        super.onResume();
        vm.getBusinessCardDetail();
    }
}
