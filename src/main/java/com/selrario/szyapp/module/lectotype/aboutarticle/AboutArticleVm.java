/*
 * Holds the state for a paged related-article list and fetches its pages from the API.
 * getArticleObservable builds each request from the current id and page, so setId must be called
 * before getInitArticleDatas. The first load replaces the list, and each load-more appends to it
 * and reports back to the refresh layout. page names the next page to fetch and advances only
 * after a non-empty result.
 */
package com.selrario.szyapp.module.lectotype.aboutarticle;

import android.databinding.Bindable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selrario.szyapp.adapter.AboutArticleAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.DetailDataEntity;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AboutArticleVm extends BaseViewModel {

    private AboutArticleAdapter mArticleAdapter;
    private List<DetailDataEntity.RelevantArticleBean> mArticleDataList;
    private OnLoadmoreListener mLoadmoreListener;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    /**
     * Example: a first load of page 1 followed by two successful load-mores of pages 2 and 3
     * leaves this at 4.
     */
    private int page = 1;
    private String id;

    /**
     * 列表的item点击事件
     */
    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        // Each call builds a fresh listener and stores it, replacing any value given to
        // setItemClickListener. The listener opens the tapped article using its id and lm.
        mItemClickListener = (adapter, view, position) -> {
            DetailDataEntity.RelevantArticleBean bean = (DetailDataEntity.RelevantArticleBean) adapter.getData().get(position);
            PageJumpUtil.articleClick(view.getContext(), bean.getId(), bean.getLm());
        };
        return mItemClickListener;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 加载更多的监听
     */
    @Bindable
    public OnLoadmoreListener getLoadmoreListener() {
        // As with the click listener, each call replaces the stored listener with one that runs
        // getLoadmoreArticleDatas.
        mLoadmoreListener = refreshLayout -> {
            getLoadmoreArticleDatas(refreshLayout);
        };
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener loadmoreListener) {
        mLoadmoreListener = loadmoreListener;
    }

    /**
     * 列表数据
     */
    @Bindable
    public List<DetailDataEntity.RelevantArticleBean> getArticleDataList() {
        return mArticleDataList;
    }

    public void setArticleDataList(List<DetailDataEntity.RelevantArticleBean> articleDataList) {
        mArticleDataList = articleDataList;
        notifyPropertyChanged(23);
    }

    /**
     * 文章列表适配器
     */
    public AboutArticleAdapter getArticleAdapter() {
        // Each call creates a new adapter and overwrites the field.
        mArticleAdapter = new AboutArticleAdapter();
        return mArticleAdapter;
    }

    public void setArticleAdapter(AboutArticleAdapter articleAdapter) {
        mArticleAdapter = articleAdapter;
    }

    /**
     * 文章id
     */
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    /**
     * 首次加载列表数据
     */
    public void getInitArticleDatas() {
        // From the types, ApiDataTransformer turns the ApiResponse wrapper into the bare list that
        // the consumer receives.
        addDisposable(getArticleObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<List<DetailDataEntity.RelevantArticleBean>>() {
                    @Override
                    public void accept(List<DetailDataEntity.RelevantArticleBean> relevantArticleBeans) throws Exception {
                        // A null or empty result leaves the list and page unchanged. The error
                        // consumer does nothing, so a failed first load also leaves both as they
                        // were.
                        if (relevantArticleBeans != null && relevantArticleBeans.size() > 0) {
                            setArticleDataList(relevantArticleBeans);
                            page++;
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                })
        );
    }

    /**
     * 加载更多的文章数据
     */
    public void getLoadmoreArticleDatas(RefreshLayout refreshLayout) {
        addDisposable(getArticleObservable()
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<List<DetailDataEntity.RelevantArticleBean>>() {
                    @Override
                    public void accept(List<DetailDataEntity.RelevantArticleBean> relevantArticleBeans) throws Exception {
                        if (relevantArticleBeans != null && relevantArticleBeans.size() > 0) {
                            // A load-more can run before any first load has succeeded, so the list
                            // is created here if it does not exist yet.
                            if (getArticleDataList() == null) {
                                mArticleDataList = new ArrayList<>();
                            }
                            if (getArticleDataList().addAll(relevantArticleBeans)) {
                                // The list was changed in place, so passing the same instance back
                                // only serves to send the change notification.
                                setArticleDataList(getArticleDataList());
                                page++;
                                // Tells the refresh layout the load finished so it can accept
                                // another load-more.
                                refreshLayout.finishLoadmore();
                            }
                        } else {
                            // An empty page ends paging, and the layout stops offering load-more.
                            refreshLayout.finishLoadmoreWithNoMoreData();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure page is unchanged, so the next load-more asks for the same
                        // page again.
                        refreshLayout.finishLoadmore();
                    }
                })
        );
    }

    private Observable<ApiResponse<List<DetailDataEntity.RelevantArticleBean>>> getArticleObservable() {
        // Starts from the shared parameter map and adds id and page as strings; for example, page
        // 2 is sent as "2".
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", id);
        requestParams.put("page", String.valueOf(page));
        return RetrofitUtil.getService().getArticleDatas(RetrofitUtil.VERSION, requestParams);
    }
}
