/*
 * Sends the three change-password requests: fetch user info for the mobile number, send a
 * verification code, and reset the password. Each method reads its parameters from the view, posts
 * them to an endpoint chosen by the query string, and forwards a JSON-object response to the
 * matching view callback as a string. Responses that are not JSON objects are dropped. Exceptions
 * during setup or inside the view callback are printed and swallowed, so callers never see a
 * failure.
 */
package com.selrario.szyapp.ui.activity.my.changepassword;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */

public class ChangePasswordPresenter extends BasePresenterImpl<ChangePasswordContract.View2> implements ChangePasswordContract.Presenter {

    /**
     * 获取用户手机号
     */
    public void modifyInfo() {
        try {
            Map<String, String> params = new HashMap<>();
            // Only token and uid come from the view; the pwd entry is a constant.
            params.put("pwd", "password");
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    if (element.isJsonObject()) {
                        try {
                            JsonObject jsonObject = element.getAsJsonObject();
                            // The object is turned back into a string, which showMobile parses
                            // again to read info.mobile.
                            getView().showMobile(jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApiService().post("index.php?v=xz2.1.0&c=user&a=modify_info", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        try {
            Map<String, String> params = new HashMap<>();
            // Uses whatever the mobile field holds at click time, even when it is empty; no token
            // or uid is sent with this request.
            params.put("mobile", getView().getMobile());
            params.put("operate", "change_pwd");
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    if (element.isJsonObject()) {
                        try {
                            JsonObject jsonObject = element.getAsJsonObject();
                            // The payload is passed on, but the view only shows a toast.
                            getView().onVerifyCodeSent(jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApiService().post("index.php?v=xz2.1.0&c=user&a=send_auth_code", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重设密码
     */
    public void resetPassword() {
        try {
            Map<String, String> params = new HashMap<>();
            // All five values are read when the button is clicked. By then the activity has
            // rejected passwords with whitespace at their ends, and the button was only clickable
            // while every field was non-empty.
            params.put("code", getView().getVerifyCode());
            params.put("mobile", getView().getMobile());
            params.put("password", getView().getPassword());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            JsonObserver observer = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    if (element.isJsonObject()) {
                        try {
                            JsonObject jsonObject = element.getAsJsonObject();
                            // onResetSuccess writes preferences and finishes the activity; any
                            // exception it throws is printed by the catch below.
                            getView().onResetSuccess(jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getApiService().post("index.php?v=xz2.1.0&c=user&a=reset_pwd", params, new RequestCallback(getView().getContext(), observer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
