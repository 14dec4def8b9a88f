/*
 * Fetches course lists and hands each result to one of three LiveData streams: initDatas replaces
 * the list, loadmoreDatas appends and refreshDatas puts items on top. Courses of one mpId are
 * paged by the minKey and maxKey cursors returned in each reply. The user's own list and bought
 * list are paged by the page counter. The cursors and the counter are shared state, so each
 * request reads the values left by the previous reply. Loading states go to stateController or
 * pageStatus, and the caller's RefreshLayout is told when a refresh or load-more ends.
 */
package com.selrario.szyapp.module.xinzhihao.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseVm extends BaseViewModel {
    private String mpId;
    private MutableLiveData<List<CourseEntity>> initDatas = new MutableLiveData<>();
    private MutableLiveData<List<CourseEntity>> refreshDatas = new MutableLiveData<>();
    private MutableLiveData<List<CourseEntity>> loadmoreDatas = new MutableLiveData<>();
    /**
     * Both keys at "0" mark that no mp page has loaded yet. getCourseDatasForMp then treats a
     * "loading" reply as the first page.
     */
    private String minKey = "0";
    private String maxKey = "0";
    /**
     * One-based page for the page-numbered lists. It advances only after a reply with items, so an
     * empty or failed load-more asks for the same page again.
     */
    private int page = 1;

    public String getMinKey() {
        return minKey;
    }

    public void setMinKey(String minKey) {
        this.minKey = minKey;
    }

    public String getMaxKey() {
        return maxKey;
    }

    public void setMaxKey(String maxKey) {
        this.maxKey = maxKey;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public MutableLiveData<List<CourseEntity>> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(MutableLiveData<List<CourseEntity>> initDatas) {
        this.initDatas = initDatas;
    }

    public MutableLiveData<List<CourseEntity>> getRefreshDatas() {
        return refreshDatas;
    }

    public void setRefreshDatas(MutableLiveData<List<CourseEntity>> refreshDatas) {
        this.refreshDatas = refreshDatas;
    }

    public MutableLiveData<List<CourseEntity>> getLoadmoreDatas() {
        return loadmoreDatas;
    }

    public void setLoadmoreDatas(MutableLiveData<List<CourseEntity>> loadmoreDatas) {
        this.loadmoreDatas = loadmoreDatas;
    }

    /**
     * Starts the mp list over: resetting both keys makes the next reply count as a first page. No
     * refresh layout is passed because this is the initial load.
     */
    public void getCourseDatasForMp() {
        setMinKey("0");
        setMaxKey("0");
        getCourseDatasForMp(null, "loading");
    }

    /**
     * getDataType "loading" means the first page or the next older page, and any other value means
     * newer items. Example: a first reply with extra minKey "120" and maxKey "150" stores both. A
     * load-more then sends min_key 120 and, when items come back, stores only the new minKey. A
     * refresh sends the same keys and stores only the new maxKey.
     */
    public void getCourseDatasForMp(RefreshLayout refreshLayout, String getDataType) {
        addDisposable(getMpDataObservable(getDataType, "course")
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The mp reply nests its list and extra under a data object, unlike the
                        // top-level list read in getCourseDatas.
                        JsonObject data = JsonUtils.getJsonObjByKey(jsonObject, "data");
                        JsonArray list = JsonUtils.getJsonArrByKey(data, "list");
                        JsonObject extra = JsonUtils.getJsonObjByKey(data, "extra");
                        List<CourseEntity> filterDatas = JsonUtils.jsonArr2List(list, CourseEntity.class);
                        if (TextUtils.equals("loading", getDataType)) {
                            if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                                if (filterDatas != null && filterDatas.size() > 0) {
                                    initDatas.setValue(filterDatas);
                                    setMinKey(JsonUtils.getStringByKey(extra, "minKey"));
                                    setMaxKey(JsonUtils.getStringByKey(extra, "maxKey"));
                                    stateController.setState("content");
                                } else {
                                    // An empty first page shows the empty state and ends any
                                    // running refresh or load-more.
                                    stateController.setState("empty");
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadmore();
                                    }
                                }
                            } else {
                                if (filterDatas != null && filterDatas.size() > 0) {
                                    loadmoreDatas.setValue(filterDatas);
                                    setMinKey(JsonUtils.getStringByKey(extra, "minKey"));
                                    if (refreshLayout != null)
                                        refreshLayout.finishLoadmore();
                                } else {
                                    // An empty later page marks the layout as having no more data
                                    // instead of only ending the load-more.
                                    if (refreshLayout != null)
                                        refreshLayout.finishLoadmoreWithNoMoreData();

                                }
                            }
                        } else {
                            // An empty refresh changes no list or key but still ends the refresh.
                            if (filterDatas != null && filterDatas.size() > 0) {
                                refreshDatas.setValue(filterDatas);
                                setMaxKey(JsonUtils.getStringByKey(extra, "maxKey"));
                            }
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error both gestures are ended, since the caller may have started
                        // either one, and the state becomes "ERROR". The keys stay as they were,
                        // so a retry sends the same cursors.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        if (refreshLayout != null)
                            refreshLayout.finishLoadmore();
                        stateController.setState("ERROR");
                    }
                }));
    }

    /**
     * Builds the request from the current fields, so mpId must already be set and the keys reflect
     * the last reply. type carries getDataType, and retrieval_type is always "course" from this
     * class.
     */
    private Observable<JsonObject> getMpDataObservable(String getDataType, String type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mp_id", mpId);
        params.put("type", getDataType);
        params.put("min_key", minKey);
        params.put("max_key", maxKey);
        params.put("retrieval_type", type);
        return RetrofitUtil.getService().getDatasByMpID(RetrofitUtil.VERSION, params);
    }

    /**
     * Any type other than "loading" resets to page 1 before the request, so a refresh always
     * reloads the first page.
     */
    public void getCourseDatas(RefreshLayout refreshLayout, String getDataType) {
        if (!TextUtils.equals("loading", getDataType)) {
            page = 1;
        }
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().getMyCourse(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // This reply has list and extra at the top level. Each item is mapped by
                        // hand into a CourseEntity flagged as the user's own course.
                        JsonArray list = JsonUtils.getJsonArrByKey(jsonObject, "list");
                        JsonObject extra = JsonUtils.getJsonObjByKey(jsonObject, "extra");
                        List<CourseEntity> courseEntityList = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                CourseEntity courseEntity = new CourseEntity();
                                courseEntity.setMyCourse(true);
                                JsonObject itemJsonObj = list.get(i).getAsJsonObject();
                                courseEntity.setId(JsonUtils.getStringByKey(itemJsonObj, "course_id"));
                                courseEntity.setTitle(JsonUtils.getStringByKey(itemJsonObj, "title"));
                                courseEntity.setCourse_type(JsonUtils.getStringByKey(itemJsonObj, "course_type"));
                                String thumbStr = JsonUtils.getStringByKey(itemJsonObj, "thumb");
                                List<String> thumbList = new ArrayList<>();
                                // thumb arrives as one string but the entity holds a list, so it
                                // is wrapped as a single-element list.
                                thumbList.add(thumbStr);
                                courseEntity.setThumb(thumbList);
                                courseEntity.setDelivery_model(JsonUtils.getStringByKey(itemJsonObj, "delivery_model"));
                                courseEntity.setShow_price(JsonUtils.getStringByKey(itemJsonObj, "show_price"));
                                courseEntity.setPrice(JsonUtils.getStringByKey(itemJsonObj, "price"));
                                // The item's mp fields are copied into a FinalMp attached to the
                                // course.
                                FinalMp finalMp = new FinalMp();
                                finalMp.setId(JsonUtils.getStringByKey(itemJsonObj, "mp_id"));
                                finalMp.setName(JsonUtils.getStringByKey(itemJsonObj, "mp_name"));
                                finalMp.setLogo(JsonUtils.getStringByKey(itemJsonObj, "logo"));
                                finalMp.setIsAuth(JsonUtils.getStringByKey(itemJsonObj, "is_auth"));
                                courseEntity.setMp_info(finalMp);
                                courseEntityList.add(courseEntity);
                            }
                        }
                        if (TextUtils.equals("loading", getDataType)) {
                            // Example: a first load on page 1 with items sets initDatas and moves
                            // to page 2. A load-more on page 2 with items appends and moves to 3.
                            // A refresh resets to 1 and, with items, replaces the list and returns
                            // to 2.
                            if (page == 1) {
                                if (courseEntityList.size() > 0) {
                                    initDatas.setValue(courseEntityList);
                                    page++;
                                    stateController.setState("content");
                                } else {
                                    // This branch calls the layout without a null check, so the
                                    // layout passed for a first "loading" request must be
                                    // non-null.
                                    stateController.setState("empty");
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadmore();
                                }
                            } else {
                                if (courseEntityList.size() > 0) {
                                    loadmoreDatas.setValue(courseEntityList);
                                    setMinKey(JsonUtils.getStringByKey(extra, "minKey"));

                                    if (refreshLayout != null)
                                        refreshLayout.finishLoadmore();
                                    page++;
                                } else {
                                    if (refreshLayout != null)
                                        refreshLayout.finishLoadmoreWithNoMoreData();
                                }
                            }
                        } else {
                            if (courseEntityList.size() > 0) {
                                // A refresh reloads page 1 and replaces the list; when it returns
                                // items, load-more goes on from page 2.
                                initDatas.setValue(courseEntityList);
                                page++;
                            }
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in the mp path, both gestures end and the state becomes "ERROR". page
                        // is unchanged, so the next attempt repeats the same page.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                        if (refreshLayout != null)
                            refreshLayout.finishLoadmore();
                        stateController.setState("ERROR");
                    }
                }));
    }

    /**
     * Pull-to-refresh of the bought list: it starts again from page 1.
     */
    public void refreshBuyedCourseList() {
        page = 1;
        getBuyedCourseList();
    }

    /**
     * 获取用户已购课程列表
     */
    public void getBuyedCourseList() {
        // Sends the current page. Callers start over through refreshBuyedCourseList, and a
        // load-more calls this again with the advanced page.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", String.valueOf(page));
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // setValue calls below run on the main thread, as LiveData requires.
        addDisposable(RetrofitUtil.getService().getBuyedList(RetrofitUtil.VERSION, params)
                .compose(ApiDataJsonTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Items here come from a top-level data array and are mapped the same way
                        // as in getCourseDatas.
                        JsonArray list = JsonUtils.getJsonArrByKey(jsonObject, "data");
                        List<CourseEntity> courseLst = new ArrayList<>();
                        if (null != list && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                CourseEntity courseEntity = new CourseEntity();
                                courseEntity.setMyCourse(true);
                                JsonObject itemJsonObj = list.get(i).getAsJsonObject();
                                courseEntity.setId(JsonUtils.getStringByKey(itemJsonObj, "course_id"));
                                courseEntity.setTitle(JsonUtils.getStringByKey(itemJsonObj, "title"));
                                courseEntity.setCourse_type(JsonUtils.getStringByKey(itemJsonObj, "course_type"));
                                String thumbStr = JsonUtils.getStringByKey(itemJsonObj, "thumb");
                                List<String> thumbList = new ArrayList<>();
                                thumbList.add(thumbStr);
                                courseEntity.setThumb(thumbList);
                                courseEntity.setDelivery_model(JsonUtils.getStringByKey(itemJsonObj, "delivery_model"));
                                courseEntity.setShow_price(JsonUtils.getStringByKey(itemJsonObj, "show_price"));
                                courseEntity.setPrice(JsonUtils.getStringByKey(itemJsonObj, "price"));
                                FinalMp finalMp = new FinalMp();
                                finalMp.setId(JsonUtils.getStringByKey(itemJsonObj, "mp_id"));
                                finalMp.setName(JsonUtils.getStringByKey(itemJsonObj, "mp_name"));
                                finalMp.setLogo(JsonUtils.getStringByKey(itemJsonObj, "logo"));
                                finalMp.setIsAuth(JsonUtils.getStringByKey(itemJsonObj, "is_auth"));
                                courseEntity.setMp_info(finalMp);
                                courseLst.add(courseEntity);
                            }
                        }
                        // On page 1, initDatas is set even when empty, which clears any shown
                        // list, and pageStatus reports SUCCESS or EMPTY. Later pages always post
                        // to loadmoreDatas, an empty list included, and advance only when items
                        // came back.
                        if (page == 1) {
                            initDatas.setValue(courseLst);
                            if (courseLst.size() > 0) {
                                page++;
                                pageStatus.setValue(State.SUCCESS);
                            } else {
                                pageStatus.setValue(State.EMPTY);
                            }
                        } else {
                            loadmoreDatas.setValue(courseLst);
                            if (courseLst.size() > 0) {
                                page++;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a failed first page shows the error state. A failed later page
                        // leaves both the shown list and page unchanged.
                        if (page == 1) {
                            pageStatus.setValue(State.ERROR);
                        }
                    }
                }));
    }
}
