/*
 * Shows the tags the user follows as a paged list in which each row's subscribe control unfollows
 * that tag. onCreated sets up the list, registers observers, sets page to 1 and loads; each
 * load-more raises page and loads again. TagViewModel's LiveData feeds rows and paging state back,
 * and an RxBus event removes a row once its unfollow succeeds.
 */
package com.selrario.szyapp.module.tags;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.XinzhikuTagModel;
import com.selrario.szyapp.databinding.SyxzActivityXinzhikuTagManagerBinding;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class XinZhiKuTagSubManagerActivity extends SyxzBaseActivity<SyxzActivityXinzhikuTagManagerBinding, TagViewModel> {
    private SyxzBaseAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xinzhiku_tag_manager;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected Class<TagViewModel> getVmClass() {
        return TagViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(R.string.syxz_my_sub_list);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration drawableDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull fails at once with an exception if the divider drawable cannot be loaded.
        drawableDivider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.syxz_drawable_divider_default)));
        mBinding.rv.addItemDecoration(drawableDivider);
        (mAdapter = new SyxzBaseAdapter<XinzhikuTagModel>(R.layout.syxz_layout_xinzhiku_tag_manager_item) {

            @Override
            public void bindItemData(BaseViewHolder baseViewHolder, XinzhikuTagModel item) {
                // Registering the child click is what routes taps on tvTagSub to clickItemChild
                // below.
                baseViewHolder.addOnClickListener(R.id.tvTagSub);
                baseViewHolder.setText(R.id.tvTagName, item.getName());
                // The category line is a formatted string with the tag's model name filled in.
                baseViewHolder.setText(R.id.tvTagFromCategory, getString(R.string.syxz_xinzhiku_tag_from_category, item.getModel_name()));
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                XinzhikuTagModel item = (XinzhikuTagModel) adapter.getItem(position);

                // The row is not removed here; it goes only when the bus event for a successful
                // unfollow arrives.
                vm.switchFollow(view, item);
            }
        });

        // Pull-to-refresh is off, so page 1 is reloaded only through onLoadRetry.
        mBinding.smartLayout.setEnableRefresh(false);
        mBinding.smartLayout.setOnLoadmoreListener(refreshLayout -> {
            // The page is raised before the request; if it fails the view model steps it back, so
            // with page 3 failing, page returns to 2 and the next swipe asks for 3 again.
            vm.page.setValue(vm.page.getValue() + 1);
            vm.getTagList();
        });
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Shown by the adapter while it holds no rows, as after an empty first page.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.syxz_layout_rv_empty_view, null));

        observerDatas();

        showLoading();
        // page must be set before getTagList, which reads it both to build the request and to
        // handle the response.
        vm.page.setValue(1);
        vm.getTagList();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        // page is not reset here; a first-page failure leaves it at 1, so the retry asks for page
        // 1 again.
        vm.getTagList();
    }

    private void observerDatas() {
        vm.pageStatus.observe(this, state -> {
            // TagViewModel itself sets only SUCCESS and ERROR; EMPTY is left without an action.
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else if (State.EMPTY == state) {

            } else if (State.ERROR == state) {
                showLoadFailed();
            }
        });

        vm.isLoadComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComplete) {
                if (isComplete) {
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                } else {
                    // A failed later page only ends the load-more state, so it can be asked again.
                    mBinding.smartLayout.finishLoadmore();
                }
            }
        });

        vm.dataList.observe(this, new Observer<List<XinzhikuTagModel>>() {
            @Override
            public void onChanged(List<XinzhikuTagModel> xinzhikuTagModels) {
                // Each emission is one page, so it is appended; an empty or null list means there
                // is nothing more to load.
                if (xinzhikuTagModels != null && xinzhikuTagModels.size() > 0) {
                    mAdapter.addData(xinzhikuTagModels);
                    mBinding.smartLayout.finishLoadmore();
                } else {
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                }
            }
        });

        Disposable d = RxBus.getDefault().toObservable(Event.class).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                if (TextUtils.equals("xinzhikuUnsubTag", event.getTag())) {
                    XinzhikuTagModel item = (XinzhikuTagModel) event.getT();
                    // The event carries the same instance the adapter handed out, so List.remove
                    // finds that row; notifyDataSetChanged then redraws the whole list.
                    mAdapter.getData().remove(item);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        compositeDisposable.add(d);
    }

}
