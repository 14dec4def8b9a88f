/*
 * Shows one scrollable feed of posts whose kind (a channel feed, the focus feed, a theme feed, or
 * one of two post feeds for an mp id) is chosen by pageType from the fragment arguments. The
 * fragment gives the loading to DiscoveryVm, observes its LiveData, and turns each result into
 * adapter contents and SmartRefreshLayout state. Calls run in this order: a newInstance factory,
 * onCreate reading the arguments, initView wiring the view model, observers and list, then
 * onLazyLoad starting the first request. Refresh, load-more and retry route to view-model calls by
 * the same pageType comparisons. RxBus events from other screens patch list items in place until
 * onDestroy disposes the subscriptions.
 */
package com.selrario.szyapp.module.daren;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzFragmentDiscoveryBinding;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.recommend.SyxzRecommendSubActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.widget.LineDividerItemDecoration;
import com.selrario.szyapp.widget.TuiJianDingYueView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 大V号首页
 */

public class DiscoveryFragment extends SyxzBaseLazyFragment {

    /**
     * Assigned in initView; every view lookup goes through it, so it must not be touched before
     * the view exists.
     */
    private SyxzFragmentDiscoveryBinding binding;
    /**
     * Created in initRv, which runs after obserDatas has registered the observers, so each
     * observer null-checks it before use.
     */
    private SyxzMultiTypeBaseAdapter multiTypeBaseAdapter;

    /**
     * Scoped to this fragment instance through ViewModelProviders.of(this), so each page of a
     * pager holds its own view model and list state.
     */
    private DiscoveryVm vm;

    /**
     * Holds every RxBus subscription made in obserDatas so that onDestroy can end them all with
     * one dispose call.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Base for channel pages: a channel page's pageType is TYPE_DISCOVERY plus its channel
     * position, which keeps it above the small constants below for non-negative positions.
     */
    public static final int TYPE_DISCOVERY = 100;
    public static final int TYPE_NEW_FOCUS = 1;//最新关注
    public static final int TYPE_FOCUS = 2;
    public static final int TYPE_THEME = 3;
    public static final int TYPE_XINZHIHAO_DYNAMIC = 4;//新智号动态
    public static final int TYPE_XINZHIDIAN_DYNAMIC = 5;//新智点动态
    public static final int TYPE_XINZHIKU_DYNAMIC = 6;//新智库动态

    /**
     * Bundle keys shared by newInstance and onCreate; a key changed in one place must change in
     * the other.
     */
    private static final String PAGE_TYPE = "page_type";
    private static final String PAGE_POS = "page_pos";
    private static final String CHANNEL = "channel_type";


    private static final String SUBJECT_ID = "subjectId";
    /**
     * Channel position; it only takes part in the TYPE_DISCOVERY + mPos test, so for non-channel
     * pages its value does not matter.
     */
    private int mPos;
    private ChannelItem channel;
    private String subject;
    private int pageType;
    private String subjectId;
    /**
     * Read only by the two dynamic page types, which pass it to their view-model load calls.
     */
    private String mpId;//大V号的id
    private static final String MP_ID = "mpId";

    /**
     * For channelPos 2 this stores pageType 102 and mPos 2, so the later check pageType ==
     * TYPE_DISCOVERY + mPos (100 + 2) is true.
     */
    public static DiscoveryFragment newInstanceDiscoverList(ChannelItem data, int channelPos) {
        return newInstance(channelPos + TYPE_DISCOVERY, "", "", channelPos, data);
    }
    /**
     * Passes an empty subjectId, which suits page types other than TYPE_THEME.
     */
    public static DiscoveryFragment newInstance(int pageType) {
        return newInstance(pageType, "");
    }

    /**
     * subjectId is read only on the TYPE_THEME path, where it is pushed into vm.mSubjectId before
     * loading.
     */
    public static DiscoveryFragment newInstance(int pageType, String subjectId) {
        return newInstance(pageType, subjectId, "", 0, null);
    }

    /**
     * The mpId-based factories leave channel null and position 0, so they never match the
     * channel-page test.
     */
    public static DiscoveryFragment newInstanceMpHaoDynamic(String mpId) {
        return newInstance(TYPE_XINZHIHAO_DYNAMIC, "", mpId, 0, null);
    }

    public static DiscoveryFragment newInstanceMpDianDynamic(String mpId) {
        return newInstance(TYPE_XINZHIDIAN_DYNAMIC, "", mpId, 0, null);
    }

