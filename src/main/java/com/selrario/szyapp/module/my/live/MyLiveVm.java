/*
 * Pages through the user's live events from the server and exposes them to the layout through
 * bindable properties. The first page replaces dataList and later pages go to loadmoreDataList,
 * with the page counter moving forward only after a non-empty reply. getMyLiveList() starts the
 * first load. The bound load-more listener calls getMyLiveLoadmoreList, and both funnel into one
 * private request method. Each reply is parsed as LiveItemEntity JSON and remapped into the
 * LiveEntity shape the list adapter displays, while a bound click listener opens the detail screen
 * for the tapped row.
 */
package com.selrario.szyapp.module.my.live;

import android.content.Intent;
import android.databinding.Bindable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.LiveAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.LiveItemEntity;
import com.selrario.szyapp.data.entity.LiveListDataEntity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyLiveVm extends BaseViewModel {

    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        // Each call builds a new listener and stores it in the field, so the field always holds
        // the most recent one.
        return mItemClickListener = (adapter, view, position) -> {
            Intent intent = new Intent(view.getContext() , LiveDetailActivity.class);
            // The cast assumes every item in the adapter is a LiveEntity, which holds for lists
            // filled from dataList or loadmoreDataList.
            intent.putExtra("id" , ((LiveListDataEntity.LiveEntity) adapter.getData().get(position)).getId());
            ActivityStartUtil.startAct(view.getContext() , intent);
        };
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        notifyPropertyChanged(BR.itemClickListener);
    }

    private OnLoadmoreListener mLoadMoreListener;

    @Bindable
    public OnLoadmoreListener getLoadMoreListener() {
        // Each load-more gesture requests the current value of page and passes in the layout so
        // the spinner can be finished.
        return mLoadMoreListener = (layout) -> {
            getMyLiveLoadmoreList(layout);
        };
    }

    public void setLoadMoreListener(OnLoadmoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
        notifyPropertyChanged(148);
    }

    /**
     * Holds the next page to request and only advances after a non-empty reply. For example, a
     * first page of 10 items moves it to 2, a second page of 5 items moves it to 3, and an empty
     * reply leaves it at 3.
     */
    private int page = 1;

    private List<LiveListDataEntity.LiveEntity> dataList;

    @Bindable
    public List<LiveListDataEntity.LiveEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<LiveListDataEntity.LiveEntity> dataList) {
        this.dataList = dataList;
        notifyPropertyChanged(BR.dataList);
    }

    /**
     * Holds only the latest extra page, not the accumulated list; the bound view is expected to
     * append it.
     */
    private List<LiveListDataEntity.LiveEntity> loadmoreDataList;

    @Bindable
    public List<LiveListDataEntity.LiveEntity> getLoadmoreDataList() {
        return loadmoreDataList;
    }

    public void setLoadmoreDataList(List<LiveListDataEntity.LiveEntity> loadmoreDataList) {
        this.loadmoreDataList = loadmoreDataList;
        notifyPropertyChanged(BR.loadmoreDataList);
    }

    private LiveAdapter mMyLiveAdapter;

    public LiveAdapter getMyLiveAdapter() {
        // A fresh adapter is created on every call, so the field only points at the one handed out
        // most recently.
        return mMyLiveAdapter = new LiveAdapter();
    }

    public void getMyLiveList() {
        // First-page entry point with no RefreshLayout. While page is still 1, the success branch
        // only touches layout when it is non-null, so null is allowed.
        getMyLiveList(null);
    }

    public void getMyLiveLoadmoreList(RefreshLayout layout) {
        getMyLiveList(layout);
    }

    /**
     * The request parameters are a base map from RequestParamUtil plus type=live and the current
     * page number.
     */
    private void getMyLiveList(RefreshLayout layout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("type", "live");
        params.put("page", String.valueOf(page));
        addDisposable(RetrofitUtil.getService()
                .getMyLiveOrAct(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe((data) -> {
                    // The transformed payload is a JSON string holding a list of LiveItemEntity.
                    // Gson may return null here, which the size checks below allow for.
                    List<LiveItemEntity> requestList = new Gson().fromJson(data, new TypeToken<List<LiveItemEntity>>() {
                    }.getType());
                    // While page is 1, an empty reply leaves page at 1, so the next load-more asks
                    // for page 1 again and takes this branch once more.
                    if (page == 1) {
                        if (requestList != null && requestList.size() > 0) {
                            setDataList(wrapperDatas(requestList));
                            page++;
                        }
                        if (layout != null) {
                            layout.finishLoadmore();
                        }
                    } else {
                        if (requestList != null && requestList.size() > 0) {
                            setLoadmoreDataList(wrapperDatas(requestList));
                            // From here on, the layout is dereferenced without a null check, so
                            // this branch expects to be reached through the load-more listener.
                            layout.finishLoadmore();
                            page++;
                        } else {
                            // An empty later page marks the end of the list, so the footer stops
                            // offering to load more.
                            layout.finishLoadmoreWithNoMoreData();
                        }
                    }
                }, (e) -> {
                    // On error, the spinner is stopped when a layout exists and page is left
                    // unchanged, so the same page is asked for on the next attempt.
                    if (layout != null) {
                        layout.finishLoadmore();
                    }
                    ExceptionHandle.handleException(e);
                }));
    }

    /**
     * Converts each LiveItemEntity into a LiveEntity with its nested MpInfoBean, keeping the order
     * of the list.
     */
    private List<LiveListDataEntity.LiveEntity> wrapperDatas(List<LiveItemEntity> requestList) {
        List<LiveListDataEntity.LiveEntity> entities = new ArrayList<>();
        for (int i = 0; i < requestList.size(); i++) {
            LiveItemEntity liveItemEntity = requestList.get(i);
            LiveListDataEntity.LiveEntity liveEntity = new LiveListDataEntity.LiveEntity();
            liveEntity.setId(liveItemEntity.getId());
            liveEntity.setTitle(liveItemEntity.getTitle());
            liveEntity.setThumb(liveItemEntity.getThumb());
            // act_type is always set to an empty string for these rows.
            liveEntity.setAct_type("");
            // mp_info is dereferenced directly, so each item in the reply must carry it.
            LiveItemEntity.MpInfoBean mpInfoBean = liveItemEntity.getMp_info();
            liveEntity.setMp_id(mpInfoBean.getMp_id());
            liveEntity.setStart_dtime(liveItemEntity.getStart_dtime());
            liveEntity.setEnd_dtime(liveItemEntity.getEnd_dtime());
            liveEntity.setAddress(liveItemEntity.getAddress());
            LiveListDataEntity.LiveEntity.MpInfoBean mpInfoBeanInner = new LiveListDataEntity.LiveEntity.MpInfoBean();
            // is_auth and status are turned into strings by concatenation, so a value of 1 becomes
            // "1".
            mpInfoBeanInner.setIs_auth(mpInfoBean.getIs_auth() + "");
            mpInfoBeanInner.setMp_id(mpInfoBean.getMp_id());
            mpInfoBeanInner.setMp_logo(mpInfoBean.getMp_logo());
            mpInfoBeanInner.setMp_name(mpInfoBean.getMp_name());
            liveEntity.setMp_info(mpInfoBeanInner);
            liveEntity.setState_str(liveItemEntity.getState_str());
            liveEntity.setStatus(liveItemEntity.getStatus() + "");
            entities.add(liveEntity);
        }
        return entities;
    }
}
