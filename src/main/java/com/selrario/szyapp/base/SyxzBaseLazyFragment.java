package com.selrario.szyapp.base;

import com.valvirel.commonlib.base.BaseLazyLoadFragment;
import com.umeng.analytics.MobclickAgent;

public abstract class SyxzBaseLazyFragment extends BaseLazyLoadFragment {

    /**
     * The prefix groups every lazy fragment's page statistics under one naming scheme. Each page
     * is keyed by the fragment's simple class name.
     */
    @Override
    public void umPageStart() {
        MobclickAgent.onPageStart("SYXZ_FRAGMENT_PAGE:" + getClass().getSimpleName());
    }

    @Override
    public void umPageEnd() {
        MobclickAgent.onPageEnd("SYXZ_FRAGMENT_PAGE:" + getClass().getSimpleName());
    }
}
