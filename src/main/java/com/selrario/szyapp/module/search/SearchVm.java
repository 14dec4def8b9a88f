/*
 * Holds the search screen's state and runs its network flows as disposables of the base view
 * model. getSearchHotWordsData fills a flat hot-word list. initSearch loads the navigation types
 * and then, in the same chain, the hot words and tag groups for each type. search sends the
 * current text, type, tag and model filters with a page number and publishes results through
 * LiveData. The page field is shared with callers: they reset it to 1 for a fresh query, and
 * search advances it after each non-empty page so the next call loads more.
 */
package com.selrario.szyapp.module.search;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchVm extends BaseViewModel {

    public MutableLiveData<List<SearchActivity.SearchType>> searchTypeList = new MutableLiveData<>();
    public MutableLiveData<List<SearchActivity.SearchData>> searchHotWordsTags = new MutableLiveData<>();

    public MutableLiveData<String> searchText = new MutableLiveData<>();
    public MutableLiveData<String> searchType = new MutableLiveData<>();
    public MutableLiveData<String> searchModelId = new MutableLiveData<>();
    public MutableLiveData<String> searchTagId = new MutableLiveData<>();

    public MutableLiveData<List<NewsDataEntity.ListBean>> initDatas = new MutableLiveData<>();
    public MutableLiveData<List<NewsDataEntity.ListBean>> loadMoreDatas = new MutableLiveData<>();

    private List<String> searchHotWords;
    /**
     * Next page to request. search raises it only after a non-empty result, so an empty or failed
     * page leaves it unchanged and the next load-more asks for the same page again.
     */
    public int page = 1;

    @Bindable
    public List<String> getSearchHotWords() {
        return searchHotWords;
    }

    public void setSearchHotWords(List<String> searchHotWords) {
        this.searchHotWords = searchHotWords;
        // Assigning the field alone does not refresh bound views; this notify call is what makes
        // the binding read getSearchHotWords again.
        notifyPropertyChanged(224);
    }

    /**
     * Takes a View so it can be bound as a click handler; it closes the current activity through
     * ActivityUtils.
     */
    public void cancle(View view) {
        ActivityUtils.finishActivity();
    }

    public void getSearchHotWordsData() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("market_id", "11");
        // The empty error handler drops failures, so searchHotWords keeps whatever value it had
        // before.
        addDisposable(RetrofitUtil.getService().getBannerList(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                            // Each element of "list" must be an object with a string "name", e.g.
                            // [{"name":"a"},{"name":"b"}] becomes ["a","b"]. A missing or
                            // non-array "list" leaves the property untouched.
                            if (jsonObject.has("list") && jsonObject.get("list").isJsonArray()) {
                                JsonArray hotWords = jsonObject.get("list").getAsJsonArray();
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < hotWords.size(); i++) {
                                    list.add(hotWords.get(i).getAsJsonObject().get("name").getAsString());
                                }
                                setSearchHotWords(list);
                            }

                        }, throwable -> {
                        }
                ));
    }

    public void initSearch() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Two requests run in sequence. The nav result is observed on the main thread so setValue
        // is legal. ignoreElements turns that step into a completion signal, and andThen starts
        // the hot-word and tag request only after it completes. If the nav request fails, the
        // second request never runs and the error handler sets ERROR.
        addDisposable(RetrofitUtil.getService().getSearchNav(RetrofitUtil.VERSION, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ApiDataTransformerNoScheduler.create())
                .doOnNext(jsonObject -> {
                    // Maps the "nav" array into SearchType objects by re-parsing its JSON text.
                    JsonArray searchNavArray = JsonUtils.getJsonArrByKey(jsonObject, "nav");
                    String searchNavJsonStr = searchNavArray.toString();
                    List<SearchActivity.SearchType> list = JsonUtils.getListObjByJsonString(searchNavJsonStr, SearchActivity.SearchType.class);
                    searchTypeList.setValue(list);
                })
                .ignoreElements()
                .observeOn(Schedulers.io())
                .andThen(getSearchHotwordsTagObservable())
                .compose(ApiDataTransformerNoScheduler.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // The second response is keyed by each type's abbr, so it can only be read
                    // once searchTypeList holds a value. If it has none, nothing is published and
                    // pageStatus is not changed.
                    if (searchTypeList != null && searchTypeList.getValue() != null) {
                        List<SearchActivity.SearchData> searchDataList = new ArrayList<>();
                        List<SearchActivity.SearchType> searchTypes = searchTypeList.getValue();
                        // One SearchData is built per type, in the same order, so index i of
                        // searchHotWordsTags matches index i of searchTypeList.
                        for (int i = 0; i < searchTypes.size(); i++) {
                            JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(jsonObject, searchTypes.get(i).getAbbr());
                            SearchActivity.SearchData searchData = new SearchActivity.SearchData();
                            List<SearchActivity.SearchData.SearchHotWords> searchHotWordsList = new ArrayList<>();
                            List<SearchActivity.SearchData.SearchTagGroup> searchTagGroupList = new ArrayList<>();

                            for (int j = 0; j < jsonArrByKey.size(); j++) {
                                JsonElement jsonElement = jsonArrByKey.get(j);
                                // Non-object entries are skipped. "jump" picks the kind. For
                                // example, {"jump":"0","title":"Hot","list":[{"name":"x"}]}
                                // becomes a hot-word group "Hot" with ["x"]. With "1", "list" is
                                // parsed directly into Tag objects. Any other value is dropped.
                                if (jsonElement instanceof JsonObject) {
                                    JsonObject jo = (JsonObject) jsonElement;
                                    String jump = JsonUtils.getStringByKey(jo, "jump");
                                    String title = JsonUtils.getStringByKey(jo, "title");
                                    JsonArray jsonArray = JsonUtils.getJsonArrByKey(jo, "list");
                                    if (TextUtils.equals(jump, "0")) {
                                        //热词
                                        SearchActivity.SearchData.SearchHotWords hotWords = new SearchActivity.SearchData.SearchHotWords();
                                        hotWords.setName(title);
                                        List<String> words = new ArrayList<>();
                                        for (int k = 0; k < jsonArray.size(); k++) {
                                            JsonElement jsonElementK = jsonArray.get(k);
                                            if (jsonElementK instanceof JsonObject) {
                                                JsonObject jsonObjectK = (JsonObject) jsonElementK;
                                                words.add(JsonUtils.getStringByKey(jsonObjectK, "name"));
                                            }
                                        }
                                        hotWords.setHotWords(words);
                                        searchHotWordsList.add(hotWords);
                                    } else if (TextUtils.equals(jump, "1")) {
                                        SearchActivity.SearchData.SearchTagGroup searchTagGroup = new SearchActivity.SearchData.SearchTagGroup();
                                        searchTagGroup.setName(title);
                                        searchTagGroup.setTags(JsonUtils.getListObjByJsonString(jsonArray.toString(), SearchActivity.SearchData.Tag.class));
                                        searchTagGroupList.add(searchTagGroup);
                                    }
                                }

                            }
                            searchData.setSearchTags(searchTagGroupList);
                            searchData.setSearchHotWords(searchHotWordsList);
                            searchDataList.add(searchData);
                        }
                        searchHotWordsTags.setValue(searchDataList);
                        // SUCCESS is reported only after both requests have succeeded.
                        pageStatus.setValue(State.SUCCESS);
                    }
                }, throwable -> {
                    pageStatus.setValue(State.ERROR);
                }));
    }

    /**
     * Called while initSearch assembles its chain, but the request is sent only when andThen
     * subscribes to it after the nav step completes.
     */
    private Observable<ApiResponse<JsonObject>> getSearchHotwordsTagObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().getSearchHotwordsAndTagByNav(RetrofitUtil.VERSION, params);
    }

    /**
     * Null or empty filter values are left out of the parameters, so clearing a value removes that
     * filter. smartRefreshLayout may be null when the caller has no refresh widget to finish.
     */
    public void search(@Nullable RefreshLayout smartRefreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(searchText.getValue())) {
            params.put("keyword", searchText.getValue());
        }

        if (!TextUtils.isEmpty(searchType.getValue())) {
            params.put("abbr", searchType.getValue());
        }

        if (!TextUtils.isEmpty(searchTagId.getValue())) {
            params.put("tag_id", searchTagId.getValue());
        }

        if (!TextUtils.isEmpty(searchModelId.getValue())) {
            params.put("model_id", searchModelId.getValue());
        }

        // The page number is read when the request is built, so changing page while a request is
        // in flight affects how its response is handled but not what was asked for.
        params.put("page", String.valueOf(page));

        addDisposable(RetrofitUtil.getService().getSearchResult(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    List<NewsDataEntity.ListBean> list = DataParseUtils.parseNewsData(jsonObject);
                    // Page 1 always publishes to initDatas, even an empty list, so observers can
                    // show an empty state. Example: page 1 returns 10 items, they go to initDatas
                    // and page becomes 2. With 0 items, page stays 1.
                    if (page == 1) {
                        initDatas.setValue(list);
                        if (list != null && list.size() > 0) {
                            page++;
                        }
                        pageStatus.setValue(State.SUCCESS);
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                        }

                    } else {
                        // Later pages publish only non-empty lists. An empty result finishes
                        // load-more with no-more-data, and loadMoreDatas is not set.
                        if (list != null && list.size() > 0) {
                            loadMoreDatas.setValue(list);
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishLoadmore();
                            }
                            page++;
                        } else {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    }
                }, throwable -> {

                    // The failing request's kind is not tracked here, so both the refresh and the
                    // load-more indicators are finished. Only a page-1 failure switches the page
                    // to ERROR, so a failed load-more keeps the list already shown.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }

                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadmore();
                    }

                    if (page == 1) {
                        pageStatus.setValue(State.ERROR);
                    }

                }));
    }

}
