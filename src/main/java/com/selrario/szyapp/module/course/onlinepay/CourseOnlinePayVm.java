/*
 * Holds the pay screen's state as LiveData and runs its two server calls. startOrderBuy fetches a
 * WeChat order for courseId and publishes it in orderInfo, and requestPayWeChat hands that order
 * to the WeChat client. getServerPayStatusByOrderId checks the outcome and publishes 1 or -1 in
 * payResult. Requests are added through addDisposable and report on the main thread, so their
 * callbacks may call setValue. Callers set courseId before ordering, and outTradeNo and
 * transactionId before the status check.
 */
package com.selrario.szyapp.module.course.onlinepay;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CourseOnlinePayVm extends BaseViewModel {

    public MutableLiveData<String> courseId = new MutableLiveData<>();

    public MutableLiveData<String> courseThumb = new MutableLiveData<>();

    public MutableLiveData<String> courseName = new MutableLiveData<>();

    public MutableLiveData<String> coursePrice = new MutableLiveData<>();

    public MutableLiveData<String> courseContentType = new MutableLiveData<>();

    public MutableLiveData<WechatOrderModel> orderInfo = new MutableLiveData<>();

    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public MutableLiveData<String> transactionId = new MutableLiveData<>();

    public MutableLiveData<String> outTradeNo = new MutableLiveData<>();

    /**
     * 1 means the server answered the status request successfully; -1 means that request failed.
     */
    public MutableLiveData<Integer> payResult = new MutableLiveData<>();

    public void startOrderBuy() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("course_id", courseId.getValue());

        // Only an ApiException with ERROR_NO_COURSE produces a toast. Other failures leave
        // orderInfo unchanged and show nothing.
        addDisposable(RetrofitUtil.getService().getWeChatOrderInfo(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wechatOrderModel -> {
                    orderInfo.setValue(wechatOrderModel);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        if (((ApiException) throwable).getCode() == ApiException.ERROR_NO_COURSE) {
                            toastMessage.setValue("课程已被下架了！");
                        }
                    }
                }));
    }

    //用下单信息调起微信客户端支付
    public void requestPayWeChat(IWXAPI msgApi, WechatOrderModel orderInfo) {
        // Every field except packageValue is copied from the server's order; packageValue is the
        // fixed literal Sign=WXPay.
        PayReq payReq = new PayReq();
        payReq.appId = orderInfo.getAppid();
        payReq.partnerId = orderInfo.getPartnerid();
        payReq.prepayId = orderInfo.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = orderInfo.getNoncestr();
        payReq.timeStamp = orderInfo.getTimestamp();
        payReq.sign = orderInfo.getSign();
        msgApi.sendReq(payReq);

    }

    public void getServerPayStatusByOrderId() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("course_id", courseId.getValue());
        // Each optional id is sent only when non-empty, so the server gets course_id plus
        // whichever of transaction_id and out_trade_no are known.
        if (!TextUtils.isEmpty(transactionId.getValue())) {
            params.put("transaction_id", transactionId.getValue());
        }

        if (!TextUtils.isEmpty(outTradeNo.getValue())) {
            params.put("out_trade_no", outTradeNo.getValue());
        }

        addDisposable(RetrofitUtil.getService().getWeChatOrderStatus(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    LogUtil.json(jsonObject.toString());
                    payResult.setValue(1);
                }, throwable -> {
                    payResult.setValue(-1);
                    LogUtil.json(throwable.getMessage());
                }));
    }
}
