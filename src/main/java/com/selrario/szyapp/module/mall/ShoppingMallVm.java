/*
 * Loads data for the shopping-mall screen: initDatas fetches the module JSON and then the first
 * product page, and getShoppingListDatas fetches later pages. Results go out through LiveData
 * fields: module JSON, first-page products, appended products and whether more pages exist. page
 * holds the next page to request; initDatas resets it to 1, and it advances only after a page
 * arrives. A load-more issued while initDatas is still in flight therefore requests page 1 again.
 */
package com.selrario.szyapp.module.mall;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingMallVm extends BaseViewModel {

    /**
     * The next page number to request; it starts at 1 and becomes 2 once the first page has
     * loaded.
     */
    private MutableLiveData<Integer> page = new MutableLiveData<>();
    /**
     * Starts true, so paging is allowed before any response has said otherwise.
     */
    private MutableLiveData<Boolean> isMore = new MutableLiveData<>();
    private MutableLiveData<JsonObject> moduleDatas = new MutableLiveData<>();
    private MutableLiveData<List<ProductModel>> initProducts = new MutableLiveData<>();
    private MutableLiveData<List<ProductModel>> loadmoreProducts = new MutableLiveData<>();

    public ShoppingMallVm() {
        page.setValue(1);
        isMore.setValue(true);
    }

    public MutableLiveData<Boolean> getIsMore() {
        return isMore;
    }

    public MutableLiveData<JsonObject> getModuleDatas() {
        return moduleDatas;
    }

    public MutableLiveData<List<ProductModel>> getInitProducts() {
        return initProducts;
    }

    public MutableLiveData<List<ProductModel>> getLoadmoreProducts() {
        return loadmoreProducts;
    }

    public void initDatas() {
        Observable<ApiResponse<JsonObject>> moduleRequest = RetrofitUtil.getService()
                .getShoppingMallModuleData(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams());
        page.setValue(1);
        // This Observable is built here, but no request is sent until the flatMap below subscribes
        // to it, so the product request waits for the module response.
        Observable<ApiResponse<JsonObject>> firstPageRequest = getShoppingListDataByPage(1);
        addDisposable(moduleRequest
                .compose(ApiDataTransformer.create())
                .doOnNext(json -> this.moduleDatas.setValue(json))
                .flatMap(json -> firstPageRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .compose(ApiDataTransformer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<ProductModel> productModels = parseData(response);
                    this.initProducts.setValue(productModels);
                    JsonObject extraJson = JsonUtils.getJsonObjByKey(response, "extra");
                    String more = JsonUtils.getStringByKey(extraJson, "is_more");
                    // Only an is_more of exactly "1" keeps paging on; "0" or any other value ends
                    // it.
                    boolean isMore = TextUtils.equals("1", more);

                    // Moves page from 1 to 2 after the first page arrives.
                    page.setValue(page.getValue() + 1);
                    this.isMore.setValue(isMore);
                    stateController.setState("content");
                }, throwable -> {
                    // A failure in either request lands here; module JSON already published by
                    // doOnNext stays in moduleDatas.
                    stateController.setState("ERROR");
                })
        );
    }

    /**
     * Skips list elements that are not objects, so [obj, 5, obj] gives two models; a missing list
     * gives an empty list, never null.
     */
    private List<ProductModel> parseData(JsonObject response) {
        JsonArray jsonArr = JsonUtils.getJsonArrByKey(response, "list");
        List<ProductModel> datas = new ArrayList<>();
        if (jsonArr != null) {
            for (JsonElement element : jsonArr) {
                if (element.isJsonObject()) {
                    datas.add(DataParseUtils.parseProductModel(element.getAsJsonObject()));
                }
            }
        }
        return datas;
    }

    public void getShoppingListDatas() {
        Observable<ApiResponse<JsonObject>> data = getShoppingListDataByPage(page.getValue());
        addDisposable(data.compose(ApiDataTransformer.create())
                .subscribe(response -> {
                    List<ProductModel> productModels = parseData(response);
                    this.loadmoreProducts.setValue(productModels);
                    JsonObject extraJson = JsonUtils.getJsonObjByKey(response, "extra");
                    String more = JsonUtils.getStringByKey(extraJson, "is_more");
                    boolean isMore = TextUtils.equals("1", more);

                    // page advances only here, on success; an error reaches the empty handler and
                    // leaves page and isMore unchanged, so the next call asks for the same page
                    // again.
                    page.setValue(page.getValue() + 1);
                    this.isMore.setValue(isMore);
                }, throwable -> {
                })
        );
    }

    private Observable<ApiResponse<JsonObject>> getShoppingListDataByPage(int page) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Adds the page number as a string to the common request parameters, so page 3 is sent as
        // "3".
        params.put("page", String.valueOf(page));
        return RetrofitUtil.getService()
                .getShoppingMallListData(RetrofitUtil.VERSION, params);
    }

}
