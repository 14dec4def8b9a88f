/*
 * Holds the profile header fields and the paged content list for the fragment as LiveData, filled
 * from three server calls made through Retrofit and RxJava. initDats fetches the account info,
 * writes it into the header fields, then chains into the content-list request for the current page
 * and reports SUCCESS or ERROR through pageStatus. getDataList fetches only the list for the
 * current page and leaves appending to the observer of dataList. page is read here but only
 * advanced by the fragment. Every subscription is registered with addDisposable from the base
 * class.
 */
package com.selrario.szyapp.module.myxinzhi;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class MyXinZhiViewModel extends BaseViewModel {

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> icon = new MutableLiveData<>();
    public MutableLiveData<String> publishCount = new MutableLiveData<>();
    public MutableLiveData<String> applyXinZhiHaoStatus = new MutableLiveData<>();
    public MutableLiveData<String> applyXinZhiHaoUrl = new MutableLiveData<>();
    public MutableLiveData<String> xinzhihaoId = new MutableLiveData<>();

    public MutableLiveData<List<NewsDataEntity.ListBean>> dataList = new MutableLiveData<>();

    /**
     * Sent as the "page" request parameter by string concatenation, so it must be set before a
     * list request; a null value would be sent as "null".
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    public MutableLiveData<Integer> dataNum = new MutableLiveData<>();

    public MutableLiveData<String> getIcon() {
        return icon;
    }

    public void initDats(){
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();

        // doOnNext comes after observeOn, so the header LiveData is set on the main thread. The
        // flatMap then sends the list request with the page value current at that moment. A
        // failure in either request reaches the error consumer and sets ERROR, and the header may
        // already be updated if only the list request failed.
        Disposable disposable = RetrofitUtil.getService().getMyXinZhiInfos(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonObject -> setXinzhihaoInfos(jsonObject))
                .flatMap(jsonObject -> getMyXinZhiListObservable())
                .subscribe(jsonObject -> {
                    // dataList is set before SUCCESS, so the list is in place by the time the
                    // status view switches.
                    List<NewsDataEntity.ListBean> list = DataParseUtils.parseNewsData(jsonObject);
                    dataList.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> pageStatus.setValue(State.ERROR));

        addDisposable(disposable);
    }

    /**
     * Each response key feeds one LiveData. "type" drives the publish and home-page button
     * branches, and "mp_open_url" and "mp_id" are their targets.
     */
    private void setXinzhihaoInfos(JsonObject jsonObject){
        name.setValue(JsonUtils.getStringByKey(jsonObject, "nick_name"));
        icon.setValue(JsonUtils.getStringByKey(jsonObject, "portrait"));
        publishCount.setValue(JsonUtils.getStringByKey(jsonObject, "creation_num"));
        applyXinZhiHaoStatus.setValue(JsonUtils.getStringByKey(jsonObject, "type"));
        applyXinZhiHaoUrl.setValue(JsonUtils.getStringByKey(jsonObject, "mp_open_url"));
        xinzhihaoId.setValue(JsonUtils.getStringByKey(jsonObject, "mp_id"));
    }

    private Observable<JsonObject> getMyXinZhiListObservable(){
        // A fresh parameter map is built for each call, and the current page is added to it.
        Map<String, String> listRequestParams = RequestParamUtil.getRequestParams();
        listRequestParams.put("page", page.getValue() + "");
        return RetrofitUtil.getService().getMyXinZhiContentList(RetrofitUtil.VERSION, listRequestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void getDataList(){

        // Errors are only printed: dataList is not updated and pageStatus is left unchanged.
        Disposable disposable = getMyXinZhiListObservable()
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        List<NewsDataEntity.ListBean> list = DataParseUtils.parseNewsData(jsonObject);
                        dataList.setValue(list);
                    }
                }, Throwable::printStackTrace);

        addDisposable(disposable);
    }

    /**
     * Updates only the status code and account id, leaving the other header fields and the list
     * untouched.
     */
    public void checkXinzhihaoStatus(){
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("page", page.getValue() + "");
        Disposable disposable = RetrofitUtil.getService().getMyXinZhiStatus(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    LogUtil.json(jsonObject.toString());
                    applyXinZhiHaoStatus.setValue(JsonUtils.getStringByKey(jsonObject, "type"));
                    xinzhihaoId.setValue(JsonUtils.getStringByKey(jsonObject, "mp_id"));
                }, Throwable::printStackTrace);
        addDisposable(disposable);
    }

    /**
     * Refreshes only the header fields from the account-info request, without reloading the list
     * or changing pageStatus.
     */
    public void getXinzhihaoInfos(){
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        Disposable disposable = RetrofitUtil.getService().getMyXinZhiInfos(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    setXinzhihaoInfos(jsonObject);
                }, Throwable::printStackTrace);
        addDisposable(disposable);
    }

}
