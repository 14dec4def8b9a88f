/*
 * Lets the user pay for one course through WeChat. Course details arrive as intent extras, are
 * pushed into the view model's LiveData fields and are drawn by observers. Tapping the start
 * button while the WeChat row is selected makes the view model request an order, and the returned
 * order info opens the WeChat client. That client's result comes back as a local broadcast to the
 * inner receiver, which asks the view model to confirm with the server. The view model's payResult
 * then drives the final toast and whether the screen closes, and the receiver is registered in
 * onCreated and released in onDestroy.
 */
package com.selrario.szyapp.module.course.onlinepay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityCourseOnlinePayBinding;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CourseOnlinePayActivity extends SyxzBaseActivity<SyxzActivityCourseOnlinePayBinding, CourseOnlinePayVm> implements View.OnClickListener {

    /**
     * Tracks whether the WeChat row is selected. It starts false, each tap on that row flips it,
     * and the start button only places an order while it is true.
     */
    private boolean isSelectPayWeChat;

    private final String payAgreementUrl = "http://www.paycourse.example/h5/fufeixieyi.html";
    private LocalBroadcastManager mManager;
    private WechatReceiver wechatReceiver;

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_course_online_pay;
    }

    @Override
    protected Class<CourseOnlinePayVm> getVmClass() {
        return CourseOnlinePayVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent bundle) {
        super.onCreated(savedInstanceState, bundle);
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText("新知课程");
        mBinding.rlPayWeChat.setOnClickListener(this);
        mBinding.tvPayStart.setOnClickListener(this);
        // Listens for the app-local action that the WeChat result handler broadcasts; the receiver
        // stays registered until onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selrario.szyapp.wechat.pay");
        mManager = LocalBroadcastManager.getInstance(this);
        wechatReceiver = new WechatReceiver();
        mManager.registerReceiver(wechatReceiver, filter);

        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        String mPaySuccessAgreement = getString(R.string.syxz_pay_agreenment_part1);
        mBuilder.append(mPaySuccessAgreement);
        mBuilder.append(getString(R.string.syxz_pay_agreenment_part2));
        SpannableString mSpan = new SpannableString(mBuilder);
        // Only the text after part1 is clickable, because the span runs from part1's length to the
        // total length. With a 5-char part1 and a 12-char total it covers indices 5 to 11.
        mSpan.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                PageJumpUtil.linkClick(CourseOnlinePayActivity.this, payAgreementUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(CourseOnlinePayActivity.this, R.color.syxz_color_blue_347ffe));
            }
        }, mPaySuccessAgreement.length(), mSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        mBinding.tvPayAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvPayAgreement.setText(mSpan);

        // Simulates a tap on the WeChat row so the screen opens with it selected: the flag goes
        // from false to true and the check icon animates in.
        mBinding.rlPayWeChat.callOnClick();
        String courseId = bundle.getStringExtra("courseId");
        String courseName = bundle.getStringExtra("courseTitle");
        String courseThumb = bundle.getStringExtra("courseThumb");
        String coursePrice = bundle.getStringExtra("courseCurrentPrice");
        String courseContentType = bundle.getStringExtra("courseContentType");

        // Setting values before observerDatas() still reaches the views, since LiveData hands its
        // latest value to each new observer once the activity is started.
        vm.courseId.setValue(courseId);
        vm.courseName.setValue(courseName);
        vm.courseThumb.setValue(courseThumb);
        vm.coursePrice.setValue(coursePrice);
        vm.courseContentType.setValue(courseContentType);

        observerDatas();
    }

    private void observerDatas() {
        vm.courseName.observe(this, courseName -> mBinding.tvCourseName.setText(courseName));
        vm.courseThumb.observe(this, courseThumb -> GlideUtil.loadImg(mBinding.ivCourseThumb, courseThumb));
        vm.coursePrice.observe(this, coursePrice -> {
            mBinding.tvCoursePrice.setText(String.format("￥%s", coursePrice));
            mBinding.tvPayPrice.setText(String.format("￥%s", coursePrice));
        });
        vm.toastMessage.observe(this, toast -> Toast.makeText(this, toast, Toast.LENGTH_SHORT).show());
        // Fires once per order response from startOrderBuy; a null order is ignored.
        vm.orderInfo.observe(this, orderInfo -> {
            if (orderInfo != null) {

                // Saved before the installed check so that a later status query can send
                // out_trade_no.
                vm.outTradeNo.setValue(orderInfo.getOut_trade_no());

                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, orderInfo.getAppid());
                msgApi.registerApp(orderInfo.getAppid());
                // When WeChat is missing, only a toast is shown and no payment request is sent.
                if (!msgApi.isWXAppInstalled()) {
                    Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }

                vm.requestPayWeChat(msgApi, orderInfo);
            }
        });
        vm.courseContentType.observe(this, courseContentType -> {
            if (TextUtils.equals("1", courseContentType)) {
                mBinding.tvCourseOnlineTag.setText(R.string.syxz_courese_online);
            } else if (TextUtils.equals("2", courseContentType)) {
                mBinding.tvCourseOnlineTag.setText(R.string.syxz_courese_offline);
            }
        });
        // The values 1 and -1 come from getServerPayStatusByOrderId, and any other value is
        // ignored. On success the screen is closed through ActivityUtils.
        vm.payResult.observe(this, payResult -> {
            if (payResult == 1) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                ActivityUtils.finishActivity();
            } else if (payResult == -1) {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlPayWeChat:
                // Casts the select icon to TransitionDrawable. startTransition(300) fades to its
                // second layer over 300 ms, and resetTransition snaps back to the first.
                TransitionDrawable drawable = (TransitionDrawable) mBinding.ivPaySelect.getDrawable();
                if (!isSelectPayWeChat) {
                    drawable.startTransition(300);
                } else {
                    drawable.resetTransition();
                }
                isSelectPayWeChat = !isSelectPayWeChat;
                break;
            case R.id.tvPayStart:
                // Ordering is refused with a toast unless the WeChat row is selected.
                if (isSelectPayWeChat) {
                    vm.startOrderBuy();
                } else {
                    Toast.makeText(this, "请选择付费方式.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens in onCreated; both fields stay null if that never
        // ran.
        if (mManager != null && wechatReceiver != null) {
            mManager.unregisterReceiver(wechatReceiver);
        }
    }

    /**
     * Receives the WeChat payment outcome, relayed as a local broadcast.
     */
    public class WechatReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String result = intent.getStringExtra("result");
                // A result of "0" counts as success on the client, but it is only reported after
                // the server confirms. Any other result, including a missing extra, shows a
                // failure toast.
                if (TextUtils.equals("0", result)) {
                    LogUtil.d("app 支付成功。。。");
                    String transactionId = intent.getStringExtra("transactionId");
                    vm.transactionId.setValue(transactionId);
                    vm.getServerPayStatusByOrderId();
                } else {
                    Toast.makeText(CourseOnlinePayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
