/*
 * Backs a paged news list for data binding in four modes chosen by type: 0 merges a channel feed
 * with flow ads, keda ads and extra recommended rows; 1 pages a list by mpId; -1 pages a search;
 * -2 pages the user's own list. The refresh and load-more listeners read type when an event fires
 * and call the matching loader. Loaders publish through bindable setters and stateController,
 * except channel load-more, which appends into the adapter built by getNewsAdapter. The cursors
 * minKey and maxKey, page and count persist between calls. Click listeners route taps to pages,
 * and flow-ad downloads are tracked in downDataList.
 */
package com.selrario.szyapp.module.home.news;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.entity.MenuItemEntity;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.adapter.NewsSearchAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.entity.BannerItemEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.home.specialtopic.topics.SpecialTopicListActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.live.LiveActActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.ApkUtils;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.NewsFlowAdUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.util.download.SystemDownloadUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsViewModel extends BaseViewModel {

    /**
     * Paging cursors sent as min_key and max_key, both starting at "0". In mode 1, both being "0"
     * means no first page has loaded yet. After that, load-more moves minKey and refresh moves
     * maxKey. The first channel load sets both from the response extras.
     */
    private String minKey = "0";
    private String maxKey = "0";
    /**
     * Last built yetai row. createYeTaiItem and the channel observables overwrite it on each
     * parsed response, leaving null when the response had no yetai data.
     */
    private NewsDataEntity.ListBean yetaiItem;
    private List<NewsDataEntity.ListBean> newsDataList;
    private String channelId;
    private String channelName;
    private INews mNews;
    private NewsAdapter newsAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    /**
     * In modes 1, -1 and -2 these hold only the newest refresh or load-more batch, not the full
     * list. A first page instead goes through newsDataList and replaces the list.
     */
    private List<NewsDataEntity.ListBean> refreshDataList;
    private List<NewsDataEntity.ListBean> loadmoreDataList;
    private String slogn;

    public MutableLiveData<ChannelBannerData> getFloatViewData() {
        return floatViewData;
    }

    /**
     * Receives the first float banner parsed during an initial channel load with isFirst set.
     * Loads without isFirst leave it unchanged.
     */
    private MutableLiveData<ChannelBannerData> floatViewData = new MutableLiveData<>();
    private List<ChannelBannerData> channelBannerData;

    private List<BannerItemEntity> bannerData;
    /**
     * Tab position of this list. 0 makes refresh call initNewsAndAdData with isFirst, and 1 marks
     * the adapter as new in getNewsAdapter. In the hot-atlas title tap, 1 opens the atlas tab
     * plainly while larger values pass channelId.
     */
    private int position;
    private boolean showEmptyPage;
    private MenuItemEntity mMenuItemEntity;
    private List<MenuItemEntity> menuData;
    /**
     * Mode selector read by both listeners: 0 channel feed, 1 mpId feed, -1 search, -2 own list.
     * getNewsAdapter also reads it and gives any non-zero value a NewsSearchAdapter.
     */
    private int type;
    private String mpId;
    private boolean openRefresh;
    /**
     * Keda ad slot number, sent as the key "A" + count. initNewsAndAdData resets it to 1 and each
     * channel load-more increments it first. So load-mores ask for "A2" and "A3", and from the
     * third load-more on (count 4) no keda ad is requested or inserted.
     */
    private int count = 1;
    private NewsDataEntity.ListBean refreshYetaiItem;

    /**
     * Created lazily by bindDownloadIdAndItemPosition; keys are boxed long download ids.
     * openOrDownload searches its values to refuse a second download of the same ad.
     */
    private Map downDataList; //映射下载ID与广告ID

    public Map getDownDataList() {
        return downDataList;
    }

    /**
     * mNews supplies the channel feed requests used by the channel loaders; the other modes call
     * RetrofitUtil directly.
     */
    public NewsViewModel() {
        mNews = new NewsModel();
    }

    /**
     * Attached only to adapters built for type 0. It reacts only to taps on flSubContainer and
     * casts the tapped entry to XinzhihaoData before toggling the follow.
     */
    private BaseQuickAdapter.OnItemChildClickListener childMpClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.flSubContainer) {
            focusMp(view, (NewsDataEntity.XinzhihaoData) adapter.getData().get(position));
        }
    };

    /**
     * Toggles following of an mp through switchFollow with target "mp". When logged out it opens
     * login if a view is given, and with a null view it just returns; nothing is sent either way.
     * On success it broadcasts the new state but does not change data itself. On error a toast
     * shows the message unless ExceptionHandle reports the error as handled.
     */
    public void focusMp(View view, NewsDataEntity.XinzhihaoData data) {
        // 未登录时跳转登录页
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("target_id", data.getMp_id());
        map.put("target", "mp");
        addDisposable(RetrofitUtil.getService()
                .switchFollow(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    //要取反
                    String subtag = TextUtils.equals("1", data.getIs_follow()) ? "-1" : "1";
                    // The broadcast state is the inverse of the state before the call: is_follow
                    // "1" gives "-1", and any other value, null included, gives "1".
                    Utils.sendXinzhihaoSubInfo(data.getMp_id(), subtag);
                }, e -> {
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Builds a new child-click listener on each call and dispatches on the tapped view's id. The
     * see-more views open the yetai list for this channel, the numbered ZiXun and Dingyue slots
     * open the article at that slot index, and rlItemTitle routes by the kind of the tapped row.
     */
    public BaseQuickAdapter.OnItemChildClickListener getItemChildClickListener() {
        return (adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tvSeeMore) { // 去往业态列表页面
                PageJumpUtil.goYetaiListPage(view.getContext(), channelName, channelId);
            } else if (id == R.id.rlDingYueMore) {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_WODEDINGYUE);
                Intent intent = new Intent(view.getContext(), MyXinzhiActivity.class);
                intent.putExtra("page_type", "1");
                ActivityStartUtil.startAct(view.getContext(), intent);
            } else if (id == R.id.cardZiXunMore) {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_SHANGYEZHIXUN);
                PageJumpUtil.goYetaiListPage(view.getContext(), channelName, channelId);
            } else if (R.id.llZiXun1 == id) {
                List<NewsDataEntity.ZiXunItem> ziXunItems = ((NewsDataEntity.ListBean) adapter.getItem(position)).getZiXunItems();
                // Slot n opens entry n-1 only when the list has more than n-1 entries. A row with
                // fewer items ignores taps on the missing slots instead of failing on get.
                if (ziXunItems != null && ziXunItems.size() > 0) {
                    NewsDataEntity.ZiXunItem ziXunItem = ziXunItems.get(0);
                    PageJumpUtil.articleClick(view.getContext(), ziXunItem.getId(), ziXunItem.getLm());
                }
            } else if (R.id.llZiXun2 == id) {
                List<NewsDataEntity.ZiXunItem> ziXunItems = ((NewsDataEntity.ListBean) adapter.getItem(position)).getZiXunItems();
                if (ziXunItems != null && ziXunItems.size() > 1) {
                    NewsDataEntity.ZiXunItem ziXunItem = ziXunItems.get(1);
                    PageJumpUtil.articleClick(view.getContext(), ziXunItem.getId(), ziXunItem.getLm());
                }
            } else if (R.id.llZiXun3 == id) {
                List<NewsDataEntity.ZiXunItem> ziXunItems = ((NewsDataEntity.ListBean) adapter.getItem(position)).getZiXunItems();
                if (ziXunItems != null && ziXunItems.size() > 2) {
                    NewsDataEntity.ZiXunItem ziXunItem = ziXunItems.get(2);
                    PageJumpUtil.articleClick(view.getContext(), ziXunItem.getId(), ziXunItem.getLm());
                }
            } else if (R.id.llDingyue1 == id) {
                // The statistics event is recorded before the list check, so it counts even when
                // the slot has no entry to open.
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_WODEDINGYUE);
                List<NewsDataEntity.DingYueItem> dingYueItems = ((NewsDataEntity.ListBean) adapter.getItem(position)).getDingYueItems();
                if (dingYueItems != null && dingYueItems.size() > 0) {
                    NewsDataEntity.DingYueItem dingYueItem = dingYueItems.get(0);
                    PageJumpUtil.articleClick(view.getContext(), dingYueItem.getId(), dingYueItem.getLm());
                }
            } else if (R.id.llDingyue2 == id) {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_WODEDINGYUE);
                List<NewsDataEntity.DingYueItem> dingYueItems = ((NewsDataEntity.ListBean) adapter.getItem(position)).getDingYueItems();
                if (dingYueItems != null && dingYueItems.size() > 1) {
                    NewsDataEntity.DingYueItem dingYueItem = dingYueItems.get(1);
                    PageJumpUtil.articleClick(view.getContext(), dingYueItem.getId(), dingYueItem.getLm());
                }
            } else if (R.id.llDingyue3 == id) {
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_WODEDINGYUE);
                List<NewsDataEntity.DingYueItem> dingYueItems = ((NewsDataEntity.ListBean) adapter.getItem(position)).getDingYueItems();
                if (dingYueItems != null && dingYueItems.size() > 2) {
                    NewsDataEntity.DingYueItem dingYueItem = dingYueItems.get(2);
                    PageJumpUtil.articleClick(view.getContext(), dingYueItem.getId(), dingYueItem.getLm());
                }
            } else if (id == R.id.rlItemTitle) {
                // Kinds are tested in this order and the first match wins; a row matching none
                // does nothing.
                NewsDataEntity.ListBean item = (NewsDataEntity.ListBean) adapter.getData().get(position);
                if (item.isTopic()) {
                    ActivityStartUtil.startAct(view.getContext(), SpecialTopicListActivity.class);
                } else if (item.isRecommendCourse()) {
                    ActivityStartUtil.startAct(view.getContext(), XinzhiCollegeActivity.class);
                } else if (item.isRecommendProduct()) {
                    // Switching tabs needs the hosting MainActivity; in any other context the tap
                    // is ignored.
                    if (view.getContext() instanceof MainActivity) {
                        ((MainActivity) view.getContext()).openLectotypeTab();
                    }
                } else if (item.isRecommendXinzhihao()) {
                    Intent intent = new Intent(view.getContext(), XinZhiHaoListActivity.class);
                    intent.putExtra("type", "0");
                    ActivityStartUtil.startAct(view.getContext(), intent);
                } else if (item.isHotAtalsTag()) {
                    if (view.getContext() instanceof MainActivity) {
                        // this.position is the view model's tab position, not the lambda's row
                        // position parameter. 1 opens the atlas tab without a channel, above 1
                        // opens it for channelId, and 0 or less does nothing.
                        if (this.position == 1) {
                            ((MainActivity) view.getContext()).openAtalasTab();
                        } else if (this.position > 1) {
                            ((MainActivity) view.getContext()).openAtalasTab(channelId);
                        }
                    }
                } else if (item.isDataReport() || item.isDoc() || item.isVideo() || item.isCase() || item.isWhiteBook()) {
                    // Report, document, video, case and white-book rows all go through the same
                    // mime route with "0".
                    PageJumpUtil.atalasMimeClick(view.getContext(), "0", item.getMime());
                } else if (item.isLiveModule()) {
                    Intent intent = new Intent(view.getContext(), LiveActActivity.class);
                    intent.putExtra("type", "live");
                    ActivityStartUtil.startAct(view.getContext(), intent);
                }
            }
        };
    }

    /**
     * Records which ad a download belongs to. An existing download id keeps its first ad id, so a
     * repeated id never rebinds. The long id is boxed to Long both when stored and in containsKey,
     * so lookups by the same number match.
     */
    private void bindDownloadIdAndItemPosition(long id, String flowAdId) {
        if (downDataList == null) {
            downDataList = new HashMap();
        }
        //此处要去判断，downDataList中没有该id的键
        if (!downDataList.containsKey(id)) {
            downDataList.put(id, flowAdId);
        }
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @Bindable
    public List<ChannelBannerData> getChannelBannerData() {
        return channelBannerData;
    }

    /**
     * Like the other bindable setters here, it stores the value and then notifies with its BR id
     * so bound views re-read the getter.
     */
    public void setChannelBannerData(List<ChannelBannerData> channelBannerData) {
        this.channelBannerData = channelBannerData;
        notifyPropertyChanged(BR.channelBannerData);
    }

    @Bindable
    public NewsDataEntity.ListBean getRefreshYetaiItem() {
        return refreshYetaiItem;
    }

    public void setRefreshYetaiItem(NewsDataEntity.ListBean refreshYetaiItem) {
        this.refreshYetaiItem = refreshYetaiItem;
        notifyPropertyChanged(BR.refreshYetaiItem);
    }

    @Bindable
    public String getSlogn() {
        return slogn;
    }

    public void setSlogn(String slogn) {
        this.slogn = slogn;
        notifyPropertyChanged(BR.slogn);
    }

    @Bindable
    public List<NewsDataEntity.ListBean> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<NewsDataEntity.ListBean> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(BR.loadmoreDataList);
    }

    @Bindable
    public List<NewsDataEntity.ListBean> getRefreshDataList() {
        return refreshDataList;
    }

    /**
     * Holds the parsed first channel page between stages of initNewsAndAdData; its completion
     * block reads it.
     */
    private NewsDataEntity sNewsDataEntity;
    /**
     * newsJson keeps the last channel load-more page for the completion block. kedaAd and kedaAd2
     * hold the keda ad response for the first load and for load-more, and each is set to null
     * after use.
     */
    private JsonObject newsJson,kedaAd,kedaAd2;

    public void setRefreshDataList(List<NewsDataEntity.ListBean> refreshDataList) {
        this.refreshDataList = refreshDataList;
        notifyPropertyChanged(BR.refreshDataList);
    }


    @Bindable
    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
        notifyPropertyChanged(171);
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * Both listeners read type when an event fires, so changing it redirects later refreshes and
     * load-mores without rebuilding them. The adapter kind changes only on the next getNewsAdapter
     * call.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public List<MenuItemEntity> getMenuData() {
        return menuData;
    }

    public void setMenuData(List<MenuItemEntity> menuData) {
        this.menuData = menuData;
        notifyPropertyChanged(BR.menuData);
    }

    @Bindable
    public List<BannerItemEntity> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<BannerItemEntity> bannerData) {
        this.bannerData = bannerData;
        notifyPropertyChanged(BR.bannerData);
    }

    @Bindable
    public MenuItemEntity getMenuItemEntity() {
        return mMenuItemEntity;
    }

    public void setMenuItemEntity(MenuItemEntity menuItemEntity) {
        this.mMenuItemEntity = menuItemEntity;
        notifyPropertyChanged(BR.menuItemEntity);
    }

    @Bindable
    public boolean isShowEmptyPage() {
        return showEmptyPage;
    }

    public void setShowEmptyPage(boolean showEmptyPage) {
        this.showEmptyPage = showEmptyPage;
        notifyPropertyChanged(BR.showEmptyPage);
    }

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }

    /**
     * Built lazily in getListener and cached. setListener replaces it, and passing null there
     * makes the next getListener build the default again.
     */
    private BaseQuickAdapter.OnItemClickListener mListener;

    public BaseQuickAdapter.OnItemClickListener getListener() {
        if (mListener == null) {
            mListener = (data, view, position) -> {
                NewsDataEntity.ListBean item = ((NewsDataEntity.ListBean) data.getData().get(position));
                Context context = view.getContext();
                // Dispatches on the row's type string. "active"/"act" and "link"/"outer" share
                // targets, and unknown types are ignored. article and course rows must carry an
                // ArticleModel or CourseModel in getData, because they are cast without a check.
                switch (item.getType()) {
                    case "article":
                        ArticleModel articleModel = (ArticleModel) item.getData();
                        // Row layouts carry one title view or the other, so each is looked up and
                        // only those present get the read color before the article opens.
                        if (view.findViewById(R.id.itemTitle) != null) {
                            Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.itemTitle));
                        }
                        if (view.findViewById(R.id.tvArticleTitle) != null) {
                            Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.tvArticleTitle));
                        }
                        PageJumpUtil.articleClick(context, articleModel.getId(), articleModel.getLm());
                        break;
                    case "product":
                        PageJumpUtil.productClick(context, item.getId());
                        break;
                    case "active":
                    case "act":
                        PageJumpUtil.actClick(context, item.getId());
                        break;
                    case "course":
                        CourseModel courseModel = (CourseModel) item.getData();
                        PageJumpUtil.courseClick(context, courseModel.getId());
                        break;
                    case "live":
                        PageJumpUtil.liveClick(context, item.getId());
                        break;
                    case "link":
                    case "outer":
                        PageJumpUtil.linkClick(context, item.getId());
                        break;
                    case "yetaiBanner":
                        PageJumpUtil.goYetaiListPage(context, channelName, channelId);
                        break;
                    case "kedaAd":
                        // The click is reported to the ad's monitor before the ad is opened.
                        if (item.isKedaAd()) {
                            KedaAd kedaAd = item.getKedaAd();
                            KedaAdUtils.click(kedaAd.getMonitor());
                            KedaAdUtils.open(context, kedaAd);
                        }
                        break;
                    case "ad":
                        SyxzFlowAd flowAd = item.getFlowAd();
                        if (flowAd != null) {
                            // System ads with advType "2" open or download an app, which needs an
                            // AppCompatActivity for the permission request. Click monitoring runs
                            // for system and other ads alike, but only inside MainActivity.
                            if (TextUtils.equals("1", flowAd.getIsSystem())) {
                                //应用下载
                                if (TextUtils.equals("2", flowAd.getAdvType()) && context instanceof AppCompatActivity) {
                                    openOrDownload((AppCompatActivity) context, flowAd);
                                }
                                //点击
                                if (context instanceof MainActivity) {
                                    MainActivity activity = (MainActivity) context;
                                    new FlowAdUtils().monitorFlowAdClick(activity, item.getFlowAd());
                                }
                            } else {
                                //点击
                                if (context instanceof MainActivity) {
                                    MainActivity activity = (MainActivity) context;
                                    new FlowAdUtils().monitorFlowAdClick(activity, item.getFlowAd());
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            };
        }
        return mListener;
    }

    /**
     * Opens the app when it is installed. Otherwise it starts a download, but only when a download
     * link exists, no download for the same ad id is running and storage permission is granted.
     * With no link, nothing happens.
     */
    private void openOrDownload(FragmentActivity context, SyxzFlowAd ad) {
        // An installed app is opened even when no download link exists.
        if (isInstallApp(ad)) {
            // 点击打开应用
            openApp(ad);
        } else if (!TextUtils.isEmpty(ad.getAndroid_download_links())) {
            //判断是否在下载中
            if (downDataList != null && downDataList.containsValue(ad.getId())) {
                // An ad counts as downloading when its id is among the map's values. This class
                // only adds entries, and the map is exposed through getDownDataList.
                Toast.makeText(BaseApp.getInstance(), "正在下载请稍后", Toast.LENGTH_SHORT).show();
                return;
            }

            LogUtil.d("添加关联下载任务");
            // Storage permission is asked on each tap, and a denial returns quietly. Only a grant
            // starts the system download and binds its id to the ad id, so the in-progress check
            // above applies only after that binding.
            addDisposable(new RxPermissions(context)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(result -> {
                        if (!result) {
                            return;
                        }
                        long downloadId = SystemDownloadUtil.download(BaseApp.getInstance(),
                                ad.getAndroid_download_links(), Constant.SYXZ_DOWNLOAD_APP_PATH);
                        bindDownloadIdAndItemPosition(downloadId, ad.getId());
                    }));
        }
    }

    /**
     * 打开应用
     */
    private void openApp(SyxzFlowAd ad) {
        // An empty startup page does nothing; otherwise the string is parsed as a Uri and handed
        // to ApkUtils.openApp.
        if (!TextUtils.isEmpty(ad.getAndroid_startup_page()))
            ApkUtils.openApp(BaseApp.getInstance(), Uri.parse(ad.getAndroid_startup_page()));
    }

    /**
     * 是否安装该APP
     */
    private boolean isInstallApp(SyxzFlowAd ad) {
        // A null ad counts as not installed. The ad's own isInstalled flag is checked first, so
        // the package lookup runs only when the flag is false.
        return ad != null && (ad.isInstalled() || FlowAdUtils.checkIsInstallTheApp(BaseApp.getInstance(), ad));
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Creates a new adapter on every call and keeps it as the current one, so channel load-more
     * appends to whichever adapter was built last. Type 0 gets a NewsAdapter, marked new for
     * position 1, with the mp and banner listeners. Every other type gets a NewsSearchAdapter with
     * none of them.
     */
    public NewsAdapter getNewsAdapter() {
        if (type == 0) {
            newsAdapter = new NewsAdapter();
            newsAdapter.setNew(1 == position);
            newsAdapter.setMpChildListener(childMpClickListener);
            newsAdapter.setBannerClickListener(BannerUtils.getBannerClickListner2());
        } else {
            newsAdapter = new NewsSearchAdapter();
        }
        return newsAdapter;
    }

    /**
     * Returns the adapter from the last getNewsAdapter call, or null before the first call.
     */
    public NewsAdapter getCurrentAdapter() {
        return newsAdapter;
    }

    /**
     * Built once and cached. It reads type and position at event time, so later changes to them
     * still take effect.
     */
    public OnRefreshListener getRefreshListener() {
        if (mRefreshListener == null) {
            // Only position 0 passes isFirst, which also lets the float banner show.
            mRefreshListener = refreshLayout -> {
                if (type == 0) {
                    if (position == 0) {
                        initNewsAndAdData(refreshLayout, true);
                    } else {
                        initNewsAndAdData(refreshLayout, false);
                    }
                } else if (type == 1) {
                    getInitNewsListByMpID(refreshLayout, "refresh");
                } else if (type == -1) { // 搜索
                    // Resetting page to 1 sends the loader down its first-page branch, which
                    // replaces the whole list through newsDataList instead of appending.
                    page = 1; // 恢复初始页码
                    search(refreshLayout);
                } else if (type == -2) {
                    page = 1; // 恢复初始页码
                    getMyXinZhiDatas(refreshLayout);
                }
            };
        }
        return mRefreshListener;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    public OnLoadmoreListener getLoadmoreListener() {
        if (mLoadmoreListener == null) {
            // Load-more keeps the current cursors or page. Channel mode advances count and minKey,
            // and mode 1 sends "loading", which counts as a first load while both keys are still
            // "0". Modes -1 and -2 request the page after the last non-empty one.
            mLoadmoreListener = refreshLayout -> {
                if (type == 0) {
                    getLoadMoreNewsListByChannel(refreshLayout);
                } else if (type == 1) {
                    getInitNewsListByMpID(refreshLayout, "loading");
                } else if (type == -1) { // 搜索
                    search(refreshLayout);
                } else if (type == -2) {
                    getMyXinZhiDatas(refreshLayout);
                }
            };
        }
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener listener) {
        this.mLoadmoreListener = listener;
    }

    @Bindable
    public List<NewsDataEntity.ListBean> getNewsDataList() {
        return newsDataList;
    }

    public void setNewsDataList(List<NewsDataEntity.ListBean> newsDataList) {
        this.newsDataList = newsDataList;
        notifyPropertyChanged(BR.newsDataList);
    }

    @Bindable
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(BR.channelId);
    }

    @Bindable
    public String getMinKey() {
        return minKey;
    }

    public void setMinKey(String minKey) {
        this.minKey = minKey;
        notifyPropertyChanged(BR.minKey);
    }

    @Bindable
    public String getMaxKey() {
        return maxKey;
    }

    public void setMaxKey(String maxKey) {
        this.maxKey = maxKey;
        notifyPropertyChanged(BR.maxKey);
    }

    /**
     * Fetches the next channel page with the current cursors, plus the keda ad for slot "A" +
     * count while count is at most 3, then merges both into the current adapter's data. The news
     * request runs first and its JSON is kept in newsJson; the ad request is chained after it and
     * may be empty. The merge sits in the completion block, so it runs only when both steps finish
     * without error.
     */
    public void getLoadMoreNewsListByChannel(RefreshLayout refreshLayout) {
        count++;

        // Built before the chain but subscribed only inside flatMap, and only while count <= 3. It
        // uses the incremented count, e.g. the first load-more after a refresh asks for "A2".
        Observable<JsonObject> news2Ad = KedaAdUtils.getKedaAd("A" + count).compose(ApiDataTransformer.<JsonObject>create(true));
        addDisposable(getChannelResponseObservable("loading")
                .compose(new ApiDataTransformer<JsonObject>())
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        newsJson = object;
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject object) throws Exception {
                        return count <= 3? news2Ad: Observable.<JsonObject>empty();
                    }
                })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ad2 -> {
            kedaAd2 = ad2;
        }, e -> {
        // An error in either request ends the chain here. The page is not merged, minKey keeps its
        // value and only the load-more indicator finishes, so the next load-more asks for the same
        // page with the next ad slot.
        LogUtil.e(e.getMessage());
        kedaAd2 = null;
        if (refreshLayout != null)refreshLayout.finishLoadmore();
    }, () -> {
        JsonObject object = newsJson;
        if (object != null) {
            // minKey advances only when the page has rows; an empty page leaves it and marks the
            // list as having no more data.
            NewsDataEntity.ExtraBean dataExtraReq = DataParseUtils.parseNewsExtraKey(object);
            List<NewsDataEntity.ListBean> news = DataParseUtils.parseNewsData(object);
            if (news != null && news.size() > 0) {
                setMinKey(dataExtraReq.getMinKey());
                if (newsAdapter != null) {
                    // The extra recommended rows are removed from the shown list before the new
                    // rows are appended, then inserted again into the combined list using the
                    // otherDataJsonObject from the last initNewsAndAdData. Without an adapter the
                    // rows are dropped, yet the cursor still advances and load-more still
                    // finishes.
                    List<NewsDataEntity.ListBean> oldDataList = newsAdapter.getData();
                    NewsFlowAdUtil.deleteOtherDatas(oldDataList);
                    // Ads come from the "xinzhiku_ad_key" cache that initNewsAndAdData fills,
                    // sized to this page's row count; the keda ad is added only for slots up to 3.
                    FlowAdUtils.handlerAdvData2(false, "xinzhiku_ad_key", news.size(), ads -> {
                        List<NewsDataEntity.ListBean> newsWithAds = NewsFlowAdUtil.insertAdDatas(news, ads);
                        if (count <=3 && kedaAd2 != null) {
                            NewsFlowAdUtil.insertKedaAdDatas(kedaAd2, newsWithAds);
                        }

                        oldDataList.addAll(newsWithAds);
                        NewsFlowAdUtil.insertOtherDatas(otherDataJsonObject, oldDataList);
                        newsAdapter.setNewData(oldDataList);
                    });
                }

                if (refreshLayout != null) refreshLayout.finishLoadmore();
            } else {
                if (refreshLayout != null) refreshLayout.finishLoadmoreWithNoMoreData();
            }
            // Cleared so this ad is not carried into a later merge.
            kedaAd2 = null;
        }
    }));
    }

    private JsonObject otherDataJsonObject;

    /**
     * Wraps non-empty yetai data in a row of type "yetai"; null or empty input gives null. It also
     * sets yetaiItem, which callers then reassign with the same result.
     */
    private NewsDataEntity.ListBean createYeTaiItem(List<NewsDataEntity.YeTaiData> yeTaiDatas) {
        if (yeTaiDatas != null && yeTaiDatas.size() > 0) {
            yetaiItem = new NewsDataEntity.ListBean();
            yetaiItem.setType("yetai");
            yetaiItem.setYetaiDatas(yeTaiDatas);
            return yetaiItem;
        } else {
            return null;
        }
    }

    /**
     * Builds the channel request from the current channelId and cursors. The parameter is the load
     * type sent as "type", and it shadows the mode field of the same name.
     */
    private Observable<ApiResponse<JsonObject>> getChannelResponseObservable(String type) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("channel_id", channelId);
        map.put("type", type);
        map.put("min_key", minKey);
        map.put("max_key", maxKey);

        return mNews.getNewsListByChannel(map);
    }

    /**
     * Loads mp rows with loadType "loading" or "refresh". A "loading" call with both cursors at
     * "0" is a first load: rows replace the list through newsDataList, both keys come from the
     * extras, the state becomes content or empty, and the refresh layout is left alone. Later
     * loading calls publish loadmoreDataList and advance only minKey. Any other loadType publishes
     * refreshDataList and advances only maxKey, and an empty refresh only finishes the indicator.
     * On error both indicators finish and the state becomes "ERROR".
     */
    public void getInitNewsListByMpID(RefreshLayout refreshLayout, String loadType) {
        addDisposable(getMpDataObservable(loadType, "all")
                .compose(new ApiDataTransformer<>())
                .subscribe(object -> {
                    List<NewsDataEntity.ListBean> listData = DataParseUtils.parseNewsData(object);
                    NewsDataEntity.ExtraBean dataExtraReq = DataParseUtils.parseNewsExtraKey(object);
                    if (TextUtils.equals("loading", loadType)) {
                        if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                            if (listData != null && listData.size() > 0) {
                                setNewsDataList(listData);
                                if (dataExtraReq != null) {
                                    setMinKey(dataExtraReq.getMinKey());
                                    setMaxKey(dataExtraReq.getMaxKey());
                                }
                                stateController.setState("content");
                            } else {
                                stateController.setState("empty");
                            }
                        } else {
                            if (listData != null && listData.size() > 0) {
                                setLoadmoreDataList(listData);
                                if (dataExtraReq != null) {
                                    setMinKey(dataExtraReq.getMinKey());
                                }
                                if (refreshLayout != null) refreshLayout.finishLoadmore();
                            } else {
                                if (refreshLayout != null) refreshLayout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (listData != null && listData.size() > 0) {
                            setRefreshDataList(listData);
                            if (dataExtraReq != null) setMaxKey(dataExtraReq.getMaxKey());
                        }
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                    }
                }, e -> {
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                    if (refreshLayout != null) refreshLayout.finishLoadmore();
                    stateController.setState("ERROR");
                }));
    }

    /**
     * Builds the mp request from mpId and the current cursors; the only caller here passes "all"
     * as retrieval_type.
     */
    private Observable<ApiResponse<JsonObject>> getMpDataObservable(String loadType, String retrievalType) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("mp_id", mpId);
        map.put("type", loadType);
        map.put("min_key", minKey);
        map.put("max_key", maxKey);
        map.put("retrieval_type", retrievalType);
        return RetrofitUtil.getService().getInitNewsListByMpID1(RetrofitUtil.VERSION, map);
    }

    @Bindable
    public boolean isOpenRefresh() {
        return openRefresh;
    }

    public void setOpenRefresh(boolean openRefresh) {
        this.openRefresh = openRefresh;
        notifyPropertyChanged(BR.openRefresh);
    }

    /**
     * Page counter for modes -1 and -2. It starts at 1, advances only after a non-empty page and
     * returns to 1 on refresh. For example, a first page and two non-empty load-mores leave it at
     * 4, while an empty load-more leaves it unchanged.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private int page = 1;
    /**
     * Optional search filters: a null or empty value leaves its key (keyword, abbr, tag_id) out of
     * the request.
     */
    public MutableLiveData<String> searchWords = new MutableLiveData<>();
    public MutableLiveData<String> searchType = new MutableLiveData<>();
    public MutableLiveData<String> searchTagId = new MutableLiveData<>();

    /**
     * Requests page number page of results for the filters, with channelId sent as model_id. Page
     * 1 replaces the list and sets content or empty without finishing the refresh indicator. Later
     * pages publish loadmoreDataList and finish load-more, or mark no more data when empty. page
     * advances only after rows arrive.
     */
    public void search(RefreshLayout refreshLayout) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(searchWords.getValue()))
            map.put("keyword", searchWords.getValue());

        if (!TextUtils.isEmpty(searchType.getValue())) {
            map.put("abbr", searchType.getValue());
        }

        if (!TextUtils.isEmpty(searchTagId.getValue())) {
            map.put("tag_id", searchTagId.getValue());
        }
        map.put("model_id", channelId);
        map.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService()
                .getSearchResult(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    List<NewsDataEntity.ListBean> listData = DataParseUtils.parseNewsData(result);
                    if (page == 1) {
                        if (listData != null && listData.size() > 0) {
                            setNewsDataList(listData);
                            stateController.setState("content");
                            page++;
                        } else {
                            stateController.setState("empty");
                        }
                    } else {
                        if (listData != null && listData.size() > 0) {
                            setLoadmoreDataList(listData);
                            if (refreshLayout != null)
                                refreshLayout.finishLoadmore();
                            page++;
                        } else {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadmoreWithNoMoreData();
                        }
                    }
                }, e -> {
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                    // The error state shows only for a failed first page, so a failed load-more
                    // keeps the rows on screen and the next try asks for the same page.
                    if (page == 1)
                        stateController.setState("ERROR");
                }));
    }

    /**
     * Always requests the first channel page with both keys "0", whatever the current cursors, and
     * maps it to a NewsDataEntity with rows and extras. An unsuccessful response is thrown as
     * ApiException, sending the chain to its error handler. Building the yetai row here sets
     * yetaiItem on whichever thread this map runs.
     */
    private Observable<NewsDataEntity> getChannelInitNewsObservable() {

        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("channel_id", channelId);
        map.put("type", "loading");
        map.put("min_key", "0");
        map.put("max_key", "0");

        return mNews.getNewsListByChannel(map).map(response -> {
            if (response.isSuccessful()) {
                NewsDataEntity dataEntity = new NewsDataEntity();
                JsonObject object = response.getData();
                List<NewsDataEntity.ListBean> listData = DataParseUtils.parseNewsData(object);
                NewsDataEntity.ExtraBean dataExtraReq = DataParseUtils.parseNewsExtraKey(object);
                List<NewsDataEntity.YeTaiData> yetaiDatas = DataParseUtils.parseYetaiData(object);
                dataEntity.setExtra(dataExtraReq);
                dataEntity.setList(listData);
                yetaiItem = createYeTaiItem(yetaiDatas);
                return dataEntity;
            } else {
                throw new ApiException(response.getCode(), response.getMessage());
            }
        });
    }

    /**
     * Same mapping as the first-page request, but it asks for "refresh" with the current cursors,
     * so the server receives the keys from the last load.
     */
    private Observable<NewsDataEntity> getChannelRefreshNewsObservable() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("channel_id", channelId);
        map.put("type", "refresh");
        map.put("min_key", minKey);
        map.put("max_key", maxKey);

        return mNews.getNewsListByChannel(map).map(response -> {
            if (response.isSuccessful()) {
                NewsDataEntity dataEntity = new NewsDataEntity();
                JsonObject object = response.getData();
                List<NewsDataEntity.ListBean> listData = DataParseUtils.parseNewsData(object);
                NewsDataEntity.ExtraBean dataExtraReq = DataParseUtils.parseNewsExtraKey(object);
                List<NewsDataEntity.YeTaiData> yetaiDatas = DataParseUtils.parseYetaiData(object);
                dataEntity.setExtra(dataExtraReq);
                dataEntity.setList(listData);
                yetaiItem = createYeTaiItem(yetaiDatas);
                return dataEntity;
            } else {
                throw new ApiException(response.getCode(), response.getMessage());
            }
        });
    }

    /**
     * Asks for the navigation of the given channel, adding tag_name only when tabName is
     * non-empty, and subscribes the request on the io scheduler.
     */
    private Observable<JsonObject> getNavigationObsverable(String channelId, String tabName) {
        Map map = RequestParamUtil.getRequestParams();
        map.put("channel_id", channelId);
        if (!TextUtils.isEmpty(tabName)) {
            map.put("tag_name", tabName);
        }
        return RetrofitUtil.getService().getNavigationByChannel(RetrofitUtil.VERSION, map)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs the first channel load as one chain, each stage starting after the previous one emits.
     * The stages fetch the recommended extra rows (otherDataJsonObject), the float banner, the
     * first news page (sNewsDataEntity), the keda ad for slot "A1" with count reset to 1, and flow
     * ads unless today's cached set exists. The completion block merges these on the main thread,
     * so the stages must set those fields before it reads them. Any error ends in the "ERROR"
     * state.
     */
    public void initNewsAndAdData(RefreshLayout refreshLayout, boolean isFirst) {
        addDisposable(FlowAdUtils.getNewsRecommendDatas(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(e -> {
                    // Passes the same error on unchanged, so a failed recommended-data request
                    // reaches the error handler below.
                    return Observable.error(e);
                })
                .doOnNext(object ->
                        otherDataJsonObject = object)
                .flatMap(new Function<JsonObject, ObservableSource<JsonArray>>() {
                    @Override
                    public ObservableSource<JsonArray> apply(JsonObject jsonObject) throws Exception {
                        return BannerUtils.getBannerObservable("float-index-list", channelId)
                                .subscribeOn(Schedulers.io())
                                .map(response -> response.getData());
                    }
                })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(array -> {
                            // Runs on the main thread because floatViewData is set with setValue.
                            // Only a load with isFirst shows the banner, and only its first entry.
                            if (isFirst) {
                                List<ChannelBannerData> mBannerDatas = BannerUtils.parseDatas(array);
                                if (mBannerDatas != null && mBannerDatas.size() > 0) {
                                    floatViewData.setValue(mBannerDatas.get(0));
                                }
                            }
                        })
        .observeOn(Schedulers.io())
        .flatMap(new Function<JsonArray, ObservableSource<NewsDataEntity>>() {
            @Override
            public ObservableSource<NewsDataEntity> apply(JsonArray array) throws Exception {
                return getChannelInitNewsObservable();
            }
        })
        .doOnNext(new Consumer<NewsDataEntity>() {
            @Override
            public void accept(NewsDataEntity entity) throws Exception {
                sNewsDataEntity = entity;
            }
        })
        .flatMap(new Function<NewsDataEntity, ObservableSource<JsonObject>>() {
            @Override
            public ObservableSource<JsonObject> apply(NewsDataEntity entity) throws Exception {
                // Restarting count at 1 makes the following load-mores ask for slots A2 and A3
                // again.
                count = 1;
                return KedaAdUtils.getKedaAd("A" + count).compose(ApiDataTransformer.<JsonObject>create(true));
            }
        })
        .doOnNext(new Consumer<JsonObject>() {
                      @Override
                      public void accept(JsonObject object) throws Exception {
                          kedaAd = object;
                      }
                  })
        .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
            @Override
            public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                // When an ad set cached today exists, this stage emits nothing, so the save below
                // is skipped and handlerAdvData2 reads the cache. Otherwise the "xz_index" ads are
                // fetched and saved.
                if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData("xinzhiku_ad_key")){
                    return Observable.<JsonObject>empty();
                } else {
                    return FlowAdUtils.getFlowAdsObservable("xz_index").compose(ApiDataJsonTransformer.create());
                }
            }
        })
        .doOnNext(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject object) throws Exception {
                // Stored under the same key that handlerAdvData2 reads both here and in channel
                // load-more.
                FlowAdUtils.saveAllAdData("xinzhiku_ad_key", object);
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(b -> {

        }, e -> {
            // On error the state becomes "ERROR" and only the refresh indicator finishes; the
            // no-more-data flag is not reset.
            LogUtil.d("出错：" + e.getMessage());
            stateController.setState("ERROR");
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }

        }, new Action() {
            @Override
            public void run() throws Exception {
                // Runs even when the flow-ad stage completed empty. Cursors come from the first
                // page's extras, and an empty page shows the empty state and leaves the cursors as
                // they were.
                List<NewsDataEntity.ListBean> news = sNewsDataEntity.getList();
                NewsDataEntity.ExtraBean dataExtraReq = sNewsDataEntity.getExtra();
                if (news != null && news.size() > 0) {
                    if (dataExtraReq != null) {
                        setMinKey(dataExtraReq.getMinKey());
                        setMaxKey(dataExtraReq.getMaxKey());
                    }
                    // handlerAdvData2 supplies ads sized to this page. The keda ad, when present,
                    // is inserted once and cleared, and the extra recommended rows go in last.
                    FlowAdUtils.handlerAdvData2(false, "xinzhiku_ad_key", news.size(), ads -> {
                        List<NewsDataEntity.ListBean> newsWithAds = NewsFlowAdUtil.insertAdDatas(news, ads);
                        if (kedaAd != null) {
                            NewsFlowAdUtil.insertKedaAdDatas(kedaAd, newsWithAds);
                            kedaAd =null;
                        }
                        NewsFlowAdUtil.insertOtherDatas(otherDataJsonObject, newsWithAds);
                        setNewsDataList(news);
                        stateController.setState("content");
                    });
                } else {
                    stateController.setState("empty");
                }

                // Resetting no-more-data lets load-more work again after an earlier end of list.
                if (refreshLayout != null) {
                    refreshLayout.resetNoMoreData();
                    refreshLayout.finishRefresh();
                }
            }
        }));
    }

    /**
     * Pages the user's own list like search, but the rows sit under "data" in the response. Page 1
     * replaces the list, finishes the refresh and sets content, while an empty page 1 only sets
     * the empty state. Later pages publish loadmoreDataList or mark no more data, and page
     * advances only after rows arrive.
     */
    public void getMyXinZhiDatas(RefreshLayout refreshLayout) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("channel_id", channelId);
        map.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService()
                .getMyXinzhi(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(result -> {
                    List<NewsDataEntity.ListBean> listData = DataParseUtils.parseNewsData(JsonUtils.getJsonObjByKey(result, "data"));
                    if (page == 1) {
                        if (listData != null && listData.size() > 0) {
                            setNewsDataList(listData);
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                            stateController.setState("content");
                            page++;
                        } else {
                            stateController.setState("empty");
                        }
                    } else {
                        if (listData != null && listData.size() > 0) {
                            setLoadmoreDataList(listData);
                            if (refreshLayout != null)
                                refreshLayout.finishLoadmore();
                            page++;
                        } else {
                            if (refreshLayout != null)
                                refreshLayout.finishLoadmoreWithNoMoreData();
                        }
                    }
                }, e -> {
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                    if (refreshLayout != null)
                        refreshLayout.finishLoadmore();
                    // As in search, only a failed first page shows the error state.
                    if (page == 1)
                        stateController.setState("ERROR");
                }));
    }
}
