/*
 * Loads the feed for one home tab, handles its login-gated clicks, and publishes every result
 * through LiveData fields that the screen observes. The channelId value picks the branch. "0"
 * builds the main feed with a tag grid, banners, menus, module cards, flow ads, a KedaAdUtils ad
 * and a recommended-tag card. "-1" builds a subscription list, and any other value builds an
 * article feed with a TYPE_CHANYEQIANYAN recommendation card. getDatas runs module data, the
 * article page and the ads as one RxJava chain whose stages pass results to its completion step
 * through fields, and handleInsertOtherDatas with getInserIndex then places the module cards
 * between articles. minTime and topTime form the paging cursor: callers set minTime to "0" for a
 * first load, each non-empty page replaces both, and getMoreDatas needs setNewsAdapter first
 * because it appends into the adapter's own list.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClickAspect;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.ResponseResult;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenEvent;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.NewsFlowAdUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every subscription here goes through BaseViewModel's addDisposable, and first loads report their
 * outcome through its pageStatus.
 */
public class SyxzHomeItemViewModel extends BaseViewModel {
    /**
     * Title given to every recommendation card this class builds, both the "-1" card and the
     * TYPE_CHANYEQIANYAN card.
     */
    private static final String WEININ_RECOMMEND = "为您推荐";
    /**
     * Static join-point descriptions, one per login-gated public method, filled once by
     * initJoinPoints and passed to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart focusTupuPart;
    private static JoinPoint.StaticPart focusRecommendPart;
    private static JoinPoint.StaticPart doValuePart;
    private static JoinPoint.StaticPart focusMpPart;

    static {
        // Must run before any click method, because doValue, focus and focusMp read these static
        // parts when building their join points.
        initJoinPoints();
    }

    /**
     * Posted true when a load-more attempt ends with a non-empty page or with an error, so the
     * screen can end its load-more state.
     */
    public MutableLiveData<Boolean> isLoadmoreCompleted = new MutableLiveData<>();
    /**
     * True when the load-more page parsed to no items, false when it held at least one.
     */
    public MutableLiveData<Boolean> isLoadmoreNoData = new MutableLiveData<>();
    /**
     * On channel "0" the first load caps the grid at nine server tags plus an extra entry with id
     * "-1". Load-more adds that entry without the cap, and other channels get the server list
     * unchanged.
     */
    public MutableLiveData<List<TupuItem>> tupuItems = new MutableLiveData<>();
    public MutableLiveData<List<BannerItem>> bannerItems = new MutableLiveData<>();
    public MutableLiveData<List<JsonObject>> menuItems = new MutableLiveData<>();
    /**
     * Besides being observed, these card values are read back by handleInsertOtherDatas, which
     * inserts a card into the article list only when its item list is non-empty.
     */
    public MutableLiveData<ZhuanYeZhiShiKuItem> zhishikuItem = new MutableLiveData<>();
    public MutableLiveData<ShangYeZiXunItem> shangyezixunItem = new MutableLiveData<>();
    /**
     * Set from getHomeRecommend during a channel "0" first load. It is inserted into the feed only
     * when its tag name is non-empty.
     */
    public MutableLiveData<HomeRecommendItem> recommendSubcriptionItem = new MutableLiveData<>();
    /**
     * Carries the outcome of changeRecommendItem, wrapped as success with the parsed card or as
     * error with the throwable.
     */
    public MutableLiveData<ResponseResult<HomeRecommendItem>> recommendSubcriptionChangeItem = new MutableLiveData<>();
    /**
     * Carries the outcome of the subscribe toggle started by focus(View, HomeRecommendItem), with
     * the item's subed flag already updated on success.
     */
    public MutableLiveData<ResponseResult<HomeRecommendItem>> recommendSubcriptionResult = new MutableLiveData<>();
    /**
     * Filled only by the channel "-1" branch. handleInsertOtherDatas also appends it to an empty
     * list, so an empty subscription feed still shows it.
     */
    public MutableLiveData<WeiNinTuiJianItem> weiNinTuiJianItem = new MutableLiveData<>();
    /**
     * Filled by the branch for channels other than "0" and "-1". handleInsertOtherDatas inserts a
     * new card built from its items rather than this exact object.
     */
    public MutableLiveData<WeiNinTuiJianItem> qianyanWeiNinTuiJianItem = new MutableLiveData<>();
    /**
     * Raw article page held between chain stages, because later stages emit ad or recommendation
     * JSON instead. The first-load completion clears it after parsing.
     */
    private JsonObject articleJsonResponse;
    /**
     * Slot number for KedaAdUtils ads: -1 before the first load, reset to 1 by each first load,
     * which requests "A1". Each load-more pre-increments it, so the next calls request "A2" and
     * "A3", and from 4 on the ad request is never subscribed.
     */
    private int count = -1;
    /**
     * Load-more appends into this adapter's getData list and skips the page entirely while it is
     * null.
     */
    private SyxzMultiTypeBaseAdapter newsAdapter;
    /**
     * Ad from the first load, inserted into the first page and then nulled. It is also nulled on
     * error so a stale ad is not reused.
     */
    private JsonObject kedaAd1;
    /**
     * Ad from the latest load-more, inserted only while count is at most 3 and nulled once used or
     * on error.
     */
    private JsonObject kedaAd2;

    /**
     * Must be called before getMoreDatas, whose completion step does nothing without an adapter.
     */
    public void setNewsAdapter(SyxzMultiTypeBaseAdapter adapter) {
        this.newsAdapter = adapter;
    }

    /**
     * Selects the feed branch ("0", "-1" or other) and is sent as target_val with the article
     * request only.
     */
    public MutableLiveData<String> channelId = new MutableLiveData<>();
    /**
     * Sent as target_type with both the module and the article request.
     */
    public MutableLiveData<String> channelType = new MutableLiveData<>();
    /**
     * Sent as place with both the module and the article request.
     */
    public MutableLiveData<String> modelId = new MutableLiveData<>();
    /**
     * Paging cursor sent as min_dtime. The value "0" marks a first load, and each non-empty page
     * replaces it with the server's min_dtime.
     */
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    /**
     * Sent as top_dtime and advanced together with minTime from the server's top_dtime.
     */
    public MutableLiveData<String> topTime = new MutableLiveData<>();
    /**
     * Carries "1" on a successful delete and "-1" on failure, each with the list position that was
     * passed in.
     */
    public MutableLiveData<Event<Integer>> deleteDynamicResult = new MutableLiveData<>();
    /**
     * Full list for the adapter. On the "0"/other paths load-more also posts the merged list here,
     * not in moreArticleDatas.
     */
    public MutableLiveData<List<MultiItemEntity>> initArticleDatas = new MutableLiveData<>();
    /**
     * Used only by getDingYueInitDatas and getChanyeQianyanInitDatas for pages after the first.
     */
    public MutableLiveData<List<MultiItemEntity>> moreArticleDatas = new MutableLiveData<>();
    /**
     * Card positions, parsed by getInserIndex as counts of ArticleItem, AdItem and DingYueItem
     * entries. "2" places a card after the first two counted entries.
     */
    private static final String WEININTUIJIAN_POS = "2";
    private static final String ZHUANYEZHISHIKU_POS = "2";
    private static final String SHANGYEZIXUN_POS = "4";
    private static final String RECOMMEND_SUB_POS = "6";
    /**
     * Same position as WEININTUIJIAN_POS; that card is filled only by the "-1" branch, this one
     * only by the branch for other channels.
     */
    private static final String WEININTUIJIAN_CHANYE_POS = "2";

