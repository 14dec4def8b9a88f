/*
 * Sets out the MVP contract between LoginPresenter and LoginActivity. The view offers UI mode
 * switches, callbacks that take raw JSON response strings, and getters the presenter reads when it
 * builds a request.
 */
package com.selrario.szyapp.ui.activity.my.login;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class LoginContract {
    interface Presenter extends BasePresenter<LoginView> {
    }
    interface LoginView extends BaseView {
        /**
         * 切换到密码登录
         */
        void showPasswordLogin();

        /**
         * 切换到验证码登录
         */
        void showVerifyCodeLogin();

        /**
         * 点击获取验证码之后的处理
         */
        void showCodeSent(String data);

        /**
         * 验证码登录结果
         */
        void onLoginResult(String data);

        /**
         * 获取token
         */
        String getToken();

        /**
         * 密码登录结果
         */
        void onPasswordLoginResult(String data);
        /**
         * Getters read at request time; onThirdLoginResult takes the third-party login response
         * string.
         */
        String getUid();
        void onThirdLoginResult(String data);
        String getDeviceModel();
        String getVerifyCode();
        String getAccount();
        String getPassword();
    }
}
