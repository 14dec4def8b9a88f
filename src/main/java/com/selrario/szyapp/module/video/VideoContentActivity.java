/*
 * Shows the video home screen: a banner header above a vertical list of video groups, and each
 * group holds its own two-column grid of videos. onCreate builds the list, subscribes to the view
 * model's LiveData and then asks it to load. Every result, whether from the first load, a
 * pull-to-refresh or a retry, replaces the banner and all groups at once. Tapping a group's more
 * link opens the per-category list and passes the group's tId and title.
 */
package com.selrario.szyapp.module.video;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.VideoGroupData;
import com.selrario.szyapp.data.entity.VideoEntity;
import com.selrario.szyapp.databinding.SyxzActivityVideoContentBinding;
import com.selrario.szyapp.databinding.SyxzLayoutVideoContentHeaderBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.video.videolist.VideoListByCategoryActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;

import java.util.List;

public class VideoContentActivity extends SyxzBaseActivity<SyxzActivityVideoContentBinding, VideoViewModel> {

    /**
     * Outer adapter; each item is one VideoGroupData, and its row hosts a nested RecyclerView that
     * initInnerRv fills.
     */
    private SyxzBaseAdapter<VideoGroupData> mAdapter;
    /**
     * Binding for the header view inflated in initRv; setHeaderBannerDatas reads it, so initRv has
     * to run before the first data arrives.
     */
    private SyxzLayoutVideoContentHeaderBinding mHeaderBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(R.string.syxz_video);
        initLoadingStatusViewIfNeed(mBinding.smartLayout);
        // The loading state is shown before the request; the view model later sets pageStatus to
        // SUCCESS or ERROR.
        showLoading();

        // The observer below uses mAdapter and mHeaderBinding, so both are created here first.
        initRv();

        // Each emission replaces everything: the banner, the whole group list, and the pending
        // pull-to-refresh spinner. This path also runs on the first load, when no refresh was
        // started.
        vm.shiPinDataLiveData.observe(this, shiPinData -> {
            setHeaderBannerDatas(shiPinData.getBanner());
            mAdapter.setNewData(shiPinData.getVideoList());
            mBinding.smartLayout.finishRefresh();
        });
        // Starts the first load; the same call serves pull-to-refresh and retry.
        vm.initDatas();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_video_content;
    }

    @Override
    protected Class<VideoViewModel> getVmClass() {
        return VideoViewModel.class;
    }

    @Override
    protected int getVmId() {
        return 292;
    }

    /**
     * Sets up the outer list, the more-link handling, the banner header, the empty view and
     * pull-to-refresh; load-more is turned off, so refresh is the only way to reload.
     */
    private void initRv() {
        (mAdapter = new SyxzBaseAdapter<VideoGroupData>(R.layout.syxz_layout_video_content_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, VideoGroupData item) {
                helper.setText(R.id.tvTagName, item.getTitle());
                // Registers llMoreVideo for child clicks so that clickItemChild below receives its
                // taps.
                helper.addOnClickListener(R.id.llMoreVideo);
                RecyclerView rvInner = helper.getView(R.id.rvInner);
                // A new inner adapter and GridLayoutManager are created on every bind, so a
                // recycled row's grid is fully replaced by this group's videos.
                initInnerRv(rvInner, item.getVideoList());
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                int viewId = view.getId();
                // Only the more link is handled here; other child views get just the superclass
                // behaviour.
                if (viewId == R.id.llMoreVideo) {
                    Intent intent = new Intent(VideoContentActivity.this, VideoListByCategoryActivity.class);
                    VideoGroupData item = mAdapter.getItem(position);
                    // The keys tId and title match what VideoListByCategoryActivity reads in
                    // onCreated.
                    intent.putExtra("tId", item.gettId());
                    intent.putExtra("title", item.getTitle());
                    ActivityStartUtil.startAct(VideoContentActivity.this, intent);
                }
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // With header-and-empty enabled, an empty group list shows the empty view below the banner
        // header instead of hiding the header.
        mAdapter.setHeaderAndEmpty(true);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter is
        // bound first.
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        // Inflated with the RecyclerView as parent but not attached, so it gets list layout
        // params; the adapter attaches it as the header.
        View view = LayoutInflater.from(this).inflate(R.layout.syxz_layout_video_content_header, mBinding.rv, false);
        mHeaderBinding = DataBindingUtil.bind(view);

        mAdapter.setHeaderView(view);

        mBinding.smartLayout.setEnableLoadmore(false);
        mBinding.smartLayout.setEnableRefresh(true);
        // Refresh reruns the full load, and the observer above ends the refresh when data arrives.
        mBinding.smartLayout.setOnRefreshListener(refreshlayout -> vm.initDatas());
    }

    /**
     * Fills one group's nested grid. A tap opens the video by its id through
     * PageJumpUtil.articleClick.
     */
    private void initInnerRv(RecyclerView rvInner, List<VideoEntity> videoList) {
        SyxzBaseAdapter<VideoEntity> adapter = new SyxzBaseAdapter<VideoEntity>(R.layout.syxz_layout_video_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, VideoEntity item) {
                GlideUtil.loadRoundImg(helper.getView(R.id.syxzIvThumb), item.getThumb(), 4);
                helper.setText(R.id.syxzTvTitle, item.getTitle());
                helper.setText(R.id.tvPlayTime, item.getVideoPlayTime());
                // When mp is null, the creator name and VIP icon views are not touched.
                if (item.getMp() != null) {
                    helper.setText(R.id.syxzTvMp, item.getMp().getMpName());
                    // setGone shows the icon only when mpIsVip equals "1"; TextUtils.equals
                    // returns false for a null flag, so a missing flag hides the icon.
                    helper.setGone(R.id.syxzIvMp,
                            TextUtils.equals("1", item.getMp().getMpIsVip()));
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the inner adapter's data directly, because this inner adapter has
            // no header to offset it.
            VideoEntity entity = (VideoEntity) adapter1.getData().get(position);
            PageJumpUtil.articleClick(view.getContext(), entity.getId());
        });
        rvInner.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.bindToRecyclerView(rvInner);
        adapter.setNewData(videoList);
    }

    /**
     * Shows the banner header when there are items and hides the whole header otherwise; the
     * VISIBLE call at the end brings it back after an earlier empty result.
     */
    private void setHeaderBannerDatas(List<BannerItem> bannerDatas) {
        if (null == mHeaderBinding.bannerGuideContent) {
            return;
        }
        // A null or empty list only hides the header and leaves the banner's earlier contents in
        // place.
        if (bannerDatas == null || bannerDatas.size() <= 0) {
            mHeaderBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        BGABanner banner = mHeaderBinding.bannerGuideContent;
        ArticleUtils.handleBanner(banner, (banner1, view, item, position) -> {
            // A banner whose extra is "needLogin" sends a logged-out user to login instead of its
            // target; logged-in users and all other banners jump through bannerClick with the
            // item's type and target.
            if (TextUtils.equals("needLogin",item.getExtra()) && !UserUtils.isLogin()) {
                ActivityStartUtil.jump2Login(this);
            }else{
                PageJumpUtil.bannerClick(this, item.getType(), item.getTarget(), "", true, false);
            }
        }, bannerDatas);
        mHeaderBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * A retry after an error shows loading again and repeats the full load.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        vm.initDatas();
    }
}