    /**
     * Like or unlike toggle for a dynamic item. It boxes the arguments into a join point so
     * doValueAdvice can run doValueBody only for a logged-in user.
     */
    public void doValue(View v, DaRenListItem item, int pos, int pageType) {
        JoinPoint joinPoint = Factory.makeJP(doValuePart, this, this,
                new Object[]{v, item, Conversions.intObject(pos), Conversions.intObject(pageType)});
        doValueAdvice(this, v, item, pos, pageType, joinPoint, NeedLoginClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Follow toggle for a tag, routed through focusTupuAdvice so logged-out users are sent to
     * login instead.
     */
    public void focus(View v, TupuItem item) {
        JoinPoint joinPoint = Factory.makeJP(focusTupuPart, this, this, v, item);
        focusTupuAdvice(this, v, item, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Subscribe toggle for the recommended-tag card, routed through focusRecommendAdvice and
     * reporting through recommendSubcriptionResult.
     */
    public void focus(View v, HomeRecommendItem item) {
        JoinPoint joinPoint = Factory.makeJP(focusRecommendPart, this, this, v, item);
        focusRecommendAdvice(this, v, item, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Follow toggle for an account id, routed through focusMpAdvice.
     */
    public void focusMp(View v, String mpId) {
        JoinPoint joinPoint = Factory.makeJP(focusMpPart, this, this, v, mpId);
        focusMpAdvice(this, v, mpId, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Login-required clicks: the body runs only for a logged-in user, otherwise the login page is opened.
    private static void doValueAdvice(SyxzHomeItemViewModel model, View v, DaRenListItem item, int pos, int pageType,
            JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // args are the values boxed in doValue, so args[0] is the clicked view. A null view
        // matches neither instanceof branch, so a logged-out click with no view does nothing.
        Object[] args = proceedingJoinPoint.getArgs();
        if (!UserUtils.isLogin()) {
            if (args != null) {
                if (args[0] instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) args[0]);
                } else if (args[0] instanceof View) {
                    ActivityStartUtil.jump2Login(((View) args[0]).getContext());
                }
            }
        } else {
            // Only this branch reaches the network call; the join point is passed on unused by the
            // body.
            doValueBody(model, v, item, pos, pageType, proceedingJoinPoint);
        }
    }

    /**
     * Same login gate as doValueAdvice, guarding focusTupuBody.
     */
    private static void focusTupuAdvice(SyxzHomeItemViewModel model, View v, TupuItem item,
            JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        if (!UserUtils.isLogin()) {
            if (args != null) {
                if (args[0] instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) args[0]);
                } else if (args[0] instanceof View) {
                    ActivityStartUtil.jump2Login(((View) args[0]).getContext());
                }
            }
        } else {
            focusTupuBody(model, v, item, proceedingJoinPoint);
        }
    }

    /**
     * Same login gate as doValueAdvice, guarding focusRecommendBody.
     */
    private static void focusRecommendAdvice(SyxzHomeItemViewModel model, View v, HomeRecommendItem item,
            JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        if (!UserUtils.isLogin()) {
            if (args != null) {
                if (args[0] instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) args[0]);
                } else if (args[0] instanceof View) {
                    ActivityStartUtil.jump2Login(((View) args[0]).getContext());
                }
            }
        } else {
            focusRecommendBody(model, v, item, proceedingJoinPoint);
        }
    }

    /**
     * Same login gate as doValueAdvice, guarding focusMpBody.
     */
    private static void focusMpAdvice(SyxzHomeItemViewModel model, View v, String mpId,
            JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        if (!UserUtils.isLogin()) {
            if (args != null) {
                if (args[0] instanceof Context) {
                    ActivityStartUtil.jump2Login((Context) args[0]);
                } else if (args[0] instanceof View) {
                    ActivityStartUtil.jump2Login(((View) args[0]).getContext());
                }
            }
        } else {
            focusMpBody(model, v, mpId, proceedingJoinPoint);
        }
    }

    /**
     * Reports a share of a dynamic item. On success it bumps the local share count and posts a
     * DarenEvent with pageType and pos, so RxBus subscribers receive the updated item.
     */
    public void shareCount(DaRenListItem item, final int pos, final int pageType) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", item.getId());
        params.put("type", "dynamic");
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                        try {
                            // Example: "12" becomes "13". A non-numeric count throws
                            // NumberFormatException, which is caught, so the item stays unchanged
                            // and no event is posted.
                            long count = Long.parseLong(item.getShareCount());
                            item.setShareCount(String.valueOf(count + 1));
                            RxBus.getDefault().post(new DarenEvent(pageType, pos, item));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A toast with the raw message appears only when
                        // ExceptionHandle.handleException returns false.
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * Deletes a dynamic article by id and reports back through deleteDynamicResult with the row
     * position, on success and on failure alike.
     */
    public void deleteDynamic(final int position, String aid) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("article_id", aid);
        addDisposable(RetrofitUtil.getService().deleteDarenDynamic(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        SyxzHomeItemViewModel.this.deleteDynamicResult.setValue(new Event<>("1", Integer.valueOf(position)));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SyxzHomeItemViewModel.this.deleteDynamicResult.setValue(new Event<>("-1", Integer.valueOf(position)));
                        LogUtil.e(throwable.getMessage());
                    }
                }));
    }

