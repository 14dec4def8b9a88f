/*
 * Backs the activity materials screen: it inflates the data-bound layout and gets a
 * fragment-scoped ActDataVm. It binds that view model to the layout and registers it as a
 * lifecycle observer, so all list and click behaviour lives in the view model.
 */
package com.selrario.szyapp.module.live.actdetail.datafragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentActDataBinding;

/**
 * 描述：       活动资料界面
 */
public class ActDataFragment extends SyxzBaseFragment {

    private ActDataVm mVm;
    private SyxzFragmentActDataBinding mBinding;

    /**
     * The id goes into the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static ActDataFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        ActDataFragment fragment = new ActDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_act_data, container, false);

        // Scoping with this fragment returns the same ActDataVm instance after a configuration
        // change, instead of building a new one.
        mVm = ViewModelProviders.of(this).get(ActDataVm.class);
        mBinding.setVm(mVm);
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        getLifecycle().addObserver(mVm);
        return mBinding.getRoot();
    }
}
