/*
 * Loads the category list from the API and publishes the outcome through two LiveData values: nav
 * for the parsed list and pageStatus for success or failure. The request is subscribed on the io
 * scheduler and observed on the main thread, which LiveData.setValue requires.
 */
package com.selrario.szyapp.module.qifu.categorys;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class QifuCategoryViewModel extends BaseViewModel {

    /**
     * Holds the latest category list. It is only replaced when a request succeeds.
     */
    public MutableLiveData<List<QifuCategoryEntity>> nav = new MutableLiveData<>();

    public void getQifuCategoryList() {
        Map<String, String> reqParams = RequestParamUtil.getRequestParams();
        RetrofitUtil.getService().getQifuCatetoryNav(RetrofitUtil.VERSION, reqParams)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The categories are read from the response's "data" array and converted
                        // into a list of entities.
                        JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "data");
                        List<QifuCategoryEntity> linesList = JsonUtils.jsonArr2List(jsonArray, QifuCategoryEntity.class);
                        // nav is set before pageStatus, so observers build the list before the
                        // status view switches to success.
                        nav.setValue(linesList);

                        pageStatus.setValue(State.SUCCESS);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only sets ERROR, so nav keeps whatever list it held
                        // before.
                        pageStatus.setValue(State.ERROR);
                    }
                });
    }
}
