/*
 * Shows recommendation tags on the left and the followable accounts of the selected tag on the
 * right, backed by RecommendSubViewModel. onCreated shows loading, wires both lists and the
 * observers, then requests the tags. When the tags arrive, the first one is selected through the
 * left list's click handler, which resets the cursor, sets the current tag and requests its first
 * page. Scrolling to the end of the right list loads later pages, and follow events from Utils
 * update the matching row in place. mCurrentCategoryPos holds the position whose list was last
 * requested.
 */
package com.selrario.szyapp.module.daren.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityRecommendSubBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SyxzRecommendSubActivity extends SyxzBaseActivity<SyxzActivityRecommendSubBinding, RecommendSubViewModel> {

    private SyxzBaseAdapter<TupuItem> leftAdapter;
    private SyxzBaseAdapter<ArticleItem.MpInfo> rightAdapter;
    /**
     * -1 means no tag's list has been requested yet.
     */
    private int mCurrentCategoryPos = -1;

    @Override
    protected Class<RecommendSubViewModel> getVmClass() {
        return RecommendSubViewModel.class;
    }


    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The loading and status views wrap llContent, and showLoading, showLoadSuccess and
        // showLoadFailed switch between them.
        initLoadingStatusViewIfNeed(mBinding.llContent);
        showLoading();
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText("推荐关注");
        mBinding.llSearch.setOnClickListener(v->{
            PageJumpUtil.goSearch(this,6);
        });
        initLeftRv();
        initRightRv();
        observeDatas();
        vm.getLeftTagList();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        mCurrentCategoryPos = -1;
        vm.getLeftTagList();
    }

    private void observeDatas() {
        // getLeftTagList sets SUCCESS or ERROR, and a failed first page of getMpDataByTag sets
        // ERROR, so that failure shows the failed view for the whole screen, and a retry reloads
        // the tags.
        vm.pageStatus.observe(this,state -> {
            if (state==State.SUCCESS){
                showLoadSuccess();
            }else if (state==State.ERROR){
                showLoadFailed();
            }
        });
        vm.currentLeftTags.observe(this,tupuItems -> {
            initLeftRvDatas(tupuItems);
        });
        vm.initDatas.observe(this,mpInfos -> {
            if (rightAdapter!=null){
                // An empty first page shows the empty view and marks the loader as finished so
                // load-more stays off; otherwise the no-more state left over from a previously
                // selected tag is reset.
                if (mpInfos==null||mpInfos.size()==0){
                    rightAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
                    rightAdapter.setNewData(new ArrayList<>());
                    mBinding.refreshLayout.smartLayout.finishLoadmoreWithNoMoreData();
                }else {
                    rightAdapter.setNewData(mpInfos);
                    mBinding.refreshLayout.smartLayout.resetNoMoreData();
                }
            }
        });
        vm.loadDatas.observe(this,mpInfos -> {
            if (rightAdapter!=null){
                if (mpInfos==null){
                    // A failed load-more ends the loader and can be tried again.
                    mBinding.refreshLayout.smartLayout.finishLoadmore();
                }else if (mpInfos.size()==0){
                    // An empty later page means the list has reached its end.
                    mBinding.refreshLayout.smartLayout.finishLoadmoreWithNoMoreData();
                }else {
                    // Later pages are appended below the rows already shown.
                    rightAdapter.addData(mpInfos);
                    mBinding.refreshLayout.smartLayout.finishLoadmore();
                }
            }
        });
        // Rows are updated only after a tag's list has been requested. The loop looks for the
        // first row with the event's account id, copies the new status, redraws only that row and
        // then stops, so one row at most changes per event.
        Disposable disposable = Utils.observerMpFocusEvent(event -> {
            if(rightAdapter != null && mCurrentCategoryPos!=-1){
                List<ArticleItem.MpInfo> data = rightAdapter.getData();
                for(int i=0;i<data.size();++i){
                    ArticleItem.MpInfo item = data.get(i);
                    if(TextUtils.equals(event.getMpId(),item.getMpId())){
                        item.setMpFocusStatus(event.getMpIsFocus());
                        rightAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        });

        // The subscription is kept with the activity's other disposables.
        compositeDisposable.add(disposable);
    }


    private void initRightRv() {
        (rightAdapter = new SyxzBaseAdapter<ArticleItem.MpInfo>(R.layout.syxz_layout_recomend_sub_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, ArticleItem.MpInfo item) {
                holder.setText(R.id.tvSubName, item.getMpName());
                GlideUtil.loadCircleImg(holder.getView(R.id.ivSubIcon), item.getMpIcon());
                holder.setText(R.id.tvSubSlogn, item.getDomain());
                // ivSub is visible only while the account is not followed, and the texts and
                // selected states below switch on the same "1" status.
                holder.setGone(R.id.ivSub, !TextUtils.equals("1", item.getMpFocusStatus()));

                holder.setText(R.id.tvSub, TextUtils.equals("1", item.getMpFocusStatus()) ? "已关注" : "关注");
                holder.getView(R.id.tvSub).setSelected(TextUtils.equals("1", item.getMpFocusStatus()));
                holder.getView(R.id.llSub).setSelected(TextUtils.equals("1", item.getMpFocusStatus()));
                // Taps on llSub go to clickItemChild and not to clickItem.
                holder.addOnClickListener(R.id.llSub);
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                ArticleItem.MpInfo mpInfo= (ArticleItem.MpInfo) adapter.getItem(position);
                PageJumpUtil.mpClick(SyxzRecommendSubActivity.this, mpInfo.getMpId());
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                if (R.id.llSub == view.getId()) {
                    // The tapped view is passed so that a guest can be sent to login with its
                    // context.
                    vm.doFocus(view, (ArticleItem.MpInfo) adapter.getItem(position));
                }
            }
        });
        mBinding.refreshLayout.rv.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter.bindToRecyclerView(mBinding.refreshLayout.rv);
        // Pull-to-refresh is off, so paging only moves forward through load-more.
        mBinding.refreshLayout.smartLayout.setEnableRefresh(false);
        mBinding.refreshLayout.smartLayout.setOnLoadmoreListener(refreshLayout -> {
            // Each load-more sends the cursor left by the last non-empty page, and the result
            // comes back through loadDatas.
            vm.getMpDataByTag();
        });
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    private void initLeftRv() {
        (leftAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_recommendsub_rv_left_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, TupuItem item) {
                holder.setText(R.id.tvCategoryName, item.getName());
                holder.getView(R.id.tvCategoryName).setSelected(item.isSelected());
                holder.setGone(R.id.viewIndicator, item.isSelected());
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
               TupuItem current = leftAdapter.getItem(position);
                List<TupuItem> datas = leftAdapter.getData();
                for (int i = 0; i < datas.size(); ++i) {
                    // Only the tag whose id matches the tapped one is marked selected, and
                    // notifyDataSetChanged redraws every row's highlight.
                    datas.get(i).setSelected(TextUtils.equals(current.getId(), datas.get(i).getId()));
                }
                leftAdapter.notifyDataSetChanged();
                // The cursor is reset and the tag set before the request, because getMpDataByTag
                // reads both and routes "0" results to initDatas.
                vm.minTime.setValue("0");
                vm.currentLeftTag.setValue(current);
                getRightDataList(position);
            }
        });
        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter.bindToRecyclerView(mBinding.rvLeft);
    }

    private void initLeftRvDatas(List<TupuItem> category) {
        if (leftAdapter != null) {
            leftAdapter.setNewData(category);
            // Select the first category, if there is one
            if (!leftAdapter.getData().isEmpty()) {
                // The first tag is selected by calling the registered click listener directly, so
                // it takes the same path as a real tap.
                leftAdapter.getOnItemClickListener().onItemClick(leftAdapter, leftAdapter.getViewByPosition(0, R.id.tvCategoryName), 0);
            }
        }
    }

    private void getRightDataList(int position) {
        // Guards against repeated taps on one tag; a retry clears mCurrentCategoryPos, so the
        // reloaded tags request the right list again.
        if (position == mCurrentCategoryPos) {
            return;
        }
        // The position is recorded before the request, so a second tap on this tag is ignored even
        // while the first request is still running.
        mCurrentCategoryPos = position;
        vm.getMpDataByTag();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_recommend_sub;
    }
}
