/*
 * Shows a paged article list for one module and category, and lets the user switch category
 * through a filter popup and follow or unfollow the current category. onCreated wires the
 * RecyclerView, the adapter's click handling and load-more, then seeds the view model's moduleId,
 * cateId and page before the first request. The view model's LiveData drive the UI: the filter
 * list builds the popup once, each data batch replaces or extends the adapter and advances the
 * page counter, and pageStatus switches the loading views. An RxBus subscription keeps the follow
 * button in step with subscription events and is disposed in onDestroy.
 */
package com.selrario.szyapp.module.home.news;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.QifuFilterModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzActivityXinzhikuListBinding;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.FlowAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.widget.XinzhikuFilterPopupmenu;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class XinZhiKuListActivity extends SyxzBaseActivity<SyxzActivityXinzhikuListBinding, XinZhiKuListViewModel> implements View.OnClickListener {
    private SyxzBaseAdapter adapterHeader;
    private NewsAdapter adapter;
    /**
     * Built only once, by the first non-empty categoryFilters emission; stays null until then,
     * which onClick checks.
     */
    private XinzhikuFilterPopupmenu filterCategoryuPopupmenu;
    private boolean isSpecialCategory;

    @Override
    protected Class getVmClass() {
        return XinZhiKuListViewModel.class;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xinzhiku_list;
    }


    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        String name = intent.getStringExtra("title");
        String moduleId = intent.getStringExtra("module_id");
        String cateId = intent.getStringExtra("cate_id");

        mBinding.includeToolbar.title.setText(name);
        mBinding.flQifuCategory.setOnClickListener(this);
        mBinding.tvSub.setOnClickListener(this);

        //配置rv
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new QifuDivider(this));
        mBinding.rv.removeItemDecorationAt(0);

        //配置adapter
        adapter = new NewsAdapter();
        adapter.setXinzhikuList(true);
        // Article rows open the article page; ad rows report the click through FlowAdUtils, except
        // system ads (isSystem "1") whose advType is "2", which get no click report.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.ListBean item = (NewsDataEntity.ListBean) adapter.getItem(position);
            if (item.getData() instanceof ArticleModel) {
                ArticleModel data = (ArticleModel) item.getData();
                PageJumpUtil.articleClick(this, data.getId(), data.getLm());
            } else if (item.isAd()) {
                SyxzFlowAd flowAd = item.getFlowAd();
                if (flowAd != null) {
                    if (TextUtils.equals("1", flowAd.getIsSystem())) {
                        if (!TextUtils.equals("2", flowAd.getAdvType())) {
                            FlowAdUtils flowAdUtils = new FlowAdUtils();
                            flowAdUtils.monitorFlowAdClick(this, flowAd);
                        }
                    } else {
                        FlowAdUtils flowAdUtils = new FlowAdUtils();
                        flowAdUtils.monitorFlowAdClick(this, item.getFlowAd());
                    }
                }
            }
        });
        adapter.bindToRecyclerView(mBinding.rv);
        adapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        // Pull-to-refresh is off; only load-more is active, and each load-more asks the view model
        // for the next batch.
        mBinding.smartLayout.setEnableRefresh(false);
        mBinding.smartLayout.setOnLoadmoreListener(layout -> vm.getDatas());

        //observe
        observableDatas();

        //赋值，开始请求
        vm.insertSublibDatas.setValue(false); //不需要插入标题到rv
        vm.moduleId.setValue(moduleId);
        vm.cateId.setValue(cateId);
        // Starting at page 1 makes the first result replace the adapter contents rather than
        // append to them.
        vm.page.setValue(1L);
        showLoading();
        vm.getInitDatas();

    }


    /**
     * observe各种数据
     */
    private void observableDatas() {
        //筛选列表
        vm.categoryFilters.observe(this, list -> {
            // Null or empty filter lists are ignored, and once the popup exists later lists are
            // ignored too, so the popup keeps the first list it was given.
            if (list == null || list.size() <= 0) return;
            if (filterCategoryuPopupmenu == null) {
                filterCategoryuPopupmenu =
                        (XinzhikuFilterPopupmenu) getPopupView(new XinzhikuFilterPopupmenu(this, list, new XinzhikuFilterPopupmenu.RequestFilterDatas() {
                            @Override
                            public void requetFilterDatas(int position, QifuFilterModel item) {
                                mBinding.tvQifuCategory.setText(item.getSubscriptionName());
                                vm.cateId.setValue(item.getCateId());
                                LogUtil.d("cate_id=" + item.getCateId());
                                //重置上拉加载状态
                                mBinding.smartLayout.resetNoMoreData();
                                // Only the entry named 不限 at position 1 counts as no specific
                                // category: the subscription header is hidden and the plain list
                                // is loaded; any other entry shows the header with its
                                // subscription name and loads data together with its subscription
                                // status.
                                if (position == 1 && TextUtils.equals("不限", item.getName())) {//不限，就理解为list小标题
                                    mBinding.rlSub.setVisibility(View.GONE);
                                    vm.page.setValue(1L);
                                    vm.insertSublibDatas.setValue(false);
                                    vm.getDatas();
                                } else {//具体的某个分类，就列举小标题信息，不是list
                                    mBinding.tvCateName.setText(item.getSubscriptionName());
                                    mBinding.rlSub.setVisibility(View.VISIBLE);
                                    vm.page.setValue(1L);
                                    vm.insertSublibDatas.setValue(false);
                                    vm.getDatasAndIsSubscription();
                                }


                            }
                        }));
            }
        });

        //list数据
        vm.xinzhikuDatas.observe(this, list -> {
            if (adapter != null) {
                // Page 1 means a fresh load: data is replaced and the list scrolls to the top; an
                // empty first page ends load-more at once.
                if (vm.page.getValue() == 1) {
                    adapter.setNewData(list);
                    mBinding.rv.scrollToPosition(0);
                    if (list.size() == 0) {
                        mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                    }
                } else {
                    adapter.addData(list);
                    //判断有没有更多数据。更多的一个判断
                    if (vm.totalCount.getValue() == adapter.getItemCount()) {
                        mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        mBinding.smartLayout.finishLoadmore();
                    }
                }

                //如果返回数据大于0（分页无更多数据除外），就加加
                if (list != null && list.size() > 0) {
                    vm.page.setValue(vm.page.getValue() + 1);
                }
            }
        });

        //ui的各种布局
        vm.pageStatus.observe(this, state -> {
            // Each status maps to the base activity's loading views; any other state leaves the
            // current view as it is.
            if (state == State.ERROR) {
                showLoadFailed();
            } else if (state == State.SUCCESS) {
                showLoadSuccess();
            } else if (state == State.EMPTY) {
                showEmpty();
            }
        });

        //rxbus
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    // Only "subEvent" events matter; their payload is a category id, where "-1"
                    // means the category is no longer followed.
                    if (TextUtils.equals("subEvent", event.getTag())) {
                        String cateId = (String) event.getT();
                        boolean isSub = !TextUtils.equals("-1", cateId);
                        if (isSub) {
                            vm.isSubCurrentCate.setValue(true);
                            mBinding.tvSub.setText(R.string.syxz_focused);
                            mBinding.tvSub.setSelected(true);
                            mBinding.tvSub.setCompoundDrawables(null, null, null, null);
                        } else {
                            vm.isSubCurrentCate.setValue(false);
                            mBinding.tvSub.setText(R.string.syxz_focus);
                            mBinding.tvSub.setSelected(false);
                            // setCompoundDrawables draws a drawable with its existing bounds, so
                            // the bounds are set to its intrinsic size first or the plus icon
                            // would not show.
                            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.syxz_dingyue_plus);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            mBinding.tvSub.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                });
        // The subscription is kept here so onDestroy can dispose it and stop the bus from updating
        // views of a destroyed activity.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }


    /**
     * 设置头部筛选信息
     *
     * @param item
     */
    private void setSelectItemInfos(QifuFilterModel item) {
        // Copies a filter entry's category id into the view model and shows its name and
        // subscription name in the header.
        vm.cateId.setValue(item.getCateId());
        mBinding.tvQifuCategory.setText(item.getName());
        mBinding.tvCateName.setText(item.getSubscriptionName());
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // A retry repeats the same initial request as onCreated, with the loading view shown
        // again.
        showLoading();
        vm.getInitDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flQifuCategory:
                // The popup only exists after a non-empty filter list arrived; before that the tap
                // just shows a toast saying there are no more categories.
                if (filterCategoryuPopupmenu != null) {
                    filterCategoryuPopupmenu.toggle();
                } else {
                    Toast.makeText(this, "没有更多分类", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvSub:
                // Following or unfollowing is handed to the view model with the tapped view.
                vm.switchFollow(v);
                break;
        }
    }


    private BasePopupView getPopupView(BasePopupView baseQifuPopupmenu) {
        // The popup is anchored below the filter container, with a shadow behind it, and closes on
        // back press or a touch outside it.
        return new XPopup.Builder(this)
                .atView(mBinding.llPopContainer)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .popupPosition(PopupPosition.Bottom)
                .popupType(PopupType.AttachView)
                .hasShadowBg(true)
                .asCustom(baseQifuPopupmenu);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped when no subscription was ever set up, so a destroy before observableDatas ran
        // does not fail here.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }
}
