/*
 * Shows the user's channels as swipeable tabs and lets the user rearrange them in a bottom-sheet
 * manager. The ViewModel's channelsUI result fills channelItemMyList and channelRecommendItemList,
 * and setUpViewPager builds one page per "my" channel from them. The manager sheet gets copies of
 * both lists and returns edited ones through onActivityResult. Changed lists are stored, sent to
 * the server and the pages are rebuilt. onActivityResult uses the adapter and page listener that
 * setUpViewPager creates, so channel data must have arrived before the manager can return a
 * result.
 */
package com.selrario.szyapp.module.newbusiness;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valvirel.commonlib.aspect.SingleClickAspect;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.databinding.SyxzFragmentNewbusinessBinding;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewBusinessFragment extends SyxzBaseLazyFragment {

    /**
     * Request code given to the manager sheet as its target request code; onActivityResult only
     * handles results that carry it.
     */
    public static final int REQUEST_CHANNEL_LIST = 1000;

    public static final String CHANNELS_MY = "channels_my";
    public static final String CHANNELS_OTHER = "channels_other";
    public static final String CHANNELS_NEED_UPDATE = "channels_need_update";

    /**
     * Describes the execution of showChannelManagerDialog; each click pairs it with that call's
     * fragment and View to build a JoinPoint.
     */
    private static JoinPoint.StaticPart showChannelManagerDialogStaticPart = null;

    static {
        // Must run before any click, otherwise Factory.makeJP would get a null static part.
        initJoinPoints();
    }

    private SyxzFragmentNewbusinessBinding viewDataBinding;
    private NewBusinessViewModel viewModel;

    /**
     * One tab per entry. The observer and onActivityResult replace the whole list, and the pager
     * adapter reads it on every call, so pages follow the newest list.
     */
    private List<NewBusinessChannelItem> channelItemMyList = new ArrayList<>();
    /**
     * Recommended sections; this screen never reads them, it only hands them to the manager sheet
     * and stores them.
     */
    private List<NewbusinessChannelSectionItem> channelRecommendItemList = new ArrayList<>();

    private FragmentStatePagerAdapter fragmentStatePagerAdapter;

    /**
     * Page position to page fragment, filled as the adapter creates pages; setSelect and getItem
     * look pages up here, and it is cleared when the channel list changes so that old pages are
     * not looked up.
     */
    private Map<Integer, Fragment> fragments = new HashMap<>();
    private ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener;

    /**
     * Builds the signature of showChannelManagerDialog (one View parameter, void return) as a
     * method-execution join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NewBusinessFragment.java", NewBusinessFragment.class);
        showChannelManagerDialogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showChannelManagerDialog",
                        "com.selrario.szyapp.module.newbusiness.NewBusinessFragment", "android.view.View", "v", "", "void"), 76);
    }

    /**
     * Only starts the load; results reach the screen through the observers registered in initView.
     */
    @Override
    public void onLazyLoad() {
        viewModel.initChannleDatas();
    }

    /**
     * Shows the loading view again before re-requesting, because a failure left the failed view
     * showing.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        viewModel.initChannleDatas();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Not attached here; the returned view is the loading-status wrapper set up on the next
        // line around this root.
        viewDataBinding = DataBindingUtil.inflate(inflater,  R.layout.syxz_fragment_newbusiness, container, false);
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());
        showLoading();
        // The ViewModel must exist before observerData, which registers on its LiveData.
        viewModel = ViewModelProviders.of(this).get(NewBusinessViewModel.class);
        viewDataBinding.flSearch.setOnClickListener(v -> PageJumpUtil.goSearch(getActivity(), 1));
        viewDataBinding.ivManagerChannelNav.setOnClickListener(v -> showChannelManagerDialog(v));
        observerData();
        return mHolder.getWrapper();
    }

    private ChannelManagerBottomSheetFragment channelManagerFragment;

    // The click goes through SingleClickAspect, which decides whether the dialog body runs
    private void showChannelManagerDialog(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showChannelManagerDialogStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure's state holds fragment, View and join point in this order, and
            // ShowChannelManagerDialogClosure.run unpacks it in the same order; the aspect's
            // around advice decides whether the body runs.
            aspect.aroundJoinPoint(new ShowChannelManagerDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps a single sheet instance; if it is already added, a second click returns without
     * showing it twice.
     */
    static final void showChannelManagerDialogBody(NewBusinessFragment fragment, View v, JoinPoint joinPoint) {
        if (fragment.channelManagerFragment == null) {
            fragment.channelManagerFragment = new ChannelManagerBottomSheetFragment();
        }
        if (fragment.channelManagerFragment.isAdded()) return;
        Bundle bundle = new Bundle();
        // Passes the current tab so the sheet can send a position back as "currentItem".
        bundle.putInt("currentItem", fragment.viewDataBinding.viewPager.getCurrentItem());
        // Copies into new ArrayLists because the fields can hold any List, while the casts for
        // putParcelableArrayList need ArrayList.
        List<NewBusinessChannelItem> channels = new ArrayList<>();
        for (int i = 0; i < fragment.channelItemMyList.size(); i++) {
            channels.add(fragment.channelItemMyList.get(i));
        }
        List<NewbusinessChannelSectionItem> channelSections = new ArrayList<>();
        for (int i = 0; i < fragment.channelRecommendItemList.size(); i++) {
            channelSections.add(fragment.channelRecommendItemList.get(i));
        }
        bundle.putParcelableArrayList("channelMyItemList", (ArrayList<? extends Parcelable>) channels);
        bundle.putParcelableArrayList("channelRecommendItemList", (ArrayList<? extends Parcelable>) channelSections);
        fragment.channelManagerFragment.setArguments(bundle);
        // Makes this fragment the sheet's target with REQUEST_CHANNEL_LIST, which onActivityResult
        // checks.
        fragment.channelManagerFragment.setTargetFragment(fragment, REQUEST_CHANNEL_LIST);
        fragment.channelManagerFragment.show(fragment.getFragmentManager(), "bottomSheet");
    }

    private void observerData() {
        // The ViewModel is also registered as an observer of this fragment's lifecycle.
        getLifecycle().addObserver(viewModel);
        viewModel.pageStatus.observe(NewBusinessFragment.this, state -> {
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else {
                showLoadFailed();
            }
        });

        // Each emission replaces both lists and rebuilds the pager with a new adapter.
        viewModel.channelsUI.observe(this, channelUIDatas -> {
            channelItemMyList = channelUIDatas.getMyChannels();
            channelRecommendItemList = channelUIDatas.getOtherChannels();
            setUpViewPager();
            showLoadSuccess();
        });

        // The save result is read but nothing is done with it.
        viewModel.saveChannelResult.observe(this, result -> result.booleanValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes or no Intent are ignored.
        if (REQUEST_CHANNEL_LIST == requestCode && null != data) {
            channelItemMyList = data.getParcelableArrayListExtra("channelItemMyList");
            channelRecommendItemList = data.getParcelableArrayListExtra("channelRecommendItemList");
            int currentItem = data.getIntExtra("currentItem", 0);
            List<NewBusinessChannelItem> spMyChannels = Utils.getSpChannelDatas().getMyChannels();
            // Compares the returned list with the stored copy; only if they differ are the pages
            // dropped, the change stored and sent to the server. Since getItemPosition returns
            // POSITION_NONE, notifyDataSetChanged rebuilds every page.
            if (!channelItemMyList.equals(spMyChannels)) {
                fragments.clear();
                fragmentStatePagerAdapter.notifyDataSetChanged();
                viewDataBinding.tabLayout.notifyDataSetChanged();
                Utils.saveChannel2Sp(channelItemMyList, channelRecommendItemList);
                viewModel.saveChannels(channelItemMyList);
            }
            // Clamps the returned tab to the last channel: with 4 channels, currentItem 6 becomes
            // 3, while currentItem 2 stays 2.
            int currentPosition = channelItemMyList.size() - 1;
            if (currentItem < channelItemMyList.size()) {
                currentPosition = currentItem;
            }
            // Selecting the page the pager already shows raises no page-selected event, so the
            // title scaling and the tab are updated by hand.
            if (currentPosition == viewDataBinding.viewPager.getCurrentItem()) {
                simpleOnPageChangeListener.onPageSelected(currentPosition);
                viewDataBinding.tabLayout.onPageSelected(currentPosition);
            }
            viewDataBinding.tabLayout.setCurrentTab(currentPosition);
            // A limit equal to the channel count keeps every page alive once created.
            viewDataBinding.viewPager.setOffscreenPageLimit(channelItemMyList.size());
        }
    }

    /**
     * getItem records each created page in fragments; POSITION_NONE makes every
     * notifyDataSetChanged recreate all pages.
     */
    private void setUpViewPager() {
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = NewBusinessItemFragment.newInstance(channelItemMyList.get(position));
                fragments.put(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return channelItemMyList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channelItemMyList.get(position).getName();
            }

            @Override
            public int getItemPosition(Object object) {
                return FragmentStatePagerAdapter.POSITION_NONE;
            }
        };
        // Enlarges the selected tab's title to 1.2 times its size and resets all the others to 1.
        simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int tabCount = viewDataBinding.tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TextView titleView = viewDataBinding.tabLayout.getTitleView(i);
                    if (i == position) {
                        titleView.setScaleX(1.2f);
                        titleView.setScaleY(1.2f);
                    } else {
                        titleView.setScaleX(1f);
                        titleView.setScaleY(1f);
                    }
                }
            }
        };

        viewDataBinding.viewPager.addOnPageChangeListener(simpleOnPageChangeListener);
        // Tapping the tab that is already selected forces its page to refresh; a plain selection
        // needs nothing extra here.
        viewDataBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                setSelect(position);
            }
        });

        viewDataBinding.viewPager.setAdapter(fragmentStatePagerAdapter);
        viewDataBinding.viewPager.setOffscreenPageLimit(channelItemMyList.size());
        viewDataBinding.tabLayout.setViewPager(viewDataBinding.viewPager);
        // Opens on the second tab, index 1.
        viewDataBinding.tabLayout.setCurrentTab(1);
    }

    /**
     * Does nothing before the view is built or when the page at that position has not been created
     * yet.
     */
    public void setSelect(int position) {
        if (viewDataBinding != null) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof NewBusinessItemFragment) {
                ((NewBusinessItemFragment) fragment).forceRefresh();
            }
        }
    }

    /**
     * Returns null for a position whose page has not been created.
     */
    public NewBusinessItemFragment getItem(int position){
        if(fragments != null){
            return (NewBusinessItemFragment) fragments.get(position);
        }
        return null;
    }

    /**
     * At the call site T is taken to be RuntimeException, so a checked Throwable is thrown without
     * being declared; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
