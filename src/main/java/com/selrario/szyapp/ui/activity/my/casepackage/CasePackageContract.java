/*
 * Declares the view side of the case-package screen: how loaded packages are delivered, and which
 * request values the presenter reads back from the view. The presenter interface adds nothing to
 * BasePresenter.
 */
package com.selrario.szyapp.ui.activity.my.casepackage;

import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

import java.util.List;

public class CasePackageContract {

    interface Presenter extends BasePresenter<CasePackageContract.CasePackageView> {
        
    }
    
    interface CasePackageView extends BaseView {
        
        /**
         * flag is "" for a first-page load or "more" for an appended page, handed back unchanged
         * from loadCases.
         */
        void showCases(String flag, List<CasePackageModel> dataList);
        String getPage();
        String getToken();
        String getUid();
        
    }
    
}
