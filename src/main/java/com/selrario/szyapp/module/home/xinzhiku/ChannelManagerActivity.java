/*
 * Screen for reordering the home channels, which arrive as a parcelable list under the "channels"
 * extra. The list feeds a three-column grid through SyxzChannelAdapter. A long press sets the
 * adapter's isEdit flag, ChannelItemDragCallback then allows a drag, and each completed move
 * pushes the adapter's list into the view model's channels LiveData. The view model is attached to
 * the layout through setVm and returns that list as the activity result when saving. Back runs the
 * close button's handler, and finish skips the exit animation.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.BarUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.databinding.SyxzActivityChannelManagerBinding;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页频道的管理页面
 */
public class ChannelManagerActivity extends BaseActivity {
    private SyxzActivityChannelManagerBinding viewBinding;
    private ChannelManagerViewModel viewModel;

    @Override
    public void initStatusbar() {
        BarUtil.initStatusBar(this, R.color.syxz_color_f7f7fa, true);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_channel_manager);
        // ViewModelProviders scopes this to the activity, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ChannelManagerViewModel.class);
        viewBinding.setVm(viewModel);
        ArrayList<ChannelItem> channels = intent.getParcelableArrayListExtra("channels");
        viewBinding.rv.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        viewBinding.rv.addItemDecoration(new GridVerticalItemDecoration(this, 3,
                8, 8,
                12, 0,
                R.color.syxz_color_f7f7fa));
        SyxzChannelAdapter adapter = new SyxzChannelAdapter(R.layout.syxz_channel_manager_rv_item,
                channels);
        // Called after each move with the adapter's own data list, so the view model holds the
        // current order.
        adapter.setDataChangedListener(new SyxzChannelAdapter.ChannelDataChanged<ChannelItem>() {
            @Override
            public void channelDataChanged(List<ChannelItem> data) {
                viewModel.channels.setValue(data);
            }
        });
        adapter.setItemClickListener(new SimpleItemClickListener(){
            @Override
            public boolean longClickItem(BaseQuickAdapter baseAdapter, View view, int position) {
                ((SyxzChannelAdapter)baseAdapter).isEdit = true;
                // Returning true marks the long click as handled; the flag set just before is what
                // getMovementFlags checks.
                return true;
            }
        });
        viewBinding.rv.setAdapter(adapter);
        // The callback gets this adapter for itemMove and reads isEdit from the RecyclerView's
        // adapter, which is the same object here.
        ChannelItemDragCallback callback = new ChannelItemDragCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(viewBinding.rv);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the page without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back delegates to the close button, so it follows the same path as tapping close instead
        // of the default finish.
        viewBinding.syxzIvClose.callOnClick();
    }
}
