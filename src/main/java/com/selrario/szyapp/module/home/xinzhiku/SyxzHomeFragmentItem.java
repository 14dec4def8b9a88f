/*
 * Shows one home channel as a mixed-type list with pull-to-refresh and load-more, and loads its
 * data only once the fragment is lazily shown. onCreate reads a ChannelItem from the arguments.
 * initView builds the binding, view model, observers, bus subscriptions and adapter. onLazyLoad
 * then either shows a login prompt (the CHANNEL_SUB channel while logged out) or asks the view
 * model for the first page. Results come back through the LiveData observed in addObserve, while
 * RxBus events patch rows already in the list. These cover deletions, comment counts, focus state
 * and app installs. index and currentDatas drive the rotating three-item block, downDataList links
 * system download ids to ad ids, and compositeDisposable holds every subscription until
 * onDestroyView clears it.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.card.MaterialCardView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.bus.event.TagFocusEvent;
import com.selrario.szyapp.data.ResponseResult;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzFragmentHomeItemBinding;
import com.selrario.szyapp.databinding.SyxzLayoutChanyeqianyanRvHeaderBinding;
import com.selrario.szyapp.databinding.SyxzLayoutHomeDingyueHeaderBinding;
import com.selrario.szyapp.databinding.SyxzLayoutHomeTuijianHeaderViewBinding;
import com.selrario.szyapp.module.daren.DaRenItemUtils;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.live.LiveActActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.ApkUtils;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.download.SystemDownloadUtil;
import com.selrario.szyapp.util.um.IndexFunEnum;
import com.selrario.szyapp.util.um.UMSDKUtils;
import com.selrario.szyapp.widget.TuiJianDingYueView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The header, the divider and how WeiNinTuiJianItem rows are drawn all depend on the channel id.
 * CHANNEL_RECOMMEND, CHANNEL_SUB and every other id each get their own branch in initRvView,
 * addHeaderView, bindItemData and notifyArticleListTagStatus.
 */
public class SyxzHomeFragmentItem extends SyxzBaseLazyFragment {
    /**
     * Channel id compared with channel.getChannelId(). It selects the recommend header, counts
     * article clicks for statistics and routes tag-focus events to the HomeRecommendItem row.
     */
    public static final String CHANNEL_RECOMMEND = "0";
    /**
     * Channel id of the page that needs a login. It drops the list divider, inflates the dingyue
     * header and renders WeiNinTuiJianItem rows through TuiJianDingYueView instead of the rotating
     * block.
     */
    public static final String CHANNEL_SUB = "-1";
    /**
     * Set only in onCreate from the "channel" argument. Most methods here dereference it without a
     * null check, so the fragment is expected to be built through newInstance.
     */
    private ChannelItem channel;
    private SyxzHomeItemViewModel viewModel;
    private SyxzFragmentHomeItemBinding viewDataBinding;
    private SyxzMultiTypeBaseAdapter<MultiItemEntity> multiTypeBaseAdapter;
    /**
     * Last TuiJianDingYueView bound on the CHANNEL_SUB page, kept so notifyArticleListTagStatus
     * can refresh a single item in place. It stays null until such a row has been bound.
     */
    private TuiJianDingYueView dingYueView;
    /**
     * Start position, within the WeiNinTuiJianItem's tupu list, of the next three items for the
     * rotating block. getCurrentDatas writes it. Refresh and list-changing events reset it to 0.
     */
    private int index = 0;

    /**
     * addHeaderView inflates only one of these three bindings, according to the channel id, and
     * the others stay null. Observers test them for null to find out which header exists.
     */
    private SyxzLayoutHomeTuijianHeaderViewBinding tuijianHeaderViewBinding;
    private SyxzLayoutHomeDingyueHeaderBinding dingyueHeaderViewBinding;
    private SyxzLayoutChanyeqianyanRvHeaderBinding qianyanHeaderViewBinding;
    /**
     * The three tupu items shown in the rotating block. Caching them keeps a rebind during
     * scrolling from rotating the block. Setting it to null makes the next bind start again from
     * index.
     */
    List<TupuItem> currentDatas;

    /**
     * Holds the RxBus and permission subscriptions. clear() in onDestroyView disposes them but
     * leaves the container usable, so a re-created view can add new ones.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Raw map from a system download id (a Long from SystemDownloadUtil.download) to the ad id
     * being downloaded. An ad id present among the values means that ad's download is still
     * running. The entry is removed on the "downloadSuccess" bus event.
     */
    private Map downDataList;

    /**
     * Stores the channel under the "channel" key, the same key onCreate reads back.
     */
    public static SyxzHomeFragmentItem newInstance(ChannelItem channel) {
        SyxzHomeFragmentItem fragment = new SyxzHomeFragmentItem();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments channel stays null, and later calls such as onLazyLoad would
        // dereference it.
        if (getArguments() != null) {
            channel = getArguments().getParcelable("channel");
        }
    }

    /**
     * Runs when the fragment is first shown. On the CHANNEL_SUB page a logged-out user gets a
     * tappable login prompt instead of a data request.
     */
    @Override
    public void onLazyLoad() {
        // showLoadSuccess comes first so the loading state that initView set is dismissed and the
        // prompt inside the content is visible.
        if (!UserUtils.isLogin() && TextUtils.equals(CHANNEL_SUB, channel.getChannelId())) {
            showLoadSuccess();

            viewDataBinding.llGoLogin.setVisibility(View.VISIBLE);
            TextView tvMessage = viewDataBinding.llGoLogin.findViewById(R.id.tvMessage);
            tvMessage.setText("您还未登录,点击登录");
            viewDataBinding.llGoLogin.setOnClickListener(v -> {
                ActivityStartUtil.jump2Login(getActivity());
            });
        } else {
            // The result arrives through the pageStatus and initArticleDatas observers registered
            // in addObserve.
            viewModel.getDatas();
        }
    }

