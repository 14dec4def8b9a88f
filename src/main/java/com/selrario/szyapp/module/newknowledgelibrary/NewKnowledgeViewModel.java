/*
 * A ViewModel for a knowledge-library screen that loads module data, article lists, a star entry,
 * subscriptions and report conditions through Retrofit and RxJava, and publishes each result on a
 * MutableLiveData field. pagePos picks the loaders that refresh and load-more use: -1 is a
 * sub-channel page, 0 is the subscription list, and any other value is a library page. minTime is
 * a shared paging cursor: requests send it, and it moves to the response's "mintime" only when a
 * non-empty list comes back. First pages go to initArticles and later pages to moreArticles, while
 * full-page loads report SUCCESS or ERROR through pageStatus.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.WrapListDataAndTime;
import com.selrario.szyapp.data.XingYaoStarData;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.DingYueItem;
import com.selrario.szyapp.module.home.xinzhiku.HomeRecommendItem;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * addDisposable and pageStatus are not declared here, so they come from BaseViewModel; every
 * request subscription is handed to addDisposable.
 */
public class NewKnowledgeViewModel extends BaseViewModel {
    /**
     * 星耀stardata插入到list的index
     */
    public static final int XINGYAOSTAR_INSERT_INDEX = 2;

    /**
     * Read by getRefreshDatas and getMoreDatas through getValue() and compared as an int, so it
     * must be set before either is called or unboxing throws.
     */
    public MutableLiveData<Integer> pagePos = new MutableLiveData<>();
    /**
     * Paging cursor sent as "mintime"; getArticleList treats the value "0" as meaning the first
     * page.
     */
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    public MutableLiveData<String> topTime = new MutableLiveData<>();
    /**
     * Its id is sent as library_id on a library page and as tag_id on a sub-channel page, and it
     * is read without a null check in every loader.
     */
    public MutableLiveData<NewBusinessChannelItem> channelItem = new MutableLiveData<>();
    /**
     * Supplies library_id on the sub-channel page, both for article requests and for the star
     * request.
     */
    public MutableLiveData<NewBusinessChannelItem> libraryChannelItem = new MutableLiveData<>();
    /**
     * When set, its id replaces channelItem's id as tag_id in article requests. The star request
     * still uses channelItem.
     */
    public MutableLiveData<NewBusinessChannelItem> subChannelItem = new MutableLiveData<>();
    /**
     * Optional filters, which are added under the same key names only when they are non-null.
     */
    public MutableLiveData<String> yjdx = new MutableLiveData<>();
    public MutableLiveData<String> bgxz = new MutableLiveData<>();
    public MutableLiveData<String> bgnf = new MutableLiveData<>();
    /**
     * When true, a sub-channel refresh also fetches report conditions. It is unboxed, so it must
     * be set before that refresh.
     */
    public MutableLiveData<Boolean> isDataReport = new MutableLiveData<>();
    public MutableLiveData<List<DingYueItem>> dingYueDataList = new MutableLiveData<>();
    public MutableLiveData<NewKnowledgeModuleData> moduleData = new MutableLiveData<>();
    public MutableLiveData<List<MultiItemEntity>> initArticles = new MutableLiveData<>();
    public MutableLiveData<List<MultiItemEntity>> moreArticles = new MutableLiveData<>();
    public MutableLiveData<DataReportCondition> dataReportCondition = new MutableLiveData<>();


    public NewKnowledgeViewModel() {
    }

    public void focus(View view, HomeRecommendItem item) {
    }

    /**
     * When no user is logged in, this opens the login screen and returns without sending a follow
     * request.
     */
    public void focusMp(View view, String mpId) {
        if (!UserUtils.isLogin()) {
            ActivityStartUtil.jump2Login(view.getContext());
            return;
        }
        addDisposable(Utils.focusMp(mpId));
    }

    /**
     * Maps pagePos to a loader. For example, -1 reloads the sub-channel page with module data,
     * articles, star entry and conditions, 0 reloads subscriptions, and 3 reloads a library page.
     */
    public void getRefreshDatas() {
        if (pagePos.getValue() == -1) {
            getNewKnowledgeSubPageDatas();
        } else if (pagePos.getValue() == 0) {
            getSubscriptionDatas();
        } else {
            getNewKnowledgePageDatas();
        }
    }

    /**
     * pagePos 0 does nothing here, because the subscription list has no further pages.
     */
    public void getMoreDatas() {
        if (pagePos.getValue() == -1) {
            getArticleList();
        } else if (pagePos.getValue() != 0) {
            getMoreNewKnowledgePageDatas();
        }
    }

