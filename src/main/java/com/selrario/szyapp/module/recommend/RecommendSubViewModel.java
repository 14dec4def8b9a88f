/*
 * Loads recommended tags and recommended groups for the user to pick from, and submits the chosen
 * ones as subscriptions. initRecommendTag and initRecommendMp each fill their own LiveData list
 * but share pageStatus, so the state shown is whichever request finished last. subTagList and
 * subMpList turn a selection into a bracketed id list, send it and report the outcome: tags
 * through a "subTagResult" event or a toast, groups through a "subResult" event in every case. An
 * empty or null selection shows a toast and sends nothing.
 */
package com.selrario.szyapp.module.recommend;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class RecommendSubViewModel extends BaseViewModel {

    public MutableLiveData<List<RecommendTagModel>> tagModelList = new MutableLiveData<>();
    public MutableLiveData<List<RecommendMpModel>> mpModelList = new MutableLiveData<>();

    /**
     * ApiDataTransformer emits the typed list itself, so no JSON is unpacked here, unlike the
     * subscription calls below.
     */
    public void initRecommendTag() {
        Map<String, String > params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().initRecommendTag(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommendTagModels -> {
                    tagModelList.setValue(recommendTagModels);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> pageStatus.setValue(State.ERROR)));
    }

    public void initRecommendMp() {
        Map<String, String > params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService().initRecommendMp(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelList -> {
                    mpModelList.setValue(modelList);
                    pageStatus.setValue(State.SUCCESS);
                }, e -> pageStatus.setValue(State.ERROR)));

    }

    /**
     * Builds the id parameter as a bracketed, comma-separated list of each tag's extra value, e.g.
     * extras 3 and 7 give "[3,7]" and a single tag gives "[3]".
     */
    public void subTagList(List<RecommendTagModel.TagItemModel> datas) {
        if (datas != null && datas.size() > 0) {
            Map<String, String > params = RequestParamUtil.getRequestParams();
            StringBuilder ids = new StringBuilder("[");
            for (int i = 0; i < datas.size(); i++) {
                ids.append(datas.get(i).getExtra());
                // The closing bracket is appended with the last element rather than after the
                // loop, so it relies on the list being non-empty, which the check above ensures.
                if (i == datas.size() - 1) {
                    ids.append("]");
                } else {
                    ids.append(",");
                }
            }
            LogUtil.d("ids =" + ids.toString());
            params.put("id", ids.toString());
            addDisposable(RetrofitUtil.getService().subTagList(RetrofitUtil.VERSION, params)
                    .compose(ApiDataJsonTransformer.create())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject jsonObject) throws Exception {
                            // Only an errcode of exactly "0" counts as success and posts
                            // "subTagResult" with "1"; any other code shows the server's errstr as
                            // a toast and posts nothing.
                            if (TextUtils.equals("0", JsonUtils.getStringByKey(jsonObject, "errcode"))) {
                                RxBus.getDefault().post(new Event<>("subTagResult", "1"));
                            } else {
                                // Toasts here and in the error handler run on the main thread
                                // because of observeOn.
                                Toast.makeText(App.getInstance(), JsonUtils.getStringByKey(jsonObject, "errstr"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, e -> Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show()));
        } else {
            // Null and empty selections end here without a request.
            Toast.makeText(App.getInstance(), "请选择要订阅的新知", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same id encoding as subTagList but from each item's mp_id, e.g. ids a1 and b2 give "[a1,b2]"
     * with no quotes around the ids.
     */
    public void subMpList(List<RecommendMpModel.MpItemModel> datas) {
        if (datas != null && datas.size() > 0) {
            Map<String, String > params = RequestParamUtil.getRequestParams();
            StringBuilder ids = new StringBuilder("[");
            for (int i = 0; i < datas.size(); i++) {
                ids.append(datas.get(i).getMp_id());
                if (i == datas.size() - 1) {
                    ids.append("]");
                } else {
                    ids.append(",");
                }
            }
            LogUtil.d("ids =" + ids.toString());
            params.put("id", ids.toString());
            addDisposable(RetrofitUtil.getService().subMpList(RetrofitUtil.VERSION, params)
                    .compose(ApiDataJsonTransformer.create())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonObject -> {
                        LogUtil.json(jsonObject.toString());
                        if (TextUtils.equals("0", JsonUtils.getStringByKey(jsonObject, "errcode"))) {
                            // Success, a server error and a failed request all post "subResult":
                            // the value "1" means success, and any other value is the errstr or
                            // exception message to show.
                            RxBus.getDefault().post(new Event<>("subResult", "1"));
                        } else {
                            RxBus.getDefault().post(new Event<>("subResult", JsonUtils.getStringByKey(jsonObject, "errstr")));
                        }
                    }, e -> RxBus.getDefault().post(new Event<>("subResult", e.getMessage()))));
        } else {
            Toast.makeText(App.getInstance(), "请选择要订阅的新知达人", Toast.LENGTH_SHORT).show();
        }
    }
}