    /**
     * Order matters here. The status wrapper and loading state are set up before anything can
     * finish loading. Observers and bus subscriptions exist before any data request. The view
     * model's paging and channel fields are filled in last, and onLazyLoad and onLoadRetry both
     * call getDatas only after this method has run.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_home_item, container, false);
        // Wraps the binding root in the loading/failed status view. That is why the method returns
        // mHolder.getWrapper() instead of the binding root.
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());
        
        showLoading();
        
        // Scoped to this fragment, so the view model survives view re-creation. Registering it as
        // a lifecycle observer lets it receive the fragment's lifecycle callbacks.
        viewModel = ViewModelProviders.of(this).get(SyxzHomeItemViewModel.class);
        getLifecycle().addObserver(viewModel);
        viewDataBinding.setVm(viewModel);

        addObserve();
        addDispose();
        initRvView();

        // "0" for both minTime and topTime requests the first page. onRefresh, forceRefresh and
        // the login event use the same reset.
        viewModel.minTime.setValue("0");
        viewModel.topTime.setValue("0");
        viewModel.channelId.setValue(channel.getChannelId());
        viewModel.modelId.setValue(channel.getModuleDataId());
        viewModel.channelType.setValue(channel.getChannelType());

        return mHolder.getWrapper();
    }

    @Override
    public void onDestroyView() {
        // Clears the bus and permission subscriptions before the view goes away so their callbacks
        // stop touching the binding and adapter.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Called from the failed state. It shows loading again and repeats getDatas with whatever
     * minTime and topTime the view model currently holds.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        viewModel.getDatas();
    }

    private void initRvView() {
        // The CHANNEL_SUB page draws its rows without the shared divider. Every other channel gets
        // it.
        viewDataBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!isDingYuePage()) {
            viewDataBinding.rv.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider4_f5f5f6));
        }

        // One adapter serves all 18 row layouts. bindItemData picks its branch by the item's
        // runtime class, and the first matching instanceof wins. An item of any other class is
        // bound with nothing.
        multiTypeBaseAdapter = new SyxzMultiTypeBaseAdapter<MultiItemEntity>(R.layout.syxz_layout_home_item_rv_article_item,
                R.layout.syxz_layout_xinzhiku_shangye_zixun,
                R.layout.syxz_layout_xinzhisublib_item,
                R.layout.syxz_layout_daren_item_article,
                R.layout.syxz_layout_daren_item_text,
                R.layout.syxz_layout_daren_item_audio,
                R.layout.syxz_layout_daren_item_doc,
                R.layout.syxz_layout_daren_item_link,
                R.layout.syxz_layout_daren_item_pic,
                R.layout.syxz_layout_daren_item_video,
                R.layout.syxz_layout_home_item_rv_item0,
                R.layout.syxz_layout_home_item_rv_item1,
                R.layout.syxz_layout_home_item_rv_hunayihuan_item,
                R.layout.syxz_layout_ad_one_img_small_item,
                R.layout.syxz_layout_ad_one_img_big_item,
                R.layout.syxz_layout_ad_three_img_item,
                R.layout.syxz_layout_ad_keda_big_img,
                R.layout.syxz_layout_home_recommend_subcription
        ) {
            @Override
            public void bindItemData(BaseViewHolder holder, MultiItemEntity item) {
                if (item instanceof ArticleItem) {
                    // 文章
                    if (channel != null) {
                        // Article rows are bound only when channel is set, because the channel's
                        // module data id is passed along to ArticleUtils.
                        ArticleUtils.setArticleDatas(holder, (ArticleItem) item, channel.getModuleDataId());
                    }
                } else if (item instanceof ZhuanYeZhiShiKuItem) { // 专业知识库列表
                    setSublibDatas(holder, (ZhuanYeZhiShiKuItem) item);
                } else if (item instanceof DaRenListItem) { // 达人
                    DaRenListItem daRenItem = (DaRenListItem) item;
                    // The same 100 is passed to the view model's doValue and shareCount and to
                    // goDarenItemDetail from the comment button in clickItemChild.
                    DaRenItemUtils.setHeadData(holder, daRenItem, 100);
                    DaRenItemUtils.setContentData(holder, daRenItem);
                    DaRenItemUtils.setFootData(holder, daRenItem);
                } else if (item instanceof ShangYeZiXunItem) { // 商业资讯
                    handleShangYeZiXunDatas(holder, (ShangYeZiXunItem) item);
                } else if (item instanceof DingYueItem) {
                    DingYueItem superItem = (DingYueItem) item;
                    holder.setText(R.id.tvTitle, superItem.getName());
                    holder.addOnClickListener(R.id.rlTop);

                    // The nested list is set up only the first time this recycled row view is
                    // bound. Later binds just swap its data, so dividers and click listeners are
                    // not stacked on reused views.
                    RecyclerView rvInner = holder.getView(R.id.rvInner);
                    if (rvInner.getAdapter() == null) {
                        rvInner.addItemDecoration(new QifuDivider(holder.itemView.getContext(), R.drawable.syxz_drawable_divider_white15));
                        rvInner.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                        SyxzBaseAdapter<DingYueItem.Item> innerAdapter = new SyxzBaseAdapter<DingYueItem.Item>(R.layout.syxz_layout_home_rv_dingyue_inner_item) {
                            @Override
                            public void bindItemData(BaseViewHolder holder, DingYueItem.Item item) {
                                holder.setText(R.id.tvTitle, item.getTitle());
                                GlideUtil.loadImg(holder.getView(R.id.ivImg), item.getImg(), 1);
                            }
                        };
                        rvInner.setAdapter(innerAdapter);
                        innerAdapter.setItemClickListener(new SimpleItemClickListener() {
                            @Override
                            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                                super.clickItem(adapter, view, position);
                                DingYueItem.Item item = (DingYueItem.Item) adapter.getItem(position);
                                // An inner row click opens the article with that inner item's id.
                                PageJumpUtil.articleClick(getContext(), item.getId());
                            }
                        });

                        innerAdapter.setNewData(superItem.getItems());
                    } else if (rvInner.getAdapter() instanceof SyxzBaseAdapter) {
                        ((SyxzBaseAdapter) rvInner.getAdapter()).setNewData(superItem.getItems());
                    }
                } else if (item instanceof WeiNinTuiJianItem) {
                    WeiNinTuiJianItem subItem = (WeiNinTuiJianItem) item;
                    // On the CHANNEL_SUB page the whole tupu list goes to TuiJianDingYueView.
                    // Every other channel shows only three items at a time, which the tvHuanYiHuan
                    // button rotates.
                    if (isDingYuePage()) {
                        holder.setText(R.id.tvTitle, subItem.getName());
                        // The reference is kept so tag-focus events can update this view later
                        // without rebinding the row.
                        dingYueView = holder.getView(R.id.dyView);
                        dingYueView.setDatas(subItem.getItems(), new TuiJianDingYueView.IClickWeiNingTuiJianFocus() {
                            @Override
                            public void onClickFocus(View view, TupuItem tupuItem) {
                                viewModel.focus(view, tupuItem);
                            }

                            @Override
                            public void onClickItem(View view, TupuItem tupuItem) {
                                ArticleUtils.goTupuList(getContext(), "", tupuItem.getId(), "home");
                            }
                        });
                    } else {
                        // Computed only when null, so scrolling the row out and back in shows the
                        // same three items. The tvHuanYiHuan click and onRefresh are what change
                        // or clear it.
                        if (currentDatas == null) {
                            currentDatas = getCurrentDatas(index, subItem.getItems());
                        }
                        RecyclerView rvInner = holder.getView(R.id.rv);
                        setHuanYiHuanDatas(rvInner, currentDatas);

                        // Routes the tvHuanYiHuan tap to clickItemChild, which advances the
                        // rotation.
                        holder.addOnClickListener(R.id.tvHuanYiHuan);
                    }
                } else if (item instanceof SyxzFlowAd) {
                    // 原生广告
                    SyxzFlowAd ad = (SyxzFlowAd) item;
                    handleAd(holder, ad);
                } else if (item instanceof KedaAd) {
                    KedaAd kedaAd = (KedaAd) item;
                    handleKedaAd(holder, kedaAd);
                } else if (item instanceof HomeRecommendItem) {
                    HomeRecommendItem homeRecommendItem = (HomeRecommendItem) item;
                    holder.setText(R.id.tvTag, homeRecommendItem.getTagName());
                    // isSubed drives the button text, the selected state of the text and its
                    // container, and whether ivSub is shown.
                    if (homeRecommendItem.isSubed()) {
                        holder.setText(R.id.tvSub, R.string.syxz_xinzhiku_focused);
                    } else {
                        holder.setText(R.id.tvSub, R.string.syxz_xinzhiku_focus);
                    }
                    // BaseQuickAdapter's setGone(id, true) makes a view VISIBLE. The change icon
                    // and text therefore show only while the item is not flagged noData.
                    holder.setGone(R.id.ivChange, !homeRecommendItem.isNoData());
                    holder.setGone(R.id.tvChange, !homeRecommendItem.isNoData());
                    holder.getView(R.id.tvSub).setSelected(homeRecommendItem.isSubed());
                    holder.getView(R.id.llRecommendSub).setSelected(homeRecommendItem.isSubed());
                    holder.setGone(R.id.ivSub, !homeRecommendItem.isSubed());
                    holder.addOnClickListener(R.id.llRecommendSub);
                    holder.addOnClickListener(R.id.llChange);
                    // A fresh inner adapter is created on every bind and replaces the previous
                    // one, so its click listener always reads the current item's list.
                    initRecommendRv(holder, homeRecommendItem);
                }
            }
        };
        // Whole-row taps, dispatched on the item's class.
        multiTypeBaseAdapter.setItemClickListener(new SimpleItemClickListener(){
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                if (item instanceof ArticleItem) {
                    PageJumpUtil.articleClick(getActivity(), ((ArticleItem)item).getId());
                    String channelId = channel.getChannelId();
                    // Only article taps inside the CHANNEL_RECOMMEND channel are reported to
                    // UMSDKUtils. The article opens in every channel.
                    if (TextUtils.equals(CHANNEL_RECOMMEND, channelId)) {
                        // 点击推荐频道内的文章才统计
                        UMSDKUtils.addEventIndexArticle(getActivity(), ((ArticleItem) item).getId());
                    }
                } else if (item instanceof ZhuanYeZhiShiKuItem) { // 专业知识库列表
                    // 整项点击不处理
                } else if (item instanceof DaRenListItem) {
                    // 达人
                    DaRenListItem daRenItem = (DaRenListItem) item;
                    // Target "db_detail" opens the first attachment through bannerClick when one
                    // exists. Any other target opens the detail page with pageType 6.
                    if (TextUtils.equals("db_detail", daRenItem.getTarget())) {
                        List<DaRenListItem.DarenAttachment> attachments = daRenItem.getAttachments();
                        if (attachments != null && attachments.size() > 0) {
                            DaRenListItem.DarenAttachment attachment = attachments.get(0);
                            if (attachment != null) {
                                PageJumpUtil.bannerClick(getActivity(), attachment.getType(), attachment.getId(), attachment.getLm(), false, false);
                            }
                        }
                    } else {
                        goDarenItemDetail(view, daRenItem, position, 6);
                    }
                } else if (item instanceof ShangYeZiXunItem) {
                    // 商业资讯
                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_SHANGYEZHIXUN);
                    // Every ShangYeZiXunItem tap opens the same list page with fixed arguments,
                    // whatever row was touched.
                    PageJumpUtil.goYetaiListPage(view.getContext(), "", "0");
                } else if (item instanceof SyxzFlowAd) {
                    // 原生广告
                    SyxzFlowAd flowAd = (SyxzFlowAd) item;
                    if (flowAd != null) {
                        // IsSystem "1" marks an own ad, and only those with AdvType "2" open or
                        // download an app. Both own and SDK ads are then monitored, but only when
                        // the host is MainActivity.
                        if (TextUtils.equals("1", flowAd.getIsSystem())) {
                            // 自有广告
                            if (TextUtils.equals("2", flowAd.getAdvType())) {
                                // app
                                if (getContext() instanceof AppCompatActivity) {
                                    openOrDownload((AppCompatActivity) getContext(), flowAd);
                                }
                            }
                            // 同时监测
                            if (getContext() instanceof MainActivity) {
                                MainActivity activity = (MainActivity) getContext();
                                new FlowAdUtils().monitorFlowAdClick(activity, flowAd);
                            }
                        } else {
                            if (getContext() instanceof MainActivity) {
                                // 第三方广告sdk
                                MainActivity activity = (MainActivity) getContext();
                                new FlowAdUtils().monitorFlowAdClick(activity, flowAd);
                            }
                        }
                    }
                } else if (item instanceof KedaAd) {
                    // 科达广告
                    KedaAd kedaAd = (KedaAd) item;
                    // The click is reported to the ad's monitor before the ad is opened.
                    KedaAdUtils.click(kedaAd.getMonitor());
                    KedaAdUtils.open(getContext(), kedaAd);
                }
            }

            // Taps on child views that were registered with addOnClickListener. The code checks
            // DaRenListItem rows first, then HomeRecommendItem rows, and for every other item it
            // goes by view id alone.
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                int viewId = view.getId();
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                if (item instanceof DaRenListItem) {
                    DaRenListItem daRenItem = (DaRenListItem) item;
                    List<DaRenListItem.DarenAttachment> attachments = daRenItem.getAttachments();
                    // Every case acts on the item at the tapped position. The position is relative
                    // to the data list, not to the adapter with its headers.
                    switch (viewId) {
                        case R.id.llSub: // 关注公众号
                            viewModel.focusMp(view, daRenItem.getMpId());
                            break;
                        case R.id.rlMp:
                            PageJumpUtil.mpClick(getActivity(), daRenItem.getMpId());
                            break;
                        case R.id.llDianZan: // 点赞
                            viewModel.doValue(view, daRenItem, position, 100);
                            break;
                        case R.id.llChat: // 去评论
                            goDarenItemDetail(view, daRenItem, position, 100);
                            break;
                        case R.id.llShare: // 分享
                            DaRenListItem.DaRenShareData shareData = daRenItem.getShareData();
                            // The share count is sent to the view model only from the
                            // share-success callback, so cancelled shares are not counted.
                            ShareContentData shareContentData = new ShareContentData(shareData.getTitle(), shareData.getBrief(), shareData.getThumb(), shareData.getUrl());
                            ShareContentUtils.showOnlyFourTypeShareDialog(getActivity(), shareContentData, new ShareContentUtils.ShareSuccessCallBack(){
                                @Override
                                public void shareSuccess() {
                                    viewModel.shareCount(daRenItem, position, 100);
                                }
                            });
                            break;
                        case R.id.ivDarenDel:
                            // The popup ignores back presses and outside taps, so only the confirm
                            // or cancel button closes it.
                            new XPopup.Builder(getActivity())
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new CenterPopupView(getActivity()) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.commonlib_custom_confirm_pop;
                                        }

                                        @Override
                                        protected void onCreate() {
                                            super.onCreate();
                                            ((TextView)findViewById(R.id.tvTitle)).setText("确定删除吗？");
                                            findViewById(R.id.confirm).setOnClickListener(v -> {
                                                // The position captured at tap time is sent with the
                                                // id. The deleteDynamicResult observer later removes
                                                // the row at the index returned in the event.
                                                viewModel.deleteDynamic(position, daRenItem.getId());
                                                dismiss();
                                            });
                                            findViewById(R.id.cancle).setOnClickListener(v -> {
                                                dismiss();
                                            });
                                        }
                                    }).show();
                            break;
                        case R.id.tvDarenTheme:
                            Intent intent = new Intent(getActivity(), DaRenThemeActivity.class);
                            intent.putExtra("subject", daRenItem.getSubjectTitle());
                            intent.putExtra("subjectId", daRenItem.getSubjectId());
                            ActivityStartUtil.startAct(getActivity(), intent);
                            break;
                        case R.id.rlLink:
                            // An lm of "content" opens the first attachment like an article. Any
                            // other value goes to DaRenItemUtils.openDarenLink.
                            if (TextUtils.equals("content", daRenItem.getLm())) {
                                if (attachments != null && attachments.size() > 0) {
                                    DaRenListItem.DarenAttachment attachment = attachments.get(0);
                                    if (attachment != null) {
                                        // 跳到文章
                                        PageJumpUtil.bannerClick(getActivity(), attachment.getType(), attachment.getId(), attachment.getLm(), false, false);
                                    }
                                }
                            } else {
                                DaRenItemUtils.openDarenLink(getActivity(), daRenItem);
                            }
                            break;
                        case R.id.clPlayVideo:
                            // 播放视频
                        case R.id.rlPlayAudio:
                            // 播放音频
                            if (attachments != null && attachments.size() > 0) {
                                List<DaRenListItem.AttachInfo> attachInfos = attachments.get(0).getAttachInfos();
                                // Only the first AttachInfo of the first attachment is checked.
                                // With no play URL a toast is shown and the method returns before
                                // playback; the toast is picked by viewId because the video case
                                // falls through into this one.
                                boolean hasPlayUrl = attachInfos != null && attachInfos.size() > 0 && !TextUtils.isEmpty(attachInfos.get(0).getPlayUrl());
                                if (!hasPlayUrl) {
                                    if (R.id.clPlayVideo == viewId) {
                                        Toast.makeText(getActivity(), "视频解码中,请稍后", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), "音频解码中,请稍后", Toast.LENGTH_SHORT).show();
                                    }
                                    return;
                                }
                                DaRenItemUtils.playAudioOrVideo(getActivity(), attachments);
                            }
                            break;
                        // Hands the whole attachment list to DaRenItemUtils, which decides between
                        // download and open.
                        case R.id.rlDocDownload:
                            // 下载doc
                            DaRenItemUtils.downOrOpenDoc(getActivity(), attachments);
                            break;
                    }
                } else if (item instanceof HomeRecommendItem) {
                    if (viewId == R.id.llRecommendSub) {
                        // The row is looked up again from the list adapter, and the handler acts
                        // only if it is still a HomeRecommendItem.
                        MultiItemEntity itemInList = multiTypeBaseAdapter.getItem(position);
                        if (itemInList instanceof HomeRecommendItem) {
                            viewModel.focus(view, (HomeRecommendItem) itemInList);
                        }
                    } else if (viewId == R.id.llChange) {
                        MultiItemEntity itemInList = multiTypeBaseAdapter.getItem(position);
                        if (itemInList instanceof HomeRecommendItem) {
                            HomeRecommendItem recommendItem = (HomeRecommendItem) itemInList;
                            String tagId = recommendItem.getTagId();
                            // Adapter positions count the header views, so the header count is
                            // added to the data position to find the row's ivChange. The icon
                            // keeps spinning until the recommendSubcriptionChangeItem observer
                            // clears its animation.
                            ImageView ivChange = (ImageView) adapter.getViewByPosition(viewDataBinding.rv, position + adapter.getHeaderLayoutCount(), R.id.ivChange);
                            if (ivChange != null) {
                                ivChange.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.syxz_rotate_anim));
                            }
                            // The request uses the current tag id. The replacement row comes back
                            // through recommendSubcriptionChangeItem.
                            viewModel.changeRecommendItem(tagId);
                        }

                    }
                } else {
                    switch (viewId) {
                        case R.id.llSub: // 关注公众号
                            MultiItemEntity mpItem = (MultiItemEntity) adapter.getItem(position);
                            if (mpItem instanceof ArticleItem) {
                                ArticleItem.MpInfo mp = ((ArticleItem) mpItem).getMp();
                                viewModel.focusMp(view, mp.getMpId());
                            }
                            break;
                        case R.id.llPublisher:
                            MultiItemEntity mpItem2 = (MultiItemEntity) adapter.getItem(position);
                            if (mpItem2 instanceof ArticleItem) {
                                ArticleItem.MpInfo mp = ((ArticleItem) mpItem2).getMp();
                                PageJumpUtil.mpClick(getActivity(), mp.getMpId());
                            }
                            break;
                        case R.id.tvHuanYiHuan:
                            if (item instanceof WeiNinTuiJianItem) {
                                WeiNinTuiJianItem subItem = (WeiNinTuiJianItem) item;
                                // Takes the next three items starting at index, then rebinds the
                                // row at its adapter position, and because currentDatas is now set
                                // the bind shows them. With five items a–e, starting at 0 the
                                // block shows a, b, c and index becomes 3. The next tap shows d,
                                // e, a and index becomes 1.
                                currentDatas = getCurrentDatas(index, subItem.getItems());
                                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                            }
                            break;
                        case R.id.rlTop:
                            if (adapter.getItem(position) instanceof DingYueItem) {
                                DingYueItem dingYueItem = (DingYueItem) adapter.getItem(position);
                                // The header area of a DingYueItem row opens the tupu list for
                                // that item's tag id.
                                ArticleUtils.goTupuList(getContext(), "", dingYueItem.getTagId(), "home");
                            }
                            break;
                    }
                }
            }
        });

        // Binding comes after both listeners are set. Headers are added after binding, at the end
        // of this method.
        multiTypeBaseAdapter.bindToRecyclerView(viewDataBinding.rv);
        viewDataBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                viewModel.getMoreDatas();
            }

            // Pull-to-refresh starts over: the paging times go back to "0", the rotation restarts
            // at the first three items, and the load-more flags are cleared before the first page
            // is requested again.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The same first-page reset used in initView, before getDatas.
                viewModel.minTime.setValue("0");
                viewModel.topTime.setValue("0");
                index = 0;
                currentDatas = null;
                viewModel.isLoadmoreNoData.setValue(false);
                viewModel.isLoadmoreCompleted.setValue(false);
                viewModel.getDatas();
            }
        });

        // The view model receives the adapter itself as well as publishing LiveData.
        viewModel.setNewsAdapter(multiTypeBaseAdapter);
        addHeaderView();
    }

    /**
     * Binds the row's inner list of articles. Each thumbnail is loaded with a corner value of 4,
     * and tapping an article opens it by id.
     */
    private void initRecommendRv(BaseViewHolder holder, HomeRecommendItem item) {
        BaseQuickAdapter<ArticleItem, BaseViewHolder> adapter = new BaseQuickAdapter<ArticleItem, BaseViewHolder>(R.layout.syxz_layout_home_recommend_subscription_item) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleItem articleItem) {
                helper.setText(R.id.tvTitle, articleItem.getTitle());
                GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivThumb), articleItem.getThumb(), 4);
            }
        };

        RecyclerView rvRecommend = holder.getView(R.id.rv);
        rvRecommend.setAdapter(adapter);
        // The listener reads from the captured adapter, which is the one this bind just installed.
        adapter.setOnItemClickListener((_adapter, view1, position) -> PageJumpUtil.articleClick(getContext(), ((ArticleItem)adapter.getItem(position)).getId()));

        adapter.setNewData(item.getItems());
    }

    // 广告下载安装
    private void openOrDownload(FragmentActivity activity, SyxzFlowAd ad) {
        // If the app is already installed, it is opened through its startup page. Otherwise, when
        // a download link exists and no download for this ad is running, storage permission is
        // requested and a system download is queued. With an empty download link nothing happens.
        if (isInstallApp(ad)) {
            // 直接打开
            openApp(ad);
        } else {
            if (!TextUtils.isEmpty(ad.getAndroid_download_links())) {

                // A running download is recognised by the ad id already being a value in
                // downDataList, which stops the same app being queued twice.
                if (downDataList != null && downDataList.containsValue(ad.getId())) {
                    Toast.makeText(BaseApp.getInstance(), "正在下载请稍后", Toast.LENGTH_SHORT).show();
                } else {
                    LogUtil.d("添加关联下载任务");
                    // 下载 app
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    // The permission subscription goes into compositeDisposable so it is disposed
                    // with the view.
                    Disposable disposable = rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe(
                                    (Boolean aBoolean) -> {
                                        // A denied permission ends the flow silently, and nothing
                                        // is recorded in downDataList.
                                        if (!aBoolean) {
                                            return;
                                        }
                                        // The returned id is stored so the later "downloadSuccess"
                                        // event can release this ad.
                                        long downloadId = SystemDownloadUtil.download(BaseApp.getInstance(), ad.getAndroid_download_links(), Constant.SYXZ_DOWNLOAD_APP_PATH);
                                        bindDownloadIdAndItemPosition(downloadId, ad.getId());
                                    }
                            );
                    compositeDisposable.add(disposable);
                }
            }
        }
    }

    /**
     * Creates the map lazily. If a download id is already present, its first ad id is kept and the
     * new one is ignored.
     */
    private void bindDownloadIdAndItemPosition(long downloadId, String id) {
        if (downDataList == null) {
            downDataList = new HashMap();
        }

        // The long argument is autoboxed to Long, which matches the Long ids removed in the
        // "downloadSuccess" handler.
        if (!downDataList.containsKey(downloadId)) {
            downDataList.put(downloadId, id);
        }
    }

    /**
     * Does nothing when the ad has no startup page.
     */
    private void openApp(SyxzFlowAd ad) {
        if (!TextUtils.isEmpty(ad.getAndroid_startup_page())) {
            ApkUtils.openApp(BaseApp.getInstance(), Uri.parse(ad.getAndroid_startup_page()));
        }
    }

    /**
     * A null ad counts as not installed. Otherwise the cached installed flag is checked first, and
     * the package check through FlowAdUtils runs only when that flag is false.
     */
    private boolean isInstallApp(SyxzFlowAd ad) {
        return ad != null && (ad.isInstalled() || FlowAdUtils.checkIsInstallTheApp(BaseApp.getInstance(), ad));
    }

    /**
     * The row is made visible before FlowAdUtils fills it, so a recycled row starts out shown.
     */
    private void handleAd(BaseViewHolder holder, SyxzFlowAd ad) {
        holder.itemView.setVisibility(View.VISIBLE);
        FlowAdUtils.handleAdItemData(holder, ad);
    }

    /**
     * Binds the big-image ad row. The title and source mark are hidden when empty.
     */
    private void handleKedaAd(BaseViewHolder holder, KedaAd kedaAd) {
        // setGone(id, true) makes the layout and ad tag visible.
        holder.setGone(R.id.llBigAdLayout, true);
        holder.setGone(R.id.tvAdTag, true);
        holder.setText(R.id.tvAdTitle, kedaAd.getTitle());
        holder.setGone(R.id.tvAdTitle, !TextUtils.isEmpty(kedaAd.getTitle()));
        ImageView imageView = holder.getView(R.id.ivAd);
        // Impressions are reported to the monitor on every bind, so a row recycled back into view
        // reports again.
        GlideUtil.loadRoundImg(imageView, kedaAd.getImage().getUrl(), 4);
        holder.setText(R.id.tvCustomer, kedaAd.getAd_source_mark());
        holder.setGone(R.id.tvCustomer, !TextUtils.isEmpty(kedaAd.getAd_source_mark()));
        // 曝光上报
        KedaAdUtils.show(kedaAd.getMonitor());
    }

    /**
     * True only for the CHANNEL_SUB channel.
     */
    private boolean isDingYuePage() {
        return TextUtils.equals(CHANNEL_SUB, channel.getChannelId());
    }

    /**
     * Adds exactly one header, chosen by channel id. The last branch, used by every other channel,
     * also wires its "more" button to the tupu list filtered by this channel id.
     */
    private void addHeaderView() {
        if (TextUtils.equals(CHANNEL_RECOMMEND, channel.getChannelId())) {
            tuijianHeaderViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.syxz_layout_home_tuijian_header_view, viewDataBinding.rv, false);
            multiTypeBaseAdapter.addHeaderView(tuijianHeaderViewBinding.getRoot());
        } else if (TextUtils.equals(CHANNEL_SUB, channel.getChannelId())) {
            dingyueHeaderViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.syxz_layout_home_dingyue_header, viewDataBinding.rv, false);
            dingyueHeaderViewBinding.flGoTupu.setOnClickListener(v -> {
                ActivityStartUtil.startAct(getActivity(), SyxzTupuActivity.class);
            });
            multiTypeBaseAdapter.addHeaderView(dingyueHeaderViewBinding.getRoot());
        } else {
            // This header's banner and tupu section are filled later by the bannerItems and
            // tupuItems observers.
            qianyanHeaderViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.syxz_layout_chanyeqianyan_rv_header, viewDataBinding.rv, false);
            qianyanHeaderViewBinding.rlTupuMore.setOnClickListener(v -> {
                ArticleUtils.goTupuList(getActivity(), channel.getChannelId(), "", "home");
            });
            qianyanHeaderViewBinding.tvTupuTypeName.setText(R.string.syxz_home_qianyan_zhishidaohang);
            multiTypeBaseAdapter.addHeaderView(qianyanHeaderViewBinding.getRoot());
        }
    }

    /**
     * Registers every LiveData observer with this fragment as lifecycle owner, so callbacks arrive
     * only while it is active.
     */
    private void addObserve() {
        // 页面状态
        viewModel.pageStatus.observe(this, new Observer<State>() {
            @Override
            public void onChanged(State state) {
                // Only SUCCESS shows the content. Any other state, including null, shows the
                // failed view with its retry.
                if (State.SUCCESS.equals(state)) {
                    showLoadSuccess();
                } else {
                    showLoadFailed();
                }
            }
        });

        viewModel.isLoadmoreCompleted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCompleted) {
                // Only true finishes the load-more animation. False is ignored.
                if (isCompleted) {
                    viewDataBinding.smartLayout.finishLoadmore();
                }
            }
        });

        viewModel.isLoadmoreNoData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                if (isNoData) {
                    viewDataBinding.smartLayout.finishLoadmoreWithNoMoreData();
                }
            }
        });

        // Replaces the whole list with a new first page. An empty or null page also installs the
        // empty view.
        viewModel.initArticleDatas.observe(this, new Observer<List<MultiItemEntity>>(){
            @Override
            public void onChanged(List<MultiItemEntity> items) {
                multiTypeBaseAdapter.setNewData(items);
                if (items == null || items.size() == 0) {
                    multiTypeBaseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
                }
                // Clears an earlier "no more data" state so load-more works again after a refresh,
                // then ends the pull animation.
                viewDataBinding.smartLayout.resetNoMoreData();
                viewDataBinding.smartLayout.finishRefresh();
            }
        });

        viewModel.moreArticleDatas.observe(this, new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> moreArticleDatas) {
                // An empty or null follow-up page ends load-more for good, until the next
                // resetNoMoreData.
                if (moreArticleDatas == null || moreArticleDatas.size() == 0) {
                    viewDataBinding.smartLayout.finishLoadmoreWithNoMoreData();
                } else {
                    viewDataBinding.smartLayout.finishLoadmore();
                }
            }
        });

        // 关注图谱
        viewModel.tupuItems.observe(this, new Observer<List<TupuItem>>() {
            @Override
            public void onChanged(List<TupuItem> items) {
                // The recommend header shows every item. The other non-subscription channels show
                // at most five. Seven items become subList(0, 5) and three stay three, while an
                // empty or null list hides that section and its "more" button.
                if (tuijianHeaderViewBinding != null) {
                    ArticleUtils.handleTupu(tuijianHeaderViewBinding.rvTupu, items, true);
                }

                if (qianyanHeaderViewBinding != null) {
                    RecyclerView rv = qianyanHeaderViewBinding.rvTupu;
                    if (items != null && items.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        qianyanHeaderViewBinding.rlTupuMore.setVisibility(View.VISIBLE);
                        ArticleUtils.handleTupu(rv, items.size() >= 5 ? items.subList(0, 5) : items, false);
                    } else {
                        qianyanHeaderViewBinding.rlTupuMore.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.qianyanWeiNinTuiJianItem.observe(this, new Observer<WeiNinTuiJianItem>() {
            @Override
            public void onChanged(WeiNinTuiJianItem weiNinTuiJianItem) {
            }
        });

        // 功能入口
        viewModel.menuItems.observe(this, new Observer<List<JsonObject>>() {
            @Override
            public void onChanged(List<JsonObject> menuItems) {
                // The four menu slots exist only in the recommend header's binding, which
                // addHeaderView creates for CHANNEL_RECOMMEND.
                LinearLayout[] llMenus = new LinearLayout[]{tuijianHeaderViewBinding.llMenu1,
                        tuijianHeaderViewBinding.llMenu2, tuijianHeaderViewBinding.llMenu3, tuijianHeaderViewBinding.llMenu4};
                TextView[] tvs = new TextView[]{tuijianHeaderViewBinding.tvMenu1, tuijianHeaderViewBinding.tvMenu2, tuijianHeaderViewBinding.tvMenu3, tuijianHeaderViewBinding.tvMenu4};
                ImageView[] ivs = new ImageView[]{tuijianHeaderViewBinding.ivMenu1, tuijianHeaderViewBinding.ivMenu2,
                        tuijianHeaderViewBinding.ivMenu3, tuijianHeaderViewBinding.ivMenu4};

                // All slots are first made INVISIBLE, which keeps their space in the row, so a
                // shorter list leaves gaps instead of shifting. Two items show slots 1 and 2 and
                // leave 3 and 4 invisible.
                for (LinearLayout ll : llMenus) {
                    ll.setVisibility(View.INVISIBLE);
                }

                // Fills at most four slots, even if more menu items arrive.
                for (int i = 0; i < menuItems.size() && i < llMenus.length; i++) {
                    JsonObject menuItem = menuItems.get(i);
                    String title = JsonUtils.getStringByKey(menuItem, "title");
                    String thumb = JsonUtils.getStringByKey(menuItem, "thumb");
                    String target_type = JsonUtils.getStringByKey(menuItem, "target_type");

                    TextView tvMenu = tvs[i];
                    LinearLayout llMenu = llMenus[i];
                    tvMenu.setText(title);
                    llMenu.setVisibility(View.VISIBLE);
                    GlideUtil.loadImg(ivs[i], thumb, R.drawable.syxz_placehold_82_82_2x);
                    llMenu.setOnClickListener(v -> {
                        Context context = v.getContext();
                        int position = -1;

                        Intent intent = null;
                        // Maps target_type to an internal position. Note that "live" maps to 3 and
                        // "video" to 4. An unrecognised type keeps -1 and reaches the default
                        // case, which does nothing.
                        switch (target_type) {
                            case "course":
                                // 信知学院
                                position = 0;
                                break;
                            case "active":
                                // 活动
                                position = 1;
                                break;
                            case "product":
                                // 骑副商城
                                position = 2;
                                break;
                            case "video":
                                // 视频
                                position = 4;
                                break;
                            case "live":
                                // 直播
                                position = 3;
                                break;
                        }

                        // Each known position records statistics first and then navigates, either
                        // to a MainActivity tab, to LiveActActivity with a type extra, or through
                        // the parent fragment.
                        switch (position) {
                            case 0:
                                // 信知学院
                                UMSDKUtils.addEventIndexFun(context, IndexFunEnum.INDEX_FUN_COLLEDGE);
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_XINZHIXUEYUAN);

                                if (context instanceof MainActivity) {
                                    ((MainActivity) context).openXinzhiCollegeTab();
                                }
                                break;
                            case 1:
                                // 活动
                                UMSDKUtils.addEventIndexFun(context, IndexFunEnum.INDEX_FUN_ACT);
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_HUODONG);

                                intent = new Intent(context, LiveActActivity.class);
                                intent.putExtra("type", "act");
                                ActivityStartUtil.startAct(context, intent);
                                break;
                            case 2:
                                // 骑副商城
                                UMSDKUtils.addEventIndexFun(context, IndexFunEnum.INDEX_FUN_MALL);
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_QIFUSHANGCHENG);

                                if (context instanceof MainActivity) {
                                    ((MainActivity) context).openLectotypeTab();
                                }
                                break;
                            case 3:
                                // 直播
                                UMSDKUtils.addEventIndexFun(context, IndexFunEnum.INDEX_FUN_LIVE);
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_XINZHILIVE);

                                intent = new Intent(context, LiveActActivity.class);
                                intent.putExtra("type", "live");
                                ActivityStartUtil.startAct(context, intent);
                                break;
                            case 4:
                                // 视频
                                Fragment parentFragment = getParentFragment();
                                if (parentFragment instanceof SyxzHomeFragment) {
                                    ((SyxzHomeFragment) parentFragment).goVideoFragment();
                                }
                                break;
                            default:
                                break;
                        }
                    });
                }
            }
        });

        viewModel.bannerItems.observe(this, new Observer<List<BannerItem>>() {
            @Override
            public void onChanged(List<BannerItem> bannerItems) {
                // Only one header binding is non-null per channel, so at most one banner is found.
                // The CHANNEL_SUB header has none, and then nothing happens.
                BGABanner bannerGuideContent = null;
                if (tuijianHeaderViewBinding != null) {
                    bannerGuideContent = tuijianHeaderViewBinding.bannerGuideContent;
                }
                if (qianyanHeaderViewBinding != null) {
                    bannerGuideContent = qianyanHeaderViewBinding.bannerGuideContent;
                }
                if (bannerGuideContent != null) {
                    if (bannerItems != null && bannerItems.size() > 0) {
                        ArticleUtils.handleBanner(bannerGuideContent, new BGABanner.Delegate<View, BannerItem>() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, View itemView, BannerItem bannerItem, int position) {
                                // 统计
                                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_LUNBOBANNER);

                                // A banner whose extra is "needLogin" sends logged-out users to
                                // login instead of opening the target.
                                if (TextUtils.equals("needLogin", bannerItem.getExtra()) && !UserUtils.isLogin()) {
                                    ActivityStartUtil.jump2Login(getActivity());
                                } else {
                                    PageJumpUtil.bannerClick(getActivity(), bannerItem.getType(), bannerItem.getTarget(), "", true, false);
                                }
                            }
                        }, bannerItems);
                        bannerGuideContent.setVisibility(View.VISIBLE);
                    } else {
                        bannerGuideContent.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.deleteDynamicResult.observe(this, new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> result) {
                // Tag "1" marks a successful delete. getT carries the data index to remove,
                // unboxed to int so remove(int) removes by position rather than by value.
                if (TextUtils.equals("1", result.getTag())) {
                    if (multiTypeBaseAdapter != null) {
                        // After removal the rotation index is reset and the whole list is redrawn,
                        // since every later position has shifted.
                        multiTypeBaseAdapter.getData().remove((int) result.getT());
                        index = 0;
                        multiTypeBaseAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        /////////////////// 关注公众号入口////////////////////
        viewModel.recommendSubcriptionChangeItem.observe(this, new Observer<ResponseResult<HomeRecommendItem>>() {
            @Override
            public void onChanged(ResponseResult<HomeRecommendItem> result) {
                // Only the first HomeRecommendItem in the list is handled; the loop breaks after
                // it.
                List<MultiItemEntity> data = multiTypeBaseAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (!(data.get(i) instanceof HomeRecommendItem)) {
                        continue;
                    }

                    // The spin started in clickItemChild is stopped whether or not the request
                    // succeeded.
                    View ivChange = multiTypeBaseAdapter.getViewByPosition(i + multiTypeBaseAdapter.getHeaderLayoutCount(), R.id.ivChange);
                    if (ivChange != null) {
                        ivChange.clearAnimation();
                    }

                    // A returned item with a non-empty tag name replaces the row. An empty result
                    // keeps the old row but flags it noData, which hides its change controls on
                    // rebind. A failed request changes nothing.
                    if (result.isSuccess()) {
                        if (!TextUtils.isEmpty(result.getData().getTagName())) {
                            multiTypeBaseAdapter.setData(i, result.getData());
                        } else {
                            // The existing object is flagged and set back so the adapter rebinds
                            // that position.
                            HomeRecommendItem itemNoData = (HomeRecommendItem) data.get(i);
                            itemNoData.setNoData(true);
                            multiTypeBaseAdapter.setData(i, itemNoData);
                        }
                    }
                    break;
                }
            }
        });

        // A successful focus toggle replaces the first HomeRecommendItem with the returned item.
        viewModel.recommendSubcriptionResult.observe(this, new Observer<ResponseResult<HomeRecommendItem>>() {
            @Override
            public void onChanged(ResponseResult<HomeRecommendItem> result) {
                if (result.isSuccess()) {
                    HomeRecommendItem data = result.getData();
                    List<MultiItemEntity> items = multiTypeBaseAdapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof HomeRecommendItem) {
                            // When the returned item is not subscribed its noData flag is cleared,
                            // so the change controls show again.
                            if (!data.isSubed()) {
                                data.setNoData(false);
                            }
                            multiTypeBaseAdapter.setData(i, data);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Subscribes to the RxBus Event stream twice here and once more in
     * doSubscribleAppInstallEvent. Each subscription filters by tag and is added to
     * compositeDisposable.
     */
    private void addDispose() {
        Disposable subscribe = RxBus.getDefault().toObservable(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) {
                        if (TextUtils.equals("delDynamic", event.getTag())) {
                            // 删除动态
                            if (multiTypeBaseAdapter != null) {
                                // "delDynamic" carries a DaRenListItem id. Only the first matching
                                // row is removed.
                                Iterator<MultiItemEntity> it = multiTypeBaseAdapter.getData().iterator();
                                while (it.hasNext()) {
                                    MultiItemEntity item = it.next();
                                    if (item instanceof DaRenListItem) {
                                        DaRenListItem daRenListItem = (DaRenListItem) item;
                                        // The payload is cast to String, so this tag must carry
                                        // the id as a String.
                                        if (TextUtils.equals((String) event.getT(), daRenListItem.getId())) {
                                            it.remove();
                                            break;
                                        }
                                    }
                                }

                                // 刷新所有索引
                                index = 0;
                                multiTypeBaseAdapter.notifyDataSetChanged();
                            }
                        } else if (TextUtils.equals("delDynamicComment", event.getTag())) {
                            // 删除达人的评论
                            if (multiTypeBaseAdapter != null) {
                                Iterator<MultiItemEntity> it = multiTypeBaseAdapter.getData().iterator();
                                while (it.hasNext()) {
                                    MultiItemEntity item = it.next();
                                    if (item instanceof DaRenListItem) {
                                        DaRenListItem daRenListItem = (DaRenListItem) item;
                                        // "delDynamicComment" carries "id-count". A payload
                                        // without a "-" has fewer than two parts and is ignored.
                                        String ids = (String) event.getT();
                                        if (!TextUtils.isEmpty(ids)) {
                                            // With stored count "10" and payload "abc-3", row abc
                                            // ends with "7". With stored "2" and "abc-5" the
                                            // result is clamped to "0".
                                            String[] idsArr = ids.split("-");
                                            if (idsArr.length > 1) {
                                                String id =  idsArr[0];
                                                String commentCount =  idsArr[1];
                                                if (TextUtils.equals(id, daRenListItem.getId())) {
                                                    String storedCountStr = daRenListItem.getCommentCount();
                                                    // An empty stored count gives 0. If parsing throws,
                                                    // the value reached so far is written back: 0 when
                                                    // the stored count fails to parse, or the unchanged
                                                    // stored count when the payload count fails.
                                                    long storedCount = 0L;
                                                    try {
                                                        if (!TextUtils.isEmpty(storedCountStr)) {
                                                            storedCount = Long.parseLong(storedCountStr);
                                                            storedCount -= Long.parseLong(commentCount);
                                                            if (storedCount <= 0) {
                                                                storedCount = 0;
                                                            }
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // The count is written back on the matched row even
                                                    // after a parse failure, and the loop stops at that
                                                    // row.
                                                    daRenListItem.setCommentCount(String.valueOf(storedCount));
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // 刷新所有索引
                                index = 0;
                                multiTypeBaseAdapter.notifyDataSetChanged();
                            }
                        } else if (TextUtils.equals("event_focus_mp", event.getTag())) {
                            // Focus events carry MpFocusEvent or TagFocusEvent payloads. The
                            // helpers check the payload type themselves.
                            notifyArticleListMpStatus(event.getT());
                        } else if (TextUtils.equals("event_focus_tag", event.getTag())) {
                            notifyArticleListTagStatus(event.getT());
                        }
                    }
                });
        compositeDisposable.add(subscribe);

        Disposable subscribe1 = RxBus.getDefault().toObservable(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) {
                        // A login change on the CHANNEL_SUB page either shows the login prompt
                        // again or hides it and reloads the first page. Other channels ignore it.
                        if (TextUtils.equals("loginEvent", event.getTag())) {
                            if (TextUtils.equals(CHANNEL_SUB, channel.getChannelId())) {

                                if (!UserUtils.isLogin()) {
                                    viewDataBinding.llGoLogin.setVisibility(View.VISIBLE);
                                    TextView tvMessage = viewDataBinding.llGoLogin.findViewById(R.id.tvMessage);
                                    tvMessage.setText("您还未登录,点击登录");
                                    viewDataBinding.llGoLogin.setOnClickListener(v -> {
                                        ActivityStartUtil.jump2Login(getActivity());
                                    });
                                } else {
                                    // After login the prompt is hidden and paging restarts from
                                    // "0" under the loading view.
                                    viewDataBinding.llGoLogin.setVisibility(View.GONE);
                                    showLoading();
                                    viewModel.minTime.setValue("0");
                                    viewModel.topTime.setValue("0");
                                    viewModel.getDatas();
                                }
                            }
                        }
                    }
                });
        compositeDisposable.add(subscribe1);

        doSubscribleAppInstallEvent();
    }

    /**
     * Applies a successful tag-focus change to rows already in the list, in three different ways
     * depending on the channel. Failed events and other payload types are ignored.
     */
    private void notifyArticleListTagStatus(Object t) {
        if (t instanceof TagFocusEvent) {
            TagFocusEvent event = (TagFocusEvent) t;

            // 普通频道 刷新推荐标签
            if (event.isSuccess() && !TextUtils.equals(CHANNEL_RECOMMEND, channel.getChannelId()) && !TextUtils.equals(CHANNEL_SUB, channel.getChannelId())) {
                // Ordinary channels update the flag inside the first WeiNinTuiJianItem and rebind
                // that row, shifted by the header count.
                List<MultiItemEntity> data = multiTypeBaseAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof WeiNinTuiJianItem) {
                        WeiNinTuiJianItem weiNinTuiJianItem = (WeiNinTuiJianItem) data.get(i);
                        for (int j = 0; j < weiNinTuiJianItem.getItems().size(); j++){
                            if (TextUtils.equals(event.getTagId(), weiNinTuiJianItem.getItems().get(j).getId())) {
                                weiNinTuiJianItem.getItems().get(j).setIsSubed(event.getTagIsFocus());
                            }
                        }
                        multiTypeBaseAdapter.notifyItemChanged(i + multiTypeBaseAdapter.getHeaderLayoutCount());
                        break;
                    }
                }
            } else if (event.isSuccess() && TextUtils.equals(CHANNEL_SUB, channel.getChannelId())) {
                // The CHANNEL_SUB page updates the same data but refreshes only the changed item
                // inside TuiJianDingYueView instead of rebinding the row.
                List<MultiItemEntity> data = multiTypeBaseAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof WeiNinTuiJianItem) {
                        WeiNinTuiJianItem weiNinTuiJianItem = (WeiNinTuiJianItem) data.get(i);
                        for (int j = 0; j < weiNinTuiJianItem.getItems().size(); j++){
                            TupuItem item = weiNinTuiJianItem.getItems().get(j);
                            if (TextUtils.equals(event.getTagId(), item.getId())) {
                                item.setIsSubed(event.getTagIsFocus());
                                // dingYueView is null until such a row has been bound, and then
                                // only the data is updated.
                                if (dingYueView != null) {
                                    dingYueView.notifyItemStatus(item);
                                }
                            }
                        }
                        break;
                    }
                }
            } else if (event.isSuccess() && TextUtils.equals(CHANNEL_RECOMMEND, channel.getChannelId())) {
                // The recommend channel checks only the first HomeRecommendItem and rebinds it
                // when its tag id matches.
                List<MultiItemEntity> data = multiTypeBaseAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof HomeRecommendItem) {
                        HomeRecommendItem homeRecommendItem = (HomeRecommendItem) data.get(i);
                        if (TextUtils.equals(homeRecommendItem.getTagId(), event.getTagId())) {
                            // Focus status "1" means subscribed. Any other value clears it.
                            homeRecommendItem.setSubed(TextUtils.equals("1", event.getTagIsFocus()));
                            multiTypeBaseAdapter.notifyItemChanged(i + multiTypeBaseAdapter.getHeaderLayoutCount());
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets the new focus status on every ArticleItem publisher and every DaRenListItem with the
     * same mp id, then redraws the whole list once.
     */
    private void notifyArticleListMpStatus(Object t) {
        if (t instanceof MpFocusEvent) {
            MpFocusEvent event = (MpFocusEvent) t;
            // 刷新关注状态
            if (multiTypeBaseAdapter != null) {
                List<MultiItemEntity> datas = multiTypeBaseAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    MultiItemEntity multiItemEntity = datas.get(i);
                    if (multiItemEntity instanceof ArticleItem) {
                        ArticleItem articleItem = (ArticleItem) multiItemEntity;
                        if (articleItem != null && articleItem.getMp() != null) {
                            if (TextUtils.equals(event.getMpId(), articleItem.getMp().getMpId())) {
                                articleItem.getMp().setMpFocusStatus(event.getMpIsFocus());
                            }
                        }
                    } else if (multiItemEntity instanceof DaRenListItem) {
                        DaRenListItem daRenListItem = (DaRenListItem) multiItemEntity;
                        if (TextUtils.equals(event.getMpId(), daRenListItem.getMpId())) {
                            daRenListItem.setIsFocus(event.getMpIsFocus());
                        }
                    }
                }

                // A full redraw, because several rows may have changed.
                multiTypeBaseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Tracks app installs and downloads started from ad rows. "updateProgress" is received but
     * changes nothing.
     */
    private void doSubscribleAppInstallEvent() {
        Disposable subscribe = RxBus.getDefault().toObservable(Event.class).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) {
                String tag = event.getTag();
                // On an install event every ad row is checked again against the installed
                // packages.
                if (TextUtils.equals("updateInstallApp", tag)) {
                    // 安装成功
                    updateAdItemInstallResult();
                } else if (TextUtils.equals("updateProgress", tag)) {
                    // 更新进度
                } else if (TextUtils.equals("downloadSuccess", tag)) {
                    // 下载成功
                    if (event.getT() instanceof Long) {
                        // Only Long payloads are treated as download ids, matching the keys stored
                        // by bindDownloadIdAndItemPosition.
                        Long downloadId = (Long) event.getT();
                        // Removing the entry makes the ad downloadable again from openOrDownload.
                        if (downDataList != null && downDataList.containsKey(downloadId)) {
                            downDataList.remove(downloadId);
                            LogUtil.d("取消关联下载任务");
                        }
                    }
                }
            }
        });
        compositeDisposable.add(subscribe);
    }

    /**
     * Marks every flow ad whose app is now installed. Rows already marked are checked again too.
     */
    private void updateAdItemInstallResult() {
        if (multiTypeBaseAdapter != null) {
            List<MultiItemEntity> datas = multiTypeBaseAdapter.getData();
            if (datas != null && !datas.isEmpty()) {
                for (int i = 0; i < datas.size(); i++) {
                    MultiItemEntity entity = datas.get(i);
                    if (entity instanceof SyxzFlowAd) {
                        SyxzFlowAd flowAd = (SyxzFlowAd) entity;
                        if (FlowAdUtils.checkIsInstallTheApp(getActivity(), flowAd)) {
                            flowAd.setInstalled(true);
                            // Each match triggers its own full redraw and index reset.
                            notifyListAndResetIndex();
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws every row and restarts the rotating block from the first tupu item.
     */
    private void notifyListAndResetIndex() {
        index = 0;
        multiTypeBaseAdapter.notifyDataSetChanged();
    }

    /**
     * Shows up to three rows. Five items show three, and two items show rows 1 and 2 with row 3
     * gone. A null list leaves the row as it was last bound.
     */
    private void handleShangYeZiXunDatas(BaseViewHolder holder, ShangYeZiXunItem item) {
        List<ShangYeZiXunItem.ZiXunItem> items = item.getItems();
        if (items != null) {
            // All three rows are hidden first, so a recycled view does not keep rows from an
            // earlier item.
            LinearLayout[] lls = new LinearLayout[]{holder.getView(R.id.llZiXun1), holder.getView(R.id.llZiXun2), holder.getView(R.id.llZiXun3)};
            for (LinearLayout ll : lls) {
                ll.setVisibility(View.GONE);
            }
            TextView[] tvs = new TextView[]{holder.getView(R.id.tvTitle1), holder.getView(R.id.tvTitle2), holder.getView(R.id.tvTitle3)};
            // Caps the loop at the three available views.
            int size = items.size() < 3 ? items.size() : 3;

            for (int i = 0; i < size; i++) {
                ShangYeZiXunItem.ZiXunItem ziXunItem = items.get(i);
                tvs[i].setText(ziXunItem.getTitle());
                lls[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds a horizontal list of cards. As with the other nested lists, it is set up once per
     * recycled row view and later binds only replace its data.
     */
    private void setSublibDatas(BaseViewHolder holder, ZhuanYeZhiShiKuItem item) {
        RecyclerView rvSublib = holder.getView(R.id.rvItem);
        SyxzBaseAdapter<ZhuanYeZhiShiKuItem.ZhuanYeItem> adapter;
        // The layout manager, divider and click listener are attached only the first time, so they
        // are not duplicated on reuse.
        if (rvSublib.getAdapter() == null) {
            rvSublib.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvSublib.addItemDecoration(new QifuDivider(holder.itemView.getContext(), R.drawable.syxz_drawable_white_line12));
            adapter = new SyxzBaseAdapter<ZhuanYeZhiShiKuItem.ZhuanYeItem>(R.layout.syxz_layout_xinzhisublib_rv_item){
                @Override
                public void bindItemData(BaseViewHolder holder, ZhuanYeZhiShiKuItem.ZhuanYeItem item) {
                    // Card sizes follow the screen width. On a 1080 px screen the card is 702 px
                    // wide and 772 px tall (1.1 × width), and the head is 126 px tall (0.18 ×
                    // width).
                    int screenWidth = ConvertUtil.getScreenWidth();
                    MaterialCardView cardSubLib = holder.getView(R.id.cardSubLib);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) cardSubLib.getLayoutParams();
                    lp.width = (int) (screenWidth * 0.65);
                    lp.height = (int) (lp.width * 1.1f);
                    cardSubLib.setLayoutParams(lp);

                    LinearLayout llSubHeadContent = holder.getView(R.id.cardHead);
                    LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) llSubHeadContent.getLayoutParams();
                    lp2.width = lp.width;
                    lp2.height = (int) (lp.width * 0.18f);
                    llSubHeadContent.setLayoutParams(lp2);

                    // Cards alternate by adapter position: even positions are orange, odd
                    // positions are blue.
                    if (holder.getAdapterPosition() % 2 == 0) {
                        holder.setBackgroundRes(R.id.cardHead, R.drawable.syxz_bg_xinzhi_sublib_orange);
                        holder.setImageResource(R.id.ivHead, R.drawable.syxz_icon_xinzhi_sublib_entry_orange);
                        holder.setTextColor(R.id.tvHeadName, ContextCompat.getColor(mContext, R.color.syxz_color_orange_fb6841));
                    } else {
                        holder.setBackgroundRes(R.id.cardHead, R.drawable.syxz_bg_xinzhi_sublib_blue);
                        holder.setImageResource(R.id.ivHead, R.drawable.syxz_icon_xinzhi_sublib_entry_blue);
                        holder.setTextColor(R.id.tvHeadName, ContextCompat.getColor(mContext, R.color.syxz_color_blue_5378e8));
                    }

                    holder.setText(R.id.tvHeadName, item.getCdg_name());
                    List<ZhuanYeZhiShiKuItem.ZhuanYeItem.SubBean> subLibDatas = item.getSub();

                    // setVisible(false) makes a row INVISIBLE, so the card keeps its height when
                    // it has fewer than three sub entries.
                    holder.setVisible(R.id.llCardItem1, false);
                    holder.setVisible(R.id.llCardItem2, false);
                    holder.setVisible(R.id.llCardItem3, false);

                    holder.addOnClickListener(R.id.cardHead);
                    holder.addOnClickListener(R.id.llCardItem1);
                    holder.addOnClickListener(R.id.llCardItem2);
                    holder.addOnClickListener(R.id.llCardItem3);
                    if (subLibDatas != null && subLibDatas.size() > 0) {
                        holder.setText(R.id.tvCardTitle1, subLibDatas.get(0).getCd_name());
                        holder.setText(R.id.tvCardBrief1, subLibDatas.get(0).getSlogan());
                        holder.setVisible(R.id.llCardItem1, true);
                    }

                    if (subLibDatas != null && subLibDatas.size() > 1) {
                        holder.setText(R.id.tvCardTitle2, subLibDatas.get(1).getCd_name());
                        holder.setText(R.id.tvCardBrief2, subLibDatas.get(1).getSlogan());
                        holder.setVisible(R.id.llCardItem2, true);
                    }

                    if (subLibDatas != null && subLibDatas.size() > 2) {
                        holder.setText(R.id.tvCardTitle3, subLibDatas.get(2).getCd_name());
                        holder.setText(R.id.tvCardBrief3, subLibDatas.get(2).getSlogan());
                        holder.setVisible(R.id.llCardItem3, true);
                    }
                }
            };
            // The head opens the first-level list for the card's group. Each of the three rows
            // opens the second level for the matching sub entry, and only when that entry exists.
            adapter.setItemClickListener(new SimpleItemClickListener(){
                @Override
                public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItemChild(adapter, view, position);
                    ZhuanYeZhiShiKuItem.ZhuanYeItem zhuanYeItem = (ZhuanYeZhiShiKuItem.ZhuanYeItem) adapter.getItem(position);
                    List<ZhuanYeZhiShiKuItem.ZhuanYeItem.SubBean> subLibDatas = zhuanYeItem.getSub();
                    switch (view.getId()) {
                        case R.id.cardHead:
                            // 专业知识库
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);

                            // The tap is recorded for statistics before every navigation in this
                            // switch.
                            PageJumpUtil.goSublibLevel1(getActivity(), zhuanYeItem.getCdg_name(), zhuanYeItem.getCdg_id());
                            break;
                        case R.id.llCardItem1:
                            // 专业知识库
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);

                            // The same index guard as in binding, so a tap on an invisible row
                            // with no data does nothing beyond the statistics event.
                            if (subLibDatas != null && subLibDatas.size() > 0) {
                                ZhuanYeZhiShiKuItem.ZhuanYeItem.SubBean cardItem1 = subLibDatas.get(0);
                                PageJumpUtil.goSublibLevel2(getActivity(), cardItem1.getCd_name(), zhuanYeItem.getCdg_id(), cardItem1.getCd_id());
                            }
                            break;
                        case R.id.llCardItem2:
                            // 专业知识库
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);
                            if (subLibDatas != null && subLibDatas.size() > 1) {
                                ZhuanYeZhiShiKuItem.ZhuanYeItem.SubBean cardItem2 = subLibDatas.get(1);
                                PageJumpUtil.goSublibLevel2(getActivity(), cardItem2.getCd_name(), zhuanYeItem.getCdg_id(), cardItem2.getCd_id());
                            }
                            break;
                        case R.id.llCardItem3:
                            // 专业知识库
                            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_ZHUANYEZHISHIKU);
                            if (subLibDatas != null && subLibDatas.size() > 2) {
                                ZhuanYeZhiShiKuItem.ZhuanYeItem.SubBean cardItem3 = subLibDatas.get(2);
                                PageJumpUtil.goSublibLevel2(getActivity(), cardItem3.getCd_name(), zhuanYeItem.getCdg_id(), cardItem3.getCd_id());
                            }
                            break;
                    }
                }


            });
            rvSublib.setAdapter(adapter);
        } else {
            // The adapter from an earlier bind of this recycled view is reused.
            adapter = (SyxzBaseAdapter) rvSublib.getAdapter();
        }
        // The data is replaced on every bind, whether the adapter was just created or reused.
        adapter.setNewData(item.getItems());
    }

    /**
     * Reloads the first page on demand under the loading view. index and currentDatas are left as
     * they are.
     */
    public void forceRefresh() {
        // mHolder is null until the view has been created, and then the call does nothing.
        if (mHolder != null) {
            showLoading();
            viewModel.minTime.setValue("0");
            viewModel.topTime.setValue("0");
            viewModel.getDatas();
        }
    }

    /**
     * Logged-out users go to login instead. A null view in that case means nothing happens at all.
     */
    private void goDarenItemDetail(View view, DaRenListItem item,
                                   int pos, int pageType) {
        // 未登录时先跳转登录
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        // The detail page receives the item's type, the item itself, its list position and
        // pageType. showKeyboard is always true, whichever caller opens the page.
        Intent intent = new Intent(getActivity(), DaRenItemDetailActivity.class);
        intent.putExtra("type", item.getItemType());
        intent.putExtra("item", item);
        intent.putExtra("pos", pos);
        intent.putExtra("pageType", pageType );
        // 是否直接弹出评论框
        intent.putExtra("showKeyboard", true);

        ActivityStartUtil.startAct(getActivity(), intent);
    }

    /**
     * Binds the rotating block's inner list. It is set up once per recycled row view and
     * afterwards only its data is swapped.
     */
    private void setHuanYiHuanDatas(RecyclerView rv, List<TupuItem> items) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // The layout manager, divider and both listeners are attached only when the list has no
        // adapter yet.
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            rv.addItemDecoration(new QifuDivider(rv.getContext(), R.drawable.syxz_drawable_divider_white20));
            SyxzBaseAdapter<TupuItem> innerAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_home_rv_tuijian_inner_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, TupuItem tupuItem) {
                    holder.setText(R.id.tvSubName, tupuItem.getName());
                    holder.setText(R.id.tvSubNum, rv.getContext().getString(R.string.syxz_num_person_sub, tupuItem.getNum()));
                    // An isSubed value of "1" counts as subscribed and drives the icon, label and
                    // selected states together.
                    holder.setGone(R.id.ivSub, !TextUtils.equals("1", tupuItem.getIsSubed()));
                    holder.setText(R.id.tvSub, TextUtils.equals("1", tupuItem.getIsSubed()) ? "已订阅" : "订阅");
                    holder.getView(R.id.tvSub).setSelected(TextUtils.equals("1", tupuItem.getIsSubed()));
                    holder.getView(R.id.llSub).setSelected(TextUtils.equals("1", tupuItem.getIsSubed()));
                    holder.addOnClickListener(R.id.llSub);
                }
            };
            // A row tap opens the tupu list for that item. A tap on llSub sends a focus request to
            // the view model.
            innerAdapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    TupuItem tupu = (TupuItem) adapter.getItem(position);
                    ArticleUtils.goTupuList(getContext(), "", tupu.getId(), "home");
                }

                @Override
                public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItemChild(adapter, view, position);
                    // 关注图谱
                    viewModel.focus(view, (TupuItem) adapter.getItem(position));
                }
            });
            rv.setAdapter(innerAdapter);
            innerAdapter.setNewData(items);
        } else if (adapter instanceof SyxzBaseAdapter) {
            ((SyxzBaseAdapter<TupuItem>) adapter).setNewData(items);
        }
    }

    // 从 startIndex 起循环取 3 个，并记录下一次的起始位置
    private List<TupuItem> getCurrentDatas(int startIndex, List<TupuItem> tupuItemList) {
        // Always returns exactly three items from a non-empty list, wrapping to 0 past the end,
        // and stores the next start position in index. With items a, b and start 0 it returns a,
        // b, a and index becomes 1. A single item is returned three times. A null or empty list
        // gives an empty result and leaves index unchanged.
        List<TupuItem> list = new ArrayList<>();
        if (tupuItemList != null && tupuItemList.size() > 0) {
            // The start is checked on every pass. Only values below -1 throw, and the wrap check
            // below resets any start at or past the size to 0.
            do {
                if (startIndex < -1) {
                    throw new IllegalArgumentException("index 必须大于等于0");
                }
                if (startIndex >= tupuItemList.size()) {
                    startIndex = 0;
                }
                list.add(tupuItemList.get(startIndex));
                startIndex++;
            } while (list.size() != 3);
            // The position after the last item taken becomes the start for the next tvHuanYiHuan
            // tap.
            this.index = startIndex;
        }

        return list;
    }

}
