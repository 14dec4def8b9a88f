/*
 * Sends the login-screen network requests and passes their results back to the view. Each request
 * method builds a parameter map, mostly from the view's getters, and posts it through
 * HttpManager's service with a RequestCallback that wraps a JsonObserver. The observer hands the
 * JSON object to the matching view callback as a string. Each call body sits in try/catch, so
 * failures are printed rather than thrown to the caller.
 */
package com.selrario.szyapp.ui.activity.my.login;

import com.google.gson.JsonElement;
import com.selrario.szyapp.http.JsonObserver;
import com.selrario.szyapp.http.RequestCallback;
import com.selrario.szyapp.http.HttpManager;
import com.selrario.szyapp.mvp.BasePresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenterImpl<LoginContract.LoginView> implements LoginContract.Presenter {
    public LoginPresenter() {
    }

    /**
     * 切换页面
     * @param pageType 1 验证码登录，其他为密码登录
     */
    public void switchLoginView(int pageType) {
        // Any pageType other than 1 (2, or even 0) shows password login. Exceptions, such as one
        // thrown by getView, are printed and swallowed.
        try {
            if (pageType == 1) {
                // 切换到验证码登录
                getView().showVerifyCodeLogin();
            } else {
                // 切换到密码登录
                getView().showPasswordLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送验证码
     *
     * @param phoneNumber 手机号
     * @param operate 操作类型
     */
    public void sendAuthCode(String phoneNumber, String operate) {
        try {
            // The phone number and operate type are the only request fields; the response object
            // is passed to showCodeSent as a string.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneNumber); // 手机号
            params.put("operate", operate); // 操作类型
            JsonObserver codeSentCallback = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    try {
                        getView().showCodeSent(element.getAsJsonObject().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getService().post("index.php?v=xz2.1.0&c=user&a=send_auth_code", params,
                    new RequestCallback(getView().getContext(), codeSentCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证码登录
     */
    public void loginByCode() {
        try {
            // The five fields are read from the view when this is called, so they reflect the
            // input as it was when login was pressed.
            Map<String, String> params = new HashMap<>();
            params.put("code", getView().getVerifyCode());
            params.put("mobile", getView().getAccount());
            params.put("model", getView().getDeviceModel());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            JsonObserver loginCallback = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    try {
                        // A response that is not a JSON object makes getAsJsonObject throw; the
                        // catch below prints it, so onLoginResult is never called.
                        getView().onLoginResult(element.getAsJsonObject().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getService().post("index.php?v=xz2.1.0&c=user&a=code_login", params,
                    new RequestCallback(getView().getContext(), loginCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 密码登录
     */
    public void loginByPassword() {
        try {
            // This posts mobile and password but no device model, unlike code login.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", getView().getAccount());
            params.put("password", getView().getPassword());
            params.put("token", getView().getToken());
            params.put("uid", getView().getUid());
            JsonObserver loginCallback = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    // Non-object responses are skipped without any callback, so the screen stays
                    // open with no message.
                    if (element.isJsonObject()) {
                        try {
                            getView().onPasswordLoginResult(element.getAsJsonObject().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getService().post("index.php?v=xz2.1.0&c=user&a=pwd_login", params,
                    new RequestCallback(getView().getContext(), loginCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第三方登录
     *
     * @param params 第三方登录参数
     */
    public void loginByThird(Map<String, String> params) {
        try {
            // params come from LoginActivity.handleMessage and are posted as they are; this method
            // adds no fields.
            JsonObserver loginCallback = new JsonObserver() {
                @Override
                public void onNext(JsonElement element) {
                    // As with password login, only a JSON object response reaches
                    // onThirdLoginResult, which then saves the user and closes the screen.
                    if (element.isJsonObject()) {
                        try {
                            getView().onThirdLoginResult(element.getAsJsonObject().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpManager.getInstance(getView().getContext()).getService().post("index.php?v=xz2.1.0&c=user&a=third_login", params,
                    new RequestCallback(getView().getContext(), loginCallback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
