/*
 * Fetches the yellow-pages detail for one mp_id and publishes it as LiveData. products gets the
 * "list" array and mpInfo the "mpInfo" object from the response's "data", and then pageStatus
 * becomes SUCCESS. isHuangyeOrProduct asks the server which kind an id is and opens
 * HuangyeActivity or LectotypeDetailActivity from the application context. Both requests run on
 * the io scheduler and deliver on the main thread, and their disposables are tracked through
 * addDisposable.
 */
package com.selrario.szyapp.module.huangye;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.QifuListItem;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class HuangyeViewModel extends BaseViewModel {

    // 商品服务
    public MutableLiveData<JsonArray> products = new MutableLiveData<>();
    // 律师基本信息
    public MutableLiveData<JsonObject> mpInfo = new MutableLiveData<>();

    public MutableLiveData<List<QifuListItem>> contentDatas = new MutableLiveData<>();

    public void getHuangyeDetails(String mpId){
        Map<String, String> param = RequestParamUtil.getRequestParams();
        param.put("mp_id", mpId);
        addDisposable(RetrofitUtil.getService().getHaungye(RetrofitUtil.VERSION, param)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    JsonObject jsonObj = JsonUtils.getJsonObjByKey(jsonObject, "data");
                    // products and mpInfo are set before pageStatus, so the activity fills the
                    // grid and header before it reacts to SUCCESS.
                    products.setValue(JsonUtils.getJsonArrByKey(jsonObj, "list"));
                    mpInfo.setValue(JsonUtils.getJsonObjByKey(jsonObj, "mpInfo"));
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    // If ExceptionHandle does not handle the error, the message is shown as a
                    // toast, and for an ApiException whose isContentExist is true,
                    // ActivityUtils.finishActivity is called. Only errors it does handle set
                    // ERROR.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        if (throwable instanceof ApiException && ((ApiException) throwable).isContentExist()) {
                            ActivityUtils.finishActivity();
                        }
                    }else {
                        pageStatus.setValue(State.ERROR);
                    }
                }));

    }

    /**
     * 判断mp_id是产品服务还是黄页服务
     */
    public void isHuangyeOrProduct(QifuListItem item){
        Map<String, String> param = RequestParamUtil.getRequestParams();
        param.put("mp_id", item.getMpId());
        // Errors from this lookup are ignored, so a failed request opens no screen.
        addDisposable(RetrofitUtil.getService().getTypeIsMpOrProduct(RetrofitUtil.VERSION, param)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    JsonObject jsonObj = JsonUtils.getJsonObjByKey(jsonObject, "data");
                    // Only type "1" opens the yellow-pages screen with the mp id. Any other value
                    // opens the product detail with the item's service id.
                    if (TextUtils.equals("1", JsonUtils.getStringByKey(jsonObj, "type"))) {
                        // 进入律师黄页
                        Intent intent = new Intent(App.getInstance(), HuangyeActivity.class);
                        intent.putExtra("mp_id", item.getMpId());
                        ActivityStartUtil.startAct(App.getInstance(), intent);
                    }else {
                        // 进入产品服务
                        Intent intent = new Intent(App.getInstance(), LectotypeDetailActivity.class);
                        intent.putExtra("id", item.getSericeId());
                        ActivityStartUtil.startAct(App.getInstance(), intent);
                    }
                }, throwable -> {

                }));

    }

}
