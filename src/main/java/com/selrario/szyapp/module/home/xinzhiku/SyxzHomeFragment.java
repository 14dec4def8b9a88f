/*
 * Shows the home screen as a tab strip over a pager, with one page per channel. onCreateView shows
 * a loading state, wires the view model and asks it for the channel list. Each list that arrives
 * goes through saveAndGetChannels, which puts it in a logged-in user's stored order, and then
 * rebuilds the pager. The channel manager screen can send back a reordered list, which is stored
 * and applied the same way. channelItemList is the state shared by the adapter, the page listener,
 * goVideoFragment, setSelect and the channel manager intent.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzLayoutFragmentHomeBinding;
import com.selrario.szyapp.module.home.specialtopic.topics.SyxzTopicListFragment;
import com.selrario.szyapp.module.home.video.SyxzVideoFragment;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.um.UMSDKUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SyxzHomeFragment extends SyxzBaseFragment {
    /**
     * Channel types compared with getChannelType to choose the page fragment and to find the video
     * tab.
     */
    public static final String VIDEO_AREA = "video";
    public static final String SPECIAL_TOPICS = "special";

    private SyxzLayoutFragmentHomeBinding viewDataBinding;
    private SyxzHomeViewModel viewModel;
    private FragmentStatePagerAdapter fragmentStatePagerAdapterX;


    /**
     * Backing list for the pager adapter and tab titles; it is refilled in place and stays an
     * ArrayList, which the cast in onViewCreated needs.
     */
    private List<ChannelItem> channelItemList = new ArrayList<>();

    private boolean isInitViewPager;

    /**
     * Index where channels the server sends but the saved order lacks are inserted, limited to the
     * saved list's size.
     */
    public static final int INSERT_NEW_POS = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_layout_fragment_home, container, false);
        // The loading holder is built around the bound root, and onCreateView returns mHolder's
        // wrapper rather than the root itself.
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());
        showLoading();
        viewDataBinding.flSearch.setOnClickListener(v -> {
            PageJumpUtil.goSearch(getActivity(), 1);
        });
        viewModel = ViewModelProviders.of(this).get(SyxzHomeViewModel.class);
        // Lets the view model follow this fragment's lifecycle.
        getLifecycle().addObserver(viewModel);
        viewDataBinding.setVm(viewModel);
        // Observers are registered before the first request is made.
        observerDatas();
        viewModel.getNav();
        return mHolder.getWrapper();
    }

    @Override
    protected void onLoadRetry() {
        // A retry shows the loading state again and repeats the same channel request.
        super.onLoadRetry();
        showLoading();
        viewModel.getNav();
    }

    private void observerDatas() {
        // Any status other than SUCCESS, including ERROR, shows the failed state.
        viewModel.pageStatus.observe(this, pageStatus -> {
            if (State.SUCCESS == pageStatus) {
                showLoadSuccess();
            } else {
                showLoadFailed();
            }
        });
        // Each new channel list replaces the pager content.
        viewModel.navs.observe(this, channelItems -> {
            List<ChannelItem> channels = saveAndGetChannels(channelItems);
            initViewPager(channels);
        });
    }

    /**
     * Logged out: the server list is returned as is. Logged in with nothing stored: the server
     * list is stored under the user id and returned. Otherwise the stored order is merged with the
     * server list. Example: stored [A,B,C], server [A,C,D,E]. A and C replace their stored slots,
     * D goes in at index 2 giving [A,B,D,C], E goes in at index 2 giving [A,B,E,D,C], and B, which
     * the server did not send, is removed, leaving [A,E,D,C].
     */
    private List<ChannelItem> saveAndGetChannels(List<ChannelItem> beans) {
        List<ChannelItem> result = beans;
        if (UserUtils.isLogin()) {
            String json = SpUtils.getString(getContext(), UserUtils.getUserId());
            if (TextUtils.isEmpty(json)) {
                SpUtils.putString(getContext(), UserUtils.getUserId(), JsonUtils.getJsonStringByList(beans));
            } else {
                List<ChannelItem> sortedList = new ArrayList<>();
                List<ChannelItem> savedBeans = JsonUtils.getListObjByJsonString(json, ChannelItem.class);
                for (int i = 0; i < beans.size(); i++) {
                    ChannelItem serverItem = beans.get(i);
                    boolean has = false;
                    for (int j = 0; j < savedBeans.size() ; j++) {
                        ChannelItem savedItem = savedBeans.get(j);
                        // Channels match on channel id; TextUtils.equals accepts nulls, and two
                        // null ids count as equal.
                        if (TextUtils.equals(savedItem.getChannelId(), serverItem.getChannelId())) {
                            // The server object takes the stored slot, so the user's position is
                            // kept while the server's fields are used.
                            savedBeans.set(j, serverItem);
                            sortedList.add(serverItem);
                            has = true;
                        }
                    }
                    if (!has) {
                        // new channels are inserted near the front of the user's saved order
                        savedBeans.add(Math.min(INSERT_NEW_POS, savedBeans.size()), serverItem);
                        sortedList.add(serverItem);
                    }
                }

                // Matched slots now hold the same objects that were added to sortedList. Stored
                // entries that no server item replaced are dropped here.
                Iterator<ChannelItem> iterator = savedBeans.iterator();
                while (iterator.hasNext()) {
                    ChannelItem next = iterator.next();
                    if (!sortedList.contains(next)) {
                        iterator.remove();
                    }
                }
                result = savedBeans;
            }
        }
        return result;
    }

    private void initViewPager(List<ChannelItem> beans) {
        // The list is copied into the shared field before the adapter is rebuilt, so every page
        // and title reads the new list.
        channelItemList.clear();
        channelItemList.addAll(beans);
        setUpViewPager();
    }

    private void setUpViewPager() {

        // A new adapter on the child fragment manager is made on each rebuild. Special-topic and
        // video channels get their own fragments, and any other type gets SyxzHomeFragmentItem.
        fragmentStatePagerAdapterX = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                ChannelItem item = channelItemList.get(i);
                String type = item.getChannelType();
                if (TextUtils.equals(SPECIAL_TOPICS, type)) {
                    return SyxzTopicListFragment.newInstance(item);
                } else if (TextUtils.equals(VIDEO_AREA, type)) {
                    return SyxzVideoFragment.newInstance(item);
                }
                return SyxzHomeFragmentItem.newInstance(item);
            }

            @Override
            public int getCount() {
                return channelItemList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channelItemList.get(position).getChannelName();
            }
        };
        // Keeps up to two pages on each side of the current one alive.
        viewDataBinding.viewPager.setOffscreenPageLimit(2);
        // On each selection the chosen tab title is scaled to 1.2 and the others are set back to
        // 1.0. This assumes each title view is a TextView. The channel id is then reported to
        // UMSDKUtils.
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int count = viewDataBinding.tabLayout.getTabCount();
                for (int i = 0; i < count; i++) {
                    TextView item = (TextView) viewDataBinding.tabLayout.getTitleView(i);
                    if (i == position) {
                        item.setScaleX(1.2f);
                        item.setScaleY(1.2f);
                    } else {
                        item.setScaleX(1.0f);
                        item.setScaleY(1.0f);
                    }
                }

                // The report is skipped when the list is empty or the channel id is empty.
                if (channelItemList != null && channelItemList.size() > 0 && !TextUtils.isEmpty(channelItemList.get(position).getChannelId())) {
                    UMSDKUtils.addEventIndexMenu(getContext(), channelItemList.get(position).getChannelId());
                }
            }
        });
        viewDataBinding.viewPager.setAdapter(fragmentStatePagerAdapterX);
        viewDataBinding.tabLayout.setViewPager(viewDataBinding.viewPager);
    }

    /**
     * The last channel whose type is video is chosen; with none it falls back to index 0. Example:
     * types [news, video, x, video] give index 3.
     */
    public void goVideoFragment() {
        int index = 0;
        if (channelItemList != null) {
            for (int i = 0; i < channelItemList.size(); i++) {
                if (TextUtils.equals(VIDEO_AREA, channelItemList.get(i).getChannelType())) {
                    index = i;
                }
            }
            viewDataBinding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.ivManagerChannelNav.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChannelManagerActivity.class);
            // Sends the current order to the channel manager; the result comes back in
            // onActivityResult.
            intent.putParcelableArrayListExtra("channels", (ArrayList<? extends Parcelable>) channelItemList);
            startActivityForResult(intent, Constant.REQUEST_CHANNEL);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the channel request is handled, and a missing list is
        // ignored.
        if (requestCode == Constant.REQUEST_CHANNEL && resultCode == Activity.RESULT_OK) {
            ArrayList<ChannelItem> channels = data.getParcelableArrayListExtra("channels");
            if (channels != null) {
                // The returned order is stored before the pager is rebuilt, so the next server
                // list is merged against it.
                saveChannels(channels);
                initViewPager(channels);
            }
        }
    }

    private void saveChannels(List<ChannelItem> channels) {
        // Only logged-in users have a stored order, kept under their user id.
        if (UserUtils.isLogin()) {
            SpUtils.putString(getContext(), UserUtils.getUserId(), JsonUtils.getJsonStringByList(channels));
        }
    }

    /**
     * Does nothing before the binding exists. instantiateItem returns the page fragment at that
     * index, creating it if needed, so a SyxzHomeFragmentItem there can be told to reload.
     */
    public void setSelect(int index) {
        if (viewDataBinding != null) {
            viewDataBinding.viewPager.setCurrentItem(index);
            PagerAdapter adapter = viewDataBinding.viewPager.getAdapter();
            if (adapter instanceof FragmentStatePagerAdapter) {
                FragmentStatePagerAdapter statePagerAdapter = (FragmentStatePagerAdapter) adapter;
                Object item = statePagerAdapter.instantiateItem(viewDataBinding.viewPager, index);
                if (item instanceof SyxzHomeFragmentItem) {
                    ((SyxzHomeFragmentItem) item).forceRefresh();
                }
            }
        }
    }
}
