/*
 * Lists Aria's download tasks in a RecyclerView and lets the user pick downloads and delete them.
 * onCreated registers the activity with Aria, builds the adapter from the task list and wires the
 * delete button. Aria status events reach the handlers below through the listener proxy and are
 * passed to the adapter as progress or state refreshes. The manage menu item and the delete
 * handler both go through showOrHideBottomMenu, which flips checkbox mode, while hasData decides
 * whether manage mode may be opened at all.
 */
package com.selrario.szyapp.module.my.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDownloadBinding;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RecyclerViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MydownloadActivity extends SyxzBaseActivity<SyxzActivityDownloadBinding, BaseViewModel> {
    private com.selrario.szyapp.adapter.DownloadAdapter mAdapter;
    private List<String> mSelectedData;
    private boolean showBottomMenu;
    /**
     * Whether the list holds any downloads. It gates opening manage mode in onMenuItemClicked and
     * is recomputed after each delete.
     */
    private boolean hasData;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("我的下载");
        // Registers this activity for Aria download events, which arrive at running, start, stop
        // and the other handlers below through the listener proxy.
        Aria.download(this).register();
        mSelectedData = new ArrayList<>();
        initRecyclerView();
        initLisetner();

    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    private void initLisetner() {
        mBinding.tvDel.setOnClickListener(v -> {
            List<DownloadEntity> selectedData = mAdapter.getSelectedData();
            List<DownloadEntity> allData = mAdapter.getData();
            if(selectedData != null && selectedData.size() > 0){
                for (DownloadEntity entity : selectedData) {
                    // For each picked download, the Aria task is cancelled and the file at its
                    // download path is removed if present. The entity is then dropped from the
                    // adapter's list before that list is handed back through setNewData.
                    Aria.download(this).load(entity.getUrl()).cancel(true);
                    File file = new File(entity.getDownloadPath());
                    if(file.exists()){
                        file.delete();
                    }
                    if(allData.contains(entity)){
                        allData.remove(entity);
                    }
                }
                mSelectedData.clear();
                mAdapter.setNewData(allData);
                // Flips showBottomMenu, so a delete made in manage mode hides the checkboxes and
                // the bottom menu and resets select-all.
                showOrHideBottomMenu();
                // Example: with three downloads all deleted, size is 0, so hasData becomes false
                // and the manage item then only shows the no-data toast.
                if(allData.size() <= 0){
                    hasData = false;
                }else{
                    hasData = true;
                }
            }else{
                Toast.makeText(this, "请选择要删除的文件", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void initRecyclerView() {
        List<DownloadEntity> taskList = Aria.download(this).getTaskList();
        // A null task list is replaced by an empty one so the adapter always gets a list. Any
        // non-null list, even an empty one, sets hasData to true.
        if(taskList == null){
            taskList = new ArrayList<>();
            hasData = false;
        }else {
            hasData = true;
        }
        mAdapter = new com.selrario.szyapp.adapter.DownloadAdapter(this, taskList);
        RecyclerViewUtils.initLineReverse(this, mBinding.includeRev.rv, mAdapter);
        RecyclerViewUtils.initNoRefreshLoadMore(mBinding.includeRev.smartLayout);
    }

    /**
     * Runs on each progress event and refreshes only the entity's progress; the other handlers
     * below log the file name and refresh its state.
     */
    protected void running(DownloadTask task) {
        mAdapter.notifyProgress(task.getDownloadEntity());
    }

    protected void resume(DownloadTask task){
        LogUtil.d("resume task " + task.getDownloadEntity().getFileName());
        mAdapter.notifyState(task.getDownloadEntity());
    }

    protected void start(DownloadTask task){
        LogUtil.d("start task " + task.getDownloadEntity().getFileName());
        mAdapter.notifyState(task.getDownloadEntity());
    }

    protected void stop(DownloadTask task){
        LogUtil.d("stop task " + task.getDownloadEntity().getFileName());
        mAdapter.notifyState(task.getDownloadEntity());
    }

    protected void complete(DownloadTask task){
        LogUtil.d("complete task " + task.getDownloadEntity().getFileName());
        mAdapter.notifyState(task.getDownloadEntity());
    }

    protected void fail(DownloadTask task){
        LogUtil.d("fail task " + task.getDownloadEntity().getFileName());
        mAdapter.notifyState(task.getDownloadEntity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_download;
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.syxz_menu_my_download;
    }


    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if(item.getItemId() == R.id.menu_manage){
            if(hasData){
                showOrHideBottomMenu();
            }else{
                Toast.makeText(this, "暂无数据哦", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    private void showOrHideBottomMenu() {
        if(mAdapter == null){
            return;
        }
        showBottomMenu = !showBottomMenu;
        MenuItem item = mBinding.includeTb.toolbar.getMenu().findItem(R.id.menu_manage);
        // The box is cleared before the new listener is attached, so clearing it doesn't fire that
        // listener. The listener flips the adapter's select-all on every change instead of reading
        // isChecked.
        mBinding.tvSelect.setChecked(false);
        mBinding.tvSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mAdapter.setAllSelect(!mAdapter.isAllSelect());
            mAdapter.notifyDataSetChanged();
        });
        if(showBottomMenu){
            item.setTitle("取消");
            mAdapter.setShowCheckbox(true);
        }else{
            item.setTitle("管理");
            mAdapter.setShowCheckbox(false);
        }
        // Selection is cleared on every toggle, whether entering or leaving manage mode, whatever
        // a still-attached check listener did while the box was reset.
        mAdapter.setAllSelect(false);
        mAdapter.notifyDataSetChanged();
        mBinding.bottomMenuLayout.setVisibility(showBottomMenu ? View.VISIBLE : View.GONE);
    }
}
