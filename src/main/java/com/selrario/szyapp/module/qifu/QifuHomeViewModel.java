/*
 * Holds the LiveData for each section of the home screen along with hot-city and current-city
 * data. initDatas chains two requests: the city-code request fills hotCity, and then the home-data
 * request for currentSeeCity fills the sections. getQifuHomeData repeats only the home-data
 * request for currentSeeCity. Both methods read the same keys under "data" into the same LiveData
 * and set pageStatus to SUCCESS. currentSeeCity must hold a City before either method is called,
 * because its code is sent as area_id.
 */
package com.selrario.szyapp.module.qifu;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QifuHomeViewModel extends BaseViewModel {

    public MutableLiveData<JsonArray> banners = new MutableLiveData<>();
    public MutableLiveData<JsonArray> cates = new MutableLiveData<>();
    public MutableLiveData<JsonArray> recentBrower = new MutableLiveData<>();
    public MutableLiveData<JsonArray> dayRecommends = new MutableLiveData<>();
    public MutableLiveData<JsonArray> goodMps = new MutableLiveData<>();
    public MutableLiveData<JsonArray> recommendMps = new MutableLiveData<>();
    public MutableLiveData<JsonArray> services = new MutableLiveData<>();
    public MutableLiveData<List<HotCity>> hotCity = new MutableLiveData<>();
    public MutableLiveData<JsonArray> pageTitles = new MutableLiveData<>();

    /**
     * Set from outside before loading; getCode() of this value becomes the area_id of every
     * home-data request.
     */
    public MutableLiveData<City> currentSeeCity = new MutableLiveData<>();

    public MutableLiveData<List<City>> allCity = new MutableLiveData<>();

    /**
     * 获取热门城市及首页数据
     */
    public void initDatas() {
        // observeOn(mainThread) comes before flatMap, so the hotCity.setValue inside flatMap runs
        // on the main thread, as LiveData.setValue requires.
        addDisposable(
                RetrofitUtil.getService().getCityCode(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                        .compose(ApiDataJsonTransformer.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(jsonObject -> {
                            //当前城市
                            JsonUtils.getJsonObjByKey(jsonObject, "current_region");

                            //热门城市
                            List<HotCity> mHotList = new ArrayList<>();
                            // Each entry supplies "name" and "area_id"; the province is left
                            // empty.
                            JsonArray hotArray = JsonUtils.getJsonArrByKey(jsonObject, "area_hot_city");
                            for (int i = 0; i < hotArray.size(); i++) {
                                JsonObject obj = hotArray.get(i).getAsJsonObject();
                                String name = JsonUtils.getStringByKey(obj, "name");
                                String id = JsonUtils.getStringByKey(obj, "area_id");

                                HotCity hotCity = new HotCity(name, "", id);
                                mHotList.add(hotCity);
                            }
                            // An empty hot-city list is not published, so hotCity keeps its
                            // previous value.
                            if (mHotList.size() > 0) {
                                hotCity.setValue(mHotList);
                            }

                            //初始化首页数据
                            Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                            // If currentSeeCity is unset, the exception is thrown inside flatMap,
                            // so RxJava routes it to the error handler below and pageStatus
                            // becomes ERROR.
                            requestParams.put("area_id", currentSeeCity.getValue().getCode());
                            // The second request subscribes on the io scheduler, and flatMap
                            // passes its response on to the subscriber below.
                            Observable<JsonObject> getQifuHomeData = RetrofitUtil.getService().getQifuHomeDataByArea(RetrofitUtil.VERSION, requestParams)
                                    .compose(ApiDataJsonTransformer.create())
                                    .subscribeOn(Schedulers.io());
                            return getQifuHomeData;
                        })
                        .subscribe((jsonObject) -> {
                            JsonObject data = JsonUtils.getJsonObjByKey(jsonObject, "data");
                            JsonArray bannerJsonArr = JsonUtils.getJsonArrByKey(data, "pro_app_index_top");
                            banners.setValue(bannerJsonArr);

                            JsonArray catesJsonArr = JsonUtils.getJsonArrByKey(data, "pro_classify");
                            cates.setValue(catesJsonArr);

                            // recentBrower is filled only here; getQifuHomeData leaves it
                            // unchanged.
                            JsonArray recentbrowerJsonArr = JsonUtils.getJsonArrByKey(data, "view");
                            recentBrower.setValue(recentbrowerJsonArr);

                            JsonArray dayRecommendsJsonArr = JsonUtils.getJsonArrByKey(data, "pro_index_daily_recommend");
                            dayRecommends.setValue(dayRecommendsJsonArr);

                            JsonArray goodMerchantArr = JsonUtils.getJsonArrByKey(data, "pro_app_index_merchants");
                            goodMps.setValue(goodMerchantArr);

                            JsonArray servicesArr = JsonUtils.getJsonArrByKey(data, "pro_index");
                            services.setValue(servicesArr);

                            JsonArray recommendMpsArr = JsonUtils.getJsonArrByKey(data, "pro_index_reco_store");
                            recommendMps.setValue(recommendMpsArr);

                            JsonArray tabsArr = JsonUtils.getJsonArrByKey(data, "classify");
                            pageTitles.setValue(tabsArr);

                            pageStatus.setValue(State.SUCCESS);
                        }, e -> {
                            pageStatus.setValue(State.ERROR);
                            LogUtil.e(e.getMessage());
                        }));
    }

    /**
     * 获取首页的相关数据
     */
    public void getQifuHomeData() {
        // This runs before any request is built, so an unset currentSeeCity throws straight to the
        // caller instead of reaching the error handler.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("area_id", currentSeeCity.getValue().getCode());
        addDisposable(
                RetrofitUtil.getService().getQifuHomeDataByArea(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataJsonTransformer.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((jsonObject) -> {
                            JsonObject data = JsonUtils.getJsonObjByKey(jsonObject, "data");
                            JsonArray bannerJsonArr = JsonUtils.getJsonArrByKey(data, "pro_app_index_top");
                            banners.setValue(bannerJsonArr);

                            JsonArray catesJsonArr = JsonUtils.getJsonArrByKey(data, "pro_classify");
                            cates.setValue(catesJsonArr);

                            JsonArray dayRecommendsJsonArr = JsonUtils.getJsonArrByKey(data, "pro_index_daily_recommend");
                            dayRecommends.setValue(dayRecommendsJsonArr);

                            JsonArray goodMerchantArr = JsonUtils.getJsonArrByKey(data, "pro_app_index_merchants");
                            goodMps.setValue(goodMerchantArr);

                            JsonArray servicesArr = JsonUtils.getJsonArrByKey(data, "pro_index");
                            services.setValue(servicesArr);

                            JsonArray recommendMpsArr = JsonUtils.getJsonArrByKey(data, "pro_index_reco_store");
                            recommendMps.setValue(recommendMpsArr);

                            JsonArray tabsArr = JsonUtils.getJsonArrByKey(data, "classify");
                            pageTitles.setValue(tabsArr);

                            pageStatus.setValue(State.SUCCESS);
                        }, (e) -> LogUtil.e(e.getMessage())));
    }


}
