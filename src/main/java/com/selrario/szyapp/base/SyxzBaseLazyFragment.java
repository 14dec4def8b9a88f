/*
 * Reports page start and end to MobclickAgent under a fixed prefix plus the subclass's simple
 * name, and owns a subscription container that is disposed with the fragment.
 */
package com.selrario.szyapp.base;

import com.valvirel.commonlib.base.BaseLazyLoadFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

public abstract class SyxzBaseLazyFragment extends BaseLazyLoadFragment {

    /** Subscriptions that live as long as the fragment; disposed in onDestroy. */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void umPageStart() {
        // For a subclass named NewsFragment, the page name is SYXZ_FRAGMENT_PAGE:NewsFragment.
        MobclickAgent.onPageStart("SYXZ_FRAGMENT_PAGE:" + getClass().getSimpleName());
    }

    @Override
    public void umPageEnd() {
        MobclickAgent.onPageEnd("SYXZ_FRAGMENT_PAGE:" + getClass().getSimpleName());
    }
}
