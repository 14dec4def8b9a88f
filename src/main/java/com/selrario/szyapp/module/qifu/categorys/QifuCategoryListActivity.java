/*
 * Shows the list of categories the view model loads and opens the content list for the tapped one.
 * On creation the activity attaches the view model to its lifecycle, subscribes to its pageStatus
 * and nav LiveData, shows the loading view and starts the request. The view model's answer then
 * switches the status view and fills the list. A retry from the loading wrapper repeats the same
 * show-loading-then-request steps. Tapping a row sends that category's id and name to
 * QifuContentListActivity as the "moduleId" and "moduleName" extras.
 */
package com.selrario.szyapp.module.qifu.categorys;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.databinding.SyxzActivityQifuCategoryListBinding;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;

import java.util.List;

public class QifuCategoryListActivity extends SyxzBaseActivity<SyxzActivityQifuCategoryListBinding, QifuCategoryViewModel> {

    @Override
    protected Class<QifuCategoryViewModel> getVmClass() {
        return QifuCategoryViewModel.class;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The wrapper is built only once, so repeated calls reuse mHolder instead of wrapping the
        // recycler view again.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mBinding.recyclerView).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();

        // Loading is shown before the request starts so the status view stays on loading until
        // pageStatus reports SUCCESS or ERROR.
        showLoading();
        vm.getQifuCategoryList();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);

        getLifecycle().addObserver(vm);

        // Observers are attached before the first request so its result reaches them.
        observerDatas();
        showLoading();
        vm.getQifuCategoryList();

    }

    private void observerDatas() {

        vm.pageStatus.observe(this, state -> {
            // Any state other than SUCCESS or ERROR leaves the current status view as it is.
            if (State.SUCCESS == state) { // 请求成功
                showLoadSuccess();
            } else if (State.ERROR == state) {
                showLoadFailed();
            }
        });

        vm.nav.observe(this, new Observer<List<QifuCategoryEntity>>() {
            @Override
            public void onChanged(List<QifuCategoryEntity> data) {
                initListDatas(data);
            }
        });
    }

    /**
     * Runs on every nav emission and builds a new adapter each time, so the list always shows the
     * latest emitted data.
     */
    private void initListDatas(List<QifuCategoryEntity> nav) {
        SyxzBaseAdapter<QifuCategoryEntity> adapter = new SyxzBaseAdapter<QifuCategoryEntity>(R.layout.syxz_layout_qifu_category_list_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, QifuCategoryEntity item) {
                helper.setText(R.id.tvCategoryName, item.getName());
                GlideUtil.loadImg(helper.getView(R.id.imgCategoryIcon), item.getIcon());
            }
        };

        adapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                // The row's entity is looked up by its adapter position, so the extras always
                // match the row that was tapped.
                QifuCategoryEntity qifuCategoryEntity = (QifuCategoryEntity) adapter.getItem(position);
                Intent contentListIntent = new Intent(QifuCategoryListActivity.this, QifuContentListActivity.class);
                // These extra keys must match the keys QifuContentListActivity reads from its
                // intent.
                contentListIntent.putExtra("moduleId", qifuCategoryEntity.getId());
                contentListIntent.putExtra("moduleName", qifuCategoryEntity.getName());
                ActivityStartUtil.startAct(QifuCategoryListActivity.this, contentListIntent);
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_divider_gray10));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setNewData(nav);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_qifu_category_list;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
