/*
 * Connects the favorites screen to its presenter. The presenter reads uid, token, cid and page
 * from the view to build requests, and pushes the dots, article pages and batch-removal results
 * back through the show methods.
 */
package com.selrario.szyapp.ui.activity.my.favarticle;

import com.selrario.szyapp.model.FavArticleBean;
import com.selrario.szyapp.model.FavArticleDotBean;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class FavArticleContract {

    interface FavArticleView extends BaseView {

        void showDots(List<FavArticleDotBean> lists);

        void showFavList(List<FavArticleBean> lists);

        void showBatchCancelResult(String result, String json);

        String getUid();

        String getToken();

        String getCid();

        String getPage();

    }

    interface Presenter extends BasePresenter<FavArticleView> {

    }

}
