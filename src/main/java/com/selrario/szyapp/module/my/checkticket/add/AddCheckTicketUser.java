/*
 * Screen for adding a temporary ticket-checking account. It creates an AddVm and binds it to the
 * layout under BR.data, then sets up the toolbar and its title, leaving phone input and submission
 * to the view model.
 */
package com.selrario.szyapp.module.my.checkticket.add;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityAddCheckTicketUserBinding;

public class AddCheckTicketUser extends SyxzBaseActivity<SyxzActivityAddCheckTicketUserBinding, AddVm> {
    @Override
    protected Class<AddVm> getVmClass() {
        return AddVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("添加临时验票账号");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_add_check_ticket_user;
    }

    @Override
    protected int getVmId() {
        return BR.data;
    }
}
