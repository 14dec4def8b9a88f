/*
 * Loads one page of a category list into pageDatas using the category id, area id and page number
 * held in its LiveData fields; these must be set before the call. pageCount is read from the first
 * response that parses. The other two methods do not return results through LiveData. They post
 * through RxBus, either directly or via PhoneUtils, under event names suffixed with the current
 * id.
 */
package com.selrario.szyapp.module.qifu;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.QifuListItem;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PhoneUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class QifuPagerViewModel extends BaseViewModel {

    /**
     * Sent as model_id and appended to the "typeEvent" and "phoneEvent" names, so receivers must
     * build the same names from this value.
     */
    public MutableLiveData<String> id = new MutableLiveData<>();
    public MutableLiveData<String> areaId = new MutableLiveData<>();
    /**
     * Sent as the page parameter; string concatenation turns an unset value into the text "null".
     */
    public MutableLiveData<Long> page = new MutableLiveData<>();
    /**
     * Taken once from extra.total and left untouched by later pages.
     */
    public MutableLiveData<Long> pageCount = new MutableLiveData<>();
    /**
     * Receives only the items of the latest response; earlier pages are replaced, not merged.
     */
    public MutableLiveData<List<QifuListItem>> pageDatas = new MutableLiveData<>();

    public void getQifuHomeListByCate() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("page", page.getValue() + "");
        requestParams.put("area_id", areaId.getValue());
        requestParams.put("model_id", id.getValue());
        addDisposable(
                RetrofitUtil.getService().getQifuHomeListByCate(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((jsonObject -> {
                    JsonArray listJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "list");
                    JsonObject extraJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "extra");
                    // The total is read only while pageCount is still null, so to read it again
                    // for a new list, clear pageCount first.
                    if (pageCount.getValue() == null) {
                        // If the total does not parse as a long, pageCount stays null and the next
                        // response tries again.
                        try {
                            pageCount.setValue(Long.parseLong(JsonUtils.getStringByKey(extraJsonObj, "total")));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    List<QifuListItem> qifuListItems = JsonUtils.jsonArr2List(listJsonArr, QifuListItem.class);
                    pageDatas.setValue(qifuListItems);
                    pageStatus.setValue(State.SUCCESS);
                }), (e) -> {
                    pageStatus.setValue(State.ERROR);
                    LogUtil.e(e.getMessage());
                }));
    }

    /**
     * Asks the server for the type of the given mp_id and posts it as a "typeEvent" + id event.
     * Errors are ignored, so on failure nothing is posted and the subscribers get nothing.
     */
    public void isHuangyeOrProduct(final String mpId) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("mp_id", mpId);
        addDisposable(
                RetrofitUtil.getService().getTypeIsMpOrProduct(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataJsonTransformer.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((jsonObject -> {
                            JsonObject data = JsonUtils.getJsonObjByKey(jsonObject, "data");
                            Event<String> event = new Event<>("typeEvent" + id.getValue(), JsonUtils.getStringByKey(data, "type"));
                            RxBus.getDefault().post(event);
                        }), e -> {
                        })
        );
    }

    public void getPhone(String phoneEncry) {
        // PhoneUtils is given the encrypted phone and the "phoneEvent" + id name; its Disposable
        // is registered with addDisposable like the requests above.
        Disposable getPhone = PhoneUtils.getPhone(phoneEncry, "phoneEvent" + id.getValue());
        addDisposable(getPhone);
    }

}