    /**
     * Single place that fills the Bundle; the arguments are kept across fragment recreation and
     * read back in onCreate.
     */
    private static DiscoveryFragment newInstance(int pageType, String subJectId, String mpId, int pos, ChannelItem channel) {
        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE, pageType);
        args.putInt(PAGE_POS, pos);
        args.putParcelable(CHANNEL, channel);
        args.putString(SUBJECT_ID, subJectId);
        args.putString(MP_ID, mpId);
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its Java default (pageType 0, strings and channel
        // null), and pageType 0 matches no load branch. With a Bundle that lacks the key, pageType
        // falls back to TYPE_NEW_FOCUS.
        if (getArguments() != null) {
            pageType = getArguments().getInt(PAGE_TYPE, TYPE_NEW_FOCUS);
            mPos = getArguments().getInt(PAGE_POS, 0);
            channel = getArguments().getParcelable(CHANNEL);
            subjectId = getArguments().getString(SUBJECT_ID, "");
            mpId = getArguments().getString(MP_ID, "");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_discovery, container, false);
        initLoadingStatusViewIfNeed(binding.getRoot());
        // The view model is also a lifecycle observer of this fragment, so its lifecycle callbacks
        // follow the fragment's.
        vm = ViewModelProviders.of(DiscoveryFragment.this).get(DiscoveryVm.class);
        getLifecycle().addObserver(vm);
        // Observers are registered before the channel value is set and before the list exists; the
        // emissions they receive must therefore allow for a null adapter.
        obserDatas();
        vm.mChannel.setValue(channel);
        initRv();
        // The loading state stays until pageStatus reports SUCCESS or ERROR.
        showLoading();
        return mHolder.getWrapper();
    }


    @Override
    public void onLazyLoad() {
        // Runs once when the page first becomes visible. Each first-page branch for a paged type
        // resets mMinTime to "0" before its request; load-more paths never reset it.
        if (pageType == TYPE_DISCOVERY + mPos) {
            vm.mChannel.setValue(channel);
            vm.initData();
        } else if (pageType == TYPE_FOCUS) {
            vm.initFocusData();
        } else if (pageType == TYPE_THEME) {
            vm.mSubjectId.setValue(subjectId);
            vm.mMinTime.setValue("0");
            vm.initSubjectHeaderAndListData();
        } else if (pageType == TYPE_XINZHIHAO_DYNAMIC) {//新智号动态列表
            vm.mMinTime.setValue("0");
            vm.initXinzhihaoDynamicDatas(mpId);
        } else if (pageType == TYPE_XINZHIDIAN_DYNAMIC) {//新智点动态列表
            vm.mMinTime.setValue("0");
            vm.initXinzhidianDynamicDatas(mpId);
        }
    }

