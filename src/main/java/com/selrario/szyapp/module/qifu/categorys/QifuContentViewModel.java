/*
 * Drives the Qifu list screen. The MutableLiveData fields hold the current filter selections
 * (page, area, category, model, keyword and weight) and the results that the screen observes.
 * getSearchObservable and getFilterListObservable turn those selections into Retrofit requests
 * that run on the io scheduler and deliver on the main thread. getQifuInitDatas chains the filter
 * request into the first search, while getQifuDatas repeats only the search, for paging or a
 * changed filter. Every list load replaces qifuListDatas with one page and sets pageStatus, and
 * totalCount changes only when page is 1; isHuangyeOrProduct reports through an RxBus event
 * instead of LiveData.
 */
package com.selrario.szyapp.module.qifu.categorys;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.QifuFilterModel;
import com.selrario.szyapp.data.QifuListItem;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PhoneUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class QifuContentViewModel extends BaseViewModel {

    /**
     * Holds only the items of the latest page; each response replaces the value, so any
     * accumulation across pages is left to the observer.
     */
    public MutableLiveData<List<QifuListItem>> qifuListDatas = new MutableLiveData<>();

    //分类选项数据
    public MutableLiveData<List<QifuFilterModel>> categoryFilters = new MutableLiveData<>();

    /**
     * Options of the filter entry keyed "weight" in the filter response, filled by
     * getQifuInitDatas.
     */
    public MutableLiveData<List<QifuFilterModel>> zongheFilters = new MutableLiveData<>();

    public MutableLiveData<JsonArray> diquFilters = new MutableLiveData<>();

    //总数和当前页
    public MutableLiveData<Long> page = new MutableLiveData<>();

    /**
     * Set only from page-1 responses, and to 0 when the total doesn't parse, so later pages keep
     * the first value.
     */
    public MutableLiveData<Long> totalCount = new MutableLiveData<>();

    //区域
    public MutableLiveData<String> areaId = new MutableLiveData<>();

    //分类
    public MutableLiveData<String> cateId = new MutableLiveData<>();

    //模式
    public MutableLiveData<String> modelId = new MutableLiveData<>();

    //关键字
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    //综合
    public MutableLiveData<String> weight = new MutableLiveData<>();

    /**
     * Reads the filter fields at the moment it is called, so they must be set before it; delivery
     * on the main thread lets subscribers use setValue directly.
     */
    public Observable<JsonObject> getSearchObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", "" + page.getValue());
        params.put("model_id", modelId.getValue());
        params.put("cate_id", cateId.getValue());
        // area_id is the only parameter left out when empty; the others are sent as they stand.
        if (!TextUtils.isEmpty(areaId.getValue())) {
            params.put("area_id", areaId.getValue());
        }
        params.put("keyword", keyword.getValue());
        params.put("weight", weight.getValue());

        return RetrofitUtil.getService().searchQifuListDatas(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the filter options for the current model and category only; page, area, keyword and
     * weight are not sent.
     */
    public Observable<JsonObject> getFilterListObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("model_id", modelId.getValue());
        params.put("cate_id", cateId.getValue());

        return RetrofitUtil.getService().getQifuListFilters(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the page given by page with the current filters and replaces qifuListDatas; a failure
     * sets ERROR and logs the message, leaving the previous list in place.
     */
    public void getQifuDatas() {
        addDisposable(getSearchObservable()
                .subscribe(jsonObj -> {
                    JsonObject dataJson = JsonUtils.getJsonObjByKey(jsonObj, "data");
                    JsonArray listArr = JsonUtils.getJsonArrByKey(dataJson, "list");
                    // Comparing the Long with 1 unboxes it, so page must hold a value when the
                    // response arrives; only the first page refreshes the total.
                    if (page.getValue() == 1) {
                        long total = 0;
                        try {
                            JsonObject extraJson = JsonUtils.getJsonObjByKey(dataJson, "extra");
                            String totalStr = JsonUtils.getStringByKey(extraJson, "total");
                            // Long.parseLong throws NumberFormatException for a null, empty or
                            // non-numeric total such as "12a", and the catch turns that into a
                            // total of 0.
                            total = Long.parseLong(totalStr);
                            totalCount.setValue(total);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            totalCount.setValue(total);
                        }
                    }
                    List<QifuListItem> list = JsonUtils.jsonArr2List(listArr, QifuListItem.class);
                    qifuListDatas.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> {
                    pageStatus.setValue(State.ERROR);
                    LogUtil.d(e.getMessage());
                }));
    }

    /**
     * Runs the filter request and then the first search in sequence: the search starts only after
     * the filter response has been applied, and a failure of either sets ERROR without logging.
     */
    public void getQifuInitDatas() {
        //加载过滤条件和第一页的列表数据，填充数据
        addDisposable(getFilterListObservable()
                .flatMap(jsonObject -> {
                    // getFilterListObservable already observes on the main thread, so this flatMap
                    // runs there, which lets the LiveData be updated with setValue.
                    JsonArray arr = JsonUtils.getJsonArrByKey(jsonObject, "data");
                    for (int i = 0; i < arr.size(); i++) {
                        JsonObject item = arr.get(i).getAsJsonObject();
                        String key = JsonUtils.getStringByKey(item, "key");
                        // Entries are matched by their "key"; any key other than "weight" or
                        // "classify" is skipped.
                        if (TextUtils.equals("weight", key)) {
                            JsonArray valArr = JsonUtils.getJsonArrByKey(item, "value");
                            List<QifuFilterModel> filters = JsonUtils.jsonArr2List(valArr, QifuFilterModel.class);
                            zongheFilters.setValue(filters);
                        } else if (TextUtils.equals("classify", key)) {
                            JsonArray valArr = JsonUtils.getJsonArrByKey(item, "value");
                            List<QifuFilterModel> filters = JsonUtils.jsonArr2List(valArr, QifuFilterModel.class);
                            categoryFilters.setValue(filters);
                        }
                    }
                    // The search reads the filter fields only now, so selections made before the
                    // filter response arrives are included in it.
                    return getSearchObservable();
                })
                .subscribe(jsonObj -> {
                    JsonObject dataJson = JsonUtils.getJsonObjByKey(jsonObj, "data");
                    JsonArray listArr = JsonUtils.getJsonArrByKey(dataJson, "list");
                    // Same handling as getQifuDatas: the total is taken only on page 1, and an
                    // unparseable total becomes 0.
                    if (page.getValue() == 1) {
                        long total = 0;
                        try {
                            JsonObject extraJson = JsonUtils.getJsonObjByKey(dataJson, "extra");
                            String totalStr = JsonUtils.getStringByKey(extraJson, "total");
                            total = Long.parseLong(totalStr);
                            totalCount.setValue(total);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            totalCount.setValue(total);
                        }
                    }
                    List<QifuListItem> list = JsonUtils.jsonArr2List(listArr, QifuListItem.class);
                    qifuListDatas.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> pageStatus.setValue(State.ERROR)));
    }

    /**
     * Loads a page from the getMyQifu endpoint, sending only page besides the common parameters,
     * and feeds the same qifuListDatas, totalCount and pageStatus as the search.
     */
    public void getMyQifuDatas() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", String.valueOf(page.getValue()));
        addDisposable(RetrofitUtil.getService().getMyQifu(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObj -> {
                    // This response carries list and extra at its top level rather than under
                    // "data", and the count sits under "num" instead of "total".
                    JsonArray listArr = JsonUtils.getJsonArrByKey(jsonObj, "list");
                    if (page.getValue() == 1) {
                        long total = 0;
                        try {
                            JsonObject extraJson = JsonUtils.getJsonObjByKey(jsonObj, "extra");
                            String totalStr = JsonUtils.getStringByKey(extraJson, "num");
                            total = Long.parseLong(totalStr);
                            totalCount.setValue(total);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            totalCount.setValue(total);
                        }
                    }
                    List<QifuListItem> list = JsonUtils.jsonArr2List(listArr, QifuListItem.class);
                    qifuListDatas.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> pageStatus.setValue(State.ERROR)));
    }

    /**
     * Asks the server for the "type" of the given mp_id and posts it as a "typeEvent_1" event; a
     * failed request posts nothing, so listeners get no failure signal.
     */
    public void isHuangyeOrProduct(String mpId) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        addDisposable(RetrofitUtil.getService().getTypeIsMpOrProduct(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    JsonObject dataJson = JsonUtils.getJsonObjByKey(jsonObject, "data");
                    Event<String> evt = new Event<>("typeEvent_1", JsonUtils.getStringByKey(dataJson, "type"));
                    RxBus.getDefault().post(evt);
                }, e -> {}));
    }

    /**
     * The subscription returned by PhoneUtils.getPhone is registered with addDisposable like the
     * other requests, with "phoneEvent_1" as the tag handed to it.
     */
    public void getPhone(String mpId) {
        addDisposable(PhoneUtils.getPhone(mpId, "phoneEvent_1"));
    }
}
