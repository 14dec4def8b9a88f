/*
 * Presenter for the web-page screen; it adds nothing to BasePresenterImpl beyond satisfying the
 * contract.
 */
package com.selrario.szyapp.ui.activity.detail.sourceactivle;

import com.selrario.szyapp.mvp.BasePresenterImpl;

public class SourceActivlePresenter extends BasePresenterImpl<SourceActivleContract.SourceActivleView> implements SourceActivleContract.Presenter{

}
