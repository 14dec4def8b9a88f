/*
 * Shows channels in a four-column grid split into titled groups, and lets the user toggle each
 * channel's selection by tapping it. onCreated wires things in order: a two-layout data-binding
 * adapter, then a grid whose span lookup stretches group titles across the whole row, then a click
 * listener, and last initDatas, which fills the adapter. The span lookup and the click listener
 * both read rows back from the adapter by position. Selection lives on each ChannelModel, so a tap
 * changes that row object and redraws only its position.
 */
package com.selrario.szyapp.module.interestsetting;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.BaseMultiDataBindingAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityInterestSettingBinding;
import com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvGroupBinding;
import com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvItemBinding;
import com.selrario.szyapp.module.channels.ChannelModel;

import java.util.ArrayList;
import java.util.List;

public class InterestSettingActivity extends SyxzBaseActivity<SyxzActivityInterestSettingBinding, InterestSettingViewModel> {

    /**
     * Kept as a field because the span lookup and the click listener, created later in onCreated,
     * read rows through it.
     */
    private BaseMultiItemQuickAdapter bindingAdapter;

    @Override
    protected Class<InterestSettingViewModel> getVmClass() {
        return InterestSettingViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        bindingAdapter = new BaseMultiDataBindingAdapter<ChannelModel, ViewDataBinding>() {

            @Override
            protected void addAdapterItemType() {
                // Type 0 is the group title layout and type 1 the channel layout. convert below
                // casts the binding by isGroup, so these layouts must stay paired with those two
                // cases.
                addItemType(0, R.layout.syxz_layout_interest_setting_rv_group);
                addItemType(1, R.layout.syxz_layout_interest_setting_rv_item);
            }

            @Override
            protected void convert(ViewDataBinding binding, ChannelModel item) {

                // The cast must match the inflated layout. A group row bound with the item layout,
                // or the reverse, throws ClassCastException.
                if (item.isGroup()) {
                    ((SyxzLayoutInterestSettingRvGroupBinding) binding).setTitle(item.getGroupName());
                } else {
                    ((SyxzLayoutInterestSettingRvItemBinding) binding).setItem(item);
                }
            }
        };
        mBinding.rv.setAdapter(bindingAdapter);

        // Four spans per row. With the lookup below, each group title fills a whole row and its
        // ten channels wrap as 4, 4 and 2.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ChannelModel item = (ChannelModel) bindingAdapter.getItem(position);
                if (item != null && item.isGroup()) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        mBinding.rv.setLayoutManager(gridLayoutManager);

        bindingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelModel channelModel = (ChannelModel) bindingAdapter.getItem(position);
                if (channelModel == null) return;
                // Group titles are not selectable, so only channel rows toggle.
                if (channelModel.isGroup()) return;

                channelModel.setSelect(!channelModel.isSelect());
                // Redraws just this row so its binding shows the new select state.
                adapter.notifyItemChanged(position);
            }
        });

        initDatas();
    }

    private void initDatas() {
        // Rows form one flat list in display order, each group title followed by its channels.
        // Three groups of one title and ten channels give 33 rows.
        List<ChannelModel> allChannels = new ArrayList<>();

        //test data
        allChannels.add(new ChannelModel("产业新知"));
        List<ChannelModel> channels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            channels.add(new ChannelModel("chId"+i, "chName"+i, "http://img4.imgtn.bdimg.com/it/u=3209370120,2008812818&fm=26&gp=0.jpg"));
        }
        allChannels.addAll(channels);

        allChannels.add(new ChannelModel("专业新知"));
        // addAll already copied the previous channels into allChannels, so clearing this list lets
        // it be reused without removing them from the result.
        channels.clear();
        for (int i = 0; i < 10; i++) {
            channels.add(new ChannelModel("chId"+i, "chName"+i, "http://img4.imgtn.bdimg.com/it/u=3209370120,2008812818&fm=26&gp=0.jpg"));
        }
        allChannels.addAll(channels);

        allChannels.add(new ChannelModel("特色导航"));
        channels.clear();
        for (int i = 0; i < 10; i++) {
            channels.add(new ChannelModel("chId"+i, "chName"+i, "http://img4.imgtn.bdimg.com/it/u=3209370120,2008812818&fm=26&gp=0.jpg"));
        }
        allChannels.addAll(channels);

        // addData appends to whatever the adapter already holds.
        bindingAdapter.addData(allChannels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_interest_setting;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
