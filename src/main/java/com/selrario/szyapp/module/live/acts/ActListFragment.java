/*
 * Shows one act list whose loading depends on an integer type taken from the fragment arguments.
 * Type 0 loads a banner plus the initial list and flow ads, type 1 loads the list for an mpId, and
 * type -1 runs a keyword search. onCreate reads the arguments, initView configures ActVm and its
 * page-state controller, and onLazyLoad makes the first fetch. onRetry repeats that fetch, and
 * setKeywords and forceRefresh let the host re-query or pull to refresh.
 */
package com.selrario.szyapp.module.live.acts;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.databinding.SyxzFragmentActListBinding;

import cz.kinst.jakub.view.StatefulLayout;

public class ActListFragment extends SyxzBaseLazyFragment {

    /**
     * Only 0, 1 and -1 set up the view model's mode; any other value gets setType alone, and
     * onLazyLoad then fetches nothing.
     */
    private int type;

    private String mpId;

    /**
     * Kept so that keywords given before the view exists still reach the view model in initView.
     */
    private String keywords;

    private ActVm mVm;

    private SyxzFragmentActListBinding mBinding;

    /**
     * Time in milliseconds of the last accepted forceRefresh; -1 means there has been none yet, so
     * the first call passes the 1000 ms check.
     */
    private long currentForceFresh = -1;

    public static ActListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActListFragment fragment = new ActListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ActListFragment newInstance(int type, String mpId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mpId", mpId);
        ActListFragment fragment = new ActListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments from one of the newInstance factories; mpId stays null when the
        // one-argument factory was used.
        type = getArguments().getInt("type");
        mpId = getArguments().getString("mpId");
    }

    @Override
    public void onLazyLoad() {
        if (type == 0) { //推荐
            mVm.getBannerList();
            mVm.getInitActListAndFlowAds();
        } else if (type == 1) { //信之号
            mVm.getActListByMpID(null, "loading");
        } else if (type == -1) { //搜索
            mVm.search(null);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_act_list, container, false);
        // The view model is scoped to this fragment and tied to its lifecycle, and its mode flags
        // are set before setVm so the binding sees them.
        mVm = ViewModelProviders.of(this).get(ActVm.class);
        getLifecycle().addObserver(mVm);
        mVm.setType(type);
        if (type == 0) { //推荐
            mVm.setHasBanner(true);
            mVm.setOpenRefresh(true);
        } else if (type == 1) { //信之号
            mVm.setHasBanner(false);
            mVm.setOpenRefresh(true);
            mVm.setMpId(mpId);
        } else if (type == -1) { //搜索
            mVm.setHasBanner(false);
            mVm.setOpenRefresh(false);
            mVm.setSearchWords(keywords);
        }
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(this::onRetry);
        mVm.setStateController(stateController);
        // The page stays in the progress state until the fetch started in onLazyLoad updates it.
        mVm.stateController.setState("progress");
        mBinding.setVm(mVm);
        return mBinding.getRoot();
    }

    private void onRetry() {
        mVm.stateController.setState("progress");
        if (type == 0) { //推荐
            mVm.getBannerList();
            mVm.getInitActListAndFlowAds();
        } else if (type == 1) { //信之号
            mVm.getActListByMpID(null, "loading");
        } else if (type == -1) { //搜索
            mVm.search(null);
        }
    }

    /**
     * Once the view model exists, each call resets to page 1 and searches straight away; before
     * initView it only stores the words.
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
     * 强制刷新
     */
    public void forceRefresh() {
        if (mBinding == null || mBinding.smartLayout.isRefreshing())
            return;
        long now = System.currentTimeMillis();
        // Throttles repeated calls: after one accepted at 5000 ms, a call at 5600 ms is ignored
        // because 600 <= 1000, and a call at 6100 ms scrolls to the top and triggers a refresh.
        if (now - currentForceFresh > 1000) {
            mBinding.rv.scrollToPosition(0);
            mBinding.smartLayout.autoRefresh();
            currentForceFresh = now;
        }
    }
}
