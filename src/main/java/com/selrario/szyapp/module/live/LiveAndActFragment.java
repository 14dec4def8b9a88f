/*
 * Shows the live list and the activity list as two tabs that share one container. The tab layout
 * receives the two fragments in the same order as the tab titles, so tab index 0 is live and index
 * 1 is activities. showTab and forceFreshList work on that index. Both read mBinding, so they need
 * onCreateView to have run first.
 */
package com.selrario.szyapp.module.live;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentLiveAndActBinding;
import com.selrario.szyapp.module.live.acts.ActListFragment;
import com.selrario.szyapp.module.live.lives.LiveListFragment;

import java.util.ArrayList;

public class LiveAndActFragment extends SyxzBaseFragment {
    private SyxzFragmentLiveAndActBinding mBinding;
    /**
     * Holds the tab fragments in index order: position 0 is the live list and position 1 is the
     * activity list.
     */
    private ArrayList<Fragment> fragments;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_live_and_act, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        fragments = new ArrayList<>();
        LiveListFragment liveFragment = LiveListFragment.newInstance(0);
        ActListFragment actFragment = ActListFragment.newInstance(0);
        fragments.add(liveFragment);
        fragments.add(actFragment);
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        String[] tabs = new String[] {"LIVE", "活动"};
        // The loop bound of 2 matches the length of tabs and the number of fragments added above;
        // changing one of them means changing the others.
        for (int i = 0; i < 2; i++) {
            tabList.add(new TabEntity(tabs[i]));
        }
        // The tab layout switches fragments inside R.id.flContainer when a tab is picked, matching
        // each tab to the fragment at the same list index.
        mBinding.tabLayout.setTabData(tabList, getActivity(), R.id.flContainer, fragments);
    }

    /**
     * Calling this before onCreateView leaves mBinding null and throws.
     */
    public void showTab(int position) {
        mBinding.tabLayout.setCurrentTab(position);
    }

    /**
     * Refreshes only the list on the visible tab, choosing the forceRefresh method by the
     * fragment's runtime type.
     */
    public void forceFreshList() {
        int currentTab = mBinding.tabLayout.getCurrentTab();
        // Checks that initView has filled the list with both fragments before it is indexed by the
        // current tab.
        if (fragments == null || fragments.size() < 2) {
            return;
        }
        Fragment fragment = fragments.get(currentTab);
        if (fragment instanceof LiveListFragment)
            ((LiveListFragment) fragment).forceRefresh();
        else if (fragment instanceof ActListFragment)
            ((ActListFragment) fragment).forceRefresh();
    }

    /**
     * Tab entry that supplies only a title; both icon getters return 0, so the tabs carry no
     * icons.
     */
    private class TabEntity implements CustomTabEntity {
        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
