/*
 * Loads the paged reading history and flattens it into date header entries and item entries for a
 * pinned-header list. getMyHistoryList fetches the current page. The first page is published
 * through historyList, and later pages through loadmoreHistoryList, which observers append. The
 * page field is the shared cursor and advances only when a page returns data. clearHistoryList
 * asks the server to clear the history and then publishes an empty historyList, while pageStatus
 * reports when the first page has finished loading.
 */
package com.selrario.szyapp.module.my.history;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.MyHistoryAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.HistoryData;
import com.selrario.szyapp.data.entity.HistoryItemEntity;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistoryVm extends BaseViewModel {

    private MyHistoryAdapter mHistoryAdapter;
    /**
     * Next page to request; starts at 1 and is incremented only after a non-empty response.
     */
    private int page = 1;
    private List<HistoryItemEntity> mHistoryList;
    private List<HistoryItemEntity> mLoadmoreHistoryList;
    private OnLoadmoreListener mLoadmoreListener;

    private boolean deleteSuccess;

    @Bindable
    public boolean isDeleteSuccess() {
        return deleteSuccess;
    }

    public void setDeleteSuccess(boolean deleteSuccess) {
        this.deleteSuccess = deleteSuccess;
        notifyPropertyChanged(BR.deleteSuccess);
    }

    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        // Maps the entry's source to a page: article, live, active and product open their detail
        // pages through PageJumpUtil, and articles also pass getLm. Any other source leaves type
        // at -1, so the click does nothing. A new listener is built and stored in
        // mItemClickListener on each call.
        return mItemClickListener = (adapter, view, position) -> {
            HistoryItemEntity entity = (HistoryItemEntity) adapter.getData().get(position);
            int type = -1;
            switch (entity.getSource()) {
                case "article":
                    type = 0;
                    break;
                case "live":
                    type = 1;
                    break;
                case "active":
                    type = 2;
                    break;
                case "product":
                    type = 3;
                    break;
                default:
                    break;
            }

            switch (type) {
                case 0:
                    PageJumpUtil.articleClick(view.getContext(), entity.getId(), entity.getLm());
                    break;
                case 1:
                    PageJumpUtil.liveClick(view.getContext(), entity.getId());
                    break;
                case 2:
                    PageJumpUtil.actClick(view.getContext(), entity.getId());
                    break;
                case 3:
                    PageJumpUtil.productClick(view.getContext(), entity.getId());
                    break;
                default:
                    break;
            }
        };
    }

    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    public OnLoadmoreListener getLoadmoreListener() {
        // Each call builds a new method-reference listener and keeps it in mLoadmoreListener.
        return mLoadmoreListener = this::getMyHistoryLoadmoreData;
    }

    public MyHistoryAdapter getHistoryAdapter() {
        // Each call replaces mHistoryAdapter with a new, empty adapter.
        return mHistoryAdapter = new MyHistoryAdapter();
    }


    @Bindable
    public List<HistoryItemEntity> getLoadmoreHistoryList() {
        return mLoadmoreHistoryList;
    }

    public void setLoadmoreHistoryList(List<HistoryItemEntity> mLoadmoreHistoryList) {
        this.mLoadmoreHistoryList = mLoadmoreHistoryList;

        notifyPropertyChanged(BR.loadmoreHistoryList);
    }

    @Bindable
    public List<HistoryItemEntity> getHistoryList() {
        return mHistoryList;
    }

    public void setHistoryList(List<HistoryItemEntity> mHistoryList) {
        this.mHistoryList = mHistoryList;

        notifyPropertyChanged(BR.historyList);
    }

    public void getMyHistoryData() {
        // A null refreshLayout marks a call that is not driven by a load-more gesture, such as the
        // first load or a retry.
        this.getMyHistoryList(null);
    }

    public void getMyHistoryLoadmoreData(RefreshLayout refreshLayout) {

        this.getMyHistoryList(refreshLayout);
    }

    public void clearHistoryList() {
        Map<String, String> maps = RequestParamUtil.getRequestParams();

        addDisposable(RetrofitUtil.getService().clearHistoryList(RetrofitUtil.VERSION, maps)
        .compose(new ApiDataTransformer<>()).subscribe(o -> {
            Toast.makeText(App.getInstance(), "历史阅读记录已清空", Toast.LENGTH_SHORT).show();

            // Setting an empty list fires historyList, and the activity replaces the adapter data
            // with nothing.
            setHistoryList(new ArrayList<>());
        }, e -> {
            // A toast is shown only when ExceptionHandle.handleException returns false for the
            // error.
            if (!ExceptionHandle.handleException(e)) {
                Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Builds the shared request parameters, adds the current page, and parses the response string
     * with Gson as a list of HistoryData.
     */
    private void getMyHistoryList(RefreshLayout refreshLayout) {
        Map<String, String> maps = RequestParamUtil.getRequestParams();
        maps.put("page", String.valueOf(page));

        addDisposable(RetrofitUtil.getService().getMyHistoryList(RetrofitUtil.VERSION, maps)
        .compose(new ApiDataTransformer<>()).subscribe(s -> {
            Gson gson = new Gson();
            Type type = new TypeToken<List<HistoryData>>() {}.getType();
            List<HistoryData> list = gson.fromJson(s, type);
            // Page 1 replaces the whole list (historyList), and later pages are appended
            // (loadmoreHistoryList). For example, page 1 succeeds, so page becomes 2. If load-more
            // then returns nothing, the "no more data" state is shown and page stays 2.
            if (page == 1) {
                if (list != null && list.size() > 0) {
                    setHistoryList(wrapperDatas(list));

                    page++;
                } else {
                    // An empty first page still publishes an empty list so the adapter is cleared,
                    // and page stays at 1.
                    setHistoryList(new ArrayList<>());
                }
                pageStatus.setValue(State.SUCCESS);
                if (refreshLayout != null) {
                    refreshLayout.finishLoadmore();
                }
            } else {
                if (list != null && list.size() > 0) {
                    setLoadmoreHistoryList(wrapperLoadmoreDatas(list));
                    // Pages after the first are expected to come from load-more, which passes its
                    // layout here.
                    refreshLayout.finishLoadmore();
                    page++;
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }, throwable -> {
            // A failure on the first page still reports SUCCESS, so the activity replaces its
            // loading view. Page is not changed, so the next call asks for the same page again.
            if (page == 1) {
                pageStatus.setValue(State.SUCCESS);
            }
            if (refreshLayout != null) {
                refreshLayout.finishLoadmore();
            }
            ExceptionHandle.handleException(throwable);
        }));
    }

    private List<HistoryItemEntity> wrapperLoadmoreDatas(List<HistoryData> list) {
        // Continues from the header name of the last entry already shown, so a page whose first
        // key matches it adds no duplicate header. This relies on historyList holding at least one
        // entry.
        String lastDate = getHistoryList().get(getHistoryList().size() - 1).getPinnedHeaderName();
        List<HistoryItemEntity> entities = new ArrayList<>();
        for (HistoryData historyData : list) {
            String date = historyData.getKey();
            if (!TextUtils.equals(date, lastDate)) {
                HistoryItemEntity head = new HistoryItemEntity(date);
                entities.add(head);
                lastDate = date;
            }

            HistoryData.ValBean valBean = historyData.getVal();
            HistoryItemEntity item = new HistoryItemEntity(valBean.getId(), valBean.getTitle(), valBean.getType(), valBean.getLm(), date);
            entities.add(item);

        }
        return entities;
    }

    /**
     * Inserts a header entry whenever the key differs from the previous record's key. For example,
     * records keyed k1, k1, k2 become header k1, item, item, header k2, item. lastDate starts as
     * null, so the first record gets a header unless its own key is null. Each item also receives
     * its key.
     */
    private List<HistoryItemEntity> wrapperDatas(List<HistoryData> list) {
        List<HistoryItemEntity> entities = new ArrayList<>();
        String lastDate = null;

        for (HistoryData historyData : list) {
            String date = historyData.getKey();
            if (!TextUtils.equals(date, lastDate)) {
                HistoryItemEntity head = new HistoryItemEntity(date);
                entities.add(head);
                lastDate = date;
            }

            HistoryData.ValBean valBean = historyData.getVal();
            HistoryItemEntity item = new HistoryItemEntity(valBean.getId(), valBean.getTitle(), valBean.getType(), valBean.getLm(), date);
            entities.add(item);
        }

        return entities;
    }
}
