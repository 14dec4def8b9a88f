/*
 * Loads a paged article list for one module and an optional category, mixes in flow ads and a
 * sub-library block that is inserted once, and publishes the result through LiveData. The three
 * load methods chain requests in the same order: an optional first request (filters or
 * subscription state), then the article list, then an ad request that is skipped when today's ads
 * are cached, then the sub-library request. The list and sub-library JSON are parked in fields and
 * turned into items only when the chain completes. A failure after the list has arrived is
 * swallowed so the page can still be built. moduleId, page and the insertion flag must hold values
 * before a load, because the requests and the completion step read them directly.
 */
package com.selrario.szyapp.module.home.news;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.QifuFilterModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.NewsFlowAdUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Requests are registered through addDisposable from BaseViewModel. pageStatus, also inherited, is
 * set to error or success by getInitDatas, only to error by getDatasAndIsSubscription, and never
 * by getDatas.
 */
public class XinZhiKuListViewModel extends BaseViewModel {
    /**
     * Sent as model_id with the list and filter requests and used as part of the ad cache key. The
     * list request throws NullPointerException while building its parameters if this is unset.
     */
    public MutableLiveData<String> moduleId = new MutableLiveData<>();
    /**
     * Optional category: sent as cate_id only when non-empty. It is also the id for the
     * subscription check and the follow target.
     */
    public MutableLiveData<String> cateId = new MutableLiveData<>();
    /**
     * Read unboxed by switchFollow to pick which state to post after a toggle, so it needs a value
     * before the follow button is used.
     */
    public MutableLiveData<Boolean> isSubCurrentCate = new MutableLiveData<>();
    /**
     * Page number sent with the list request. Page 1 is also the only page whose response
     * refreshes totalCount, and in getDatas the only page that may trigger an ad request.
     */
    public MutableLiveData<Long> page = new MutableLiveData<>();
    /**
     * Total article count taken from data.extra.total, updated only on page 1 loads; it is set to
     * 0 when the total is not a number.
     */
    public MutableLiveData<Long> totalCount = new MutableLiveData<>();

    /**
     * Each load posts a new list holding only the items of the page just fetched, with ads and
     * possibly the sub-library block mixed in.
     */
    public MutableLiveData<List<NewsDataEntity.ListBean>> xinzhikuDatas = new MutableLiveData<>();
    /**
     * Filled from the "classify" entry of the filter response in getInitDatas.
     */
    public MutableLiveData<List<QifuFilterModel>> categoryFilters = new MutableLiveData<>();
    /**
     * Guards the sub-library block so it is inserted at most once. It is read unboxed, so it must
     * be set (usually false) before the first load, and it turns true only after a successful
     * insertion.
     */
    public MutableLiveData<Boolean> insertSublibDatas = new MutableLiveData<>();

