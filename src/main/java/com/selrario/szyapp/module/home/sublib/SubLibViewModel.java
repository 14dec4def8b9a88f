/*
 * Holds the state of a sub-library screen, runs its network loads with RxJava and publishes the
 * results through LiveData fields that the activity observes. The screen sets cdId, cdgId and page
 * first. initDatas then fetches a header (by cdgId for a level-1 page, by cdId otherwise), stores
 * the cd_id and keyword arrays it returns, and chains into the first article-list request, which
 * reads the cd_id just stored. loadMore and the two search methods reuse the private request
 * builders, each of which reads page, cdId or searchWord at call time; the ViewModel never
 * advances page itself.
 */
package com.selrario.szyapp.module.home.sublib;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubLibViewModel extends BaseViewModel {

    /**
     * Sub-library id sent as cd_id by the list, search, filter and level-2 header requests; on a
     * level-1 page initDatas overwrites it with the cd_id found in the header's top object.
     */
    public MutableLiveData<String> cdId = new MutableLiveData<>();

    /**
     * Group id, read only by the level-1 header request.
     */
    public MutableLiveData<String> cdgId = new MutableLiveData<>();

    /**
     * Keyword sent as keyword by searchData.
     */
    public MutableLiveData<String> searchWord = new MutableLiveData<>();

    /**
     * One-based page number read by every list and search request; the activity's dataList
     * observer moves it forward after each delivery, e.g. from 1 to 2 once the first page arrives.
     */
    public MutableLiveData<Long> page = new MutableLiveData<>();

    public MutableLiveData<JsonArray> hotKeywordArr = new MutableLiveData<>();

    public MutableLiveData<JsonArray> exactQueryArr = new MutableLiveData<>();

    public MutableLiveData<JsonArray> searchFilterdArr = new MutableLiveData<>();

    /**
     * Each delivery holds one page of article items, not the whole list; the observer uses page to
     * decide whether to replace or append.
     */
    public MutableLiveData<List<NewsDataEntity.ListBean>> dataList = new MutableLiveData<>();


    /**
     * pageType picks the header request, and the first list page is requested only after the
     * header succeeds, so a header failure publishes ERROR without any list call. doOnNext runs on
     * the main thread because LiveData.setValue must, and the chain then hops back to io for the
     * list request.
     */
    public void initDatas(int pageType){
        addDisposable(Observable.just(pageType)
                .flatMap(integer -> {
                    if (integer == XinZhiSubLibActivity.TYPE_PAGE_LEVEL1) {
                        return getSublibHomeData();
                    }
                    return getSublibData();
                })
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(object -> {
                    // With a page type other than the two constants, nothing is published here and
                    // the list still loads with the cdId set before the call.
                    JsonObject data = JsonUtils.getJsonObjByKey(object, "data");
                    if (pageType == XinZhiSubLibActivity.TYPE_PAGE_LEVEL1){
                        // A level-1 response keeps its id and hot keywords under top, and the
                        // exact-query entries in list beside top.
                        JsonObject topObject = JsonUtils.getJsonObjByKey(data, "top");
                        String id = JsonUtils.getStringByKey(topObject, "cd_id");
                        cdId.setValue(id);
                        JsonArray hotKerWords = JsonUtils.getJsonArrByKey(topObject, "keyword");
                        hotKeywordArr.setValue(hotKerWords);
                        JsonArray exactQuerys = JsonUtils.getJsonArrByKey(data, "list");
                        exactQueryArr.setValue(exactQuerys);
                    } else if (pageType == XinZhiSubLibActivity.TYPE_PAGE_LEVEL2){
                        String id = JsonUtils.getStringByKey(data, "cd_id");
                        cdId.setValue(id);
                        JsonArray hotKerWords = JsonUtils.getJsonArrByKey(data, "keyword");
                        hotKeywordArr.setValue(hotKerWords);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(object -> getSublibListData())
                .compose(ApiDataTransformer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(array -> {
                    // A null array still publishes an empty list, so the screen can show its empty
                    // view for the first page.
                    List<NewsDataEntity.ListBean> listBeans = new ArrayList<>();
                    if (array != null) {
                        for (JsonElement jsonElement : array) {
                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array.
                            if (!(jsonElement instanceof JsonObject)) {
                                continue;
                            }
                            ArticleModel model = DataParseUtils.parseArticle((JsonObject) jsonElement);
                            NewsDataEntity.ListBean listBean = NewsDataEntity.ListBean.createArticleItem(model);
                            listBeans.add(listBean);
                        }
                    }
                    dataList.setValue(listBeans);
                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> pageStatus.setValue(State.ERROR))
        );
    }

    /**
     * Fetches the next list page at the current page value; a null array publishes nothing, and an
     * error publishes ERROR, on which the screen ends its load-more.
     */
    public void loadMore(){
        // Requests the page value left by the dataList observer after the previous delivery.
        addDisposable(getSublibListData()
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(array -> {
                    if (array != null) {
                        List<NewsDataEntity.ListBean> listBeans = new ArrayList<>();
                        for (JsonElement jsonElement : array) {
                            if (!(jsonElement instanceof JsonObject)) {
                                continue;
                            }
                            ArticleModel model = DataParseUtils.parseArticle((JsonObject) jsonElement);
                            NewsDataEntity.ListBean listBean = NewsDataEntity.ListBean.createArticleItem(model);
                            listBeans.add(listBean);
                        }
                        dataList.setValue(listBeans);
                    }
                }, throwable -> pageStatus.setValue(State.ERROR))
        );
    }

    /**
     * Requests the filter list for cdId, publishes it, then loads search results for the current
     * page and searchWord; results are requested only after the filters succeed. Unlike
     * loadSearchDatas, it picks EMPTY or SUCCESS without looking at page, and an empty result
     * leaves dataList untouched.
     */
    public void initSearchDatas() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("cd_id", cdId.getValue());
        addDisposable(
                RetrofitUtil.getService().getSublibSearchFilters(RetrofitUtil.VERSION, map)
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(searchFilterdArr::setValue)
                .flatMap(new Function<JsonArray, ObservableSource<JsonArray>>() {
                    @Override
                    public ObservableSource<JsonArray> apply(JsonArray jsonArray) throws Exception {
                        return searchData()
                                .compose(ApiDataTransformer.create());
                    }

                })
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray array) throws Exception {
                        List<NewsDataEntity.ListBean> listBeans = new ArrayList<>();
                        for (JsonElement jsonElement : array) {
                            if (!(jsonElement instanceof JsonObject)) {
                                continue;
                            }
                            ArticleModel model = DataParseUtils.parseArticle((JsonObject) jsonElement);
                            NewsDataEntity.ListBean listBean = NewsDataEntity.ListBean.createArticleItem(model);
                            listBeans.add(listBean);
                        }
                        if (listBeans.size() == 0) {
                            pageStatus.setValue(State.EMPTY);
                        } else {
                            dataList.setValue(listBeans);
                            pageStatus.setValue(State.SUCCESS);
                        }
                    }
                }, throwable -> pageStatus.setValue(State.ERROR))
        );
    }

    /**
     * Loads search results for the current page; SUCCESS and EMPTY are published only on page 1,
     * so later pages never replace visible content with an empty view. A failure on any page
     * publishes ERROR, on which the screen ends its load-more.
     */
    public void loadSearchDatas(){
        addDisposable(searchData()
                .subscribeOn(Schedulers.io())
                .compose(ApiDataTransformer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray array) throws Exception {
                        List<NewsDataEntity.ListBean> listBeans = new ArrayList<>();
                        for (JsonElement jsonElement : array) {
                            if (!(jsonElement instanceof JsonObject)) {
                                continue;
                            }
                            ArticleModel model = DataParseUtils.parseArticle((JsonObject) jsonElement);
                            NewsDataEntity.ListBean listBean = NewsDataEntity.ListBean.createArticleItem(model);
                            listBeans.add(listBean);
                        }
                        if (page.getValue() == 1){
                            if (listBeans.size() == 0) {
                                pageStatus.setValue(State.EMPTY);
                            } else {
                                pageStatus.setValue(State.SUCCESS);
                            }
                        }
                        // Published on every page, empty ones included, so the observer can end
                        // load-more with no more data.
                        dataList.setValue(listBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pageStatus.setValue(State.ERROR);
                    }
                })
        );
    }

    /**
     * Each helper starts from RequestParamUtil's map and adds its own keys; values are read when
     * the helper runs, so callers must set page, searchWord and cdId first. The page goes out as
     * decimal text, e.g. 3L becomes "3".
     */
    private Observable<ApiResponse<JsonArray>> searchData(){
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("page", String.valueOf(page.getValue()));
        map.put("keyword", searchWord.getValue());
        map.put("cd_id", cdId.getValue());
        return RetrofitUtil.getService().searchSublibDatas(RetrofitUtil.VERSION, map);
    }

    private Observable<ApiResponse<JsonArray>> getSublibListData(){
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("page", String.valueOf(page.getValue()));
        map.put("cd_id", cdId.getValue());
        return RetrofitUtil.getService().getSublibList(RetrofitUtil.VERSION, map);
    }

    /**
     * The only request keyed by cdg_id; used for level-1 pages.
     */
    private Observable<JsonObject> getSublibHomeData(){
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("cdg_id", cdgId.getValue());
        return RetrofitUtil.getService().getSublibHomeData(RetrofitUtil.VERSION, map);
    }

    /**
     * Level-2 header request keyed by the cd_id the screen was opened with.
     */
    private Observable<JsonObject> getSublibData(){
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("cd_id", cdId.getValue());
        return RetrofitUtil.getService().getSublibData(RetrofitUtil.VERSION, map);
    }

}
