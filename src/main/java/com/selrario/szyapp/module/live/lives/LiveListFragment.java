/*
 * Shows a live list in one of three modes chosen by the integer "type" argument: 0 is the main
 * list with banners, a floating view and pull-to-refresh, 1 is a list for one mpId, and -1 is a
 * keyword search without pull-to-refresh. initView builds the binding and LiveVm, configures the
 * view model for the mode and puts the page in "progress". onLazyLoad and onRetry then start the
 * same mode-specific loads. The showFloat flag is shared by the scroll listener and the float
 * view's click handler.
 */
package com.selrario.szyapp.module.live.lives;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.databinding.SyxzFragmentLiveListBinding;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.FloatViewUtils;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LiveListFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentLiveListBinding mBinding;
    private LiveVm mVm;
    private int type;
    private String mpId;

    // 初始搜索词
    private String keywords;

    private boolean showFloat;
    private FrameLayout floatView;
    private CompositeDisposable compositeDisposable;

    /**
     * Time in milliseconds of the last accepted forceRefresh; the starting value of -1 lets the
     * first call pass the 1000 ms check.
     */
    private long currentForceFresh = -1;

    public static LiveListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LiveListFragment newInstance(int type, String mpId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mpId", mpId);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments always come from newInstance; a missing mpId reads as null and is only used in
        // mode 1.
        type = getArguments().getInt("type");
        mpId = getArguments().getString("mpId");
    }

    @Override
    public void onLazyLoad() {
        if (type == 0) {
            // Each emission rebuilds the float view. A click while showFloat is true is handled as
            // a banner click in a new CompositeDisposable; otherwise the click only shows the view
            // again.
            mVm.getFloatViewData().observe(this, data -> {
                floatView = FloatViewUtils.initFloatView(getActivity(), mBinding.getRoot(), data, v -> {
                    if(showFloat) {
                        compositeDisposable = new CompositeDisposable();
                        Disposable disposable = BannerUtils.monitorBannerClick(getActivity(), data, false);
                        compositeDisposable.add(disposable);

                    } else {
                        FloatViewUtils.showFloatView(floatView);
                        showFloat = true;
                    }
                });
            });

            mVm.getBannerList();
            mVm.getInitLiveListAndFlowAds();

        } else if (type == 1) {
            mVm.getLiveListByMpID(null, "loading");

        } else if (type == -1) {
            mVm.search(null);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_live_list, container, false);
        mVm = ViewModelProviders.of(this).get(LiveVm.class);
        getLifecycle().addObserver(mVm);
        // The type is set before the per-mode flags below.
        mVm.setType(type);

        if (type == 0) {
            mVm.setHasBanner(true);
            mVm.setOpenRefresh(true);

        } else if (type == 1) {
            mVm.setHasBanner(false);
            mVm.setOpenRefresh(true);
            mVm.setMpId(mpId);

        } else if (type == -1) {
            mVm.setHasBanner(false);
            mVm.setOpenRefresh(false);
            // The keywords field is null here unless setKeywords ran before the view was created.
            mVm.setSearchWords(keywords);
        }


        // The page-state layout's retry action reruns the mode's loads through onRetry.
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(()-> {
            onRetry();
        });
        mVm.setStateController(stateController);
        mVm.stateController.setState("progress");

        mBinding.setVm(mVm);

        // 控制悬浮布局显隐
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A zero vertical delta only sets the flag and does not call showFloatView.
                if(dy == 0) {
                    showFloat = true;
                } else if(dy > 0) {
                    // Small movements are ignored. With a touch slop of 24 px, a 10 px downward
                    // scroll keeps the view shown, while a 30 px scroll hides it.
                    if(showFloat && dy >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        FloatViewUtils.hideFloatView(floatView);
                        showFloat = false;
                    }
                } else {
                    // This mirrors the downward case, using the absolute delta of an upward
                    // scroll.
                    if(!showFloat && Math.abs(dy) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        FloatViewUtils.showFloatView(floatView);
                        showFloat = true;
                    }
                }
            }
        });

        return mBinding.getRoot();
    }

    private void onRetry() {
        mVm.stateController.setState("progress");

        if(type == 0) {
            mVm.getBannerList();
            mVm.getInitLiveListAndFlowAds();

        } else if (type == 1) {
            mVm.getLiveListByMpID(null, "loading");

        } else if (type == -1) {
            mVm.search(null);
        }
    }

    /**
     * Before the view model exists, this only stores the words for initView. Afterwards it
     * restarts the search from page 1.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;

        if (mVm != null) {
            mVm.setSearchWords(keywords);
            mVm.setPage(1);

            mVm.search(null);
        }
    }

    /**
     * The call is ignored until the view exists or while a refresh is running. It is throttled to
     * one per second: after calls at 5000 and 5600 ms, the second is skipped and a call at 6200 ms
     * passes (1200 > 1000).
     */
    public void forceRefresh() {
        if(mBinding != null && !mBinding.smartLayout.isRefreshing()) {
            long currentTime = System.currentTimeMillis();
            if(currentTime - currentForceFresh > 1000) {
                // The list scrolls to the top first, so the refresh header becomes visible.
                mBinding.rv.scrollToPosition(0);
                mBinding.smartLayout.autoRefresh();
                currentForceFresh = currentTime;
            }
        }
    }
}
