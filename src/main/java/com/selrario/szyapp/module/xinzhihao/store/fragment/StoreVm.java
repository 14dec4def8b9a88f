/*
 * Loads a store page's content blocks and its paged content list from the server and publishes the
 * results through LiveData fields for a view to observe. initData fetches the blocks, publishes
 * them, then chains into the first list fetch; initListData fetches only the list, and
 * loadDataList fetches further pages. Both request builders read mpId and minKey when they run, so
 * mpId has to be set before any load. minKey works as the paging cursor and is overwritten from
 * extend.min_key after every non-empty page. Each subscription runs its request on the io
 * scheduler, delivers results on the main thread, and is handed to addDisposable.
 */
package com.selrario.szyapp.module.xinzhihao.store.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class StoreVm extends BaseViewModel {

    private MutableLiveData<String> mpId = new MutableLiveData<>();
    private MutableLiveData<Boolean> isEmptyData = new MutableLiveData<>();
    /**
     * Set to "1" by the constructor, copied from extend.is_more on each non-empty page, and set to
     * "-1" by loadDataList when a page comes back empty.
     */
    private MutableLiveData<String> isMoreData = new MutableLiveData<>();//是否有更多数据

    /**
     * Written only by initData, before its list request starts.
     */
    private MutableLiveData<JsonArray> contentBlockJson = new MutableLiveData<>();
    /**
     * Receives a page whenever the list is starting over; loadmoreDatas receives pages fetched
     * with an existing cursor.
     */
    private MutableLiveData<JsonArray> initDatas = new MutableLiveData<>();
    private MutableLiveData<JsonArray> loadmoreDatas = new MutableLiveData<>();
    private MutableLiveData<String> minKey = new MutableLiveData<>();//下一页数据的最小key

    public StoreVm() {
        // Gives the flag the value "1" until the first response overwrites it.
        isMoreData.setValue("1");
    }

    public MutableLiveData<Boolean> getIsEmptyData() {
        return isEmptyData;
    }

    public MutableLiveData<String> getMpId() {
        return mpId;
    }

    public MutableLiveData<JsonArray> getContentBlockJson() {
        return contentBlockJson;
    }

    public MutableLiveData<JsonArray> getInitDatas() {
        return initDatas;
    }

    public MutableLiveData<String> getIsMoreData() {
        return isMoreData;
    }

    public void setIsMoreData(MutableLiveData<String> isMoreData) {
        this.isMoreData = isMoreData;
    }

    public MutableLiveData<JsonArray> getLoadmoreDatas() {
        return loadmoreDatas;
    }

    public MutableLiveData<String> getMinKey() {
        return minKey;
    }

    /**
     * The two requests run one after the other: flatMap starts the list fetch only after the block
     * array has arrived and been published. A failure in either request reaches the single error
     * handler.
     */
    public void initData(String module, String tag) {
        addDisposable(getContentBlockObserverable(module)
                .doOnNext(new Consumer<JsonArray>() {
            @Override
            public void accept(JsonArray jsonElements) throws Exception {
                contentBlockJson.setValue(jsonElements);
            }
        }).flatMap(new Function<JsonArray, ObservableSource<JsonObject>>() {
            @Override
            public ObservableSource<JsonObject> apply(JsonArray jsonElements) throws Exception {
                return getContentListObserverable(module, tag);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    // is_more and min_key are stored only when the list is non-empty, so an empty
                    // result leaves the paging state as it was.
                    JsonArray listDatas= JsonUtils.getJsonArrByKey(object, "list");
                    if(listDatas!=null&&listDatas.size()>0){
                        initDatas.setValue(listDatas);
                        JsonObject extend = JsonUtils.getJsonObjByKey(object, "extend");
                        isMoreData.setValue(JsonUtils.getStringByKey(extend, "is_more"));
                        minKey.setValue(JsonUtils.getStringByKey(extend, "min_key"));
                        stateController.setState("content");
                    }else{
                        // An empty list still counts as content for the "index" module and leaves
                        // isEmptyData unset; any other module is flagged empty.
                        if(TextUtils.equals("index", module)){
                            stateController.setState("content");
                        }else{
                            isEmptyData.setValue(true);
                            stateController.setState("empty");
                        }
                    }
                }, e -> {
                    stateController.setState("ERROR");
                }));
    }

    /**
     * The callback reads minKey before overwriting it, so the cursor that was sent picks the
     * target. Example: after a first page returns min_key "20", the next call sends min_key=20;
     * minKey is still "20" when the rows arrive, so they go to loadmoreDatas, and minKey then
     * takes the new value.
     */
    public void loadDataList(String module, String tag) {
        addDisposable(
                getContentListObserverable(module, tag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object -> {
                            JsonArray listDatas= JsonUtils.getJsonArrByKey(object, "list");
                            if(listDatas!=null&&listDatas.size()>0){
                                // An empty cursor or "0" means the list is at its start, so the
                                // rows replace initDatas.
                                if(TextUtils.isEmpty(minKey.getValue())||TextUtils.equals(minKey.getValue(), "0")){
                                    initDatas.setValue(listDatas);
                                }else{
                                    loadmoreDatas.setValue(listDatas);
                                }
                                JsonObject extend = JsonUtils.getJsonObjByKey(object, "extend");
                                isMoreData.setValue(JsonUtils.getStringByKey(extend,"is_more"));
                                minKey.setValue(JsonUtils.getStringByKey(extend, "min_key"));
                            }else{
                                // An empty page marks the end of the list with "-1" and keeps
                                // minKey, so repeating the call sends the same cursor again.
                                isMoreData.setValue("-1");
                            }
                        },e->{

                        }));
    }

    /**
     * Like the list step of initData, but without the block fetch and without the "index"
     * exception: an empty list always shows the "empty" state and leaves isEmptyData unset. It
     * sends whatever minKey currently holds, so it requests without a cursor only when minKey is
     * empty.
     */
    public void initListData(String module, String tag) {
        addDisposable(
                getContentListObserverable(module, tag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object -> {
                            JsonArray listDatas= JsonUtils.getJsonArrByKey(object, "list");
                            if(listDatas!=null&&listDatas.size()>0){
                               initDatas.setValue(listDatas);
                                JsonObject extend = JsonUtils.getJsonObjByKey(object, "extend");
                                isMoreData.setValue(JsonUtils.getStringByKey(extend,"is_more"));
                                minKey.setValue(JsonUtils.getStringByKey(extend, "min_key"));
                                stateController.setState("content");
                            }else{
                                stateController.setState("empty");
                            }
                        },e->{
                            stateController.setState("ERROR");
                        }));
    }

    private Observable<JsonArray> getContentBlockObserverable(String module){
        Map request=RequestParamUtil.getRequestParams();
        request.put("mp_id", mpId.getValue());
        request.put("module", module);
        return RetrofitUtil.getService().getStoreModeuleDataList(RetrofitUtil.VERSION, request).compose(ApiDataTransformer.create());
    }

    private Observable<JsonObject> getContentListObserverable(String module, String tag){
        Map request=RequestParamUtil.getRequestParams();
        request.put("mp_id", mpId.getValue());
        request.put("module", module);
        // min_key and tag are added only when non-empty, so a first page goes out without a cursor
        // and an untagged list goes out without a tag.
        if(!TextUtils.isEmpty(minKey.getValue())){
            request.put("min_key", minKey.getValue());
        }
        if(!TextUtils.isEmpty(tag)){
            request.put("tag", tag);
        }
        return RetrofitUtil.getService().getStoreDataList(RetrofitUtil.VERSION, request).compose(ApiDataTransformer.create());
    }
}
