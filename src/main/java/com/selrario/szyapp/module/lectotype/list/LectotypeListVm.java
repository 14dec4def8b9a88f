/*
 * Holds the bindable state and request logic behind the list screen, in two modes chosen by type.
 * In list mode, getInitLectotypeListAndFlowAds loads the first page, refreshes the feed-ad cache
 * and merges the ads into the items. Refresh and load-more then send the maxKey or minKey cursor
 * and publish their results through refreshDataList or loadmoreDataList rather than dataList. In
 * search mode (type -1), search walks through the results with the page counter: page 1 replaces
 * dataList and later pages are published through loadmoreDataList. Outcomes reach the UI through
 * setState and the bound properties.
 */
package com.selrario.szyapp.module.lectotype.list;

import android.databinding.Bindable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.aspect.SingleClick;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.adapter.LectotypeAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.data.entity.FlowAdData;
import com.selrario.szyapp.data.entity.LectotypeDataEntity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LectotypeListVm extends BaseViewModel {
    private ILectotypeModel model;
    /**
     * Full list for the first load or the first search page; the binding reads it through
     * getDataList, which substitutes an empty list for null.
     */
    private List<LectotypeDataEntity.LectotypeEntity> dataList;
    //刷新数据源
    private List<LectotypeDataEntity.LectotypeEntity> refreshDataList;
    //加载更多数据源
    private List<LectotypeDataEntity.LectotypeEntity> loadmoreDataList;
    private BaseQuickAdapter.OnItemClickListener mListener;
    private LectotypeAdapter mAdapter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    //获取加载数据时请求参数
    private String minKey = "0";
    private String maxKey = "0";

    private List<ChannelBannerData> bannerData;
    /**
     * First-page result held between the stages of getInitLectotypeListAndFlowAds; it is set in
     * doOnNext and read in the completion callback.
     */
    private LectotypeDataEntity lectotypeEntity;
    private boolean hasBanner;
    /**
     * The value -1 selects search mode in the refresh and load-more listeners.
     */
    private int type;
    private boolean openRefresh;

    private String searchWords;
    /**
     * Search page to request next; it advances only after a non-empty page arrives.
     */
    private int page = 1;

    /**
     * Returns a new callback on each call; only a successful banner tap is acted on, by handing
     * the banner to PageJumpUtil.
     */
    public BannerUtils.MonitorBannerClickCallback getMonitorBannerClickCallback() {
        return new BannerUtils.MonitorBannerClickCallback() {
            @Override
            public void onGetDataSuccess(ChannelBannerData bannerData) {
                PageJumpUtil.bannerClick(bannerData);
            }

            @Override
            public void onGetDataFailed(Throwable e) {

            }
        };
    }

    public LectotypeListVm() {
        model = new LectotypeListModel();
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(148);
    }

    @Bindable
    public boolean isHasBanner() {
        return hasBanner;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
        notifyPropertyChanged(254);
    }

    @Bindable
    public List<LectotypeDataEntity.LectotypeEntity> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<LectotypeDataEntity.LectotypeEntity> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(16);
    }

    @Bindable
    public List<LectotypeDataEntity.LectotypeEntity> getRefreshDataList() {
        return refreshDataList;
    }

    public void setRefreshDataList(List<LectotypeDataEntity.LectotypeEntity> refreshDataList) {
        this.refreshDataList = refreshDataList;
        notifyPropertyChanged(53);
    }

    @Bindable
    public List<ChannelBannerData> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<ChannelBannerData> bannerData) {
        this.bannerData = bannerData;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getMinKey() {
        return minKey;
    }

    public void setMinKey(String minKey) {
        this.minKey = minKey;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getMaxKey() {
        return maxKey;
    }

    public void setMaxKey(String maxKey) {
        this.maxKey = maxKey;
        notifyPropertyChanged(256);
    }

    public LectotypeAdapter getAdapter() {
        mAdapter = new LectotypeAdapter();
        return mAdapter;
    }

    public void setAdapter(LectotypeAdapter adapter) {
        mAdapter = adapter;
    }

    @Bindable
    public OnRefreshListener getRefreshListener() {
        // Built once and cached; type is read when a refresh happens, not when the listener is
        // created.
        if (mRefreshListener == null) {
            mRefreshListener = refreshLayout -> {
                // A refresh in search mode restarts at page 1, so search replaces dataList instead
                // of appending to it.
                if (type == -1) {
                    page = 1;
                    search(refreshLayout);
                } else {
                    getRefreshLectotypeList(refreshLayout);
                }
            };
        }
        return mRefreshListener;
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Bindable
    public OnLoadmoreListener getLoadmoreListener() {
        if (mLoadmoreListener == null) {
            mLoadmoreListener = refreshLayout -> {
                // Load-more in search mode keeps the current page, which search has already moved
                // past the last page it loaded.
                if (type == -1) {
                    search(refreshLayout);
                } else {
                    getLoadmoreLectotypeList(refreshLayout);
                }
            };
        }
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener loadmoreListener) {
        mLoadmoreListener = loadmoreListener;
    }

    @Bindable
    public List<LectotypeDataEntity.LectotypeEntity> getDataList() {
        // Never returns null, so the binding gets an empty list before the first load; that empty
        // list is not stored.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void setDataList(List<LectotypeDataEntity.LectotypeEntity> dataList) {
        this.dataList = dataList;
        notifyPropertyChanged(267);
    }

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getListener() {
        // Position i indexes the adapter's current data, which includes inserted ads. Ad items
        // report the click through FlowAdUtils with their id, and all other items open through
        // PageJumpUtil.
        mListener = (BaseQuickAdapter baseQuickAdapter, View view, int i) -> {
            List<LectotypeDataEntity.LectotypeEntity> data = baseQuickAdapter.getData();
            LectotypeDataEntity.LectotypeEntity entity = data.get(i);
            if (entity.isAd()) {
                FlowAdUtils flowAdUtils = new FlowAdUtils();
                flowAdUtils.monitorFlowAdClick(entity.getId());
            } else {
                PageJumpUtil.productClick(entity.getId());
            }
        };
        return mListener;
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        mListener = listener;
        notifyPropertyChanged(77);
    }

    @SingleClick
    public void goSearch(View view) {
        ActivityStartUtil.startActivity("/syxz/search", "from", "1");
    }

    /**
     * Loads with an empty request kind and the current cursors, and replaces dataList and both
     * cursors; an empty result changes nothing, and State is never set here.
     */
    public void getInitLectotypeList() {
        addDisposable(getLectotypeListObservable("")
                .compose(new ApiDataTransformer<>())
                .subscribe(dataEntity -> {
                    List<LectotypeDataEntity.LectotypeEntity> datas = dataEntity.getList();
                    if (datas != null && datas.size() > 0) {
                        setDataList(datas);
                        LectotypeDataEntity.ExtraBean extra = dataEntity.getExtra();
                        setMinKey(extra.getMinKey());
                        setMaxKey(extra.getMaxKey());
                    }
                }, throwable -> {
                    ExceptionHandle.handleException(throwable);
                }));
    }

    /**
     * Requests the next page with kind "loading" and the current minKey.
     * FlowAdUtils.handlerAdvData receives the count of new items, and the merged list is published
     * through loadmoreDataList from its callback. Only minKey moves, so the refresh cursor is
     * kept. An empty page ends load-more with no more data.
     */
    public void getLoadmoreLectotypeList(RefreshLayout refreshLayout) {
        addDisposable(getLectotypeListObservable("loading")
                .compose(new ApiDataTransformer<>())
                .subscribe(dataEntity -> {
                    List<LectotypeDataEntity.LectotypeEntity> datas = dataEntity.getList();
                    if (datas != null && datas.size() > 0) {
                        FlowAdUtils.handlerAdvData(
                                "lectotypeAdv",
                                datas.size(),
                                adDatas -> setLoadmoreDataList(insertAdDatas(datas, adDatas)));
                        LectotypeDataEntity.ExtraBean extra = dataEntity.getExtra();
                        minKey = extra.getMinKey();
                        setMinKey(minKey);
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }, throwable -> {
                    refreshLayout.finishLoadmore();
                }));
    }

    /**
     * Requests newer items with kind "refresh" and the current maxKey; only maxKey advances, and
     * the items go to refreshDataList without any ads merged in.
     */
    public void getRefreshLectotypeList(RefreshLayout refreshLayout) {
        addDisposable(getLectotypeListObservable("refresh")
                .compose(new ApiDataTransformer<>())
                .subscribe(dataEntity -> {
                    List<LectotypeDataEntity.LectotypeEntity> datas = dataEntity.getList();
                    if (datas != null && datas.size() > 0) {
                        setRefreshDataList(datas);
                        LectotypeDataEntity.ExtraBean extra = dataEntity.getExtra();
                        maxKey = extra.getMaxKey();
                        setMaxKey(maxKey);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }, throwable -> {
                    refreshLayout.finishRefresh();
                }));
    }

    /**
     * Adds both cursors and the request kind to the parameters from RequestParamUtil; the type
     * parameter here is the kind string, not the mode field.
     */
    private Observable<ApiResponse<LectotypeDataEntity>> getLectotypeListObservable(String type) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("min_key", String.valueOf(minKey));
        map.put("max_key", String.valueOf(maxKey));
        map.put("type", type);
        return model.getLectotypeList(map);
    }


    /**
     * Loads banners for the "product" channel; a failure is ignored and leaves bannerData
     * unchanged.
     */
    public void getBannerList() {
        BannerUtils.GetDataCallback callback = new BannerUtils.GetDataCallback() {
            @Override
            public void onGetDataSuccess(List<ChannelBannerData> bannerList) {
                setBannerData(bannerList);
            }

            @Override
            public void onGetDataFailed(Throwable throwable) {

            }
        };
        addDisposable(
                BannerUtils.getBannerList("product", callback)
        );
    }

    @Bindable
    public boolean isOpenRefresh() {
        return openRefresh;
    }

    public void setOpenRefresh(boolean openRefresh) {
        this.openRefresh = openRefresh;
        notifyPropertyChanged(247);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Bindable
    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
        notifyPropertyChanged(74);
    }

    /**
     * Sends the keyword, the fixed type "product" and the current page. On page 1, a non-empty
     * list replaces dataList and sets SUCCESS, while an empty one sets EMPTY. Later pages go to
     * loadmoreDataList, or end load-more with no more data. The page counter advances only after a
     * non-empty result: a first search loads page 1 and moves page to 2, so the next load-more
     * requests page 2.
     */
    public void search(RefreshLayout refreshLayout) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("keyword", searchWords);
        requestParams.put("type", "product");
        requestParams.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().search("v4.1.2", requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(dataJson -> {
                    // A response without a "list" array only stops the refresh and load-more
                    // indicators and leaves the page and data unchanged.
                    if (!dataJson.has("list") || !dataJson.get("list").isJsonArray()) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadmore();
                        }
                        return;
                    }
                    List<LectotypeDataEntity.LectotypeEntity> list = new Gson().fromJson(
                            dataJson.get("list").getAsJsonArray(),
                            new TypeToken<List<LectotypeDataEntity.LectotypeEntity>>() {
                            }.getType());

                    if (page == 1) {
                        if (list != null && list.size() > 0) {
                            setDataList(list);
                            setState(State.SUCCESS);
                            page++;
                        } else {
                            setState(State.EMPTY);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                        }
                    } else {
                        if (list != null && list.size() > 0) {
                            setLoadmoreDataList(list);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                            }
                            page++;
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    }

                }, throwable -> {
                    ExceptionHandle.handleException(throwable);
                    // Only a first-page error sets ERROR, so a failed load-more keeps the results
                    // already shown.
                    if (page == 1) {
                        setState(State.ERROR);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                }));
    }

    /**
     * Builds the first-page request with both cursors at "0" and kind "loading", and parses the
     * raw JSON with DataParseUtils. An unsuccessful response is thrown as an ApiException, so it
     * reaches the subscriber's error callback.
     */
    private Observable<LectotypeDataEntity> getInitLectotypeAdvObservable() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("min_key", "0");
        map.put("max_key", "0");
        map.put("type", "loading");
        return RetrofitUtil.getService().getLectotypeList2("v4.1.2", map)
                .map(response -> {
                    if (response.isSuccessful()) {
                        LectotypeDataEntity entity = new LectotypeDataEntity();
                        JsonObject data = response.getData();
                        List<LectotypeDataEntity.LectotypeEntity> list =
                                DataParseUtils.parseLectotypeDatas(data);
                        LectotypeDataEntity.ExtraBean extraBean =
                                DataParseUtils.parseLectotypeExtraKey(data);
                        entity.setExtra(extraBean);
                        entity.setList(list);
                        return entity;
                    } else {
                        throw new ApiException(response.getCode(), response.getMessage());
                    }
                });
    }

    /**
     * Runs two stages in order: the first-page request, whose result is stored in lectotypeEntity,
     * and then a "product" feed-ad request. Fetched ads are saved to the "lectotypeAdv" cache.
     * Completion merges the cached ads into the first page and sets SUCCESS or EMPTY. A failure in
     * either stage sets ERROR, and the completion callback does not run.
     */
    public void getInitLectotypeListAndFlowAds() {
        // Cursors are reset so that later refresh and load-more start from this first page until
        // the response's keys replace them.
        setMinKey("0");
        setMaxKey("0");
        getInitLectotypeAdvObservable()
                .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(lectotypeEntity -> this.lectotypeEntity = lectotypeEntity)
                .observeOn(Schedulers.newThread())
                .flatMap(initLectotypeEntity -> {
                    boolean today = FlowAdUtils.isToday();
                    boolean existCacheAdvData = FlowAdUtils.existCacheAdvData("lectotypeAdv");
                    // When isToday holds and "lectotypeAdv" is already cached, an empty stream
                    // skips the ad request but still completes, so the list is still shown.
                    if (today && existCacheAdvData) {
                        return Observable.empty();
                    } else {
                        FlowAdUtils flowAdUtils = new FlowAdUtils();
                        return flowAdUtils.getOtherFlowAdsObservable("product");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    JsonArray list = JsonUtils.getJsonArrByKey(jsonObject, "list");
                    // Only a non-empty ad list overwrites the cache.
                    if (list.size() > 0) {
                        FlowAdUtils.saveAdDatas("lectotypeAdv", jsonObject.toString());
                    }
                }, throwable -> {
                    LogUtil.d("获取频道信息流广告出错：" + throwable.getMessage());
                    setState(State.ERROR);
                }, () -> {
                    // A null entity or an empty list shows the empty page; the cursors are updated
                    // only when the extra keys are present.
                    if (lectotypeEntity != null) {
                        List<LectotypeDataEntity.LectotypeEntity> datas = lectotypeEntity.getList();
                        LectotypeDataEntity.ExtraBean extra = lectotypeEntity.getExtra();
                        if (datas != null && datas.size() > 0) {
                            if (extra != null) {
                                setMinKey(extra.getMinKey());
                                setMaxKey(extra.getMaxKey());
                            }
                            FlowAdUtils.handlerAdvData(
                                    "lectotypeAdv",
                                    datas.size(),
                                    adDatas -> setDataList(insertAdDatas(datas, adDatas)));
                            // SUCCESS is set right after handlerAdvData is called, while dataList
                            // is set inside its callback.
                            setState(State.SUCCESS);
                        } else {
                            setState(State.EMPTY);
                        }
                    } else {
                        setState(State.EMPTY);
                    }
                });
    }

    /**
     * Inserts each ad at its map key, shifting later items, and modifies and returns the list
     * passed in. Keys apply in map iteration order to the growing list: with items A to F and keys
     * 2 then 5, the first ad lands before C, and the second lands before E because the first ad
     * now occupies one of the earlier slots. A key larger than the current size makes List.add
     * throw.
     */
    private List<LectotypeDataEntity.LectotypeEntity> insertAdDatas(
            List<LectotypeDataEntity.LectotypeEntity> datas,
            Map<Integer, FlowAdData> maps) {

        if (maps == null || datas == null) {
            return datas;
        }
        Set<Map.Entry<Integer, FlowAdData>> entries = maps.entrySet();
        for (Map.Entry<Integer, FlowAdData> entry : entries) {
            int position = entry.getKey();
            LectotypeDataEntity.LectotypeEntity entity = wrapperDatas(entry.getValue());
            datas.add(position, entity);
        }
        return datas;
    }

    /**
     * Converts a feed ad into a list item flagged as an ad, so the click listener routes it to ad
     * monitoring. The single thumb becomes a one-element list. When the ad has no mp, the mp
     * fields stay unset, but an empty MpInfoBean is still attached.
     */
    private LectotypeDataEntity.LectotypeEntity wrapperDatas(FlowAdData value) {
        LectotypeDataEntity.LectotypeEntity entity = new LectotypeDataEntity.LectotypeEntity();
        entity.setAd(true);
        entity.setId(value.getId());
        entity.setTitle(value.getTitle());
        entity.setBrief(value.getBrief());
        List<String> thumb = new ArrayList<>();
        thumb.add(value.getThumb());
        entity.setThumb(thumb);
        entity.setPub_dtime(value.getPubTime());
        entity.setType(value.getType());
        LectotypeDataEntity.LectotypeEntity.MpInfoBean mp_info = new LectotypeDataEntity.LectotypeEntity.MpInfoBean();
        FinalMp mp = value.getMp();
        if (mp != null) {
            entity.setMp_id(mp.getId());
            mp_info.setMp_id(mp.getId());
            mp_info.setMp_logo(mp.getLogo());
            mp_info.setMp_name(mp.getName());
            mp_info.setIs_auth(mp.getIsAuth());
        }
        entity.setMp_info(mp_info);
        entity.setMoniCode(value.getMonitorCode());
        return entity;
    }
}
