/*
 * Declares what the case-list presenter needs from its view: a receiver for the article list, plus
 * the token and uid sent with requests.
 */
package com.selrario.szyapp.ui.activity.my.caselist;

import com.selrario.szyapp.model.CaseListModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class CaseListContract {
    interface Presenter extends BasePresenter<CaseListView>{

    }
    interface CaseListView extends BaseView{

        void showArticles(List<CaseListModel.ArticleBean> articles);

        String getToken();

        String getUid();
    }
}
