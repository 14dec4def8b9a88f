/*
 * Shows the reading history in a pinned-header RecyclerView with load-more. It owns its adapter
 * and keeps it in step with HistoryVm by listening for property changes: historyList replaces the
 * adapter data and loadmoreHistoryList appends to it. The loading view wraps smartLayout and is
 * switched by pageStatus, and its retry reloads through getMyHistoryData. The clear menu item asks
 * for confirmation and then calls clearHistoryList, whose empty result clears the adapter through
 * the same callback.
 */
package com.selrario.szyapp.module.my.history;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.billy.android.loading.Gloading;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.valvirel.commonlib.util.State;
import com.valvirel.commonlib.util.XPopupUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.MyHistoryAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.HistoryItemEntity;
import com.selrario.szyapp.databinding.SyxzActivityMyHistoryBinding;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RecyclerViewUtils;

public class MyHistoryActivty extends SyxzBaseActivity<SyxzActivityMyHistoryBinding, HistoryVm> {

    private MyHistoryAdapter mAdapter;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("历史阅读");

        // The loading view is shown before any data request so that the first page's pageStatus
        // can replace it.
        showLoading();
        initView();

        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // These ids must match HistoryVm's notifyPropertyChanged calls. loadmoreHistoryList
                // appends a load-more page, and historyList replaces the whole list, for the first
                // page or after clearing.
                if (i == BR.loadmoreHistoryList) {
                    mAdapter.addData(vm.getLoadmoreHistoryList());
                } else if (i == BR.historyList) {
                    mAdapter.setNewData(vm.getHistoryList());
                }
            }
        });

        // Only SUCCESS and ERROR change the loading view; any other state keeps the current one.
        vm.pageStatus.observe(this, state -> {
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            }
        });

        // The first request is made only after both observers are registered, so its result
        // reaches them.
        vm.getMyHistoryData();
    }

    @Override
    protected Class<HistoryVm> getVmClass() {
        return HistoryVm.class;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps smartLayout once, and later calls reuse the same holder.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mBinding.smartLayout)
                    .withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();

        // Requests whatever page the view model's cursor points to, which stays at 1 until a page
        // has returned data.
        vm.getMyHistoryData();
    }

    private void initView() {
        mAdapter = new MyHistoryAdapter();
        // Works like HistoryVm's listener but also opens course entries; a source outside these
        // five keeps type at -1 and does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryItemEntity entity = (HistoryItemEntity) adapter.getData().get(position);

            int type = -1;
            switch (entity.getSource()) {
                case "article":
                    type = 0;
                    break;
                case "live":
                    type = 1;
                    break;
                case "active":
                    type = 2;
                    break;
                case "product":
                    type = 3;
                    break;
                case "course":
                    type = 4;
                    break;
                default:
                    break;
            }

            switch (type) {
                case 0:
                    PageJumpUtil.articleClick(MyHistoryActivty.this, entity.getId(), entity.getLm());
                    break;
                case 1:
                    PageJumpUtil.liveClick(MyHistoryActivty.this, entity.getId());
                    break;
                case 2:
                    PageJumpUtil.actClick(MyHistoryActivty.this, entity.getId());
                    break;
                case 3:
                    PageJumpUtil.productClick(MyHistoryActivty.this, entity.getId());
                    break;
                case 4:
                    PageJumpUtil.courseClick(MyHistoryActivty.this, entity.getId());
                    break;
                default:
                    break;
            }
        });

        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(1)
                .create();

        RecyclerViewUtils.initLine(this, mBinding.rv, mAdapter);
        mBinding.rv.addItemDecoration(decoration);
        // Only load-more is enabled; each gesture passes the layout so the view model can finish
        // the footer or mark it as having no more data.
        RecyclerViewUtils.initOnlyLoadMore(mBinding.smartLayout, refreshLayout -> {
            vm.getMyHistoryLoadmoreData(refreshLayout);
        });

        // 数据下标按头部布局数量偏移
        decoration.setDataPositionOffset(mAdapter.getHeaderLayoutCount());
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_my_history;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.menu_clear) {
            // With nothing listed, the toast is shown and the click is consumed without opening
            // the dialog.
            if (mAdapter!= null && mAdapter.getData().size() == 0) {
                Toast.makeText(this, "暂无数据哦", Toast.LENGTH_SHORT).show();

                return true;
            }

            showConfirmDialog();
        }

        // After the confirmation dialog opens, the click still falls through to the base handling.
        return super.onMenuItemClicked(menuItem);
    }

    private void showConfirmDialog() {

        // The clearing request runs only when the user confirms.
        XPopupUtils.confirmPopup(this, () -> vm.clearHistoryList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_my_history;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }
}
