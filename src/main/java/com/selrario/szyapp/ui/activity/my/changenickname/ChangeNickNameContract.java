/*
 * Declares the roles for editing a nickname: the view supplies the nickname, uid and token and
 * shows the server's reply.
 */
package com.selrario.szyapp.ui.activity.my.changenickname;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class ChangeNickNameContract {

    interface View2 extends BaseView {

        void showModifyResult(String result);

        String getNickName();

        String getUid();

        String getToken();
    }

    interface Presenter extends BasePresenter<View2>{

    }

}
