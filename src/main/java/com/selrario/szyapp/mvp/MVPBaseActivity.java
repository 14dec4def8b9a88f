/*
 * The base screen for the MVP screens. In onCreate it gets the presenter and the stored user
 * first, then lets BaseActivity build the screen, then runs the subclass hook onCreated. It
 * re-reads the stored user on every resume, so token and uid calls see the latest login. Its error
 * handlers only set the status layout or send the user to log in. On destroy it detaches from the
 * presenter after the superclass has torn the screen down.
 */
package com.selrario.szyapp.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selrario.szyapp.model.UserBean;
import com.selrario.szyapp.ui.view.StatusViewLayout;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PrefsUtils;

/**
 * Screen of the MVP screens: makes its presenter (the second type argument) before the screen is
 * built, attaches itself as the presenter's view and detaches on destroy.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseActivity implements BaseView {

    public T mPresenter;
    /** The stored user ("user" in the preferences), read again on every resume. */
    protected UserBean mUserBean;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These steps run before super.onCreate, so code run from the superclass's onCreate can
        // already use mPresenter and mUserBean.
        mPresenter = MVPBaseFragment.newPresenter(getClass());
        mPresenter.attachView((V) this);
        mUserBean = MVPBaseFragment.storedUser();
        super.onCreate(savedInstanceState);
        // Subclasses set up here rather than by overriding onCreate, so the presenter is always
        // attached and the screen already built when their code runs.
        onCreated(savedInstanceState);
    }

    protected void onCreated(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read here so a login or logout made on another screen shows up when this one comes
        // back to the front.
        mUserBean = MVPBaseFragment.storedUser();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public String getUserToken() {
        // Reads whatever storedUser() last returned, so callers rely on a user being stored at
        // that time.
        return mUserBean.getToken();
    }

    public String getUserUid() {
        return mUserBean.getUid();
    }

    @Override
    public void loadError() {
        setStatus(StatusViewLayout.NETWORK_ERROR);
    }

    /**
     * The login expired: the stored user is dropped and the login page opens.
     */
    public void handleTokenError() {
        // The stored user is overwritten with an empty string, not removed, before the login page
        // opens.
        PrefsUtils.getInstance().putString("user", "");
        ActivityStartUtil.jump2Login(this);
    }

    /**
     * The server asks the app to start over: the retryable error page shows.
     */
    public void handleAppInitError() {
        setStatus(StatusViewLayout.NETWORK_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy cuts the presenter's link to this view, so later
        // presenter callbacks do not reach a destroyed screen.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
