/*
 * Shows the home screen as a tab strip over a pager that holds one NewsFragment per channel.
 * initView binds the layout to a fragment-scoped HomeViewModel, starts a background pass that
 * deletes the read records Utils.getNeedDeletDatas selects, registers a property callback and
 * installs the pager adapter. Channel lists reach the screen only through that callback, which
 * rebuilds the tabs and sets push tags from the same list. Returning from ChannelListActivity with
 * a saved change reloads channels from the server, and the adapter keeps the pages it creates so
 * the host can refresh the current page or pause the banner while this fragment is hidden.
 */
package com.selrario.szyapp.module.home;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.databinding.SyxzFragmentHomeBinding;
import com.selrario.szyapp.module.home.channel.ChannelListActivity;
import com.selrario.szyapp.module.home.news.NewsFragment;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.util.jpush.JPushUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentHomeBinding mBinding;
    private HomeViewModel homeViewModel;
    private ViewPagerFragAdapter pagerAdapter;
    /**
     * Reset to 0 each time the tabs are rebuilt, matching the pager's jump back to the first page.
     */
    private int preChannelPos;

    @Override
    public void onLazyLoad() {
        // Loads the fixed local channel list only for a logged-in user; otherwise no channels are
        // loaded here.
        if (UserUtils.isLogin()) homeViewModel.getLocalChannelNav();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_home, container, false);
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mBinding.setHomeVm(homeViewModel);
        // Registers the view model for this fragment's lifecycle events.
        getLifecycle().addObserver(homeViewModel);
        // Callbacks must be registered before any channel load runs, or the first
        // channelNavDataList change would be missed.
        observerData();
        addCallback();
        initViewPager();
        return mBinding.getRoot();
    }

    private CompositeDisposable compositeDisposable;

    private void observerData() {
        compositeDisposable = new CompositeDisposable();
        // Loads all read records on the io scheduler, deletes the selected ones there too, and
        // emits whether the deleted count was above zero. Only that boolean is logged on the main
        // thread. The subscription is held so onDestroy can cancel it.
        Disposable disposable = Utils.getAllReadRecord()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(list -> Flowable.just(Utils.deleteReadRecord(Utils.getNeedDeletDatas(list)) > 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDelet -> {
                    LogUtil.d("isDelet=" + isDelet);
                });
        compositeDisposable.add(disposable);
    }

    public void getChannelNav() {
        // Null guard for calls that arrive before initView has created the view model.
        if (homeViewModel != null) homeViewModel.getLocalChannelNav();
        else LogUtil.d("homeViewModel==null");
    }

    private void initViewPager() {
        // Uses the child fragment manager, so the channel pages belong to this fragment rather
        // than to the activity.
        pagerAdapter = new ViewPagerFragAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setPagingEnabled(true);
    }

    private void addCallback() {
        homeViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Rebuilds the tabs first, then tags the push client with the same list.
                if (propertyId == BR.channelNavDataList) {
                    List<ChannelNavDataEntity> channelNavDataList = homeViewModel.getChannelNavDataList();
                    setupTabViewPager(channelNavDataList);
                    JPushUtils.setTags(getActivity(), channelNavDataList);
                } else if (propertyId == BR.manageChannel) {
                    Intent intent = new Intent(getActivity(), ChannelListActivity.class);
                    startActivityForResult(intent, Constant.REQUEST_CHANNEL);
                }
            }
        });
    }

    private void setupTabViewPager(List<ChannelNavDataEntity> list) {
        pagerAdapter.setDatas(list);
        // The off-screen limit equals the page count, so every channel page stays alive. For
        // example, 5 channels give a limit of 5, which keeps every page findable through
        // getFragments.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        List<String> titles = new ArrayList<>();
        for (ChannelNavDataEntity channelNavDataEntity : list) {
            titles.add(channelNavDataEntity.getChannel_name());
        }
        // Titles are collected in list order, so tab i labels page i.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toArray(new String[titles.size()]));
        preChannelPos = 0;
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_CHANNEL) {
                // Only a returned isSaveChannel of true triggers a reload, and that reload comes
                // from the server through getChannelNav rather than the local list. A false or
                // absent extra changes nothing.
                boolean isSave = data.getBooleanExtra("isSaveChannel", false);
                if (isSave) {
                    homeViewModel.getChannelNav();
                }
            }
        }
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }

    /**
     * Asks the page under the pager's current item to refresh. Nothing happens before the adapter
     * exists or before that page has been created.
     */
    public void forceFreshList() {
        if (pagerAdapter != null) {
            int curPos = mBinding.viewPager.getCurrentItem();
            NewsFragment pagerFrag = pagerAdapter.getFragments(curPos);
            if (pagerFrag != null) pagerFrag.forceRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The banner belongs to the page at position 1: it is stopped while this fragment is
        // hidden and started again when it is shown. Nothing happens until that page exists.
        if (null != pagerAdapter && null != pagerAdapter.getNewsFragment()) {
            if (hidden) pagerAdapter.getNewsFragment().stopBanner();
            else pagerAdapter.getNewsFragment().startBanner();
        }
    }

    public class ViewPagerFragAdapter extends FragmentStatePagerAdapter {
        /**
         * Starts empty, so getCount is 0 until the first channel list arrives.
         */
        private List<ChannelNavDataEntity> datas = new ArrayList<>();
        private SparseArray<android.support.v4.app.Fragment> fragments = new SparseArray<>();
        private NewsFragment newsFragment;

        public NewsFragment getNewsFragment() {
            return newsFragment;
        }

        public ViewPagerFragAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setDatas(List<ChannelNavDataEntity> datas) {
            // Stores the list by reference. Because getItemPosition returns POSITION_NONE, the
            // notify drops every existing page and rebuilds each one from the new list.
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            ChannelNavDataEntity itemEntity = datas.get(position);
            NewsFragment newsFragment = NewsFragment.newInstance(position, itemEntity.getId(), itemEntity.getChannel_name(), itemEntity.getChild(), itemEntity.getSlogn());
            // Only the page at position 1 is kept as newsFragment, for the banner start and stop
            // in onHiddenChanged.
            if (position == 1) {
                this.newsFragment = newsFragment;
            }
            // Recorded by position, replacing any earlier page created at that index.
            fragments.put(position, newsFragment);
            return newsFragment;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        public NewsFragment getFragments(int position) {
            // Returns null for a position whose page has not been created yet. The cast holds
            // because getItem only produces NewsFragment instances.
            return (NewsFragment) fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the read-record cleanup if it is still running.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
