/*
 * Shows a knowledge-graph page backed by AtalasVm2, which starts loading in onCreateView behind a
 * "progress" state and reloads through the same path when the state controller's retry fires. Each
 * time the view model's state becomes SUCCESS, an "atlasLoadDataSuccess" event is posted on RxBus.
 * A property callback on the view model follows its percent value to resize the one-level
 * container and to tell an OnOneLevelClick listener which menu icon to show, and it forwards the
 * name of each newly chosen one-level to the same listener. A one-level id given before the view
 * exists is kept in a field and handed to the view model just before the first load.
 */
package com.selrario.szyapp.module.atlas;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.util.PageStateUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.databinding.SyxzFragmentAtlas2Binding;

import cz.kinst.jakub.view.StatefulLayout;

import java.util.List;

public class AtlasFragment2 extends SyxzBaseFragment {

    private SyxzFragmentAtlas2Binding mBinding;
    private AtalasVm2 mVm;

    public void setOnOneLevelClick(XinzhiAtalasFragment.OnOneLevelClick onOneLevelClick) {
        this.onOneLevelClick = onOneLevelClick;
    }

    private XinzhiAtalasFragment.OnOneLevelClick onOneLevelClick;
    /**
     * Full height of the one-level container, captured the first time percent reaches exactly 1
     * and then reused to scale the container for every later percent.
     */
    private int height;
    /**
     * Selected one-level id, stored even before onCreateView so it can be passed to the view model
     * there.
     */
    private String currentOneLevelId;
    /**
     * Set as the last step of onCreateView; until then mVm is null, so setCureentSelectOneLevelPId
     * only stores the id.
     */
    private boolean isInit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_atlas2, container, false);
        // The view model is scoped to this fragment and also observes its lifecycle.
        mVm = ViewModelProviders.of(this).get(AtalasVm2.class);
        getLifecycle().addObserver(mVm);
        // The retry action calls onRetry, which resets the page to "progress" and requests the
        // graph again.
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(() -> onRetry());
        mVm.setStateController(stateController);
        mVm.stateController.setState("progress");
        // Runs on every change of the state field, but only SUCCESS posts the bus event.
        mVm.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                State state = mVm.getState();
                switch (state ){
                    case SUCCESS:
                        Event<String> event = new Event<>();
                        event.setTag("atlasLoadDataSuccess");
                        RxBus.getDefault().post(event);
                        break;
                    default:
                        break;
                }
            }
        });
        addCallback();
        mBinding.setVm(mVm);
        // The stored id is applied before getKnowledgeGraph, so an id set before creation is in
        // place when the first load is requested.
        mVm.setCurrentOneLevelId(currentOneLevelId);
        mVm.getKnowledgeGraph();
        isInit = true;
        return mBinding.getRoot();
    }


    private void onRetry() {
        mVm.stateController.setState("progress");
        mVm.getKnowledgeGraph();
    }

    private void addCallback() {
        mVm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.percent) {
                    if (mVm.getPercent() == 1f) {
                        // Measured only once, at the first full open, while the container still
                        // has its natural height.
                        if (height == 0) {
                            height = mBinding.flOneLevelContainer.getHeight();
                        }
                        if (onOneLevelClick != null) {
                            onOneLevelClick.notifyMenuIcon(true);
                        }
                    }
                    if (mVm.getPercent() == 0f) {
                        if (onOneLevelClick != null) {
                            onOneLevelClick.notifyMenuIcon(false);
                        }
                    }
                    ViewGroup.LayoutParams layoutParams = mBinding.flOneLevelContainer.getLayoutParams();
                    // Scales the stored height by percent with truncation; for example, a height
                    // of 600 and a percent of 0.25 give 150.
                    layoutParams.height = (int) (height * mVm.getPercent());
                    mBinding.flOneLevelContainer.setLayoutParams(layoutParams);
                } else if (propertyId == BR.oneLevel) {
                    if (onOneLevelClick != null) {
                        onOneLevelClick.onOneLevelClicked(mVm.getOneLevel().getName());
                    }
                }
            }
        });
    }


    /**
     * Toggles the panel through the view model and does nothing before onCreateView.
     */
    public void openOrClose() {
        if (mVm != null) {
            mVm.openOrcloseOneLevel();
        }
    }

    /**
     * Opens only when the panel is fully closed (percent exactly 0), so a panel that is open or
     * partly open is left alone.
     */
    public void open() {
        if(mVm != null && mVm.getPercent() == 0f){
            mVm.openOrcloseOneLevel();
        }
    }

    /**
     * After init the id also goes to the view model and showCureentAtlas; before init it is only
     * stored for onCreateView.
     */
    public void setCureentSelectOneLevelPId(String pid) {
        if (isInit) {
            currentOneLevelId = pid;
            mVm.setCurrentOneLevelId(pid);
            showCureentAtlas(pid);
        } else {
            currentOneLevelId = pid;
        }
    }

    /**
     * Walks the loaded one-levels for an id equal to pid; TextUtils.equals also counts two nulls
     * as equal.
     */
    public void showCureentAtlas(String pid) {
        if (mVm != null) {
            List<Level> oneLevels = mVm.getOneLevels();
            if (oneLevels != null && oneLevels.size() > 0) {
                for (Level level : oneLevels) {
                    String id = level.getId();
                    if (TextUtils.equals(id, pid)) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }
}
