/*
 * Shows the result page after a sign-up: it reads a SignSuccessData parcel from the launching
 * intent, copies its fields into SignSuccessVm for data binding, and then sets the title, status
 * text and ticket button according to the state string. State "2" shows the submitted,
 * awaiting-review look and gives the ticket button no click handler. State "3" shows the signed-up
 * look, and clicking the ticket button opens ElectronicTicketActivity with the record's id.
 */
package com.selrario.szyapp.module.live.sign.success;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivitySignSuccessBinding;
import com.selrario.szyapp.module.live.ticket.ElectronicTicketActivity;
import com.selrario.szyapp.util.ActivityStartUtil;

public class SignSuccessActivity extends SyxzBaseActivity<SyxzActivitySignSuccessBinding, SignSuccessVm> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        // The launching intent must carry extras holding a SignSuccessData under the key "data",
        // because every later step reads from that parcel.
        Bundle bundle = intent.getExtras();
        mBinding.includeTb.title.setVisibility(View.VISIBLE);
        SignSuccessData data = bundle.getParcelable("data");
        vm.setData(data);
        vm.setH5(data.getActH5());
        vm.setXinzhihaoName(data.getMpName());
        vm.setXinzhihaoBrief(data.getMpBrief());
        vm.setXinzhihaoId(data.getMpId());
        vm.setXinzhihaoSlogn(data.getMpSlogn());
        vm.setXinzhihaoLogo(data.getMpLogo());
        // The follow and auth flags arrive as strings, and only the exact value "1" maps to true,
        // so null, empty or "0" all give false.
        vm.setHasFocus(TextUtils.equals(data.getMpIsFollow(), "1"));
        vm.setXinzhihaoIsAuth(TextUtils.equals(data.getMpIsAuth(), "1"));
        // Any state other than "2" or "3" matches neither branch, which leaves the layout's
        // defaults and no ticket click listener.
        if (TextUtils.equals("2", data.getState())) { //报名成功，待审核
            vm.setActState("2");
            mBinding.includeTb.title.setText("提交成功");
            mBinding.tvSignStatus.setText("提交成功");
            mBinding.tvSignWaitCheck.setVisibility(View.VISIBLE);
            mBinding.tvCheckTicket.setBackgroundResource(R.drawable.syxz_drawable_wait_check_ticket);
        } else if (TextUtils.equals("3", data.getState())) { //报名成功，审核成功
            vm.setActState("3");
            mBinding.includeTb.title.setText("报名成功");
            mBinding.tvSignStatus.setText("报名成功");
            mBinding.tvSignWaitCheck.setVisibility(View.GONE);
            mBinding.tvCheckTicket.setBackgroundResource(R.drawable.syxz_drawable_check_ticket);
            // Only state "3" wires the ticket button, and the lambda captures data so the id is
            // read when the button is clicked.
            mBinding.tvCheckTicket.setOnClickListener(view -> {
                //查看电子票
                Intent intent1 = new Intent(this, ElectronicTicketActivity.class);
                intent1.putExtra("id", data.getId());
                ActivityStartUtil.startAct(this, intent1);
            });
        }
    }

    @Override
    protected Class<SignSuccessVm> getVmClass() {
        return SignSuccessVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_sign_success;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
