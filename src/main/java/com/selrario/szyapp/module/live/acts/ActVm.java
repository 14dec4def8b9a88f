/*
 * Backs a list screen of "active" items whose source depends on type: 0 loads the general list
 * page by page and merges cached flow ads into it, 1 loads one mp_id's items using min/max key
 * cursors, and -1 pages through keyword search results. Results reach the view through @Bindable
 * properties: actDataList for a full replacement, loadmoreActDataList for one extra page and
 * refreshActDataList for refreshed items. The refresh and load-more listeners only dispatch on
 * type, so type, mpId or searchWords must be set before they fire. The page counter, key cursors,
 * last parsed first page and last created adapter are shared between requests.
 */
package com.selrario.szyapp.module.live.acts;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.ActivityAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ActListDataEntity;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.data.entity.MpActDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActVm extends BaseViewModel {
    private ActivityAdapter mActivityAdapter;
    private List<ActListDataEntity.ActEntity> actDataList;
    private List<ChannelBannerData> bannerData;
    private List<ActListDataEntity.ActEntity> refreshActDataList;
    private List<ActListDataEntity.ActEntity> loadmoreActDataList;
    /**
     * 1-based page sent as "page" by getActObservable, getInitActAdvObservable and search; each
     * non-empty result raises it, so the next request asks for the following page.
     */
    private int page = 1;
    /**
     * Read by the refresh and load-more listeners: 0 general list, 1 list by mpId, -1 search
     * (load-more only); any other value makes both listeners do nothing.
     */
    private int type;
    private boolean openRefresh;
    private boolean hasBanner;
    private OnRefreshListener mRefreshListener;
    /**
     * Sent as mp_id by getMpDataObservable, so it must be set before any type 1 load.
     */
    private String mpId;
    /**
     * Both keys at "0" means nothing has loaded yet for mpId; getActListByMpID then treats a
     * "loading" call as the first load and its error handler switches the whole page to ERROR.
     */
    private String minKey = "0";
    /**
     * Only the first load and refreshes move maxKey; load-more pages move only minKey, so maxKey
     * keeps the boundary the next refresh sends.
     */
    private String maxKey = "0";
    private String searchWords;
    /**
     * First page from the latest getInitActAdvObservable result, stored in doOnNext and read in
     * onComplete, because the flatMap in between swaps the stream's items for ad data.
     */
    private ActListDataEntity actListDataEntity;

    @Bindable
    public boolean isHasBanner() {
        return hasBanner;
    }

    /**
     * Each setter below stores its value and then calls notifyPropertyChanged with the binding id
     * of its property, so bound views reread the getter.
     */
    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
        notifyPropertyChanged(103);
    }

    @Bindable
    public List<ActListDataEntity.ActEntity> getLoadmoreActDataList() {
        return loadmoreActDataList;
    }

    /**
     * Holds only the page just fetched by a load-more, unlike actDataList which replaces the whole
     * list.
     */
    public void setLoadmoreActDataList(List<ActListDataEntity.ActEntity> loadmoreActDataList) {
        this.loadmoreActDataList = loadmoreActDataList;
        notifyPropertyChanged(144);
    }

    @Bindable
    public List<ActListDataEntity.ActEntity> getRefreshActDataList() {
        return refreshActDataList;
    }

    /**
     * Set only by a type 1 refresh, with just the items that refresh returned.
     */
    public void setRefreshActDataList(List<ActListDataEntity.ActEntity> refreshActDataList) {
        this.refreshActDataList = refreshActDataList;
        notifyPropertyChanged(211);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(275);
    }

    @Bindable
    public String getMinKey() {
        return minKey;
    }

    public void setMinKey(String minKey) {
        this.minKey = minKey;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getMaxKey() {
        return maxKey;
    }

    public void setMaxKey(String maxKey) {
        this.maxKey = maxKey;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
        notifyPropertyChanged(167);
    }

    @Bindable
    public ActivityAdapter getActivityAdapter() {
        // A new adapter is created on each call and kept in mActivityAdapter, which
        // getRefreshActListAndFlowAds later reads to strip ads and set the new page.
        mActivityAdapter = new ActivityAdapter();
        return mActivityAdapter;
    }

    public void setActivityAdapter(ActivityAdapter activityAdapter) {
        mActivityAdapter = activityAdapter;
        notifyPropertyChanged(13);
    }

    @Bindable
    public List<ActListDataEntity.ActEntity> getActDataList() {
        return actDataList;
    }

    public void setActDataList(List<ActListDataEntity.ActEntity> actDataList) {
        this.actDataList = actDataList;
        notifyPropertyChanged(10);
    }

    @Bindable
    public List<ChannelBannerData> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<ChannelBannerData> bannerData) {
        this.bannerData = bannerData;
        notifyPropertyChanged(33);
    }

    @Bindable
    public OnRefreshListener getRefreshListener() {
        // A new lambda is built on each call; it reads type when a refresh fires, not when the
        // listener is bound.
        mRefreshListener = refreshLayout -> {
            if (type == 0) {
                // Resetting to 1 makes a type 0 refresh reload from the first page;
                // getRefreshActListAndFlowAds also sets page to 1 when it builds its request.
                page = 1;
                getRefreshActListAndFlowAds(refreshLayout);
            } else if (type == 1) {
                getActListByMpID(refreshLayout, "refresh");
            }
        };

        return mRefreshListener;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        notifyPropertyChanged(214);
    }

    @Bindable
    public OnLoadmoreListener getLoadmoreListener() {
        // Type 0 and -1 both read page as it stands, so it must already point at the next page;
        // type 1 uses the key cursors instead.
        mLoadmoreListener = refreshLayout -> {
            if (type == 0) {
                getActLoadmoreDataList(refreshLayout);
            } else if (type == 1) {
                getActListByMpID(refreshLayout, "loading");
            } else if (type == -1) {
                search(refreshLayout);
            }
        };
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener loadmoreListener) {
        mLoadmoreListener = loadmoreListener;
        notifyPropertyChanged(148);
    }

    private OnLoadmoreListener mLoadmoreListener;

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getListener() {
        // Items are read from the adapter that fired the click, so the position indexes its
        // current data, which may contain ad items.
        mListener = (adapter, view, position) -> {
            ActListDataEntity.ActEntity actEntity = (ActListDataEntity.ActEntity) adapter.getData().get(position);
            // isAd is set only by wrapperDatas(SyxzFlowAd), so only merged flow ads take the
            // ad-click path; every other item goes to PageJumpUtil.actClick with its id.
            if (actEntity.isAd()) {
                new FlowAdUtils().monitorFlowAdClick(view.getContext(), actEntity.getId());
            } else {
                PageJumpUtil.actClick(view.getContext(), actEntity.getId());
            }
        };
        return mListener;
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        mListener = listener;
        notifyPropertyChanged(136);
    }

    private BaseQuickAdapter.OnItemClickListener mListener;

    public void getActInitDataList(RefreshLayout refreshLayout) {
        // Forcing page 1 makes the page == 1 checks below pick the first-load state unless page
        // changes before the response arrives.
        setPage(1);
        addDisposable(getActObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    List<ActListDataEntity.ActEntity> datas = parseActEntitiyList(jsonObject);
                    // A non-empty first page sets SUCCESS, replaces the list and moves page to 2;
                    // an empty one sets EMPTY and leaves page at 1.
                    if (datas != null && datas.size() > 0) {
                        if (page == 1) {
                            setState(State.SUCCESS);
                        }
                        setActDataList(datas);
                        page++;
                    } else {
                        if (page == 1) {
                            setState(State.EMPTY);
                        }
                    }

                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }, throwable -> {
                    // On failure both load-more and refresh are finished so neither spinner stays
                    // open; the message is shown as a toast only when
                    // ExceptionHandle.handleException returns false.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                    boolean isFailed = ExceptionHandle.handleException(throwable);
                    if (!isFailed) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Builds one ActEntity per object element of "list" via parseActEntityData and skips elements
     * that are not JSON objects.
     */
    private List<ActListDataEntity.ActEntity> parseActEntitiyList(JsonObject jsonObject) {
        JsonArray listArray = JsonUtils.getJsonArrByKey(jsonObject, "list");
        List<ActListDataEntity.ActEntity> list = new ArrayList<>();
        for (JsonElement element : listArray) {
            if (element.isJsonObject()) {
                ActListDataEntity.ActEntity entity = parseActEntityData(element.getAsJsonObject());
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Same walk as parseActEntitiyList, but builds MpActDataEntity beans for the mp_id request;
     * wrapperDatas later turns them into ActEntity.
     */
    private List<MpActDataEntity.ListBean> parseMpActEntitiyList(JsonObject jsonObject) {
        JsonArray listArray = JsonUtils.getJsonArrByKey(jsonObject, "list");
        List<MpActDataEntity.ListBean> list = new ArrayList<>();
        for (JsonElement element : listArray) {
            if (element.isJsonObject()) {
                MpActDataEntity.ListBean entity = parseMpActEntityData(element.getAsJsonObject());
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Copies each field by its JSON key; thumb goes from a JSON array to a list through
     * JsonUtils.jsonArr2List.
     */
    private ActListDataEntity.ActEntity parseActEntityData(JsonObject jsonObject) {
        ActListDataEntity.ActEntity actEntity = new ActListDataEntity.ActEntity();
        actEntity.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        actEntity.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        actEntity.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "thumb")));
        actEntity.setAct_type(JsonUtils.getStringByKey(jsonObject, "act_type"));
        actEntity.setMp_id(JsonUtils.getStringByKey(jsonObject, "mp_id"));
        actEntity.setState(JsonUtils.getStringByKey(jsonObject, "state"));
        actEntity.setStart_dtime(JsonUtils.getStringByKey(jsonObject, "start_dtime"));
        actEntity.setEnd_dtime(JsonUtils.getStringByKey(jsonObject, "end_dtime"));
        actEntity.setAddress(JsonUtils.getStringByKey(jsonObject, "address"));

        // 用于处理mpInfo
        ActListDataEntity.ActEntity.MpInfoBean mpInfo = new ActListDataEntity.ActEntity.MpInfoBean();
        // A MpInfoBean is always set on the entity, even when it is filled from whatever
        // getJsonObjByKey yields for a missing mp_info.
        JsonObject mpInfoJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "mp_info");
        mpInfo.setMp_id(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_id"));

        mpInfo.setIs_auth(JsonUtils.getStringByKey(mpInfoJsonObj, "is_auth"));
        mpInfo.setMp_logo(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_logo"));
        mpInfo.setMp_name(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_name"));
        actEntity.setMp_info(mpInfo);

        actEntity.setState_str(JsonUtils.getStringByKey(jsonObject, "state_str"));

        return actEntity;
    }

    private MpActDataEntity.ListBean parseMpActEntityData(JsonObject jsonObject) {
        MpActDataEntity.ListBean listBean = new MpActDataEntity.ListBean();
        listBean.setId(JsonUtils.getStringByKey(jsonObject, "id"));
        listBean.setTitle(JsonUtils.getStringByKey(jsonObject, "title"));
        listBean.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "thumb")));
        listBean.setAct_type(JsonUtils.getStringByKey(jsonObject, "act_type"));
        listBean.setMp_id(JsonUtils.getStringByKey(jsonObject, "mp_id"));
        listBean.setState(JsonUtils.getStringByKey(jsonObject, "state"));
        listBean.setStart_dtime(JsonUtils.getStringByKey(jsonObject, "start_dtime"));
        listBean.setEnd_dtime(JsonUtils.getStringByKey(jsonObject, "end_dtime"));
        listBean.setAddress(JsonUtils.getStringByKey(jsonObject, "address"));

        // 用于处理mpInfo
        MpActDataEntity.ListBean.MpInfoBean mpInfo = new MpActDataEntity.ListBean.MpInfoBean();
        // An MpInfoBean is always attached here, which wrapperDatas relies on when it reads
        // getMp_info() without a null check.
        JsonObject mpInfoJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "mp_info");
        mpInfo.setMp_id(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_id"));

        mpInfo.setIs_auth(JsonUtils.getStringByKey(mpInfoJsonObj, "is_auth"));
        mpInfo.setMp_logo(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_logo"));
        mpInfo.setMp_name(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_name"));
        listBean.setMp_info(mpInfo);

        listBean.setState_str(JsonUtils.getStringByKey(jsonObject, "state_str"));

        return listBean;
    }


    /**
     * Type 0 load-more: requests the current page, merges ad positions for the "activeAdv" cache
     * sized to the page, and publishes the merged page as loadmoreActDataList.
     */
    public void getActLoadmoreDataList(RefreshLayout refreshLayout) {

        addDisposable(getActObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    List<ActListDataEntity.ActEntity> datas = parseActEntitiyList(jsonObject);
                    if (datas != null && datas.size() > 0) {
                        FlowAdUtils.handlerAdvData2(false, "activeAdv", datas.size(), adPostionDataEntities -> {
                            setLoadmoreActDataList(insertAdDatas(datas, adPostionDataEntities));
                        });

                        // page++ and finishLoadmore run right after handlerAdvData2 is called,
                        // without waiting for its callback to publish the merged page.
                        page++;
                        refreshLayout.finishLoadmore();
                    } else {
                        // An empty page leaves page unchanged and tells the layout there is no
                        // more data.
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }

                }, throwable -> {
                    boolean isFailed = ExceptionHandle.handleException(throwable);
                    if (!isFailed) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                }));
    }

    private Observable<ApiResponse<JsonObject>> getActObservable() {
        // page is read when the observable is built, so callers set or advance it before calling.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", String.valueOf(page));
        params.put("type", "active");
        return RetrofitUtil.getService().getLiveActData(RetrofitUtil.VERSION, params);
    }

    private Observable<ApiResponse<JsonObject>> getMpDataObservable(String loadType) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        // loadType is "loading" for the first load and later pages, "refresh" for pull-to-refresh;
        // the server gets both current cursors either way.
        params.put("type", loadType);
        params.put("min_key", minKey);
        params.put("max_key", maxKey);
        params.put("retrieval_type", "active");
        return RetrofitUtil.getService().getLiveActListByMpID(RetrofitUtil.VERSION, params);
    }

    /**
     * 根据loadType的状态，以及页面的状态，重新设置界面的状态
     */
    public void getActListByMpID(RefreshLayout refreshLayout, final String loadType) {
        getMpDataObservable(loadType)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    List<MpActDataEntity.ListBean> datas = parseMpActEntitiyList(jsonObject);
                    MpActDataEntity.ExtraBean extraBean = parseExtraKey(jsonObject);
                    // "loading" covers two cases, told apart by whether both cursors are still
                    // "0".
                    if (TextUtils.equals("loading", loadType)) {
                        // First load: the whole list is replaced and both cursors are taken from
                        // extra; e.g. a response with minKey 40 and maxKey 60 makes the next
                        // load-more send min_key 40 and the next refresh send max_key 60.
                        if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                            if (datas != null && datas.size() > 0) {
                                setState(State.SUCCESS);
                                stateController.setState("content");
                                setActDataList(wrapperDatas(datas));
                                if (extraBean != null) {
                                    setMinKey(extraBean.getMinKey());
                                    setMaxKey(extraBean.getMaxKey());
                                }
                            } else {
                                setState(State.EMPTY);
                                stateController.setState("empty");
                            }
                        } else {
                            // Later pages move only minKey; e.g. with cursors 40/60 a page
                            // returning minKey 20 leaves 20/60, so refresh still starts from 60.
                            if (datas != null && datas.size() > 0) {
                                setLoadmoreActDataList(wrapperDatas(datas));
                                if (extraBean != null) {
                                    setMinKey(extraBean.getMinKey());
                                }

                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmore();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmoreWithNoMoreData();
                                }
                            }
                        }
                    } else {
                        // Refresh: non-empty results go out as refreshActDataList and advance only
                        // maxKey; an empty result keeps both cursors, and the refresh is finished
                        // in both cases.
                        if (datas != null && datas.size() > 0) {
                            List<ActListDataEntity.ActEntity> tempDatas = wrapperDatas(datas);
                            setRefreshActDataList(tempDatas);
                            if (extraBean != null) {
                                setMaxKey(extraBean.getMaxKey());
                            }
                        }

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }, throwable -> {
                    // An error is shown only while nothing has loaded for this mp_id. Later
                    // failures only finish the refresh layout.
                    if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                        setState(State.ERROR);
                        stateController.setState("ERROR");
                    } else if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    private MpActDataEntity.ExtraBean parseExtraKey(JsonObject jsonObject) {
        // Always a new bean, so the extraBean != null checks in getActListByMpID always pass.
        MpActDataEntity.ExtraBean extraBean = new MpActDataEntity.ExtraBean();
        JsonObject extraObj = JsonUtils.getJsonObjByKey(jsonObject, "extra");
        extraBean.setMinKey(JsonUtils.getStringByKey(extraObj, "minKey"));
        extraBean.setMaxKey(JsonUtils.getStringByKey(extraObj, "maxKey"));
        return extraBean;
    }

    /**
     * Converts mp_id results into ActEntity so every source fills the same list type; sort is set
     * to an empty string, and getMp_info() must be non-null, which parseMpActEntityData
     * guarantees.
     */
    private List<ActListDataEntity.ActEntity> wrapperDatas(List<MpActDataEntity.ListBean> actData) {
        List<ActListDataEntity.ActEntity> entityList = new ArrayList<>();
        for (MpActDataEntity.ListBean data :
                actData) {
            ActListDataEntity.ActEntity entity = new ActListDataEntity.ActEntity();
            entity.setId(data.getId());
            entity.setTitle(data.getTitle());
            entity.setThumb(data.getThumb());
            entity.setAct_type(data.getAct_type());
            entity.setMp_id(data.getMp_id());
            entity.setState(data.getState());
            entity.setStart_dtime(data.getStart_dtime());
            entity.setEnd_dtime(data.getEnd_dtime());
            entity.setAddress(data.getAddress());
            entity.setIs_free(data.getIs_free());
            entity.setVideo_state(data.getVideo_state());
            entity.setSort("");

            ActListDataEntity.ActEntity.MpInfoBean entityMpInfo = new ActListDataEntity.ActEntity.MpInfoBean();
            MpActDataEntity.ListBean.MpInfoBean mpInfo = data.getMp_info();
            entityMpInfo.setMp_id(mpInfo.getMp_id());
            entityMpInfo.setMp_logo(mpInfo.getMp_logo());
            entityMpInfo.setMp_name(mpInfo.getMp_name());
            entityMpInfo.setIs_auth(mpInfo.getIs_auth());
            entity.setMp_info(entityMpInfo);
            entity.setState_str(data.getState_str());
            entityList.add(entity);
        }
        return entityList;
    }

    /**
     * Fetches banners for the "act" channel; success publishes them as bannerData, and failure is
     * ignored, so earlier banner data stays in place.
     */
    public void getBannerList() {
        Disposable disposable =
                BannerUtils.getBannerList("act", new BannerUtils.GetDataCallback() {
                    @Override
                    public void onGetDataSuccess(List<ChannelBannerData> channelBannerData) {
                        setBannerData(channelBannerData);
                    }

                    @Override
                    public void onGetDataFailed(Throwable throwable) {
                    }
                });
        addDisposable(disposable);
    }

    @Bindable
    public boolean isOpenRefresh() {
        return openRefresh;
    }

    public void setOpenRefresh(boolean openRefresh) {
        this.openRefresh = openRefresh;
        notifyPropertyChanged(191);
    }

    public int getPage() {
        return page;
    }

    /**
     * Not bindable and does not notify, since page only steers requests.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Bindable
    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
        notifyPropertyChanged(226);
    }

    /**
     * Keyword search for type -1: page 1 replaces the list and sets the page state, later pages go
     * out as loadmoreActDataList; page is not reset here, so a new search must set it to 1 first.
     */
    public void search(RefreshLayout refreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("keyword", searchWords);
        params.put("type","active");
        params.put("page", String.valueOf(page));
        Disposable disposable = RetrofitUtil.getService().search(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    // Gson maps the "list" array straight onto ActEntity, unlike the
                    // field-by-field parse used elsewhere; a response without a "list" array
                    // changes nothing.
                    if (jsonObject.has("list") && jsonObject.get("list").isJsonArray()) {
                        JsonArray array = jsonObject.get("list").getAsJsonArray();
                        Gson gson = new Gson();
                        List<ActListDataEntity.ActEntity> list = gson.fromJson(array, new TypeToken<List<ActListDataEntity.ActEntity>>() {
                        }.getType());
                        // Only non-empty results advance page, so an empty first page leaves page
                        // at 1 with EMPTY shown.
                        if (page == 1) {
                            if (list != null && list.size() > 0) {
                                setActDataList(list);
                                setState(State.SUCCESS);
                                stateController.setState("content");
                                page++;
                            } else {
                                setState(State.EMPTY);
                                stateController.setState("empty");
                            }
                        } else {
                            if (list != null && list.size() > 0) {
                                setLoadmoreActDataList(list);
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
                    }

                }, throwable -> {
                    // A failure on page 1 switches the page to ERROR; on later pages it only
                    // finishes the load-more.
                    if (page == 1) {
                        setState(State.ERROR);
                        stateController.setState("ERROR");
                    } else if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                });
        addDisposable(disposable);
    }

    /**********************获取频道信息流广告**********************************************/
    private Observable<ActListDataEntity> getInitActAdvObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        setPage(1);
        params.put("page", String.valueOf(page));
        params.put("type", "active");
        return RetrofitUtil.getService().getLiveActData(RetrofitUtil.VERSION, params)
                .map(initInfoDataResponse -> {
                    // An unsuccessful response becomes an ApiException, so it reaches the
                    // subscriber's error handler instead of being parsed.
                    if (!initInfoDataResponse.isSuccessful())
                        throw new ApiException(initInfoDataResponse.getCode(), initInfoDataResponse.getMessage());
                    //处理最新列表数据
                    ActListDataEntity actListDataEntity = new ActListDataEntity();
                    // Parsed with DataParseUtils.parseActDatas and wrapped in ActListDataEntity,
                    // so downstream steps see one object per response.
                    List<ActListDataEntity.ActEntity> infoShowDataList = DataParseUtils.parseActDatas(initInfoDataResponse.getData());
                    actListDataEntity.setList(infoShowDataList);
                    return actListDataEntity;
                });

    }

    /**
     * First load for type 0: the list request runs on the io scheduler, its result is kept in
     * actListDataEntity on the main thread, then the ad fetch is chosen on io, and all UI changes
     * happen back on the main thread.
     */
    public void getInitActListAndFlowAds() {
        Disposable disposable = getInitActAdvObservable()
                .onErrorResumeNext(throwable -> {
                    return Observable.error(throwable);
                })
                .subscribeOn(Schedulers.io())
                // 最新数据列表
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(actListDataEntity -> {
                    this.actListDataEntity = actListDataEntity;
                })
                .observeOn(Schedulers.io())
                .flatMap(infoShowEntity -> {
                    // 判断今天是否展示过流广告，从缓存中进行判断
                    boolean isToday = FlowAdUtils.isToday();
                    // Returning an empty observable still completes the chain, so the list is
                    // shown either way; ad request errors also become empty, so only a list
                    // failure can reach the error handler.
                    if (isToday && FlowAdUtils.existCacheAdvData("activeAdv")) {
                        return Observable.empty();
                    } else {
                        FlowAdUtils utils = new FlowAdUtils();
                        return utils.getFlowAdsObservable("active_index").onErrorResumeNext(Observable.empty());
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adPositionDatas -> {
                    // Each batch of fetched ad data is stored under "activeAdv", the cache key
                    // that handlerAdvData2 reads in onComplete.
                    FlowAdUtils.saveAllAdData("activeAdv", adPositionDatas);
                }, throwable -> {
                    LogUtil.d("获取频道信息流广告出错：" + throwable.getMessage());
                    // Ad errors are swallowed above, so this runs when the list request fails, and
                    // onComplete does not run then.
                    setState(State.ERROR);
                    stateController.setState("ERROR");
                }, () -> {
                    // 这里表示广告获取完毕
                    if (actListDataEntity != null) {
                        List<ActListDataEntity.ActEntity> actDataList = actListDataEntity.getList();

                        if (actDataList != null && actDataList.size() > 0) {
                            // 插入各个位置的广告
                            page++;
                            // Ad positions come from the "activeAdv" cache filled above or earlier
                            // today; SUCCESS is set inside the callback, after the merged list is
                            // published.
                            FlowAdUtils.handlerAdvData2(false, "activeAdv", actDataList.size(), adPostionDataEntities -> {
                                setActDataList(insertAdDatas(actDataList, adPostionDataEntities));
                                setState(State.SUCCESS);
                                stateController.setState("content");
                            });
                        } else {
                            setState(State.EMPTY);
                            stateController.setState("empty");
                        }
                    } else {
                        // No stored entity at completion is treated the same as an empty first
                        // page.
                        setState(State.EMPTY);
                        stateController.setState("empty");
                    }

                });


        addDisposable(disposable);
    }


    /**
     * Pull-to-refresh for type 0: same chain as getInitActListAndFlowAds, but a failure only
     * finishes the refresh, so the list already shown and the page state stay as they were.
     */
    public void getRefreshActListAndFlowAds(RefreshLayout refreshLayout) {
        Disposable disposable = getInitActAdvObservable()
                .onErrorResumeNext(throwable -> {
                    return Observable.error(throwable);
                })
                .subscribeOn(Schedulers.io())
                // 最新数据列表
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(actListDataEntity -> {
                    this.actListDataEntity = actListDataEntity;
                })
                .observeOn(Schedulers.io())
                .flatMap(infoShowEntity -> {
                    // 判断今天是否展示过流广告，从缓存中进行判断
                    boolean isToday = FlowAdUtils.isToday();
                    if (isToday && FlowAdUtils.existCacheAdvData("activeAdv")) {
                        return Observable.empty();
                    } else {
                        return FlowAdUtils.getFlowAdsObservable("active_index").onErrorResumeNext(Observable.empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adPositionDatas -> {
                    FlowAdUtils.saveAllAdData("activeAdv", adPositionDatas);
                }, throwable -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }, () -> {

                    // 清除缓存的广告
                    if (mActivityAdapter != null) {
                        List<ActListDataEntity.ActEntity> datas = mActivityAdapter.getData();
                        if (datas != null && !datas.isEmpty()) {
                            // Removal goes through the iterator because removing from a list
                            // during a for-each loop throws ConcurrentModificationException.
                            Iterator<ActListDataEntity.ActEntity> actEntityIter = datas.iterator();
                            while (actEntityIter.hasNext()) {
                                boolean isAd = actEntityIter.next().isAd();
                                if (isAd) {
                                    actEntityIter.remove();
                                }
                            }
                        }
                    }

                    if (actListDataEntity != null) {
                        List<ActListDataEntity.ActEntity> actListDataEntities = actListDataEntity.getList();

                        if (actListDataEntities != null && actListDataEntities.size() > 0) {
                            // page++ happens only when an adapter exists; since the refresh
                            // listener set page to 1, page is 2 after a refresh with a non-empty
                            // result.
                            if (mActivityAdapter != null) {
                                mActivityAdapter.setNewData(actListDataEntities);
                                page++;
                            }
                        }
                    }

                    // 插入各个位置的广告
                    if (actListDataEntity != null) {
                        List<ActListDataEntity.ActEntity> actListDataEntities = actListDataEntity.getList();

                        if (actListDataEntities != null && actListDataEntities.size() > 0) {
                            // insertAdDatas inserts into the same list object that was just handed
                            // to setNewData, and the merged list is then also published as
                            // actDataList.
                            FlowAdUtils.handlerAdvData2(false, "activeAdv", actListDataEntities.size(), adPostionDataEntities -> {
                                setActDataList(insertAdDatas(actListDataEntities, adPostionDataEntities));
                            });
                        }
                    }

                    // Runs on completion whether or not the list was empty.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                });

        addDisposable(disposable);
    }

    /**
     * 插入广告
     */
    private List<ActListDataEntity.ActEntity> insertAdDatas(List<ActListDataEntity.ActEntity> actDataList, Map<Integer, SyxzFlowAd> adPostionDataEntities) {
        if (adPostionDataEntities == null || actDataList == null)
            return actDataList;

        for (Map.Entry<Integer, SyxzFlowAd> entry : adPostionDataEntities.entrySet()) {
            ActListDataEntity.ActEntity target = wrapperDatas(entry.getValue());
            Integer position = entry.getKey();
            actDataList.add(position, target);
        }
        return actDataList;
    }

    /**
     * Marks the item with isAd so the click listener and the refresh cleanup can tell it apart;
     * the ad's imp_tk is stored through setMiniCode, and the ad itself is kept via setSyxzFlowAd.
     */
    private ActListDataEntity.ActEntity wrapperDatas(SyxzFlowAd ad) {
        ActListDataEntity.ActEntity entity = new ActListDataEntity.ActEntity();
        entity.setAd(true);
        entity.setId(ad.getId());
        entity.setTitle(ad.getTitle());
        entity.setThumb(ad.getThumbList());
        entity.setStart_dtime(ad.getStartTime());
        entity.setEnd_dtime(ad.getEndTime());
        entity.setAddress(ad.getAddress());
        entity.setMiniCode(ad.getImp_tk());
        ActListDataEntity.ActEntity.MpInfoBean mpInfo = new ActListDataEntity.ActEntity.MpInfoBean();
        FinalMp mp = ad.getMp();
        // Without an mp the item keeps an empty MpInfoBean and no mp_id.
        if (mp != null) {
            entity.setMp_id(mp.getId());
            mpInfo.setMp_id(mp.getId());
            mpInfo.setMp_logo(mp.getLogo());
            mpInfo.setMp_name(mp.getName());
            mpInfo.setIs_auth(mp.getIsAuth());
        }
        entity.setMp_info(mpInfo);
        entity.setSyxzFlowAd(ad);
        return entity;
    }
}
