/*
 * Shows the videos of one category in a two-column grid with pull-to-refresh and load-more paging.
 * The category id and title arrive as intent extras, and the id is stored both here and in the
 * view model. The view model's minTime carries the paging cursor between requests. First pages
 * arrive on initDatas and replace the list, later pages arrive on moreDatas and are appended, and
 * an empty later page marks the end of the list.
 */
package com.selrario.szyapp.module.video.videolist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.VideoEntity;
import com.selrario.szyapp.databinding.SyxzActivityVideoListByCategoryBinding;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;

public class VideoListByCategoryActivity extends SyxzBaseActivity<SyxzActivityVideoListByCategoryBinding,VideoListViewModel> {
    /**
     * Kept as a field so the observers and the click handler can replace, extend or read its data.
     */
    private SyxzBaseAdapter baseAdapter;
    /**
     * Category id from the intent, kept so that a refresh can reset the view model to it.
     */
    private String tId;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_video_list_by_category;
    }

    @Override
    protected int getVmId() {
        return 292;
    }

    @Override
    protected Class<VideoListViewModel> getVmClass() {
        return VideoListViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(intent.getStringExtra("title"));
        initLoadingStatusViewIfNeed(mBinding.smartLayout);
        showLoading();

        // The adapter has to exist before the observers below fire.
        initRv();
        // A first page, requested with minTime "0", replaces the whole list and ends any refresh.
        vm.initDatas.observe(this, videoEntities -> {
            baseAdapter.setNewData(videoEntities);
            mBinding.smartLayout.finishRefresh();
        });

        vm.moreDatas.observe(this, videoEntities -> {
            // The refresh is finished here too. A page with items is appended and load-more ends
            // normally, while an empty page tells the layout there is no more data, which blocks
            // further load-more until resetNoMoreData.
            mBinding.smartLayout.finishRefresh();
            if (videoEntities.size() > 0) {
                baseAdapter.addData(videoEntities);
                mBinding.smartLayout.finishLoadmore();
            }else{
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            }
        });
        tId = intent.getStringExtra("tId");
        // getDatas reads tId and minTime, so both are set first; minTime "0" asks for the first
        // page.
        vm.tId.setValue(tId);
        vm.minTime.setValue("0");
        vm.getDatas();
    }

    private void initRv() {
        baseAdapter = new SyxzBaseAdapter<VideoEntity>(R.layout.syxz_layout_video_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, VideoEntity item) {
                GlideUtil.loadRoundImg(helper.getView(R.id.syxzIvThumb), item.getThumb(), 4);
                helper.setText(R.id.syxzTvTitle, item.getTitle());
                helper.setText(R.id.tvPlayTime, item.getVideoPlayTime());
                if (item.getMp() != null) {
                    helper.setText(R.id.syxzTvMp, item.getMp().getMpName());
                    helper.setGone(R.id.syxzIvMp,
                            TextUtils.equals("1", item.getMp().getMpIsVip()));
                }
            }
        };
        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoEntity entity = (VideoEntity) adapter.getData().get(position);
            PageJumpUtil.articleClick(view.getContext(), entity.getId());
        });
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        baseAdapter.setHeaderAndEmpty(true);
        baseAdapter.bindToRecyclerView(mBinding.rv);
        baseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        mBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps the minTime returned by the previous response, so it fetches the
                // next page.
                vm.getDatas();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data flag left by an empty page, then resets the cursor to
                // "0" so the response goes to initDatas and replaces the list.
                mBinding.smartLayout.resetNoMoreData();
                vm.tId.setValue(tId);
                vm.minTime.setValue("0");
                vm.getDatas();
            }
        });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        // Retry keeps the current minTime, so it repeats whichever page was last requested.
        vm.getDatas();
    }


}
