/*
 * Shows the channel list passed in under "channels" as a three-column grid where the user can drag
 * to reorder and long-press to enter edit mode. Each list change the adapter reports is copied
 * into the view model's channels LiveData, which the view model later returns to the caller when
 * the user saves. The back key triggers the close view's click, so back and the close button end
 * the page the same way.
 */
package com.selrario.szyapp.module.daren.channels;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.BarUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.databinding.SyxzActivityDiscoveryChannelManagerBinding;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItemDragCallback;
import com.selrario.szyapp.module.home.xinzhiku.SyxzChannelAdapter;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import java.util.ArrayList;

public class DiscoveryChannelManagerActivity extends BaseActivity {

    private SyxzActivityDiscoveryChannelManagerBinding viewBinding;
    private DiscoveryChannelManagerViewModel viewModel;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {

        // The layout binding must exist before the view model is attached and before the
        // RecyclerView is configured below.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_discovery_channel_manager);
        viewModel = ViewModelProviders.of(this).get(DiscoveryChannelManagerViewModel.class);
        viewBinding.setVm(viewModel);

        // This is null when the launching intent has no "channels" extra.
        ArrayList<ChannelItem> channels = intent.getParcelableArrayListExtra("channels");

        viewBinding.rv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The span count of 3 must match the grid's three columns so the spacing lines up.
        viewBinding.rv.addItemDecoration(new GridVerticalItemDecoration(this, 3, 8
                , 8, 12, 0, R.color.syxz_color_f7f7fa));

        SyxzChannelAdapter channelManagerAdapter = new SyxzChannelAdapter(R.layout.syxz_channel_manager_rv_item, channels);
        // Until the adapter reports its first change, channels holds no value, so saving before
        // any edit returns no list.
        channelManagerAdapter.setDataChangedListener(temp -> viewModel.channels.setValue(temp));
        channelManagerAdapter.setItemClickListener(new SimpleItemClickListener(){
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                SyxzChannelAdapter syxzChannelAdapter = (SyxzChannelAdapter) adapter;
                // A tap outside edit mode only shows the channel name; in edit mode only the base
                // listener's handling runs.
                if (!syxzChannelAdapter.isEdit) {
                    Toast.makeText(DiscoveryChannelManagerActivity.this, syxzChannelAdapter.getItem(position).getChannelName(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            // A long click switches the adapter into edit mode
            @Override
            public boolean longClickItem(BaseQuickAdapter adapter, View view, int position) {
                ((SyxzChannelAdapter) adapter).isEdit = true;
                return true;
            }
        });
        viewBinding.rv.setAdapter(channelManagerAdapter);

        // The drag callback gets the same adapter whose changes feed the view model, so reordering
        // by drag reaches the saved result.
        ChannelItemDragCallback callback = new ChannelItemDragCallback(channelManagerAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // Attaching the helper is what enables the drag gestures on the grid.
        itemTouchHelper.attachToRecyclerView(viewBinding.rv);
    }

    @Override
    public void initStatusbar() {
        BarUtil.initStatusBar(this, R.color.syxz_color_f7f7fa, true);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the page close without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the back key never closes the page directly and always goes
        // through the close view's click.
        viewBinding.syxzIvClose.callOnClick();
    }
}
