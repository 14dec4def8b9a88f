/*
 * Holds the video screen's channel parameters and two paging cursors as LiveData, builds the two
 * list requests from them, and publishes parsed results for the fragment to observe. initDatas
 * fetches module data first, publishing banners and tag groups, and only when that completes
 * requests the first page of videos; loadMoreVideoList fetches one further page. Each non-empty
 * page stores the response's min_dtime and top_dtime into minTime and topTime, and getArticleList
 * puts them into the next request, so pages chain through these cursors. Only initDatas reports
 * pageStatus.
 */
package com.selrario.szyapp.module.home.video;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.TagGroupData;
import com.selrario.szyapp.data.entity.VideoEntity;
import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoViewModel extends BaseViewModel {
    /**
     * Empty or null values are left out of the requests rather than sent blank.
     */
    public MutableLiveData<String> channelId = new MutableLiveData<>();
    public MutableLiveData<String> modelId = new MutableLiveData<>();
    public MutableLiveData<String> channelType = new MutableLiveData<>();

    /**
     * These are the paging cursors: the fragment sets both to "0" before a full load, and a page
     * moves them only when it has items.
     */
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    public MutableLiveData<String> topTime = new MutableLiveData<>();

    public MutableLiveData<List<BannerItem>> bannerDatas = new MutableLiveData<>();

    public MutableLiveData<List<TagGroupData>> tagVideoDataList = new MutableLiveData<>();

    public MutableLiveData<List<VideoEntity>> initVideoDataList = new MutableLiveData<>();
    public MutableLiveData<List<VideoEntity>> moreVideoDataList = new MutableLiveData<>();

    public void loadMoreVideoList() {
        // No thread switching is applied here; setValue needs the main thread, so the transformer
        // returned by ApiDataTransformer.create is relied on for that. A failed page publishes
        // null, so load-more stops and the cursors stay where they were.
        getArticleList()
                .subscribe(jsonObj -> {
                    List<VideoEntity> videoEntityList = JsonUtils.getListObjByJsonString(JsonUtils.getJsonArrByKey(jsonObj, "list").toString(), VideoEntity.class);
                    moreVideoDataList.setValue(videoEntityList);
                    // An empty page leaves the cursors as they were, so they still point past the
                    // last page that had items.
                    if (videoEntityList != null && !videoEntityList.isEmpty()) {
                        minTime.setValue(JsonUtils.getStringByKey(jsonObj, "min_dtime"));
                        topTime.setValue(JsonUtils.getStringByKey(jsonObj, "top_dtime"));
                    }
                }, e -> {
                    moreVideoDataList.setValue(null);
                });
    }

    public void initDatas() {
        // ignoreElements turns the module request into a completion signal, and andThen then
        // subscribes to the article request, so the two run one after the other. An error in
        // either goes to the single error handler and sets ERROR, so a failed module request also
        // means no video list. getArticleList() is evaluated when initDatas is called, so its
        // parameters are the values set before this call, such as the "0" cursors. The article
        // result is moved back to the main thread for setValue.
        getModuleDatas()
                .doOnNext(jsonObj -> {

                    // This runs on the thread the module response is delivered on and calls
                    // setValue directly, so banners and groups are published before the video page
                    // is requested.
                    List<BannerItem> bannerItemList = JsonUtils.getListObjByJsonString(JsonUtils.getJsonArrByKey(jsonObj, "banner").toString(), BannerItem.class);
                    bannerDatas.setValue(bannerItemList);

                    JsonArray moduleArray = JsonUtils.getJsonArrByKey(jsonObj, "module");
                    // Tag groups are published only for a non-empty module array; otherwise
                    // tagVideoDataList keeps its previous value.
                    if (moduleArray != null && moduleArray.size() > 0) {
                        List<TagGroupData> datas = new ArrayList<>();
                        for (JsonElement jsonElement : moduleArray) {
                            // Null entries and entries that are not JSON objects are skipped
                            // instead of failing the whole load.
                            if (jsonElement == null || !jsonElement.isJsonObject()) continue;
                            JsonObject jsonObject = (JsonObject) jsonElement;
                            String title = JsonUtils.getStringByKey(jsonObject, "title");
                            List<VideoEntity> videoEntityList = JsonUtils.getListObjByJsonString(JsonUtils.getJsonArrByKey(jsonObject, "list").toString(), VideoEntity.class);
                            datas.add(new TagGroupData(title, videoEntityList));
                        }
                        tagVideoDataList.setValue(datas);
                    }
                })
                .ignoreElements()
                .observeOn(Schedulers.io())
                .andThen(getArticleList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObj -> {
                    List<VideoEntity> videoEntityList = JsonUtils.getListObjByJsonString(JsonUtils.getJsonArrByKey(jsonObj, "list").toString(), VideoEntity.class);
                    initVideoDataList.setValue(videoEntityList);
                    if (videoEntityList != null && !videoEntityList.isEmpty()) {
                        minTime.setValue(JsonUtils.getStringByKey(jsonObj, "min_dtime"));
                        topTime.setValue(JsonUtils.getStringByKey(jsonObj, "top_dtime"));
                    }
                    // SUCCESS is set even for an empty list; EMPTY is never set here, so an empty
                    // feed shows through the adapter's empty view.
                    pageStatus.setValue(State.SUCCESS);
                }, e -> {
                    pageStatus.setValue(State.ERROR);
                });
    }

    /**
     * For example, with channelId "12", channelType "3", modelId "5" and both cursors "0", the
     * common parameters gain target_val=12, target_type=3, place=5, min_dtime=0 and top_dtime=0.
     */
    public Observable<JsonObject> getArticleList() {
        Map requestParams = RequestParamUtil.getRequestParams();
        if (channelId != null && !TextUtils.isEmpty(channelId.getValue())) {
            requestParams.put("target_val", channelId.getValue());
        }
        if (channelType != null && !TextUtils.isEmpty(channelType.getValue())) {
            requestParams.put("target_type", channelType.getValue());
        }
        if (modelId != null && !TextUtils.isEmpty(modelId.getValue())) {
            requestParams.put("place", modelId.getValue());
        }
        if (minTime != null && !TextUtils.isEmpty(minTime.getValue())) {
            requestParams.put("min_dtime", minTime.getValue());
        }
        if (topTime != null && !TextUtils.isEmpty(topTime.getValue())) {
            requestParams.put("top_dtime", topTime.getValue());
        }
        return RetrofitUtil.getService().getHomeArticleList(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create());
    }

    /**
     * The module request sends only the channel type and place; the channel id and cursors are not
     * part of it.
     */
    public Observable<JsonObject> getModuleDatas() {
        Map requestParams = RequestParamUtil.getRequestParams();
        if (channelType != null && !TextUtils.isEmpty(channelType.getValue())) {
            requestParams.put("target_type", channelType.getValue());
        }
        if (modelId != null && !TextUtils.isEmpty(modelId.getValue())) {
            requestParams.put("place", modelId.getValue());
        }
        return RetrofitUtil.getService().getHomeModuleData(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create());
    }

}
