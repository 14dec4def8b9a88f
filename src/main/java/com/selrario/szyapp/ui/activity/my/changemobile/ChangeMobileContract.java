/*
 * Declares the two roles for changing a mobile number: the view shows the three server replies and
 * supplies both numbers, both codes, the uid and the token.
 */
package com.selrario.szyapp.ui.activity.my.changemobile;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class ChangeMobileContract {

    interface View2 extends BaseView {

        void showSendCodeResult(String  result);

        void showVerifyResult(String result);

        void showChangeResult(String result);

        String getOldMobile();

        String getOldVerifyCode();

        String getNewMobile();

        String getNewVerifyCode();

        String getUid();

        String getToken();
    }

    /**
     * The presenter role adds nothing to BasePresenter.
     */
    interface Presenter extends BasePresenter<View2>{

    }

}
