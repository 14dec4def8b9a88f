/*
 * Backs a knowledge-graph list view: getTupuDatas fetches the tag, model and tag_map objects for
 * the current modelId and tagId. initRightSubAndDataList, initRightDataList and
 * loadMoreRightDataList fetch article pages through getDataList and turn each page into
 * ArticleItem objects with getArticleItems. Paging works by cursor: every non-empty page stores
 * its min_dtime and top_dtime in minTime and topTime, and getDataList sends whatever those hold
 * with the next request. First pages go to initDatas and set pageStatus, while later pages go to
 * moreDatas. isAttention is set either by the follow check run before a list load or by the toggle
 * in switchFollow.
 */
package com.selrario.szyapp.module.home.xinzhiku.tupu;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SyxzTupuListViewModel extends BaseViewModel {

    /**
     * Sent as model_id by getTupuDatas and getDataList, and only when non-empty.
     */
    public MutableLiveData<String> modelId = new MutableLiveData<>();

    /**
     * getTupuDatas and getDataList send this as tag_id only when non-empty, but switchFollow
     * (target_id) and getSubscriptionObservable (id) put it with no emptiness check.
     */
    public MutableLiveData<String> tagId = new MutableLiveData<>();

    /**
     * 是否隐藏关注全部按钮中的参数，不限的时候是隐藏的，非不限是显示的
     */
    public MutableLiveData<String> isAttention = new MutableLiveData<>();

    /**
     * 当前图谱
     */
    public MutableLiveData<TupuItem> currenttupuItem = new MutableLiveData<>();

    /**
     * 用于列表的加载更多
     */
    public MutableLiveData<String> minTime = new MutableLiveData<>();

    /**
     * 用于列表的加载更多
     */
    public MutableLiveData<String> topTime = new MutableLiveData<>();

    /**
     * 例子中的：tag字段
     */
    public MutableLiveData<JsonObject> tagData = new MutableLiveData<>();

    /**
     * 例子中的：model字段
     * 图谱本身
     */
    public MutableLiveData<JsonObject> modelData = new MutableLiveData<>();

    /**
     * 例子中的：tag_map字段
     */
    public MutableLiveData<JsonArray> tagMapData = new MutableLiveData<>();

    /**
     * 重新获取数据
     */
    public MutableLiveData<List<ArticleItem>> initDatas = new MutableLiveData<>();

    /**
     * 加载更多
     */
    public MutableLiveData<List<ArticleItem>> moreDatas = new MutableLiveData<>();

    /**
     * 图谱详情列表中的关注/取消关注
     */
    public void switchFollow(View view) {
        // Without a login no request is made, and the login screen opens only when a view is
        // passed, so a null view makes the call do nothing.
        if (!UserUtils.isLogin()) {
            // 未登录时跳转登录页
            if (view != null) {
                ActivityStartUtil.jump2Login(view.getContext());
            }
            return;
        }
        Map params = RequestParamUtil.getRequestParams();
        params.put("target_id", tagId.getValue());//图谱的id
        params.put("target", "db_tupu");
        // Failures are ignored, so isAttention keeps its earlier value.
        addDisposable(RetrofitUtil.getService()
                .switchFollow(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Any action other than "attention", including a missing key, is read as
                        // unfollow, so isAttention becomes "-1".
                        String action = JsonUtils.getStringByKey(jsonObject, "action");
                        if (TextUtils.equals("attention", action)){//关注
                            isAttention.setValue("1");
                        }else {//取消关注
                            isAttention.setValue("-1");
                        }
                    }
                }, throwable -> {

                })
        );
    }

    public SyxzTupuListViewModel() {
        super();
    }

    /**
     * 用于抽取数据中的： tag  model  tag_map
     */
    public void getTupuDatas() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(modelId.getValue())) {
            params.put("model_id", modelId.getValue());
        }
        if (!TextUtils.isEmpty(tagId.getValue())) {
            params.put("tag_id", tagId.getValue());
        }
        // All three values are set before pageStatus turns SUCCESS, so they are already in place
        // when the success state is observed.
        addDisposable(RetrofitUtil.getService()
                .getTupuDataByModel(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    JsonObject tag = JsonUtils.getJsonObjByKey(jsonObject, "tag");
                    tagData.setValue(tag);
                    JsonObject model = JsonUtils.getJsonObjByKey(jsonObject, "model");
                    modelData.setValue(model);
                    JsonArray tagMap = JsonUtils.getJsonArrByKey(jsonObject, "tag_map");
                    tagMapData.setValue(tagMap);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                })
        );
    }

    /**
     * Builds the article-page request from the four shared values and adds each one only when it
     * is non-empty. For example, with modelId "m1" and the other three empty, only model_id is
     * added to what RequestParamUtil supplies. Nothing is sent until a caller subscribes.
     */
    private Observable<JsonObject> getDataList() {
        Map params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(modelId.getValue())) {
            params.put("model_id", modelId.getValue());
        }
        if (!TextUtils.isEmpty(tagId.getValue())) {
            params.put("tag_id", tagId.getValue());
        }
        if (!TextUtils.isEmpty(minTime.getValue())) {
            params.put("min_dtime", minTime.getValue());
        }
        if (!TextUtils.isEmpty(topTime.getValue())) {
            params.put("top_dtime", topTime.getValue());
        }
        return RetrofitUtil.getService()
                .getTupuArticleList(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }

    /**
     * 用于获取下面的list数据
     */
    public void initRightSubAndDataList() {
        // Runs two requests in sequence, the follow-state check and then the article page. For the
        // item named "不限" the check is skipped by emitting an empty JsonObject, which has no
        // is_attention, so isAttention keeps its value and the list is still fetched.
        addDisposable(Observable
                .just(currenttupuItem.getValue())
                .flatMap((Function<TupuItem, ObservableSource<JsonObject>>) tupuItem -> {
                    if (TextUtils.equals("不限", currenttupuItem.getValue().getName())) {//特殊处理
                        return Observable.just(new JsonObject());
                    }
                    return getSubscriptionObservable();
                })
                .doOnNext(jsonObject -> {
                    String attention = JsonUtils.getStringByKey(jsonObject, "is_attention");
                    // An empty or absent is_attention leaves isAttention as it was rather than
                    // clearing it.
                    if (!TextUtils.isEmpty(attention)) {//不为空，说明左侧有选择分类进行刷新的
                        isAttention.setValue(attention);
                    }
                })
                .flatMap((Function<JsonObject, ObservableSource<JsonObject>>) jsonObject -> getDataList())
                .subscribe(jsonObject -> {
                    List<ArticleItem> articleItems = getArticleItems(jsonObject);
                    // The cursors move only on a non-empty page. An empty page sends an empty list
                    // to initDatas while minTime and topTime keep their previous values.
                    if (articleItems != null && articleItems.size() > 0) {
                        minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                        topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
                    }
                    initDatas.setValue(articleItems);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                })
        );
    }

    /**
     * 用于获取中间的list数据
     */
    public void initRightDataList() {
        // Same page handling as initRightSubAndDataList without the follow check. minTime and
        // topTime are not cleared here, so whatever they hold is sent as min_dtime and top_dtime.
        addDisposable(getDataList().subscribe(jsonObject -> {
            List<ArticleItem> articleItems = getArticleItems(jsonObject);
            if (articleItems != null && articleItems.size() > 0) {
                minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
            }
            initDatas.setValue(articleItems);
            pageStatus.setValue(State.SUCCESS);
        }, throwable -> {
            pageStatus.setValue(State.ERROR);
        }));
    }

    /**
     * Converts the "list" array into ArticleItem objects in order, passing each element and its
     * own mp_info object to ArticleUtils.parseArticleItem.
     */
    private List<ArticleItem> getArticleItems(JsonObject data) {
        JsonArray jsonArr = JsonUtils.getJsonArrByKey(data, "list");
        List<ArticleItem> articleItems = new ArrayList<>();
        for (int i = 0; i < jsonArr.size(); i++) {
            // Elements that are not JSON objects are skipped, so a list of object, null, object
            // gives two items.
            if (jsonArr.get(i) instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) jsonArr.get(i);
                ArticleItem articleItem = ArticleUtils
                        .parseArticleItem(jsonObject, JsonUtils.getJsonObjByKey(jsonObject, "mp_info"));
                articleItems.add(articleItem);
            }
        }
        return articleItems;
    }

    /**
     * 获取当前分类的关注状态
     */
    public Observable<JsonObject> getSubscriptionObservable() {
        // Sends tagId as id. The reply goes through ApiDataJsonTransformer, while the other
        // requests here use ApiDataTransformer.
        Map params = RequestParamUtil.getRequestParams();
        params.put("id", tagId.getValue());
        return RetrofitUtil.getService()
                .isSubscription(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create());
    }

    /**
     * Results go to moreDatas, not initDatas, and pageStatus is never touched. A failed page only
     * finishes the load-more footer, so the list already shown stays.
     */
    public void loadMoreRightDataList(RefreshLayout refreshLayout) {
        addDisposable(getDataList()
                .subscribe(jsonObject -> {
                    List<ArticleItem> articleItems = getArticleItems(jsonObject);
                    if (articleItems != null && articleItems.size() > 0) {
                        minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                        topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
                    }
                    moreDatas.setValue(articleItems);
                }, throwable -> {
                    ExceptionHandle.handleException(throwable);
                    refreshLayout.finishLoadmore();
                })
        );
    }
}
