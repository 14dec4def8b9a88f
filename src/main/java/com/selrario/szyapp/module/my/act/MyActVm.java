/*
 * Holds the state behind a paged list of the user's activities and the listeners the layout binds
 * to it. getMyActList and getMyActLoadmoreList both end in the private getMyActList, which
 * requests the current page, parses the JSON array into ActItemEntity items and publishes them
 * through setDataList for the first page or setLoadmoreDataList for later ones. The page field is
 * shared by every request and advances only after a non-empty result. Row taps open the activity
 * unless its status is -2, while child taps open the electronic ticket screen for that row.
 */
package com.selrario.szyapp.module.my.act;

import android.content.Intent;
import android.databinding.Bindable;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.MyActAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ActItemEntity;
import com.selrario.szyapp.module.live.ticket.ElectronicTicketActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class MyActVm extends BaseViewModel {
    /**
     * Next page to request, 1-based; it goes 1 → 2 → 3 as each load returns items.
     */
    private int page = 1;
    private MyActAdapter mActAdapter;
    /**
     * First page of results, replaced wholesale by setDataList.
     */
    private List<ActItemEntity> dataList;
    /**
     * Holds only the most recent load-more batch, not the accumulated list.
     */
    private List<ActItemEntity> loadmoreDataList;

    private OnLoadmoreListener mLoadMoreListener;

    private BaseQuickAdapter.OnItemChildClickListener mItemChildClickListener;

    @Bindable
    public BaseQuickAdapter.OnItemChildClickListener getItemChildClickListener() {
        // Each call builds the listener anew; it reads the tapped row from the adapter's data by
        // position and passes that row's id as the "id" extra.
        mItemChildClickListener = (adapter, view, position) -> {
            ActItemEntity act = (ActItemEntity) adapter.getData().get(position);
            Intent intent = new Intent(view.getContext(), ElectronicTicketActivity.class);
            intent.putExtra("id", act.getId());
            ActivityStartUtil.startAct(view.getContext(), intent);
        };
        return mItemChildClickListener;
    }

    public void setItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener itemChildClickListener) {
        mItemChildClickListener = itemChildClickListener;
        notifyPropertyChanged(BR.itemChildClickListener);
    }

    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        mItemClickListener = (adapter, view, position) -> {
            ActItemEntity actItemEntity = (ActItemEntity) adapter.getData().get(position);
            int status = actItemEntity.getStatus();
            // Status -2 matches the label for taken-down items in ActStateUtil, so the tap shows a
            // toast instead of navigating.
            if (status == -2) {
                Toast.makeText(App.getInstance(), "活动不存在或已被删除", Toast.LENGTH_SHORT).show();
            } else {
                PageJumpUtil.actClick(view.getContext(), actItemEntity.getId());
            }
        };
        return mItemClickListener;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        notifyPropertyChanged(BR.itemClickListener);
    }

    @Bindable
    public OnLoadmoreListener getLoadMoreListener() {
        // Load-more gestures take the same request path as the first load, passing the layout so
        // its loading state can be finished.
        mLoadMoreListener = (refreshLayout) -> getMyActLoadmoreList(refreshLayout);
        return mLoadMoreListener;
    }

    public void setLoadMoreListener(OnLoadmoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        notifyPropertyChanged(148);
    }

    @Bindable
    public List<ActItemEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<ActItemEntity> dataList) {
        this.dataList = dataList;
        notifyPropertyChanged(BR.dataList);
    }

    @Bindable
    public List<ActItemEntity> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<ActItemEntity> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(BR.loadmoreDataList);
    }

    @Bindable
    public MyActAdapter getActAdapter() {
        // A new adapter is created on every get.
        mActAdapter = new MyActAdapter();
        return mActAdapter;
    }

    public void setActAdapter(MyActAdapter actAdapter) {
        mActAdapter = actAdapter;
        notifyPropertyChanged(BR.actAdapter);
    }

    public void getMyActList() {
        getMyActList(null);
    }

    public void getMyActLoadmoreList(RefreshLayout refreshLayout) {
        getMyActList(refreshLayout);
    }

    private void getMyActList(RefreshLayout layout) {
        // Shared request parameters are extended with the list type and current page, e.g.
        // type=active, page=2 on the first load-more after a non-empty first page.
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("type", "active");
        map.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService().getMyLiveOrAct(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray jsonArray) throws Exception {
                        Gson gson = new Gson();
                        // The TypeToken keeps the List element type that erasure would otherwise
                        // lose, so Gson builds ActItemEntity objects.
                        List<ActItemEntity> dataList = gson.fromJson(jsonArray, new TypeToken<List<ActItemEntity>>() {}.getType());
                        // An empty first page leaves page at 1 and sets no data, so the next
                        // load-more requests page 1 again and then finishes its layout.
                        if (page == 1) {
                            if (dataList != null && dataList.size() > 0) {
                                setDataList(dataList);
                                page++;
                            }
                            if (layout != null) {
                                layout.finishLoadmore();
                            }
                        } else {
                            if (dataList != null && dataList.size() > 0) {
                                setLoadmoreDataList(dataList);
                                // The batch is published before the layout is finished and page is
                                // bumped, so the next gesture asks for the following page.
                                layout.finishLoadmore();
                                page++;
                            } else {
                                // An empty later page ends paging: the layout shows no more data
                                // and page stays where it is.
                                layout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure page is unchanged and the layout's load-more state is
                        // finished, so the same page can be asked for again.
                        if (layout != null) {
                            layout.finishLoadmore();
                        }
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }
}
