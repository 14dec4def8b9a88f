/*
 * Lazily loaded fragment that creates the atlas view model, binds it to its layout and turns its
 * changes into view updates and outside callbacks. On the first lazy load and on retry, it passes
 * the remembered top-tier id to the view model and starts the fetch. A SUCCESS state is broadcast
 * on RxBus as an "atlasLoadDataSuccess" event. Property callbacks resize the top-tier container by
 * percent and report the menu-icon state and the selected top-tier name through OnOneLevelClick. A
 * selection requested before data loads is stored and applied on the next fetch.
 */
package com.selrario.szyapp.module.atlas;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.util.PageStateUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzFragmentAtlasBinding;

import cz.kinst.jakub.view.StatefulLayout;

import java.util.List;

public class AtlasFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentAtlasBinding mBinding;
    private AtalasVm mVm;
    /**
     * Full height of the top-tier container, measured once while fully open and then used as the
     * base for every scaled height.
     */
    private int height;
    /**
     * Top-tier id requested before data loaded; it is handed to the view model before each fetch.
     */
    private String currentOneLevelId;

    private XinzhiAtalasFragment.OnOneLevelClick onOneLevelClick;

    public void setOnOneLevelClick(XinzhiAtalasFragment.OnOneLevelClick onOneLevelClick) {
        this.onOneLevelClick = onOneLevelClick;
    }

    @Override
    public void onLazyLoad() {
        mVm.setCurrentOneLevelId(currentOneLevelId);
        mVm.getKnowledgeGraph();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_atlas, container, false);
        mVm = ViewModelProviders.of(this).get(AtalasVm.class);
        getLifecycle().addObserver(mVm);
        // The page state controller's retry action reruns the fetch with the remembered id.
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(() -> onRetry());
        mVm.setStateController(stateController);
        // The progress view is shown before any load starts, so the first lazy load begins from
        // that view.
        mVm.stateController.setState("progress");
        mVm.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                State state = mVm.getState();
                switch (state) {
                    case SUCCESS:
                        Event atlasEvent = new Event();
                        atlasEvent.setTag("atlasLoadDataSuccess");
                        RxBus.getDefault().post(atlasEvent);
                        break;
                    default:
                        break;
                }
            }
        });
        addCallback();
        mBinding.setVm(mVm);
        return mBinding.getRoot();
    }

    private void onRetry() {
        mVm.stateController.setState("progress");
        mVm.setCurrentOneLevelId(currentOneLevelId);
        mVm.getKnowledgeGraph();
    }

    private void addCallback() {
        mVm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 196: percent, 188: oneLevel
                if (propertyId == 196) {
                    // The height is measured only at percent 1 and only once, so a partly
                    // collapsed height never becomes the base.
                    if (mVm.getPercent() == 1) {
                        if (height == 0) {
                            height = mBinding.flOneLevelContainer.getHeight();
                        }
                        if (null != onOneLevelClick)
                            onOneLevelClick.notifyMenuIcon(true);
                    } if (mVm.getPercent() == 0) {
                        if (null != onOneLevelClick)
                            onOneLevelClick.notifyMenuIcon(false);
                    }
                    ViewGroup.LayoutParams layoutParams = mBinding.flOneLevelContainer.getLayoutParams();
                    // For example, a measured height of 600 px with percent 0.5 gives a container
                    // height of 300 px; percent 0 gives 0.
                    layoutParams.height = (int) (height * mVm.getPercent());
                    mBinding.flOneLevelContainer.setLayoutParams(layoutParams);
                } else if (propertyId == 188) {
                    if (null != onOneLevelClick)
                        onOneLevelClick.onOneLevelClicked(mVm.getOneLevel().getName());
                }
            }
        });
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }

    public void setCureentSelectOneLevelId(String levelId) {
        // Once data is loaded, the selection is applied immediately; before that, the id is kept
        // for the next fetch.
        if (isDataLoad()) {
            showCureentAtlas(levelId);
        } else {
            currentOneLevelId = levelId;
        }
    }

    /**
     * The argument is matched against each top-tier id; an unknown id or an empty list does
     * nothing.
     */
    public void showCureentAtlas(String oneLevelName) {
        if (null != mVm) {
            List<Level> oneLevels = mVm.getOneLevels();
            if (null != oneLevels && oneLevels.size() > 0) {
                Level oneLevel = null;
                for (Level one : oneLevels) {
                    if (TextUtils.equals(one.getId(), oneLevelName)) {
                        oneLevel = one;
                        break;
                    }
                }
                if (null != oneLevel) {
                    // The view model's click listener is reused, so a programmatic selection flags
                    // the level, animates the panel and loads the second tier exactly like a tap.
                    mVm.getLevelOneClickListener().onClickeLevel(oneLevel);
                }
            }
        }
    }

    public void openOrClose() {
        if (null != mVm)
            mVm.openOrcloseOneLevel();
    }

    public void open() {
        if (null != mVm) {
            // The toggle runs only when the container is fully closed; when it is open or
            // mid-animation, the call is ignored.
            if (mVm.getPercent() == 0) {
                mVm.openOrcloseOneLevel();
            }
        }
    }
}
