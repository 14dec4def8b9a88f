/*
 * Shows one channel's video feed: a header with a banner carousel and titled groups of videos,
 * above a two-column grid of videos with pull-to-refresh and load-more. The channel arrives as a
 * parcelable argument that onCreate reads back. initView builds the list, creates the
 * VideoViewModel and registers observers. onLazyLoad then copies the channel into the view model,
 * resets its paging cursors and starts the first load. Refresh and retry reset the cursors and
 * reload everything, while load-more asks the view model for the next page; every result comes
 * back through LiveData observers that fill the adapters and end the refresh layout's animations.
 */
package com.selrario.szyapp.module.home.video;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.entity.TagGroupData;
import com.selrario.szyapp.data.entity.VideoEntity;
import com.selrario.szyapp.databinding.SyxzFragmentVideoBinding;
import com.selrario.szyapp.databinding.SyxzLayoutVideoHeaderBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.BannerItem;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;

import java.util.List;

public class SyxzVideoFragment extends SyxzBaseLazyFragment {

    private SyxzFragmentVideoBinding mBinding;
    private SyxzBaseAdapter mAdapter;
    private VideoViewModel viewModel;
    private SyxzLayoutVideoHeaderBinding mHeaderBinding;
    /**
     * Stays null when the fragment was created without arguments; onLazyLoad then leaves the view
     * model's channel fields unset, and getArticleList and getModuleDatas omit their channel
     * parameters.
     */
    private ChannelItem channel;

