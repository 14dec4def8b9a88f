/*
 * Drives an author's article list with a tab selection and time-cursor paging. Tab clicks set
 * selectedView and the status filter, reset minTime to "0" and call getArticles. getArticles sends
 * mintime and status, posts results to initDatas when the cursor is "0" or to moreDatas otherwise,
 * then advances minTime to the value the server returned. publishArticle and delArticle report
 * success by posting the article id to delOrPubArticleId.
 */
package com.selrario.szyapp.module.my.author;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class AuthorArticleViewModel extends BaseViewModel {
    /**
     * Selected tab code as a string: "1" all, "2" published, "3" unpublished.
     */
    public MutableLiveData<String> selectedView = new MutableLiveData<>();
    public MutableLiveData<List<JsonObject>> initDatas = new MutableLiveData<>();
    public MutableLiveData<List<JsonObject>> moreDatas = new MutableLiveData<>();
    /**
     * Paging cursor sent as mintime; "0" asks for the first page.
     */
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    /**
     * Status filter sent with each request: "1" on the published tab, "-1" on the unpublished tab.
     */
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<String> delOrPubArticleId = new MutableLiveData<>();

    public AuthorArticleViewModel() {
        // Starts on the published tab with status 1; minTime stays unset until a tab method sets
        // it to "0".
        selectedView.setValue("2");
        status.setValue("1");
    }

    public void onClickAll(View view) {
        // Only switches the tab; no request is made and status keeps its previous value.
        selectedView.setValue("1");
    }

    public void onClickPublished(View view) {
        getPublishedArticle();
    }

    public void getPublishedArticle() {
        selectedView.setValue("2");
        status.setValue("1");
        minTime.setValue("0");
        getArticles();
    }

    public void onClickUnPublish(View view) {
        selectedView.setValue("3");
        status.setValue("-1");
        minTime.setValue("0");
        getArticles();
    }

    public void getArticles() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("mintime", minTime.getValue());
        requestParams.put("status", status.getValue());
        addDisposable(RetrofitUtil.getService()
                .getAuthorCenterArticles(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    List<JsonObject> datas = JsonUtils.jsonArr2ListJson(JsonUtils.getJsonArrByKey(jsonObject, "list"));
                    // Chooses by the cursor that was sent, since minTime has not been advanced yet
                    // at this point.
                    if (TextUtils.equals("0", minTime.getValue())) {
                        initDatas.setValue(datas);
                    } else {
                        moreDatas.setValue(datas);
                    }
                    // The cursor moves only when items arrive, so after an empty page the next
                    // call resends the same mintime.
                    if (datas != null && datas.size() > 0) {
                        String mintime = JsonUtils.getStringByKey(jsonObject, "mintime");
                        minTime.setValue(mintime);
                    }
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    public void publishArticle(String articleId) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("article_id", articleId);
        addDisposable(RetrofitUtil.getService()
                .publishDraftArticle(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Publish and delete share this LiveData, so observers get the id but not
                    // which action succeeded.
                    delOrPubArticleId.setValue(articleId);
                }, throwable -> {
                }));
    }

    public void delArticle(String articleId) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("article_id", articleId);
        addDisposable(RetrofitUtil.getService()
                .delArticle(RetrofitUtil.VERSION, requestParams)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    delOrPubArticleId.setValue(articleId);
                }, throwable -> {

                }));
    }
}
