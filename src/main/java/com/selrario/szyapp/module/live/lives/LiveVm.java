/*
 * Backs a data-bound screen that lists live events in three modes chosen by type: a general list
 * fetched by page number with flow ads inserted, a per-account list paged by the minKey and maxKey
 * cursors, and a keyword search paged by page. The binding layer reads the bindable getters, which
 * hand out the refresh, load-more and item-click listeners, and those listeners dispatch on type
 * to the request methods below. Each request parses the JsonObject response with Gson into
 * LiveEntity lists. Results go back through setters that call notifyPropertyChanged, or straight
 * into the adapter, and each request also updates the page state. getLiveAdapter must have been
 * called before either combined list-and-ad pipeline completes, since both write into
 * mLiveAdapter.
 */
package com.selrario.szyapp.module.live.lives;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.LiveAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.data.entity.LiveListDataEntity;
import com.selrario.szyapp.data.entity.MpLiveDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * setState, stateController and addDisposable come from the base class, and the page state is
 * usually set through both setState and stateController.setState.
 */
public class LiveVm extends BaseViewModel {

    private List<ChannelBannerData> bannerData;//banner数据
    /**
     * Holds only the latest load-more batch; each setter call replaces it rather than appending to
     * it.
     */
    private List<LiveListDataEntity.LiveEntity> loadmoreLiveDataList;
    /**
     * Holds the latest batch from a per-account refresh and is replaced on each refresh that
     * returns items.
     */
    private List<LiveListDataEntity.LiveEntity> refreshLiveDataList;
    /**
     * Holds the first page of results for the per-account and search modes, set once the first
     * request returns items.
     */
    private List<LiveListDataEntity.LiveEntity> liveDataList;
    /**
     * Holds the result of the latest getLiveActDataObservable emission; the combined pipelines
     * store it and read it in their completion handlers.
     */
    private LiveListDataEntity liveListDataEntity;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private BaseQuickAdapter.OnItemClickListener mListener;
    private LiveAdapter mLiveAdapter;
    private boolean hasBanner;//列表中是否包含banner
    private boolean openRefresh;//是否打开下拉刷新
    /**
     * Next page to request in list and search modes, advanced only after a non-empty page arrives;
     * a successful page 1 makes the next load-more ask for page 2.
     */
    private int page = 1;
    private String searchWords,mpId;
    //按公众号请求场会数据的分页key
    private String minKey = "0", maxKey = "0";
    private int type;//页面类型  0列表 1公众号 -1搜索

    /**
     * 悬浮图
     */
    private MutableLiveData<ChannelBannerData> floatViewData = new MutableLiveData<>();

    public MutableLiveData<ChannelBannerData> getFloatViewData() {
        return floatViewData;
    }

    public void setFloatViewData(MutableLiveData<ChannelBannerData> floatViewData) {
        this.floatViewData = floatViewData;
    }

    @Bindable
    public boolean isHasBanner() {
        return hasBanner;
    }

    public void setHasBanner(boolean hasBanner) {
        this.hasBanner = hasBanner;
        notifyPropertyChanged(103);
    }

    @Bindable
    public List<LiveListDataEntity.LiveEntity> getLoadmoreLiveDataList() {
        return loadmoreLiveDataList;
    }

    public void setLoadmoreLiveDataList(List<LiveListDataEntity.LiveEntity> loadmoreLiveDataList) {
        this.loadmoreLiveDataList = loadmoreLiveDataList;
        notifyPropertyChanged(149);
    }

    @Bindable
    public List<LiveListDataEntity.LiveEntity> getRefreshLiveDataList() {
        return refreshLiveDataList;
    }

