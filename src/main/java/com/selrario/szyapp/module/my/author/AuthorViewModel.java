/*
 * Loads the author center summary and exposes it as LiveData for the activity. getAuthorCenterInfo
 * fills the three counters and banners, sets isActiveMp false and marks the page successful, while
 * an ApiException with ERROR_NO_MP_AVCTIVE sets isActiveMp true instead.
 * initDaRenAccountAndGetAuthorInfo first initialises the account and stores the returned mp id,
 * then fetches the same summary. The click handlers open the article and dynamic publishing
 * screens.
 */
package com.selrario.szyapp.module.my.author;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.daren.publish.article.PublishArticleActivity2;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class AuthorViewModel extends BaseViewModel {
    public MutableLiveData<String> pubCount = new MutableLiveData<>();
    public MutableLiveData<String> readCount = new MutableLiveData<>();
    public MutableLiveData<String> fenCount = new MutableLiveData<>();
    /**
     * True when the server reports no active account; false after a normal load.
     */
    public MutableLiveData<Boolean> isActiveMp = new MutableLiveData<>();
    public MutableLiveData<List<BannerItem>> banners = new MutableLiveData<>();
    /**
     * 1 after a successful account init, -1 after a failed one.
     */
    public MutableLiveData<Integer> mInitMpResult = new MutableLiveData<>();

    public void onClickSendArticle(View v) {
        Intent intent = new Intent(v.getContext(), PublishArticleActivity2.class);
        ActivityStartUtil.startAct(v.getContext(), intent);
    }

    public void onClickSendDynamic(View v) {
        Intent intent = new Intent(v.getContext(), PublishDynamicActivty.class);
        ActivityStartUtil.startAct(v.getContext(), intent);
    }

    public void getAuthorCenterInfo() {
        addDisposable(RetrofitUtil.getService()
                .getAuthorCenterInfo(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Counters are read as strings from the nested "stat" object.
                    JsonObject stat = JsonUtils.getJsonObjByKey(jsonObject, "stat");
                    pubCount.setValue(JsonUtils.getStringByKey(stat, "publish_total"));
                    readCount.setValue(JsonUtils.getStringByKey(stat, "read_total"));
                    fenCount.setValue(JsonUtils.getStringByKey(stat, "fens_total"));

                    List<BannerItem> bannerItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "banner"), BannerItem.class);
                    banners.setValue(bannerItems);
                    // Setting false here is what lets the activity build its pager.
                    isActiveMp.setValue(false);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        // This code sets isActiveMp true and returns before pageStatus, so the
                        // page is not put into the error state.
                        if (ApiException.ERROR_NO_MP_AVCTIVE == apiException.getCode()) {
                            isActiveMp.setValue(true);
                            return;
                        }
                    }
                    pageStatus.setValue(State.ERROR);
                }));
    }

    public void initDaRenAccountAndGetAuthorInfo() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService()
                .initDarenAccount(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .doOnNext(jsonObject -> {
                    // These side effects run before the summary request, so the init flag and mp
                    // id are saved before the pager reads the mp id.
                    UserUtils.setIsInitMp(true);
                    UserUtils.saveMpId(JsonUtils.getStringByKey(jsonObject, "mp_id"));
                    mInitMpResult.setValue(1);
                })
                .doOnError(throwable -> {
                    // The error still flows on after -1 is posted, so the summary request is
                    // skipped and the chain ends in the error state.
                    mInitMpResult.setValue(-1);
                })
                .ignoreElements()
                .observeOn(Schedulers.io())
                .andThen(RetrofitUtil.getService()
                        .getAuthorCenterInfo(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                        .compose(ApiDataTransformer.create()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    JsonObject stat = JsonUtils.getJsonObjByKey(jsonObject, "stat");
                    pubCount.setValue(JsonUtils.getStringByKey(stat, "publish_total"));
                    readCount.setValue(JsonUtils.getStringByKey(stat, "read_total"));
                    fenCount.setValue(JsonUtils.getStringByKey(stat, "fens_total"));

                    List<BannerItem> bannerItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(jsonObject, "banner"), BannerItem.class);
                    banners.setValue(bannerItems);
                    // Unlike getAuthorCenterInfo, this path leaves isActiveMp unchanged; the pager
                    // is built from mInitMpResult instead.
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

}
