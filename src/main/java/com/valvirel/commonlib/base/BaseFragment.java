/*
 * Gives fragments the same toolbar hooks as the base activity, plus an optional title shown in a
 * TextView with id title inside the toolbar, and a switch that hides the toolbar altogether.
 * Loading, empty and failed states go through a Gloading holder. Unlike the activity, the show
 * methods here do not create the holder: initLoadingStatusViewIfNeed must be called with a view
 * first.
 */
package com.valvirel.commonlib.base;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.util.ActivityUtils;

public class BaseFragment extends Fragment {
    protected Gloading.Holder mHolder;
    public void initToolbar(Toolbar toolbar) {
        // A null title makes the title view hidden.
        initToolbar(toolbar,null);
    }

    public void initToolbar(Toolbar toolbar,String title ) {
        // When showToolbar returns false the toolbar is hidden instead; a null toolbar is ignored
        // in both branches.
        if (showToolbar()) {
            if (toolbar != null) {
                View title_toolbar = toolbar.findViewById(R.id.title);
                // The instanceof check also covers a toolbar with no view of id title, since a
                // null result fails it.
                if (title_toolbar instanceof TextView) {
                    TextView titleView = (TextView) title_toolbar;
                    // A null or empty title hides the title view; a non-empty one sets its text
                    // without changing its visibility.
                    if (TextUtils.isEmpty(title)){
                        titleView.setVisibility(View.GONE);
                    }else {
                        titleView.setText(title);
                    }
                }

                // A menu id of 0, the default, means no menu is inflated.
                if (getMenuLayoutId() != 0) {
                    toolbar.inflateMenu(getMenuLayoutId());
                    toolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
                }
                if (showHomeEnable()) {
                    toolbar.setNavigationIcon(getNavIcon());
                    // Back-arrow clicks go to onClickNav, which by default passes the host
                    // activity to ActivityUtils.removeActivity.
                    toolbar.setNavigationOnClickListener(this::onClickNav);
                }

            }
        }else if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public int getNavIcon() {
        return R.drawable.syxz_ic_back;
    }

    public int getMenuLayoutId() {
        return 0;
    }

    public boolean showHomeEnable() {
        return true;
    }

    public boolean showToolbar() {
        return true;
    }

    public void onClickNav(View view) {
        ActivityUtils.removeActivity(getActivity());
    }

    public boolean onMenuItemClicked(MenuItem item) {
        return false;
    }

    //将需要管理状态的View放到FramgentBase统一管理
    protected void initLoadingStatusViewIfNeed(View view) {
        // The first call creates the holder; later calls with another view keep the first one.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(view).withRetry(new Runnable() {
                @Override public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * Returns null until initLoadingStatusViewIfNeed has run.
     */
    public Gloading.Holder getHolder() {
        return mHolder;
    }

    protected void onLoadRetry() {

    }

    public void showLoading() {
        // Requires the holder to exist; each show method only forwards to it.
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        mHolder.showLoadFailed();
    }

    public void showEmpty() {
        mHolder.showEmpty();
    }


}
