/*
 * Loads the home channel list from the network API and hands it to the fragment through LiveData,
 * together with the page status.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.arch.lifecycle.MutableLiveData;

import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class SyxzHomeViewModel extends BaseViewModel {
    public MutableLiveData<List<ChannelItem>> navs = new MutableLiveData<>();

    /**
     * The request runs on the io scheduler and results come back on the main thread. On success
     * navs is set before pageStatus becomes SUCCESS. An error only sets ERROR and leaves navs as
     * it was.
     */
    public void getNav() {
        addDisposable(getNavObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    navs.setValue(list);
                    pageStatus.setValue(State.SUCCESS);
                }, error-> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    private Observable<List<ChannelItem>> getNavObservable() {
        // Shared request parameters are attached, and the response goes through ApiDataTransformer
        // before it reaches subscribers.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().getHomeNav(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create());
    }
}
