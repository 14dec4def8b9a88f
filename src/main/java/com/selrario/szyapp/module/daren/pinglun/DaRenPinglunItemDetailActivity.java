/*
 * Shows one comment, filled straight from intent extras, above a paged list of its replies that
 * DaRenPinglunVm loads. onCreated wraps the refresh layout in a loading holder, fills the header,
 * gives the view model the article id and comment id, builds the reply adapter, and wires
 * pull-to-refresh, load-more and the reply dialog. It then registers its observers and makes the
 * first initData call. Refresh and retry both call initData, which restarts paging from the first
 * page, while load-more continues from the view model's stored cursor. A reply the user sends is
 * inserted at the top of the list.
 */
package com.selrario.szyapp.module.daren.pinglun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityDarenPinglunItemDetailBinding;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.Utils;

/**
 * 评论详情: the comment handed over by the dynamic's detail page, with all its replies.
 */
public class DaRenPinglunItemDetailActivity extends SyxzBaseActivity<SyxzActivityDarenPinglunItemDetailBinding, DaRenPinglunVm> {

    private SyxzBaseAdapter<JsonObject> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_daren_pinglun_item_detail;
    }

    @Override
    protected Class<DaRenPinglunVm> getVmClass() {
        return DaRenPinglunVm.class;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        vm.initData();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The holder swaps loading, failed and content views over smartLayout; its retry action
        // calls onLoadRetry, which calls initData again.
        mHolder = Gloading.getDefault().wrap(mBinding.smartLayout).withRetry(this::onLoadRetry);
        showLoading();
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText("评论详情");
        // The comment itself comes in the intent; only its replies are loaded.
        GlideUtil.loadCircleImg(mBinding.ivDarenIcon, intent.getStringExtra("logo"));
        mBinding.tvDarenName.setText(intent.getStringExtra("name"));
        mBinding.tvDarenPinlun.setText(intent.getStringExtra("comments"));
        mBinding.tvPubTime.setText(intent.getStringExtra("pub_time"));
        // id is sent as article_id only when a reply is posted, while commentId is used both to
        // fetch replies and as the reply target, so both must be set before initData runs below.
        vm.id.setValue(intent.getStringExtra("id"));
        vm.commentId.setValue(intent.getStringExtra("comment_id"));

        adapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_daren_pinglun_sub_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, JsonObject item) {
                // Each reply row reads as "nickname:" followed by the reply text, both taken from
                // the row's JSON object.
                holder.setText(R.id.tvDarenPinlunName, JsonUtils.getStringByKey(item, "nickname") + ":");
                holder.setText(R.id.tvDarenPinglunContent, JsonUtils.getStringByKey(item, "content"));
            }
        };
        mBinding.rvSubPinglun.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSubPinglun.setAdapter(adapter);
        mBinding.ivDarenPinglun.setOnClickListener(v -> Utils.showSendCommentDialog(this, s -> {
            // A null or empty text from the dialog sends nothing.
            if (!TextUtils.isEmpty(s)) {
                vm.sendComment(s);
            }
        }));
        mBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                vm.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                vm.initData();
            }
        });
        observerData();
        vm.initData();
    }

    private void observerData() {
        vm.pageStatus.observe(this, state -> {
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            }
        });
        // A first page replaces the whole list; an empty first page marks no more data so
        // load-more stops, while a non-empty one clears any no-more flag left from an earlier
        // load.
        vm.initDatas.observe(this, value -> {
            adapter.setNewData(value);
            mBinding.smartLayout.finishRefresh();
            if (value == null || value.size() == 0) {
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            } else {
                mBinding.smartLayout.resetNoMoreData();
            }
        });
        // A later page is appended; a null or empty page ends load-more instead of merely
        // finishing it.
        vm.loadMoreDatas.observe(this, value -> {
            if (value != null && value.size() > 0) {
                adapter.addData(value);
                mBinding.smartLayout.finishLoadmore();
            } else {
                mBinding.smartLayout.finishLoadmoreWithNoMoreData();
            }
        });
        // The reply the server returns is put at position 0 without reloading, and the paging
        // cursor is not touched.
        vm.replayComment.observe(this, value -> adapter.addData(0, value));
    }
}
