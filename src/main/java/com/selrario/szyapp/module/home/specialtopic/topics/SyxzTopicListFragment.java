/*
 * Lists the special topics of one channel inside a lazily loaded fragment, with pull-to-refresh
 * and load-more. The channel arrives as a Parcelable argument, and its id, module data id and type
 * are copied into a fragment-scoped TopicListVm. Paging in the view model is steered by the
 * minTime and topTime strings: setting both to "0" starts over from the first batch. Results come
 * back through three LiveData streams, for page status, the first batch and later batches, which
 * switch between the loading, success and failed views and end the refresh and load-more
 * indicators.
 */
package com.selrario.szyapp.module.home.specialtopic.topics;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.entity.SpecialTopicsEntity;
import com.selrario.szyapp.databinding.SyxzFragmentTopictsListBinding;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.DateUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;

public class SyxzTopicListFragment extends SyxzBaseLazyFragment {

    private TopicListVm viewModel;

    private SyxzFragmentTopictsListBinding mBinding;

    private SyxzBaseAdapter<SpecialTopicsEntity> mAdapter;

    /**
     * The channel is stored under the "channel" key that onCreate reads back.
     */
    public static SyxzTopicListFragment newInstance(ChannelItem channel) {
        SyxzTopicListFragment fragment = new SyxzTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initView dereferences channel, so a fragment created without this argument fails
            // there.
            channel = getArguments().getParcelable("channel");
        }
    }

    private ChannelItem channel;

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        viewModel.minTime.setValue("0");
        viewModel.topTime.setValue("0");
        viewModel.initTopicList();
    }

    @Override
    public void onLazyLoad() {
        // The paging times are already "0" from initView, so the lazy first load fetches the first
        // batch.
        viewModel.initTopicList();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SyxzFragmentTopictsListBinding.inflate(inflater, container, false);
        // The root is wrapped by the loading-status holder, and the view returned at the end is
        // that wrapper rather than the binding root.
        initLoadingStatusViewIfNeed(mBinding.getRoot());
        showLoading();

        // The view model is scoped to this fragment and registered as a lifecycle observer before
        // its paging and channel values are set.
        viewModel = ViewModelProviders.of(this).get(TopicListVm.class);
        getLifecycle().addObserver(viewModel);
        viewModel.minTime.setValue("0");
        viewModel.topTime.setValue("0");
        viewModel.channelId.setValue(channel.getChannelId());
        viewModel.modelId.setValue(channel.getModuleDataId());
        viewModel.channelType.setValue(channel.getChannelType());

        // The adapter has to exist before the observers below, because they call it directly.
        initRv();


        // Any state other than SUCCESS shows the failed view, whose retry goes through
        // onLoadRetry, and ends a refresh or load-more, so it can be asked for again.
        viewModel.pageStatus.observe(this, it -> {
            if (State.SUCCESS == it) {
                showLoadSuccess();
            } else {
                showLoadFailed();
                mBinding.smartLayout.finishRefresh();
                mBinding.smartLayout.finishLoadmore();
            }
        });
        viewModel.initDatas.observe(this, data -> {
            mAdapter.setNewData(data);
            // A new first page clears the no-more-data flag so load-more works again. A load-more
            // made while minTime is still "0" is answered here too, so its footer ends as well.
            mBinding.smartLayout.resetNoMoreData();
            mBinding.smartLayout.finishRefresh();
            mBinding.smartLayout.finishLoadmore();
        });
        viewModel.loadmoreDatas.observe(this, data -> {
            // A null or empty batch marks the end of the list; otherwise the rows are appended and
            // the footer is ended.
            if (data == null || data.size() == 0) {
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                mAdapter.addData(data);
                mBinding.smartLayout.finishLoadmore();
            }
        });

        return mHolder.getWrapper();
    }

    private void initRv() {
        mAdapter = new SyxzBaseAdapter<SpecialTopicsEntity>(R.layout.syxz_layout_topic_list_item2) {

            @Override
            public void bindItemData(BaseViewHolder helper, SpecialTopicsEntity item) {
                GlideUtil.loadRoundImg(helper.getView(R.id.ivTopicThumb), item.getThumb(), 4);
                helper.setText(R.id.tvTopicName, item.getTitle());
                helper.setText(R.id.tvTopicTagName, item.getDescription());
                // The date is formatted by DateUtil with format code 2.
                helper.setText(R.id.tvTopicDate, DateUtil.formart(2, item.getDate()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialTopicsEntity entity = (SpecialTopicsEntity) adapter.getData().get(position);
            PageJumpUtil.specialTopicClick(view.getContext(), entity.getId());
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.syxz_drawable_divider14_f7f7fa));
        mBinding.rv.addItemDecoration(decoration);
        // The adapter is bound to the RecyclerView before setEmptyView so the empty layout can be
        // inflated against it.
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);

        mBinding.smartLayout.setEnableLoadmore(true);
        mBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more keeps the current paging times, so the view model continues from where
                // the last batch ended.
                viewModel.initTopicList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets both times to "0" to fetch the first batch again.
                viewModel.minTime.setValue("0");
                viewModel.topTime.setValue("0");
                viewModel.initTopicList();
            }
        });
    }
}
