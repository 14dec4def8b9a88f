/*
 * Shows a paged, pull-to-refresh article list for one knowledge-library channel, set up from the
 * arguments that newInstance stores and onCreate reads back. With pageType 0 and pos 0 it is the
 * subscribed feed: it has no header, needs a login and reloads on RxBus login events. In every
 * other case it adds a header with a search box, a hot-word banner and a 2x4 paged grid of
 * sub-channels. With pageType 1 the header also gets a subscribe toggle, and data-report filters
 * when the library id is "2". initView builds the list and header before creating
 * NewKnowledgeViewModel, and observerData then routes the view model's LiveData into the adapter
 * and refresh layout. User actions write into view-model LiveData fields such as minTime,
 * subChannelItem and the three filters, then call getArticleList or getRefreshDatas.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.XinZhiKuAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.TagFocusEvent;
import com.selrario.szyapp.databinding.SyxzFragmentDingyueBinding;
import com.selrario.szyapp.databinding.SyxzLayoutGangweiHeaderBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.DingYueItem;
import com.selrario.szyapp.module.home.xinzhiku.HomeRecommendItem;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.widget.DataReportConditionPopupView;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;
import com.selrario.szyapp.widget.ScaleInTransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Most state lives in fields because the LiveData observers, RxBus handlers and click listeners
 * all read and change the same current channel and sub-channel.
 */
public class NewKnowledgeItemFragment extends SyxzBaseLazyFragment {
    private SyxzFragmentDingyueBinding viewDataBinding;
    /**
     * Inflated by initHeader only when the page is not the subscribed feed (pos 0 with pageType
     * 0), so it stays null there.
     */
    private SyxzLayoutGangweiHeaderBinding headerViewBinding;
    /**
     * Created in initView, so onLazyLoad, onLoadRetry and the click handlers all depend on
     * initView having run first.
     */
    NewKnowledgeViewModel viewModel;
    /**
     * Tab index. On pageType 0, the value 0 selects the subscribed feed. It also decides the list
     * divider and load-more in initRv.
     */
    private int pos;
    private NewBusinessChannelItem channelItem;

    private SyxzMultiTypeBaseAdapter<MultiItemEntity> multiTypeBaseAdapter;

    private int pageType;

    //  二级频道实体
    private NewBusinessChannelItem subChannelItem;

    /**
     * Home-page shorthand: pageType 0, with no library item and no sub-channel.
     */
    public static NewKnowledgeItemFragment newInstance(int pos, NewBusinessChannelItem channelItem) {
        return newInstance(pos, 0, channelItem, null);
    }


    // 数据报告选择状态
    private boolean isDataReport;

    /**
     * Passes a null sub-channel, so no sub-channel is preselected.
     */
    public static NewKnowledgeItemFragment newInstance(int pos, int pageType, NewBusinessChannelItem channelItem, NewBusinessChannelItem libraryItem) {
        return newInstance(pos, pageType, channelItem, libraryItem, null);
    }

    // pageType用来标记页面，0：首页 1：某频道下面列表tab
    public static NewKnowledgeItemFragment newInstance(int pos, int pageType, NewBusinessChannelItem channelItem, NewBusinessChannelItem libraryItem, NewBusinessChannelItem subChannelItem) {
        // Every value goes into the arguments Bundle, so it comes back in onCreate even after the
        // fragment is recreated. The channel items must be Parcelable for putParcelable.
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        args.putInt("pageType", pageType);
        args.putParcelable("channelItem", channelItem);
        args.putParcelable("libraryItem", libraryItem);
        args.putParcelable("subChannelItem", subChannelItem);
        NewKnowledgeItemFragment fragment = new NewKnowledgeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 记录选中的列表Pos
    private int secletedPos;

    // 当前知识库
    private NewBusinessChannelItem libraryChannelItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, the defaults hold: pos 0, pageType 0, null items and isDataReport
        // false, which means the subscribed feed.
        if (getArguments() != null) {
            pos = getArguments().getInt("pos", 0);
            pageType = getArguments().getInt("pageType", 0);
            channelItem = (NewBusinessChannelItem) getArguments().getParcelable("channelItem");
            subChannelItem = (NewBusinessChannelItem) getArguments().getParcelable("subChannelItem");
            libraryChannelItem = (NewBusinessChannelItem) getArguments().getParcelable("libraryItem");
            // For example, a library item with id "2" gives true. Any other id, or a null item,
            // gives false.
            if (libraryChannelItem != null)
                isDataReport = TextUtils.equals("2", libraryChannelItem.getId());
            else
                isDataReport = false;
        }
    }

