/*
 * Pairs a history view, which takes a first page and later pages of day records, with a presenter
 * interface that adds no methods of its own.
 */
package com.selrario.szyapp.ui.activity.my.recentbrowser;

import com.selrario.szyapp.model.RecentBrowserBean;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class RecentBrowserContract {
    interface RecentBrowserView extends BaseView {
        void showFirstPage(List<RecentBrowserBean> beanList);
        void showNextPage(List<RecentBrowserBean> beanList);
    }

    interface Presenter extends BasePresenter<RecentBrowserView> {

    }
}
