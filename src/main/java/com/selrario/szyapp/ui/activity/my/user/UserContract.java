/*
 * The view gets the server's update data from the presenter through showAppUpdate.
 */
package com.selrario.szyapp.ui.activity.my.user;

import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class UserContract {
    interface UserView extends BaseView {
        void showAppUpdate(AppUpdateModel appUpdateModel);
    }

    interface Presenter extends BasePresenter<UserView> {

    }

}
