/*
 * Loads the channel list through DiscoveryVm and, for a logged-in user, merges it with a per-user
 * copy saved in shared preferences. It then shows one DiscoveryFragment page per channel in a
 * ViewPager linked to a tab strip. The view model's page status switches the loading, success and
 * failure views, and a retry fetches again. The channel manager screen receives the current list,
 * and the list it returns is saved and rebuilds the pager.
 */
package com.selrario.szyapp.module.daren;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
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
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.databinding.SyxzLayoutDiscoveryListFragmentBinding;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.home.xinzhiku.ChannelManagerActivity;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.UserUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DiscoveryListFragment extends SyxzBaseLazyFragment {

    private SyxzLayoutDiscoveryListFragmentBinding viewDataBinding;
    private DiscoveryVm viewModel;
    /**
     * Backs the pager adapter and is the list handed to the channel manager; initViewPager refills
     * this same instance instead of replacing it.
     */
    private List<ChannelItem> channelItemList = new ArrayList<>();
    private FragmentStatePagerAdapter fragmentStatePagerAdapterX;
    private boolean isInitViewPager;
    /**
     * Built once, from the user id at construction, so a later change of user during this
     * fragment's life keeps the old key.
     */
    private final String discoveryChannelKey = UserUtils.getUserId() + "-discovery";

    public static DiscoveryListFragment newInstance() {
        return new DiscoveryListFragment();
    }

    /**
     * Shows the loading view again; the refetched list comes back through the channelList
     * observer.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        viewModel.getChannels();
    }

    @Override
    public void onLazyLoad() {
        viewModel.getChannels();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_layout_discovery_list_fragment, container, false);
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());
        // Loading shows until pageStatus reports success or error; the first fetch comes from
        // onLazyLoad.
        mHolder.showLoading();
        viewModel = ViewModelProviders.of(this).get(DiscoveryVm.class);
        getLifecycle().addObserver(viewModel);
        observeData();
        viewDataBinding.ivManagerChannelNav.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChannelManagerActivity.class);
            intent.putParcelableArrayListExtra("channels", (ArrayList<ChannelItem>) channelItemList);
            startActivityForResult(intent, Constant.REQUEST_CHANNEL);
        });
        // The wrapper from mHolder contains the binding root, so the loading and failure views can
        // cover it.
        return mHolder.getWrapper();
    }

    private void observeData() {
        viewModel.pageStatus.observe(this, integer -> {
            // Any other state leaves the current view unchanged.
            if (integer == State.SUCCESS) {
                showLoadSuccess();
            } else if (integer == State.ERROR) {
                showLoadFailed();
            }
        });

        viewModel.channelList.observe(this, list -> {
            initViewPager(saveAndGetChannels(list));
        });
    }

    /**
     * Keeps the saved order, refreshes entries from the server, appends new channels and drops
     * missing ones. Example: server [A,B,C] with saved [C,A,D]: A and C replace their saved
     * entries, B is appended, giving [C,A,D,B], and D, absent from the server, is removed, giving
     * [C,A,B]. The merged list is returned but not written back here.
     */
    private List<ChannelItem> saveAndGetChannels(List<ChannelItem> list) {
        if (UserUtils.isLogin()) {
            String channelsStr = SpUtils.getString(getContext(), discoveryChannelKey);
            // First load for this user: the server list is saved as it is and used unchanged.
            if (TextUtils.isEmpty(channelsStr)) {
                SpUtils.putString(getContext(), discoveryChannelKey, JsonUtils.getJsonStringByList(list));
                return list;
            } else {
                List<ChannelItem> cacheChannels = JsonUtils.getListObjByJsonString(channelsStr, ChannelItem.class);
                List<ChannelItem> resultList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    boolean isExist = false;
                    ChannelItem channelItem = list.get(i);
                    for (int j = 0; j < cacheChannels.size(); j++) {
                        if (TextUtils.equals(cacheChannels.get(j).getChannelId(), channelItem.getChannelId())) {
                            isExist = true;
                            // Swaps in the server's object, so later fields such as the name come
                            // from the server while the saved position is kept.
                            cacheChannels.set(j, channelItem);
                            resultList.add(channelItem);
                        }
                    }

                    if (!isExist) {
                        cacheChannels.add(channelItem);
                        resultList.add(channelItem);
                    }
                }

                Iterator<ChannelItem> iterator = cacheChannels.iterator();
                while (iterator.hasNext()) {
                    ChannelItem channelItem = iterator.next();
                    // Saved entries set above are the same objects that are in resultList, so they
                    // stay; the rest hold channels the server no longer sends.
                    if (!resultList.contains(channelItem)) {
                        iterator.remove();
                    }
                }

                return cacheChannels;
            }
        } else {
            // Logged-out users get the server list as it is, and nothing is saved.
            return list;
        }
    }

    private void saveChannels(List<ChannelItem> channels) {
        if (UserUtils.isLogin()) {
            // Saved only for a logged-in user; otherwise the edited order lasts only until the
            // next load.
            SpUtils.putString(getContext(), discoveryChannelKey, JsonUtils.getJsonStringByList(channels));
        }
    }

    private void initViewPager(List<ChannelItem> channels) {
        // Clearing and refilling the same list keeps the adapter's getCount and getItem reading
        // current data.
        channelItemList.clear();
        channelItemList.addAll(channels);
        setUpViewPager();
    }

    private void setUpViewPager() {
        fragmentStatePagerAdapterX = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Each page gets its channel and index; the state adapter may discard and recreate
                // pages, which calls this again.
                return DiscoveryFragment.newInstanceDiscoverList(channelItemList.get(position), position);
            }

            @Override
            public int getCount() {
                return channelItemList == null ? 0 : channelItemList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channelItemList.get(position).getChannelName();
            }
        };
        // Keeps two pages on each side of the current one alive.
        viewDataBinding.viewPager.setOffscreenPageLimit(2);

        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int tabCount = viewDataBinding.tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TextView tabTextView = viewDataBinding.tabLayout.getTitleView(i);
                    if (i == position) {
                        tabTextView.setScaleX(1.2f);
                        tabTextView.setScaleY(1.2f);
                    } else {
                        tabTextView.setScaleX(1.0f);
                        tabTextView.setScaleY(1.0f);
                    }
                }
            }
        });
        viewDataBinding.viewPager.setAdapter(fragmentStatePagerAdapterX);
        // Linked after setAdapter so the tab strip can read the titles from getPageTitle.
        viewDataBinding.tabLayout.setViewPager(viewDataBinding.viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the channel manager is used; a missing "channels" extra leaves
        // the pager unchanged.
        if (requestCode == Constant.REQUEST_CHANNEL && resultCode == Activity.RESULT_OK) {
            ArrayList<ChannelItem> channels = data.getParcelableArrayListExtra("channels");
            if (channels != null) {
                saveChannels(channels);
                initViewPager(channels);
            }
        }
    }
}