    public void getInitDatas() {
        // Clearing the stored list lets the error step below tell whether this run got as far as
        // the list.
        listJsonData = null;
        addDisposable(getFilterListObservable()
                .compose(ApiDataJsonTransformer.create())
                .flatMap(result -> {
                    // The filter response's data is an array of key/value entries. Only entries
                    // keyed "classify" feed categoryFilters, and if several carry that key the
                    // last one wins.
                    JsonArray jsonArray = JsonUtils.getJsonArrByKey(result, "data");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        String key = JsonUtils.getStringByKey(jsonObject, "key");
                        if (TextUtils.equals("classify", key)) {
                            JsonArray subArray = JsonUtils.getJsonArrByKey(jsonObject, "value");
                            List<QifuFilterModel> list = JsonUtils.jsonArr2List(subArray, QifuFilterModel.class);
                            categoryFilters.setValue(list);
                        }
                    }
                    // The filter result is dropped here; the stream continues with the article
                    // list request.
                    return getDataListObservable();
                })
                .doOnNext(dataListJson -> listJsonData = dataListJson)
                .observeOn(Schedulers.io())
                .flatMap(dataListJson -> {
                    // With today's ads cached no ad request is made; the empty stream gets a default
                    // item below, so the sub-library request still runs.
                    if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData(getAdCacheKey())) {
                        return Observable.empty();
                    } else {
                        /**今天没有缓存广告时，请求广告*/
                        return new FlowAdUtils().getFlowAdList("xz_tags", moduleId.getValue(), cateId.getValue());
                    }
                })
                .doOnNext(advJsonObj -> {
                    /**保存到缓存*/
                    FlowAdUtils.saveAllAdData(getAdCacheKey(), advJsonObj);
                })
                .defaultIfEmpty(new JsonObject())
                .flatMap(advJsonObj -> {
                    // Each item reaching this point (the saved ad data or the empty default)
                    // triggers a sub-library request with only the common parameters.
                    Map<String, String> map = RequestParamUtil.getRequestParams();
                    return RetrofitUtil.getService().getSublibs(RetrofitUtil.VERSION, map).compose(ApiDataJsonTransformer.create());
                })
                .doOnNext(sublibJsonData -> this.sublibJsonData = sublibJsonData)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> listJsonData != null ? Observable.<JsonObject>empty() : Observable.<JsonObject>error(throwable))
                .subscribe(result -> {

                }, throwable -> {
                    // Reached only when the failure came before the list arrived. Later failures
                    // in the ad or sub-library requests become a plain completion, so the list
                    // still renders without fresh sub-library data.
                    pageStatus.setValue(State.ERROR);
                }, () -> {
                    // Builds the page from the stored list JSON: data.list holds the articles and
                    // data.extra.total the overall count.
                    JsonObject data = JsonUtils.getJsonObjByKey(listJsonData, "data");
                    JsonArray list = JsonUtils.getJsonArrByKey(data, "list");
                    // Only the first page resets totalCount. For example, extra.total "37" sets
                    // 37, while a non-numeric value such as "abc" throws NumberFormatException and
                    // sets 0. Later pages leave the count unchanged.
                    if(Long.valueOf(1L).longValue() == page.getValue().longValue()){
                        long sum = 0;
                        try {
                            sum = Long.parseLong(JsonUtils.getStringByKey(JsonUtils.getJsonObjByKey(data, "extra"), "total"));
                            totalCount.setValue(sum);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            totalCount.setValue(sum);
                        }
                    }
                    // Creates one article item per list entry, in server order, before any ad is
                    // added.
                    List<NewsDataEntity.ListBean> datas = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        datas.add(NewsDataEntity.ListBean.createArticleItem(DataParseUtils.parseArticle(list.get(i).getAsJsonObject())));
                    }
                    // The article count is passed along with the cache key, and the callback
                    // receives the ad maps, which insertAdDatas merges into the article items.
                    FlowAdUtils.handlerAdvData2(false, getAdCacheKey(), datas.size(), advMapList -> {
                        List<NewsDataEntity.ListBean> withAds = NewsFlowAdUtil.insertAdDatas(datas, advMapList);
                        // Runs after the ads are in, so the sub-library position counts ad items
                        // as well as articles.
                        insertSublibDatas(sublibJsonData, withAds);
                        xinzhikuDatas.setValue(withAds);
                        // Success is set only inside the ad callback, so the page leaves its
                        // loading state only once that callback runs.
                        pageStatus.setValue(State.SUCCESS);

                    });
                }));
    }

    /**
     * Article-list response held between the list request and completion of getInitDatas.
     */
    private JsonObject listJsonData;
    /**
     * Latest sub-library response, written by all three loads and read when their lists are built.
     */
    private JsonObject sublibJsonData;

    /**
     * Parses data.position and data.list from the sub-library response and inserts one sub-library
     * item at that index, which must be below the list size. With 10 items, position "3" puts the
     * block at index 3 and moves the old item 3 to index 4. Position "10" inserts nothing and
     * leaves the flag false, so a later load tries again. A non-numeric position is caught and
     * nothing is inserted.
     */
    private void insertSublibDatas(JsonObject sublibJsonData, List<NewsDataEntity.ListBean> datas) {
        if (!insertSublibDatas.getValue()) {
            //尚未插入过订阅库数据
            try{
                JsonObject data = JsonUtils.getJsonObjByKey(sublibJsonData, "data");
                String position = JsonUtils.getStringByKey(data, "position");
                JsonArray subDataArray = JsonUtils.getJsonArrByKey(data, "list");
                int pos = Integer.parseInt(position);
                List<NewsDataEntity.XinZhiSubLibData> subLibs = JsonUtils.jsonArr2List(subDataArray, NewsDataEntity.XinZhiSubLibData.class);
                if (datas !=null && datas.size() -1 >= pos) {
                    //需要插入
                    datas.add(pos, NewsDataEntity.ListBean.createXinZhiSubLib(subLibs));
                    insertSublibDatas.setValue(true);
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Works like getInitDatas, but the first request is the subscription check instead of the
     * filters, and no success state is set.
     */
    public void getDatasAndIsSubscription() {
        // Cleared first so that onComplete can tell whether this run produced a list; a failure
        // before the list arrives leaves it null and the error page is shown.
        dataListJson = null;
        addDisposable(getSubscriptionObservable()
                .flatMap(result -> {
                    // The is_attention string is posted on RxBus as a "subEvent" before the list
                    // request starts; switchFollow posts the same event type.
                    Event event = new Event<>("subEvent", JsonUtils.getStringByKey(result, "is_attention"));
                    RxBus.getDefault().post(event);
                    return getDataListObservable();
                })
                .doOnNext(dataListJson -> this.dataListJson = dataListJson)
                .observeOn(Schedulers.io())
                .flatMap(dataListJson -> {
                    if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData(getAdCacheKey())) {
                        return Observable.empty();
                    } else {
                        /**今天没有缓存广告时，请求广告*/
                        return new FlowAdUtils().getFlowAdList("xz_tags", moduleId.getValue(), cateId.getValue());
                    }
                })
                .doOnNext(advJsonObj -> {
                    /**保存到缓存*/
                    FlowAdUtils.saveAllAdData(getAdCacheKey(), advJsonObj);
                })
                .defaultIfEmpty(new JsonObject())
                .flatMap(advJsonObj -> {
                    Map<String, String> map = RequestParamUtil.getRequestParams();
                    return RetrofitUtil.getService().getSublibs(RetrofitUtil.VERSION, map).compose(ApiDataJsonTransformer.create());
                })
                .doOnNext(sublibJsonData -> this.sublibJsonData = sublibJsonData)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> dataListJson != null ? Observable.<JsonObject>empty() : Observable.<JsonObject>error(throwable))
                .subscribe(result -> {

                }, throwable -> {
                    // Only failures that happen before the list arrives reach this handler.
                    pageStatus.setValue(State.ERROR);
                }, () -> {
                    if (dataListJson != null) {
                        // Parsing, the page 1 total and ad merging follow the same steps as in
                        // getInitDatas.
                        JsonObject data = JsonUtils.getJsonObjByKey(dataListJson, "data");
                        JsonArray list = JsonUtils.getJsonArrByKey(data, "list");
                        if(Long.valueOf(1L).longValue() == page.getValue().longValue()){
                            long sum = 0;
                            try {
                                sum = Long.parseLong(JsonUtils.getStringByKey(JsonUtils.getJsonObjByKey(data, "extra"), "total"));
                                totalCount.setValue(sum);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                totalCount.setValue(sum);
                            }
                        }
                        List<NewsDataEntity.ListBean> datas = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            datas.add(NewsDataEntity.ListBean.createArticleItem(DataParseUtils.parseArticle(list.get(i).getAsJsonObject())));
                        }
                        FlowAdUtils.handlerAdvData2(false, getAdCacheKey(), datas.size(), advMapList -> {
                            List<NewsDataEntity.ListBean> withAds = NewsFlowAdUtil.insertAdDatas(datas, advMapList);
                            insertSublibDatas(sublibJsonData, withAds);
                            xinzhikuDatas.setValue(withAds);
                        });
                        // Cleared once the page is built so the next run starts from null.
                        // sublibJsonData is kept here, unlike in getDatas.
                        dataListJson = null;
                    }
                }));
    }


    /**
     * Article-list response shared by getDatasAndIsSubscription and getDatas. The lambda
     * parameters with the same name shadow it, which is why it is stored through
     * this.dataListJson.
     */
    private JsonObject dataListJson;

    /**
     * Loads a page with no preliminary request. Errors are only logged, and no page state is set.
     */
    public void getDatas() {
        dataListJson = null;
        addDisposable(getDataListObservable()
                .doOnNext(dataListJson -> this.dataListJson = dataListJson)
                .observeOn(Schedulers.io())
                .flatMap(dataListJson -> {
                    if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData(getAdCacheKey())) {
                        return Observable.empty();
                    } else {
                        /**如果不是今天，或者没有缓存广告*/
                        if (page.getValue() == 1) {
                            /**第1页时，请求广告*/
                            return new FlowAdUtils().getFlowAdList("xz_tags", moduleId.getValue(), cateId.getValue());
                        } else {
                            // Later pages make no ad request when today's ads are not cached.
                            return Observable.empty();
                        }
                    }
                })
                .doOnNext(advJsonObj -> {
                    /**保存到缓存*/
                    FlowAdUtils.saveAllAdData(getAdCacheKey(), advJsonObj);
                })
                .flatMap(advJsonObj -> {
                    // This chain has no defaultIfEmpty, so when no ad item is emitted this request
                    // is not made. The page is then built with whatever sublibJsonData already
                    // holds.
                    Map<String, String> map = RequestParamUtil.getRequestParams();
                    return RetrofitUtil.getService().getSublibs(RetrofitUtil.VERSION, map).compose(ApiDataJsonTransformer.create());
                })
                .doOnNext(sublibJsonData -> this.sublibJsonData = sublibJsonData)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> dataListJson != null ? Observable.<JsonObject>empty() : Observable.<JsonObject>error(throwable))
                .subscribe(result -> {

                }, throwable -> {
                    // Errors only reach the log, so a failure before the list arrives leaves the
                    // page unchanged.
                    LogUtil.d("getDatas error!");
                }, () -> {
                    if (dataListJson != null) {
                        JsonObject data = JsonUtils.getJsonObjByKey(dataListJson, "data");
                        JsonArray list = JsonUtils.getJsonArrByKey(data, "list");
                        if(Long.valueOf(1L).longValue() == page.getValue().longValue()){
                            long sum = 0;
                            try {
                                sum = Long.parseLong(JsonUtils.getStringByKey(JsonUtils.getJsonObjByKey(data, "extra"), "total"));
                                totalCount.setValue(sum);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                totalCount.setValue(sum);
                            }
                        }
                        List<NewsDataEntity.ListBean> datas = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            datas.add(NewsDataEntity.ListBean.createArticleItem(DataParseUtils.parseArticle(list.get(i).getAsJsonObject())));
                        }
                        FlowAdUtils.handlerAdvData2(false, getAdCacheKey(), datas.size(), advMapList -> {
                            List<NewsDataEntity.ListBean> withAds = NewsFlowAdUtil.insertAdDatas(datas, advMapList);
                            insertSublibDatas(sublibJsonData, withAds);
                            xinzhikuDatas.setValue(withAds);
                        });
                        // Both stored responses are cleared after use, so the next getDatas has
                        // sub-library data only if its own sub-library request runs.
                        dataListJson = null;
                        sublibJsonData = null;
                    }
                }));
    }

    /**
     * Asks whether cateId is subscribed; the result is delivered on the main thread.
     */
    public Observable<JsonObject> getSubscriptionObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", cateId.getValue());
        return RetrofitUtil.getService().isSubscription(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the article list request: moduleId is required, cateId is sent only when non-empty,
     * and page is sent as text (page 2 becomes "2"). The request runs on io and results arrive on
     * the main thread.
     */
    private Observable<JsonObject> getDataListObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("model_id", Objects.requireNonNull(moduleId.getValue()));
        if (!TextUtils.isEmpty(cateId.getValue())) {
            params.put("cate_id", cateId.getValue());
        }
        params.put("page", page.getValue() + "");

        return RetrofitUtil.getService().getXinzhikuDataList(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same parameters as the list request but without page, and moduleId is not checked
     * for null here.
     */
    private Observable<JsonObject> getFilterListObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("model_id", moduleId.getValue());
        if (!TextUtils.isEmpty(cateId.getValue())) {
            params.put("cate_id", cateId.getValue());
        }

        return RetrofitUtil.getService().getXinzhikuListFilters(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ad list request for module type "xz_tags", with cateId sent as tag_id. It goes through
     * ApiDataTransformer rather than the JSON transformer the load chains use.
     */
    private Observable<JsonObject> getAdObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("model_id", moduleId.getValue());
        params.put("module_type", "xz_tags");
        if (!TextUtils.isEmpty(cateId.getValue())) {
            params.put("tag_id", cateId.getValue());
        }
        return RetrofitUtil.getService().getFlowAdvList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Toggles the follow state of cateId as a "db_tupu" target. Logged-out users are sent to login
     * instead, and nothing happens if there is no view to start the login page from.
     */
    public void switchFollow(View view) {
        /**未登录时跳转到登录页*/
        if (!UserUtils.isLogin()) {
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", cateId.getValue());
        params.put("target", "db_tupu");
        // Failures go to an empty handler, so a failed toggle changes nothing and posts no event.
        addDisposable(RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        LogUtil.json(result.toString());
                        // The event carries the state after the toggle: "-1" when the category was
                        // followed before, "1" when it was not. isSubCurrentCate itself is not
                        // changed here.
                        String attention = isSubCurrentCate.getValue() ? "-1" : "1";
                        Event event = new Event<>("subEvent", attention);
                        RxBus.getDefault().post(event);
                    }
                }, throwable -> {

                }));
    }

    /**
     * Cache key for ad data: "ad_tags_" followed by moduleId and then cateId, each left out when
     * empty. moduleId "5" with cateId "12" gives "ad_tags_512"; with no category it is
     * "ad_tags_5".
     */
    private String getAdCacheKey() {
        String adCacheKey = "ad_tags_";
        if (moduleId != null && !TextUtils.isEmpty(moduleId.getValue())) {
            adCacheKey += moduleId.getValue();
        }
        if (cateId != null && !TextUtils.isEmpty(cateId.getValue())) {
            adCacheKey += cateId.getValue();
        }
        return adCacheKey;
    }
}
