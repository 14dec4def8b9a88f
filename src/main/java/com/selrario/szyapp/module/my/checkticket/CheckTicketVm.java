/*
 * Loads the ticket-check list one page at a time and exposes each result through bindable
 * properties that the list screen listens to. A single page counter, starting at 1, is sent with
 * each request and decides where the result goes: while it is 1 the result replaces the list
 * through dataList, and after that it goes to loadmoreDataList to be appended. The counter moves
 * on only when a response has items.
 */
package com.selrario.szyapp.module.my.checkticket;

import android.databinding.Bindable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.TicketItemEntity;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class CheckTicketVm extends BaseViewModel {
    /**
     * Next page to request. After a 10-item first page it is 2, and an empty reply leaves it at 2,
     * so the next load asks for page 2 again.
     */
    private int page = 1;
    private List<TicketItemEntity> dataList;

    @Bindable
    public List<TicketItemEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<TicketItemEntity> dataList) {
        this.dataList = dataList;
        notifyPropertyChanged(BR.dataList);
    }

    /**
     * Holds only the latest extra page, not the accumulated list.
     */
    private List<TicketItemEntity> loadmoreDataList;

    @Bindable
    public List<TicketItemEntity> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<TicketItemEntity> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(BR.loadmoreDataList);
    }

    public void getCheckTicketList() {
        // Fetches without a refresh layout, so on failure there is no loading state to end.
        getCheckTicketList(null);
    }

    public void getCheckTicketList(RefreshLayout layout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().getCheckTicketList(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<List<TicketItemEntity>>()).subscribe(res -> {
                    if (page == 1) {
                        setDataList(res);
                    } else {
                        setLoadmoreDataList(res);
                    }

                    if (res != null && res.size() > 0)
                        page++;

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only passed to ExceptionHandle; the list keeps its current
                        // state, and a failed load-more ends its loading state so the same page
                        // can be asked for again.
                        ExceptionHandle.handleException(throwable);
                        if (layout != null) {
                            layout.finishLoadmore();
                        }
                    }
                }));
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
