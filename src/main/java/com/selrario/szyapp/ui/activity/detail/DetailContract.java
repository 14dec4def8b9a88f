/*
 * Pairs a detail screen's view and presenter: the view supplies token, uid and detail type, and
 * displays news detail, case detail or a favorite result string.
 */
package com.selrario.szyapp.ui.activity.detail;

import com.selrario.szyapp.model.CaseNewsDetailModel;
import com.selrario.szyapp.model.NewsDetailModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class DetailContract {
    interface DetailView extends BaseView {
        String getToken();
        String getUid();
        String getDetailType();

        void showNewsDetail(NewsDetailModel newsDetail);

        void showCaseDetail(CaseNewsDetailModel caseNewsDetailModel);

        void showFavoriteResult(String result);
    }

    /**
     * Adds no methods of its own beyond BasePresenter, bound to DetailView.
     */
    interface Presenter extends BasePresenter<DetailView> {
    }
}
