/*
 * Lists the user's subscribed tags and lets each one be unsubscribed after confirmation. On
 * creation it shows a loading state, registers observers, then asks the view model to load; the
 * loaded list fills a RecyclerView adapter. Tapping an item's manage button records that item as
 * the view model's current one and opens a confirm popup, whose confirm starts the unsubscribe and
 * shows a loading popup. A bus event tagged "event_focus_tag" then removes the item on success or
 * shows a failure toast, and closes the loading popup.
 */
package com.selrario.szyapp.module.my.submanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.TagFocusEvent;
import com.selrario.szyapp.databinding.SyxzActivitySubManageBinding;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SubManageActivity extends SyxzBaseActivity<SyxzActivitySubManageBinding, SubManageViewModel> {

    public static final int REQUEST_NEW_SUB = 2000;

    private SyxzBaseAdapter syxzBaseAdapter;

    /**
     * Built once per loaded list and shared by every row; the item it acts on comes from the view
     * model's current item.
     */
    private BasePopupView confirmPopupView;

    private LoadingPopupView loadingPopupView;

    @Override
    protected Class getVmClass() {
        return SubManageViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The status view wraps the content area so loading, success and failure can be switched
        // through pageStatus.
        initLoadingStatusViewIfNeed(mBinding.llContent);
        mHolder.showLoading();
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText("订阅管理");
        // Returns RESULT_OK to the caller and closes this screen rather than opening anything
        // itself.
        mBinding.rlNewDingYue.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            ActivityUtils.removeActivity(this);
        });
        // Observers are registered before the request starts, so the status and list it produces
        // reach this screen.
        observeDatas();
        vm.getSubDatas();
    }

    private void observeDatas() {
        // Only SUCCESS and ERROR change the view; any other state leaves the loading display in
        // place.
        vm.pageStatus.observe(this, state -> {
            if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.ERROR) {
                showLoadFailed();
            }
        });

        vm.initSubDatas.observe(this, tags -> {
            initRv(tags);
        });

        // Receives every bus Event but acts only on the focus-tag tag carrying a TagFocusEvent.
        Disposable d = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            if (TextUtils.equals("event_focus_tag", event.getTag()) && event.getT() instanceof TagFocusEvent) {
                if (((TagFocusEvent) event.getT()).isSuccess()) {
                    if (syxzBaseAdapter != null) {
                        // The row is found by indexOf on currentTupu, so the confirmed item is
                        // removed; a -1 result, e.g. if the list changed meanwhile, removes
                        // nothing.
                        int position = syxzBaseAdapter.getData().indexOf(vm.currentTupu.getValue());
                        if (position > -1 && position < syxzBaseAdapter.getData().size()) {
                            syxzBaseAdapter.remove(position);
                        }
                    }
                } else {
                    Toast.makeText(this, "取消订阅失败！", Toast.LENGTH_SHORT).show();
                }
                // The loading popup is closed on both success and failure.
                if (loadingPopupView != null) {
                    loadingPopupView.dismiss();
                }
            }
        });
        // Kept with the activity's other subscriptions rather than disposed here.
        compositeDisposable.add(d);
    }

    private void initRv(List<TupuItem> tags) {
        confirmPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(this) {

                    @Override
                    protected int getMaxWidth() {
                        // Width is capped at 60% of the window, e.g. 648 px on a 1080 px wide
                        // window.
                        return (int) (XPopupUtils.getWindowWidth(getContext()) * .6f);
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.syxz_layout_sub_manage_confirm_view;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();

                        findViewById(R.id.tvCancel).setOnClickListener(v -> {
                            if (confirmPopupView != null && confirmPopupView.isShow()) {
                                confirmPopupView.dismiss();
                            }
                        });

                        // The unsubscribe starts before the popup closes; the loading popup stays
                        // up until the bus result arrives.
                        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
                            vm.switchFollow(v);
                            if (confirmPopupView != null && confirmPopupView.isShow()) {
                                confirmPopupView.dismiss();
                            }
                            loadingPopupView = com.valvirel.commonlib.util.XPopupUtils.showLoadingView(SubManageActivity.this, null);
                            loadingPopupView.show();
                        });
                    }
                });

        // Refresh and load-more are off: the list is loaded once and only shrinks as items are
        // removed.
        mBinding.includeRev.smartLayout.setEnableRefresh(false);
        mBinding.includeRev.smartLayout.setEnableLoadmore(false);
        mBinding.includeRev.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.includeRev.rv.addItemDecoration(new QifuDivider(this));
        (syxzBaseAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_sub_manage_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, TupuItem item) {
                helper.setText(R.id.tvTagName, item.getName());
                helper.addOnClickListener(R.id.tvSubManage);
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                // currentTupu must be set before the popup opens, because confirm reads it for the
                // tag id and the removal lookup.
                vm.currentTupu.setValue((TupuItem) adapter.getItem(position));
                confirmPopupView.toggle();
            }
        });
        syxzBaseAdapter.bindToRecyclerView(mBinding.includeRev.rv);
        // The empty view appears for an empty list, including after the last subscription is
        // removed.
        syxzBaseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        syxzBaseAdapter.setNewData(tags);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_sub_manage;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }
}