    //对于特殊页面，需重写重试的逻辑
    @Override
    protected void onLoadRetry() {
        // Same routing as onLazyLoad, except that mMinTime is left as it is and the channel value
        // is not pushed again.
        super.onLoadRetry();
        if (pageType == TYPE_DISCOVERY + mPos) {
            vm.initData();
        } else if (pageType == TYPE_FOCUS) {
            vm.initFocusData();
        } else if (pageType == TYPE_THEME) {
            vm.mSubjectId.setValue(subjectId);
            vm.initSubjectHeaderAndListData();
        } else if (pageType == TYPE_XINZHIHAO_DYNAMIC) {//新智号动态列表
            vm.initXinzhihaoDynamicDatas(mpId);
        } else if (pageType == TYPE_XINZHIDIAN_DYNAMIC) {//新智点动态列表
            vm.initXinzhidianDynamicDatas(mpId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user on the focus page sees an empty list with refresh disabled and
        // load-more marked finished. This is checked on every resume, so logging out elsewhere
        // takes effect when the user returns.
        if (pageType == TYPE_FOCUS && !UserUtils.isLogin()) {
            multiTypeBaseAdapter.setNewData(new ArrayList<>());
            binding.smartLayout.setEnableRefresh(false);
            binding.smartLayout.finishLoadmoreWithNoMoreData();
        }
    }

    private void obserDatas() {
        // Only SUCCESS and ERROR change the page state; any other State value leaves the loading
        // view shown.
        vm.pageStatus.observe(this, status -> {
            if (status == State.SUCCESS) {
                //页面加载状态
                showLoadSuccess();
            } else if (status == State.ERROR) {
                //页面加载状态
                showLoadFailed();
            }
        });
        //第一页加载状态
        vm.initDatas.observe(this, datas -> {
            // A first-page result replaces the whole adapter list instead of appending to it.
            if (multiTypeBaseAdapter != null) {
                multiTypeBaseAdapter.setNewData(datas);
                // The TYPE_XINZHIDIAN_DYNAMIC page never allows pull-to-refresh, which matches the
                // setting made in initRv; every other type turns refresh back on after data
                // arrives, which undoes the focus page's logged-out state from onResume.
                if (pageType != TYPE_XINZHIDIAN_DYNAMIC) {
                    binding.smartLayout.setEnableRefresh(true);
                } else {
                    binding.smartLayout.setEnableRefresh(false);
                }
                binding.smartLayout.finishRefresh();
                // An empty first page marks load-more finished right away. A non-empty one clears
                // an earlier "no more data" flag so paging can start again.
                if (datas == null || datas.size() == 0) {
                    binding.smartLayout.finishLoadmoreWithNoMoreData();
                } else {
                    binding.smartLayout.resetNoMoreData();
                }
            }
        });
        //更多数据加载
        vm.moreDatas.observe(this, moreDatas -> {
            // An empty or null page ends paging for good. A non-empty page is appended and the
            // load-more spinner stops.
            if (moreDatas != null && moreDatas.size() > 0) {
                if (multiTypeBaseAdapter != null) {
                    multiTypeBaseAdapter.addData(moreDatas);
                    binding.smartLayout.finishLoadmore();
                }
            } else {
                binding.smartLayout.finishLoadmoreWithNoMoreData();
            }
        });
        //大V号列表数据
        vm.darenList.observe(this, datas -> {
            setHeadDaRenList(datas);
        });
        //大V帖子主题详情数据
        vm.darenThemeData.observe(this, darenThemeData -> {
            setThemeHeaderData(darenThemeData);
        });
        //删除一条动态后的结果通知
        vm.deleteDynamicResult.observe(this, stringEvent -> {
            // Only a "1" tag removes anything. The removed index is the adapter position captured
            // when the delete dialog was confirmed (see doClickItemChild).
            if (TextUtils.equals("1", stringEvent.getTag()) && multiTypeBaseAdapter != null) {
                int postion = stringEvent.getT();
                multiTypeBaseAdapter.getData().remove(postion);
                multiTypeBaseAdapter.notifyDataSetChanged();
            }
        });
        //大V号动态点赞，评论，分享数量变化
        compositeDisposable = new CompositeDisposable();
        // Updates a single item after a like, comment or share count change that was made on
        // another screen or through the view model.
        Disposable disposable = RxBus.getDefault().toObservable(DarenEvent.class)
                .subscribe(darenEvent -> {
                    // The event's type must equal this page's pageType. That same pageType is
                    // passed to vm.doValue, vm.shareCount and the detail intent, so events for
                    // other feeds are ignored.
                    if (multiTypeBaseAdapter != null && darenEvent.getData() != null
                            && darenEvent.getPos() >= 0 && darenEvent.getType() == pageType) {
                        // A position that falls outside the current list (for example after a
                        // refresh shrank it) is dropped instead of throwing.
                        if (darenEvent.getPos() >= 0 && darenEvent.getPos() < multiTypeBaseAdapter.getData().size()) {
                            multiTypeBaseAdapter.setData(darenEvent.getPos(), darenEvent.getData());
                            multiTypeBaseAdapter.notifyDataSetChanged();
                        }
                    }
                });
        compositeDisposable.add(disposable);

        // Reload triggers depend on the page type, so only one of these three subscriptions is
        // made for a given page.
        if (pageType == TYPE_DISCOVERY + mPos) {
            disposable = RxBus.getDefault().toObservable(Event.class)
                    .subscribe(o -> {
                        // A published post or a login reloads the channel feed. Only a publish
                        // also scrolls back to the top.
                        if (TextUtils.equals("publishDynamic", o.getTag()) || TextUtils.equals("loginEvent",o.getTag())) {
                            if (TextUtils.equals("publishDynamic", o.getTag())) {
                                binding.rv.scrollToPosition(0);
                            }
                            vm.initData();
                        } else if (TextUtils.equals("publish_result", o.getTag()) && TextUtils.equals("1", o.getT())) {
                            binding.rv.scrollToPosition(0);
                            vm.initData();
                        }
                    });
            compositeDisposable.add(disposable);
        } else if (pageType == TYPE_THEME) {
            // The theme feed reloads from its first page (mMinTime "0") together with its header
            // after any publishDynamic event.
            disposable = RxBus.getDefault().toObservable(Event.class)
                    .subscribe(o -> {
                        if (TextUtils.equals("publishDynamic", o.getTag())) {
                            if (TextUtils.equals("publishDynamic", o.getTag())) {
                                binding.rv.scrollToPosition(0);
                            }
                            vm.mMinTime.setValue("0");
                            vm.initSubjectHeaderAndListData();
                        }
                    });
            compositeDisposable.add(disposable);
        } else if (pageType == TYPE_XINZHIDIAN_DYNAMIC) {
            // This page reloads its first page when either publish event carries payload "1".
            disposable = RxBus.getDefault().toObservable(Event.class)
                    .subscribe(o -> {
                        if ((TextUtils.equals("publish_result", o.getTag()) || TextUtils.equals("publishDynamic", o.getTag()))
                                && TextUtils.equals("1", o.getT())) {
                            vm.mMinTime.setValue("0");
                            vm.initXinzhidianDynamicDatas(mpId);
                        }
                    });
            compositeDisposable.add(disposable);
        }

        // This subscription is made for every page type. It handles post deletion, comment
        // deletion and follow changes by editing the loaded items in place.
        disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(o -> {
                    // Removes at most one post: the first DaRenListItem whose id equals the event
                    // payload. The list is redrawn even when nothing matched.
                    if (TextUtils.equals("delDynamic", o.getTag()) && multiTypeBaseAdapter != null) {
                        for (Iterator<MultiItemEntity> iterator = multiTypeBaseAdapter.getData().iterator(); iterator.hasNext(); ) {
                            MultiItemEntity entity = iterator.next();
                            if (!(entity instanceof DaRenListItem)) {
                                continue;
                            }
                            DaRenListItem dataBean = (DaRenListItem) entity;
                            if (TextUtils.equals((String) o.getT(), dataBean.getId())) {
                                iterator.remove();
                                break;
                            }
                        }
                        multiTypeBaseAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals("delDynamicComment", o.getTag()) && multiTypeBaseAdapter != null) {
                        for (Iterator<MultiItemEntity> iterator = multiTypeBaseAdapter.getData().iterator(); iterator.hasNext(); ) {
                            MultiItemEntity entity = iterator.next();
                            if (entity instanceof DaRenListItem) {
                                DaRenListItem itemDa = (DaRenListItem) entity;
                                String ids = o.getT();
                                if (TextUtils.isEmpty(ids)) {
                                    break;
                                }
                                // An empty payload or one with no "-" ends the scan at the first
                                // DaRenListItem met, so no count changes, but the list is still
                                // redrawn.
                                String[] splitIds = ids.split("-");
                                if (splitIds.length <= 1) {
                                    break;
                                }
                                String id = splitIds[0];
                                String num = splitIds[1];
                                if (TextUtils.equals(id, itemDa.getId())) {
                                    // count begins at 0, so if getCommentCount is empty the item
                                    // is set to "0".
                                    long count = 0;
                                    try {
                                        String countNum = itemDa.getCommentCount();
                                        if (!TextUtils.isEmpty(countNum)) {
                                            long total = Long.parseLong(countNum);
                                            // keep the current count if the deleted number can't be parsed
                                            count = total;
                                            count = total - Long.parseLong(num);
                                            if (count <= 0) {
                                                count = 0;
                                            }
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    // Written back as a decimal string, the same format
                                    // getCommentCount returns.
                                    itemDa.setCommentCount(count + "");
                                    break;
                                }
                            }
                        }
                        multiTypeBaseAdapter.notifyDataSetChanged();
                    } else if (TextUtils.equals("event_focus_mp", o.getTag()) && multiTypeBaseAdapter != null && o.getT() instanceof MpFocusEvent) {
                        MpFocusEvent focusEvent = o.getT();
                        if (focusEvent.isSuccess()) {//如果关注状态改变
                            List<MultiItemEntity> data = multiTypeBaseAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                // Recommendation entries live in a nested list inside one adapter
                                // item, and their own horizontal adapter has to be told which
                                // index changed.
                                if (data.get(i) instanceof DarenTuiJianGuanzhuItem) {
                                    DarenTuiJianGuanzhuItem daren = (DarenTuiJianGuanzhuItem) data.get(i);
                                    for (int j = 0; j < daren.getDatas().size(); j++) {
                                        DarenTuiJianGuanzhuItem.Item item = daren.getDatas().get(j);
                                        if (TextUtils.equals(focusEvent.getMpId(), item.getId())) {
                                            item.setIsSubed(focusEvent.getMpIsFocus());
                                            // xinzhihaoAdapter is the adapter of the
                                            // recommendation row bound most recently, so j refers
                                            // to its list of entries.
                                            if (xinzhihaoAdapter != null) {
                                                xinzhihaoAdapter.notifyItemChanged(j);
                                            }
                                            break;
                                        }
                                    }
                                } else if (data.get(i) instanceof DaRenListItem) {
                                    // Every post by the same mp is updated, not just the first
                                    // match, because one mp can author several posts in the feed.
                                    DaRenListItem item = (DaRenListItem) data.get(i);
                                    if (TextUtils.equals(focusEvent.getMpId(), item.getMpId())) {
                                        item.setIsFocus(focusEvent.getMpIsFocus());
                                    }
                                }
                            }
                            // A full redraw also refreshes follow buttons on posts whose flag was
                            // changed above.
                            multiTypeBaseAdapter.notifyDataSetChanged();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }


    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is added once here; RecyclerView keeps adding decorations if this is called
        // again.
        binding.rv.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider_gray3));

        (multiTypeBaseAdapter = new SyxzMultiTypeBaseAdapter<MultiItemEntity>(R.layout.syxz_layout_daren_item_article,
                R.layout.syxz_layout_daren_item_text, R.layout.syxz_layout_daren_item_pic,
                R.layout.syxz_layout_daren_item_audio, R.layout.syxz_layout_daren_item_video,
                R.layout.syxz_layout_daren_item_link, R.layout.syxz_layout_daren_item_doc, R.layout.syxz_layout_tuijian_guanzhu, R.layout.syxz_layout_hot_topics) {
            // Dispatches on the entity's runtime class. Posts fill the head, foot and content
            // parts through DaRenItemUtils, and the other two kinds have helpers in this class.
            @Override
            public void bindItemData(BaseViewHolder holder, MultiItemEntity entity) {
                if (entity instanceof DaRenListItem) {
                    DaRenListItem itemData = (DaRenListItem) entity;
                    DaRenItemUtils.setHeadData(holder, itemData, pageType);
                    DaRenItemUtils.setFootData(holder, itemData);
                    DaRenItemUtils.setContentData(holder, itemData);
                } else if (entity instanceof DarenTuiJianGuanzhuItem) {
                    DarenTuiJianGuanzhuItem daren = (DarenTuiJianGuanzhuItem) entity;
                    setTuiJianGuanZhuDatas(holder, daren);
                } else if (entity instanceof HotTopicsItem) {
                    HotTopicsItem topicsItem = (HotTopicsItem) entity;
                    setHotTopicDatas(holder, topicsItem);
                }
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                if (entity instanceof DaRenListItem) {
                    DaRenListItem itemData = (DaRenListItem) entity;
                    // Posts whose target is "db_detail" do not open the post detail. They jump
                    // through PageJumpUtil.bannerClick using the first attachment's type, id and
                    // lm, and do nothing when there is no attachment.
                    if (TextUtils.equals("db_detail", itemData.getTarget())) {
                        List<DaRenListItem.DarenAttachment> attachments = itemData.getAttachments();
                        if (attachments != null && attachments.size() > 0) {
                            DaRenListItem.DarenAttachment attachmentFirst = attachments.get(0);
                            if (attachmentFirst != null) {
                                PageJumpUtil.bannerClick(getActivity(), attachmentFirst.getType(), attachmentFirst.getId(), attachmentFirst.getLm(), false, false);
                            }
                        }
                    } else {
                        // 跳转到详情
                        goDarenItemDetail(itemData, position, pageType);
                    }
                }
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                doClickItemChild(adapter, view, position);
            }
        });
        // The adapter must be bound to the RecyclerView before setEmptyView, because the empty
        // view is inflated with the RecyclerView as parent.
        multiTypeBaseAdapter.bindToRecyclerView(binding.rv);
        multiTypeBaseAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_rv_empty_view, binding.rv, false));
        //设置下拉刷新
        binding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Load-more routes by page type. The channel, focus and theme types use dedicated
            // next-page calls. The two dynamic types call their first-load methods again without
            // resetting mMinTime.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (pageType == TYPE_DISCOVERY + mPos) {
                    vm.loadMoreData();
                } else if (pageType == TYPE_FOCUS) {
                    vm.getFocusDataList();//获取列表更多数据
                } else if (pageType == TYPE_THEME) {
                    vm.loadSubjectListData();//获取列表更多数据
                } else if (pageType == TYPE_XINZHIHAO_DYNAMIC) {//新智号动态列表
                    vm.initXinzhihaoDynamicDatas(mpId);
                } else if (pageType == TYPE_XINZHIDIAN_DYNAMIC) {//新智点动态列表
                    vm.initXinzhidianDynamicDatas(mpId);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh repeats the lazy-load routing, including the mMinTime reset to
                // "0" for theme and dynamic pages.
                if (pageType == TYPE_DISCOVERY + mPos) {
                    vm.initData();
                } else if (pageType == TYPE_FOCUS) {
                    vm.initFocusData();
                } else if (pageType == TYPE_THEME) {
                    vm.mSubjectId.setValue(subjectId);
                    vm.mMinTime.setValue("0");
                    vm.initSubjectHeaderAndListData();
                } else if (pageType == TYPE_XINZHIHAO_DYNAMIC) {//新智号动态列表
                    vm.mMinTime.setValue("0");
                    vm.initXinzhihaoDynamicDatas(mpId);
                } else if (pageType == TYPE_XINZHIDIAN_DYNAMIC) {//新智点动态列表
                    vm.mMinTime.setValue("0");
                    vm.initXinzhidianDynamicDatas(mpId);
                }
            }
        });
        // The mp head row (llHead) appears only on the focus page, and setHeadDaRenList can hide
        // it again when the head list is empty. The theme header appears only on the theme page.
        if (pageType != TYPE_FOCUS) {//除了关注页有头部，其他都无
            binding.llHead.setVisibility(View.GONE);
        }
        if (pageType != TYPE_THEME) {
            binding.llHeadTheme.setVisibility(View.GONE);
        }
        // Refresh and over-scroll bounce are both turned off so this page cannot be pulled down at
        // all.
        if (pageType == TYPE_XINZHIDIAN_DYNAMIC) {
            binding.smartLayout.setEnableRefresh(false);
            binding.smartLayout.setEnableOverScrollBounce(false);
        }
    }


    /**
     * Clicking a topic in the hot-topics row opens that topic's theme screen with the topic's
     * title and id.
     */
    private void setHotTopicDatas(BaseViewHolder holder, HotTopicsItem topicsItem) {
        TuiJianDingYueView dyView = holder.getView(R.id.dyView);
        // The callback's second argument is the clicked topic, not the row item passed in as
        // topicsItem.
        dyView.setDatas(topicsItem.getDatas(), (topicView, topicsItem1) -> {
            //话题点击跳转事件
            String subjectTitle = topicsItem1.getTitle();
            String subjectId = topicsItem1.getId();
            goDarenTopicDetails(subjectTitle, subjectId);
        });
    }

    /**
     * Points at the horizontal adapter of the recommendation row bound most recently. The
     * follow-change handler in obserDatas uses it to redraw one entry.
     */
    private BaseQuickAdapter xinzhihaoAdapter;

    /**
     * Binds the nested horizontal row of recommended mps inside one feed item. The title area is a
     * child-click target that doClickItemChild handles.
     */
    private void setTuiJianGuanZhuDatas(BaseViewHolder holder, DarenTuiJianGuanzhuItem daren) {
        holder.setText(R.id.tvItemTitle, R.string.syxz_recommend_sub);
        holder.addOnClickListener(R.id.rlItemTitle);
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        // A recycled holder already has an adapter. The layout manager, divider and adapter are
        // only made on the first bind, which stops dividers from stacking up; later binds just
        // swap in the new entries.
        if (rvItem.getAdapter() == null) {
            rvItem.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvItem.addItemDecoration(new QifuDivider(holder.itemView.getContext(), R.drawable.syxz_drawable_divider_white10));
            xinzhihaoAdapter = new BaseQuickAdapter<DarenTuiJianGuanzhuItem.Item, BaseViewHolder>(R.layout.syxz_layout_recomend_xinzhihao_item, daren.getDatas()) {
                @Override
                protected void convert(BaseViewHolder helper, DarenTuiJianGuanzhuItem.Item item) {
                    helper.addOnClickListener(R.id.flSubContainer);
                    helper.setText(R.id.tvXinzhihaoName, item.getName());
                    helper.setText(R.id.tvXinzhihaoBrief, item.getSlogn());
                    GlideUtil.loadCircleImg((ImageView) helper.getView(R.id.ivXinzhihaoIcon), item.getIcon());
                    //是否认证
                    boolean isAuth = TextUtils.equals("1", item.getIsAuth());
                    if (isAuth) {
                        helper.setImageResource(R.id.ivXinzhihaoAuth, R.drawable.syxz_ic_vip_circle);
                    }
                    // The visibility is set in both cases because a recycled holder may still show
                    // the badge from an earlier entry.
                    helper.setVisible(R.id.ivXinzhihaoAuth, isAuth);
                    //是否关注
                    boolean isSubed = TextUtils.equals("1", item.getIsSubed());
                    if (isSubed) {
                        helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_sub);
                    } else {
                        helper.setImageResource(R.id.ivXinzhihaoFllow, R.drawable.syxz_ic_no_sub);
                    }
                }
            };
            // Tapping an entry records a statistics event and then opens that mp's page by its id.
            xinzhihaoAdapter.setOnItemClickListener((adapter, view, position) -> {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_TUIJIANGUANZHU);//touch:导航页推荐关注项点击
                DarenTuiJianGuanzhuItem.Item item = (DarenTuiJianGuanzhuItem.Item) adapter.getData().get(position);
                PageJumpUtil.mpClick(view.getContext(), item.getId());//跳转到大V号页
            });
            // The follow button (flSubContainer) is handled as a child click, separately from the
            // entry click, and passes the clicked entry to vm.focusMp.
            xinzhihaoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int childId = view.getId();
                if (childId == R.id.flSubContainer) {
                    DarenTuiJianGuanzhuItem.Item item = (DarenTuiJianGuanzhuItem.Item) adapter.getData().get(position);
                    vm.focusMp(view, item);
                }

            });
            rvItem.setAdapter(xinzhihaoAdapter);
        } else {
            //更新数据
            xinzhihaoAdapter = (BaseQuickAdapter) rvItem.getAdapter();
            xinzhihaoAdapter.setNewData(daren.getDatas());
        }
    }

    /**
     * Handles taps on the controls inside a feed item. Post controls are dispatched by view id,
     * and on a recommendation row only the title area reacts.
     */
    private void doClickItemChild(BaseQuickAdapter adapter, View view, int position) {
        int childId = view.getId();
        MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
        if (entity instanceof DaRenListItem) {
            DaRenListItem itemData = (DaRenListItem) entity;
            List<DaRenListItem.DarenAttachment> attachments = itemData.getAttachments();
            switch (childId) {
                case R.id.ivDarenDel: {//删除自己的动态
                    // The confirm dialog closes only through its buttons, because back press and
                    // outside taps are turned off.
                    new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new CenterPopupView(getActivity()) {
                                @Override
                                protected void onCreate() {
                                    super.onCreate();
                                    TextView tvTitle = findViewById(R.id.tvTitle);
                                    tvTitle.setText("确定删除吗？");
                                    findViewById(R.id.confirm).setOnClickListener(v -> {
                                        // The adapter position captured at click time goes to the
                                        // view model, and the deleteDynamicResult observer later
                                        // removes that same index.
                                        vm.deleteDynamic(position, itemData.getId());
                                        dismiss();
                                    });
                                    findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
                                }

                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.commonlib_custom_confirm_pop;
                                }
                            }).show();
                    break;
                }
                case R.id.rlMp: {//点击头部大V号名称
                    PageJumpUtil.mpClick(getActivity(), itemData.getMpId());
                    break;
                }
                case R.id.llSub: {//点击头部关注
                    vm.focus(view, itemData.getMpId());
                    break;
                }
                case R.id.tvDarenTheme: { //点击话题
                    goDarenTopicDetails(itemData.getSubjectTitle(), itemData.getSubjectId());
                    break;
                }
                // Audio and video share one path. Playback starts only when the first attachment's
                // first attach info has a non-empty play URL; otherwise a toast chosen by the
                // tapped view id is shown. With no attachments the tap does nothing.
                case R.id.rlPlayAudio: //点击音频
                case R.id.clPlayVideo://点击视频
                    if (attachments != null && attachments.size() > 0) {
                        List<DaRenListItem.AttachInfo> attachInfos = attachments.get(0).getAttachInfos();
                        boolean hasPlayUrl = attachInfos != null && attachInfos.size() > 0 && !TextUtils.isEmpty(attachInfos.get(0).getPlayUrl());
                        if (hasPlayUrl) {
                            DaRenItemUtils.playAudioOrVideo(getActivity(), attachments);
                        } else {
                            if (R.id.clPlayVideo == childId) {
                                Toast.makeText(getActivity(), "视频解码中,请稍后", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "音频解码中,请稍后", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                case R.id.rlLink: {//链接
                    // An lm of "content" jumps through the first attachment, the same way as a
                    // "db_detail" item click. Any other lm opens the post's link through
                    // DaRenItemUtils.
                    String lm = itemData.getLm();
                    if (TextUtils.equals("content", lm)) {
                        if (attachments != null && attachments.size() > 0) {
                            DaRenListItem.DarenAttachment attachmentFirst = attachments.get(0);
                            if (attachmentFirst != null) {
                                PageJumpUtil.bannerClick(getActivity(), attachmentFirst.getType(), attachmentFirst.getId(), attachmentFirst.getLm(), false, false);
                            }
                        }
                    } else {
                        DaRenItemUtils.openDarenLink(getActivity(), itemData);
                    }
                    break;
                }
                case R.id.rlDocDownload: {//点击下载文档
                    DaRenItemUtils.downOrOpenDoc(getActivity(), attachments);
                    break;
                }
                // pageType goes along with the like so that the resulting DarenEvent can be
                // matched to this feed.
                case R.id.llDianZan: {
                    vm.doValue(view, itemData, position, pageType);
                    break;
                }
                // A comment tap uses the login-guarded overload, which also asks the detail screen
                // to show the keyboard.
                case R.id.llChat: {//评论
                    goDarenItemDetail(view, itemData, position, pageType);
                    break;
                }

                case R.id.llShare: {//分享
                    // Share data is read without a null check, so an item that reaches this point
                    // has to carry share data.
                    DaRenListItem.DaRenShareData shareData = itemData.getShareData();
                    ShareContentData shareBean = new ShareContentData(shareData.getTitle(), shareData.getBrief(), shareData.getThumb(), shareData.getUrl());
                    // The share count changes only when the share dialog reports success, and
                    // pageType goes along for event matching.
                    ShareContentUtils.showOnlyFourTypeShareDialog(getActivity(), shareBean, new ShareContentUtils.ShareSuccessCallBack() {
                        @Override
                        public void shareSuccess() {
                            vm.shareCount(itemData, position, pageType);
                        }
                    });
                    break;
                }
                default:
                    break;
            }
        } else if (entity instanceof DarenTuiJianGuanzhuItem) {
            // Of the recommendation row's child clicks registered in setTuiJianGuanZhuDatas, only
            // the title area is routed here.
            if (R.id.rlItemTitle == childId) {//跳转到推荐关注Activity页
                ActivityStartUtil.startAct(getActivity(), SyxzRecommendSubActivity.class);
            }
        }
    }

    //跳转到帖子话题详情页面
    private void goDarenTopicDetails(String subjectTitle, String subjectId) {
        // The extra keys "subject" and "subjectId" are read by the theme screen, so they must be
        // kept in step with it.
        Intent intent = new Intent(getActivity(), DaRenThemeActivity.class);
        intent.putExtra("subject", subjectTitle);
        intent.putExtra("subjectId", subjectId);
        ActivityStartUtil.startAct(getActivity(), intent);
    }

    /**
     * Fills the focus page's horizontal row of mp icons, or hides the row when the list is empty
     * or null. Each emission rebuilds the adapter.
     */
    private void setHeadDaRenList(List<JsonObject> datas) {
        if (datas != null && datas.size() > 0) {
            binding.llHead.setVisibility(View.VISIBLE);
            binding.rvDaren.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Removing the old decoration first keeps repeated emissions from stacking dividers,
            // since a new decoration is added right after.
            if (binding.rvDaren.getItemDecorationCount() > 0) {
                binding.rvDaren.removeItemDecorationAt(0);
            }
            LineDividerItemDecoration decoration = new LineDividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL);
            decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.syxz_drawable_divider_white25));
            binding.rvDaren.addItemDecoration(decoration);
            // Each icon is read from the "mp_logo" key of the raw JSON object, and a click opens
            // the mp page by its "mp_id" key.
            SyxzBaseAdapter<JsonObject> adapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_hao_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, JsonObject itemData) {
                    GlideUtil.loadCircleImg((ImageView) holder.getView(R.id.ivDarenIcon), JsonUtils.getStringByKey(itemData, "mp_logo"));
                }
            };
            binding.rvDaren.setAdapter(adapter);
            adapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    JsonObject itemData = (JsonObject) adapter.getItem(position);
                    //点击大V号
                    PageJumpUtil.mpClick(getActivity(), JsonUtils.getStringByKey(itemData, "mp_id"));
                }
            });
            // The adapter is attached before the data is set.
            adapter.setNewData(datas);
            //我关注的按钮点击
            binding.ivDarenMore.setOnClickListener(v -> {
                // Opening the followed-mps list needs a logged-in user; otherwise the tap goes to
                // the login screen.
                if (UserUtils.isLogin()) {
                    Intent intent = new Intent(getActivity(), XinZhiHaoListActivity.class);
                    intent.putExtra("type", "1");
                    ActivityStartUtil.startAct(getActivity(), intent);
                } else {
                    ActivityStartUtil.jump2Login(getActivity());
                }
            });
        } else {
            binding.llHead.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the theme header and keeps the title in subject for getSubJect. An empty brief hides
     * the brief view.
     */
    private void setThemeHeaderData(JsonObject themeData) {
        subject = JsonUtils.getStringByKey(themeData, "title");
        binding.tvThemeTitle.setText(subject);
        if (!TextUtils.isEmpty(JsonUtils.getStringByKey(themeData, "brief"))) {
            binding.tvThemeBrief.setText(JsonUtils.getStringByKey(themeData, "brief"));
        } else {
            binding.tvThemeBrief.setVisibility(View.GONE);
        }
        // Both counts come from the nested "statistic" object and are formatted into string
        // resources.
        JsonObject statistcs = JsonUtils.getJsonObjByKey(themeData, "statistic");
        String dynamicNums = JsonUtils.getStringByKey(statistcs, "dynamicNums");
        String byUsedNums = JsonUtils.getStringByKey(statistcs, "byUsedNums");
        binding.tvThemeDynamicCount.setText(getString(R.string.syxz_daren_theme_dynamic_count, dynamicNums));
        binding.tvThemeJoinCount.setText(getString(R.string.syxz_daren_theme_person_join_count, byUsedNums));
    }


    @NeedLoginClick
    private void goDarenItemDetail(View view, DaRenListItem itemData, int position, int pageType) {
        Intent intent = new Intent(getActivity(), DaRenItemDetailActivity.class);
        intent.putExtra("type", itemData.getItemType());
        intent.putExtra("item", itemData);
        intent.putExtra("pos", position);
        intent.putExtra("pageType", pageType);
        intent.putExtra("showKeyboard", true);
        ActivityStartUtil.startAct(getActivity(), intent);
    }
    /**
     * Plain item-click path with no login annotation. The extras "type", "item", "pos" and
     * "pageType" let the detail screen identify the item and its feed.
     */
    private void goDarenItemDetail(DaRenListItem itemData, int position, int pageType) {
        Intent intent = new Intent(getActivity(), DaRenItemDetailActivity.class);
        intent.putExtra("type", itemData.getItemType());
        intent.putExtra("item", itemData);
        intent.putExtra("pos", position);
        intent.putExtra("pageType", pageType);
        ActivityStartUtil.startAct(getActivity(), intent);
    }



    @Override
    public void onDestroy() {
        // Ends every RxBus subscription made in obserDatas so that no handler touches the binding
        // or adapter after destruction.
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    public void refreshDarenThemeDataList() {

    }

    /**
     * Returns the theme title from the latest header data, or null before any header has arrived.
     */
    public String getSubJect() {
        return subject;
    }

    /**
     * Reloads the focus feed from outside. It does nothing until initView has created the view
     * model.
     */
    public void updateFocusData() {
        if (vm != null)
            vm.initFocusData();
    }
}