    /**
     * Builds the article request from the current LiveData values. A key is added only when its
     * value is non-empty, so "0" is sent as min_dtime on a first load while null or empty values
     * are omitted.
     */
    public Observable<JsonObject> getArticleList() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (this.channelId != null && !TextUtils.isEmpty(this.channelId.getValue())) {
            params.put("target_val", this.channelId.getValue());
        }
        if (this.channelType != null && !TextUtils.isEmpty(this.channelType.getValue())) {
            params.put("target_type", this.channelType.getValue());
        }
        if (this.modelId != null && !TextUtils.isEmpty(this.modelId.getValue())) {
            params.put("place", this.modelId.getValue());
        }
        if (this.minTime != null && !TextUtils.isEmpty(this.minTime.getValue())) {
            params.put("min_dtime", this.minTime.getValue());
        }
        if (this.topTime != null && !TextUtils.isEmpty(this.topTime.getValue())) {
            params.put("top_dtime", this.topTime.getValue());
        }
        return RetrofitUtil.getService().getHomeArticleList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }

    /**
     * Sends only target_type and place, not channelId. The server payload depends on channelType
     * and modelId, and the channel branch is chosen on the client in the doOnNext steps.
     */
    public Observable<JsonObject> getModuleDatas() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (this.channelType != null && !TextUtils.isEmpty(this.channelType.getValue())) {
            params.put("target_type", this.channelType.getValue());
        }
        if (this.modelId != null && !TextUtils.isEmpty(this.modelId.getValue())) {
            params.put("place", this.modelId.getValue());
        }
        return RetrofitUtil.getService().getHomeModuleData(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }

    /**
     * First load. It chains module data, the article page, the "A1" ad, flow ads when not cached
     * today and, for channel "0", the recommended-tag card. The completion action builds the list
     * only while minTime is "0".
     */
    public void getTuijianInitDatas() {
        addDisposable(getModuleDatas()
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int shownCount;
                        // Channel "0": fills the tag grid, banners, menus and both module cards
                        // from one response.
                        if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                            JsonArray tagMapArr = JsonUtils.getJsonArrByKey(jsonObject, "tag_map");
                            List<TupuItem> list = JsonUtils.jsonArr2List(tagMapArr, TupuItem.class);
                            // Example: 12 tags give 9 shown plus the extra entry, 10 in all; 4
                            // tags give 4 plus the extra entry.
                            if (list.size() <= 9) {
                                shownCount = list.size();
                            } else {
                                shownCount = 9;
                            }
                            List<TupuItem> shownTags = list.subList(0, shownCount);
                            // Extra trailing entry marked with id "-1" to set it apart from the
                            // server tags.
                            TupuItem moreItem = new TupuItem();
                            moreItem.setId("-1");
                            moreItem.setName("更多");
                            shownTags.add(moreItem);
                            SyxzHomeItemViewModel.this.tupuItems.setValue(shownTags);
                            JsonArray bannerArr = JsonUtils.getJsonArrByKey(jsonObject, "banner");
                            List<BannerItem> banners = JsonUtils.jsonArr2List(bannerArr, BannerItem.class);
                            SyxzHomeItemViewModel.this.bannerItems.setValue(banners);
                            JsonArray sysJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "sys_modules");
                            SyxzHomeItemViewModel.this.menuItems.setValue(JsonUtils.jsonArr2ListJson(sysJsonArr));
                            JsonArray subxinzhiArr = JsonUtils.getJsonArrByKey(jsonObject, "subxinzhi");
                            List<ZhuanYeZhiShiKuItem.ZhuanYeItem> zhuanYeItems = JsonUtils.jsonArr2List(subxinzhiArr, ZhuanYeZhiShiKuItem.ZhuanYeItem.class);
                            ZhuanYeZhiShiKuItem zhuanYeZhiShiKuItem = new ZhuanYeZhiShiKuItem();
                            zhuanYeZhiShiKuItem.setItems(zhuanYeItems);
                            SyxzHomeItemViewModel.this.zhishikuItem.setValue(zhuanYeZhiShiKuItem);
                            JsonArray industryJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "industry");
                            List<ShangYeZiXunItem.ZiXunItem> industryItems = JsonUtils.jsonArr2List(industryJsonArr, ShangYeZiXunItem.ZiXunItem.class);
                            ShangYeZiXunItem shangYeZiXunItem = new ShangYeZiXunItem();
                            shangYeZiXunItem.setItems(industryItems);
                            SyxzHomeItemViewModel.this.shangyezixunItem.setValue(shangYeZiXunItem);
                            // Returning here skips the other branches. The module cards now sit in
                            // zhishikuItem and shangyezixunItem for handleInsertOtherDatas.
                            return;
                        }
                        // Channel "-1": only the recommended tags are needed, wrapped as the
                        // weiNinTuiJianItem card.
                        if (TextUtils.equals("-1", SyxzHomeItemViewModel.this.channelId.getValue())) {
                            JsonArray tagRecoArr = JsonUtils.getJsonArrByKey(jsonObject, "model_tag_reco");
                            List<TupuItem> recommendItems = JsonUtils.jsonArr2List(tagRecoArr, TupuItem.class);
                            WeiNinTuiJianItem weiNinTuiJianItem = new WeiNinTuiJianItem(SyxzHomeItemViewModel.WEININ_RECOMMEND, recommendItems);
                            SyxzHomeItemViewModel.this.weiNinTuiJianItem.setValue(weiNinTuiJianItem);
                            return;
                        }
                        // Any other channel: banners and an uncapped tag list, plus the
                        // TYPE_CHANYEQIANYAN recommendation card.
                        SyxzHomeItemViewModel.this.bannerItems.setValue(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "banner"), BannerItem.class));
                        SyxzHomeItemViewModel.this.tupuItems.setValue(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tag_map"), TupuItem.class));
                        List<TupuItem> recomendItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "model_tag_reco"), TupuItem.class);
                        WeiNinTuiJianItem qianyanItem = new WeiNinTuiJianItem(SyxzHomeItemViewModel.WEININ_RECOMMEND, WeiNinTuiJianItem.TYPE_CHANYEQIANYAN, recomendItems);
                        SyxzHomeItemViewModel.this.qianyanWeiNinTuiJianItem.setValue(qianyanItem);
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                        // Runs after the module fields are set and reads the same cursor values
                        // the caller prepared.
                        return SyxzHomeItemViewModel.this.getArticleList();
                    }
                })
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Kept in a field because every later stage emits different JSON, and the
                        // completion action needs this page.
                        SyxzHomeItemViewModel.this.articleJsonResponse = jsonObject;
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                        // Restarts the ad sequence at "A1" on every first load, so later load-more
                        // calls continue from "A2".
                        SyxzHomeItemViewModel.this.count = 1;
                        return KedaAdUtils.getKedaAd("A" + SyxzHomeItemViewModel.this.count).compose(ApiDataTransformer.create(true));
                    }
                })
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Stored for the completion action; only emissions after the last flatMap
                        // reach the subscriber.
                        SyxzHomeItemViewModel.this.kedaAd1 = jsonObject;
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                        // Skips the flow-ad request when today's ads are already cached under
                        // "xinzhiku_ad_key". The empty result is turned into an empty JsonObject
                        // by defaultIfEmpty, so the chain still continues.
                        if (FlowAdUtils.isToday() && FlowAdUtils.existCacheAdvData("xinzhiku_ad_key")) {
                            return Observable.empty();
                        }
                        return FlowAdUtils.getFlowAdsObservable("xz_index").compose(ApiDataJsonTransformer.create());
                    }
                })
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Caches fetched flow ads under the same key that handlerAdvData2 reads in
                        // the completion action.
                        FlowAdUtils.saveAllAdData("xinzhiku_ad_key", jsonObject);
                    }
                })
                .defaultIfEmpty(new JsonObject())
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                        // Thanks to defaultIfEmpty this runs even when no ad was emitted. Only
                        // channel "0" fetches the recommended card; other channels complete
                        // without any onNext.
                        if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                            return SyxzHomeItemViewModel.this.getHomeRecommend(null);
                        }
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Runs before the completion action, so the card is in
                        // recommendSubcriptionItem when handleInsertOtherDatas checks its tag
                        // name.
                        HomeRecommendItem data = JsonUtils.json2obj(jsonObject, HomeRecommendItem.class);
                        SyxzHomeItemViewModel.this.recommendSubcriptionItem.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error reaching the subscriber ends the first load here: the stored
                        // ad is dropped and the page shows the error state.
                        SyxzHomeItemViewModel.this.kedaAd1 = null;
                        SyxzHomeItemViewModel.this.pageStatus.setValue(State.ERROR);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        List<MultiItemEntity> translateList;
                        // Builds the list only for a first load. If minTime already holds a
                        // cursor, completion does nothing and pageStatus is left unchanged.
                        if (TextUtils.equals("0", SyxzHomeItemViewModel.this.minTime.getValue())) {
                            // Channel "-1" pages parse as subscription items; "0" and every other
                            // channel parse as articles and dynamics.
                            if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                                translateList = SyxzHomeItemViewModel.this.parseArticles(SyxzHomeItemViewModel.this.articleJsonResponse);
                            } else if (TextUtils.equals("-1", SyxzHomeItemViewModel.this.channelId.getValue())) {
                                translateList = SyxzHomeItemViewModel.this.parseDingyueDatas(SyxzHomeItemViewModel.this.articleJsonResponse);
                            } else {
                                translateList = SyxzHomeItemViewModel.this.parseArticles(SyxzHomeItemViewModel.this.articleJsonResponse);
                            }
                            // The cursor advances only on a non-empty page. An empty first page
                            // keeps "0", so the next call is still treated as a first load.
                            if (translateList != null && !translateList.isEmpty()) {
                                SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(SyxzHomeItemViewModel.this.articleJsonResponse, "min_dtime"));
                                SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(SyxzHomeItemViewModel.this.articleJsonResponse, "top_dtime"));
                            }
                            final int size = translateList.size();
                            if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                                final List<MultiItemEntity> finalTranslateList = translateList;
                                // On channel "0" the list is finished and posted inside the
                                // flow-ad callback, after flow ads are merged into the parsed
                                // page.
                                FlowAdUtils.handlerAdvData2(false, "xinzhiku_ad_key", size, flowAds -> {
                                    List<MultiItemEntity> data = NewsFlowAdUtil.insertAdDataList(finalTranslateList, size, flowAds);
                                    // The stored ad is used once and then nulled, so a repeated
                                    // callback cannot insert it twice.
                                    if (SyxzHomeItemViewModel.this.kedaAd1 != null) {
                                        NewsFlowAdUtil.insertKedaAdDataList(SyxzHomeItemViewModel.this.kedaAd1, size, data);
                                        SyxzHomeItemViewModel.this.kedaAd1 = null;
                                    }
                                    // Cards are inserted after the ads, so any AdItem now in the
                                    // list counts toward the card positions.
                                    SyxzHomeItemViewModel.this.handleInsertOtherDatas(size, data);
                                    SyxzHomeItemViewModel.this.initArticleDatas.setValue(data);
                                });
                            } else {
                                SyxzHomeItemViewModel.this.handleInsertOtherDatas(size, translateList);
                                SyxzHomeItemViewModel.this.initArticleDatas.setValue(translateList);
                            }
                            // Released after parsing; load-more stores its own page here again.
                            SyxzHomeItemViewModel.this.articleJsonResponse = null;
                            SyxzHomeItemViewModel.this.pageStatus.setValue(State.SUCCESS);
                        }
                    }
                }));
    }

    /**
     * Requests the recommended-tag card. A null or empty targetId omits target_id;
     * changeRecommendItem passes one to ask for a different card.
     */
    private Observable<JsonObject> getHomeRecommend(String targetId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (targetId != null && !TextUtils.isEmpty(targetId)) {
            params.put("target_id", targetId);
        }
        return RetrofitUtil.getService().getHomeRecommend(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }

    /**
     * Inserts each non-empty card at its position, in this order: knowledge card at "2", industry
     * card at "4", recommended card at "6", then the two recommendation cards at "2". Each index
     * is computed on the list as already changed by earlier insertions. An index is used only when
     * it lies between 0 and size, the count of newly parsed items, so -1 from getInserIndex skips
     * that card.
     */
    private void handleInsertOtherDatas(int size, List<MultiItemEntity> targetList) {
        if (this.zhishikuItem != null && this.zhishikuItem.getValue() != null && this.zhishikuItem.getValue().getItems() != null && this.zhishikuItem.getValue().getItems().size() > 0) {
            int zhishikuIndex = getInserIndex(targetList, ZHUANYEZHISHIKU_POS);
            if (zhishikuIndex >= 0 && zhishikuIndex <= size) {
                targetList.add(zhishikuIndex, this.zhishikuItem.getValue());
            }
        }
        if (this.shangyezixunItem != null && this.shangyezixunItem.getValue() != null && this.shangyezixunItem.getValue().getItems() != null && this.shangyezixunItem.getValue().getItems().size() > 0) {
            int shangyezixunIndex = getInserIndex(targetList, SHANGYEZIXUN_POS);
            if (shangyezixunIndex >= 0 && shangyezixunIndex <= size) {
                targetList.add(shangyezixunIndex, this.shangyezixunItem.getValue());
            }
        }
        if (this.recommendSubcriptionItem != null && this.recommendSubcriptionItem.getValue() != null && !TextUtils.isEmpty(this.recommendSubcriptionItem.getValue().getTagName())) {
            int recommendSubIndex = getInserIndex(targetList, RECOMMEND_SUB_POS);
            if (recommendSubIndex >= 0 && recommendSubIndex <= size) {
                targetList.add(recommendSubIndex, this.recommendSubcriptionItem.getValue());
            }
        }
        if (this.weiNinTuiJianItem != null && this.weiNinTuiJianItem.getValue() != null) {
            int weiNinTuiJianIndex = getInserIndex(targetList, WEININTUIJIAN_POS);
            if (weiNinTuiJianIndex >= 0 && weiNinTuiJianIndex <= size) {
                if (this.weiNinTuiJianItem.getValue() != null && this.weiNinTuiJianItem.getValue().getItems() != null && this.weiNinTuiJianItem.getValue().getItems().size() > 0) {
                    targetList.add(weiNinTuiJianIndex, this.weiNinTuiJianItem.getValue());
                }
            } else if (targetList.size() == 0 && this.weiNinTuiJianItem.getValue() != null && this.weiNinTuiJianItem.getValue().getItems() != null && this.weiNinTuiJianItem.getValue().getItems().size() > 0) {
                targetList.add(this.weiNinTuiJianItem.getValue());
            }
        }
        if (this.qianyanWeiNinTuiJianItem != null && this.qianyanWeiNinTuiJianItem.getValue() != null && this.qianyanWeiNinTuiJianItem.getValue().getItems() != null && this.qianyanWeiNinTuiJianItem.getValue().getItems().size() > 0) {
            int weiNinTuiJianIndex2 = getInserIndex(targetList, WEININTUIJIAN_CHANYE_POS);
            if (weiNinTuiJianIndex2 >= 0 && weiNinTuiJianIndex2 <= size) {
                // A new card is built from the stored items instead of inserting the LiveData
                // value itself.
                targetList.add(weiNinTuiJianIndex2, new WeiNinTuiJianItem(WEININ_RECOMMEND, WeiNinTuiJianItem.TYPE_CHANYEQIANYAN, this.qianyanWeiNinTuiJianItem.getValue().getItems()));
            }
        }
    }

    /**
     * Loads the next page with the same module refresh and channel branches as the first load. It
     * appends into the adapter's list and posts the merged list.
     */
    public void getTuijianLoadmoreDatas() {
        // Built before the chain with count pre-incremented. Example: after a first load count is
        // 1, so this call requests "A2", the next "A3", and from count 4 on the observable is
        // never subscribed.
        final Observable kedaObservable = KedaAdUtils.getKedaAd("A" + String.valueOf(++this.count)).compose(ApiDataTransformer.create(true));
        addDisposable(getModuleDatas()
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Same module refresh as the first load, except the channel "0" tag list
                        // is not capped at nine.
                        if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                            JsonArray tagMapArr = JsonUtils.getJsonArrByKey(jsonObject, "tag_map");
                            List<TupuItem> tags = JsonUtils.jsonArr2List(tagMapArr, TupuItem.class);
                            TupuItem moreItem = new TupuItem();
                            moreItem.setId("-1");
                            moreItem.setName("更多");
                            tags.add(moreItem);
                            SyxzHomeItemViewModel.this.tupuItems.setValue(tags);
                            JsonArray bannerArr = JsonUtils.getJsonArrByKey(jsonObject, "banner");
                            List<BannerItem> banners = JsonUtils.jsonArr2List(bannerArr, BannerItem.class);
                            SyxzHomeItemViewModel.this.bannerItems.setValue(banners);
                            JsonArray sysJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "sys_modules");
                            SyxzHomeItemViewModel.this.menuItems.setValue(JsonUtils.jsonArr2ListJson(sysJsonArr));
                            JsonArray subxinzhiArr = JsonUtils.getJsonArrByKey(jsonObject, "subxinzhi");
                            List<ZhuanYeZhiShiKuItem.ZhuanYeItem> zhuanYeItems = JsonUtils.jsonArr2List(subxinzhiArr, ZhuanYeZhiShiKuItem.ZhuanYeItem.class);
                            ZhuanYeZhiShiKuItem zhuanYeZhiShiKuItem = new ZhuanYeZhiShiKuItem();
                            zhuanYeZhiShiKuItem.setItems(zhuanYeItems);
                            SyxzHomeItemViewModel.this.zhishikuItem.setValue(zhuanYeZhiShiKuItem);
                            JsonArray industryJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "industry");
                            List<ShangYeZiXunItem.ZiXunItem> industryItems = JsonUtils.jsonArr2List(industryJsonArr, ShangYeZiXunItem.ZiXunItem.class);
                            ShangYeZiXunItem shangYeZiXunItem = new ShangYeZiXunItem();
                            shangYeZiXunItem.setItems(industryItems);
                            SyxzHomeItemViewModel.this.shangyezixunItem.setValue(shangYeZiXunItem);
                            return;
                        }
                        if (TextUtils.equals("-1", SyxzHomeItemViewModel.this.channelId.getValue())) {
                            JsonArray tagRecoArr = JsonUtils.getJsonArrByKey(jsonObject, "model_tag_reco");
                            List<TupuItem> recommendItems = JsonUtils.jsonArr2List(tagRecoArr, TupuItem.class);
                            WeiNinTuiJianItem weiNinTuiJianItem = new WeiNinTuiJianItem(SyxzHomeItemViewModel.WEININ_RECOMMEND, recommendItems);
                            SyxzHomeItemViewModel.this.weiNinTuiJianItem.setValue(weiNinTuiJianItem);
                            return;
                        }
                        SyxzHomeItemViewModel.this.bannerItems.setValue(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "banner"), BannerItem.class));
                        SyxzHomeItemViewModel.this.tupuItems.setValue(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "tag_map"), TupuItem.class));
                        List<TupuItem> recomendItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "model_tag_reco"), TupuItem.class);
                        WeiNinTuiJianItem qianyanItem = new WeiNinTuiJianItem(SyxzHomeItemViewModel.WEININ_RECOMMEND, WeiNinTuiJianItem.TYPE_CHANYEQIANYAN, recomendItems);
                        SyxzHomeItemViewModel.this.qianyanWeiNinTuiJianItem.setValue(qianyanItem);
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                        return SyxzHomeItemViewModel.this.getArticleList();
                    }
                })
                .doOnNext(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        SyxzHomeItemViewModel.this.articleJsonResponse = jsonObject;
                    }
                })
                .flatMap(new Function<JsonObject, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(JsonObject jsonObject) throws Exception {
                        // While count is at most 3 the ad request runs. Its ad is the only onNext
                        // reaching the subscriber, and beyond 3 the chain completes without one.
                        if (SyxzHomeItemViewModel.this.count <= 3) {
                            return kedaObservable;
                        }
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Held for the completion action, which inserts it into the new page.
                        SyxzHomeItemViewModel.this.kedaAd2 = jsonObject;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error drops the pending ad and still ends the load-more state, so the
                        // screen can stop waiting.
                        LogUtil.e(throwable.getMessage());
                        SyxzHomeItemViewModel.this.kedaAd2 = null;
                        SyxzHomeItemViewModel.this.isLoadmoreCompleted.setValue(true);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        List<MultiItemEntity> translateList;
                        // Holds the page stored by the chain. Unlike the first load, this path
                        // does not clear it afterwards.
                        if (SyxzHomeItemViewModel.this.articleJsonResponse != null) {
                            if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                                translateList = SyxzHomeItemViewModel.this.parseArticles(SyxzHomeItemViewModel.this.articleJsonResponse);
                            } else if (TextUtils.equals("-1", SyxzHomeItemViewModel.this.channelId.getValue())) {
                                translateList = SyxzHomeItemViewModel.this.parseDingyueDatas(SyxzHomeItemViewModel.this.articleJsonResponse);
                            } else {
                                translateList = SyxzHomeItemViewModel.this.parseArticles(SyxzHomeItemViewModel.this.articleJsonResponse);
                            }
                            // An empty or null parse result counts as no data.
                            boolean noData = true;
                            if (translateList != null && translateList.size() != 0) {
                                noData = false;
                            }
                            SyxzHomeItemViewModel.this.isLoadmoreNoData.setValue(Boolean.valueOf(noData));
                            // Needs a non-empty page and an adapter; otherwise only
                            // isLoadmoreNoData is posted.
                            if (translateList != null && translateList.size() > 0 && SyxzHomeItemViewModel.this.newsAdapter != null) {
                                final int size = translateList.size();
                                if (TextUtils.equals("0", SyxzHomeItemViewModel.this.channelId.getValue())) {
                                    final List<MultiItemEntity> finalTranslateList = translateList;
                                    FlowAdUtils.handlerAdvData2(false, "xinzhiku_ad_key", size, flowAds -> {
                                        List<MultiItemEntity> data = NewsFlowAdUtil.insertAdDataList(finalTranslateList, size, flowAds);
                                        if (SyxzHomeItemViewModel.this.count <= 3 && SyxzHomeItemViewModel.this.kedaAd2 != null) {
                                            NewsFlowAdUtil.insertKedaAdDataList(SyxzHomeItemViewModel.this.kedaAd2, size, data);
                                            SyxzHomeItemViewModel.this.kedaAd2 = null;
                                        }
                                        // The adapter's own list is changed in place and then
                                        // posted whole through initArticleDatas.
                                        List<MultiItemEntity> newData = SyxzHomeItemViewModel.this.newsAdapter.getData();
                                        // Runs on the current list before the new page is
                                        // appended, and handleInsertOtherDatas then inserts the
                                        // cards again.
                                        NewsFlowAdUtil.deleteOtherDataList(newData);
                                        newData.addAll(data);
                                        SyxzHomeItemViewModel.this.handleInsertOtherDatas(size, newData);
                                        // Cursor moves to the server's values only after a
                                        // non-empty page, ready for the next load-more.
                                        if (finalTranslateList != null && !finalTranslateList.isEmpty()) {
                                            SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(SyxzHomeItemViewModel.this.articleJsonResponse, "min_dtime"));
                                            SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(SyxzHomeItemViewModel.this.articleJsonResponse, "top_dtime"));
                                        }
                                        SyxzHomeItemViewModel.this.initArticleDatas.setValue(newData);
                                        SyxzHomeItemViewModel.this.isLoadmoreCompleted.setValue(true);
                                    });
                                    // Returns so the branch for other channels below does not also
                                    // append the page.
                                    return;
                                }
                                // Channels other than "0" skip flow and KedaAdUtils ads and append
                                // the parsed page directly.
                                List<MultiItemEntity> newData = SyxzHomeItemViewModel.this.newsAdapter.getData();
                                NewsFlowAdUtil.deleteOtherDataList(newData);
                                newData.addAll(translateList);
                                SyxzHomeItemViewModel.this.handleInsertOtherDatas(size, newData);
                                if (translateList != null && !translateList.isEmpty()) {
                                    SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(SyxzHomeItemViewModel.this.articleJsonResponse, "min_dtime"));
                                    SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(SyxzHomeItemViewModel.this.articleJsonResponse, "top_dtime"));
                                }
                                SyxzHomeItemViewModel.this.initArticleDatas.setValue(newData);
                                SyxzHomeItemViewModel.this.isLoadmoreCompleted.setValue(true);
                            }
                        }
                    }
                }));
    }

    /**
     * Subscription tab: one request serves the first page and later pages. minTime decides whether
     * the result replaces the list or is appended through moreArticleDatas.
     */
    public void getDingYueInitDatas() {
        addDisposable(getArticleList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());
                        // A cursor of "0" means first page: the list goes to initArticleDatas and
                        // pageStatus becomes SUCCESS even when empty.
                        if (TextUtils.equals("0", SyxzHomeItemViewModel.this.minTime.getValue())) {
                            List<MultiItemEntity> articleMultiItemEntities = SyxzHomeItemViewModel.this.parseDingyueDatas(jsonObject);
                            SyxzHomeItemViewModel.this.initArticleDatas.setValue(articleMultiItemEntities);
                            if (articleMultiItemEntities != null && !articleMultiItemEntities.isEmpty()) {
                                SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                                SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
                            }
                            SyxzHomeItemViewModel.this.pageStatus.setValue(State.SUCCESS);
                            return;
                        }
                        List<MultiItemEntity> moreItems = SyxzHomeItemViewModel.this.parseDingyueDatas(jsonObject);
                        SyxzHomeItemViewModel.this.moreArticleDatas.setValue(moreItems);
                        // An empty later page leaves the cursor unchanged, so the next request
                        // asks for the same page again.
                        if (moreItems != null && !moreItems.isEmpty()) {
                            SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                            SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SyxzHomeItemViewModel.this.pageStatus.setValue(State.ERROR);
                    }
                }));
    }

    /**
     * Same single-request paging as getDingYueInitDatas, but entries are parsed as articles and
     * dynamics through parseArticles.
     */
    public void getChanyeQianyanInitDatas() {
        addDisposable(getArticleList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.json(jsonObject.toString());
                        if (TextUtils.equals("0", SyxzHomeItemViewModel.this.minTime.getValue())) {
                            List<MultiItemEntity> articleMultiItemEntities = SyxzHomeItemViewModel.this.parseArticles(jsonObject);
                            SyxzHomeItemViewModel.this.initArticleDatas.setValue(articleMultiItemEntities);
                            if (articleMultiItemEntities != null && !articleMultiItemEntities.isEmpty()) {
                                SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                                SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
                            }
                            SyxzHomeItemViewModel.this.pageStatus.setValue(State.SUCCESS);
                            return;
                        }
                        List<MultiItemEntity> moreItems = SyxzHomeItemViewModel.this.parseArticles(jsonObject);
                        SyxzHomeItemViewModel.this.moreArticleDatas.setValue(moreItems);
                        if (moreItems != null && !moreItems.isEmpty()) {
                            SyxzHomeItemViewModel.this.minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                            SyxzHomeItemViewModel.this.topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SyxzHomeItemViewModel.this.pageStatus.setValue(State.ERROR);
                    }
                }));
    }

    private List<MultiItemEntity> parseQianyanDatas(JsonObject articleJsonResponse) {
        return null;
    }

    /**
     * Maps every entry of the response's "list" array to DingYueItem through JsonUtils.
     */
    private List<MultiItemEntity> parseDingyueDatas(JsonObject dingyueJsonResponse) {
        List<MultiItemEntity> dingyueItems = new ArrayList<>();
        dingyueItems.addAll(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dingyueJsonResponse, "list"), DingYueItem.class));
        return dingyueItems;
    }

    /**
     * Turns the "list" array into feed entries. Non-object elements are skipped, and an empty
     * data_type counts as "article".
     */
    private List<MultiItemEntity> parseArticles(JsonObject articleObj) {
        String dataType;
        List<MultiItemEntity> items = new ArrayList<>();
        JsonArray dataArr = JsonUtils.getJsonArrByKey(articleObj, "list");
        for (int i = 0; i < dataArr.size(); i++) {
            if (dataArr.get(i) instanceof JsonObject) {
                JsonObject item = (JsonObject) dataArr.get(i);
                String rawDataType = JsonUtils.getStringByKey(item, "data_type");
                if (TextUtils.isEmpty(rawDataType)) {
                    dataType = "article";
                } else {
                    dataType = rawDataType;
                }
                JsonObject mpInfoObj = JsonUtils.getJsonObjByKey(item, "mp_info");
                int typeIndex = -1;
                // The hash comparison is only a pre-filter; the equals calls decide. Only exact
                // "article" gives 0 and exact "dynamic" gives 1, and anything else stays -1.
                int hashCode = dataType.hashCode();
                if (hashCode != -732377866) {
                    if (hashCode == 2124767295 && dataType.equals("dynamic")) {
                        typeIndex = 1;
                    }
                } else if (dataType.equals("article")) {
                    typeIndex = 0;
                }
                // Entries with any other data type are dropped from the page.
                if (typeIndex == 0) {
                    ArticleItem articleItem = ArticleUtils.parseArticleItem(item, mpInfoObj);
                    items.add(articleItem);
                } else if (typeIndex == 1) {
                    DaRenListItem darenItem = parseDarenItem(item, mpInfoObj);
                    items.add(darenItem);
                }
            }
        }
        return items;
    }

    /**
     * Builds a dynamic entry from the item, its mp_info and subject objects, its attachment array
     * and its shareData object. Values are read as strings through JsonUtils.getStringByKey.
     */
    private DaRenListItem parseDarenItem(JsonObject item, JsonObject mpInfoObj) {
        DaRenListItem daRenListItem = new DaRenListItem();
        daRenListItem.setLm(JsonUtils.getStringByKey(item, "lm"));
        daRenListItem.setId(JsonUtils.getStringByKey(item, "article_id"));
        daRenListItem.setTitle(JsonUtils.getStringByKey(item, "brief"));
        daRenListItem.setMpId(JsonUtils.getStringByKey(mpInfoObj, "mp_id"));
        daRenListItem.setLogo(JsonUtils.getStringByKey(mpInfoObj, "mp_logo"));
        daRenListItem.setName(JsonUtils.getStringByKey(mpInfoObj, "mp_name"));
        daRenListItem.setIsFocus(JsonUtils.getStringByKey(mpInfoObj, "is_follow"));
        daRenListItem.setIsAuth(JsonUtils.getStringByKey(mpInfoObj, "is_auth"));
        JsonObject subjectObj = JsonUtils.getJsonObjByKey(item, "subject");
        daRenListItem.setSubjectId(JsonUtils.getStringByKey(subjectObj, "subject_id"));
        daRenListItem.setSubjectTitle(JsonUtils.getStringByKey(subjectObj, "title"));
        daRenListItem.setIsShowExpand(JsonUtils.getStringByKey(item, "more"));
        daRenListItem.setLikeCount(JsonUtils.getStringByKey(item, "like"));
        daRenListItem.setCommentCount(JsonUtils.getStringByKey(item, "comment"));
        daRenListItem.setShareCount(JsonUtils.getStringByKey(item, "share"));
        daRenListItem.setIsLike(JsonUtils.getStringByKey(item, "isPraise"));
        daRenListItem.setPubTime(JsonUtils.getStringByKey(item, "pub_dtime"));
        daRenListItem.setTarget(JsonUtils.getStringByKey(item, "target"));
        JsonArray attachmentsArr = JsonUtils.getJsonArrByKey(item, "attachment");
        List<DaRenListItem.DarenAttachment> darenAttachments = new ArrayList<>();
        // Only object elements of the attachment array become attachments; others are skipped.
        for (int i = 0; i < attachmentsArr.size(); i++) {
            if (attachmentsArr.get(i) instanceof JsonObject) {
                DaRenListItem.DarenAttachment darenAttachment = new DaRenListItem.DarenAttachment();
                JsonObject atachObj = (JsonObject) attachmentsArr.get(i);
                darenAttachment.setId(JsonUtils.getStringByKey(atachObj, "id"));
                darenAttachment.setLm(JsonUtils.getStringByKey(atachObj, "lm"));
                darenAttachment.setSize(JsonUtils.getStringByKey(atachObj, "size"));
                darenAttachment.setSrc(JsonUtils.getStringByKey(atachObj, "src"));
                darenAttachment.setThumb(JsonUtils.getStringByKey(atachObj, "thumb"));
                darenAttachment.setTitle(JsonUtils.getStringByKey(atachObj, "title"));
                darenAttachment.setType(JsonUtils.getStringByKey(atachObj, "type"));
                darenAttachment.setExt(JsonUtils.getStringByKey(atachObj, "ext"));
                darenAttachment.setBrief(JsonUtils.getStringByKey(atachObj, "brief"));
                darenAttachment.setMore(JsonUtils.getStringByKey(atachObj, "more"));
                List<DaRenListItem.AttachInfo> attachInfos = new ArrayList<>();
                JsonArray attachArr = JsonUtils.getJsonArrByKey(item, "video_info");
                // Each attachment's play infos come from video_info entries that are objects, each
                // carrying a type and a playUrl.
                for (int j = 0; j < attachArr.size(); j++) {
                    if (attachArr.get(j) instanceof JsonObject) {
                        DaRenListItem.AttachInfo attachInfo = new DaRenListItem.AttachInfo();
                        JsonObject attachItemObj = (JsonObject) attachArr.get(j);
                        attachInfo.setType(JsonUtils.getStringByKey(attachItemObj, "type"));
                        attachInfo.setPlayUrl(JsonUtils.getStringByKey(attachItemObj, "playUrl"));
                        attachInfos.add(attachInfo);
                    }
                }
                darenAttachment.setAttachInfos(attachInfos);
                darenAttachments.add(darenAttachment);
            }
        }
        daRenListItem.setAttachments(darenAttachments);
        JsonObject shareDataObj = JsonUtils.getJsonObjByKey(item, "shareData");
        // A share-data object is attached to every dynamic entry, filled from whatever shareData
        // holds.
        DaRenListItem.DaRenShareData daRenShareData = new DaRenListItem.DaRenShareData();
        daRenShareData.setBrief(JsonUtils.getStringByKey(shareDataObj, "brief"));
        daRenShareData.setThumb(JsonUtils.getStringByKey(shareDataObj, "thumb"));
        daRenShareData.setTitle(JsonUtils.getStringByKey(shareDataObj, "title"));
        daRenShareData.setUrl(JsonUtils.getStringByKey(shareDataObj, "url"));
        daRenListItem.setShareData(daRenShareData);
        return daRenListItem;
    }

    /**
     * Public entry for a first load; callers set minTime to "0" beforehand so the completion
     * action builds the list.
     */
    public void getDatas() {
        getTuijianInitDatas();
    }

    /**
     * Public entry for the next page; requires setNewsAdapter and a prior first load for the ad
     * counting to continue from "A2".
     */
    public void getMoreDatas() {
        getTuijianLoadmoreDatas();
    }

    /**
     * Returns the list index of the entry at which the cursor-th counted item sits, counting from
     * zero. Example: for [Article, Ad, DaRen, Article] and pos "2", the counter reaches 0 at index
     * 0, 1 at index 1, stays 1 at index 2, and reaches 2 at index 3, so 3 is returned.
     */
    private static int getInserIndex(List<MultiItemEntity> data, String pos) {
        int countedIndex = -1;
        // A null or empty list or an empty pos returns -1, which makes handleInsertOtherDatas skip
        // that card.
        if (data == null || data.size() <= 0 || TextUtils.isEmpty(pos)) {
            return -1;
        }
        int cursor = 0;
        try {
            // A non-numeric pos is logged and leaves the cursor at 0, which selects the first
            // counted item.
            cursor = Integer.parseInt(pos);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            // Only these three types advance the count; dynamics and other entries are stepped
            // over.
            if ((item instanceof ArticleItem) || (item instanceof AdItem) || (item instanceof DingYueItem)) {
                countedIndex++;
            }
            if (countedIndex == cursor) {
                return i;
            }
        }
        // Too few counted items for the requested position also yields -1.
        return -1;
    }

    /**
     * Swaps the recommended-tag card for another one tied to targeId and reports through
     * recommendSubcriptionChangeItem, wrapped as success or error.
     */
    public void changeRecommendItem(String targeId) {
        addDisposable(getHomeRecommend(targeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        HomeRecommendItem data = JsonUtils.json2obj(jsonObject, HomeRecommendItem.class);
                        SyxzHomeItemViewModel.this.recommendSubcriptionChangeItem.setValue(ResponseResult.success(data));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SyxzHomeItemViewModel.this.recommendSubcriptionChangeItem.setValue(ResponseResult.error(throwable));
                    }
                }));
    }

    /**
     * Reached only for a logged-in user; the subscription returned by Utils.focusMp is registered
     * with addDisposable.
     */
    private static void focusMpBody(SyxzHomeItemViewModel model, View v, String mpId, JoinPoint joinPoint) {
        model.addDisposable(Utils.focusMp(mpId));
    }

    /**
     * Reached only for a logged-in user; follows or unfollows the tag id through Utils.focusTag.
     */
    private static void focusTupuBody(SyxzHomeItemViewModel model, View v, TupuItem item, JoinPoint joinPoint) {
        model.addDisposable(Utils.focusTag(item.getId()));
    }

    /**
     * Toggles the subscription to the card's tag with target "db_tupu". It updates the item from
     * the server's reply and reports through recommendSubcriptionResult.
     */
    private static void focusRecommendBody(final SyxzHomeItemViewModel model, View v, final HomeRecommendItem item, JoinPoint joinPoint) {
        final Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", item.getTagId());
        params.put("target", "db_tupu");
        model.addDisposable(RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        String action = JsonUtils.getStringByKey(jsonObject, "action");
                        // An action of "attention" marks the item subscribed; any other value,
                        // including a missing one, marks it not subscribed.
                        item.setSubed(TextUtils.equals("attention", action));
                        model.recommendSubcriptionResult.setValue(ResponseResult.success(item));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)) {
                            // A fixed failure toast is shown only when
                            // ExceptionHandle.handleException returns false, and the error result
                            // is posted in both cases.
                            Toast.makeText(App.getInstance(), "订阅失败", Toast.LENGTH_SHORT).show();
                        }
                        model.recommendSubcriptionResult.setValue(ResponseResult.error(throwable));
                    }
                }));
    }

    /**
     * Toggles the like on a dynamic item, then updates its local count and flag and posts a
     * DarenEvent for the given page type and position.
     */
    private static void doValueBody(final SyxzHomeItemViewModel model, View v, final DaRenListItem item, final int pos, final int pageType, JoinPoint joinPoint) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", item.getId());
        params.put("type", "dynamic");
        model.addDisposable(RetrofitUtil.getService().dianzanData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        try {
                            LogUtil.d("current thread name =" + Thread.currentThread().getName());
                            long count = Long.parseLong(item.getLikeCount());
                            long decreasedCount = 0;
                            boolean isLiked = TextUtils.equals("1", item.getIsLike());
                            // Unliking never drops below zero. Example: liked with count 5 gives
                            // 4, liked with count 1 gives 0, and not liked with count 5 gives 6.
                            if (count - 1 > 0) {
                                decreasedCount = count - 1;
                            }
                            item.setLikeCount(String.valueOf(isLiked ? decreasedCount : count + 1));
                            // "1" means liked; after the toggle it becomes "-1", and any other
                            // value becomes "1".
                            item.setIsLike(TextUtils.equals("1", item.getIsLike()) ? "-1" : "1");
                            RxBus.getDefault().post(new DarenEvent(pageType, pos, item));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Builds the static join-point descriptions from each public method's name, declaring class,
     * parameter types and names and void return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SyxzHomeItemViewModel.java", SyxzHomeItemViewModel.class);
        focusTupuPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "focus", "com.selrario.szyapp.module.home.xinzhiku.SyxzHomeItemViewModel", "android.view.View:com.selrario.szyapp.module.home.xinzhiku.TupuItem", "view:item", "", "void"), 119);
        focusRecommendPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "focus", "com.selrario.szyapp.module.home.xinzhiku.SyxzHomeItemViewModel", "android.view.View:com.selrario.szyapp.module.home.xinzhiku.HomeRecommendItem", "view:homeRecommendItem", "", "void"), 125);
        doValuePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doValue", "com.selrario.szyapp.module.home.xinzhiku.SyxzHomeItemViewModel", "android.view.View:com.selrario.szyapp.module.daren.DaRenListItem:int:int", "view:item:pos:pageType", "", "void"), 147);
        focusMpPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "focusMp", "com.selrario.szyapp.module.home.xinzhiku.SyxzHomeItemViewModel", "android.view.View:java.lang.String", "view:mpId", "", "void"), 796);
    }
}
