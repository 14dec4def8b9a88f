/*
 * Pairs an empty presenter contract with an empty view contract for the web-page screen; neither
 * adds members to its base.
 */
package com.selrario.szyapp.ui.activity.detail.sourceactivle;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class SourceActivleContract {

    interface Presenter extends BasePresenter<SourceActivleView>{


    }

    interface SourceActivleView extends BaseView{


    }

}
