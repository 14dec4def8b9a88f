/*
 * Lets the user edit their subscribed channels: a top grid shows the subscribed list, and a bottom
 * grid shows every channel grouped under full-width headers. Tapping a bottom channel adds it to
 * or removes it from the view model's subscribed LiveData, whose observer refreshes the top grid;
 * in edit mode, tapping a top channel removes it directly. After each such change,
 * setBottomItemSelectState re-marks the bottom items found in the top list. On close, the top list
 * is compared with a snapshot of the first loaded list, and only a difference triggers a save
 * whose result finishes the activity.
 */
package com.selrario.szyapp.module.channels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.view.CustomProgress;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityChannelsBinding;

import java.util.ArrayList;
import java.util.List;

public class ChannelsActivity extends SyxzBaseActivity<SyxzActivityChannelsBinding, ChannelViewModel> implements View.OnClickListener {

    private ChannelMultiAdapter adapterTop;
    private ChannelMultiAdapter adapterBottom;
    private CustomProgress dialog;

    @Override
    protected Class<ChannelViewModel> getVmClass() {
        return ChannelViewModel.class;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the exit transition.
        overridePendingTransition(0, 0);
    }

    /**
     * The result code is RESULT_OK in both cases; the boolean extra tells the caller whether
     * channels were actually saved.
     */
    private void finishForResult(boolean isSaveChannel) {
        Intent intent = new Intent();
        intent.putExtra("isSaveChannel", isSaveChannel);
        setResult(Activity.RESULT_OK ,intent);
        ActivityUtils.finishActivity();
    }

    @Override
    public void onBackPressed() {
        // Sends the back key through the close button, so it gets the same save-or-finish check as
        // onClick.
        mBinding.ivClose.callOnClick();
    }

    @Override
    public boolean showHomeEnable() {
        return false;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // Views come first because the observers write into adapterTop and adapterBottom.
        initViews();
        observerData();
        vm.getChannels();
    }

    private void observerData(){
        vm.mySubChannels.observe(this, (channelModels)-> {
            // Only the first emission is kept, as a separate copy, so later in-place edits of the
            // LiveData list do not move the baseline that isNeedSave compares against.
            if(myTempChannels == null) {
                myTempChannels = new ArrayList<>(channelModels);
            }
            adapterTop.setNewData(channelModels);
        });
        vm.allChannels.observe(this, (channelList)->{
            adapterBottom.setNewData(channelList);
            setBottomItemSelectState();
        });
        vm.isSaveChannel.observe(this, (isChannelOperate)->{
            // A result of 0 finishes with isSaveChannel true; any other value finishes with false.
            hideProgressLoading();
            finishForResult(isChannelOperate==0);
        });
    }

    /**
     * Snapshot of the subscribed channels as first loaded; it stays null until the first emission.
     */
    private List<ChannelModel> myTempChannels;

    private void initViews() {
        initToolbar(mBinding.toolbar);
        mBinding.setListener(this);

        adapterTop = new ChannelMultiAdapter();
        mBinding.rvTop.setAdapter(adapterTop);
        mBinding.rvTop.setLayoutManager(new GridLayoutManager(this, 3));
        adapterTop.setItemToucherHelper(mBinding.rvTop);
        adapterTop.setOnItemClickListener((adapter1, view, position)->{
            if(adapterTop.isEdit()) {
                // Positions 0 and 1 cannot be removed: tapping position 1 does nothing, while
                // tapping position 2 removes that channel.
                if(position > 1) {
                    adapterTop.getData().remove(position);
                    adapterTop.notifyDataSetChanged();
                    setBottomItemSelectState();
                }
            }
        });

        adapterBottom = new ChannelMultiAdapter();
        mBinding.rvBottom.setAdapter(adapterBottom);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section headers span the whole row
                if(adapterBottom.getItemViewType(position)==0) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        mBinding.rvBottom.setLayoutManager(gridLayoutManager);
        adapterBottom.setOnItemClickListener((adapter1, view, position)->{
            // Only view type 1 is a channel; header taps are ignored.
            if(1 == adapter1.getItemViewType(position)) {
                if(adapterTop!=null) {
                    Object object = adapter1.getItem(position);
                    if(object instanceof ChannelModel) {
                        ChannelModel channelModel = (ChannelModel) object;
                        // Toggles membership using ChannelModel's equals; setValue re-emits the
                        // list so the observer pushes it into adapterTop.
                        if(!adapterTop.getData().contains(channelModel)) {
                            List<ChannelModel> mySubChannels = vm.mySubChannels.getValue();
                            mySubChannels.add(channelModel);
                            vm.mySubChannels.setValue(mySubChannels);
                            setBottomItemSelectState();
                        } else {
                            List<ChannelModel> mySubChannels = vm.mySubChannels.getValue();
                            mySubChannels.remove(channelModel);
                            vm.mySubChannels.setValue(mySubChannels);
                            setBottomItemSelectState();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEdit:
                if(adapterTop!=null) {
                    // The button's own text is the edit state: showing the edit label means
                    // editing is off.
                    if(TextUtils.equals(getString(R.string.syxz_edit), mBinding.tvEdit.getText())) {
                        adapterTop.setEdit(true);
                        mBinding.tvEdit.setText(R.string.syxz_complete);
                    } else {
                        mBinding.tvEdit.setText(R.string.syxz_edit);
                        adapterTop.setEdit(false);
                    }
                }
                break;
            case R.id.ivClose:
                // When a save starts, the activity finishes later from the isSaveChannel observer,
                // not here.
                if(isNeedSave()) {
                    showProgressLoading(this);
                    vm.saveChannelDatas();
                } else {
                    finishForResult(false);
                }
                break;
        }
    }

    private boolean isNeedSave() {
        // Compares channel ids position by position, so reordering counts as a change: snapshot
        // [A,B,C] against top [A,C,B] differs at index 1 and returns true. A size difference
        // returns true at once, and with no snapshot yet the result is false.
        if(myTempChannels!=null && adapterTop!=null) {
            List<ChannelModel> topChannelList = adapterTop.getData();
            if(myTempChannels.size()==topChannelList.size()) {
                for(int i = 0; i < myTempChannels.size(); i++) {
                   if(!TextUtils.equals(topChannelList.get(i).getChannelId(),myTempChannels.get(i).getChannelId())) {
                       return true;
                   }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public void setBottomItemSelectState() {
        if(adapterTop!=null && adapterBottom!=null) {
            List<ChannelModel> topChannelList = adapterTop.getData();
            List<ChannelModel> bottomChannelList = adapterBottom.getData();
            // A bottom item is selected exactly when the top list contains it; the same list is
            // then handed back to redraw the grid.
            for (ChannelModel orderCourseItem : bottomChannelList) {
                if (topChannelList.contains(orderCourseItem)) {
                    orderCourseItem.setSelect(true);
                } else {
                    orderCourseItem.setSelect(false);
                }
            }
            adapterBottom.setNewData(bottomChannelList);
        }
    }

    private void hideProgressLoading() {
        if(dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showProgressLoading(Context context) {
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.show("正在提交", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_channels;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
