/*
 * Presenter for the about page that adds nothing to BasePresenterImpl.
 */
package com.selrario.szyapp.ui.activity.my.aboutme;

import com.selrario.szyapp.mvp.BasePresenterImpl;

public class AboutMePresenter extends BasePresenterImpl<AboutMeContract.AboutMeView> implements AboutMeContract.Presenter {
}
