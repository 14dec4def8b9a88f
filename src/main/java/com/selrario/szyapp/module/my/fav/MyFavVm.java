/*
 * Loads, pages, opens and deletes the user's favourites for MyFavActivity through bindable
 * properties. getMyFavourList fetches the page held in page, publishing page 1 as dataList and
 * later pages as moreDataList. It advances page only when a non-empty page arrives. Manage mode,
 * select-all and deletion all act on the adapter stored by getAdapter. A successful delete sends
 * the remaining list back through dataList and raises deleteSuccess.
 */
package com.selrario.szyapp.module.my.fav;

import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.adapter.MyFavAdapter;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.FavItemEntity;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFavVm extends BaseViewModel {
    private OnLoadmoreListener mLoadmoreListener;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    private MyFavAdapter mAdapter;
    private List<FavItemEntity> dataList;
    private List<FavItemEntity> moreDataList;
    /**
     * Next page to request. It starts at 1 and is bumped only after a non-empty response, so an
     * empty or failed load asks for the same page again.
     */
    private int page = 1;
    private boolean isDeleteSuccess;

    @Bindable
    public boolean isDeleteSuccess() {
        return isDeleteSuccess;
    }

    /**
     * Sends deleteSuccess, which MyFavActivity listens for to close manage mode after a delete.
     */
    public void setDeleteSuccess(boolean deleteSuccess) {
        isDeleteSuccess = deleteSuccess;
        notifyPropertyChanged(BR.deleteSuccess);
    }

    @Bindable
    public MyFavAdapter getAdapter() {

        // Each read builds a fresh adapter and keeps it in mAdapter, so getCurrentAdapter,
        // switchManageMode and delete use the one the binding read last. mAdapter stays null until
        // the binding reads this property.
        mAdapter = new MyFavAdapter();
        return mAdapter;
    }

    public MyFavAdapter getCurrentAdapter(){
        return mAdapter;
    }

    public void setAdapter(MyFavAdapter adapter) {
        mAdapter = adapter;
        notifyPropertyChanged(BR.adapter);
    }

    @Bindable
    public OnLoadmoreListener getLoadmoreListener() {
        // Built anew on each read. Every load-more gesture requests the current page with the
        // refresh layout attached, so the spinner can be stopped.
        mLoadmoreListener = refreshLayout -> {
            getMyFavourLoadmoreList(refreshLayout);
        };
        return mLoadmoreListener;
    }

    public void setLoadmoreListener(OnLoadmoreListener loadmoreListener) {
        mLoadmoreListener = loadmoreListener;
        notifyPropertyChanged(BR.loadmoreListener);
    }

    @Bindable
    public List<FavItemEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<FavItemEntity> dataList) {
        this.dataList = dataList;
        notifyPropertyChanged(BR.dataList);
    }

    @Bindable
    public List<FavItemEntity> getMoreDataList() {
        return moreDataList;
    }

    public void setMoreDataList(List<FavItemEntity> dataList) {
        this.moreDataList = dataList;
        notifyPropertyChanged(BR.moreDataList);
    }

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        // Opens the tapped favourite according to its type string. Only articles also pass lm, and
        // a type outside the five branches does nothing.
        mItemClickListener = (adapter, view, position) -> {
            List<FavItemEntity> list = adapter.getData();
            FavItemEntity entity = list.get(position);
            String type = entity.getType();
            String lm = entity.getLm();
            String id = entity.getId();

            Context context = view.getContext();

            if (TextUtils.equals("live", type)) {//直播
                PageJumpUtil.liveClick(context, id);
            } else if (TextUtils.equals("active", type)) {//活动
                PageJumpUtil.actClick(context, id);
            } else if (TextUtils.equals("product", type)) {//产品
                PageJumpUtil.productClick(context, id);
            } else if (TextUtils.equals("article", type)) {//文章
                PageJumpUtil.articleClick(context, id, lm);
            } else if (TextUtils.equals("course", type)) {//课程
                PageJumpUtil.courseClick(context, id);
            }
        };
        return mItemClickListener;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        notifyPropertyChanged(BR.itemClickListener);
    }

    public void getMyFavourList() {
        getMyFavourList(null);
    }

    public void getMyFavourLoadmoreList(RefreshLayout refreshLayout) {
        getMyFavourList(refreshLayout);
    }

    private void getMyFavourList(RefreshLayout refreshLayout) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("page", String.valueOf(page));

        addDisposable(RetrofitUtil.getService().getMyFavourList(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<JsonArray>())
                .subscribe(jsonArray -> {
                    Gson gson = new Gson();
                    List<FavItemEntity> list = gson.fromJson(jsonArray, new TypeToken<List<FavItemEntity>>() {
                    }.getType());

                    // First page: a non-empty list replaces dataList and moves page to 2. An empty
                    // list leaves page at 1 and dataList untouched, so the next load asks for page
                    // 1 again.
                    if (page == 1) {
                        if (list != null && list.size() > 0) {
                            setDataList(list);
                            page++;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadmore();
                        }

                    } else {
                        // Later pages: refreshLayout is used without a null check, so this branch
                        // relies on being reached from the load-more path. Example: page 3
                        // returning 10 items sets moreDataList and moves page to 4, while an empty
                        // page ends paging with finishLoadmoreWithNoMoreData.
                        if (list != null && list.size() > 0) {
                            setMoreDataList(list);
                            refreshLayout.finishLoadmore();
                            page++;
                        } else {
                            refreshLayout.finishLoadmoreWithNoMoreData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error page stays unchanged and the load-more spinner is stopped, so the
                        // same page can be asked for again.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadmore();
                        }
                        ExceptionHandle.handleException(throwable);
                    }
                }));

    }

    /**
     * The signature fits a checked-change binding. With no adapter yet, it does nothing.
     */
    public void switchSelectAll(CompoundButton button, boolean checked) {
        if(mAdapter != null){
            mAdapter.switchAllSelect(checked);
        }
    }

    public void switchManageMode() {
        mAdapter.switchManagerMode();
    }

    /**
     * Sends the delete request only if at least one loaded item is checked; otherwise it only
     * shows a toast.
     */
    public void delete(View view) {
        if(hasSelectData(mAdapter.getData())){
            goFavour();
        }else{
            Toast.makeText(App.getInstance(), "请选择要删除的数据.", Toast.LENGTH_SHORT).show();
        }
    }

    public void goFavour() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        //id: id
        //type;类型
        JsonArray jsonArray = new JsonArray();
        // Example: five loaded items with two checked produce a two-object array of id and type,
        // sent as the "fav" parameter, and willDeleteList holds those two entities.
        List<FavItemEntity> allList = mAdapter.getData();
        List<FavItemEntity> willDeleteList = new ArrayList<>();
        for (FavItemEntity entity : allList) {
            if(entity.isChecked()){
                JsonObject object = new JsonObject();
                object.addProperty("id", entity.getId());
                object.addProperty("type", entity.getType());
                jsonArray.add(object);

                willDeleteList.add(entity);
            }
        }
        params.put("fav", jsonArray.toString());
        RetrofitUtil.getService().favData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(jsonObject -> {
                    // allList is the adapter's own list, so the checked entities are removed from
                    // it in place before it is published again. If nothing was removed, no update
                    // or toast follows.
                    boolean removed = allList.removeAll(willDeleteList);
                    if(removed){
                        setDataList(allList);
                        setDeleteSuccess(true);
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                });
    }

    private boolean hasSelectData(List<FavItemEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            // Returns at the first checked item, and an empty list gives false.
            if(list.get(i).isChecked()){
                return true;
            }
        }
        return false;
    }
}
