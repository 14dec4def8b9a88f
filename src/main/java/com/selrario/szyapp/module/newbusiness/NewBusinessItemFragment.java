/*
 * Shows one channel of a news feed as a pull-to-refresh list of articles and daren posts. A
 * per-fragment NewBusinessItemViewModel holds the paging state (page, mintime, toptime, selected
 * sub-channel) and publishes results through LiveData. initView wires the list, the header and the
 * observers; the lazy-load hook then calls autoRefresh, whose onRefresh callback resets paging and
 * asks the view model to refresh, and the observers either replace or extend the adapter data. The
 * header depends on the channel: a sub-channel strip for ordinary channels, a banner-and-menu
 * header for "追新", and a strip of followed accounts for "关注", while RxBus events from other
 * screens patch list items in place.
 */
package com.selrario.szyapp.module.newbusiness;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedLoginClickAspect;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.databinding.SyxzFragmentNewbusinessItemBinding;
import com.selrario.szyapp.databinding.SyxzLayoutNewbusinessFocusHeaderBinding;
import com.selrario.szyapp.databinding.SyxzLayoutNewbusinessNewHeaderBinding;
import com.selrario.szyapp.module.daren.DaRenItemUtils;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenEvent;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import com.selrario.szyapp.module.home.xinzhiku.DingYueItem;
import com.selrario.szyapp.module.home.xinzhiku.ShangYeZiXunItem;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.home.xinzhiku.WeiNinTuiJianItem;
import com.selrario.szyapp.module.live.LiveActActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.um.IndexFunEnum;
import com.selrario.szyapp.util.um.UMSDKUtils;
import com.selrario.szyapp.widget.LineDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class NewBusinessItemFragment extends SyxzBaseLazyFragment implements OnRefreshLoadmoreListener {

    /**
     * Compared with channelItem's id to decide which analytics event an article click records: the
     * index-article event for this id, the channel-article event for any other.
     */
    private static final String CHANNEL_RECOMMEND = "-1";
    private NewBusinessChannelItem channelItem;
    private SyxzFragmentNewbusinessItemBinding viewDataBinding;
    private NewBusinessItemViewModel viewModel;
    private NewBusinessItemAdapter multiTypeBaseAdapter;
    /**
     * The three TupuItem entries currently shown for a WeiNinTuiJianItem row; the tvHuanYiHuan
     * child click replaces them with the next window from getCurrentDatas.
     */
    List<TupuItem> currentDatas;
    private SyxzBaseAdapter subChannelAdapter;
    private SyxzBaseAdapter darenFocusAdapter;

    /**
     * Start position of the next getCurrentDatas window; set back to 0 by notifyListAndResetIndex
     * whenever list items are removed or changed.
     */
    private int index = 0;

    /**
     * Stores the channel in the arguments under "channelItem" so that onCreate reads it back,
     * including when the system recreates the fragment from its saved arguments.
     */
    public static Fragment newInstance(NewBusinessChannelItem item) {
        NewBusinessItemFragment fragment = new NewBusinessItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("channelItem", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance: channelItem is read without null
        // checks by isFocusPage, addHeaderView, onRefresh and the click handlers.
        Bundle arguments = getArguments();
        if (arguments != null) {
            channelItem = arguments.getParcelable("channelItem");
        }
    }

    @Override
    public void onLazyLoad() {
        // autoRefresh triggers onRefresh, so the first page is requested only when the base class
        // decides the tab is ready to load.
        viewDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_newbusiness_item, container, false);
        // Scoped to this fragment, so each channel tab keeps its own paging state and LiveData.
        viewModel = ViewModelProviders.of(this).get(NewBusinessItemViewModel.class);
        // Set before any observer is registered, so the view model knows the channel even before
        // the first refresh.
        viewModel.channelItem.setValue(channelItem);
        // The loading overlay stays until pageStatus reports a result through observerData.
        initLoadingStatusViewIfNeed(viewDataBinding.getRoot());
        showLoading();
        // Order matters: addHeaderView and observerData both use multiTypeBaseAdapter, which
        // initRv creates.
        initRv();
        addHeaderView();
        observerData();
        addDispose();
        // Returns the holder's wrapper rather than the binding root, so the loading and failure
        // views set up above surround the list.
        return mHolder.getWrapper();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        // mintime "0" means the failed request was a first-page load, because onRefresh and the
        // sub-channel click reset it to "0"; that case restarts from page 1, while any other value
        // means a load-more failed and only that is retried.
        if (TextUtils.equals("0", viewModel.mintime.getValue())) {
            viewModel.page.setValue(new AtomicInteger(1));
            viewModel.refreshData();
        } else {
            viewModel.loadmoreData();
        }
    }

    private void observerData() {
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);
        // Any state other than SUCCESS, including null, shows the failure view.
        viewModel.pageStatus.observe(this, state -> {
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else {
                showLoadFailed();
            }
        });

        // The followed-accounts and "追新" headers are rebuilt each time their LiveData emits.
        viewModel.darenList.observe(this, this::initFoucsHeader);
        viewModel.newModuleDatas.observe(this, this::initNewHeader);

        viewModel.initArticleDatas.observe(this, articleItems -> {
            // On the "关注" channel a logged-out user gets no header, so any earlier header is
            // removed before the new data is shown.
            if (isFocusPage() && !UserUtils.isLogin()) {
                multiTypeBaseAdapter.removeAllHeaderView();
            }
            // setNewData replaces the whole list; scrolling to 0 keeps a refreshed list from
            // opening at the old scroll offset.
            multiTypeBaseAdapter.setNewData(articleItems);
            viewDataBinding.rv.scrollToPosition(0);
            // The empty view is set only for an empty first page; setHeaderAndEmpty(true) in
            // initRv lets it appear together with the headers.
            if (articleItems.size() == 0) {
                multiTypeBaseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
            }

            viewDataBinding.refreshLayout.finishRefresh();
        });
        // An empty load-more page ends paging with the no-more-data footer; any other page is
        // appended and the footer is released for the next load.
        viewModel.moreArticleDatas.observe(this, dataEntities -> {
            if (dataEntities.size() == 0) {
                viewDataBinding.refreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                multiTypeBaseAdapter.addData(dataEntities);
                viewDataBinding.refreshLayout.finishLoadmore();
            }
        });

        // Tag "1" marks a successful delete, and getT holds the data index passed to deleteDynamic
        // from the delete popup, so the item is removed by that index.
        viewModel.deleteDynamicResult.observe(this, result -> {
            if(TextUtils.equals("1",result.getTag()) && multiTypeBaseAdapter!=null){
                int pos = (Integer) result.getT();
                multiTypeBaseAdapter.getData().remove(pos);
                notifyListAndResetIndex();
            }
        });
    }

    /**
     * Matches the channel by its display name, not by id.
     */
    private boolean isFocusPage() {
        return TextUtils.equals("关注", channelItem.getName());
    }

    private void initRv() {
        // The fragment is both the refresh and the load-more listener, so onRefresh and onLoadmore
        // below receive both gestures.
        viewDataBinding.refreshLayout.setOnRefreshLoadmoreListener(this);
        viewDataBinding.rv.addItemDecoration(new QifuDivider(getActivity(), R.drawable.syxz_drawable_divider4_f5f5f6));
        multiTypeBaseAdapter = new NewBusinessItemAdapter();
        // Whole-row clicks are dispatched by entity type; other types do nothing.
        multiTypeBaseAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int i) {
                super.clickItem(adapter, view, i);
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(i);
                if (item instanceof ArticleItem) {
                    PageJumpUtil.articleClick(getActivity(), ((ArticleItem) item).getId());
                    if(TextUtils.equals(CHANNEL_RECOMMEND,channelItem.getId())) {
                        UMSDKUtils.addEventIndexArticle(getActivity(), ((ArticleItem) item).getId());
                    } else {
                        UMSDKUtils.addEventChannelArticle(getActivity(), ((ArticleItem) item).getId());
                    }
                } else if (item instanceof DaRenListItem) {
                    DaRenListItem daRenListItem = (DaRenListItem) item;
                    // Posts with target "db_detail" open the first attachment's target through
                    // bannerClick instead of the detail page; a null or empty attachment list
                    // makes the click do nothing.
                    if (TextUtils.equals("db_detail", daRenListItem.getTarget())) {
                        List<DaRenListItem.DarenAttachment> datas = daRenListItem.getAttachments();
                        if (datas != null && datas.size() > 0) {
                            DaRenListItem.DarenAttachment attachment = datas.get(0);
                            if (attachment != null) {
                                PageJumpUtil.bannerClick(getActivity(), attachment.getType(), attachment.getId(), attachment.getLm(), false, false);
                            }
                        }
                    } else {
                        // Whole-row clicks pass pageType 6, while the comment button passes 1, so
                        // the detail page can tell how it was opened.
                        goDarenItemDetail(view, daRenListItem, i, 6);
                    }
                } else if (item instanceof ShangYeZiXunItem) {
                    AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_SHANGYEZHIXUN);
                    //商业资讯
                    PageJumpUtil.goYetaiListPage(view.getContext(), "","0");
                }
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                // Child clicks are dispatched by view id: DaRenListItem rows handle their own ids,
                // and every other type goes through the second switch with its own type checks.
                int id = view.getId();
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                if (item instanceof DaRenListItem) {
                    DaRenListItem daRenListItem = (DaRenListItem) item;
                    List<DaRenListItem.DarenAttachment> attachments = daRenListItem.getAttachments();

                    switch (id) {
                        case R.id.ivDarenDel:
                            // The popup ignores back presses and outside touches, so only confirm
                            // or cancel close it; confirm sends the position and post id to
                            // deleteDynamic, and the removal happens later in the
                            // deleteDynamicResult observer.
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
                                            TextView tvTitle = findViewById(R.id.tvTitle);
                                            tvTitle.setText("确定删除吗？");
                                            findViewById(R.id.confirm).setOnClickListener(v -> {
                                                viewModel.deleteDynamic(position,daRenListItem.getId());
                                                dismiss();
                                            });
                                            findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
                                        }
                                    }).show();
                            break;
                        case R.id.tvDarenTheme:
                            Intent intent = new Intent(getActivity(), DaRenThemeActivity.class);
                            intent.putExtra("subject", daRenListItem.getSubjectTitle());
                            intent.putExtra("subjectId", daRenListItem.getSubjectId());
                            ActivityStartUtil.startAct(getActivity(), intent);

                            break;
                        case R.id.llSub:
                            // isFocus "1" means the account is already followed, so the same
                            // button toggles between unfollow and follow.
                            if (TextUtils.equals("1", daRenListItem.getIsFocus())) {
                                viewModel.cancelFocusMp(view, daRenListItem.getMpId());
                            } else {
                                viewModel.focusMp(view, daRenListItem.getMpId());
                            }

                            break;
                        case R.id.llChat:
                        // Both ids share this case: the like button posts doValue with flag 1, and
                        // the comment button opens the detail page with pageType 1 through the
                        // login check.
                        case R.id.llDianZan:
                            if (id == R.id.llDianZan) {
                                viewModel.doValue(view, daRenListItem, position, 1);
                            } else {
                                goDarenItemDetail(view, daRenListItem, position, 1);
                            }
                            break;

                        case R.id.rlMp:
                            PageJumpUtil.mpClick(getActivity(), daRenListItem.getMpId());
                            break;

                        case R.id.rlLink:
                            // lm "content" opens the first attachment's target like a banner; any
                            // other value is handled by openDarenLink.
                            if (TextUtils.equals("content", daRenListItem.getLm())) {
                                if (attachments != null && attachments.size() > 0) {
                                    DaRenListItem.DarenAttachment attachment = attachments.get(0);
                                    if (attachment != null) {
                                        PageJumpUtil.bannerClick(getActivity(), attachment.getType(), attachment.getId(), attachment.getLm(), false, false);
                                    }
                                }
                            } else {
                                DaRenItemUtils.openDarenLink(getActivity(), daRenListItem);
                            }
                            break;

                        case R.id.llShare:
                            DaRenListItem.DaRenShareData shareData = daRenListItem.getShareData();
                            ShareContentData shareContentData = new ShareContentData(
                                    shareData.getTitle(),
                                    shareData.getBrief(),
                                    shareData.getThumb(),
                                    shareData.getUrl());
                            // shareCount is called with 100 only after the dialog reports a
                            // successful share, never when the dialog is just closed.
                            ShareContentUtils.showOnlyFourTypeShareDialog(getActivity(), shareContentData, new ShareContentUtils.ShareSuccessCallBack() {
                                @Override
                                public void shareSuccess() {
                                    viewModel.shareCount(daRenListItem, position, 100);
                                }
                            });

                            break;
                        case R.id.rlDocDownload:
                            DaRenItemUtils.downOrOpenDoc(getActivity(), attachments);
                            break;
                        case R.id.rlPlayAudio:
                        case R.id.clPlayVideo:
                            // Playback starts only when the first attachment has at least one
                            // AttachInfo whose first play URL is non-empty; otherwise a toast,
                            // chosen by which view was tapped, says the media is still being
                            // decoded, and an empty attachment list does nothing.
                            if (attachments != null && attachments.size() > 0) {
                                List<DaRenListItem.AttachInfo> attachInfos = attachments.get(0).getAttachInfos();
                                boolean urlOK = attachInfos != null && attachInfos.size() > 0;
                                if (urlOK) {
                                    if (TextUtils.isEmpty(attachInfos.get(0).getPlayUrl())) {
                                        urlOK = false;
                                    }
                                }
                                if (urlOK) {
                                    DaRenItemUtils.playAudioOrVideo(getActivity(), attachments);
                                } else if (R.id.clPlayVideo == id) {
                                    Toast.makeText(getActivity(), "视频解码中,请稍后", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "音频解码中,请稍后", Toast.LENGTH_SHORT).show();
                                }
                            }

                            break;
                    }

                } else {
                    switch (id) {
                        // For articles the follow state comes from the article's MpInfo and
                        // follows the same "1" toggle rule as daren posts.
                        case R.id.llSub:
                            if (item instanceof ArticleItem) {
                                ArticleItem.MpInfo mp = ((ArticleItem) item).getMp();
                                if (TextUtils.equals("1", mp.getMpFocusStatus())) {
                                    viewModel.cancelFocusMp(view, mp.getMpId());
                                } else {
                                    viewModel.focusMp(view, mp.getMpId());
                                }
                            }
                            break;
                        case R.id.llPublisher:
                            if (item instanceof ArticleItem) {
                                ArticleItem.MpInfo mp = ((ArticleItem) item).getMp();
                                PageJumpUtil.mpClick(getActivity(), mp.getMpId());
                            }
                            break;
                        case R.id.tvHuanYiHuan:
                            if (item instanceof WeiNinTuiJianItem) {
                                // getCurrentDatas advances index by three; position is a data
                                // index, so the header count is added to notify the matching
                                // adapter row.
                                currentDatas = getCurrentDatas(index, ((WeiNinTuiJianItem) item).getItems());
                                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                            }
                            break;
                        case R.id.rlTop:
                            if (adapter.getItem(position) instanceof DingYueItem) {
                                DingYueItem dingYueItem = (DingYueItem) adapter.getItem(position);
                                ArticleUtils.goTupuList(getContext(), "", dingYueItem.getTagId(), "home");
                            }
                            break;
                    }
                }

            }
        });
        // Binding ties the adapter to this RecyclerView, which setEmptyView with a layout id needs
        // to inflate the empty view.
        multiTypeBaseAdapter.bindToRecyclerView(viewDataBinding.rv);
        viewDataBinding.rv.setAdapter(multiTypeBaseAdapter);
        // Without this, the empty view would hide the headers on an empty page.
        multiTypeBaseAdapter.setHeaderAndEmpty(true);
    }

    private void addHeaderView() {
        // The "关注" and "追新" channels take their headers from the view model observers instead of
        // the sub-channel strip.
        if (isFocusPage() || isNewPage()) {
            return;
        }
        List<NewBusinessChannelItem> list = channelItem.getSubChannels();
        if (list != null && list.size() > 0) {
            // Clears the selection flags on the channel objects themselves, so no sub-channel is
            // highlighted when the strip first appears.
            for (NewBusinessChannelItem channelItem : list) {
                channelItem.setSelect(false);
            }
            RecyclerView rv = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_newbusiness_channel_header, viewDataBinding.rv, false);
            (subChannelAdapter = new SyxzBaseAdapter<NewBusinessChannelItem>(R.layout.syxz_layout_newbusiness_channel_header_rv_item) {
                @Override
                public void bindItemData(BaseViewHolder holder, NewBusinessChannelItem item) {
                    holder.setText(R.id.tvChannelItem, item.getName());
                    holder.getView(R.id.tvChannelItem).setSelected(item.isSelect());
                }
            }).setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int i) {
                    super.clickItem(adapter, view, i);
                    NewBusinessChannelItem item = (NewBusinessChannelItem) adapter.getItem(i);
                    List<NewBusinessChannelItem> nowData = adapter.getData();
                    // Exactly the items whose id equals the clicked item's id end up selected; all
                    // others are cleared.
                    for (NewBusinessChannelItem channelItemNow : nowData) {
                        channelItemNow.setSelect(TextUtils.equals(channelItemNow.getId(), item.getId()));
                    }
                    adapter.notifyDataSetChanged();

                    // Resets paging the same way onRefresh does but calls refreshData directly, so
                    // the list reloads for the chosen sub-channel without the pull-to-refresh
                    // animation.
                    viewModel.subChannelItem.setValue(item);
                    viewModel.mintime.setValue("0");
                    viewModel.toptime.setValue("0");
                    viewModel.page.setValue(new AtomicInteger(1));
                    viewModel.refreshData();
                }
            });
            // The divider drawable is set after construction and replaces the decoration's default
            // line.
            LineDividerItemDecoration itemDecoration = new LineDividerItemDecoration(getContext(), 0);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.syxz_drawable_divider_white15));
            rv.addItemDecoration(itemDecoration);
            rv.setAdapter(subChannelAdapter);
            multiTypeBaseAdapter.setHeaderView(rv);
            subChannelAdapter.setNewData(list);
        }
    }

    private boolean isNewPage() {
        return TextUtils.equals("追新",channelItem.getName());
    }

    /**
     * Builds the "追新" header from the "banner" and "industry" arrays of the JSON object;
     * setHeaderView puts it in the first header slot, replacing any earlier header there, so
     * repeated emissions do not stack headers.
     */
    private void initNewHeader(JsonObject jsonObject) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_newbusiness_new_header, viewDataBinding.rv, false);
        SyxzLayoutNewbusinessNewHeaderBinding headerBinding = SyxzLayoutNewbusinessNewHeaderBinding.bind(view);
        List<BannerItem> bannerItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "banner"), BannerItem.class);
        ArticleUtils.handleBanner(headerBinding.bannerGuideContent, (BGABanner.Delegate<View, BannerItem>) (banner, itemView, item, position) -> {
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_LUNBOBANNER);
            // Banners whose extra is "needLogin" send a logged-out user to the login screen
            // instead of their target.
            if (TextUtils.equals(item.getExtra(), "needLogin") && !UserUtils.isLogin()) {
                ActivityStartUtil.jump2Login(getActivity());
            } else {
                PageJumpUtil.bannerClick(getActivity(), item.getType(), item.getTarget(), "", true, false);
            }
        }, bannerItems);

        headerBinding.llMenu1.setOnClickListener(v -> {
            //学院
            UMSDKUtils.addEventIndexFun(getContext(), IndexFunEnum.INDEX_FUN_COLLEDGE);
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_XINZHIXUEYUAN);
            // The college tab can only be opened when the host is MainActivity; elsewhere the
            // click only records its events.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openXinzhiCollegeTab();
            }
        });
        headerBinding.llMenu2.setOnClickListener(v -> {
            //直播
            UMSDKUtils.addEventIndexFun(getContext(), IndexFunEnum.INDEX_FUN_LIVE);
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_XINZHILIVE);
            Intent intent = new Intent(getContext(), LiveActActivity.class);
            intent.putExtra("type", "live");
            ActivityStartUtil.startAct(getContext(), intent);
        });
        headerBinding.llMenu3.setOnClickListener(v -> {
            //活动
            UMSDKUtils.addEventIndexFun(getContext(), IndexFunEnum.INDEX_FUN_ACT);
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_HUODONG);
            Intent intent = new Intent(getContext(), LiveActActivity.class);
            intent.putExtra("type", "act");
            ActivityStartUtil.startAct(getContext(), intent);
        });
        headerBinding.llMenu4.setOnClickListener(v -> {
            UMSDKUtils.addEventIndexFun(getContext(), IndexFunEnum.INDEX_FUN_ZHIHAI);
            Intent intent = new Intent(getContext(), DarenHomeActivity.class);
            ActivityStartUtil.startAct(getContext(), intent);
        });

        // The industry items are wrapped in a ShangYeZiXunItem and the header layout in a
        // BaseViewHolder so that handleShangYeZiXunDatas can fill its three title slots with
        // getView lookups.
        List<ShangYeZiXunItem.ZiXunItem> ziXunItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "industry"), ShangYeZiXunItem.ZiXunItem.class);
        ShangYeZiXunItem item = new ShangYeZiXunItem();
        item.setItems(ziXunItems);
        headerBinding.layoutSYZX.setOnClickListener(v -> {
            AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_SHANGYEZHIXUN);
            PageJumpUtil.goYetaiListPage(getContext(), "", "0");
        });
        BaseViewHolder holder = new BaseViewHolder(headerBinding.layoutSYZX);
        handleShangYeZiXunDatas(holder, item);

        multiTypeBaseAdapter.setHeaderView(view);
    }

    /**
     * A null or empty list of followed accounts removes every header and builds nothing.
     */
    private void initFoucsHeader(List<JsonObject> jsonObjects) {
        if (jsonObjects == null || jsonObjects.size() == 0) {
            multiTypeBaseAdapter.removeAllHeaderView();
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_newbusiness_focus_header, viewDataBinding.rv, false);
        SyxzLayoutNewbusinessFocusHeaderBinding headerBinding = DataBindingUtil.bind(view);
        LineDividerItemDecoration itemDecoration = new LineDividerItemDecoration(getActivity(), 0);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.syxz_drawable_divider_white25));
        headerBinding.rvDaren.addItemDecoration(itemDecoration);
        // Each cell only loads the account's circular logo from the "mp_logo" key.
        darenFocusAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_hao_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, JsonObject item) {
                ImageView ivIcon = holder.getView(R.id.ivDarenIcon);
                GlideUtil.loadCircleImg(ivIcon, JsonUtils.getStringByKey(item, "mp_logo"));
            }
        };
        headerBinding.rvDaren.setAdapter(darenFocusAdapter);
        darenFocusAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int i) {
                super.clickItem(adapter, view, i);
                JsonObject item = (JsonObject) adapter.getItem(i);
                // Tapping a logo opens that account by its "mp_id" key.
                PageJumpUtil.mpClick(getActivity(), JsonUtils.getStringByKey(item, "mp_id"));
            }
        });
        // The "more" button needs login; logged-in users get the account list opened with type
        // "1".
        headerBinding.ivDarenMore.setOnClickListener(v -> {
            if (!UserUtils.isLogin()) {
                ActivityStartUtil.jump2Login(getActivity());
                return;
            }
            Intent intent = new Intent(getActivity(), XinZhiHaoListActivity.class);
            intent.putExtra("type", "1");
            ActivityStartUtil.startAct(getActivity(), intent);
        });

        darenFocusAdapter.setNewData(jsonObjects);
        // Also uses the first header slot, replacing any earlier followed-accounts header.
        multiTypeBaseAdapter.setHeaderView(view);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        viewModel.loadmoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // mintime "0" marks a first-page load, which onLoadRetry relies on; page restarts at 1.
        viewModel.mintime.setValue("0");
        viewModel.toptime.setValue("0");
        viewModel.page.setValue(new AtomicInteger(1));
        // Re-sets the channel before refreshing, so the view model always refreshes this
        // fragment's channel.
        viewModel.channelItem.setValue(channelItem);
        viewModel.refreshData();
    }


    /**
     * Describes goDarenItemDetail for the login-check join point; filled once by the static
     * initializer before any call.
     */
    private static JoinPoint.StaticPart goDarenItemDetailTjp = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewBusinessItemFragment.java", NewBusinessItemFragment.class);
        goDarenItemDetailTjp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goDarenItemDetail", "com.selrario.szyapp.module.newbusiness.NewBusinessItemFragment", "android.view.View:com.selrario.szyapp.module.daren.DaRenListItem:int:int", "view:item:pos:pageType", "", "void"), 578);
    }

    /**
     * Packs the four arguments into a join point and hands them to the login-check advice, so
     * every caller of this method goes through the login check before the detail page opens.
     */
    private void goDarenItemDetail(View view, DaRenListItem item, int pos, int pageType) {
        JoinPoint makeJP = Factory.makeJP(goDarenItemDetailTjp, this, this, new Object[]{view, item, Conversions.intObject(pos), Conversions.intObject(pageType)});
        goDarenItemDetailAdvice(this, view, item, pos, pageType, makeJP, NeedLoginClickAspect.aspectOf(),(ProceedingJoinPoint) makeJP);
    }

    // Login check woven around goDarenItemDetail: redirects to login instead of opening the detail page
    private static final void goDarenItemDetailAdvice(NewBusinessItemFragment fragment, View view, DaRenListItem item, int pos, int pageType,  JoinPoint joinPoint,NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first argument is the clicked View, so the login screen is opened from that view's
        // context; a null argument array still returns without opening anything.
        Object[] args = proceedingJoinPoint.getArgs();
        boolean isLogin = UserUtils.isLogin();
        if (!isLogin) {
            if (args != null) {
                Object o = args[0];
                if (o instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) o);
                } else if (o instanceof View) {
                    ActivityStartUtil.jump2Login(((View)o).getContext());
                }
            }
            return;
        }

        // Reached only when logged in.
        goDarenItemDetailBody(fragment,view,item,pos,pageType, proceedingJoinPoint);
    }

    /**
     * Opens the detail page with the post, its type, its list position and pageType, and always
     * asks it to show the keyboard.
     */
    private static final void goDarenItemDetailBody(NewBusinessItemFragment fragment, View view, DaRenListItem item, int pos, int pageType,  JoinPoint joinPoint) {
        Intent intent = new Intent(fragment.getActivity(), DaRenItemDetailActivity.class);
        intent.putExtra("type", item.getItemType());
        intent.putExtra("item", item);
        intent.putExtra("pos", pos);
        intent.putExtra("pageType", pageType);
        intent.putExtra("showKeyboard", true);
        ActivityStartUtil.startAct(fragment.getActivity(), intent);
    }

    /**
     * Returns three items starting at index, wrapping to the start past the end, and stores where
     * the next window begins. With five items and index 3 the result is items 3, 4, 0 and index
     * becomes 1; with two items and index 0 it is items 0, 1, 0 and index becomes 1. A null or
     * empty list returns an empty list and leaves index unchanged.
     */
    private List<TupuItem> getCurrentDatas(int index, List<TupuItem> items) {
        List<TupuItem> result = new ArrayList<>();
        if (items != null && items.size() > 0) {
            while (true) {
                if (index < -1) {
                    throw new IllegalArgumentException("index 必须大于等于0");
                }
                if (index >= items.size()) {
                    index = 0;
                }
                TupuItem item = items.get(index);
                result.add(item);
                index++;
                if (result.size() == 3) {
                    break;
                }
            }
            this.index = index;
        }

        return result;
    }

    public void updateData(NewBusinessChannelItem channelItem) {

    }

    /**
     * Does nothing before initView has run (mHolder is still null); otherwise it clears the
     * sub-channel selection, drops the chosen sub-channel in the view model, scrolls to the top
     * and triggers onRefresh through autoRefresh.
     */
    public void forceRefresh() {
        if (mHolder == null) {
            return;
        }
        if (subChannelAdapter != null) {
            List<NewBusinessChannelItem> list = channelItem.getSubChannels();
            if (list != null && list.size() > 0) {
                for (NewBusinessChannelItem channelItem : list) {
                    channelItem.setSelect(false);
                }
                subChannelAdapter.setNewData(list);
            }
        }
        viewModel.subChannelItem.setValue(null);
        viewDataBinding.rv.smoothScrollToPosition(0);
        viewDataBinding.refreshLayout.autoRefresh();

    }

    private void notifyListAndResetIndex() {
        // Any removal or change can shift the recommendation rows, so the window starts again from
        // the first item.
        index = 0;
        multiTypeBaseAdapter.notifyDataSetChanged();
    }

    private void addDispose() {
        // A type 1 DarenEvent with a non-null item replaces the post at its position; positions
        // outside the current data are ignored.
        Disposable subscribe = RxBus.getDefault().toObservable(DarenEvent.class).subscribe(event -> {
            if (multiTypeBaseAdapter != null && event.getData() != null) {
                if (event.getPos() >= 0 && event.getType() == 1) {
                    if (event.getPos() >= 0 && event.getPos() < multiTypeBaseAdapter.getData().size()) {
                        multiTypeBaseAdapter.setData(event.getPos(), event.getData());
                        multiTypeBaseAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Both subscriptions go into compositeDisposable, which keeps them with this fragment's
        // other disposables.
        compositeDisposable.add(subscribe);
        Disposable subscribe1 = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            // "delDynamic" carries a post id; only the first DaRenListItem with that id is
            // removed.
            if (TextUtils.equals("delDynamic", event.getTag())) {
                if (multiTypeBaseAdapter != null) {
                    Iterator<MultiItemEntity> iterator = multiTypeBaseAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        MultiItemEntity item = iterator.next();
                        if (item instanceof DaRenListItem) {
                            DaRenListItem daRenListItem = (DaRenListItem) item;
                            if (TextUtils.equals((String) event.getT(), daRenListItem.getId())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }

                    notifyListAndResetIndex();
                }

            } else if (TextUtils.equals("delDynamicComment", event.getTag())) {
                if (multiTypeBaseAdapter != null) {
                    MultiItemEntity item;
                    Iterator<MultiItemEntity> iterator = multiTypeBaseAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        item = iterator.next();
                        if (item instanceof DaRenListItem) {
                            DaRenListItem daRenListItem = (DaRenListItem) item;
                            // The payload has the form "postId-number"; a payload without a second
                            // part after "-" is skipped.
                            String dynamicIdAndCommentId = event.getT();
                            if (!TextUtils.isEmpty(dynamicIdAndCommentId)) {
                                String[] strings = dynamicIdAndCommentId.split("-");
                                if (strings != null && strings.length > 1) {
                                    String daRenId = strings[0];
                                    String deleteCommentId = strings[1];
                                    if (TextUtils.equals(daRenId, daRenListItem.getId())) {
                                        String commentCount = daRenListItem.getCommentCount();
                                        // Both parts are parsed as numbers and the second is
                                        // subtracted from the count, clamped at 0: "5" and "2"
                                        // give 3, "1" and "4" give 0. If the count fails to parse
                                        // it becomes 0; if only the second part fails, the parsed
                                        // count is kept.
                                        long comNumLong = 0;
                                        try {
                                            if (!TextUtils.isEmpty(commentCount)) {
                                                comNumLong = Long.parseLong(commentCount);
                                                comNumLong = comNumLong - Long.parseLong(deleteCommentId);
                                                if (comNumLong < 0) {
                                                    comNumLong = 0;
                                                }
                                            }
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }


                                        daRenListItem.setCommentCount(String.valueOf(comNumLong));
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    notifyListAndResetIndex();
                }
            } else if (TextUtils.equals("event_focus_mp", event.getTag())) {
                // Follow changes made on other screens update the follow buttons in this list.
                notifyArticleListMpStatus(event.getT());

            } else if (TextUtils.equals("loginEvent", event.getTag())) {
                // A login only reloads the "关注" channel, whose content depends on the logged-in
                // user.
                if (isFocusPage()) {
                    showLoading();
                    viewModel.mintime.setValue("0");
                    viewModel.refreshData();
                }
            }

        });
        compositeDisposable.add(subscribe1);
    }

    /**
     * Updates every article whose account id matches and every daren post with the same account
     * id, then redraws the list once; payloads that are not MpFocusEvent are ignored.
     */
    private void notifyArticleListMpStatus(Object event) {
        if (event instanceof MpFocusEvent) {
            MpFocusEvent mpFocusEvent = (MpFocusEvent) event;
            if (multiTypeBaseAdapter != null) {
                List<MultiItemEntity> list = multiTypeBaseAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    MultiItemEntity item = list.get(i);
                    if (item instanceof ArticleItem) {
                        ArticleItem articleItem = (ArticleItem) item;
                        if (articleItem.getMp() != null && TextUtils.equals(mpFocusEvent.getMpId(), articleItem.getMp().getMpId())) {
                            articleItem.getMp().setMpFocusStatus(mpFocusEvent.getMpIsFocus());
                        }
                    } else if (item instanceof DaRenListItem) {
                        DaRenListItem daRenListItem = (DaRenListItem) item;
                        if (TextUtils.equals(mpFocusEvent.getMpId(), daRenListItem.getMpId())) {
                            daRenListItem.setIsFocus(mpFocusEvent.getMpIsFocus());
                        }
                    }
                }
                multiTypeBaseAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Hides all three slots first and then shows one per item, so fewer than three items leave the
     * remaining slots hidden; a null list leaves the views untouched.
     */
    private void handleShangYeZiXunDatas(BaseViewHolder holder, ShangYeZiXunItem item) {
        List<ShangYeZiXunItem.ZiXunItem> datas = item.getItems();
        if (datas != null) {
            LinearLayout[] clLayouts = new LinearLayout[]{holder.getView(R.id.llZiXun1), holder.getView(R.id.llZiXun2), holder.getView(R.id.llZiXun3)};
            for (LinearLayout clLayout : clLayouts) {
                clLayout.setVisibility(View.GONE);
            }
            TextView[] tvTitles = new TextView[]{holder.getView(R.id.tvTitle1), holder.getView(R.id.tvTitle2), holder.getView(R.id.tvTitle3)};
            // Caps the count at three slots: five items show three, two items show two.
            int num = datas.size() < 3 ? datas.size() : 3;
            for (int i = 0; i < num; i++) {
                tvTitles[i].setText(datas.get(i).getTitle());
                clLayouts[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 释放SDK广告所占用的资源
     */
    public void releaseSDKAdResource() {
        // Destroys every native ad view held by the view model; before initView has created the
        // view model, or when the list is null, nothing happens.
        if(viewModel != null) {
            List<ICshNativeAdView> iCshNativeAdViews = viewModel.cshNativeAdViews.getValue();
            if(iCshNativeAdViews != null) {
                for (ICshNativeAdView view : iCshNativeAdViews) {
                    view.destroy();
                }
            }
        }
    }
}
