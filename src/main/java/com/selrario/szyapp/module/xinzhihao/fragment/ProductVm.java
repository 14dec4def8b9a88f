/*
 * Loads a product list page by page for one mpId and exposes it to data binding. minKey and maxKey
 * act as cursors sent with every request. Each bindable setter stores a value and calls
 * notifyPropertyChanged. The refresh, load-more, item-click and adapter getters build a new object
 * on every call instead of returning the stored field. getProductListByMpID builds its request
 * from the current mpId and keys. Depending on loadType and whether both keys are still "0", it
 * replaces, appends to or prepends to the list and advances one or both cursors. Callers set mpId
 * and the keys before the first request, as the fragment does.
 */
package com.selrario.szyapp.module.xinzhihao.fragment;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.ProductResolveIdeaAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ProductVm extends BaseViewModel {
    private String mpId;
    /**
     * Both keys at "0" means no page has loaded yet and selects the first-load path. After that,
     * minKey moves forward with each load-more and maxKey with each refresh.
     */
    private String minKey = "0";
    private String maxKey = "0";
    private List<NewsDataEntity.ListBean> newsDataList;
    private BaseQuickAdapter.OnItemClickListener mListener;
    private ProductResolveIdeaAdapter mProductResolveIdeaAdapter;
    private OnLoadmoreListener mLoadmoreListener;
    private OnRefreshListener mRefreshListener;

    @Bindable
    public String getMinKey() {
        return minKey;
    }

    public void setMinKey(String minKey) {
        this.minKey = minKey;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getMaxKey() {
        return maxKey;
    }

    public void setMaxKey(String maxKey) {
        this.maxKey = maxKey;
        notifyPropertyChanged(155);
    }

    @Bindable
    public OnRefreshListener getRefreshListener() {
        // Every call replaces the field with a listener that requests the "refresh" type, so a
        // value given to setRefreshListener is overwritten the next time the binding reads this
        // getter.
        mRefreshListener = refreshLayout -> getProductListByMpID(refreshLayout, "refresh");
        return mRefreshListener;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        notifyPropertyChanged(214);
    }

    @Bindable
    public OnLoadmoreListener getLoadmoreListener() {
        // Like the refresh getter, but the new listener requests the "loading" type; pulling up
        // for more and the first load share that type.
        mLoadmoreListener = refreshLayout -> getProductListByMpID(refreshLayout, "loading");
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener loadmoreListener) {
        mLoadmoreListener = loadmoreListener;
        notifyPropertyChanged(148);
    }

    @Bindable
    public List<NewsDataEntity.ListBean> getNewsDataList() {
        return newsDataList;
    }

    public void setNewsDataList(List<NewsDataEntity.ListBean> newsDataList) {
        this.newsDataList = newsDataList;
        notifyPropertyChanged(181);
    }

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getListener() {
        // The adapter position is used directly as an index into newsDataList, and that item's id
        // is passed to LectotypeDetailActivity as the "id" extra.
        mListener = (adapter, view, position) -> {
            Intent intent = new Intent(view.getContext(), LectotypeDetailActivity.class);
            intent.putExtra("id", getNewsDataList().get(position).getId());
            ActivityStartUtil.startAct(view.getContext(), intent);

        };
        return mListener;
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        mListener = listener;
        notifyPropertyChanged(136);
    }

    @Bindable
    public ProductResolveIdeaAdapter getProductResolveIdeaAdapter() {
        // A new, empty adapter is created on each read; the stored field keeps only the latest
        // one.
        mProductResolveIdeaAdapter = new ProductResolveIdeaAdapter();
        return mProductResolveIdeaAdapter;
    }

    public void setProductResolveIdeaAdapter(ProductResolveIdeaAdapter productResolveIdeaAdapter) {
        mProductResolveIdeaAdapter = productResolveIdeaAdapter;
        notifyPropertyChanged(204);
    }

    @Bindable
    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
        notifyPropertyChanged(167);
    }
    /**
     * The keys are read when the request is built. A second request sent before an earlier
     * response has updated the cursors therefore repeats the old min_key and max_key.
     */
    private Observable<ApiResponse<NewsDataEntity>> getMpDataObservable(String type, String retrievalType) {
        Map<String, String> initNewsList = RequestParamUtil.getRequestParams();
        initNewsList.put("mp_id", mpId);
        initNewsList.put("type", type);
        initNewsList.put("min_key", minKey);
        initNewsList.put("max_key", maxKey);
        initNewsList.put("retrieval_type", retrievalType);
        return RetrofitUtil.getService().getInitNewsListByMpID(RetrofitUtil.VERSION, initNewsList);
    }
    /**
     * loadType is sent as the "type" parameter and also picks the branch below. The subscription
     * goes to addDisposable so the BaseViewModel can dispose it.
     */
    public void getProductListByMpID(RefreshLayout refreshLayout, String loadType) {
        addDisposable(getMpDataObservable(loadType, "product")
                .compose(new ApiDataTransformer<>())
                .subscribe(
                        entity -> {
                            List<NewsDataEntity.ListBean> source = entity.getList();
                            NewsDataEntity.ExtraBean extra = entity.getExtra();
                            // Only the exact string "loading" counts as loading; any other
                            // loadType, including null, takes the refresh branch.
                            if (TextUtils.equals("loading", loadType)) {
                                //上拉加载
                                if (TextUtils.equals(minKey, "0") && TextUtils.equals(maxKey, "0")) {
                                    //第一次加载
                                    if (source != null && source.size() > 0) {
                                        // An empty first page leaves the list unset and both keys
                                        // at "0", so the next load-more runs the first-load path
                                        // again.
                                        setNewsDataList(source);
                                        if (extra != null) {
                                            setMinKey(extra.getMinKey());
                                            setMaxKey(extra.getMaxKey());
                                        }
                                    }
                                    // The RefreshLayout is finished here only when one is passed
                                    // in, as for a load-more before any data has loaded.
                                    stateController.setState("content");
                                    if (refreshLayout != null)
                                        refreshLayout.finishLoadmore();

                                } else {
                                    //普通loading
                                    if (source != null && source.size() > 0) {
                                        // addAll changes the existing list in place, and setting
                                        // the same reference again notifies the binding. Only
                                        // minKey moves: with min m1 and max M after the first
                                        // page, a page whose extra has min m2 leaves the keys at
                                        // m2 and M.
                                        if (getNewsDataList().addAll(source)) {
                                            setNewsDataList(getNewsDataList());
                                        }
                                        if (extra != null) {
                                            setMinKey(extra.getMinKey());
                                        }
                                        if (refreshLayout != null)
                                            refreshLayout.finishLoadmore();
                                    } else {
                                        // An empty page ends loading with the no-more-data state
                                        // and leaves the list and keys unchanged.
                                        if (refreshLayout != null)
                                            refreshLayout.finishLoadmoreWithNoMoreData();
                                    }
                                }

                            } else {
                                //下拉刷新
                                if (source != null && source.size() > 0) {
                                    // A refresh puts new items at index 0, or uses them as the
                                    // list if none exists yet. It advances only maxKey, so
                                    // load-more keeps paging from the oldest item.
                                    if (getNewsDataList() == null) {
                                        setNewsDataList(source);
                                    } else if (getNewsDataList().addAll(0, source)) {
                                        setNewsDataList(getNewsDataList());
                                    }
                                    if (extra != null) {
                                        setMaxKey(extra.getMaxKey());
                                    }

                                }
                                // The refresh is finished even when no new items came back.
                                if (refreshLayout != null)
                                    refreshLayout.finishRefresh();
                            }

                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // handleException reports whether it dealt with the error. A toast
                                // is shown only when it did not, and for an ApiException whose
                                // content-exist flag is set, the current activity is also finished
                                // and every pending request is disposed.
                                boolean isHandleException = ExceptionHandle.handleException(throwable);
                                if (!isHandleException) {
                                    Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    if (throwable instanceof ApiException && ((ApiException) throwable).isContentExist()) {
                                        ActivityUtils.finishActivity();
                                        clearDisposable();
                                    }
                                }
                                // The "ERROR" state is set on every failure, handled or not.
                                stateController.setState("ERROR");
                                // The refresh layout is finished the same way the request started,
                                // load-more or refresh, so its indicator stops.
                                if (refreshLayout != null) {
                                    if (TextUtils.equals("loading", loadType))
                                        refreshLayout.finishLoadmore();
                                    else
                                        refreshLayout.finishRefresh();
                                }
                            }
                        }
                ));
    }
}
