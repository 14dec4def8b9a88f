package com.selrario.szyapp.ui.activity.my.mycasepackage;

import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class MyCasePackageContract {
    interface Presenter extends BasePresenter<CasePackageView> {

    }

    /**
     * The tag given to showCases is the one the presenter was called with: "" for the first page
     * or "more". A "more" page whose items were all filtered out is given as null models.
     */
    interface CasePackageView extends BaseView {
        void showCases(String tag, List<CasePackageModel> models);
        String getPage();
        String getToken();
        String getUid();
    }
}
