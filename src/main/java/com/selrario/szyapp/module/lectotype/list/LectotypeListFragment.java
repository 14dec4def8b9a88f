/*
 * Shows a list in one of two modes chosen by the integer "type" argument: -1 runs a keyword search
 * through the view model, and any other value loads the keyed list with banners and feed ads.
 * newInstance stores the type in the arguments and onCreate reads it back. initView builds the
 * binding and view model and maps the view model's State onto the StatefulLayout page state.
 * onLazyLoad then starts the first request; it dereferences mVm, so it relies on initView having
 * run. setKeywords lets a host supply a new search term.
 */
package com.selrario.szyapp.module.lectotype.list;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvirel.commonlib.base.BaseLazyLoadFragment;
import com.valvirel.commonlib.util.PageStateUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.databinding.SyxzFragmentLectotypeBinding;
import com.selrario.szyapp.util.ActivityStartUtil;

import cz.kinst.jakub.view.StatefulLayout;

/**
 * 精选列表
 */
@Route(path = "/syxz/lectotypeFragment")
public class LectotypeListFragment extends BaseLazyLoadFragment {
    private LectotypeListVm mVm;
    private SyxzFragmentLectotypeBinding mLectotypeBinding;
    /**
     * Mode selector read in onCreate: -1 means search mode, 0 keeps the header, and any other
     * value hides it (see handleContent).
     */
    private int type;
    /**
     * Kept so that onLazyLoad can still search with a term that setKeywords received before the
     * view model existed.
     */
    private String keywords;

    /**
     * The type goes into the arguments Bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static LectotypeListFragment newInstance(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        LectotypeListFragment fragment = new LectotypeListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Requires the arguments set by newInstance; a missing "type" key reads as 0.
        type = arguments.getInt("type");
    }

    @Override
    public void onLazyLoad() {
        // List mode turns on the banner and pull-to-refresh, then starts the first page with feed
        // ads and the banner request independently.
        if (type != -1) {
            mVm.setHasBanner(true);
            mVm.setOpenRefresh(true);
            mVm.getInitLectotypeListAndFlowAds();
            mVm.getBannerList();
        } else {
            // Search mode hides the banner and searches with the stored term at the view model's
            // current page counter, which starts at 1.
            mVm.setHasBanner(false);
            mVm.setSearchWords(keywords);
            mVm.search(null);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup savedInstanceState) {
        mLectotypeBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_lectotype, savedInstanceState, false);
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        mVm = ViewModelProviders.of(this).get(LectotypeListVm.class);
        // This reads type, which onCreate has already set.
        handleContent();
        mLectotypeBinding.tlRight.setOnClickListener(v -> {
            ActivityStartUtil.startActivity("/syxz/lectotypeCategoryActivity");
        });
        // The view model's refresh and load-more listeners read this value each time they fire, to
        // choose between search and the keyed list.
        mVm.setType(type);
        StatefulLayout.StateController stateController = PageStateUtils.getStateController();
        mLectotypeBinding.setStateController(stateController);
        // The progress view stays up until the view model reports a state.
        stateController.setState("progress");
        mLectotypeBinding.stateLayout.setOnStateChangeListener(state ->
                PageStateUtils.handlePageState(mLectotypeBinding.stateLayout, state));
        // Maps the view model State to a layout state name; any other State value leaves the
        // current view in place.
        mVm.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                State state = mVm.getState();
                switch (state) {
                    case SUCCESS:
                        stateController.setState("content");
                        break;
                    case EMPTY:
                        stateController.setState("empty");
                        break;
                    case ERROR:
                        stateController.setState("ERROR");
                        break;
                    default:
                        break;
                }
            }
        });
        mLectotypeBinding.setVm(mVm);
        return mLectotypeBinding.getRoot();
    }

    /**
     * Only type 0 keeps the status bar placeholder and header; every other type, including search
     * mode -1, hides both.
     */
    private void handleContent() {
        switch (type) {
            case 0:
                break;
            default:
                mLectotypeBinding.fakeStatusbarView.setVisibility(View.GONE);
                mLectotypeBinding.flHead.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Before initView runs, mVm is null, so only the term is stored for onLazyLoad; afterwards the
     * search restarts from page 1 straight away.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        if (mVm != null) {
            mVm.setSearchWords(keywords);
            mVm.setPage(1);
            mVm.search(null);
        }
    }
}
