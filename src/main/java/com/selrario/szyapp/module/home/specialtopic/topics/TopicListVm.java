/*
 * Loads special-topic lists into two LiveData streams: initDatas takes the first page and
 * loadmoreDatas takes every later page. One path posts to the specialList endpoint and pages with
 * the min_key cursor. While that cursor is still "0", only getInitTopicList publishes; after it
 * advances, only getLoadmoreTopicList does. The other path, getArticleList with initTopicList,
 * pages with the minTime/topTime LiveData values and reports its outcome through pageStatus.
 */
package com.selrario.szyapp.module.home.specialtopic.topics;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.SpecialTopicsEntity;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class TopicListVm extends BaseViewModel {
    /**
     * "0" means no first page is stored yet. Each published page replaces it with the min_key
     * returned by the server, which is sent as the cursor on the next request.
     */
    private String min_key = "0";
    private String url = "index.php?c=Special&a=specialList";

    public MutableLiveData<List<SpecialTopicsEntity>> initDatas = new MutableLiveData<>();
    public MutableLiveData<List<SpecialTopicsEntity>> loadmoreDatas = new MutableLiveData<>();

    public MutableLiveData<String> channelId = new MutableLiveData<>();
    public MutableLiveData<String> channelType = new MutableLiveData<>();
    public MutableLiveData<String> modelId = new MutableLiveData<>();
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    public MutableLiveData<String> topTime = new MutableLiveData<>();

    public MutableLiveData<List<SpecialTopicsEntity>> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(MutableLiveData<List<SpecialTopicsEntity>> initDatas) {
        this.initDatas = initDatas;
    }

    public MutableLiveData<List<SpecialTopicsEntity>> getLoadmoreDatas() {
        return loadmoreDatas;
    }

    public void setLoadmoreDatas(MutableLiveData<List<SpecialTopicsEntity>> loadmoreDatas) {
        this.loadmoreDatas = loadmoreDatas;
    }

    public String getMin_key() {
        return min_key;
    }

    public void setMin_key(String min_key) {
        this.min_key = min_key;
    }

    /**
     * Sends the current cursor and publishes only a non-empty first page. A failed request
     * publishes nothing and leaves the cursor unchanged.
     */
    public void getInitTopicList() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("min_key", min_key);
        addDisposable(EasyHttpUtils.post(url, params, new SimpleCallBack<JsonObject>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // This local shadows the field, so the field is reached through TopicListVm.this
                // below.
                String min_key = JsonUtils.getStringByKey(jsonObject, "min_key");

                List<SpecialTopicsEntity> entities = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "list"), SpecialTopicsEntity.class);
                // A reply that arrives after the cursor has already left "0" is dropped, so
                // initDatas is never overwritten by a later page.
                if (TextUtils.equals("0", TopicListVm.this.min_key)) {
                    if (entities != null && entities.size() > 0) {
                        initDatas.setValue(entities);
                        TopicListVm.this.setMin_key(min_key);
                    }
                }
            }
        }));
    }

    /**
     * The refresh layout may be null; its footer is finished on every outcome.
     */
    public void getLoadmoreTopicList(RefreshLayout refreshLayout) {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("min_key", min_key);
        addDisposable(EasyHttpUtils.post(url, params, new SimpleCallBack<JsonObject>() {
            @Override
            public void onError(ApiException e) {
                if (refreshLayout != null) refreshLayout.finishLoadmore();
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {

                String min_key = JsonUtils.getStringByKey(jsonObject, "min_key");
                List<SpecialTopicsEntity> entities = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "list"), SpecialTopicsEntity.class);
                // While min_key is still "0" the reply is ignored; the refresh layout is still
                // finished, so its footer stops and load-more can be asked again.
                if (!TextUtils.equals("0", TopicListVm.this.min_key)) {
                    if (entities != null && entities.size() > 0) {
                        loadmoreDatas.setValue(entities);
                        TopicListVm.this.setMin_key(min_key);
                        if (refreshLayout != null) refreshLayout.finishLoadmore();
                    } else {
                        // An empty page leaves min_key unchanged and tells the layout that nothing
                        // more can be loaded.
                        if (refreshLayout != null) refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                } else if (refreshLayout != null) {
                    refreshLayout.finishLoadmore();
                }
            }
        }));
    }

    /**
     * Only non-empty values are sent. For example, a minTime of "0" is non-empty, so min_dtime=0
     * goes out, while a null or "" value leaves that key out. The reply passes through
     * ApiDataTransformer before subscribers see it.
     */
    public Observable<JsonObject> getArticleList() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (channelId != null && !TextUtils.isEmpty(channelId.getValue()))
            params.put("target_val", channelId.getValue());
        if (channelType != null && !TextUtils.isEmpty(channelType.getValue()))
            params.put("target_type", channelType.getValue());
        if (modelId != null && !TextUtils.isEmpty(modelId.getValue()))
            params.put("place", modelId.getValue());
        if (minTime != null && !TextUtils.isEmpty(minTime.getValue()))
            params.put("min_dtime", minTime.getValue());
        if (topTime != null && !TextUtils.isEmpty(topTime.getValue()))
            params.put("top_dtime", topTime.getValue());
        return RetrofitUtil.getService().getHomeArticleList(RetrofitUtil.VERSION, params).compose(ApiDataTransformer.create());
    }

    public void initTopicList() {
        addDisposable(getArticleList().subscribe(jsonObject -> {
            List<SpecialTopicsEntity> entities = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "list"), SpecialTopicsEntity.class);
            // A null minTime does not equal "0", so a call made before minTime is set publishes to
            // loadmoreDatas.
            if (TextUtils.equals("0", minTime.getValue())) {
                initDatas.setValue(entities);
                pageStatus.setValue(State.SUCCESS);
            } else {
                loadmoreDatas.setValue(entities);
            }
            // Empty pages are still published above, but the time cursors advance only when items
            // arrived.
            if (entities != null && entities.size() > 0) {
                minTime.setValue(JsonUtils.getStringByKey(jsonObject, "min_dtime"));
                topTime.setValue(JsonUtils.getStringByKey(jsonObject, "top_dtime"));
            }
        }, throwable -> {
            // Any failure, whether on the first page or a later one, marks the whole page as
            // ERROR.
            pageStatus.setValue(State.ERROR);
        }));
    }
}
