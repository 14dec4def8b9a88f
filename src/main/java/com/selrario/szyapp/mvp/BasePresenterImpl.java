package com.selrario.szyapp.mvp;

/**
 * Holds the attached view; getView throws while none is attached, so a reply that comes back after
 * the screen closed ends in the caller's catch.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    private V mView;

    @Override
    public void attachView(V attachView) {
        mView = attachView;
    }

    @Override
    public void detachView() {
        // This drops the screen reference so the presenter no longer holds a closed screen. From
        // here on, getView throws.
        mView = null;
    }

    @Override
    public V getView() throws Exception {
        if (mView == null) {
            throw new IllegalStateException("view not attached");
        }
        return mView;
    }
}
