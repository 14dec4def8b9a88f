/*
 * Shows a three-column grid of solution categories grouped under section titles, under a toolbar
 * titled for category filtering. onCreated sets up the toolbar, then initRev creates the section
 * adapter and attaches it with the grid, then initData fills it. That order matters: initData
 * calls setNewData on mSectionAdapter, which stays null until initRev runs. The data is built in
 * code as section headers, each followed by its category entries.
 */
package com.selrario.szyapp.module.lectotype.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.LectotypeCategorySectionAdapter;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.LectotypeCategoryEntity;
import com.selrario.szyapp.data.entity.LectotypeCategorySection;
import com.selrario.szyapp.databinding.SyxzActivityLectotypeCategoryBinding;
import com.selrario.szyapp.util.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LectotypeCategoryActivity extends SyxzBaseActivity<SyxzActivityLectotypeCategoryBinding, BaseViewModel> {

    /**
     * Created in initRev and read by initData and by the child click listener.
     */
    private LectotypeCategorySectionAdapter mSectionAdapter;


    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setVisibility(View.VISIBLE);
        mBinding.includeToolbar.title.setText("分类筛选");
        initRev();
        initData();
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_lectotype_category;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    private void initData() {
        // Each header is a section built from true and a title, and each entry wraps one category.
        // Three headers with six entries each give 21 rows.
        List<LectotypeCategorySection> list = new ArrayList<>();
        list.add(new LectotypeCategorySection(true, "行业方案"));
        // Ids come from random UUIDs, so they differ on every launch.
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "制造")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "金融")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "零售")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "营销")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "服务业")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "智慧城市")));

        list.add(new LectotypeCategorySection(true, "技术方案"));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "人工智能")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "生物技术")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "生物技术")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "生物技术")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "服务业")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "智慧城市")));

        list.add(new LectotypeCategorySection(true, "通用产品"));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "CRM")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "ERP")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "IM")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "人力资源管理")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "BI商业智能")));
        list.add(new LectotypeCategorySection(new LectotypeCategoryEntity(UUID.randomUUID().toString(), "供应链管理")));
        // setNewData replaces any rows the adapter held rather than appending to them.
        mSectionAdapter.setNewData(list);
    }

    private void initRev() {
        mSectionAdapter = new LectotypeCategorySectionAdapter();
        // Three columns per row.
        mBinding.includeRev.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.includeRev.rv.setAdapter(mSectionAdapter);
        // Fires only for child views that the adapter registers for clicks, not for taps on whole
        // rows.
        mSectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LectotypeCategorySection categorySection = mSectionAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("level1", "银行");
            bundle.putString("level2", "移动银行");
        });
        RecyclerViewUtils.initNoRefreshLoadMore(mBinding.includeRev.smartLayout);
    }
}
