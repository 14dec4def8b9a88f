/*
 * Loads and pages the article feed for one channel tab and publishes the results through LiveData.
 * refreshData and loadmoreData pick a loader from the id held in channelItem: "-2" is the
 * followed-users page, "-1" is the new feed page, and any other id is a common channel. Each
 * loader calls the Retrofit service on the io scheduler, parses the JSON into list entities, and
 * posts them on the main thread. Paging state in mintime, toptime and page is read into requests
 * and written back from non-empty responses. On the new page, server ads and SDK template ads are
 * merged and inserted at fixed indices next to a star card. Like, share, follow and delete actions
 * report back through RxBus or deleteDynamicResult.
 */
package com.selrario.szyapp.module.newbusiness;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltetro.ad.sdk.listener.CshNative;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.AdMarkParamUtil;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLogin;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.WrapListDataAndTime;
import com.selrario.szyapp.data.XingYaoStarData;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenEvent;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.util.CshADSDKUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each subscription goes to addDisposable, and pageStatus receives SUCCESS or ERROR for every
 * load; both come from BaseViewModel, since neither is declared here.
 */
public class NewBusinessItemViewModel extends BaseViewModel {
    /**
     * A paging cursor that is sent as a request parameter and is null before any load. It is
     * overwritten from a response's "mintime" key only when that response yields at least one
     * item, so an empty page leaves the cursor in place.
     */
    public MutableLiveData<String> mintime = new MutableLiveData<>();
    /**
     * Sent and updated by the common and new-page loaders only; the followed-users page requests
     * neither read nor write it.
     */
    public MutableLiveData<String> toptime = new MutableLiveData<>();
    //新页面接口使用的页码
    public MutableLiveData<AtomicInteger> page = new MutableLiveData<>();
    /**
     * Holds the latest non-empty batch of SDK template ad views from the new-page zip. An empty or
     * timed-out batch leaves the previous value in place.
     */
    public MutableLiveData<List<ICshNativeAdView>> cshNativeAdViews = new MutableLiveData<>();
    //一级item
    public MutableLiveData<NewBusinessChannelItem> channelItem = new MutableLiveData<>();
    //二级tab
    public MutableLiveData<NewBusinessChannelItem> subChannelItem = new MutableLiveData<>();

    //删除动态结果
    public MutableLiveData<Event> deleteDynamicResult = new MutableLiveData<>();

    /**
     * Every refresh path posts here even when the parsed list is empty. Load-more results go to
     * moreArticleDatas instead, which is also posted when empty.
     */
    public MutableLiveData<List<MultiItemEntity>> initArticleDatas = new MutableLiveData<>();//下拉刷新时的文章数据
    public MutableLiveData<List<MultiItemEntity>> moreArticleDatas = new MutableLiveData<>();//上拉加载更多时的文章数据

    /**
     * Filled during a followed-users refresh, before the article request is made, with one
     * JsonObject per followed user. It is set to an empty list when nobody is logged in.
     */
    public MutableLiveData<List<JsonObject>> darenList=new MutableLiveData<>();//关注页面使用的关注达人列表

    //新页面模块配置
    public MutableLiveData<JsonObject> newModuleDatas=new MutableLiveData<>();

    public MutableLiveData<XingYaoStarData> xingYaoStarData = new MutableLiveData<>();

    /**
     * Type of the followed-users page as chosen by the last refresh: "1" when the followed-user
     * list is non-empty, "2" otherwise. loadmoreFocusPageDatas reuses it so later pages match the
     * first. It is written from an io thread inside flatMap.
     */
    private String mType = "1";

    /**
     * Supplies the boot and update mark values that are attached to new-page requests when they
     * are non-empty.
     */
    private AdMarkParamUtil adMarkParamUtil = new AdMarkParamUtil();

    //广告在数组中的索引位置
    public static final int AD_INSERT_INDEX_1 = 3;//第一次出现广告的位置
    /**
     * insertKedaAdList applies these indices in order to a list that has already grown from
     * earlier inserts. So index 9 counts the first ad, and index 15 counts the first two.
     */
    public static final int AD_INSERT_INDEX_2 = 9;//第二次出现广告的位置
    public static final int AD_INSERT_INDEX_3 = 15;//第三次出现广告的位置

    /**
     * Star-card index. On the new page it is applied after ad insertion, so the card sits ahead of
     * the first ad and shifts that ad from index 3 to 4.
     */
    public static final int XINGYAOSTAR_INSERT_INDEX = 2;//明星卡片出现的位置

    /**
     * 上拉加载更多
     */
    public void loadmoreData() {
        // channelItem must already hold a value, because its id is dereferenced here to pick the
        // loader, the same split that refreshData uses.
        NewBusinessChannelItem parentItem = channelItem.getValue();
        if (TextUtils.equals("-2", parentItem.getId())) {
            loadmoreFocusPageDatas();
        } else if (TextUtils.equals("-1", parentItem.getId())) {
            loadmoreNewPageDatas();
        } else {
            loadMoreCommonPageDatas();
        }
    }