    public static SyxzVideoFragment newInstance(ChannelItem channelItem) {
        Bundle bundle = new Bundle();
        // The "channel" key must match the one onCreate reads back.
        bundle.putParcelable("channel", channelItem);
        SyxzVideoFragment videoFragment = new SyxzVideoFragment();
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            channel = arguments.getParcelable("channel");
        }
    }

    /**
     * viewModel is assigned only in initView, so this relies on initView having run first.
     */
    @Override
    public void onLazyLoad() {
        // Both cursors go back to "0" before a full load; "0" is not empty, so getArticleList
        // still sends it as min_dtime and top_dtime.
        viewModel.minTime.setValue("0");
        viewModel.topTime.setValue("0");
        // The channel fields are set only here; onLoadRetry and refresh reuse whatever values this
        // left in the view model.
        if (channel != null) {
            viewModel.channelId.setValue(channel.getChannelId());
            viewModel.modelId.setValue(channel.getModuleDataId());
            viewModel.channelType.setValue(channel.getChannelType());
        }
        viewModel.initDatas();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        viewModel.minTime.setValue("0");
        viewModel.topTime.setValue("0");
        viewModel.initDatas();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_video, container, false);
        // The root is handed to the loading-status helper, and at the end the holder's wrapper,
        // not the root, is returned.
        initLoadingStatusViewIfNeed(mBinding.getRoot());
        showLoading();
        viewModel = ViewModelProviders.of(this).get(VideoViewModel.class);
        getLifecycle().addObserver(viewModel);
        // initRv must come before observerData, because the observers write to mAdapter and
        // mHeaderBinding, which initRv creates.
        initRv();
        observerData();
        return mHolder.getWrapper();
    }

    private void observerData() {
        // In the view model only initDatas sets pageStatus, to SUCCESS or ERROR; any state not
        // matched here leaves the current view as it is.
        viewModel.pageStatus.observe(this, state -> {
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            } else if (state == State.EMPTY) {
                showEmpty();
            }
        });

        viewModel.bannerDatas.observe(this, this::setHeaderBannerDatas);

        // The view model publishes tag groups only when the response's module array is non-empty,
        // so after a refresh with no groups the old ones stay in the header.
        viewModel.tagVideoDataList.observe(this, this::setHeaderTagDatas);

        viewModel.initVideoDataList.observe(this, videoEntityList -> {
            // setNewData replaces the whole list, since this LiveData is fed by initDatas on first
            // load, retry and refresh.
            mAdapter.setNewData(videoEntityList);
            if (videoEntityList == null || videoEntityList.size() == 0) {
                // The refresh animation is ended and load-more is turned off for an empty feed.
                mBinding.smartLayout.finishRefresh();
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                mBinding.smartLayout.resetNoMoreData();
                mBinding.smartLayout.finishRefresh();
            }
        });

        viewModel.moreVideoDataList.observe(this, videoEntityList -> {
            // A failed page (null) only ends the load-more animation, so pulling up asks again; an
            // empty page turns off load-more. The existing items stay.
            if (videoEntityList == null) {
                mBinding.smartLayout.finishLoadmore();
            } else if (videoEntityList.size() == 0) {
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                mAdapter.addData(videoEntityList);
                mBinding.smartLayout.finishLoadmore();
            }
        });
    }

    private void initRv() {
        // Each row shows a thumbnail rounded with radius 4, the title, the play time, and the
        // publisher's name with an optional VIP icon.
        mAdapter = new SyxzBaseAdapter<VideoEntity>(R.layout.syxz_layout_video_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, VideoEntity item) {
                ImageView ivThumb = helper.getView(R.id.syxzIvThumb);
                GlideUtil.loadRoundImg(ivThumb, item.getThumb(), 4);
                helper.setText(R.id.syxzTvTitle, item.getTitle());
                helper.setText(R.id.tvPlayTime, item.getVideoPlayTime());

                if (item.getMp() != null) {
                    helper.setText(R.id.syxzTvMp, item.getMp().getMpName());
                    // The helper's "gone" argument is the visibility: the VIP icon shows only when
                    // the flag is exactly "1". Any other value, or a null flag, hides it.
                    helper.setGone(R.id.syxzIvMp, TextUtils.equals("1", item.getMp().getMpIsVip()));
                } else {
                    // Both fields are reset when there is no publisher, since a recycled row would
                    // otherwise keep the previous video's name and icon.
                    helper.setText(R.id.syxzTvMp, "");
                    helper.setGone(R.id.syxzIvMp, false);
                }
            }
        };
        // A click opens the video through the article jump, keyed by the video's id.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            VideoEntity videoEntity = (VideoEntity) adapter.getData().get(position);
            PageJumpUtil.articleClick(itemView.getContext(), videoEntity.getId());
        });
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With this on, the header keeps showing above the empty view when the feed is empty, so
        // the banner and groups stay visible.
        mAdapter.setHeaderAndEmpty(true);
        // The adapter is bound before setEmptyView, which takes a layout id and inflates it
        // against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);

        // The header is inflated with the RecyclerView as parent but not attached, so it gets
        // layout params for that list; the adapter then adds it.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.syxz_layout_video_header, mBinding.rv, false);
        mHeaderBinding = DataBindingUtil.bind(headerView);
        mAdapter.setHeaderView(headerView);
        mBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // There is no reset here: the request uses the cursors left by the last non-empty
                // page.
                viewModel.loadMoreVideoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down refresh restarts paging and reloads the banner and groups too, the
                // same as onLoadRetry.
                viewModel.minTime.setValue("0");
                viewModel.topTime.setValue("0");
                viewModel.initDatas();
            }
        });
    }

    /**
     * Each call builds a new layout manager and adapter for the header list, replacing any earlier
     * ones rather than updating them.
     */
    private void setHeaderTagDatas(List<TagGroupData> datas) {
        RecyclerView rvModule = mHeaderBinding.rvModule;
        if (rvModule != null) {
            rvModule.setLayoutManager(new LinearLayoutManager(getContext()));
            SyxzBaseAdapter tagAdapter = new SyxzBaseAdapter<TagGroupData>(R.layout.syxz_layout_video_header_rv_item) {

                @Override
                public void bindItemData(BaseViewHolder helper, TagGroupData item) {
                    helper.setText(R.id.tvTagName, item.getTag());
                    bindItemRvDatas(helper, item);
                }
            };
            tagAdapter.bindToRecyclerView(rvModule);
            tagAdapter.setNewData(datas);
        }
    }

    /**
     * Runs each time a group row is bound, giving that row's nested two-column grid a fresh
     * adapter filled with the group's videos.
     */
    private void bindItemRvDatas(BaseViewHolder helper, TagGroupData item) {
        RecyclerView rvHeaderItem = helper.getView(R.id.rvHeaderItem);
        rvHeaderItem.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SyxzBaseAdapter innerAdapter = new SyxzBaseAdapter<VideoEntity>(R.layout.syxz_layout_video_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, VideoEntity itemMap) {
                ImageView ivThumb = helper.getView(R.id.syxzIvThumb);
                GlideUtil.loadRoundImg(ivThumb, itemMap.getThumb(), 4);
                helper.setText(R.id.syxzTvTitle, itemMap.getTitle());
                helper.setText(R.id.tvPlayTime, itemMap.getVideoPlayTime());
                if (itemMap.getMp() != null) {
                    helper.setText(R.id.syxzTvMp, itemMap.getMp().getMpName());
                    helper.setGone(R.id.syxzIvMp, TextUtils.equals("1", itemMap.getMp().getMpIsVip()));
                }
            }
        };
        rvHeaderItem.setAdapter(innerAdapter);
        innerAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                VideoEntity videoEntity = (VideoEntity) adapter.getItem(position);
                PageJumpUtil.articleClick(getContext(), videoEntity.getId());
            }
        });
        List<VideoEntity> videoEntityList = item.getVideoEntityList();
        innerAdapter.setNewData(videoEntityList);
    }

    /**
     * A null or empty list hides the banner; otherwise the items go to ArticleUtils.handleBanner
     * with a click delegate and the banner is shown.
     */
    private void setHeaderBannerDatas(List<BannerItem> datas) {
        BGABanner bannerGuideContent = mHeaderBinding.bannerGuideContent;
        if (bannerGuideContent != null) {
            if (datas != null && datas.size() > 0) {
                BGABanner.Delegate<View, BannerItem> delegate =  (banner, itemView, model, position) -> {
                    // An item whose extra is "needLogin" sends a user who is not logged in to the
                    // login page and stops there; logged-in users and all other items go to the
                    // banner's type and target.
                    if (TextUtils.equals("needLogin", model.getExtra()) && !UserUtils.isLogin()) {
                        ActivityStartUtil.jump2Login(getActivity());
                        return;
                    }
                    PageJumpUtil.bannerClick(getActivity(), model.getType(), model.getTarget(),
                            "", true, false);
                };
                ArticleUtils.handleBanner(bannerGuideContent, delegate, datas);
                bannerGuideContent.setVisibility(View.VISIBLE);
            } else {
                bannerGuideContent.setVisibility(View.GONE);
            }
        }
    }
}
