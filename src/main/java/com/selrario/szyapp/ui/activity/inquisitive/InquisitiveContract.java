/*
 * Defines the view callbacks the news-flash presenter relies on: showNewsList delivers a page
 * tagged with its request type, showCover delivers the header article, and getToken and getUid
 * supply user credentials.
 */
package com.selrario.szyapp.ui.activity.inquisitive;

import com.selrario.szyapp.model.NewsModelHqx;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class InquisitiveContract {

    interface Presenter extends BasePresenter<InquisitiveView> {

    }

    interface InquisitiveView extends BaseView {

        void showNewsList(NewsModelHqx list, String type);

        void showCover(NewsModelHqx.ListBean.ArtlistBean artlistBean);

        String getToken();

        String getUid();
    }

}
