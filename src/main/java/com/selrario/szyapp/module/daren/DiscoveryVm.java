/*
 * Loads the discovery, following, creator-profile, shop and subject feeds over Retrofit and
 * RxJava, and publishes the results to the UI through LiveData. All feeds share one paging cursor,
 * mMinTime. The value "0" marks a first page. A successful non-empty response replaces the cursor
 * with the one the server returns. First pages go to initDatas and set pageStatus; later pages go
 * to moreDatas, and a failure on them leaves pageStatus unchanged. Like, share, follow, delete and
 * account actions report either through their own LiveData fields or as DarenEvent objects on
 * RxBus, and every subscription is registered through addDisposable.
 */
package com.selrario.szyapp.module.daren;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiscoveryVm extends BaseViewModel {
    /**
     * Channel whose feed is shown; initData reads its value without a null check, so it must be
     * set before initData is called, and its id "-1" selects the discovery layout with extra
     * cards.
     */
    public MutableLiveData<ChannelItem> mChannel = new MutableLiveData<>();
    /**
     * Paging cursor shared by every feed method here; "0" means first page, and each response
     * handler compares against "0" to choose between initDatas and moreDatas.
     */
    public MutableLiveData<String> mMinTime = new MutableLiveData<>();
    /**
     * Optional subject filter; it is sent as subject_id only when non-empty, so an unset or empty
     * value loads the unfiltered feed.
     */
    public MutableLiveData<String> mSubjectId = new MutableLiveData<>();

    /**
     * Receives a full first-page list, which replaces what is shown; the value may be null or
     * empty when the server returns no items.
     */
    public MutableLiveData<List<MultiItemEntity>> initDatas = new MutableLiveData<>();
    /**
     * Receives the items of a later page, to be appended by the observer; loadSubjectListData
     * posts an empty list here to report no further data.
     */
    public MutableLiveData<List<MultiItemEntity>> moreDatas = new MutableLiveData<>();

    /**
     * Outcome of initDaRenAccount: 1 on success, -1 on failure.
     */
    public MutableLiveData<Integer> mInitMpResult = new MutableLiveData<>();
    public MutableLiveData<List<JsonObject>> darenList = new MutableLiveData<>();
    /**
     * Header data for a subject page, set before that subject's list request starts.
     */
    public MutableLiveData<JsonObject> darenThemeData = new MutableLiveData<>();
    /**
     * Module payload of the discovery channel, kept so that the list callback can later read its
     * hot_theme and reco_mp arrays.
     */
    private MutableLiveData<JsonObject> moduleData = new MutableLiveData<>();

    public MutableLiveData<List<ChannelItem>> channelList = new MutableLiveData<>();

    /**
     * Delete outcome: an Event carrying "1" or "-1" together with the adapter position passed to
     * deleteDynamic.
     */
    public MutableLiveData<Event> deleteDynamicResult = new MutableLiveData<>();

    /**
     * Counts feed items rather than list indexes; see getCurrentIndex.
     */
    public static final int HOT_TOPIC_POS = 0;
    public static final int RECOMMEND_POS = 3; //推荐关注的位置

    /**
     * Resetting the cursor to "0" first makes the chosen load publish to initDatas and report
     * pageStatus, rather than appending to moreDatas.
     */
    public void initData() {
        mMinTime.setValue("0");
        if (mChannel != null) {
            // Channel "-1" needs the module request as well as the list request; any other channel
            // fetches only the list, and loadMoreData treats it as a first page because the cursor
            // is now "0".
            if (TextUtils.equals("-1", mChannel.getValue().getChannelId())) {
                getDiscoveryModuleDataAndList();
            } else {
                loadMoreData();
            }
        }
    }

    /**
     * Chains two requests: the module data is stored in doOnNext before flatMap starts the list
     * request, so moduleData is always filled by the time the list callback reads it. A failure in
     * either request reaches the single error handler and sets ERROR.
     */
    private void getDiscoveryModuleDataAndList() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("place", "dynamic");
        addDisposable(RetrofitUtil.getService().getDiscoveryChannelModuleData(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.<JsonObject>create())
                .doOnNext(object -> moduleData.setValue(object))
                .flatMap(object -> getDiscoveryListData())
                .subscribe(object -> {
                    // Only a first page is handled here; if the cursor is no longer "0", the
                    // response is dropped and no LiveData changes.
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                        //如果是最新，则添加上热门话题和推荐关注
                        if (list != null && list.size() > 0) {
                            // The cursor advances only when items arrived. With an empty list it
                            // stays "0", and initDatas receives the empty or null list.
                            mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));

                            List<HotTopicsItem.Item> hotTopicsItemList = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(moduleData.getValue(), "hot_theme"), HotTopicsItem.Item.class);
                            //添加热门话题
                            if (hotTopicsItemList != null && hotTopicsItemList.size() > 0 && list.size() >= HOT_TOPIC_POS && getCurrentIndex(list, HOT_TOPIC_POS) != -1) {
                                HotTopicsItem hotTopicsItem = new HotTopicsItem();
                                hotTopicsItem.setDatas(hotTopicsItemList);
                                list.add(getCurrentIndex(list, HOT_TOPIC_POS), hotTopicsItem);
                            }
                            //添加推荐关注
                            List<DarenTuiJianGuanzhuItem.Item> recommendDaren = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(moduleData.getValue(), "reco_mp"), DarenTuiJianGuanzhuItem.Item.class);
                            // This runs after the hot-topic insert, but getCurrentIndex counts
                            // only DaRenListItem entries. For example, [Hot, D0, D1, D2, D3]
                            // yields 3, so the card is inserted at list index 3, giving [Hot, D0,
                            // D1, Reco, D2, D3]. With three or fewer feed items it yields -1 and
                            // the card is skipped.
                            if (recommendDaren != null && recommendDaren.size() > 0 && RECOMMEND_POS <= list.size() && getCurrentIndex(list, RECOMMEND_POS) != -1) {
                                DarenTuiJianGuanzhuItem recommendDarenItem = new DarenTuiJianGuanzhuItem();
                                recommendDarenItem.setDatas(recommendDaren);
                                list.add(getCurrentIndex(list, RECOMMEND_POS), recommendDarenItem);
                            }
                        }
                        initDatas.setValue(list);
                        pageStatus.setValue(State.SUCCESS);
                    }
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    /**
     * 为了在添加热门话题和推荐关注的时候，取到列表的当前位置
     */
    private int getCurrentIndex(List<MultiItemEntity> list, int itemPosition) {
        // Counts DaRenListItem entries seen so far, starting at -1 so that the first one counts as
        // 0; other item types never change the count.
        int currentPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity multiItemEntity = list.get(i);
            if (multiItemEntity instanceof DaRenListItem) {
                currentPosition ++;
            }
            // The value returned is the count, which equals itemPosition, not the loop index i.
            // For example, for itemPosition 0 with a hot-topic card first and then feed items, it
            // returns 0 at i = 1. The result is itemPosition when more than itemPosition feed
            // items exist, and -1 otherwise.
            if (currentPosition == itemPosition) {
                return currentPosition;
            }
        }
        return -1;
    }


    /**
     * Builds the list request from the current state. Each optional parameter is added only when
     * non-empty, so the first page sends mintime "0" rather than omitting it. The returned
     * Observable is cold, so the parameters are fixed when this method runs, not when it is
     * subscribed.
     */
    private Observable<JsonObject> getDiscoveryListData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (mSubjectId != null) {
            if (!TextUtils.isEmpty(mSubjectId.getValue())) {
                params.put("subject_id", mSubjectId.getValue());
            }
        }
        if (mMinTime != null) {
            if (!TextUtils.isEmpty(mMinTime.getValue())) {
                params.put("mintime", mMinTime.getValue());
            }
        }
        if (mChannel != null) {
            if (mChannel.getValue() != null) {
                if (!TextUtils.isEmpty(mChannel.getValue().getChannelId()))
                    params.put("ch_id", mChannel.getValue().getChannelId());
            }
        }
        return RetrofitUtil.getService().getDiscoveryList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.<JsonObject>create());
    }


    /**
     * Serves both the first page and later pages of a non-discovery channel. Which LiveData is
     * written depends on the cursor at the time the response arrives.
     */
    public void loadMoreData() {
        addDisposable(getDiscoveryListData()
                        .subscribe(object -> {
                            if (TextUtils.equals("0", mMinTime.getValue())) {
                                List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                                if (list != null && list.size() > 0) {
                                    // A null or empty page leaves the cursor unchanged, so the
                                    // next call asks for the same position again.
                                    mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                                }
                                initDatas.setValue(list);
                                pageStatus.setValue(State.SUCCESS);
                            } else {
                                List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                                if (list != null && list.size() > 0) {
                                    mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                                }
                                moreDatas.setValue(list);
                            }
                        }, throwable -> {
                            LogUtil.e(throwable.getMessage());
                            // Errors on later pages are only logged, so an existing list stays
                            // visible instead of switching to an error page.
                            if (TextUtils.equals("0", mMinTime.getValue())) {
                                pageStatus.setValue(State.ERROR);
                            }
                        })
        );

    }

    /**
     * A logged-in user first gets the followed-creator list in darenList, then the first page of
     * followed content. A guest skips the creator list, and getFocusDataList loads the content
     * alone.
     */
    public void initFocusData() {
        mMinTime.setValue("0");
        if (UserUtils.isLogin()) {
            Map<String, String> params = RequestParamUtil.getRequestParams();
            addDisposable( RetrofitUtil.getService().getDarenHaoList(RetrofitUtil.VERSION, params)
                                .compose(ApiDataTransformer.<JsonObject>create())
                                .doOnNext(object -> {
                                    LogUtil.json(object.toString());
                                    List<JsonObject> list = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(object, "list"));
                                    darenList.setValue(list);
                                })
                                .observeOn(Schedulers.io())
                                .flatMap(object -> getFocusDataListObservable().compose(ApiDataTransformer.<JsonObject>create()))
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(object -> {
                                    List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                                    // initDatas is set before the cursor advances, so an observer
                                    // reacting to the new list synchronously still sees "0". Any
                                    // failure in either chained request sets ERROR.
                                    if (TextUtils.equals("0", mMinTime.getValue())) {
                                        initDatas.setValue(list);
                                        if (list != null && list.size() > 0) {
                                            mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                                        }
                                        pageStatus.setValue(State.SUCCESS);
                                    }
                                }, throwable -> {
                                    pageStatus.setValue(State.ERROR);
                                    LogUtil.e("initFocusData error=" + throwable.getMessage());
                                })
                    );
        } else {
            getFocusDataList();
        }
    }

    /**
     * Loads the followed feed at the current cursor. With "0" it publishes a first page to
     * initDatas and reports status; otherwise it appends the page through moreDatas.
     */
    public void getFocusDataList() {
        addDisposable(getFocusDataListObservable()
                        .compose(ApiDataTransformer.<JsonObject>create())
                        .subscribe(new Consumer<JsonObject>() {
                            @Override
                            public void accept(JsonObject object) throws Exception {
                                List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                                if (TextUtils.equals("0", mMinTime.getValue())) {
                                    initDatas.setValue(list);
                                    if (list != null && list.size() > 0) {
                                        mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                                    }
                                    pageStatus.setValue(State.SUCCESS);
                                } else {
                                    if (list != null && list.size() > 0) {
                                        mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                                    }
                                    moreDatas.setValue(list);
                                }
                            }
                        }, throwable -> {
                            if (TextUtils.equals("0", mMinTime.getValue())) {
                                pageStatus.setValue(State.ERROR);
                            }
                        })
        );
    }


    /**
     * Returns the raw ApiResponse, so each caller adds ApiDataTransformer itself. mintime is
     * omitted only when the cursor is null or empty.
     */
    private Observable<ApiResponse<JsonObject>> getFocusDataListObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(mMinTime.getValue())) {
            params.put("mintime", mMinTime.getValue());
        }
        return RetrofitUtil.getService().getDarenFocusList(RetrofitUtil.VERSION, params);
    }

    /**
     * Toggles a like on the server, then updates the item in place and broadcasts it with pageType
     * and pos so that the screen showing it can refresh that row.
     */
    public void doValue(View view, DaRenListItem item, int pos, int pageType) {
        // only logged-in users may like; otherwise open the login page
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", item.getId());
        params.put("type", "dynamic");
        addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>()).subscribe(o -> {
                    try {
                        LogUtil.d("current thread name =" + Thread.currentThread().getName());
                        Long likeCount = Long.parseLong(item.getLikeCount());
                        // Unliking subtracts one and floors at zero; liking adds one. For example,
                        // count "5" with isLike "1" becomes "4"; count "0" with isLike "1" stays
                        // "0"; count "5" with any other isLike becomes "6".
                        item.setLikeCount(String.valueOf(TextUtils.equals("1", item.getIsLike()) ? (likeCount - 1 > 0 ? (likeCount - 1) : 0) : (likeCount + 1)));
                        item.setIsLike(TextUtils.equals("1", item.getIsLike()) ? "-1" : "1");
                        RxBus.getDefault().post(new DarenEvent(pageType, pos, item));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                })
        );
    }

    /**
     * Records a share on the server, increments the local share count and broadcasts the updated
     * item. Unlike liking, it needs no login.
     */
    public void shareCount(DaRenListItem item, int pos, int pageType) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", item.getId());
        params.put("type", "dynamic");
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                                .compose(new ApiDataJsonTransformer()).subscribe(new Consumer<JsonObject>() {
                            @Override
                            public void accept(JsonObject jsonObject) throws Exception {
                                LogUtil.d("分享统计成功！");
                                try {
                                    Long shareCount = Long.parseLong(item.getShareCount());
                                    // For example, share count "7" becomes "8". A non-numeric
                                    // count throws before the event is posted, so the UI is not
                                    // refreshed.
                                    item.setShareCount(String.valueOf(shareCount + 1));
                                    RxBus.getDefault().post(new DarenEvent(pageType, pos, item));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, throwable -> {
                            // The message is shown as a toast only when ExceptionHandle reports
                            // that it did not handle the error itself.
                            if (!ExceptionHandle.handleException(throwable)) {
                                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                )
        );
    }

    public void focus(View view, String mpId) {
        // only logged-in users may follow; otherwise open the login page
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        // The follow request and its result handling live in Utils.focusMp; this method only adds
        // login gating and registers the disposable.
        addDisposable(Utils.focusMp(mpId));
    }

    /**
     * Creates the creator account on the server. On success the local flag and mp_id are stored
     * before mInitMpResult is set, so observers of the result can already read them.
     */
    public void initDaRenAccount() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().initDarenAccount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(object -> {
                    UserUtils.setIsInitMp(true);
                    UserUtils.saveMpId(JsonUtils.getStringByKey(object, "mp_id"));
                    mInitMpResult.setValue(1);
                }, throwable -> mInitMpResult.setValue(-1))
        );
    }

    /**
     * Loads a creator's dynamic feed. The next cursor comes from extra.minKey instead of the
     * top-level mintime used by the discovery feeds.
     */
    public void initXinzhihaoDynamicDatas(String mpId) {
        addDisposable(getMpDataObservable(mpId)
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        initDatas.setValue(list);
                        if (list != null && list.size() > 0) {
                            JsonObject extraObj = JsonUtils.getJsonObjByKey(object, "extra");
                            mMinTime.setValue(JsonUtils.getStringByKey(extraObj, "minKey"));
                        }
                        pageStatus.setValue(State.SUCCESS);
                    } else {
                        if (list != null && list.size() > 0) {
                            JsonObject extraObj = JsonUtils.getJsonObjByKey(object, "extra");
                            mMinTime.setValue(JsonUtils.getStringByKey(extraObj, "minKey"));
                        }
                        moreDatas.setValue(list);
                    }
                }, throwable -> {
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }
                })
        );
    }

    /**
     * The first page is marked with type "loading" and later pages with an empty type. min_key is
     * always sent, even when the cursor is empty.
     */
    private Observable<ApiResponse<JsonObject>> getMpDataObservable(String mpId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        params.put("type", TextUtils.equals("0", mMinTime.getValue()) ? "loading" : "");
        params.put("min_key", mMinTime.getValue());
        params.put("retrieval_type", "dynamic");
        return RetrofitUtil.getService().getInitNewsListByMpID1(RetrofitUtil.VERSION, params);
    }

    /**
     * Loads a shop's dynamic feed. The next cursor comes from extend.min_key, and the paging rules
     * match the other feed loaders.
     */
    public void initXinzhidianDynamicDatas(String mpId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        params.put("module", "dynamic");
        params.put("min_key", mMinTime.getValue());
        addDisposable(RetrofitUtil.getService().getStoreDataList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object -> {
                    List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        initDatas.setValue(list);
                        if (list != null && list.size() > 0) {
                            JsonObject extraObj = JsonUtils.getJsonObjByKey(object, "extend");
                            mMinTime.setValue(JsonUtils.getStringByKey(extraObj, "min_key"));
                        }
                        pageStatus.setValue(State.SUCCESS);
                    } else {
                        if (list != null && list.size() > 0) {
                            JsonObject extraObj = JsonUtils.getJsonObjByKey(object, "extend");
                            mMinTime.setValue(JsonUtils.getStringByKey(extraObj, "min_key"));
                        }
                        moreDatas.setValue(list);
                    }
                }, throwable -> {
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }
                })
        );
    }

    /**
     * Loads a subject's header and then its first list page. The header is posted on the main
     * thread in doOnNext before the list request is built.
     */
    public void initSubjectHeaderAndListData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(mSubjectId.getValue())) {
            params.put("subject_id", mSubjectId.getValue());
        }
        addDisposable(RetrofitUtil.getService().getDarenThemeData(RetrofitUtil.VERSION, params)
                        .compose(ApiDataTransformer.<JsonObject>create())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(object -> darenThemeData.setValue(object))
                        .flatMap(object -> {
                    Map<String, String> params1 = RequestParamUtil.getRequestParams();
                    if (!TextUtils.isEmpty(mSubjectId.getValue())) {
                        params1.put("subject_id", mSubjectId.getValue());
                    }
                    if (!TextUtils.isEmpty(mMinTime.getValue())) {
                        params1.put("mintime", mMinTime.getValue());
                    }
                    return RetrofitUtil.getService().getDynamicListBySubjectId(RetrofitUtil.VERSION, params1)
                            .compose(ApiDataTransformer.<JsonObject>create());
                }).subscribe(object -> {
                    List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        initDatas.setValue(list);
                        if (list != null && list.size() > 0) {
                            mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                        }
                        pageStatus.setValue(State.SUCCESS);
                    } else {
                        if (list != null && list.size() > 0) {
                            mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                        }
                        moreDatas.setValue(list);
                    }
                }, throwable -> {
                    LogUtil.e(throwable.getMessage());
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }
                })
        );
    }

    /**
     * Loads a subject list page without reloading the header, for refresh or paging after
     * initSubjectHeaderAndListData.
     */
    public void loadSubjectListData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(mSubjectId.getValue())) {
            params.put("subject_id", mSubjectId.getValue());
        }
        if (!TextUtils.isEmpty(mMinTime.getValue())) {
            params.put("mintime", mMinTime.getValue());
        }
        addDisposable(RetrofitUtil.getService().getDynamicListBySubjectId(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object -> {
                    List<MultiItemEntity> list = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(object, "list"), DaRenListItem.class);
                    if (list != null && list.size() > 0) {
                        if (TextUtils.equals("0", mMinTime.getValue())) {
                            initDatas.setValue(list);
                            if (list != null && list.size() > 0) {
                                mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                            }
                            pageStatus.setValue(State.SUCCESS);
                        } else {
                            if (list != null && list.size() > 0) {
                                mMinTime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                            }
                            moreDatas.setValue(list);
                        }
                    } else {
                        // A null or empty page, even a first one, posts an empty list to moreDatas
                        // and leaves pageStatus and the cursor unchanged.
                        moreDatas.setValue(new ArrayList<>());
                    }
                }, throwable -> {
                    LogUtil.e(throwable.getMessage());
                    if (TextUtils.equals("0", mMinTime.getValue())) {
                        pageStatus.setValue(State.ERROR);
                    }
                })
        );
    }

    /**
     * pos is carried through to the result Event unchanged, so the observer can remove or keep the
     * right adapter row on success or failure.
     */
    public void deleteDynamic(int pos, String articleId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", articleId);
        addDisposable(RetrofitUtil.getService().deleteDarenDynamic(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    deleteDynamicResult.setValue(new Event("1", pos));
                }, throwable -> {
                    deleteDynamicResult.setValue(new Event("-1", pos));
                    LogUtil.e(throwable.getMessage());
                })
        );
    }

    /**
     * Loads the channel tabs; this request alone decides pageStatus for the screen that hosts
     * them.
     */
    public void getChannels() {
        addDisposable(getNavObservable().subscribe(list -> {
                    channelList.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable ->
                        pageStatus.setValue(State.ERROR))
        );
    }

    private Observable<List<ChannelItem>> getNavObservable() {
        return RetrofitUtil.getService().getDiscoveryChannelList(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                .compose(ApiDataTransformer.<List<ChannelItem>>create());
    }

    /**
     * Uses the item's current isSubed value: "1" unfollows, any other value follows. The item
     * itself is not changed here, and there is no login check.
     */
    public void focusMp(View v, DarenTuiJianGuanzhuItem.Item item) {
        if (TextUtils.equals("1", item.getIsSubed())) {
            addDisposable(Utils.cancelFocusMp(item.getId()));
        } else {
            addDisposable(Utils.focusMp(item.getId()));
        }
    }
}
