/*
 * Declares the change-password contract: the view supplies token, uid, mobile, verification code
 * and password to the presenter, and receives the server's JSON strings through three callbacks.
 */
package com.selrario.szyapp.ui.activity.my.changepassword;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

/**
 * 修改密码
 */

public class ChangePasswordContract {

    interface Presenter extends BasePresenter<View2> {
    }

    interface View2 extends BaseView {

        String getToken();

        String getUid();

        String getMobile();

        String getVerifyCode();

        String getPassword();

        void showMobile(String data);

        void onVerifyCodeSent(String data);

        void onResetSuccess(String data);
    }
}
