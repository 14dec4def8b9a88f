/*
 * Loads course lists for the college screen and hands them to the view through LiveData. Two
 * paging schemes share this object. page counts pages for the college list and for search: page 1
 * means a first load, and each non-empty page moves it on by one. min_key is a cursor that the
 * CourseIndex load-more sends and takes from each reply. First loads fill the init LiveData and
 * drive stateController, while load-mores fill the loadmore LiveData and end the RefreshLayout
 * loader. Only setPage moves page back, so callers set it to 1 before a fresh first load.
 */
package com.selrario.szyapp.module.course.college;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.data.entity.XinzhixueyuanListDataEntity;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class XinzhiCollegeVm extends BaseViewModel {

    /**
     * The CourseIndex load-more sends this value. While it equals "0", that load-more publishes
     * nothing.
     */
    private String min_key = "0";
    private MutableLiveData<List<CourseEntity>> initDatas = new MutableLiveData<>();
    private MutableLiveData<List<CourseEntity>> loadmoreDatas = new MutableLiveData<>();
    private MutableLiveData<List<ChannelBannerData>> bannerDatas = new MutableLiveData<>();
    /**
     * Filled only by a first load of the college list. Later pages go to
     * loadmoreXinzhixueyuanDatas.
     */
    public MutableLiveData<List<XinzhixueyuanListDataEntity.XinzhixueyuanListItem>> initXinzhixueyuanDatas = new MutableLiveData<>();
    public MutableLiveData<List<XinzhixueyuanListDataEntity.XinzhixueyuanListItem>> loadmoreXinzhixueyuanDatas = new MutableLiveData<>();
    /**
     * Carries the extra block of each load-more reply, or null when a load-more fails.
     */
    public MutableLiveData<XinzhixueyuanListDataEntity.ExtraBean> loadmoreStatus = new MutableLiveData<>();
    /**
     * Module payload from the first request of getXinzhiCollegeCourseList, published before the
     * list page is requested.
     */
    public MutableLiveData<JsonObject> moduleDataJson = new MutableLiveData<>();
    /**
     * Next page to request, starting at 1. It rises only after a page arrives with at least one
     * item.
     */
    private int page = 1;

    public MutableLiveData<List<CourseEntity>> getInitDatas() {
        return initDatas;
    }
    public MutableLiveData<List<ChannelBannerData>> getBannerDatas() {
        return bannerDatas;
    }
    /**
     * Swaps the whole LiveData object, so observers registered on the previous one get no further
     * values.
     */
    public void setBannerDatas(MutableLiveData<List<ChannelBannerData>> bannerDatas) {
        this.bannerDatas = bannerDatas;
    }
    public void setInitDatas(MutableLiveData<List<CourseEntity>> initDatas) {
        this.initDatas = initDatas;
    }

    public MutableLiveData<List<CourseEntity>> getLoadmoreDatas() {
        return loadmoreDatas;
    }

    public void setLoadmoreDatas(MutableLiveData<List<CourseEntity>> loadmoreDatas) {
        this.loadmoreDatas = loadmoreDatas;
    }

    public String getMin_key() {
        return min_key;
    }

    public void setMin_key(String min_key) {
        this.min_key = min_key;
    }

    /**
     * 首次获取
     */
    public void getXinzhiCollegeCourseList() {
        // Runs two requests in sequence: module data first, then a list page. The list request is
        // built inside flatMap, so it reads page only after the module data has arrived.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        RetrofitUtil.getService().getXinzhiCollegeModuleDatas(RetrofitUtil.VERSION, requestParams)
                .subscribeOn(Schedulers.io())
                .compose(ApiDataTransformer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<JsonObject>() {

                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Runs on the main thread because of the observeOn above, which setValue
                        // needs.
                        moduleDataJson.setValue(jsonObject);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(it -> getXinzhixueyuanListDataEntityObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinzhixueyuanListDataEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(XinzhixueyuanListDataEntity beans) {
                        // A reply is used only while page is still 1, so a first-load reply that
                        // arrives after paging has moved on is dropped.
                        if (page == 1) {
                            if (beans != null && beans.getList() != null && beans.getList().size() > 0) {
                                initXinzhixueyuanDatas.setValue(beans.getList());
                                // page becomes 2, which getLoadmoreXinzhiCollegeCourseList needs
                                // before it publishes anything.
                                page++;
                                stateController.setState("content");
                            } else {
                                // A missing or empty list leaves page at 1, so the next first load
                                // asks for page 1 again.
                                stateController.setState("empty");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of either request ends here. It changes the screen state only
                        // during a first load.
                        if (page == 1) {
                            stateController.setState("ERROR");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 加载更多
     * */
    public void getLoadmoreXinzhiCollegeCourseList() {
        // Requests the page value held at call time, for example page 2 after one successful first
        // load.
        getXinzhixueyuanListDataEntityObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinzhixueyuanListDataEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(XinzhixueyuanListDataEntity beans) {
                        // Ignored until a first load has succeeded and moved page past 1.
                        if (page > 1) {
                            if (beans != null && beans.getList() != null && beans.getList().size() > 0) {
                                // page advances only on a non-empty list, so an empty page is
                                // asked for again on the next call.
                                page++;
                                loadmoreXinzhixueyuanDatas.setValue(beans.getList());
                            }
                            // extra is published whether or not the list had items.
                            if (beans != null && beans.getExtra() != null) {
                                loadmoreStatus.setValue(beans.getExtra());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null status tells the screen the page failed: its load-more ends
                        // without ending paging, and page still names the page to ask again.
                        loadmoreStatus.setValue(null);
                    }
                });
    }

    /**
     * Builds one list-page request. page is written into the parameters when this method runs, not
     * when the Observable is subscribed.
     */
    private Observable<XinzhixueyuanListDataEntity> getXinzhixueyuanListDataEntityObservable() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("page", String.valueOf(page));
        return RetrofitUtil.getService().getXinzhiCollegeListDatas(RetrofitUtil.VERSION, requestParams)
                .subscribeOn(Schedulers.io())
                .compose(ApiDataTransformer.create());
    }

    /**
     * Cursor-based load-more for CourseIndex, separate from page. It posts the common parameters
     * plus the current min_key, and a non-empty reply advances min_key to the reply's key.
     */
    public void getLoadmoreXinzhiCollegeCourseList(RefreshLayout refreshLayout) {
        //加载更多
        HttpParams commonParams = EasyHttpUtils.getCommonParams();
        commonParams.put("min_key", min_key);
        addDisposable(
                EasyHttpUtils.post("index.php?c=Course&a=CourseIndex", commonParams,
                        new SimpleCallBack<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject jsonObject) {
                                String key = JsonUtils.getStringByKey(jsonObject, "min_key");
                                JsonArray listJson = JsonUtils.getJsonArrByKey(jsonObject, "list");
                                List<CourseEntity> courseDataEntities = JsonUtils.jsonArr2List(listJson, CourseEntity.class);
                                // With min_key at "0" this branch is skipped: the reply is not
                                // published and the loader is not finished.
                                if (!TextUtils.equals("0", min_key)) {
                                    if (courseDataEntities != null && courseDataEntities.size() > 0) {
                                        loadmoreDatas.setValue(courseDataEntities);
                                        // The cursor moves only after a non-empty list. An empty
                                        // list keeps it and marks the loader as having no more
                                        // data.
                                        setMin_key(key);
                                        if (refreshLayout != null) {
                                            refreshLayout.finishLoadmore();
                                        }
                                    } else {
                                        if (refreshLayout != null) {
                                            refreshLayout.finishLoadmoreWithNoMoreData();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Failure leaves min_key unchanged, so the next load-more repeats
                                // the same request.
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        }));
    }

    /**
     * Sets the page counter shared by the college list and search. Pass 1 before a fresh first
     * load.
     */
    public void setPage(int page) {
        this.page = page;
    }
    private String searchWords;

    /**
     * The keyword is read when search runs, not when it is set.
     */
    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    /**
     * Searches courses for searchWords using the shared page counter. Page 1 fills initDatas and
     * sets both state holders; later pages fill loadmoreDatas and finish the loader.
     */
    public void search(RefreshLayout refreshLayout) {
        Map<String, String> maps = RequestParamUtil.getRequestParams();
        maps.put("keyword", searchWords);
        maps.put("type", "course");
        maps.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().search(RetrofitUtil.VERSION, maps)
                .compose(new ApiDataTransformer<>())
                .subscribe(dataJson -> {
                    // A reply without a list array is treated as neither data nor empty: it only
                    // ends the refresh and load-more spinners.
                    if (dataJson.has("list") && dataJson.get("list").isJsonArray()) {
                        List<CourseEntity> list = new Gson().fromJson(dataJson.get("list").getAsJsonArray(), new TypeToken<List<CourseEntity>>() {
                        }.getType());
                        if(page == 1){
                            if(list != null && list.size() > 0){
                                initDatas.setValue(list);
                                setState(State.SUCCESS);
                                stateController.setState("content");
                                // For example, page goes from 1 to 2 after a non-empty first
                                // search, so the next call loads page 2 into loadmoreDatas.
                                page++;
                            }else{
                                // An empty first page sets both State and stateController to empty
                                // and keeps page at 1.
                                setState(State.EMPTY);
                                stateController.setState("empty");
                            }
                        }else{
                            if(list != null && list.size() > 0){
                                loadmoreDatas.setValue(list);
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmore();
                                }
                                // Advances only after items arrive. An empty later page keeps page
                                // and marks the loader as having no more data.
                                page++;
                            }else{
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmoreWithNoMoreData();
                                }
                            }
                        }
                    }else{
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                }, throwable -> {
                    // A failed load-more leaves page untouched and finishes the loader; only a
                    // first-page failure changes the screen state.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                    if(page == 1){
                        stateController.setState("ERROR");
                    }
                }));
    }

}
