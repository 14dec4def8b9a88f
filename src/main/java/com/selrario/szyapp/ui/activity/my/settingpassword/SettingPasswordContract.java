/*
 * Declares the view and presenter interfaces of the set-password screen. The view supplies both
 * typed passwords and the mobile, uid and token, shows messages, and reacts when setting succeeds.
 */
package com.selrario.szyapp.ui.activity.my.settingpassword;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class SettingPasswordContract {

    interface SettingPasswordView extends BaseView {

        String getPassword();

        void showMessage(String msg);

        String getConfirmPassword();

        String getMobile();

        String getUid();

        String getToken();

        void onPasswordSet();
    }

    interface Presenter extends BasePresenter<SettingPasswordView> {

    }
}