    /**
     * 获取新页面文章列表和SDK模板广告
     * @return
     */
    private Observable<WrapListDataAndTime> getNewPageObservable() {
        //获取文章列表
        Observable<JsonObject> newArticleListObservable = getNewArticleListObservable();

        // Asks the SDK wrapper for template feed ads. Any Disposable the callback hands back for
        // an exposure or click is registered with addDisposable like the feed requests.
        Observable<List<ICshNativeAdView>> templateFeedAdBySDKObservable = CshADSDKUtil.getInstance().getObservableTemplateFeedAdBySDK(
                3, new CshADSDKUtil.TemplateFeedAdImplAndClcikCallback() {
                    @Override
                    public void onAdExposure(Disposable disposable) {
                        if (disposable != null) {
                            addDisposable(disposable);
                        }
                    }

                    @Override
                    public void onAdClick(Disposable disposable) {
                        if (disposable != null) {
                            addDisposable(disposable);
                        }
                    }
                });

        // Zip pairs the article response with the ad batch. The ad side falls back to an empty
        // list after two seconds, so a slow SDK cannot hold back articles. An article error still
        // fails the whole zip.
        Observable<WrapListDataAndTime> wrapListDataAndTimeObservable = Observable.zip(newArticleListObservable, templateFeedAdBySDKObservable
                .timeout(2, TimeUnit.SECONDS, Observable.just(new ArrayList<ICshNativeAdView>())),
                (newArticleData, templateFeedAds) -> {
                    // Runs once per article and ad pair, before the merge. page must hold a value
                    // here, since incrementAndGet is called on it without a null check.
                    page.getValue().incrementAndGet();
                    if (templateFeedAds != null && templateFeedAds.size() > 0) {
                        cshNativeAdViews.setValue(templateFeedAds);
                    }
                    // Builds the final list with up to three ads inserted; see mergeTemplateAd for
                    // how they are chosen.
                    return mergeTemplateAd(newArticleData, templateFeedAds);
                });
        return wrapListDataAndTimeObservable;
    }

