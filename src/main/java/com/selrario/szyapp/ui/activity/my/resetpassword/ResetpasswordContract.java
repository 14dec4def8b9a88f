/*
 * Declares the view and presenter interfaces of the reset-password screen. The view supplies
 * account, code, new password, operation type, token and uid as strings and displays the server's
 * replies.
 */
package com.selrario.szyapp.ui.activity.my.resetpassword;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class ResetpasswordContract {

    interface ResetpasswordView extends BaseView {

        String getAccount();

        void showVerifyCodeSent(String msg);

        String getVerifyCode();

        void showResetSuccess(String msg);

        String getNewPassword();

        String getOperateType();

        String getToken();

        String getUid();
    }

    interface Presenter extends BasePresenter<ResetpasswordView> {

    }
}
