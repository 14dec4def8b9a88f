/*
 * Fetches one category's videos page by page, sending tId and minTime as the parameters t_id and
 * mintime. Each success routes the page to initDatas or moreDatas and stores the server's next
 * minTime, so consecutive getDatas calls walk forward through the pages.
 */
package com.selrario.szyapp.module.video.videolist;

import android.arch.lifecycle.MutableLiveData;

import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.VideoEntity;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.List;
import java.util.Map;

public class VideoListViewModel extends BaseViewModel {
    public MutableLiveData<String> tId = new MutableLiveData<>();
    /**
     * Paging cursor: "0" asks for the first page, and later values come from each response's
     * getMinTime.
     */
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    /**
     * Carries first pages; the activity replaces its list with them.
     */
    public MutableLiveData<List<VideoEntity>> initDatas = new MutableLiveData<>();
    /**
     * Carries later pages; the activity appends them, and an empty list ends paging.
     */
    public MutableLiveData<List<VideoEntity>> moreDatas = new MutableLiveData<>();

    public void getDatas() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        // Values are read when the request is built, so callers set tId and minTime first; the
        // callback then checks minTime before it is overwritten.
        requestParams.put("t_id",tId.getValue());
        requestParams.put("mintime",minTime.getValue());
        addDisposable(RetrofitUtil.getService().getShiPinDatasByCategory(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribe(model -> {
                    // minTime "0" means the first page; later pages are appended
                    if ("0".equals(minTime.getValue())) {
                        initDatas.setValue(model.getDatas());
                    } else {
                        moreDatas.setValue(model.getDatas());
                    }
                    // Example: a page requested with "0" goes to initDatas, then minTime takes the
                    // response value, so the next call goes to moreDatas.
                    minTime.setValue(model.getMinTime());
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    LogUtil.e(throwable.getMessage());
                    // On failure minTime is left unchanged, so a retry asks for the same page.
                    pageStatus.setValue(State.ERROR);
                }));
    }
}
