/*
 * Holds the search state as LiveData and turns it into paged article requests.
 * searchArticleObservable reads the keyword, library, optional tag and page whenever it is called.
 * getRefreshDatas posts a fresh list to initArticles, while getMoreDatas hands the next page to
 * moreArticles. Both advance page only after a non-empty response. So a refresh that starts at
 * page 1 and returns items makes the next load-more request page 2.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewKnowledgeSearchViewModel extends BaseViewModel {

    /**
     * The next page to request. The activity sets it to 1 before each refresh, and a successful
     * non-empty response increments it.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>();
    public MutableLiveData<String> minTime = new MutableLiveData<>();
    public MutableLiveData<String> topTime = new MutableLiveData<>();
    public MutableLiveData<String> searchWords = new MutableLiveData<>();
    public MutableLiveData<String> libraryId = new MutableLiveData<>();
    public MutableLiveData<String> tagId = new MutableLiveData<>();


    public MutableLiveData<List<MultiItemEntity>> initArticles = new MutableLiveData<>();
    public MutableLiveData<List<MultiItemEntity>> moreArticles = new MutableLiveData<>();

    private Observable<JsonObject> searchArticleObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Values are read when the observable is built, so later changes to the LiveData fields do
        // not alter a request already created.
        params.put("keyword", searchWords.getValue());
        params.put("library_id", libraryId.getValue());
        // tag_id is sent only for a non-empty tag. The catch-all filter entry therefore searches
        // across all tags.
        if (!TextUtils.isEmpty(tagId.getValue())) {
            params.put("tag_id", tagId.getValue());
        }
        params.put("page", page.getValue() + "");
        Observable<JsonObject> observable = RetrofitUtil.getService()
                .searchArticlesByWords(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create());
        return observable;
    }

    public void getMoreDatas() {
        // The request runs on the io scheduler and results arrive on the main thread, which
        // LiveData.setValue requires. The subscription is handed to addDisposable from the base
        // class.
        addDisposable(searchArticleObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only JsonObject elements become rows. MpInfo is parsed from the same object,
                    // so publisher fields are read at the top level of each article entry.
                    JsonArray array = JsonUtils.getJsonArrByKey(response, "list");
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        if (array.get(i) instanceof JsonObject) {
                            JsonObject itemObj = (JsonObject) array.get(i);
                            ArticleItem item = JsonUtils.json2obj(itemObj, ArticleItem.class);
                            item.setMp(JsonUtils.json2obj(itemObj, ArticleItem.MpInfo.class));
                            list.add(item);
                        }
                    }
                    // The list is posted even when empty, so the activity can show its
                    // no-more-data footer.
                    moreArticles.setValue(list);
                    if (list.size() > 0) {
                        // page moves forward only when items came back. For example, page 3
                        // returning nothing leaves page at 3.
                        page.setValue(page.getValue() + 1);
                    }
                }));
    }

    public void getRefreshDatas() {
        Observable<JsonObject> observable = searchArticleObservable();
        addDisposable(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Parses the response the same way as getMoreDatas, but the result replaces
                    // the list instead of extending it.
                    JsonArray array = JsonUtils.getJsonArrByKey(response, "list");
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        if (array.get(i) instanceof JsonObject) {
                            JsonObject itemObj = (JsonObject) array.get(i);
                            ArticleItem item = JsonUtils.json2obj(itemObj, ArticleItem.class);
                            item.setMp(JsonUtils.json2obj(itemObj, ArticleItem.MpInfo.class));
                            list.add(item);
                        }
                    }
                    initArticles.setValue(list);
                    // Success is reported after the list is posted. On failure only ERROR is set,
                    // and page stays where it was, so a retry requests the same page.
                    pageStatus.setValue(State.SUCCESS);
                    if (list.size() > 0) {
                        page.setValue(page.getValue() + 1);
                    }
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }
}
