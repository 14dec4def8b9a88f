package com.selrario.szyapp.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selrario.szyapp.model.UserBean;
import com.selrario.szyapp.ui.view.StatusViewLayout;
import com.selrario.szyapp.util.PrefsUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment of the MVP screens: makes its presenter (the second type argument) on create and
 * attaches itself as the presenter's view until destroyed.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends BaseFragment implements BaseView {

    public T mPresenter;
    /** The stored user ("user" in the preferences), read again on every resume. */
    protected UserBean mUserBean;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the activity, the presenter is made after super.onCreate. A fragment builds its
        // view later, so the presenter still exists before any view code runs.
        mPresenter = newPresenter(getClass());
        mPresenter.attachView((V) this);
        mUserBean = storedUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        mUserBean = storedUser();
    }

    @Override
    public void loadError() {
        StatusViewLayout statusViewLayout = getStatusViewLayout();
        // A fragment with no status layout shows nothing on error.
        if (statusViewLayout != null) {
            // Clicks on the error view come back to this fragment.
            statusViewLayout.setClickListener(this);
            statusViewLayout.setStatus(StatusViewLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * The user that login stored as JSON under "user"; none stored is a user not logged in.
     */
    static UserBean storedUser() {
        String json = PrefsUtils.getInstance().getPrefs().getString("user", "");
        // An empty or absent entry gives a fresh UserBean, so callers always get a bean. Malformed
        // JSON throws from Gson here.
        return TextUtils.isEmpty(json) ? new UserBean() : new Gson().fromJson(json, UserBean.class);
    }

    /**
     * The presenter class is the second type argument the screen gives its MVP base class.
     */
    @SuppressWarnings("unchecked")
    static <T> T newPresenter(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        // This walks up the superclasses to the first parameterized one, so a screen that extends
        // another concrete screen still reaches its MVP base. Argument [1] is the presenter.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            // The presenter class needs a public no-argument constructor. Without one, the
            // reflective exception is rethrown unchecked and onCreate fails.
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[1]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
