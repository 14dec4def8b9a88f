package com.selrario.szyapp.ui.activity.xinzhi;

import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class XinZhiContract {

    interface Presenter extends BasePresenter<XinZhiView> {
    }

    /**
     * showNewsList gets the act it was asked with: "flush", "more" or "" (the first load).
     */
    interface XinZhiView extends BaseView {

        /**
         * type comes back unchanged from the request, so the view knows whether to prepend, append
         * or replace.
         */
        void showNewsList(NewsModel list, String type);

        String getToken();

        String getUid();
    }
}
