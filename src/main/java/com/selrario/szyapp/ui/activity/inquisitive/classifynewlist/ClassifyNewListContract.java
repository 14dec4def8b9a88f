/*
 * Pairs the category-list presenter with a view that receives parsed pages with their act and
 * supplies the user's uid and token.
 */
package com.selrario.szyapp.ui.activity.inquisitive.classifynewlist;

import com.selrario.szyapp.model.NewsModelHqx;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class ClassifyNewListContract {

    interface Presenter extends BasePresenter<ClassifyNewListView> {}
    
    interface ClassifyNewListView extends BaseView{
        void onListLoaded(NewsModelHqx newsModel, String act);

        String getUserUid();

        String getUserToken();
    }

}
