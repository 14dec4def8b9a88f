/*
 * Lists special topics in a RecyclerView with load-more only. TopicListVm delivers a first batch
 * through getInitDatas, which replaces the adapter's data, and further batches through
 * getLoadmoreDatas, which are appended. The activity builds the adapter and the scroll handling
 * first, then subscribes to both streams, then asks for the first batch. Tapping a row opens that
 * topic's detail page by its id.
 */
package com.selrario.szyapp.module.home.specialtopic.topics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.SpecialTopicsEntity;
import com.selrario.szyapp.databinding.SyxzActivitySpecialTopicListBinding;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;

public class SpecialTopicListActivity extends SyxzBaseActivity<SyxzActivitySpecialTopicListBinding, TopicListVm> {

    /**
     * Created in initView; the observers check it for null before use.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    protected Class<TopicListVm> getVmClass() {
        return TopicListVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_special_topic_list;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initView();
        observerUpdateDataList();
        // initView and the observers run before the first request, so the adapter exists when
        // results arrive.
        vm.getInitTopicList();
    }

    private void initView() {
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText(getResources().getString(R.string.syxz_special_topic_list_title));

        mAdapter = new BaseQuickAdapter<SpecialTopicsEntity, BaseViewHolder>(R.layout.syxz_layout_topic_list_item) {

            @Override
            protected void convert(BaseViewHolder helper, SpecialTopicsEntity item) {
                // The rounded thumb is loaded through GlideUtil with a rounding value of 4, and
                // the tag text shows the channel name.
                GlideUtil.loadRoundImg(helper.getView(R.id.ivTopicThumb), item.getThumb(), 4);
                helper.setText(R.id.tvTopicName, item.getTitle());
                helper.setText(R.id.tvTopicTagName, item.getChannel_name());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialTopicsEntity entity = (SpecialTopicsEntity) adapter.getData().get(position);
            PageJumpUtil.specialTopicClick(view.getContext(), entity.getId());
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);

        // Pull-to-refresh is turned off. Load-more, which also starts automatically when the list
        // is scrolled to the end, is the only way to fetch more rows.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadmore(true);
        mBinding.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // The layout is passed to the view model, which leaves the job of ending the load-more
            // footer to it.
            vm.getLoadmoreTopicList(mBinding.refreshLayout);
        });
        mBinding.refreshLayout.setEnableAutoLoadmore(true);
    }

    private void observerUpdateDataList() {
        vm.getInitDatas().observe(this, initDatas -> {
            if (mAdapter != null) {
                // A first batch replaces whatever the adapter held.
                mAdapter.setNewData(initDatas);
            }
        });
        vm.getLoadmoreDatas().observe(this, loadmoreDatas -> {
            if (mAdapter != null) {
                // A load-more batch is appended after the existing rows.
                mAdapter.addData(loadmoreDatas);
            }
        });
    }
}
