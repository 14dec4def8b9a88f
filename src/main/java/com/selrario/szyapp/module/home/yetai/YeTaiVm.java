/*
 * Loads a channel's news feed page by page and exposes each batch to data binding. getInitDataList
 * fetches the first page and sets both cursor keys. The lazily created refresh and load-more
 * listeners call getRefreshDataList and getLoadMoreDataList, which advance maxKey and minKey and
 * publish through refreshDatas or loadMoreDatas. All three requests are built by
 * getYeTaiObservable from the shared cursors and channelId, so setChannelId has to come first. The
 * item click listener routes a tapped entry by its type string, sending ads to click tracking and
 * other entries to a page jump.
 */
package com.selrario.szyapp.module.home.yetai;

import android.databinding.Bindable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.adapter.NewsSearchAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class YeTaiVm extends BaseViewModel{
    private String channelId;
    /**
     * Both cursors start at "0" for the first request. The initial load sets both, refresh moves
     * only maxKey, and load-more moves only minKey.
     */
    private String minKey = "0";
    private String maxKey = "0";
    /**
     * Each list holds only the latest response for its kind of load, not the whole feed. Its
     * setter notifies its own binding property, so the bound view decides how the batches are
     * combined.
     */
    private List<NewsDataEntity.ListBean> initDatas;

    private List<NewsDataEntity.ListBean> refreshDatas;

    private List<NewsDataEntity.ListBean> loadMoreDatas;

    private OnRefreshListener refreshListener;

    private OnLoadmoreListener loadMoreListener;

    private BaseQuickAdapter.OnItemClickListener listener;


    public OnRefreshListener getRefreshListener() {
        if(refreshListener == null){
            // Built once and cached, so the binding always gets the same instance. The method
            // reference passes the RefreshLayout on, so getRefreshDataList can stop the header.
            refreshListener = this::getRefreshDataList;
        }
        return refreshListener;
    }

    public OnLoadmoreListener getLoadMoreListener() {
        if(loadMoreListener == null){
            loadMoreListener = this::getLoadMoreDataList;
        }
        return loadMoreListener;
    }


    public BaseQuickAdapter.OnItemClickListener getListener() {
        if (listener == null) {
            listener = (adapter, view, position) -> {
                NewsDataEntity.ListBean bean = (NewsDataEntity.ListBean) adapter.getData().get(position);
                String type = bean.getType();
                // The type string is mapped to a code first. Any type outside the five listed
                // leaves code at -1, which matches no case, so the tap does nothing.
                int code = -1;
                switch (type) {
                    case "article":
                        code = 0;
                        break;
                    case "live":
                        code = 1;
                        break;
                    case "active":
                        code = 2;
                        break;
                    case "product":
                        code = 3;
                        break;
                    case "outer":
                        code = 4;
                        break;
                }
                switch (code) {
                    case 0:
                        // For every type, an ad entry is reported through FlowAdUtils with the
                        // entry id instead of opening content.
                        if (bean.isAd()) {
                            new FlowAdUtils().monitorFlowAdClick(view.getContext(), bean.getId());
                        } else {
                            // Only article entries are cast to an ArticleModel payload, and the
                            // model's own id and lm are used rather than the entry id.
                            ArticleModel model = (ArticleModel) bean.getData();
                            PageJumpUtil.articleClick(view.getContext(), model.getId(), model.getLm());
                        }
                        break;
                    case 1:
                        if (bean.isAd()) {
                            new FlowAdUtils().monitorFlowAdClick(view.getContext(), bean.getId());
                        } else {
                            PageJumpUtil.liveClick(view.getContext(), bean.getId());
                        }
                        break;

                    case 2:
                        if (bean.isAd()) {
                            new FlowAdUtils().monitorFlowAdClick(view.getContext(), bean.getId());
                        } else {
                            PageJumpUtil.actClick(view.getContext(), bean.getId());
                        }
                        break;
                    case 3:
                        if (bean.isAd()) {
                            new FlowAdUtils().monitorFlowAdClick(view.getContext(), bean.getId());
                        } else {
                            PageJumpUtil.productClick(view.getContext(), bean.getId());
                        }
                        break;
                    case 4:
                        // An outer entry reacts only when it is an ad; a non-ad outer entry is
                        // ignored.
                        if (bean.isAd()) {
                            new FlowAdUtils().monitorFlowAdClick(view.getContext(), bean.getId());
                        }
                        break;
                }
            };
        }
        return listener;
    }

    public NewsAdapter getAdapter() {
        // A new NewsSearchAdapter is returned on each call, typed as NewsAdapter.
        return new NewsSearchAdapter();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }


    @Bindable
    public List<NewsDataEntity.ListBean> getInitDatas() {
        return initDatas;
    }

    public void setInitDatas(List<NewsDataEntity.ListBean> initDatas) {
        this.initDatas = initDatas;
        notifyPropertyChanged(BR.initDatas);
    }

    @Bindable
    public List<NewsDataEntity.ListBean> getRefreshDatas() {
        return refreshDatas;
    }

    public void setRefreshDatas(List<NewsDataEntity.ListBean> refreshDatas) {
        this.refreshDatas = refreshDatas;
        notifyPropertyChanged(BR.refreshDatas);
    }

    @Bindable
    public List<NewsDataEntity.ListBean> getLoadMoreDatas() {
        return loadMoreDatas;
    }

    public void setLoadMoreDatas(List<NewsDataEntity.ListBean> loadMoreDatas) {
        this.loadMoreDatas = loadMoreDatas;
        notifyPropertyChanged(BR.loadMoreDatas);
    }

    public void getInitDataList() {
        // The first page is requested with type "loading" and the current cursors, "0" on a fresh
        // instance. SUCCESS is set before parsing, and both cursors are then taken from the
        // response extra.
        addDisposable(getYeTaiObservable("loading")
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribe(jsonObject -> {
                    setState(State.SUCCESS);
                    NewsDataEntity.ExtraBean extra = DataParseUtils.parseNewsExtraKey(jsonObject);
                    setInitDatas(DataParseUtils.parseNewsData(jsonObject));
                    minKey = extra.getMinKey();
                    maxKey = extra.getMaxKey();
                }, throwable -> {
                    // Failure only switches the page state to ERROR; minKey and maxKey keep their
                    // values.
                    setState(State.ERROR);
                }));
    }

    /**
     * On failure the header is finished without new data, so it does not stay spinning.
     */
    public void getRefreshDataList(RefreshLayout view) {
        addDisposable(getYeTaiObservable("refresh")
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribe(jsonObject -> {
                    List<NewsDataEntity.ListBean> data = DataParseUtils.parseNewsData(jsonObject);
                    // A null or empty page leaves refreshDatas and maxKey unchanged, so the next
                    // refresh asks with the same maxKey.
                    if (data != null && data.size() > 0) {
                        NewsDataEntity.ExtraBean extraBean = DataParseUtils.parseNewsExtraKey(jsonObject);
                        setRefreshDatas(data);
                        maxKey = extraBean.getMaxKey();
                    }
                    view.finishRefresh();
                }, throwable -> {
                    view.finishRefresh();
                }));
    }

    public void getLoadMoreDataList(RefreshLayout view) {
        // Sends the same "loading" type as the initial load, with whatever minKey the last
        // successful page left.
        addDisposable(getYeTaiObservable("loading")
                .compose(ApiDataTransformer.<JsonObject>create())
                .subscribe(jsonObject -> {
                    List<NewsDataEntity.ListBean> data = DataParseUtils.parseNewsData(jsonObject);
                    if (data != null && data.size() > 0) {
                        NewsDataEntity.ExtraBean extraBean = DataParseUtils.parseNewsExtraKey(jsonObject);
                        setLoadMoreDatas(data);
                        minKey = extraBean.getMinKey();
                        view.finishLoadmore();
                    } else {
                        // An empty page puts the footer into its no-more-data state, and minKey
                        // does not move.
                        view.finishLoadmoreWithNoMoreData();
                    }

                }, throwable -> {
                    // On failure the footer is finished normally rather than marked as exhausted.
                    view.finishLoadmore();
                }));
    }

    /**
     * The fields are read at call time, so cursors updated by one response shape the next request.
     * Example: after the initial load returns min "5" and max "9", a refresh sends min_key "5" and
     * max_key "9" with type "refresh".
     */
    private Observable<ApiResponse<JsonObject>> getYeTaiObservable(String type) {
        Map<String, String> param = RequestParamUtil.getRequestParams();
        param.put("min_key", minKey);
        param.put("max_key", maxKey);
        param.put("type", type);
        param.put("channel_id", this.channelId);
        return RetrofitUtil.getService().getYeTaiDataList(RetrofitUtil.VERSION,param);
    }

}
