/*
 * Pairs a presenter with no methods of its own with the view that supplies the request parameters
 * and receives the results.
 */
package com.selrario.szyapp.ui.activity.xinzhi.search;

import com.selrario.szyapp.model.SearchNewsModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class SearchContract {

    interface Presenter extends BasePresenter<SearchResultView> {

    }

    interface SearchResultView extends BaseView{

        public String getKeyword();

        public void showSearchResults(List<SearchNewsModel> list);

        /**
         * These return strings because the presenter puts them straight into the request's
         * parameter map.
         */
        String getPage();

        String getToken();

        String getUid();
    }

}
