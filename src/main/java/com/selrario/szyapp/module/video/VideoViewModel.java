/*
 * Loads the video home data in one request and publishes it through a read-only LiveData,
 * reporting SUCCESS or ERROR on pageStatus.
 */
package com.selrario.szyapp.module.video;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.valvirel.commonlib.util.LogUtil;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ShiPinData;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.Map;

public class VideoViewModel extends BaseViewModel {
    /**
     * Private mutable holder; the activity sees only the LiveData view below, so values can be set
     * only from this class.
     */
    private MutableLiveData<ShiPinData> shiPinDataMutableLiveData = new MutableLiveData<>();
    public LiveData<ShiPinData> shiPinDataLiveData = shiPinDataMutableLiveData;

    public void initDatas() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        // Each call starts a new request, and addDisposable from BaseViewModel holds its
        // subscription.
        addDisposable(RetrofitUtil.getService().getShiPinDatas(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribe(shiPinData -> {
                    // The data is set before pageStatus, so it is already in place when the status
                    // turns SUCCESS.
                    shiPinDataMutableLiveData.setValue(shiPinData);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    // On failure only the message is logged and pageStatus becomes ERROR, while
                    // the last good data stays in the LiveData.
                    LogUtil.e(throwable.getMessage());
                    pageStatus.setValue(State.ERROR);
                }));
    }
}