    private void getMoreNewKnowledgePageDatas() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        // Uses the library id and the current cursor, so each call asks for the page after the
        // last one received.
        map.put("library_id", channelItem.getValue().getId());
        map.put("mintime", minTime.getValue());
        addDisposable(RetrofitUtil.getService().getNewKnowledgeArticleDatas(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonArray jsonArray = JsonUtils.getJsonArrByKey(data, "list");
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        if (jsonArray.get(i) instanceof JsonObject) {
                            JsonObject object = (JsonObject) jsonArray.get(i);
                            ArticleItem articleItem = JsonUtils.json2obj(object, ArticleItem.class);
                            // Each entry is parsed twice from the same flat object, once as the
                            // article and once as its MpInfo, so the mp fields are read from the
                            // article's own keys. Entries that are not objects are skipped.
                            articleItem.setMp(JsonUtils.json2obj(object, ArticleItem.MpInfo.class));
                            list.add(articleItem);
                        }
                    }
                    // An empty page leaves minTime unchanged, so a later call repeats the same
                    // cursor.
                    if (list.size() > 0) {
                        minTime.setValue(JsonUtils.getStringByKey(data, "mintime"));
                    }
                    moreArticles.setValue(list);
                }, e -> {
                    // Failures are only logged. pageStatus is not changed, so a failed load-more
                    // leaves the page as it is.
                    LogUtil.d(e.getMessage());
                }));
    }

    /**
     * One chain does the whole refresh: module data, then articles and the star entry together,
     * then optional report conditions. An error at any step sets ERROR, and SUCCESS is set only
     * when the whole chain completes.
     */
    private void getNewKnowledgeSubPageDatas() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("tag_id", channelItem.getValue().getId());
        addDisposable(RetrofitUtil.getService().getNewKnowledgeSubChannelModuleDatas(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> moduleData.setValue(data))
                .observeOn(Schedulers.io())
                .flatMap(data -> {
                    String libraryId = libraryChannelItem.getValue().getId();
                    String channelId = channelItem.getValue().getId();
                    // zip waits for both requests to finish. If either fails, the whole chain
                    // errors and no articles are published.
                    return Observable.zip(getArticleObservable(), getXingYaoStarObservable(libraryId, channelId), new BiFunction<JsonObject, XingYaoStarData, WrapListDataAndTime>() {
                        @Override
                        public WrapListDataAndTime apply(JsonObject data, XingYaoStarData starData) throws Exception {
                            JsonArray jsonArray = JsonUtils.getJsonArrByKey(data, "list");
                            List<MultiItemEntity> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                if (jsonArray.get(i) instanceof JsonObject) {
                                    JsonObject object = (JsonObject) jsonArray.get(i);
                                    ArticleItem articleItem = JsonUtils.json2obj(object, ArticleItem.class);
                                    articleItem.setMp(JsonUtils.json2obj(object, ArticleItem.MpInfo.class));
                                    list.add(articleItem);
                                }
                            }
                            WrapListDataAndTime wrapData = new WrapListDataAndTime();
                            // The star entry goes in before the list is wrapped, so initArticles
                            // receives articles with the star already at its index.
                            insertXingYaoStarData(starData, list);
                            wrapData.setDatas(list);
                            wrapData.setMinTime(JsonUtils.getStringByKey(data, "mintime"));
                            return wrapData;
                        }
                    });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(wrapData -> {
                    List<MultiItemEntity> list = wrapData.getDatas();
                    if (list.size() > 0) {
                        minTime.setValue(wrapData.getMinTime());
                    }
                    initArticles.setValue(list);
                })
                .ignoreElements()
                .observeOn(Schedulers.io())
                .andThen(Observable.<DataReportCondition>create(emitter -> {
                    // This runs on the io thread after the articles are published. blockingSingle
                    // waits there for the condition request, and a failure reaches the onError
                    // handler through create.
                    if (isDataReport.getValue()) {
                        emitter.onNext(getDataReportConditionObservable().blockingSingle());
                    }
                    emitter.onComplete();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conditionData -> dataReportCondition.setValue(conditionData), e -> {
                    pageStatus.setValue(State.ERROR);
                }, () -> {
                    pageStatus.setValue(State.SUCCESS);
                }));
    }

    /**
     * The tag falls back to channelItem. For example, with channelItem "A" and subChannelItem "B",
     * tag_id is "B".
     */
    private Observable<JsonObject> getArticleObservable() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        String tagId = channelItem.getValue().getId();
        if (subChannelItem.getValue() != null) {
            tagId = subChannelItem.getValue().getId();
        }
        if (yjdx.getValue() != null) {
            map.put("yjdx", yjdx.getValue());
        }
        if (bgxz.getValue() != null) {
            map.put("bgxz", bgxz.getValue());
        }
        if (bgnf.getValue() != null) {
            map.put("bgnf", bgnf.getValue());
        }
        map.put("library_id", libraryChannelItem.getValue().getId());
        map.put("tag_id", tagId);
        map.put("mintime", minTime.getValue());
        // Returns the request without scheduling it, so each caller picks its own threads.
        return RetrofitUtil.getService().getNewKnowledgeSubChannelArticleDatas(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create());
    }

    private Observable<DataReportCondition> getDataReportConditionObservable() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().getDataRegetDataReportConditions(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create());
    }

    /**
     * The load-more path for sub-channel pages, which reuses getArticleObservable with the current
     * cursor and filters.
     */
    public void getArticleList() {
        addDisposable(getArticleObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    JsonArray jsonArray = JsonUtils.getJsonArrByKey(data, "list");
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        if (jsonArray.get(i) instanceof JsonObject) {
                            JsonObject object = (JsonObject) jsonArray.get(i);
                            ArticleItem articleItem = JsonUtils.json2obj(object, ArticleItem.class);
                            articleItem.setMp(JsonUtils.json2obj(object, ArticleItem.MpInfo.class));
                            list.add(articleItem);
                        }
                    }
                    // The check runs before the cursor is updated below, so it shows the cursor
                    // that was sent. With "0", the list goes to initArticles and minTime moves to
                    // the response's value, so the next call fills moreArticles.
                    if (TextUtils.equals("0", minTime.getValue())) {
                        initArticles.setValue(list);
                    } else {
                        moreArticles.setValue(list);
                    }
                    if (list.size() > 0) {
                        minTime.setValue(JsonUtils.getStringByKey(data, "mintime"));
                    }
                }, e -> {
                    LogUtil.d(e.getMessage());
                }));
    }

    private void getNewKnowledgePageDatas() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        // Captured once and reused, so the module, article and star requests all target the same
        // library.
        String library_id = channelItem.getValue().getId();
        map.put("library_id", library_id);
        map.put("mintime", minTime.getValue());
        addDisposable(RetrofitUtil.getService().getNewKnowledgeModuleDatas(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> moduleData.setValue(data))
                .observeOn(Schedulers.io())
                .flatMap(data -> {
                    // A fresh parameter map without mintime, so this article request always
                    // fetches the first page, even though the module request above sent the
                    // cursor.
                    Map<String, String> parameters = RequestParamUtil.getRequestParams();
                    parameters.put("library_id", library_id);
                    return Observable.zip(RetrofitUtil.getService().getNewKnowledgeArticleDatas(RetrofitUtil.VERSION, parameters)
                            .compose(ApiDataTransformerNoScheduler.create()),
                            getXingYaoStarObservable(library_id, "0"), new BiFunction<JsonObject, XingYaoStarData, WrapListDataAndTime>() {
                                @Override
                                public WrapListDataAndTime apply(JsonObject data, XingYaoStarData starData) throws Exception {
                                    JsonArray jsonArray = JsonUtils.getJsonArrByKey(data, "list");
                                    List<MultiItemEntity> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        if (jsonArray.get(i) instanceof JsonObject) {
                                            JsonObject object = (JsonObject) jsonArray.get(i);
                                            ArticleItem articleItem = JsonUtils.json2obj(object, ArticleItem.class);
                                            articleItem.setMp(JsonUtils.json2obj(object, ArticleItem.MpInfo.class));
                                            list.add(articleItem);
                                        }
                                    }
                                    WrapListDataAndTime wrapData = new WrapListDataAndTime();
                                    wrapData.setMinTime(JsonUtils.getStringByKey(data, "mintime"));
                                    insertXingYaoStarData(starData, list);
                                    wrapData.setDatas(list);
                                    return wrapData;
                                }
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapData -> {
                    List<MultiItemEntity> list = wrapData.getDatas();
                    if (list.size() > 0) {
                        minTime.setValue(wrapData.getMinTime());
                    }
                    initArticles.setValue(list);
                    // SUCCESS is set only after module data, articles and the star entry have all
                    // arrived.
                    pageStatus.setValue(State.SUCCESS);
                }, e -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    /**
     * The whole subscription list arrives in one response, so there is no cursor and no load-more
     * for this page.
     */
    public void getSubscriptionDatas() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().getSubscriptionList(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    dingYueDataList.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    /**
     * Shared by both page loaders. Only the ids differ, so the sub-channel page passes its channel
     * tag.
     */
    private Observable<XingYaoStarData> getXingYaoStarObservable(String libraryId, String tagId) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("library_id", libraryId);
        map.put("tag_id", tagId);
        return RetrofitUtil.getService().getXingYaoStarDatas(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformerNoScheduler.create());
    }

    /**
     * Inserts at index 2 only when the list has at least two items. With 5 articles the star
     * becomes the third entry and the size becomes 6. With exactly 2 it is appended. With 1 item,
     * or a null list, nothing is inserted.
     */
    final void insertXingYaoStarData(XingYaoStarData starData, List<MultiItemEntity> list) {
        if (list != null && XINGYAOSTAR_INSERT_INDEX <= list.size()) {
            list.add(XINGYAOSTAR_INSERT_INDEX, starData);
        }
    }

    /**
     * 取消关注，未登录时跳转登录页
     *
     * @param view
     * @param channelItemId
     */
    public void cancelFocus(View view, String channelItemId) {
        // Unlike focusMp, a null view is allowed: it skips the login redirect but still returns
        // without sending a request.
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        addDisposable(Utils.cancelFocusTag(channelItemId));
    }

    /**
     * 关注，未登录时跳转登录页
     *
     * @param view
     * @param channelItemId
     */
    public void focus(View view, String channelItemId) {
        // Follows the tag with the same login guard as cancelFocus, registering Utils.focusTag's
        // subscription through addDisposable.
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        addDisposable(Utils.focusTag(channelItemId));
    }
}
