package com.valvirel.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose data is loaded once, the first time it is both created and visible to the user
 * (selected in a ViewPager or shown after being hidden). The page statistics hooks follow the
 * visibility.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {
    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void onLazyLoad();

    public void umPageStart() {
    }

    public void umPageEnd() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container);
        // Set only after initView returns, so tryLazyLoad can't reach onLazyLoad before the view
        // exists.
        isViewCreated = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Off-screen ViewPager pages are resumed as well; the visible hint keeps them from
        // loading.
        if (isShownToUser()) {
            tryLazyLoad();
            umPageStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShownToUser()) {
            umPageEnd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume, onResume does the loading and the page start.
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            tryLazyLoad();
            umPageStart();
        } else {
            umPageEnd();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset, so a view rebuilt from the back stack loads its data again.
        isViewCreated = false;
        isLoaded = false;
    }

    /** Whether onLazyLoad has run for the current view. */
    public boolean isDataLoad() {
        return isLoaded;
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded) {
            // Set before onLazyLoad, so a call reentering from it doesn't load twice.
            isLoaded = true;
            onLazyLoad();
        }
    }
}