    /**
     * The base class calls this for the first load. It copies this page's parameters into the view
     * model, then calls getRefreshDatas. A subscribed feed with no logged-in user skips the
     * request and shows the empty view.
     */
    @Override
    public void onLazyLoad() {
        if (pageType == 0) {
            // 新知库-我已订阅
            if (pos == 0) {
                if (UserUtils.isLogin()) {
                    viewModel.getRefreshDatas();
                } else {
                    showNoLoginEmptyView();
                }
            } else {
                // minTime is set to "0" before this first-page load, so the load starts from the
                // top.
                viewModel.channelItem.setValue(channelItem);
                viewModel.minTime.setValue("0");
                viewModel.getRefreshDatas();
            }
        } else if (pageType == 1) {
            // A sub-channel passed in the arguments becomes the current one, so the request and
            // the header's subscribe state use it instead of the top channel.
            if (subChannelItem != null) {
                currentSubChannelItem = subChannelItem;
                viewModel.subChannelItem.setValue(currentSubChannelItem);
            }
            viewModel.minTime.setValue("0");
            // setValue runs synchronously, so all of these values are in place before
            // getRefreshDatas, which is called last.
            viewModel.isDataReport.setValue(isDataReport);
            viewModel.channelItem.setValue(channelItem);
            viewModel.libraryChannelItem.setValue(libraryChannelItem);

            viewModel.getRefreshDatas();
        }
    }

    /**
     * Repeats the onLazyLoad branches after showing the loader again. One difference: on pageType
     * 0 with pos other than 0 it does not reset minTime.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        if (pageType == 0) {
            // 新知库-我已订阅
            if (pos == 0) {
                if (UserUtils.isLogin()) {
                    viewModel.getRefreshDatas();
                } else {
                    showNoLoginEmptyView();
                }
            } else {
                viewModel.channelItem.setValue(channelItem);
                viewModel.getRefreshDatas();
            }
        } else if (pageType == 1) {
            if (subChannelItem != null) {
                currentSubChannelItem = subChannelItem;
                viewModel.subChannelItem.setValue(currentSubChannelItem);
            }
            viewModel.minTime.setValue("0");
            viewModel.isDataReport.setValue(isDataReport);
            viewModel.channelItem.setValue(channelItem);
            viewModel.libraryChannelItem.setValue(libraryChannelItem);
            viewModel.getRefreshDatas();
        }
    }

    /**
     * Marks the load as successful to clear the loading or error state, then swaps the refresh
     * layout for noLoginPage with a fixed message. The login-event handler reverses this swap.
     */
    private void showNoLoginEmptyView() {
        showLoadSuccess();
        TextView tvNotice = viewDataBinding.noLoginPage.findViewById(R.id.tvMessage);
        String noticeStr = "暂无订阅内容哦";
        tvNotice.setText(noticeStr);
        viewDataBinding.noLoginPage.setVisibility(View.VISIBLE);
        viewDataBinding.smartLayout.setVisibility(View.GONE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching. initLoadingStatusViewIfNeed wraps the root, and
        // the method returns that wrapper rather than the binding's root.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_dingyue, container, false);
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());

        showLoading();

        // initRv must run before initHeader, because initHeader installs the header on
        // multiTypeBaseAdapter.
        initRv();

        initHeader();

        // The view model is created after the adapters. The listeners set up above touch it only
        // when they fire later, and observerData needs it to exist.
        viewModel = ViewModelProviders.of(this).get(NewKnowledgeViewModel.class);
        viewModel.pagePos.setValue(pos);
        // Registering it on the fragment's lifecycle requires the view model to be a
        // LifecycleObserver.
        getLifecycle().addObserver(viewModel);
        observerData();
        return mHolder.getWrapper();
    }

