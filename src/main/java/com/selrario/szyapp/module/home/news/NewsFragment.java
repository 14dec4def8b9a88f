/*
 * Shows one news list whose content depends on the int type argument: 0 loads a channel feed with
 * a header, search box, message and profile buttons (and a floating banner on position 0), 1 loads
 * by mpId, -1 runs a keyword search, and -2 loads the followed list. The static factories pack
 * arguments into a Bundle, onCreate unpacks them into fields, initView copies those fields into a
 * fragment-scoped NewsViewModel, and onLazyLoad then starts the first request for the type. RxBus
 * subscriptions for install, download and login events share compositeDisposable, which is
 * replaced on each initView and disposed in onDestroy.
 */
package com.selrario.szyapp.module.home.news;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.valvirel.commonlib.entity.MenuItemEntity;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.BannerItemEntity;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzFragmentChannelBinding;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.my.message.MyMessageActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.FloatViewUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsFragment extends SyxzBaseLazyFragment {

    private static final String POS = "pos";
    private static final String CHANNEL_ID = "channel_id";
    private static final String CHANNEL_NAME = "channel_name";
    private static final String MENU = "menu";
    private static final String BANNER = "banner";
    private static final String CHANNEL_SLOGN = "slogn";

    private SyxzFragmentChannelBinding viewDataBinding;
    private NewsViewModel newsViewModel;

    private int mPos;
    private String mChannelId;
    private String mChannelName;
    private String channelSlogn;
    private List<ChannelNavDataEntity.MenuEntity> menuList;
    private List<BannerItemEntity> bannerLsit;
    private CompositeDisposable compositeDisposable;
    /**
     * Selects the loading mode: 0 is the channel feed, 1 loads by mpId, -1 is search and -2 is the
     * followed list; onLazyLoad, onRetry and initView all branch on it.
     */
    private int type;
    private String mpId;
    /**
     * Time in ms of the last accepted forceRefresh; the initial -1 lets the first call through.
     */
    private long currentForceFresh = -1;
    /**
     * True while the floating view is shown; the scroll listener and the float click both flip it.
     */
    private boolean showFloat;
    /**
     * Assigned only when float data arrives on the home feed, so it stays null on other pages.
     */
    private FrameLayout floatView;

    //搜素参数
    private String searchType;
    private String keywords;
    private String searchTagId;


    /**
     * Search factory: type -1 with no menu or slogan, and the keywords are stored under the
     * "searchText" key.
     */
    public static NewsFragment newInstance(int pos, String channelId, String channelName, String searchType, String searchText, String searchTagId) {
        return newInstance(-1, pos, channelId, channelName, new ArrayList<>(), "", searchType, searchText, searchTagId);
    }

    /**
     * Plain list factory with no menu, slogan or search terms.
     */
    public static NewsFragment newInstance(int type, int pos, String channelId, String channelName) {
        return newInstance(type, pos, channelId, channelName, new ArrayList<>(), "", "", "", "");
    }

    /**
     * Channel factory with a top menu; it always uses type 0.
     */
    public static NewsFragment newInstance(int pos, String channelId, String channelName, List<ChannelNavDataEntity.MenuEntity> menu, String slogn) {
        return newInstance(0, pos, channelId, channelName, menu, slogn, "", "", "");
    }

    /**
     * Full factory that the other newInstance overloads delegate to. The cast means menu must be
     * an ArrayList at run time, or a ClassCastException is thrown.
     */
    public static NewsFragment newInstance(int type, int pos, String channelId, String channelName, List<ChannelNavDataEntity.MenuEntity> menu, String slogn, String searchType, String keywords, String searchTagId) {
        Bundle bundle = new Bundle();
        bundle.putInt(POS, pos);
        bundle.putInt("type", type);
        bundle.putString(CHANNEL_ID, channelId);
        bundle.putString(CHANNEL_NAME, channelName);
        bundle.putString(CHANNEL_SLOGN, slogn);
        bundle.putParcelableArrayList(MENU, (ArrayList<? extends Parcelable>) menu);
        bundle.putString("searchType", searchType);
        bundle.putString("searchText", keywords);
        bundle.putString("searchTagId", searchTagId);

        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Home-tab factory: type 0 with an empty name, slogan and menu; the search keys are not
     * written, so onCreate reads them as null.
     */
    public static NewsFragment newInstanceHome(int pos, String channelId) {
        Bundle bundle = new Bundle();
        bundle.putInt(POS, pos);
        bundle.putInt("type", 0);
        bundle.putString(CHANNEL_ID, channelId);
        bundle.putString(CHANNEL_NAME, "");
        bundle.putString(CHANNEL_SLOGN, "");
        bundle.putParcelableArrayList(MENU, new ArrayList<>());

        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Factory keyed by mpId only: the channel id is absent, so onCreate falls back to "0", and pos
     * -1 keeps the position 0 and position 1 branches off.
     */
    public static NewsFragment newInstance(int type, String mpId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mpId", mpId);
        bundle.putInt(POS, -1);
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, every field keeps its default (type 0, mPos 0, null strings).
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPos = bundle.getInt(POS);
            mChannelId = bundle.getString(CHANNEL_ID, "0");
            mChannelName = bundle.getString(CHANNEL_NAME, "");
            channelSlogn = bundle.getString(CHANNEL_SLOGN, "");
            // May be null when the key is absent; wrapperData turns null into an empty list.
            menuList = bundle.getParcelableArrayList(MENU);
            bannerLsit = bundle.getParcelableArrayList(BANNER);
            type = bundle.getInt("type", 0);
            mpId = bundle.getString("mpId");
            //获取搜索参数
            searchType = bundle.getString("searchType");
            keywords = bundle.getString("searchText");
            searchTagId = bundle.getString("searchTagId");
        }
    }

    /**
     * Starts the first request for the current type, using the view model configured in initView;
     * a type outside 0, 1, -1 and -2 loads nothing.
     */
    @Override
    public void onLazyLoad() {
        if (type == 0) {
            listenerMpFocusEvent();
            doSubscribleAppInstallEvent();
            // The boolean passed is true only for position 0, the home tab.
            if (mPos == 0) { //首页
                newsViewModel.initNewsAndAdData(null, true);
            } else {
                newsViewModel.initNewsAndAdData(null, false);
            }
        } else if (type == 1) { //新知号
            // The view model outlives a turn's new view: its first load starts again from "0"/"0".
            newsViewModel.setMinKey("0");
            newsViewModel.setMaxKey("0");
            newsViewModel.getInitNewsListByMpID(null, "loading");
        } else if (type == -1) {
            // Search restarts from page 1, and the keywords, type and tag id are pushed into the
            // view model before search reads them.
            newsViewModel.setPage(1);
            newsViewModel.searchWords.setValue(keywords);
            newsViewModel.searchType.setValue(searchType);
            newsViewModel.searchTagId.setValue(searchTagId);
            newsViewModel.search(null);
        } else if (type == -2) {//我关注的新知号
            newsViewModel.getMyXinZhiDatas(null);
        }
    }

    /**
     * When a follow state changes, updates the matching entries in the first recommended-account
     * row of the feed and refreshes that row's nested adapter.
     */
    private void listenerMpFocusEvent() {
        Utils.observerXinzhihaoSubInfo(xinzhihaoFocusIdInfo -> {
            // If the adapter does not exist yet because nothing has loaded, the event is dropped.
            NewsAdapter adapter = newsViewModel.getCurrentAdapter();
            if (null != adapter) {
                List<NewsDataEntity.ListBean> datas = adapter.getData();
                if (null != datas && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        NewsDataEntity.ListBean listBean = datas.get(i);
                        if (listBean.isRecommendXinzhihao()) {//如果是新知号
                            if (null != listBean.getXinzhihaoDatas() && listBean.getXinzhihaoDatas().size() > 0) {
                                List<NewsDataEntity.XinzhihaoData> xinzhihaoDatas = listBean.getXinzhihaoDatas();
                                for (int j = 0; j < xinzhihaoDatas.size(); j++) {
                                    NewsDataEntity.XinzhihaoData xinzhihaoData = xinzhihaoDatas.get(j);
                                    if (TextUtils.equals(xinzhihaoFocusIdInfo.getId(), xinzhihaoData.getMp_id())) {//找到同一条id的新知号
                                        xinzhihaoData.setIs_follow(xinzhihaoFocusIdInfo.getFocus());
                                        if (null != adapter.getXinzhihaoAdapter()) {
                                            adapter.getXinzhihaoAdapter().notifyDataSetChanged();
                                        }
                                    }
                                }

                            }
                            // Stops at the first recommend row whether or not any entry matched,
                            // so later recommend rows are never updated.
                            break;
                        }
                    }


                }
            }
        });
    }

    /**
     * The RxBus subscription is held in compositeDisposable and released when the view is
     * recreated or in onDestroy.
     * "updateProgress" is received but deliberately does nothing here.
     */
    private void doSubscribleAppInstallEvent() {
        Disposable disposable = RxBus.getDefault()
                .toObservable(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event o) throws Exception {
                        // Dispatches on the tag; events with any other tag are ignored.
                        String tag = o.getTag();
                        if (TextUtils.equals("updateInstallApp", tag)) { //更新安装结果
                            updateAdItemInstallResult();
                        } else if (TextUtils.equals("updateProgress", tag)) { //更新下载进度
                        } else if (TextUtils.equals("downloadSuccess", tag)) { //下载成功,取消关联下载任务
                            if (newsViewModel != null) {
                                Map<Long, Long> downLoadList = newsViewModel.getDownDataList();
                                // The download id must arrive as a Long payload because the map is
                                // keyed by Long; any other payload leaves the map unchanged.
                                if (o.getT() instanceof Long) {
                                    Long downloadId = (Long) o.getT();
                                    if (downLoadList != null && downLoadList.containsKey(downloadId)) {
                                        downLoadList.remove(downloadId);
                                        LogUtil.d("取消关联下载任务");
                                    }
                                }
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    //安装广告item 的安装结果
    private void updateAdItemInstallResult() {
        // Returns early before initView has run or before the list adapter exists.
        if (newsViewModel == null || newsViewModel.getCurrentAdapter() == null) {
            return;
        }
        List<NewsDataEntity.ListBean> datas = newsViewModel.getCurrentAdapter().getData();
        if (datas == null || datas.isEmpty()) return;
        // Every ad row whose app is found installed is marked and triggers a full adapter refresh;
        // rows already marked are checked again on each event.
        for (int i = 0; i < datas.size(); i++) {
            NewsDataEntity.ListBean entity = datas.get(i);
            if (entity.isAd()) {
                SyxzFlowAd flowAd = entity.getFlowAd();
                if (FlowAdUtils.checkIsInstallTheApp(getActivity(), flowAd)) {
                    flowAd.setInstalled(true);
                    entity.setFlowAd(flowAd);
                    newsViewModel.getCurrentAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds the binding, connects it to the view model, copies the arguments into the view model
     * and, for type 0 only, sets up the header, scroll handling, float view and login listener.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_channel, container, false);
        // The view model is scoped to the fragment rather than to its view; registering it as a
        // lifecycle observer lets it follow this fragment's lifecycle.
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        getLifecycle().addObserver(newsViewModel);
        // Created here rather than in onCreate. If the view is recreated, the previous instance is
        // disposed first (onLazyLoad, run again for the new view, subscribes the install listener
        // again); the last one is disposed in onDestroy.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        newsViewModel.setPosition(mPos);
        // Passes false only for search (type -1).
        newsViewModel.setOpenRefresh(type != -1);
        newsViewModel.setChannelId(mChannelId);
        newsViewModel.setChannelName(mChannelName);
        newsViewModel.setMenuData(wrapperData(menuList));
        newsViewModel.setBannerData(bannerLsit);
        newsViewModel.setSlogn(channelSlogn);
        viewDataBinding.setNewsVm(newsViewModel);
        //设置statelayout 状态点击
        StatefulLayout.StateController stateController = PageStateUtils.getStateController(this::onRetry);
        newsViewModel.setStateController(stateController);
        // Shows the progress state until the first load changes it.
        newsViewModel.stateController.setState("progress");
        newsViewModel.setType(type);
        newsViewModel.setMpId(mpId);
        // The header, search, menu, scroll and float handling are set up only for the channel
        // feed.
        if (type == 0) {
            viewDataBinding.rlHead.setVisibility(View.VISIBLE);
            viewDataBinding.llSearch.setOnClickListener((v) -> {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_SOUSUO);
                PageJumpUtil.goSearch(getActivity(), 1);
            });
            viewDataBinding.flMenuMsg.setOnClickListener((v) -> {
                if (UserUtils.isLogin()) {
                    ActivityStartUtil.startAct(getActivity(), MyMessageActivity.class);
                } else {
                    ActivityStartUtil.jump2Login(getActivity());
                }
            });
            // The portrait is loaded here and again on each "login" event below.
            GlideUtil.loadCircleImg(viewDataBinding.ivMenuMe, UserUtils.getPortrait());
            viewDataBinding.ivMenuMe.setOnClickListener((v) -> {
                if (UserUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), MyActivity.class));
                } else {
                    ActivityStartUtil.jump2Login(getActivity());
                }
            });
            viewDataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Glide pauses image requests while the list is dragged or settling and
                    // resumes them when it goes idle.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            //空闲
                            Glide.with(getActivity()).resumeRequestsRecursive();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            Glide.with(getActivity()).pauseRequestsRecursive();
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A zero dy marks the float as shown without changing the view.
                    if (dy == 0) {
                        showFloat = true;
                    } else if (dy > 0) {  //向上滑动
                        if (showFloat) {
                            // A single step must reach the touch slop to hide the float; for
                            // example, with a slop of 8 px a 5 px step is ignored and a 12 px step
                            // hides it.
                            if (dy >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {//增加滑动最小阈值
                                FloatViewUtils.hideFloatView(floatView);
                                showFloat = false;
                            }
                        }

                    } else { //向下滑动
                        // Uses the same slop threshold, on the size of the step, to bring a hidden
                        // float back.
                        if (!showFloat) {  //只有隐藏的时候才显示
                            if (Math.abs(dy) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {//增加滑动最小阈值
                                FloatViewUtils.showFloatView(floatView);
                                showFloat = true;
                            }
                        }
                    }
                }
            });

            //在首页再去加载frame banner
            if (mPos == 0) {
                //监听浮屏幕广告或者banner
                newsViewModel.getFloatViewData().observe(this, data -> {
                    //加载
                    floatView = FloatViewUtils.initFloatView(getActivity(),
                            viewDataBinding.stateLayout,
                            data,
                            (view -> {
                                // A tap while the float is shown is handled as a banner click; a
                                // tap while it is hidden only shows the float again.
                                if (showFloat) {
                                    Disposable disposable = BannerUtils.monitorBannerClick(getActivity(), data, false);
                                    // Kept in compositeDisposable so it is cancelled together with
                                    // the fragment's other subscriptions.
                                    compositeDisposable.add(disposable);
                                } else {
                                    FloatViewUtils.showFloatView(floatView);
                                    showFloat = true;
                                }
                            }));
                });
            }
            // Login listener: "login" reloads the portrait and "loginEvent" reloads the home feed.
            Disposable disposable = RxBus.getDefault()
                    .toObservable(Event.class)
                    .subscribe(new Consumer<Event>() {
                        @Override
                        public void accept(Event event) throws Exception {
                            if (TextUtils.equals("login", event.getTag())) {//登录 加载头像
                                GlideUtil.loadCircleImg(viewDataBinding.ivMenuMe, UserUtils.getPortrait());
                            } else if (TextUtils.equals("loginEvent", event.getTag())) {//登录，这需要再次网络请求
                                if (type == 0) {
                                    newsViewModel.initNewsAndAdData(null, true);
                                }

                            }
                        }
                    });
            compositeDisposable.add(disposable);


        }
        return viewDataBinding.getRoot();
    }

    /**
     * Matches onLazyLoad except that type -1 does not reset the page.
     */
    private void onRetry() {
        // Returns to progress before reloading. In the search branch only the keywords are
        // reapplied; the search type and tag id stay as they were last set.
        newsViewModel.stateController.setState("progress");
        if (type == 0) {
            newsViewModel.initNewsAndAdData(null, true);
        } else if (type == 1) {
            newsViewModel.getInitNewsListByMpID(null, "loading");
        } else if (type == -1) {
            newsViewModel.searchWords.setValue(keywords);
            newsViewModel.search(null);
        } else if (type == -2) {
            newsViewModel.getMyXinZhiDatas(null);
        }

    }

    /**
     * Turns channel menu entries into MenuItemEntity items in the same order; ids "1" to "4" get a
     * fixed icon, any other id gets no icon here, and null input gives an empty list.
     */
    private List<MenuItemEntity> wrapperData(List<ChannelNavDataEntity.MenuEntity> menus) {
        List<MenuItemEntity> data = new ArrayList<>();
        if (menus != null) {
            for (ChannelNavDataEntity.MenuEntity menu : menus) {
                MenuItemEntity entity = new MenuItemEntity();
                entity.setId(menu.getId());
                entity.setName(menu.getChannel_name());
                if (TextUtils.equals("1", menu.getId())) {  //新知AI
                    entity.setResId(R.drawable.syxz_ic_menu_xinzhinav);
                } else if (TextUtils.equals("2", menu.getId())) {//精选栏目
                    entity.setResId(R.drawable.syxz_ic_menu_lectotype);
                } else if (TextUtils.equals("3", menu.getId())) {//直播
                    entity.setResId(R.drawable.syxz_ic_menu_live);
                } else if (TextUtils.equals("4", menu.getId())) {//活动
                    entity.setResId(R.drawable.syxz_ic_menu_act);
                }
                data.add(entity);
            }
        }
        return data;
    }

    /**
     * Only stores the keywords; they take effect on the next forceSearch, onRetry or lazy load.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Reruns the search from page 1 with the current keywords; it does nothing before initView has
     * created the view model.
     */
    public void forceSearch() {
        if (null != newsViewModel) {
            newsViewModel.searchWords.setValue(keywords);
            newsViewModel.setPage(1);
            newsViewModel.search(null);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last set of subscriptions created in initView.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * 可见时启动banner，不可见时停止banner
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before initView, which is why both banner helpers null-check the view
        // model.
        if (isVisibleToUser) {
            startBanner();
        } else {
            stopBanner();
        }
    }


    /**
     * 可见的时候启动banner
     */
    public void startBanner() {
        // Only position 1 is handled; any other position, a missing adapter or a missing banner
        // view makes this a no-op.
        if (mPos == 1 && newsViewModel != null && newsViewModel.getCurrentAdapter() != null
                && newsViewModel.getCurrentAdapter().getTextBannerView() != null) {
            newsViewModel.getCurrentAdapter().getTextBannerView().startViewAnimator();
        }
    }

    /**
     *  不可见的时候停止banner
     */
    public void stopBanner() {
        // Uses the same guards as startBanner, so stopping is skipped wherever starting would be.
        if (mPos == 1 && newsViewModel != null && newsViewModel.getCurrentAdapter() != null
                && newsViewModel.getCurrentAdapter().getTextBannerView() != null) {
            newsViewModel.getCurrentAdapter().getTextBannerView().stopViewAnimator();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the red status bar whenever a channel-feed fragment is shown again.
        if (!hidden && type == 0){
            BarUtil.initStatusBar(getActivity(), R.color.commonlib_color_red_ff2129, false);
        }
    }

    /**
     *  强制刷新
     */
    public void forceRefresh() {
        // Skipped before the view exists and while a refresh is already running.
        if (viewDataBinding != null && !viewDataBinding.smartLayout.isRefreshing()) {
            long now = System.currentTimeMillis();
            // With the last refresh at 5000 ms, a call at 5800 ms returns and a call at 6100 ms
            // proceeds.
            if (now - currentForceFresh <= 1000) { //间隔1s
                return;
            }
            // Scrolls to the top first so the refresh starts from the top of the list.
            viewDataBinding.rv.scrollToPosition(0);
            viewDataBinding.smartLayout.autoRefresh();
            currentForceFresh = now;
        }
    }

}
