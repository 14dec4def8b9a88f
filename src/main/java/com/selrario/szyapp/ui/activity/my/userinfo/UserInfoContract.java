/*
 * Declares the user info screen's view and presenter contract. The view supplies the token and uid
 * and receives the upload and logout results as raw strings.
 */
package com.selrario.szyapp.ui.activity.my.userinfo;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class UserInfoContract {

    interface UserInfoView extends BaseView {
        String getUserToken();

        String getUid();

        void onPortraitUploaded(String result);

        void onLogoutSuccess(String result);
    }

    interface Presenter extends BasePresenter<UserInfoView> {

    }
}