    private void observerData() {
        // Only SUCCESS and ERROR change the loading wrapper. Any other state leaves the current
        // view as it is.
        viewModel.pageStatus.observe(this, state -> {
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else if (State.ERROR == state) {
                showLoadFailed();
            }
        });

        // Feed for the subscribed page. Items are copied into a MultiItemEntity list to match the
        // adapter's type. An empty result clears the list and shows the empty view. Load-more is
        // off for this page in initRv, so only finishRefresh is needed.
        viewModel.dingYueDataList.observe(this, articleItems -> {
            if (articleItems.size() == 0) {
                multiTypeBaseAdapter.setNewData(new ArrayList<>());
                multiTypeBaseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
            } else {
                List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
                multiItemEntityList.addAll(articleItems);
                multiTypeBaseAdapter.setNewData(multiItemEntityList);
            }
            viewDataBinding.smartLayout.finishRefresh();
        });

        // Header content for the channel: the hot search words, the sub-tags for the grid and, on
        // pageType 1, the subscribe flags. It writes to headerViewBinding.
        viewModel.moduleData.observe(this, moduleData -> {
            searchWordsList = moduleData.getSearchWords();
            hotSearchProblem(searchWordsList);

            subNavList = moduleData.getSubTags();
            /*
            1、channelItem为一级页面
            2、二级页面无元素传递（tab中的频道）
             */
            if (pageType == 1) {
                // With no preselected sub-channel, the header shows the top channel's subscribed
                // flag from moduleData.
                if (subChannelItem == null) {
                    channelItem.setIsSubed(moduleData.getIsSubed());
                    updateSubStatus(channelItem);
                } else {
                    // The first tag whose id matches the preselected sub-channel is marked
                    // selected, its index is kept, and its flag is copied. For example, a match at
                    // index 9 gives secletedPos 9, which later scrolls to page 9/8 = 1. If nothing
                    // matches, nothing is selected and the flag is left unchanged.
                    String id = currentSubChannelItem.getId();
                    if (subNavList != null && !subNavList.isEmpty()) {
                        for (int i = 0; i < subNavList.size(); i++) {
                            NewBusinessChannelItem subItem = subNavList.get(i);
                            if (TextUtils.equals(id, subItem.getId())) {
                                secletedPos = i;
                                subItem.setSelect(true);
                                currentSubChannelItem.setIsSubed(subItem.getIsSubed());
                                break;
                            }
                        }
                    }
                    headerViewBinding.tvListName.setText(currentSubChannelItem.getName());
                    updateSubStatus(currentSubChannelItem);
                }
            }

            // Builds the grid adapter on the first call, and only replaces its data after that.
            navigationList(subNavList);
        });

        // A first page replaces the list. An empty page shows the empty view and turns load-more
        // off. A non-empty page calls resetNoMoreData, so load-more works again after an earlier
        // end-of-data state.
        viewModel.initArticles.observe(this, articleItems -> {
            multiTypeBaseAdapter.setNewData(articleItems);
            if (articleItems.size() == 0) {
                multiTypeBaseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
                viewDataBinding.smartLayout.finishRefresh();
                viewDataBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                viewDataBinding.smartLayout.finishRefresh();
                viewDataBinding.smartLayout.resetNoMoreData();
            }
        });

        // Extra pages are appended. An empty page is not appended; it marks the end of the data
        // instead.
        viewModel.moreArticles.observe(this, articleItems -> {
            if (articleItems.size() == 0) {
                viewDataBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                multiTypeBaseAdapter.addData(articleItems);
                viewDataBinding.smartLayout.finishLoadmore();
            }
        });

        // Only data-report pages show the filter bar. Each time conditions arrive, the three click
        // listeners are replaced so they use the latest conditionList.
        viewModel.dataReportCondition.observe(this, conditionList -> {
            if (isDataReport) {
                headerViewBinding.clFilterLayout.setVisibility(View.VISIBLE);

                headerViewBinding.tvObject.setOnClickListener(v -> {
                    // Each filter sets its own LiveData (yjdx, bgxz or bgnf) to the chosen val_id,
                    // resets minTime and reloads the list. The other two filters keep their values
                    // until a pull-to-refresh clears all three.
                    showFilterView(v, conditionList.getYjdx(), new SimpleItemClickListener() {
                        @Override
                        public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                            super.clickItem(adapter, view, position);
                            DataReportCondition.Bgnf bgnf = (DataReportCondition.Bgnf) adapter.getItem(position);
                            viewModel.yjdx.setValue(bgnf.getVal_id());
                            viewModel.minTime.setValue("0");
                            viewModel.getArticleList();
                        }
                    });
                });

                headerViewBinding.tvNature.setOnClickListener(v -> {
                    showFilterView(v, conditionList.getBgxz(), new SimpleItemClickListener() {
                        @Override
                        public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                            super.clickItem(adapter, view, position);
                            DataReportCondition.Bgnf bgnf = (DataReportCondition.Bgnf) adapter.getItem(position);
                            viewModel.bgxz.setValue(bgnf.getVal_id());
                            viewModel.minTime.setValue("0");
                            viewModel.getArticleList();
                        }
                    });
                });

                headerViewBinding.tvYear.setOnClickListener(v -> {
                    showFilterView(v, conditionList.getBgnf(), new SimpleItemClickListener() {
                        @Override
                        public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                            super.clickItem(adapter, view, position);
                            DataReportCondition.Bgnf bgnf = (DataReportCondition.Bgnf) adapter.getItem(position);
                            viewModel.bgnf.setValue(bgnf.getVal_id());
                            viewModel.minTime.setValue("0");
                            viewModel.getArticleList();
                        }
                    });
                });
            }

        });

        // 首页 我已订阅
        if (pageType == 0 && pos == 0) {
            // The subscribed feed waits for "loginEvent" on RxBus. A payload of "1" restores the
            // list and reloads it. Any other payload shows the no-login view. The subscription is
            // added to compositeDisposable.
            Disposable subscribe = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
                if (TextUtils.equals("loginEvent", event.getTag())) {
                    if (TextUtils.equals("1", (String) event.getT())) {
                        showLoading();
                        viewDataBinding.noLoginPage.setVisibility(View.GONE);
                        viewDataBinding.smartLayout.setVisibility(View.VISIBLE);
                        viewModel.getRefreshDatas();
                    } else {
                        showNoLoginEmptyView();
                    }
                }
            });
            compositeDisposable.add(subscribe);
        }

        if (pageType == 1) {
            // 更新二级适配器的数据
            Disposable subscribe = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
                if (TextUtils.equals(event.getTag(), "event_focus_tag")) {
                    TagFocusEvent t = (TagFocusEvent) event.getT();
                    String tagId = t.getTagId();
                    if (subNavList != null) {
                        for (NewBusinessChannelItem channelItem : subNavList) {
                            if (TextUtils.equals(tagId, channelItem.getId())) {
                                channelItem.setIsSubed(t.getTagIsFocus());
                                if (TextUtils.equals(tagId, currentSubChannelItem.getId())) {
                                    currentSubChannelItem = channelItem;
                                    updateSubStatus(currentSubChannelItem);
                                }
                            }
                        }
                    }
                    // The top channel is checked separately because its object is not held in
                    // subNavList. When it is the current channel, the header updates too.
                    if (TextUtils.equals(tagId, this.channelItem.getId())) {
                        channelItem.setIsSubed(t.getTagIsFocus());
                        if (TextUtils.equals(tagId, currentSubChannelItem.getId())) {
                            currentSubChannelItem = this.channelItem;
                            updateSubStatus(currentSubChannelItem);
                        }
                    }
                }
            });
            compositeDisposable.add(subscribe);
        }
    }

    private List<List<NewBusinessChannelItem>> getUIDatas(List<NewBusinessChannelItem> subNavList) {
        List<List<NewBusinessChannelItem>> listList = new ArrayList<>();

        int pageCount = 0;
        // 每页 2 行 4 列
        int count = 8;
        while (pageCount != subNavList.size()) {
            pageCount = count * (listList.size() + 1);
            if (pageCount > subNavList.size())
                pageCount = subNavList.size();
            List<NewBusinessChannelItem> list = subNavList.subList(listList.size() * count, pageCount);
            listList.add(list);
        }

        return listList;
    }

    /**
     * The subscribed feed gets no header, only a 10dp top margin on the list. Every other page
     * adds a header to the adapter and hides its llNavigation block.
     */
    private void initHeader() {
        if (pos == 0 && pageType == 0) {
            // rv sits inside the SmartRefreshLayout, which is why its layout params are that
            // layout's type.
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) viewDataBinding.rv.getLayoutParams();
            layoutParams.topMargin = ConvertUtil.dp2px(10);
            viewDataBinding.rv.setLayoutParams(layoutParams);
        } else {
            // rv is passed as the parent for layout params without attaching; setHeaderView adds
            // the view to the adapter instead.
            headerViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.syxz_layout_gangwei_header, viewDataBinding.rv, false);
            multiTypeBaseAdapter.setHeaderView(headerViewBinding.getRoot());
            headerViewBinding.flSearch.setOnClickListener(v -> {
                //  跳转至搜索页面
                goSearch(null);
            });

            headerViewBinding.llNavigation.setVisibility(View.GONE);
            headerViewBinding.tvNavigationName.setText(channelItem.getName() + "-导航");

            // pageType 0 hides the subscribe toggle and filters and titles the page "<name>库".
            // pageType 1 starts with the top channel as the current sub-channel.
            if (pageType == 0) {
                headerViewBinding.llSub.setVisibility(View.GONE);
                headerViewBinding.clFilterLayout.setVisibility(View.GONE);
                headerViewBinding.tvTitle.setText(channelItem.getName() + "库");
                headerViewBinding.tvListName.setText(channelItem.getName());
            } else {
                currentSubChannelItem = channelItem;
                headerViewBinding.tvTitle.setVisibility(View.GONE);
                headerViewBinding.llSub.setVisibility(View.VISIBLE);

                headerViewBinding.tvListName.setText(channelItem.getName());
                updateSubStatus(channelItem);

                // The subscribed state "1" is read when the click happens, so the toggle follows
                // the current sub-channel. This handler does not redraw the header; the header
                // changes through updateSubStatus calls made elsewhere, such as for
                // event_focus_tag.
                headerViewBinding.llSub.setOnClickListener(v -> {
                    if (TextUtils.equals("1", currentSubChannelItem.getIsSubed())) {
                        viewModel.cancelFocus(v, currentSubChannelItem.getId());
                    } else {
                        viewModel.focus(v, currentSubChannelItem.getId());
                    }
                });
            }
        }
    }

    /**
     * Wraps the header root in a BaseViewHolder to reuse its setters. With an isSubed of "1", the
     * icon is hidden, the label reads "已订阅" and both views are selected. Any other value shows the
     * icon with "订阅". A null item changes nothing.
     */
    private void updateSubStatus(NewBusinessChannelItem channelItem) {
        if (channelItem == null) return;
        BaseViewHolder baseViewHolder = new BaseViewHolder(headerViewBinding.getRoot());
        baseViewHolder.setGone(R.id.ivSub, !TextUtils.equals("1", channelItem.getIsSubed()));
        baseViewHolder.setText(R.id.tvSub, TextUtils.equals("1", channelItem.getIsSubed()) ? "已订阅" : "订阅");
        baseViewHolder.getView(R.id.tvSub).setSelected(TextUtils.equals("1", channelItem.getIsSubed()));
        baseViewHolder.getView(R.id.llSub).setSelected(TextUtils.equals("1", channelItem.getIsSubed()));
    }

    private List<NewKnowledgeModuleData.SearchWords> searchWordsList;
    private SyxzBaseAdapter<NewBusinessChannelItem> adapterNavigation;

    private void navigationList(List<NewBusinessChannelItem> subNavList) {
        if (adapterNavigation == null) {

            // Builds the grid only once. It uses a 2-row by 4-column horizontal paging layout with
            // a snap helper so it moves page by page, and a page indicator that follows the page
            // count and the selected page.
            GridVerticalItemDecoration itemDecoration = new GridVerticalItemDecoration(getContext(), 4,
                    ConvertUtil.dp2px(5), ConvertUtil.dp2px(5), ConvertUtil.dp2px(6), 0);
            headerViewBinding.rvNav.addItemDecoration(itemDecoration);

            PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(2,
                    4, PagerGridLayoutManager.HORIZONTAL);
            headerViewBinding.rvNav.setLayoutManager(pagerGridLayoutManager);
            PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
            pagerGridSnapHelper.attachToRecyclerView(headerViewBinding.rvNav);
            pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSizeChanged(int pageSize) {
                    headerViewBinding.viewIndicator.setPageSize(pageSize);
                }

                @Override
                public void onPageSelect(int pageIndex) {
                    // On tab pages with a preselected sub-channel at a nonzero index, the grid
                    // scrolls to that item's page: index 9 gives page 9 / 8 = 1. Resetting the
                    // index to 0 makes this happen only once. Index 0 needs no scroll because it
                    // is already on page 0.
                    if (pageType == 1 && secletedPos != 0) {
                        pagerGridLayoutManager.smoothScrollToPage(secletedPos / (2 * 4));
                        secletedPos = 0;
                    }
                    headerViewBinding.viewIndicator.setSelectPage(pageIndex);
                }
            });

            adapterNavigation = new SyxzBaseAdapter<NewBusinessChannelItem>(R.layout.syxz_layout_rv_newbusiness_navigation_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, NewBusinessChannelItem item) {
                    holder.setText(R.id.tvNavigationItem, item.getName());
                    holder.getView(R.id.tvNavigationItem).setSelected(item.isSelect());
                }
            };

            adapterNavigation.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    NewBusinessChannelItem channelItem = (NewBusinessChannelItem) adapter.getItem(position);
                    // 如果不是二级页面
                    if (pageType == 0) {
                        Intent intent = new Intent(getContext(), NewKnowledgeActivity.class);
                        intent.putExtra("title", channelItem.getName());
                        intent.putExtra("channelItem", channelItem);
                        intent.putExtra("libraryItem", NewKnowledgeItemFragment.this.channelItem);
                        ActivityStartUtil.startAct(getContext(), intent);
                    } else {
                        // On tab pages, tapping the selected item does nothing. Otherwise only the
                        // item with the tapped id is marked selected, the header switches to it,
                        // and the first page loads for that sub-channel.
                        if (channelItem.isSelect()) return;
                        List<NewBusinessChannelItem> data = adapterNavigation.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NewBusinessChannelItem channelItem1 = data.get(i);
                            channelItem1.setSelect(TextUtils.equals(channelItem.getId(), channelItem1.getId()));
                        }
                        adapter.notifyDataSetChanged();
                        currentSubChannelItem = channelItem;
                        headerViewBinding.tvListName.setText(channelItem.getName());
                        updateSubStatus(channelItem);

                        viewModel.subChannelItem.setValue(channelItem);
                        viewModel.minTime.setValue("0");
                        viewModel.getArticleList();
                    }
                }
            });

            headerViewBinding.rvNav.setAdapter(adapterNavigation);
        }
        // Hands the same subNavList object to the adapter, so select flags set in the moduleData
        // observer and the RxBus handler are the ones the grid draws.
        adapterNavigation.setNewData(subNavList);
    }

    //  热门问题
    private void hotSearchProblem(List<NewKnowledgeModuleData.SearchWords> searchWords) {
        // Rebuilt each time moduleData arrives. Each page shows getShowWords, and a tap searches
        // with getSearchWords.
        BGABanner banner = headerViewBinding.bgaBannerSearch;
        banner.setAdapter((BGABanner.Adapter<View, NewKnowledgeModuleData.SearchWords>) (banner1, itemView, model, position) -> {
            TextView textView = (TextView) itemView.findViewById(R.id.tvHotWords);
            textView.setText(model.getShowWords());
        });
        banner.setData(R.layout.syxz_layout_rv_newbusiness_hot_search, searchWords, null);
        banner.setDelegate((BGABanner.Delegate<View, NewKnowledgeModuleData.SearchWords>) (bgaBanner, itemView, model, position) -> {
            goSearch(model.getSearchWords());
        });

        // With clipping off and 120dp side margins on the pager, the neighbouring pages show
        // beside the centred one, and ScaleInTransformer scales them.
        banner.setClipChildren(false);
        BGAViewPager viewPager = banner.getViewPager();
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(ConvertUtil.dp2px(10));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = ConvertUtil.dp2px(120);
        params.rightMargin = ConvertUtil.dp2px(120);
        viewPager.setLayoutParams(params);

        viewPager.setPageTransformer(true, new ScaleInTransformer());
    }

    /**
     * A null searchWords comes from the header's search box. On pageType 0 the channel itself is
     * the library, so its id becomes libraryId. On pageType 1, libraryChannelItem supplies that
     * id. The hot words and sub-tags are passed along as well.
     */
    private void goSearch(String searchWords) {
        Intent intent = new Intent(getContext(), NewKnowledgeSearchActivity.class);
        intent.putExtra("searchWords", searchWords);
        if (pageType == 0) {
            intent.putExtra("title", channelItem.getName());
            intent.putExtra("libraryId", channelItem.getId());
        } else {
            intent.putExtra("title", channelItem.getName());
            intent.putExtra("libraryId", libraryChannelItem.getId());
        }
        intent.putParcelableArrayListExtra("hotListSearchWords", (ArrayList) searchWordsList);
        intent.putParcelableArrayListExtra("filterList", (ArrayList) subNavList);
        ActivityStartUtil.startAct(getContext(), intent);
    }

    /**
     * The channel whose subscribe state the header shows and the toggle acts on. On pageType 1 it
     * starts as the top channel.
     */
    private NewBusinessChannelItem currentSubChannelItem;
    /**
     * The latest sub-tags from moduleData, shared by the grid adapter, the focus-event handler and
     * the search screen.
     */
    private List<NewBusinessChannelItem> subNavList;

    /**
     * Refresh is always on. Load-more is off only for pageType 0 with pos 0. The divider depends
     * on pos alone, so pageType 1 at pos 0 gets no divider.
     */
    private void initRv() {
        viewDataBinding.smartLayout.setEnableRefresh(true);
        viewDataBinding.smartLayout.setEnableLoadmore(pageType == 1 || pos != 0);
        if (pos != 0) {
            viewDataBinding.rv.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider4_f5f5f6));
        }

        multiTypeBaseAdapter = new XinZhiKuAdapter();
        multiTypeBaseAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                // A plain tap opens the article by its id.
                MultiItemEntity object = (MultiItemEntity) adapter.getItem(position);
                PageJumpUtil.articleClick(getActivity(), ((ArticleItem) object).getId());
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                int viewId = view.getId();
                MultiItemEntity object = (MultiItemEntity) adapter.getItem(position);
                // Recommend items react only to llRecommendSub. Other items are routed by view id:
                // llPublisher opens the publisher, llSub follows it, and rlTop on a DingYueItem
                // opens its channel page.
                if (object instanceof HomeRecommendItem) {
                    if (viewId == R.id.llRecommendSub) {
                        MultiItemEntity multiItemEntity = multiTypeBaseAdapter.getItem(position);
                        if (multiItemEntity instanceof HomeRecommendItem) {
                            viewModel.focus(view, (HomeRecommendItem) multiItemEntity);
                        }
                    }
                } else {
                    if (viewId == R.id.llPublisher) {
                        if (object instanceof ArticleItem) {
                            ArticleItem.MpInfo mpInfo = ((ArticleItem) object).getMp();
                            PageJumpUtil.mpClick(getActivity(), mpInfo.getMpId());
                        }
                    } else if (viewId == R.id.llSub) {
                        if (object instanceof ArticleItem) {
                            ArticleItem.MpInfo mpInfo = ((ArticleItem) object).getMp();
                            viewModel.focusMp(view, mpInfo.getMpId());
                        }
                    } else if (viewId == R.id.rlTop) {
                        if (adapter.getItem(position) instanceof DingYueItem) {
                            DingYueItem dingYueItem = (DingYueItem) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), NewKnowledgeActivity.class);
                            NewBusinessChannelItem channelItem = null;
                            NewBusinessChannelItem subChannelItem = null;
                            // An empty or "0" pTagId marks a top-level tag, which becomes the
                            // channel with no sub-channel. Otherwise the parent becomes the
                            // channel and the tag becomes the sub-channel. For example, pTagId
                            // "12" and tagId "34" give channel 12, named pTagName, and sub-channel
                            // 34, whose parent is 12.
                            NewBusinessChannelItem knowledgeItem = new NewBusinessChannelItem(dingYueItem.getLibraryId(), "", "");
                            if (TextUtils.isEmpty(dingYueItem.getpTagId()) || TextUtils.equals("0", dingYueItem.getpTagId())) {
                                channelItem = new NewBusinessChannelItem(dingYueItem.getTagId(), "", dingYueItem.getName());
                            } else {
                                channelItem = new NewBusinessChannelItem(dingYueItem.getpTagId(), "", dingYueItem.getpTagName());
                                subChannelItem = new NewBusinessChannelItem(dingYueItem.getTagId(), dingYueItem.getpTagId(), dingYueItem.getName());
                            }
                            intent.putExtra("title", channelItem.getName());
                            intent.putExtra("libraryItem", knowledgeItem);
                            intent.putExtra("channelItem", channelItem);
                            intent.putExtra("subChannelItem", subChannelItem);
                            ActivityStartUtil.startAct(getContext(), intent);
                        }
                    }
                }
            }
        });
        // Keeps the header visible alongside the empty view, so search and navigation stay usable
        // when there are no articles.
        multiTypeBaseAdapter.setHeaderAndEmpty(true);
        multiTypeBaseAdapter.bindToRecyclerView(viewDataBinding.rv);

        // Load-more asks the view model for the next page. Refresh resets paging and clears the
        // sub-channel in both the view model and the argument copy, so a later onLoadRetry does
        // not apply it again. It also returns the header to the top channel, clears all three
        // filters and reloads.
        viewDataBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                viewModel.getMoreDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.minTime.setValue("0");
                viewModel.topTime.setValue("0");
                viewModel.subChannelItem.setValue(null);
                subChannelItem = null;
                if (pageType == 1) {
                    currentSubChannelItem = channelItem;
                    headerViewBinding.tvListName.setText(channelItem.getName());
                    updateSubStatus(channelItem);
                }

                viewModel.bgnf.setValue(null);
                viewModel.bgxz.setValue(null);
                viewModel.yjdx.setValue(null);
                viewModel.getRefreshDatas();
            }
        });

        viewDataBinding.rv.setAdapter(multiTypeBaseAdapter);
    }

    /**
     * Builds a new adapter for each popup. The check state lives on the Bgnf items, so it carries
     * over while the same conditionList is reused. A tap checks only the item with the matching
     * val_id, redraws the list, then passes the click to the caller's listener, which applies the
     * filter. The popup opens below v with no shadow.
     */
    private void showFilterView(View v, List<DataReportCondition.Bgnf> filterList, SimpleItemClickListener clickListener) {
        SyxzBaseAdapter<DataReportCondition.Bgnf> adapterFilter = new SyxzBaseAdapter<DataReportCondition.Bgnf>(R.layout.syxz_layout_rv_datareport_condition_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, DataReportCondition.Bgnf item) {
                holder.setText(R.id.tvCondition, item.getValue());
                holder.setGone(R.id.ivFilterCheck, item.isChecked());
            }
        };

        SimpleItemClickListener itemClickListener = new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                DataReportCondition.Bgnf bgnf = adapterFilter.getItem(position);
                List<DataReportCondition.Bgnf> data = adapterFilter.getData();
                for (DataReportCondition.Bgnf item : data) {
                    item.setChecked(TextUtils.equals(item.getVal_id(), bgnf.getVal_id()));
                }
                adapterFilter.notifyDataSetChanged();
                clickListener.clickItem(adapter, view, position);
            }
        };

        DataReportConditionPopupView popupView = new DataReportConditionPopupView(getContext(), adapterFilter, filterList, itemClickListener);
        new XPopup.Builder(getContext())
                .atView(v)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .asCustom(popupView)
                .show();
    }
}
