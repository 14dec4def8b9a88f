/*
 * Pairs the cover-list presenter with a view that receives CoverNewsModel pages with their act and
 * supplies the uid and token.
 */
package com.selrario.szyapp.ui.activity.inquisitive.covernewlist;

import com.selrario.szyapp.model.CoverNewsModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class CoverNewListContract {

    interface Presenter extends BasePresenter<CoverNewListView> {}
    
    interface CoverNewListView extends BaseView{
        void onListLoaded(CoverNewsModel newsModel, String act);

        String getUserUid();

        String getUserToken();
    }

}
