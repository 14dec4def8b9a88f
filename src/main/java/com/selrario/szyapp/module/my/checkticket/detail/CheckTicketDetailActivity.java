/*
 * Ticket-checking screen for one item. It copies the "id" and "title" extras into
 * CheckTicketDetailVm. When the QR scanner launched by that view model returns, it hands the
 * scanned text back to the view model and submits a check immediately.
 */
package com.selrario.szyapp.module.my.checkticket.detail;

import android.content.Intent;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityCheckTicketDetailBinding;

public class CheckTicketDetailActivity extends SyxzBaseActivity<SyxzActivityCheckTicketDetailBinding, CheckTicketDetailVm> {
    @Override
    protected Class<CheckTicketDetailVm> getVmClass() {
        return CheckTicketDetailVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("验票");
        // Expects the starting intent to carry extras holding "id" and "title"; the id is then
        // sent with every lookup and check request the view model makes.
        Bundle bundle = intent.getExtras();
        String id = bundle.getString("id");
        String title = bundle.getString("title");

        vm.setTitle(title);
        vm.setId(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying the scan request code is handled, so a cancelled scan
        // leaves the view model unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.REQUEST_SCAN_CODE_RESULT) {
                String result = data.getStringExtra("data");
                // The qrcode must be stored before checkTicket runs, because checkTicket reads it
                // from the view model and sends it as the "qrcode" parameter.
                vm.setQrcode(result);
                vm.checkTicket(this);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_check_ticket_detail;
    }

    @Override
    protected int getVmId() {
        return BR.data;
    }
}
