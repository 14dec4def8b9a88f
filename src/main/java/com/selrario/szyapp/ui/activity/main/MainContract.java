/*
 * Declares the contract between MainActivity and its presenter: the view takes update data and
 * supplies the user id and token.
 */
package com.selrario.szyapp.ui.activity.main;

import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class MainContract {

    interface Presenter extends BasePresenter<AppUpdateView> {
    }

    interface AppUpdateView extends BaseView {
        void checkAppUpdate(AppUpdateModel model);

        String getUid();

        String getToken();
    }

}
