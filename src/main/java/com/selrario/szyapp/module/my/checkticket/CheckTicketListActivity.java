/*
 * Shows the paged list of tickets to check and opens a ticket's detail on tap. CheckTicketVm
 * fetches the pages and publishes them through two bindable properties. The property callback here
 * replaces the adapter data for the first page, appends later pages, and ends the refresh layout's
 * load-more state to match. The first fetch runs once the callback is registered, and the
 * load-more gesture asks for later pages.
 */
package com.selrario.szyapp.module.my.checkticket;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.CheckTicketListAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.entity.TicketItemEntity;
import com.selrario.szyapp.databinding.SyxzActivityCheckTicketListBinding;
import com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RecyclerViewUtils;

import java.util.List;

public class CheckTicketListActivity extends SyxzBaseActivity<SyxzActivityCheckTicketListBinding, CheckTicketVm> {
    private CheckTicketListAdapter mAdapter;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("验票");
        initView();
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.dataList) {
                    mAdapter.setNewData(vm.getDataList());

                    // Marks the list as exhausted only when the page counter still reads 1 here;
                    // CheckTicketVm advances it only after setDataList returns and only for a
                    // non-empty result.
                    if (vm.getPage() == 1) {
                        mBinding.includeRev.smartLayout.finishLoadmoreWithNoMoreData();
                    }
                } else if (propertyId == BR.loadmoreDataList) {
                    List<TicketItemEntity> loadmoreDataList = vm.getLoadmoreDataList();
                    mAdapter.addData(loadmoreDataList);

                    // A non-empty page ends loading so that more can be requested; a null or empty
                    // page marks that there is no more data.
                    if (loadmoreDataList != null && loadmoreDataList.size() > 0) {
                        mBinding.includeRev.smartLayout.finishLoadmore();
                    } else {
                        mBinding.includeRev.smartLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            }
        });
        // The callback is registered before this first fetch so the page-1 result reaches the
        // adapter.
        vm.getCheckTicketList();
    }

    @Override
    protected Class<CheckTicketVm> getVmClass() {
        return CheckTicketVm.class;
    }

    private void initView() {
        mAdapter = new CheckTicketListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which holds every page loaded so
            // far; the ticket's id and title go to the detail screen as extras.
            TicketItemEntity entity = mAdapter.getData().get(position);

            Intent intent = new Intent(this, CheckTicketDetailActivity.class);
            intent.putExtra("id", entity.getId());
            intent.putExtra("title", entity.getTitle());
            ActivityStartUtil.startAct(this, intent);
        });
        RecyclerViewUtils.initLine(this, mBinding.includeRev.rv, mAdapter);
        RecyclerViewUtils.initOnlyLoadMore(mBinding.includeRev.smartLayout, refreshLayout -> {
            // Passes the layout so that a failed request can end the loading state; successful
            // loads end it through the property callback above.
            vm.getCheckTicketList(refreshLayout);
        });
    }

    @Override
    protected int getLayoutId() {
        return com.selrario.szyapp.R.layout.syxz_activity_check_ticket_list;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

}
