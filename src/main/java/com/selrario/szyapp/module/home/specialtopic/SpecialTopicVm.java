/*
 * Loads one special topic page by page from the API and exposes it for data binding. A first-page
 * response sets the topic header (specialTopicData) and the initial item list. Later pages go into
 * loadmoreDataList and drive the load-more footer of the RefreshLayout passed in. The page counter
 * is shared by both kinds of call, and it only advances when a response carries items. The view
 * model also supplies the item click listener, which routes to a page by item type, and the
 * share-count request.
 */
package com.selrario.szyapp.module.home.specialtopic;

import android.content.Context;
import android.databinding.Bindable;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.SpecialTopicAdapter;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.SpecialTopicData;
import com.selrario.szyapp.data.entity.SpecialTopicItem;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpecialTopicVm extends BaseViewModel {
    /**
     * Topic id sent with every request; set it before the first load.
     */
    private String id;
    private SpecialTopicData specialTopicData;
    private List<SpecialTopicItem> topicDataList;
    private List<SpecialTopicItem> loadmoreDataList;
    /**
     * Next page to request; the public load method resets it to 1, and it grows by one after each
     * non-empty page.
     */
    private int page = 1;

    public OnLoadmoreListener getLoadmoreListener() {
        return refreshLayout -> getSpecialTopicDatas(refreshLayout);
    }

    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        return (adapter, view, position) -> {
            // The position indexes the adapter's current data, so the cast relies on the list
            // holding only SpecialTopicItem objects.
            SpecialTopicItem item = (SpecialTopicItem) adapter.getData().get(position);
            String type = item.getType();
            // unknown types are opened as articles
            int jumpType;
            // The type string is first mapped to a numeric jump code, and the second switch picks
            // the target page from that code. A null type makes this String switch throw
            // NullPointerException.
            switch (type) {
                case "article":
                    jumpType = 0;
                    break;
                case "live":
                    jumpType = 1;
                    break;
                case "product":
                    jumpType = 2;
                    break;
                case "active":
                    jumpType = 3;
                    break;
                default:
                    jumpType = -1;
                    break;
            }
            Context context = view.getContext();
            switch (jumpType) {
                case 0:
                    // Articles and the default case also pass the item's lm value; the other
                    // targets take only the id.
                    PageJumpUtil.articleClick(context, item.getId(), item.getLm());
                    break;
                case 1:
                    PageJumpUtil.liveClick(context, item.getId());
                    break;
                case 2:
                    PageJumpUtil.productClick(context, item.getId());
                    break;
                case 3:
                    PageJumpUtil.actClick(context, item.getId());
                    break;
                default:
                    PageJumpUtil.articleClick(context, item.getId(), item.getLm());
                    break;
            }
        };
    }

    public SpecialTopicAdapter getSpecialTopicAdapter() {
        // Returns a new adapter on each call.
        return new SpecialTopicAdapter();
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public SpecialTopicData getSpecialTopicData() {
        return specialTopicData;
    }

    public void setSpecialTopicData(SpecialTopicData specialTopicData) {
        this.specialTopicData = specialTopicData;
        notifyPropertyChanged(BR.specialTopicData);
    }

    @Bindable
    public List<SpecialTopicItem> getTopicDataList() {
        return topicDataList;
    }

    public void setTopicDataList(List<SpecialTopicItem> topicDataList) {
        this.topicDataList = topicDataList;
        notifyPropertyChanged(BR.topicDataList);
    }

    @Bindable
    public List<SpecialTopicItem> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<SpecialTopicItem> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(BR.loadmoreDataList);
    }

    /**
     * Entry point for a fresh load: it resets paging to page 1 and runs without a RefreshLayout,
     * so no footer is finished.
     */
    public void getSpecialTopicDatas() {
        page = 1;
        getSpecialTopicDatas(null);
    }

    /**
     * The branch is chosen by the value of page when the response arrives. For example, page 1
     * with 10 items sets the header and list, and page becomes 2. The next load-more sends page=2,
     * delivers its items through loadmoreDataList and moves page to 3. An empty page then ends
     * with no-more-data, and page is left unchanged.
     */
    private void getSpecialTopicDatas(RefreshLayout refreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().getSpecailTopicDatas(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(jsonObject -> {
                    // While page is still 1, because an earlier first page came back empty, a
                    // load-more response also goes through this branch.
                    if (page == 1) {
                        List<SpecialTopicItem> dataList = parseDataList(jsonObject);
                        SpecialTopicData entity = parseData(jsonObject);
                        // The header is published even when the list is empty.
                        setSpecialTopicData(entity);
                        if (dataList != null && dataList.size() > 0) {
                            setTopicDataList(dataList);
                            page++;
                        }
                    } else {
                        List<SpecialTopicItem> dataList = parseDataList(jsonObject);
                        if (dataList != null && dataList.size() > 0) {
                            setLoadmoreDataList(dataList);
                            page++;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmore();
                            }
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    }
                }, throwable -> {
                    // On failure page is not changed, so the next load-more asks for the same page
                    // again. A toast with the error message is shown only when ExceptionHandle
                    // reports it did not handle the throwable.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private SpecialTopicData parseData(JsonObject jsonObject) {
        SpecialTopicData entity = new SpecialTopicData();
        // Header fields come from the nested "special" object, with the topic id read from its
        // "special_id" key.
        JsonObject specialObj = JsonUtils.getJsonObjByKey(jsonObject, "special");
        entity.setId(JsonUtils.getStringByKey(specialObj, "special_id"));
        entity.setTitle(JsonUtils.getStringByKey(specialObj, "title"));
        entity.setThumb(JsonUtils.getStringByKey(specialObj, "thumb"));
        entity.setH5(JsonUtils.getStringByKey(specialObj, "h5"));
        entity.setDescription(JsonUtils.getStringByKey(specialObj, "description"));
        return entity;
    }

    private List<SpecialTopicItem> parseDataList(JsonObject jsonObject) {
        List<SpecialTopicItem> list = new ArrayList<>();
        JsonArray dataArr = JsonUtils.getJsonArrByKey(jsonObject, "list");
        // Only elements that are JSON objects become items; any other element in "list" is
        // skipped.
        for (JsonElement dataElm : dataArr) {
            if (dataElm.isJsonObject()) {
                SpecialTopicItem entity = new SpecialTopicItem();
                JsonObject obj = (JsonObject) dataElm;
                entity.setId(JsonUtils.getStringByKey(obj, "id"));
                entity.setTitle(JsonUtils.getStringByKey(obj, "title"));
                // The image comes from the "thumb" key, while mpName and isAuth come from the
                // nested "mp_info" object.
                entity.setImg(JsonUtils.getStringByKey(obj, "thumb"));
                entity.setLm(JsonUtils.getStringByKey(obj, "lm"));
                entity.setType(JsonUtils.getStringByKey(obj, "type"));
                JsonObject mpObj = JsonUtils.getJsonObjByKey(obj, "mp_info");
                entity.setMpName(JsonUtils.getStringByKey(mpObj, "mp_name"));
                entity.setIsAuth(JsonUtils.getStringByKey(mpObj, "is_auth"));
                entity.setChannels(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(obj, "channel")));
                list.add(entity);
            }
        }
        return list;
    }


    /**
     * Reports one share of a topic, with type "special". A successful response is only logged, and
     * a failure follows the same toast rule as the page load.
     */
    public void shareCount(String id) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", "special");
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
