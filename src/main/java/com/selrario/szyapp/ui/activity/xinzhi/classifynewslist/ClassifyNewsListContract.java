/*
 * Pairs the news-list view, which receives parsed pages tagged with their request action and
 * supplies the user uid and token, with a presenter interface that adds nothing to the base.
 */
package com.selrario.szyapp.ui.activity.xinzhi.classifynewslist;

import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class ClassifyNewsListContract {

    interface NewsView extends BaseView {
        void showNewsList(NewsModel allNewsModel, String action);

        String getUserUid();

        String getUserToken();
    }

    interface Presenter extends BasePresenter<NewsView> {
    }
}
