/*
 * Contract for presenters: attach a BaseView, detach it, and fetch it.
 */
package com.selrario.szyapp.mvp;

public interface BasePresenter<V extends BaseView> {

    void attachView(V attachView);

    void detachView();

    V getView() throws Exception;

}
