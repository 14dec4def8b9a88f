/*
 * Loads the tag list one page at a time and follows or unfollows a single tag, publishing results
 * through LiveData for the screen to observe. The caller sets page and then calls getTagList; each
 * response is parsed and the outcome goes to dataList, pageStatus or isLoadComplete depending on
 * whether page 1 or a later page was asked for. switchFollow posts an event on RxBus after the
 * request succeeds, so the screen can drop that tag.
 */
package com.selrario.szyapp.module.tags;

import android.arch.lifecycle.MutableLiveData;
import android.view.View;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.XinzhikuTagModel;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class TagViewModel extends BaseViewModel {
    /**
     * Page number to request; it must hold a value before getTagList runs, and the screen raises
     * it by one before each load-more.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadComplete = new MutableLiveData<>();

    /**
     * Holds only the most recent page's items, not the whole list, so observers must append each
     * emission.
     */
    public MutableLiveData<List<XinzhikuTagModel>> dataList = new MutableLiveData<>();

    /**
     * Page 1 replaces the list and drives pageStatus; later pages only emit new items or signal,
     * through isLoadComplete, the end of paging (true) or a failed page (false).
     */
    public void getTagList() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        // The integer becomes its text form, so page 2 is sent as "2".
        requestParams.put("page", page.getValue() + "");

        // Work runs on an io thread and results come back on the main thread, where LiveData
        // setValue may be called.
        Disposable d = RetrofitUtil.getService().getXinZhiTags(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject s) throws Exception {
                        List<XinzhikuTagModel> newTags = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(s, "data"), XinzhikuTagModel.class);
                        // The page is read again when the response arrives, and its value then
                        // decides which branch runs.
                        if (page.getValue() == 1) {
                            // An empty first page is still set here, and the screen's observer
                            // treats an empty list as nothing more to load.
                            dataList.setValue(newTags);
                            pageStatus.setValue(State.SUCCESS);
                        } else {
                            if (newTags == null || newTags.size() == 0) {
                                isLoadComplete.setValue(true);
                            } else {
                                dataList.setValue(newTags);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed first page shows the error state. A failed later page steps
                        // page back, so the next load asks for it again, and ends the load-more
                        // state without ending paging.
                        if (page.getValue() == 1) {
                            pageStatus.setValue(State.ERROR);
                        } else {
                            page.setValue(page.getValue() - 1);
                            isLoadComplete.setValue(false);
                        }
                    }
                });
        addDisposable(d);
    }

    @NeedLoginClick
    public void switchFollow(View view, XinzhikuTagModel item) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("target_id", item.getTag_id());
        requestParams.put("target", "db_tupu");

        Disposable d = RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        // The event carries the tapped item itself, which the screen then removes
                        // from its list; a failed request posts nothing, so the row stays.
                        Event event = new Event("xinzhikuUnsubTag", item);
                        RxBus.getDefault().post(event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        addDisposable(d);
    }
}