    /**
     * 新页面上拉加载更多
     */
    private void loadmoreNewPageDatas() {
        // Load-more on the new page uses only the article response and its own "advs" ads. It adds
        // no SDK template ads and no star card.
        Observable<JsonObject> newArticleListObservable = getNewArticleListObservable();
        Disposable subscribe = newArticleListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newArticleData -> {
                    // parseArticleAndAd inserts ads only when the page has articles, so a page
                    // with nothing in "list" comes back empty.
                    List<MultiItemEntity> multiItemEntities = parseArticleAndAd(newArticleData);
                    if (multiItemEntities != null && !multiItemEntities.isEmpty()) {
                        // Cursors and page advance only on a non-empty page, so the next load-more
                        // after an empty page repeats the same request.
                        updateMinTime(newArticleData);
                        page.getValue().incrementAndGet();
                    }
                    // The list is posted even when empty, followed by SUCCESS.
                    moreArticleDatas.setValue(multiItemEntities);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    LogUtil.d("throwable=" + throwable.getMessage());
                    pageStatus.setValue(State.ERROR);
                });
        addDisposable(subscribe);
    }


    /**
     * 普通频道页面分页加载
     */
    private void loadMoreCommonPageDatas() {
        // The channel id prefers the selected sub-tab and falls back to the top-level channel id,
        // the same rule used by the refresh and the star-card request.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        NewBusinessChannelItem subChannel = subChannelItem.getValue();
        String parentId = channelItem.getValue().getId();
        params.put("channel_id", subChannel != null ? subChannel.getId() : parentId);
        params.put("mintime", mintime.getValue());
        params.put("toptime", toptime.getValue());

        Observable<JsonObject> listObservable = RetrofitUtil.getService().getCommonArticleList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create());

        Disposable subscribe = listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // Common channels get no ads on load-more. Only "list" entries of type article
                    // or dynamic are parsed.
                    List<MultiItemEntity> multiItemEntities = parseArticles(object);
                    if (multiItemEntities != null && multiItemEntities.size() > 0) {
                        updateMinTime(object);
                    }
                    moreArticleDatas.setValue(multiItemEntities);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    LogUtil.d("throwable=" + throwable.getMessage());
                    pageStatus.setValue(State.ERROR);
                });
        addDisposable(subscribe);
    }


    /**
     * 下拉刷新
     */
    public void refreshData() {
        // Dispatches on the same three channel ids as loadmoreData. channelItem must be set first.
        NewBusinessChannelItem parentItem = channelItem.getValue();
        if (TextUtils.equals("-2", parentItem.getId())) {
            initFocusPageDatas();
        } else if (TextUtils.equals("-1", parentItem.getId())) {
            initNewPageDatas();
        } else {
            initCommonPageDatas();
        }
    }


    /**
     * 初始化普通频道页面，并插入明星卡片
     */
    private void initCommonPageDatas() {
        // Sends the channel id plus the current toptime and mintime, which are null before any
        // load has stored them.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        NewBusinessChannelItem subChannel = subChannelItem.getValue();
        String parentId = channelItem.getValue().getId();
        params.put("channel_id", subChannel != null ? subChannel.getId() : parentId);
        params.put("toptime", toptime.getValue());
        params.put("mintime", mintime.getValue());

        Observable<JsonObject> listObservable = RetrofitUtil.getService().getCommonArticleList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create());

        // Zip waits for both the star-card request and the article list. If either fails, the
        // error handler sets ERROR and nothing is posted to initArticleDatas.
        Disposable subscribe = Observable.zip(getXingYaoStarObservable(), listObservable, (xingYaoStarData1, data) -> {
            List<MultiItemEntity> multiItemEntities = parseArticles(data);
            insertXingYaoStarData(xingYaoStarData1, multiItemEntities);

            WrapListDataAndTime wrapListDataAndTime = new WrapListDataAndTime();
            wrapListDataAndTime.setDatas(multiItemEntities);
            // Cursors are carried in the wrapper and only committed to LiveData on the main
            // thread, and only when the list is non-empty.
            String mintime = JsonUtils.getStringByKey(data, "mintime");
            String toptime = JsonUtils.getStringByKey(data, "toptime");
            wrapListDataAndTime.setTopTime(toptime);
            wrapListDataAndTime.setMinTime(mintime);
            return wrapListDataAndTime;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapListDataAndTime -> {
                    if (wrapListDataAndTime.getDatas().size() > 0) {
                        toptime.setValue(wrapListDataAndTime.getTopTime());
                        mintime.setValue(wrapListDataAndTime.getMinTime());
                    }
                    initArticleDatas.setValue(wrapListDataAndTime.getDatas());
                }, throwable -> {
                    LogUtil.d("throwable=" + throwable.getMessage());
                    pageStatus.setValue(State.ERROR);

                }, () -> {
                    // SUCCESS is set on completion rather than in onNext, so it always follows the
                    // posted list.
                    pageStatus.setValue(State.SUCCESS);
                });

        addDisposable(subscribe);
    }

    //将明星页面卡片插入到列表指定位置
    private void insertXingYaoStarData(XingYaoStarData xingYaoStarData1, List<MultiItemEntity> multiItemEntities) {
        // The card is inserted only when the list holds at least XINGYAOSTAR_INSERT_INDEX items.
        // With exactly 2 items it is appended at the end; with 0 or 1 it is dropped. A null list
        // also skips the insert.
        if (multiItemEntities != null && XINGYAOSTAR_INSERT_INDEX <= multiItemEntities.size()) {
            multiItemEntities.add(XINGYAOSTAR_INSERT_INDEX, xingYaoStarData1);
        }
    }

    //获取星晖页面头部明星数据列表
    private Observable<XingYaoStarData> getXingYaoStarObservable() {
        // library_id is fixed to "0", and tag_id reuses the sub-tab-or-parent channel id used by
        // the article request.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("library_id", "0");
        NewBusinessChannelItem subChannel = subChannelItem.getValue();
        String parentId = channelItem.getValue().getId();
        params.put("tag_id", subChannel != null ? subChannel.getId() : parentId);

        return RetrofitUtil.getService().getXingYaoStarDatas(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create());

    }

    /**
     * 初始化信息流页面
     */
    private void initNewPageDatas() {
        //获取星晖页面头部明星数据
        Observable<XingYaoStarData> starDataObservable = getXingYaoStarObservable();
        // Module configuration is fetched first and posted to newModuleDatas on the main thread.
        // ignoreElements reduces that to a completion signal, and andThen subscribes to the star
        // and article zip only afterwards, so a module failure skips the feed and reaches the
        // error handler. getNewPageObservable() is called while the chain is built, so the
        // mintime, toptime and page it sends are captured before the module request starts.
        Observable<WrapListDataAndTime> moduleData = RetrofitUtil.getService().getModuleDatas(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                .compose(ApiDataTransformerNoScheduler.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonObject -> newModuleDatas.setValue(jsonObject))
                .ignoreElements()
                .observeOn(Schedulers.io())
                .andThen(Observable.zip(starDataObservable, getNewPageObservable(), (xingYaoStarData1, wrapListDataAndTime) -> {
                    // The star card is inserted after the ads, so it lands at index 2, ahead of
                    // the first ad.
                    insertXingYaoStarData(xingYaoStarData1, wrapListDataAndTime.getDatas());
                    return wrapListDataAndTime;
                }));


        Disposable subscribe = moduleData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapListDataAndTime -> {
                    // Posts the list first and then the cursors, and the cursors only when the
                    // list is non-empty. SUCCESS is set on each emission.
                    List<MultiItemEntity> multiItemEntities = wrapListDataAndTime.getDatas();
                    initArticleDatas.setValue(multiItemEntities);
                    if (multiItemEntities != null && !multiItemEntities.isEmpty()) {
                        mintime.setValue(wrapListDataAndTime.getMinTime());
                        toptime.setValue(wrapListDataAndTime.getTopTime());
                    }
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                    LogUtil.d("获取信息流广告失败，throwable=" + throwable.getMessage());
                });
        addDisposable(subscribe);
    }

    /**
     * Picks at most three ads from the server "advs" entries and the SDK template ads, then
     * inserts them into the parsed articles at indices 3, 9 and 15. API ads are kept in arrival
     * order. Fixed ads are keyed by fix position, so a later ad with the same position replaces an
     * earlier one. Ads that are neither API nor fixed are dropped. Cursors are copied into the
     * wrapper only when there are articles.
     */
    private WrapListDataAndTime mergeTemplateAd(JsonObject newArticleData, List<ICshNativeAdView> templateFeedAds) {
        List<MultiItemEntity> multiItemEntities = parseArticles(newArticleData);
        List<KedaAd> kedaAdList = parseKedaAds(newArticleData);

        List<KedaAd> sdkAdList = parseSdkTemplateAd(templateFeedAds);
        List<KedaAd> retainAdList = new ArrayList<>();
        List<KedaAd> fixAdList = new ArrayList<>();

        // The TreeMap yields fixed ads in ascending fix position, so they are inserted from the
        // lowest position up.
        Map<Integer, KedaAd> fixKedaAdMap = new TreeMap<>();
        for (KedaAd kedaAd : kedaAdList) {
            //凡是api竞价广告，则保留
            if (kedaAd.isApi()) {
                retainAdList.add(kedaAd);
            } else if (kedaAd.isFix()) {
                //凡是固定位置广告，保留在map中
                fixKedaAdMap.put(kedaAd.getFixPos(), kedaAd);
            }
        }

        // For each SDK ad index i, every API ad priced below 20 triggers a swap. Slot i takes SDK
        // ad i, i is recorded as used, and the displaced API ad is re-appended while the list
        // holds fewer than three. Example: with retain=[A(price 10)] and sdk=[S0], i=0 turns
        // retain into [S0], appends A to give [S0, A], and marks index 0 as used.
        List<Integer> needRemoveIndexList = new ArrayList<>();
        for (int i = 0; i < sdkAdList.size(); i++) {
            // Iterating over a copy lets the body call set and add on retainAdList without a
            // ConcurrentModificationException.
            for (KedaAd kedaAd : new ArrayList<>(retainAdList)) {
                //api广告底价小于20时，用SDK广告替换
                if (kedaAd.isApi() && kedaAd.getPrice() < 20.0f) {
                    needRemoveIndexList.add(i);
                    retainAdList.set(i, sdkAdList.get(i));
                    if (retainAdList.size() < 3) {
                        retainAdList.add(kedaAd);
                    }
                }
            }
        }

        for (KedaAd fixKedaAd : fixKedaAdMap.values()) {
            fixAdList.add(fixKedaAd);
        }

        // With no API ads, the sorted fixed ads become the list as they are. Otherwise each fixed
        // ad goes to index fixPos-1 when that is within the list, and to the end when it is not.
        // Example: with retain=[X, Y], fixPos 2 inserts at 1 to give [X, F, Y], while fixPos 5
        // appends.
        if (retainAdList.size() == 0) {
            retainAdList.addAll(fixAdList);
        } else {
            for (KedaAd fixKedaAd : fixAdList) {
                if (fixKedaAd.getFixPos() - 1 <= retainAdList.size()) {
                    retainAdList.add(fixKedaAd.getFixPos() - 1, fixKedaAd);
                } else {
                    retainAdList.add(fixKedaAd);
                }
            }
        }

        // Caps the list at three ads. Only when there is room are the SDK ads not already used by
        // the swap loop appended, and the result is trimmed to three again. Example: retain=[S0,
        // A] and sdk=[S0, S1, S2] with index 0 used gives S1 and S2 appended, then the trim leaves
        // [S0, A, S1].
        if (retainAdList.size() > 3) {
            retainAdList = retainAdList.subList(0, 3);
        } else if (sdkAdList != null && sdkAdList.size() > 0) {
            // The loop walks backwards so that removing by int index does not shift indices it has
            // yet to check. The int argument selects remove(int) rather than remove(Object).
            for (int i = sdkAdList.size() - 1; i >= 0; i--) {
                if (needRemoveIndexList.contains(i)) {
                    sdkAdList.remove(i);
                }
            }
            if (sdkAdList.size() > 0) {
                retainAdList.addAll(sdkAdList);
                if (retainAdList.size() > 3) {
                    retainAdList = retainAdList.subList(0, 3);
                }
            }
        }

        LogUtil.d("================最后显示的广告数据============================");
        for (KedaAd kedaAd : retainAdList) {
            LogUtil.d(kedaAd.toString());
        }
        LogUtil.d("================最后显示的广告数据============================");

        WrapListDataAndTime wrapListDataAndTime = new WrapListDataAndTime();
        // With no articles the wrapper's cursors stay unset. Callers check the list before
        // committing cursors, so they are never read in that case.
        if (multiItemEntities != null && multiItemEntities.size() > 0) {
            String mintime = JsonUtils.getStringByKey(newArticleData, "mintime");
            String toptime = JsonUtils.getStringByKey(newArticleData, "toptime");

            wrapListDataAndTime.setMinTime(mintime);
            wrapListDataAndTime.setTopTime(toptime);
        }

        // The ads are inserted after the cursors are read. A short article list takes fewer ads,
        // because of the size checks in insertKedaAdList.
        insertKedaAdList(multiItemEntities, retainAdList);
        wrapListDataAndTime.setDatas(multiItemEntities);
        return wrapListDataAndTime;
    }

    /**
     * Wraps each template ad view in a KedaAd in the same order, so index i here matches the SDK
     * batch index used by the swap loop. Null or empty input gives an empty list.
     */
    private List<KedaAd> parseSdkTemplateAd(List<ICshNativeAdView> templateFeedAd) {
        List<KedaAd> kedaAdList = new ArrayList<>();
        if (templateFeedAd == null || templateFeedAd.size() == 0) {
            return kedaAdList;
        }
        for (int i = 0; i < templateFeedAd.size(); i++) {
            KedaAd kedaAd = KedaAd.createForSchSDKTemplateAD(templateFeedAd.get(i));
            kedaAdList.add(kedaAd);
        }
        return kedaAdList;
    }

    /**
     * 处理广告
     * 合并广告
     *
     * @param newArticleData
     * @param newsschADs
     */
    private WrapListDataAndTime mergeAd(JsonObject newArticleData, List<CshNative> newsschADs) {
        // Follows the same steps as mergeTemplateAd, with native SDK ads converted by parseSdkAd
        // in place of template views.
        List<MultiItemEntity> multiItemEntities = parseArticles(newArticleData);
        List<KedaAd> kedaAdList = parseKedaAds(newArticleData);

        List<KedaAd> sdkAdList = parseSdkAd(newsschADs);
        List<KedaAd> retainAdList = new ArrayList<>();
        List<KedaAd> fixAdList = new ArrayList<>();

        Map<Integer, KedaAd> fixKedaAdMap = new TreeMap<>();
        for (KedaAd kedaAd : kedaAdList) {
            //凡是api竞价广告，则保留
            if (kedaAd.isApi()) {
                retainAdList.add(kedaAd);
            } else if (kedaAd.isFix()) {
                //凡是固定位置广告，保留在map中
                fixKedaAdMap.put(kedaAd.getFixPos(), kedaAd);
            }
        }

        List<Integer> needRemoveIndexList = new ArrayList<>();
        for (int i = 0; i < sdkAdList.size(); i++) {
            for (KedaAd kedaAd : new ArrayList<>(retainAdList)) {
                //api广告底价小于20时，用SDK广告替换
                if (kedaAd.isApi() && kedaAd.getPrice() < 20.0f) {
                    needRemoveIndexList.add(i);
                    retainAdList.set(i, sdkAdList.get(i));
                    if (retainAdList.size() < 3) {
                        retainAdList.add(kedaAd);
                    }
                }
            }
        }

        for (KedaAd fixKedaAd : fixKedaAdMap.values()) {
            fixAdList.add(fixKedaAd);
        }

        if (retainAdList.size() == 0) {
            retainAdList.addAll(fixAdList);
        } else {
            for (KedaAd fixKedaAd : fixAdList) {
                if (fixKedaAd.getFixPos() - 1 <= retainAdList.size()) {
                    retainAdList.add(fixKedaAd.getFixPos() - 1, fixKedaAd);
                } else {
                    retainAdList.add(fixKedaAd);
                }
            }
        }

        if (retainAdList.size() > 3) {
            retainAdList = retainAdList.subList(0, 3);
        } else if (sdkAdList != null && sdkAdList.size() > 0) {
            for (int i = sdkAdList.size() - 1; i >= 0; i--) {
                if (needRemoveIndexList.contains(i)) {
                    sdkAdList.remove(i);
                }
            }
            if (sdkAdList.size() > 0) {
                retainAdList.addAll(sdkAdList);
                if (retainAdList.size() > 3) {
                    retainAdList = retainAdList.subList(0, 3);
                }
            }
        }

        LogUtil.d("================最后显示的广告数据============================");
        for (KedaAd kedaAd : retainAdList) {
            LogUtil.d(kedaAd.toString());
        }
        LogUtil.d("================最后显示的广告数据============================");

        WrapListDataAndTime wrapListDataAndTime = new WrapListDataAndTime();
        if (multiItemEntities != null && multiItemEntities.size() > 0) {
            String mintime = JsonUtils.getStringByKey(newArticleData, "mintime");
            String toptime = JsonUtils.getStringByKey(newArticleData, "toptime");

            wrapListDataAndTime.setMinTime(mintime);
            wrapListDataAndTime.setTopTime(toptime);
        }

        insertKedaAdList(multiItemEntities, retainAdList);
        wrapListDataAndTime.setDatas(multiItemEntities);
        return wrapListDataAndTime;
    }

    /**
     * Converts each native SDK ad to a KedaAd in the original order. Null or empty input yields an
     * empty list.
     */
    private List<KedaAd> parseSdkAd(List<CshNative> newsschADs) {
        List<KedaAd> kedaAdList = new ArrayList<>();
        if (newsschADs == null || newsschADs.size() == 0) {
            return kedaAdList;
        }
        for (int i = 0; i < newsschADs.size(); i++) {
            KedaAd kedaAd = KedaAd.createForSchSDKAD(newsschADs.get(i));
            kedaAdList.add(kedaAd);
        }
        return kedaAdList;
    }


    //建立pos 与 ad的索引表
    private Map<Integer, KedaAd> getIndexMap(List<KedaAd> kedaAdList) {
        // Keys each ad by getPos(). With duplicate positions the later ad wins, and the HashMap
        // keeps no order.
        Map<Integer, KedaAd> indexes = new HashMap<>();
        for (int i = 0; i < kedaAdList.size(); i++) {
            KedaAd item = kedaAdList.get(i);
            indexes.put(item.getPos(), item);
        }
        return indexes;
    }

    /**
     * 解析文章和广告
     * @param data
     * @return
     */
    private List<MultiItemEntity> parseArticleAndAd(JsonObject data) {
        //获取接口返回的列表文章
        List<MultiItemEntity> multiItemEntities = parseArticles(data);

        // Ads from "advs" are parsed and inserted only when there is at least one article, so a
        // page with only ads yields an empty list.
        if (multiItemEntities.size() > 0) {
            List<KedaAd> ads = parseKedaAds(data);
            insertKedaAdList(multiItemEntities, ads);
        }
        return multiItemEntities;

    }


    /**
     * Sets both cursors from the same response, toptime as well as mintime.
     */
    private void updateMinTime(JsonObject data) {
        String mintime = JsonUtils.getStringByKey(data, "mintime");
        String toptime = JsonUtils.getStringByKey(data, "toptime");
        this.toptime.setValue(toptime);
        this.mintime.setValue(mintime);
    }

    /**
     * 将前三个广告依次插入文章列表的指定位置
     *
     * @param multiItemEntities
     * @param ads
     */
    private void insertKedaAdList(List<MultiItemEntity> multiItemEntities, List<KedaAd> ads) {
        // Each insert checks the size after the earlier inserts, and >= allows appending at the
        // end. Example: with 8 articles and three ads, ad 0 goes to index 3 (size 9), ad 1 goes to
        // index 9 as the last item (size 10), and ad 2 is skipped because 10 < 15. Ads beyond the
        // third are ignored.
        if (multiItemEntities.size() >= AD_INSERT_INDEX_1 && ads.size() > 0) {
            multiItemEntities.add(AD_INSERT_INDEX_1, ads.get(0));
        }
        if (multiItemEntities.size() >= AD_INSERT_INDEX_2 && ads.size() > 1) {
            multiItemEntities.add(AD_INSERT_INDEX_2, ads.get(1));
        }
        if (multiItemEntities.size() >= AD_INSERT_INDEX_3 && ads.size() > 2) {
            multiItemEntities.add(AD_INSERT_INDEX_3, ads.get(2));
        }
    }

    /**
     * 取advs中每一项ads的第一个广告
     * @param newArticleData
     * @return
     */
    private List<KedaAd> parseKedaAds2(JsonObject newArticleData) {
        // Takes only the first element of each "advs" entry's "ads" array. It skips entries that
        // are not objects, entries with an empty array, and entries whose first element is not an
        // object.
        JsonArray advs = JsonUtils.getJsonArrByKey(newArticleData, "advs");
        List<KedaAd> kedaAds = new ArrayList<>();
        for (JsonElement itemElement : advs) {
            if (itemElement.isJsonObject()) {
                JsonObject itemObject = (JsonObject) itemElement;
                JsonArray adsArrays = JsonUtils.getJsonArrByKey(itemObject, "ads");
                if (adsArrays.size() > 0 && adsArrays.get(0) instanceof JsonObject) {
                    KedaAd kedaAd = JsonUtils.json2obj((JsonObject) adsArrays.get(0), KedaAd.class);
                    kedaAds.add(kedaAd);
                }
            }
        }
        return kedaAds;
    }

    //解析advs中的广告列表
    private List<KedaAd> parseKedaAds(JsonObject newArticleData) {
        //获取广告列表
        JsonArray advs = JsonUtils.getJsonArrByKey(newArticleData, "advs");
        //转换为对象类
        List<KedaAd> kedaAds = JsonUtils.jsonArr2List(advs, KedaAd.class);
        // Returns the "advs" entries mapped one-to-one to KedaAd in server order. mergeTemplateAd
        // then splits them into API, fixed and dropped ads.
        return kedaAds;
    }

    /**
     * 获取新页面文章数据
     * @return
     */
    private Observable<JsonObject> getNewArticleListObservable() {
        // Builds the request when called, so mintime, toptime and page are read now, not when the
        // returned Observable is subscribed. Device, screen, network and carrier fields are sent
        // alongside the cursors. "oaid", "imei", "boot_mark" and "update_mark" are added only when
        // non-empty.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mintime", mintime.getValue());
        params.put("toptime", toptime.getValue());
        // The page parameter is omitted while page holds no value; this is the only null check on
        // page in this class.
        if (page.getValue() != null)
            params.put("page", String.valueOf(page.getValue().intValue()));
        params.put("mac", KedaAdUtils.getMac());
        params.put("osv", Build.VERSION.RELEASE);
        // getSimOperator returns the SIM operator code, which KedaAdUtils turns into the carrier
        // string; the network type is mapped the same way.
        TelephonyManager telephonyManager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getSimOperator();
        params.put("carrier", KedaAdUtils.getCarrier(simOperator));
        params.put("net", KedaAdUtils.getNetTypeString(KedaAdUtils.getNetType(telephonyManager)));

        // Resources.getSystem() gives the whole device's display metrics rather than those of a
        // particular Context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        params.put("dvw", String.valueOf(dm.widthPixels));
        params.put("dvh", String.valueOf(dm.heightPixels));
        params.put("make", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("adid", Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
        if (!TextUtils.isEmpty(App.oaid)) {
            params.put("oaid", App.oaid);
        }
        if (!TextUtils.isEmpty(App.imei)) {
            params.put("imei", App.imei);
        }
        params.put("place", "A1");
        //pxratio ppi ...
        params.put("pxratio", String.valueOf(dm.density));
        params.put("ppi", String.valueOf(dm.densityDpi));
        //user-agent
        String userAgent = WebSettings.getDefaultUserAgent(App.getInstance());
        Log.d("KedaAd", "user-agent=" + userAgent);
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", userAgent);

        String bootMark = adMarkParamUtil.getBootMark();
        LogUtil.d("bootMark=" + bootMark);
        if (!TextUtils.isEmpty(bootMark)) {
            params.put("boot_mark", bootMark);
        }
        String updateMark = adMarkParamUtil.getUpdateMark();
        LogUtil.d("updateMark=" + updateMark);
        if (!TextUtils.isEmpty(updateMark)) {
            params.put("update_mark", updateMark);
        }

        Observable<JsonObject> listObservable = RetrofitUtil.getService().getNewArticleList(RetrofitUtil.VERSION, params, headers)
                .compose(ApiDataTransformerNoScheduler.create());
        return listObservable;
    }

    /**
     * 加载更多达人关注页面数据
     */
    private void loadmoreFocusPageDatas() {
        // Reuses mType from the last refresh and sends only mintime as the cursor. Each "list"
        // element maps to a DaRenListItem.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("type", mType);
        params.put("mintime", mintime.getValue());

        Observable<JsonObject> listObservable = RetrofitUtil.getService().getFocusArticleList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create());
        Disposable subscribe = listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(object, "list");
                    List daRenListItems = JsonUtils.jsonArr2List(jsonArrByKey, DaRenListItem.class);
                    // mintime advances only when the page had items. An empty page is still posted
                    // to moreArticleDatas.
                    if (daRenListItems.size() > 0) {
                        mintime.setValue(JsonUtils.getStringByKey(object, "mintime"));
                    }
                    moreArticleDatas.setValue(daRenListItems);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    LogUtil.d("throwable=" + throwable.getMessage());
                    pageStatus.setValue(State.ERROR);
                });
        addDisposable(subscribe);
    }

    /**
     * 初始化达人关注页面数据
     */
    private void initFocusPageDatas() {
        // A followed-users refresh runs in order. It fetches the followed users (only when logged
        // in), publishes them, chooses type 1 or 2 from whether any exist, and then fetches the
        // first article page of that type.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        Observable<JsonArray> daRenListObservable = RetrofitUtil.getService().getFocusUserList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create());

        // Observable.create runs on io, where blockingSingle waits for the followed-user request
        // inline. If that request fails, the exception thrown here ends the chain in the error
        // handler. Logged-out users skip the request and get an empty array, which leads to type
        // 2.
        Disposable subscribe = Observable.create((ObservableOnSubscribe<JsonArray>) e -> {

            if (UserUtils.isLogin()) {
                JsonArray jsonArray = daRenListObservable.blockingSingle();
                e.onNext(jsonArray);
            } else {
                JsonArray jsonArray = new JsonArray();
                e.onNext(jsonArray);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonArray -> {
                    //将数据转换为列表返回
                    List<JsonObject> jsonObjects = JsonUtils.jsonArr2ListJson(jsonArray);
                    darenList.setValue(jsonObjects);
                })
                .map(jsonArray -> {
                    int type = 2;//关注达人列表不为空时为1，否则为2
                    if (jsonArray.size() > 0) {
                        type = 1;
                    }
                    return type;
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, Observable<JsonObject>>() {
                    @Override
                    public Observable<JsonObject> apply(Integer integer) throws Exception {

                        // mType is stored here for later load-more calls. This request sends the
                        // type and the current mintime.
                        mType = "" + String.valueOf(integer);//当前页面的返回类型

                        Map<String, String> params = RequestParamUtil.getRequestParams();

                        params.put("type", "" + String.valueOf(integer));
                        params.put("mintime", mintime.getValue());
                        return RetrofitUtil.getService().getFocusArticleList(RetrofitUtil.VERSION, params).compose(ApiDataTransformerNoScheduler.create());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(jsonObject, "list");
                        List daRenListItems = JsonUtils.jsonArr2List(jsonArrByKey, DaRenListItem.class);
                        // As on load-more, mintime is updated only when the first page has items.
                        if (daRenListItems.size() > 0) {
                            mintime.setValue(JsonUtils.getStringByKey(jsonObject, "mintime"));
                        }
                        // Posted even when empty. SUCCESS is set in the completion handler below,
                        // after this list.
                        initArticleDatas.setValue(daRenListItems);
                    }
                }, throwable -> {
                    LogUtil.d("Throwable");
                    pageStatus.setValue(State.ERROR);

                }, () -> {
                    LogUtil.d("Action");
                    pageStatus.setValue(State.SUCCESS);
                });
        addDisposable(subscribe);
    }

    /**
     * 删除达人动态
     */
    public void deleteDynamic(int adapterPosition, String articleId) {
        // Reports the outcome through deleteDynamicResult as an Event carrying "1" on success or
        // "-1" on failure, together with adapterPosition.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", articleId);

        Disposable subscribe = RetrofitUtil.getService().deleteDarenDynamic(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    deleteDynamicResult.setValue(new Event<>("1", adapterPosition));
                }, throwable -> {
                    deleteDynamicResult.setValue(new Event<>("-1", adapterPosition));
                    LogUtil.e(throwable.getMessage());
                });
        addDisposable(subscribe);

    }

    /**
     * 处理多布局信息流数据
     *
     * @param object
     */
    private List<MultiItemEntity> parseArticles(JsonObject object) {
        // Reads "list". Elements that are not JSON objects, or whose data_type is other than
        // "article" or "dynamic", are skipped. A missing or empty data_type counts as "article".
        // Output keeps server order.
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(object, "list");
        for (int i = 0; i < jsonArrByKey.size(); i++) {
            if (jsonArrByKey.get(i) instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) jsonArrByKey.get(i);
                //判断布局类型，当dataType为article时显示文章，dynamic为达人
                String dataType = JsonUtils.getStringByKey(jsonObject, "data_type");
                dataType = TextUtils.isEmpty(dataType) ? "article" : dataType;
                JsonObject mpInfo = JsonUtils.getJsonObjByKey(jsonObject, "mp_info");
                switch (dataType) {
                    case "article":
                        //文章
                        multiItemEntities.add(ArticleUtils.parseArticleItem(jsonObject, mpInfo));
                        break;
                    case "dynamic":
                        //达人
                        multiItemEntities.add(parseDarenItem(jsonObject, mpInfo));
                        break;
                    default:
                        break;
                }
            }
        }
        return multiItemEntities;
    }

    /**
     * 解析达人Item数据
     *
     * @param jsonObject
     * @param mpInfo
     * @return
     */
    private DaRenListItem parseDarenItem(JsonObject jsonObject, JsonObject mpInfo) {
        // Copies string fields from the item, from its "mp_info" object (id, logo, name, follow
        // and auth flags) and from its "subject" object.
        DaRenListItem multipleDaRenListItem = new DaRenListItem();
        multipleDaRenListItem.setLm(JsonUtils.getStringByKey(jsonObject, "lm"));
        multipleDaRenListItem.setId(JsonUtils.getStringByKey(jsonObject, "article_id"));
        multipleDaRenListItem.setTitle(JsonUtils.getStringByKey(jsonObject, "brief"));
        multipleDaRenListItem.setMpId(JsonUtils.getStringByKey(mpInfo, "mp_id"));
        multipleDaRenListItem.setLogo(JsonUtils.getStringByKey(mpInfo, "mp_logo"));
        multipleDaRenListItem.setName(JsonUtils.getStringByKey(mpInfo, "mp_name"));
        multipleDaRenListItem.setIsFocus(JsonUtils.getStringByKey(mpInfo, "is_follow"));
        multipleDaRenListItem.setIsAuth(JsonUtils.getStringByKey(mpInfo, "is_auth"));
        JsonObject subjectObject = JsonUtils.getJsonObjByKey(jsonObject, "subject");
        multipleDaRenListItem.setSubjectId(JsonUtils.getStringByKey(subjectObject, "subject_id"));
        multipleDaRenListItem.setSubjectTitle(JsonUtils.getStringByKey(subjectObject, "title"));
        multipleDaRenListItem.setIsShowExpand(JsonUtils.getStringByKey(jsonObject, "more"));
        multipleDaRenListItem.setLikeCount(JsonUtils.getStringByKey(jsonObject, "like"));
        multipleDaRenListItem.setCommentCount(JsonUtils.getStringByKey(jsonObject, "comment"));
        multipleDaRenListItem.setShareCount(JsonUtils.getStringByKey(jsonObject, "share"));
        multipleDaRenListItem.setIsLike(JsonUtils.getStringByKey(jsonObject, "isPraise"));
        multipleDaRenListItem.setPubTime(JsonUtils.getStringByKey(jsonObject, "pub_dtime"));
        multipleDaRenListItem.setTarget(JsonUtils.getStringByKey(jsonObject, "target"));

        //附件数据
        JsonArray attachments = JsonUtils.getJsonArrByKey(jsonObject, "attachment");
        List<DaRenListItem.DarenAttachment> darenAttachments = new ArrayList<>();
        // Only attachment entries that are JSON objects become DarenAttachment items; other
        // elements are skipped.
        for (int j = 0; j < attachments.size(); j++) {
            if (attachments.get(j) instanceof JsonObject) {
                DaRenListItem.DarenAttachment darenAttachment = new DaRenListItem.DarenAttachment();
                JsonObject daRenAttachmentObject = (JsonObject) attachments.get(j);
                darenAttachment.setId(JsonUtils.getStringByKey(daRenAttachmentObject, "id"));
                darenAttachment.setLm(JsonUtils.getStringByKey(daRenAttachmentObject, "lm"));
                darenAttachment.setSize(JsonUtils.getStringByKey(daRenAttachmentObject, "size"));
                darenAttachment.setSrc(JsonUtils.getStringByKey(daRenAttachmentObject, "src"));
                darenAttachment.setThumb(JsonUtils.getStringByKey(daRenAttachmentObject, "thumb"));
                darenAttachment.setTitle(JsonUtils.getStringByKey(daRenAttachmentObject, "title"));
                darenAttachment.setType(JsonUtils.getStringByKey(daRenAttachmentObject, "type"));
                darenAttachment.setExt(JsonUtils.getStringByKey(daRenAttachmentObject, "ext"));
                darenAttachment.setBrief(JsonUtils.getStringByKey(daRenAttachmentObject, "brief"));
                darenAttachment.setMore(JsonUtils.getStringByKey(daRenAttachmentObject, "more"));

                //videoInfo播放地址存在此处 playUrl数据
                List<DaRenListItem.AttachInfo> attachInfos = new ArrayList<>();
                // "video_info" is read from the item itself, not from the attachment, so every
                // attachment of one item receives the same play entries.
                JsonArray videoInfos = JsonUtils.getJsonArrByKey(jsonObject, "video_info");
                for (int i = 0; i < videoInfos.size(); i++) {
                    if (videoInfos.get(i) instanceof JsonObject) {
                        DaRenListItem.AttachInfo attachInfo = new DaRenListItem.AttachInfo();
                        JsonObject videoInfoJsonObject = (JsonObject) videoInfos.get(i);
                        attachInfo.setType(JsonUtils.getStringByKey(videoInfoJsonObject, "type"));
                        attachInfo.setPlayUrl(JsonUtils.getStringByKey(videoInfoJsonObject, "playUrl"));
                        attachInfos.add(attachInfo);
                    }
                }
                darenAttachment.setAttachInfos(attachInfos);
                darenAttachments.add(darenAttachment);
            }
        }
        multipleDaRenListItem.setAttachments(darenAttachments);

        //shareData
        JsonObject shareData = JsonUtils.getJsonObjByKey(jsonObject, "shareData");
        // A DaRenShareData is always created and set, whether or not "shareData" is present.
        DaRenListItem.DaRenShareData daRenShareData = new DaRenListItem.DaRenShareData();
        daRenShareData.setBrief(JsonUtils.getStringByKey(shareData, "brief"));
        daRenShareData.setThumb(JsonUtils.getStringByKey(shareData, "thumb"));
        daRenShareData.setTitle(JsonUtils.getStringByKey(shareData, "title"));
        daRenShareData.setUrl(JsonUtils.getStringByKey(shareData, "url"));
        multipleDaRenListItem.setShareData(daRenShareData);
        return multipleDaRenListItem;
    }

    /**
     * 分享达人动态时调用接口计数
     *
     * @param multipleDaRenListItem 数据源
     * @param adapterPosition       数据位置
     * @param pageType              动态列表页面类型
     */
    public void shareCount(DaRenListItem multipleDaRenListItem, int adapterPosition, int pageType) {
        // Records a share with type "dynamic". On success the local share count rises by one and a
        // DarenEvent carrying pageType and adapterPosition is posted on RxBus. On failure a toast
        // shows the message unless ExceptionHandle.handleException returns true.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", multipleDaRenListItem.getId());
        params.put("type", "dynamic");
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                        try {
                            // Example: "12" becomes "13". A count that does not parse as a long
                            // leaves the item unchanged and posts no event.
                            long shareCount = Long.parseLong(multipleDaRenListItem.getShareCount());
                            multipleDaRenListItem.setShareCount(String.valueOf(shareCount + 1));
                            RxBus.getDefault().post(new DarenEvent(pageType, adapterPosition, multipleDaRenListItem));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * 点赞
     */
    @NeedLogin
    public void doValue(View view, DaRenListItem multiDaRenListItem, int adapterPosition, int pageType) {
        // Sends the same request for like and unlike; the local state flips based on the item's
        // current isLike value. A count that does not parse as a long leaves the item unchanged
        // and posts no event.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", multiDaRenListItem.getId());
        params.put("type", "dynamic");

        addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(object -> {
                    try {
                        LogUtil.d("current thread name =" + Thread.currentThread().getName());
                        //处理数字加一减一
                        Long likeCount = Long.parseLong(multiDaRenListItem.getLikeCount());
                        long count = 0;
                        boolean isLiked = TextUtils.equals("1", multiDaRenListItem.getIsLike());
                        // Unlike: the count drops by one but goes to 0 instead of below 1, so 5
                        // becomes 4, 1 becomes 0 and 0 stays 0. Like: 5 becomes 6.
                        if (isLiked) {//取消赞
                            if (likeCount - 1 > 0) {
                                count = likeCount - 1;
                            }
                        } else {//点赞
                            count = likeCount + 1;
                        }
                        multiDaRenListItem.setLikeCount(String.valueOf(count));
                        // isLike flips between "1" and "-1". It reads the old value here because
                        // only the count has been changed above.
                        multiDaRenListItem.setIsLike(TextUtils.equals("1", multiDaRenListItem.getIsLike()) ? "-1" : "1");
                        RxBus.getDefault().post(new DarenEvent(pageType, adapterPosition, multiDaRenListItem));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * 关注达人
     */
    @NeedLogin
    public void focusMp(View view, String mpId) {
        // Utils.focusMp returns a Disposable for the follow request, which is registered here with
        // the others.
        addDisposable(Utils.focusMp(mpId));
    }

    /**
     * 取消关注达人
     */
    @NeedLogin
    public void cancelFocusMp(View view, String mpId) {
        // Same as focusMp, with the Disposable from Utils.cancelFocusMp registered for cleanup.
        addDisposable(Utils.cancelFocusMp(mpId));
    }


}
