/*
 * Reads each raw HTTP response as a JSON envelope with data, errcode and errstr fields, and passes
 * only the data of a zero errcode to the RequestCallback. A non-zero code shows errstr as a toast,
 * and two specific codes go to handlers on the hosting activity. It also drives the hosting
 * BaseActivity's page status: 1 at subscription when loading is allowed, 0 on success, and 2 on a
 * parse failure or, when allowed, a network error.
 */
package com.selrario.szyapp.api;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.mvp.BaseActivity;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.util.IoUtil;
import com.selrario.szyapp.util.JsonUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.ToastUtil;

import io.reactivex.observers.ResourceObserver;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class BaseObserver extends ResourceObserver<ResponseBody> {
    private static final String ERROR_APP_INIT = "100002";

    //token失效
    private static final String ERROR_TOKEN = "100013";
    /**
     * Used for toasts and cast to the hosting activity for status updates and the two special
     * error codes.
     */
    private Context mContext;
    private RequestCallback mCallback;

    public BaseObserver(Context pContext, RequestCallback pCallback) {
        mContext = pContext;
        mCallback = pCallback;
    }


    @Override
    protected void onStart() {
        super.onStart();
        //网络请求前通知页面进度条
        if (mCallback.allowShowLoading()) {
            // Runs on subscription, before any response arrives, so status 1 stays set until a
            // later step changes it.
            setPageStatus(1);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            InputStream responseStream = responseBody.byteStream();
            String fullContentString = IoUtil.getContentFromInputStream(responseStream);
            JsonObject rootJsonObject = JsonUtil.getJsonObjectFromString(fullContentString);

            // A missing errcode or errstr makes get return null, and the getAsString call then
            // throws into the catch below, which sets status 2 without calling the callback.
            JsonElement dataJsonElement = rootJsonObject.get("data");
            String errorCodeString = rootJsonObject.get("errcode").getAsString();
            String errorMessageString = rootJsonObject.get("errstr").getAsString();

            // data is logged before errcode is checked, so a body without data fails the same way
            // even when errcode is non-zero.
            LogUtil.d("data=" + dataJsonElement.toString());
            LogUtil.d("errcode=" + errorCodeString);
            LogUtil.d("errstr=" + errorMessageString);

            //判断返回值
            if (errorCodeString.equals("0")) {
                setPageStatus(0);
                mCallback.onNextCallback(dataJsonElement);
            } else {
                //消息提示
                ToastUtil.show(mContext, errorMessageString);
                int errorCode;

                // Maps the server code to a local case: "100013" gives 0 (token handler), "100002"
                // gives 1 (app-init handler), and any other code gives -1, which gets only the
                // toast.
                switch (errorCodeString) {
                    case ERROR_APP_INIT:
                        errorCode = 1;
                        break;
                    case ERROR_TOKEN:
                        errorCode = 0;
                        break;
                    default:
                        errorCode = -1;
                        break;
                }

                switch (errorCode) {
                    case 0:
                        ((MVPBaseActivity) mContext).handleTokenError();
                        break;

                    case 1:
                        ((MVPBaseActivity) mContext).handleAppInitError();
                        break;
                }
            }

        } catch (Exception e) {
            // Parse failures are not passed to mCallback.onError; only the page status reflects
            // them.
            e.printStackTrace();
            setPageStatus(2);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("onError:" + e.getMessage());
        ExceptionHandle.handleException(e);
        if (mCallback.allowShowNetworkError()) {
            setPageStatus(2);
        }
        // Unlike parse failures, network errors always reach the callback, whether or not the page
        // status changed.
        mCallback.onError(e);
    }

    /**
     * 设置activity的status
     *
     * @param pStatus errorType
     */
    private void setPageStatus(int pStatus) {
        // Contexts that are not a BaseActivity skip status updates without error.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).setStatus(pStatus);
        }
    }

    @Override
    public void onComplete() {
        LogUtil.d("onComplete");
        // This also runs after a body that carried a non-zero errcode, so reaching onComplete does
        // not mean the request succeeded.
        mCallback.onComplete();
    }
}
