/*
 * Pairs a view, which supplies the share channel, case id, token and uid, with a presenter that
 * adds no methods of its own.
 */
package com.selrario.szyapp.ui.activity.my.sharetask;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class ShareTaskContract {
    interface ShareTaskView extends BaseView {
        String getShareChannel();
        String getCaseId();
        String getToken();
        String getUid();
    }

    interface Presenter extends BasePresenter<ShareTaskView> {

    }
}
