/*
 * Loads two lists with one request: the "models" array becomes the TupuItem list in tupuDatas, and
 * the "child_db" array becomes the ZhuanYeItem list in sublibDatas.
 */
package com.selrario.szyapp.module.home.xinzhiku.tupu;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.home.xinzhiku.ZhuanYeZhiShiKuItem;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.List;
import java.util.Map;

public class SyxzTupuViewModel extends BaseViewModel {

    public MutableLiveData<List<TupuItem>> tupuDatas = new MutableLiveData<>();
    public MutableLiveData<List<ZhuanYeZhiShiKuItem.ZhuanYeItem>> sublibDatas = new MutableLiveData<>();

    public SyxzTupuViewModel() {
        super();
    }

    /**
     * Both lists are set before pageStatus turns SUCCESS. A failed request only sets ERROR and
     * leaves both lists at their earlier values.
     */
    public void getAllTupuData(){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService()
                .getAllTupuData(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(jsonObject -> {
                    List<TupuItem> tupuItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "models"), TupuItem.class);
                    List<ZhuanYeZhiShiKuItem.ZhuanYeItem> sublibs = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "child_db"), ZhuanYeZhiShiKuItem.ZhuanYeItem.class);
                    tupuDatas.setValue(tupuItems);
                    sublibDatas.setValue(sublibs);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                })
        );
    }
}