    public void setRefreshLiveDataList(List<LiveListDataEntity.LiveEntity> refreshLiveDataList) {
        this.refreshLiveDataList = refreshLiveDataList;
        notifyPropertyChanged(215);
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
    public List<ChannelBannerData> getBannerData() {
        return bannerData;
    }

    public void setBannerData(List<ChannelBannerData> bannerData) {
        this.bannerData = bannerData;
        notifyPropertyChanged(33);
    }

    @Bindable
    public OnRefreshListener getRefreshListener() {
        // A new listener is built and stored on every call. In list mode a refresh restarts at
        // page 1 and reloads the list with ads, and per-account mode requests the "refresh"
        // direction; for any other type the listener does nothing.
        mRefreshListener = (RefreshLayout refreshlayout) -> {

            if(type == 0){
                page = 1;
                getRefreshLiveListAndFlowAds(refreshlayout);
            }else if(type == 1){
                getLiveListByMpID(refreshlayout,"refresh");
            }
        };
        return mRefreshListener;
    }

    public void setRefreshListener(OnRefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
        notifyPropertyChanged(214);
    }

    @Bindable
    public OnLoadmoreListener getLoadmoreListener() {
        // List mode fetches the current page number, per-account mode pages in the "loading"
        // direction from minKey, and search mode runs search again with the current page.
        mLoadmoreListener = (RefreshLayout refreshlayout) -> {

            if(type == 0){
                getLiveLoadmoreDataList(refreshlayout);
            }else if(type == 1){
                getLiveListByMpID(refreshlayout,"loading");
            }else if(type == -1){
                search(refreshlayout);
            }

        };
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener mLoadmoreListener) {
        this.mLoadmoreListener = mLoadmoreListener;
        notifyPropertyChanged(148);
    }

    @Bindable
    public List<LiveListDataEntity.LiveEntity> getLiveDataList() {
        return liveDataList;
    }

    public void setLiveDataList(List<LiveListDataEntity.LiveEntity> liveDataList) {
        this.liveDataList = liveDataList;
        notifyPropertyChanged(139);
    }

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getListener() {
        mListener = (adapter, view, position) -> {
            // position indexes the adapter's own data, which includes inserted ad entries; isAd is
            // set only by the ad wrapper below and routes ads to click monitoring, while every
            // other entry opens the live page.
            LiveListDataEntity.LiveEntity entity = (LiveListDataEntity.LiveEntity) adapter.getData().get(position);
            if(entity.isAd()){
                new FlowAdUtils().monitorFlowAdClick(view.getContext(),entity.getId());
            }else{
                PageJumpUtil.liveClick(view.getContext(), entity.getId());
            }
        };
        return mListener;
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
        notifyPropertyChanged(136);
    }

    @Bindable
    public LiveAdapter getLiveAdapter() {
        // Each call creates a new adapter and overwrites mLiveAdapter, so the combined pipelines
        // write into whichever adapter was created last.
        mLiveAdapter = new LiveAdapter();
        return mLiveAdapter;
    }

    public void setLiveAdapter(LiveAdapter mLiveAdapter) {
        this.mLiveAdapter = mLiveAdapter;
        notifyPropertyChanged(138);
    }


    /**
     * type = live 直播场会列表
     *
     * @param refreshlayout
     */
    public void getLiveInitDataList(RefreshLayout refreshlayout) {
        addDisposable(getLiveActObservable().compose(new ApiDataTransformer<JsonObject>())
                .subscribe(jsonObject -> {
                    // When "list" is missing or empty the state stays unchanged and only the
                    // refresh is finished; the parsed list is then checked again below.
                    if (jsonObject.has("list") && jsonObject.get("list").getAsJsonArray().size() > 0) {
                        Gson gson = new Gson();
                        LiveListDataEntity liveListDataEntity = gson.fromJson(jsonObject, new TypeToken<LiveListDataEntity>() {
                        }.getType());
                        List<LiveListDataEntity.LiveEntity> list = liveListDataEntity.getList();
                        if (list != null && list.size() > 0) {
                            setState(State.SUCCESS);
                            setLiveDataList(list);
                            // Advances once the first page is shown, so the next load-more
                            // requests page 2.
                            page++;
                        } else {
                            setState(State.EMPTY);
                        }
                    }

                    if(refreshlayout!=null){
                        refreshlayout.finishRefresh();
                    }
                }, throwable -> {
                    // A parse error thrown inside the success handler is routed here by RxJava as
                    // well, and any failure marks the whole page as an error.
                    setState(State.ERROR);
                    if (refreshlayout != null) {
                        refreshlayout.finishLoadmore();
                        refreshlayout.finishRefresh();
                    }
                    // The raw message is shown only when ExceptionHandle.handleException returns
                    // false.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * type = live 直播场会列表
     *
     * @param refreshlayout
     */
    public void getLiveLoadmoreDataList(RefreshLayout refreshlayout) {
        addDisposable(getLiveActObservable().compose(new ApiDataTransformer<JsonObject>())
                .subscribe(jsonObject -> {
                    Gson gson = new Gson();
                    LiveListDataEntity liveListDataEntity = gson.fromJson(jsonObject, new TypeToken<LiveListDataEntity>() {}.getType());
                    List<LiveListDataEntity.LiveEntity> list = liveListDataEntity.getList();
                    if (list != null && list.size() > 0) {

                        // Asks FlowAdUtils for ad slots sized to this page under the "liveAdv"
                        // cache key; the callback receives a map from insertion index to ad, and
                        // the merged list is published as the load-more batch.
                        FlowAdUtils.handlerAdvData2(false,"liveAdv", list.size(), map -> {
                            List<LiveListDataEntity.LiveEntity> dataList = insertAdDatas(list,map);
                            setLoadmoreLiveDataList(dataList);
                        });
                        // page advances as soon as the ad lookup starts, regardless of when its
                        // callback runs.
                        page++;

                        refreshlayout.finishLoadmore();
                    } else {
                        // An empty page marks the end of the data and page is not advanced.
                        refreshlayout.finishLoadmoreWithNoMoreData();
                    }
                }, throwable -> {
                    if (refreshlayout != null) {
                        refreshlayout.finishLoadmore();
                        refreshlayout.finishRefresh();
                    }

                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    private Observable<ApiResponse<JsonObject>> getLiveActObservable(){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // page is read while the request is built, so it reflects the increments made by earlier
        // successful loads.
        params.put("page", String.valueOf(page));
        params.put("type", "live");
        return RetrofitUtil.getService().getLiveActData(RetrofitUtil.VERSION, params);
    }


    /**
     * 通过公众号id获取对应的直播场会列表
     * @param refreshlayout
     * @param type
     */
    public void getLiveListByMpID(RefreshLayout refreshlayout,String type){

        // Here the type parameter is the paging direction, "loading" or "refresh", and it hides
        // the page-mode field of the same name inside this method.
        getMpDataObservable(type).compose(new ApiDataTransformer<JsonObject>())
                .subscribe(object -> {
                    Gson gson = new Gson();
                    MpLiveDataEntity mpdata = gson.fromJson(object, new TypeToken<MpLiveDataEntity>() {}.getType());
                    List<MpLiveDataEntity.ListBean> list = mpdata.getList();
                    MpLiveDataEntity.ExtraBean extra = mpdata.getExtra();

                    if(TextUtils.equals("loading",type)){

                        // When both keys are still "0", this is the first load: the results become
                        // liveDataList and both cursors are taken from extra. For example, an
                        // extra with min 40 and max 60 makes the next load-more send min_key 40
                        // and the next refresh send max_key 60.
                        if(TextUtils.equals(minKey,"0") && TextUtils.equals(maxKey,"0")){
                            if (list != null && list.size() > 0) {
                                setState(State.SUCCESS);
                                stateController.setState("content");
                                List<LiveListDataEntity.LiveEntity> liveList = wrapperDatas(list);
                                setLiveDataList(liveList);

                                if (extra != null) {
                                    setMinKey(extra.getMinKey());
                                    setMaxKey(extra.getMaxKey());
                                }
                            }else{
                                stateController.setState("empty");
                                setState(State.EMPTY);
                            }
                        }else{
                            // On later load-mores only minKey advances, so the refresh position
                            // held in maxKey is left untouched.
                            if (list != null && list.size() > 0) {

                                List<LiveListDataEntity.LiveEntity> liveList = wrapperDatas(list);
                                setLoadmoreLiveDataList(liveList);

                                if (extra != null) {
                                    setMinKey(extra.getMinKey());
                                }
                                if(refreshlayout!=null){
                                    refreshlayout.finishLoadmore();
                                }
                            }else if(refreshlayout!=null){
                                refreshlayout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    }else{

                        // In the refresh direction, new items are published as the refresh batch
                        // and only maxKey advances; an empty result changes nothing but still
                        // finishes the refresh.
                        if (list != null && list.size() > 0) {

                                List<LiveListDataEntity.LiveEntity> liveList = wrapperDatas(list);
                                setRefreshLiveDataList(liveList);
                                if (extra != null) {
                                    setMaxKey(extra.getMaxKey());
                                }

                        }
                        if(refreshlayout!=null){
                            refreshlayout.finishRefresh();
                        }
                    }

                }, throwable -> {
                    // The page-level error view is used only before anything has loaded; after
                    // that a failure just finishes the layout's loading and the shown list is
                    // kept.
                    if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                        setState(State.ERROR);
                        stateController.setState("ERROR");
                    }
                    if(refreshlayout!=null){
                        refreshlayout.finishLoadmore();
                        refreshlayout.finishRefresh();
                    }
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Converts per-account beans into the LiveEntity shape the adapter uses: is_auth and status
     * become strings and sort is set empty. Each bean must carry mp_info, because it is
     * dereferenced without a null check.
     */
    private List<LiveListDataEntity.LiveEntity> wrapperDatas(List<MpLiveDataEntity.ListBean> list){

        List<LiveListDataEntity.LiveEntity> newList = new ArrayList<>();

        for(MpLiveDataEntity.ListBean bean: list){

            LiveListDataEntity.LiveEntity entity = new LiveListDataEntity.LiveEntity();
            entity.setId(bean.getId());
            entity.setTitle(bean.getTitle());
            entity.setThumb(bean.getThumb());
            entity.setAct_type(bean.getAct_type());
            entity.setMp_id(bean.getMp_id());
            entity.setStart_dtime(bean.getStart_dtime());
            entity.setEnd_dtime(bean.getEnd_dtime());
            entity.setAddress(bean.getAddress());
            entity.setIs_free(bean.getIs_free());
            entity.setVideo_state(bean.getVideo_state());
            entity.setSort("");

            LiveListDataEntity.LiveEntity.MpInfoBean mpInfoBean = new LiveListDataEntity.LiveEntity.MpInfoBean();
            MpLiveDataEntity.ListBean.MpInfoBean mpinfo = bean.getMp_info();
            mpInfoBean.setMp_id(mpinfo.getMp_id());
            mpInfoBean.setMp_logo(mpinfo.getMp_logo());
            mpInfoBean.setMp_name(mpinfo.getMp_name());
            mpInfoBean.setIs_auth(mpinfo.getIs_auth()+"");

            entity.setMp_info(mpInfoBean);
            entity.setState_str(bean.getState_str());
            entity.setStatus(bean.getStatus()+"");
            newList.add(entity);

        }

        return newList;
    }


    private Observable<ApiResponse<JsonObject>> getMpDataObservable(String type){

        // Both cursors are sent on every request, whatever the direction, and the direction
        // travels in type.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        params.put("type", type);
        params.put("min_key", minKey);
        params.put("max_key", maxKey);
        params.put("retrieval_type", "live");
        return RetrofitUtil.getService().getLiveActListByMpID(RetrofitUtil.VERSION, params);

    }


    /**
     * 获取顶部轮播图
     */
    public void getBannerList(){

        // Failures are ignored, so bannerData keeps whatever it last held.
        addDisposable(BannerUtils.getBannerList("live", new BannerUtils.GetDataCallback() {
            @Override
            public void onGetDataSuccess(List<ChannelBannerData> banners) {
                setBannerData(banners);
            }

            @Override
            public void onGetDataFailed(Throwable throwable) {

            }
        }));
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

    public void setPage(int page) {
        // Changes page without notifying the binding layer, unlike the other setters.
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
     * page decides the branch: at 1 the results replace liveDataList and set the page state, and
     * above 1 they are published as a load-more batch. search never resets page, so a new keyword
     * needs setPage(1) from the caller first.
     */
    public void search(RefreshLayout refreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("keyword", searchWords);
        params.put("type", "live");
        params.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().search(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(jsonObject -> {
                    // When list is absent or not an array, nothing changes and the refresh layout
                    // is not finished.
                    if (jsonObject.has("list") && jsonObject.get("list").isJsonArray()) {
                        Gson gson = new Gson();
                        List<LiveListDataEntity.LiveEntity> liveEntities = gson.fromJson(jsonObject.get(
                                "list").getAsJsonArray(), new TypeToken<List<LiveListDataEntity.LiveEntity>>() {
                        }.getType());

                        if(page==1){

                            if (liveEntities != null && liveEntities.size() > 0) {

                                setLiveDataList(liveEntities);
                                setState(State.SUCCESS);
                                stateController.setState("content");
                                page++;
                            } else {
                                setState(State.EMPTY);
                                stateController.setState("empty");
                            }

                        }else{

                            if (liveEntities != null && liveEntities.size() > 0) {
                                setLoadmoreLiveDataList(liveEntities);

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
                    // Only a failure on the first page switches to the error view.
                    if(page==1){
                        setState(State.ERROR);
                        stateController.setState("ERROR");
                    }
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Calling this sets page to 1 at once, before anything subscribes, so both combined pipelines
     * start from the first page. An unsuccessful response is turned into an ApiException, which
     * ends in the subscriber's error handler.
     */
    public Observable<LiveListDataEntity> getLiveActDataObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        setPage(1);
        params.put("page", "1");
        params.put("type", "live");
        return RetrofitUtil.getService().getLiveActData(RetrofitUtil.VERSION, params).map(data -> {
            if (!data.isSuccessful()){
                throw new ApiException(data.getCode(), data.getMessage());
            }
            LiveListDataEntity listData = new LiveListDataEntity();
            listData.setList(DataParseUtils.parseLiveDatas(data.getData()));
            return listData;
        });
    }


    /**
     * Loads the first page, then the floating banner, then the flow ads, in that order. The banner
     * and ad requests turn their errors into empty streams, so their failure never blocks the
     * list. An empty banner stream also means the ad step is never reached. The list is shown only
     * in the completion handler, after every step has finished.
     */
    public void getInitLiveListAndFlowAds() {

        // This onErrorResumeNext passes the same error on, so a failed list request still ends in
        // the error handler.
        addDisposable(getLiveActDataObservable().onErrorResumeNext(throwable -> {
                    return Observable.error(throwable);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(liveListDataEntity -> {
                    this.liveListDataEntity = liveListDataEntity;
                })
                .flatMap((LiveListDataEntity dataEntity) -> BannerUtils.getBannerObservable("float-live-list","").subscribeOn(Schedulers.io())
                        .compose(ApiDataTransformer.create()).onErrorResumeNext(Observable.empty()))
                .doOnNext(array -> {
                    List<ChannelBannerData> bannerData = BannerUtils.parseDatas(array);
                            if (bannerData != null && bannerData.size() > 0) {
                                // Only the first banner is used; postValue delivers it to
                                // observers on the main thread.
                                floatViewData.postValue(bannerData.get(0));
                            }
                        })
                .observeOn(Schedulers.io()).flatMap(array -> {
                    // If today's ads are already cached under "liveAdv", no request is made and
                    // the chain goes straight to completion.
                    if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData("liveAdv"))
                        return Observable.empty();
                    else
                        return FlowAdUtils.getFlowAdsObservable("live_index").onErrorResumeNext(Observable.empty());
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> FlowAdUtils.saveAllAdData("liveAdv", responses),
                        throwable -> {
                            // Reached by list failures and by exceptions from the save handler,
                            // because banner and ad failures were already turned into empty
                            // streams.
                            LogUtil.d("获取频道信息流广告出错：" + throwable.getMessage());
                            setState(State.ERROR);
                            stateController.setState("ERROR");
                        },
                        () -> {
                            if (liveListDataEntity != null) {
                                List<LiveListDataEntity.LiveEntity> list = liveListDataEntity.getList();
                                if (list != null && list.size() > 0) {
                                    // page moves to 2 before the ad lookup returns, and
                                    // mLiveAdapter must exist by the time the callback runs.
                                    page++;

                                    FlowAdUtils.handlerAdvData2(false, "liveAdv", list.size(), map -> {
                                        List<LiveListDataEntity.LiveEntity> dataList = insertAdDatas(list,map);
                                        // The merged list goes straight into the adapter instead
                                        // of through a bindable setter.
                                        mLiveAdapter.setNewData(dataList);
                                        setState(State.SUCCESS);
                                        stateController.setState("content");
                                    });
                                } else {
                                    setState(State.EMPTY);
                                    stateController.setState("empty");
                                }
                            } else {
                                setState(State.EMPTY);
                                stateController.setState("empty");
                            }
                        }));
    }

    /**
     * Runs the same list-then-ads chain as the initial load, without the floating banner, and page
     * is reset to 1 by getLiveActDataObservable. A failure only finishes the refresh and leaves
     * the current list in place.
     */
    public void getRefreshLiveListAndFlowAds(RefreshLayout refreshLayout) {

        addDisposable(getLiveActDataObservable().onErrorResumeNext(throwable -> {
                    return Observable.error(throwable);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(liveListDataEntity -> {
                    this.liveListDataEntity = liveListDataEntity;
                }).observeOn(Schedulers.io()).flatMap(array -> {
                    if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData("liveAdv"))
                        return Observable.empty();
                    else
                        return FlowAdUtils.getFlowAdsObservable("live_index").onErrorResumeNext(Observable.empty());
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> FlowAdUtils.saveAllAdData("liveAdv", responses),
                        throwable -> {
                                    if (refreshLayout != null)
                                        refreshLayout.finishRefresh();
                        },
                        () -> {
                            // Old ad entries are removed from the adapter's list first, through
                            // the iterator, so removing during traversal does not throw
                            // ConcurrentModificationException.
                            if (mLiveAdapter != null) {
                                List<LiveListDataEntity.LiveEntity> data = mLiveAdapter.getData();
                                if (data != null && !data.isEmpty()) {
                                    Iterator<LiveListDataEntity.LiveEntity> iterator = data.iterator();
                                    while (iterator.hasNext()){
                                        if (iterator.next().isAd()){
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            if (liveListDataEntity != null) {
                                List<LiveListDataEntity.LiveEntity> list = liveListDataEntity.getList();
                                if (list != null && list.size() > 0) {
                                    if (mLiveAdapter != null) {
                                        // Shows the plain list at once and moves page to 2; the
                                        // list with ads merged in replaces it when the ad callback
                                        // runs.
                                        mLiveAdapter.setNewData(list);
                                        page++;
                                    }
                                }
                            }
                            if (liveListDataEntity != null) {
                                List<LiveListDataEntity.LiveEntity> list = liveListDataEntity.getList();
                                if (list != null && list.size() > 0) {

                                    // insertAdDatas adds the ads into this same list object, which
                                    // was just passed to the adapter, before it is set again.
                                    FlowAdUtils.handlerAdvData2(false, "liveAdv", list.size(), map -> {
                                        List<LiveListDataEntity.LiveEntity> dataList = insertAdDatas(list,map);
                                        mLiveAdapter.setNewData(dataList);
                                    });
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }));
    }

    /**
     * Inserts each ad at its map key in map iteration order, changing and returning the same list.
     * For example, ten items with {3: ad} put the ad at index 3 and move the old item 3 to index
     * 4. Each key must lie between 0 and the list's size at that moment, or add throws
     * IndexOutOfBoundsException; a null map or list returns list unchanged.
     */
    private List<LiveListDataEntity.LiveEntity> insertAdDatas(List<LiveListDataEntity.LiveEntity> list, Map<Integer,SyxzFlowAd> maps){

        if(maps!=null && list!=null){

            for(Map.Entry<Integer,SyxzFlowAd>entry: maps.entrySet()){
                LiveListDataEntity.LiveEntity entity = wrapperDatas(entry.getValue());
                list.add(entry.getKey(),entity);
            }
        }
        return list;
    }

    /**
     * Builds a list entry from an ad with isAd set to true, which the click listener and the
     * refresh cleanup depend on. Without an mp, mp_info stays empty and mp_id is left unset;
     * imp_tk is carried in miniCode, and the ad object itself is attached to the entry.
     */
    private LiveListDataEntity.LiveEntity wrapperDatas(SyxzFlowAd ad) {
        LiveListDataEntity.LiveEntity entity = new LiveListDataEntity.LiveEntity();
        entity.setAd(true);
        entity.setId(ad.getId());
        entity.setTitle(ad.getTitle());
        entity.setThumb(ad.getThumbList());
        entity.setStart_dtime(ad.getStartTime());
        entity.setEnd_dtime(ad.getEndTime());
        LiveListDataEntity.LiveEntity.MpInfoBean info = new LiveListDataEntity.LiveEntity.MpInfoBean();
        FinalMp mp = ad.getMp();
        if (mp != null) {
            entity.setMp_id(mp.getId());
            info.setMp_logo(mp.getLogo());
            info.setMp_name(mp.getName());
            info.setIs_auth(mp.getIsAuth());
        }
        entity.setMp_info(info);
        entity.setMiniCode(ad.getImp_tk());
        entity.setSyxzFlowAd(ad);
        return entity;
    }

}
