/*
 * Pairs the about-page view and presenter interfaces; neither adds methods to the base MVP
 * contracts.
 */
package com.selrario.szyapp.ui.activity.my.aboutme;

import com.selrario.szyapp.mvp.BasePresenter;
import com.selrario.szyapp.mvp.BaseView;

public class AboutMeContract {
    interface Presenter extends BasePresenter<AboutMeView>{

    }
    interface AboutMeView extends BaseView{

    }
}
