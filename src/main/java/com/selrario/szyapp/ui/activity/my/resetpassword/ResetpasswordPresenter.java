/*
 * Sends the two requests of the forgot-password flow: first asking the server to send a
 * verification code, then submitting that code with the new password. Each method reads its inputs
 * from the attached view at call time. It posts them through HttpManager's API with a
 * RequestCallback wrapping a JsonObserver, then hands the reply's JSON text back to the view. A
 * view must be attached before either call, since every step goes through getView().
 */
package com.selrario.szyapp.ui.activity.my.resetpassword;

import com.google.gson.JsonElement;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class ResetpasswordPresenter extends BasePresenterImpl<ResetpasswordContract.ResetpasswordView> implements ResetpasswordContract.Presenter {

    //获取验证码
    public void sendVerifyCode() {
        try {
            String method = "index.php?v=xz2.1.0&c=user&a=send_auth_code";
            Map<String, String> params = new HashMap<>();
            params.put("mobile", getView().getAccount());
            // The operation type is passed through exactly as the view reports it; the presenter
            // does not check it.
            params.put("operate", getView().getOperateType());

            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    try {
                        // The whole JSON object is passed to the view as a string. A reply that is
                        // not a JSON object throws here and is only printed.
                        getView().showVerifyCodeSent(element.getAsJsonObject().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext())
                    .getApi()
                    .request(method, params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            // Failures while building or sending the request, including a detached view, are
            // printed and swallowed, so the caller gets no signal.
            e.printStackTrace();
        }
    }

    //忘记密码重设密码
    public void resetPassword() {
        try {
            String method = "index.php?v=xz2.1.0&c=user&a=forget_pwd";
            Map<String, String> params = new HashMap<>();
            params.put("code", getView().getVerifyCode());
            params.put("mobile", getView().getAccount());
            params.put("password", getView().getNewPassword());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    // Replies that are not JSON objects are skipped silently here, whereas
                    // sendVerifyCode would throw on them and print the error.
                    if (element.isJsonObject()) {
                        try {
                            getView().showResetSuccess(element.getAsJsonObject().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext())
                    .getApi()
                    .request(method, params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
