/*
 * Shows a tree of tag items as up to three linked selection levels (a top grid, a left list and a
 * row of chips in the list header) above a paged article list, plus a follow toggle for the tag
 * currently in effect. onCreated reads modelId, tagId and from from the intent, hands the ids to
 * the view model, registers the LiveData observers and then calls getTupuDatas. modelData sets the
 * layout from its level field, and tagMapData then fills either the top grid or the left list.
 * Each level programmatically clicks its checked item, or the first one, so selection cascades
 * from the top grid to the left list to the chips. The final pick writes currenttupuItem and
 * tagId, zeroes minTime and topTime, and calls initRightSubAndDataList; initDatas, moreDatas and
 * isAttention then drive the article list and the header.
 */
package com.selrario.szyapp.module.home.xinzhiku.tupu;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityTupuListBinding;
import com.selrario.szyapp.databinding.SyxzTupuListRvHeaderBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图谱列表页面：level = 3 时顶部显示图谱，左侧显示选中项的子节点，右侧顶部显示孙子节点，下方为文章列表；
 * level = 0 时只显示文章列表。
 */
public class SyxzTupuListActivity extends SyxzBaseActivity<SyxzActivityTupuListBinding, SyxzTupuListViewModel> {
    /**
     * Compared with the "from" extra in the go-tupu click handler: FROM_TUPU calls onClickNav, and
     * any other value, null included, starts SyxzTupuActivity.
     */
    public static final String FROM_HOME = "home";
    public static final String FROM_TUPU = "tupu";
    /**
     * Name of a catch-all item at the left and chip levels; selecting it drops the narrower tag in
     * favour of the parent and hides the subscription row.
     */
    private static final String BUXIAN_ITEM = "不限";
    /**
     * Matched case-insensitively against tabName (the model's tb_name); on a match, article rows
     * hide the thumbnail and may show the issuing organisation instead of the brief.
     */
    public static final String ZCFG = "regulations";//政策法规

    /**
     * Inflated once in onCreated without a parent, then attached as the article list's header; it
     * holds the chip row and the subscription row.
     */
    private SyxzTupuListRvHeaderBinding mHeaderBinding;
    private SyxzBaseAdapter<TupuItem> leftAdapter;
    private SyxzBaseAdapter rightContentAdapter;
    private String modelId;
    private String tagId;
    private String tabName;
    /**
     * The default is overwritten in onCreated by the intent extra, so a missing extra leaves this
     * null.
     */
    private String from = FROM_TUPU;//是从首页的图谱点过来的，还是原来的图谱样式过来的。
    /**
     * Last item picked in the left list; it is the fallback target when the chip "不限" is chosen
     * and in getCurrentSubItem.
     */
    private TupuItem leftTupuItem;
    /**
     * Chip picked in the header, or a tag built from tagData on the first leaf selection; null
     * when no chip applies or "不限" was chosen.
     */
    private TupuItem rightTupuItem;
    /**
     * Cleared by the first left-list click, so the tagData override in that handler runs at most
     * once per activity instance.
     */
    private boolean isFirst = true;//是否是第一次进入。


    @Override
    protected Class<SyxzTupuListViewModel> getVmClass() {
        return SyxzTupuListViewModel.class;
    }

    @Override
    protected int getVmId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_tupu_list;
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Shows the loading view again and repeats the initial request; the pageStatus observer
        // later swaps in the success or failure view.
        mHolder.showLoading();
        vm.getTupuDatas();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The loading holder must wrap llWrapper before mHolder.showLoading can be used on the
        // next line.
        initLoadingStatusViewIfNeed(mBinding.llWrapper);
        mHolder.showLoading();
        initToolbar(mBinding.includeToolbar.toolbar);
        modelId = intent.getStringExtra("modelId");
        tagId = intent.getStringExtra("tagId");
        from = intent.getStringExtra("from");
        mBinding.llGoTupu.setOnClickListener(v -> {
            if (TextUtils.equals(FROM_TUPU, from)) {
                onClickNav(v);
            } else {
                ActivityStartUtil.startAct(this, SyxzTupuActivity.class);
            }
        });
        // Inflated before the observers are registered, because setSubStatus, the left-list
        // handler and initRightRvData all dereference mHeaderBinding.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.syxz_tupu_list_rv_header, null, false);
        mHeaderBinding.llSub.setOnClickListener(v -> vm.switchFollow(v));
        // Pull-to-refresh is off and only load-more is on; the view model receives the layout, and
        // its results return through moreDatas.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadmore(true);
        mBinding.refreshLayout.setOnLoadmoreListener(refreshLayout -> vm.loadMoreRightDataList(refreshLayout));
        // The ids are pushed before observeData and getTupuDatas, so the first request already
        // sees them.
        vm.modelId.setValue(modelId);
        vm.tagId.setValue(tagId);
        observeData();
        vm.getTupuDatas();
    }

    private void observeData() {
        vm.pageStatus.observe(this, state -> {
            // Any state other than SUCCESS, not just an explicit error, shows the failure view.
            if (State.SUCCESS == state) {
                showLoadSuccess();
            } else {
                showLoadFailed();
            }
        });
        // Level "3" shows the top grid. Any other level hides it; level "0" also hides the header
        // and left list and loads articles directly through initRightDataList. Other levels, such
        // as "2", keep the left list.
        vm.modelData.observe(this, jsonObject -> {
            mBinding.includeToolbar.title.setText(JsonUtils.getStringByKey(jsonObject, "name"));
            tabName = JsonUtils.getStringByKey(jsonObject, "tb_name");
            String level = JsonUtils.getStringByKey(jsonObject, "level");
            //图谱分为3级，如果是三级，上面还有一层
            if (TextUtils.equals("3", level)) {
                mBinding.rvTop.setVisibility(View.VISIBLE);
            } else {
                mBinding.rvTop.setVisibility(View.GONE);
                if (TextUtils.equals("0", level)) {
                    if (mHeaderBinding != null) {
                        mHeaderBinding.getRoot().setVisibility(View.GONE);
                    }
                    mBinding.llLeft.setVisibility(View.GONE);
                    vm.initRightDataList();
                }
            }
        });
        // No UI reaction; the left-list click handler reads tagData on demand through getValue.
        vm.tagData.observe(this, jsonObject -> {
        });
        vm.tagMapData.observe(this, jsonArray -> {
            // Routing depends on rvTop visibility set by the modelData observer, so this needs
            // modelData to have been delivered first.
            if (mBinding.rvTop.getVisibility() == View.VISIBLE) {
                initTopRv(JsonUtils.jsonArr2List(jsonArray, TupuItem.class));
            } else {
                notifyLeftRvDatas(JsonUtils.jsonArr2List(jsonArray, TupuItem.class));
            }
        });
        vm.isAttention.observe(this, status -> {
            setSubStatus(status);
        });
        vm.initDatas.observe(this, datas -> {
            // An empty result still builds the adapter; setHeaderAndEmpty(true) keeps the header
            // visible above the empty view.
            if (datas == null || datas.size() == 0) {
                initRightRvData(new ArrayList<>());
                rightContentAdapter.setHeaderAndEmpty(true);
            } else {
                mBinding.rvRightContent.scrollToPosition(0);
                initRightRvData(datas);
                // Re-enables load-more after an earlier finishLoadmoreWithNoMoreData from a
                // previous tag.
                mBinding.refreshLayout.resetNoMoreData();
            }
        });
        vm.moreDatas.observe(this, datas -> {
            // A page that arrives before any first page has built the adapter is dropped.
            if (rightContentAdapter == null) return;
            if (datas == null || datas.size() <= 0) {
                mBinding.refreshLayout.finishLoadmoreWithNoMoreData();
            } else {
                rightContentAdapter.addData(datas);
                mBinding.refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * 顶部大TabLayout
     *
     * @param datas
     */
    private void initTopRv(List<TupuItem> datas) {
        // An empty tree leaves the top grid unfilled and the left list untouched.
        if (datas == null || datas.size() <= 0) return;
        SyxzBaseAdapter<TupuItem> adapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_tupu_list_rv_top_item, datas) {
            @Override
            public void bindItemData(BaseViewHolder helper, TupuItem item) {
                helper.setText(R.id.tvTopTagName, item.getName());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tvTopTagName, ContextCompat.getColor(SyxzTupuListActivity.this, R.color.syxz_color_275ecf));
                } else {
                    helper.setTextColor(R.id.tvTopTagName, ContextCompat.getColor(SyxzTupuListActivity.this, R.color.syxz_color_black));
                }
            }
        };
        adapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                TupuItem item = (TupuItem) adapter.getItem(position);
                // Marks only this instance as selected and rebinds, so the tab colour follows the
                // selection.
                updateRvDataStatus(adapter, item);
                //根据顶部的tab点击 修改 左侧的tab
                notifyLeftRvDatas(item.getChildrenList());
            }
        });
        // The span count equals the item count, so every tab sits in one row; four tabs give four
        // equal columns.
        mBinding.rvTop.setLayoutManager(new GridLayoutManager(this, datas.size()));
        adapter.bindToRecyclerView(mBinding.rvTop);
        int pos = getTopSelectedItemPos(datas);
        // The listener is invoked directly instead of waiting for a touch, so the checked tab's
        // children fill the left list during this call.
        adapter.getOnItemClickListener().onItemClick(adapter, adapter.getViewByPosition(pos, R.id.tvTopTagName), pos);
    }

    /**
     * Returns the first index whose isChecked is "1", else 0; for isChecked values "0","1","1" it
     * returns 1, and an empty or null list gives 0.
     */
    private int getTopSelectedItemPos(List<TupuItem> datas) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TupuItem topItem = datas.get(i);
                if (TextUtils.equals("1", topItem.getIsChecked())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 右侧主体内容
     *
     * @param datas
     */
    private void initRightRvData(List<ArticleItem> datas) {
        // The adapter, its click listener, header and empty view are set up only on the first
        // call; later calls just replace the data.
        if (rightContentAdapter == null) {
            rightContentAdapter = new SyxzBaseAdapter<ArticleItem>(R.layout.syxz_layout_tupu_list_rv_content_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, ArticleItem item) {
                    String title = item.getTitle();
                    String brief = item.getBrief();
                    String thumb = item.getThumb();
                    helper.setText(R.id.tvTitle, title);
                    if (ZCFG.equalsIgnoreCase(tabName)) {
                        // setGone(id, false) hides the thumbnail; policy rows show text only.
                        helper.setGone(R.id.ivThumb, false);
                        // The brief is used whenever the attribute bean or its organisation name
                        // is missing or empty.
                        if (item.getAttrBean() != null && !TextUtils.isEmpty(item.getAttrBean().getOrgName())) {
                            helper.setText(R.id.tvBrief, "发布机构：" + item.getAttrBean().getOrgName());
                        } else {
                            helper.setText(R.id.tvBrief, brief);
                        }
                    } else {
                        helper.setGone(R.id.ivThumb, true);
                        helper.setText(R.id.tvBrief, brief);
                        // Loads the thumbnail as a rounded image through GlideUtil with radius
                        // argument 2.
                        GlideUtil.loadRoundImg((ImageView) helper.getView(R.id.ivThumb), thumb, 2);
                    }
                }
            };
            rightContentAdapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    ArticleItem articleItem = (ArticleItem) adapter.getItem(position);
                    // Opens the article by id; the position comes from the adapter, so the header
                    // row is not counted.
                    PageJumpUtil.articleClick(SyxzTupuListActivity.this, articleItem.getId());
                }
            });
            mBinding.rvRightContent.setLayoutManager(new LinearLayoutManager(SyxzTupuListActivity.this));
            rightContentAdapter.bindToRecyclerView(mBinding.rvRightContent);
            //加头
            rightContentAdapter.addHeaderView(mHeaderBinding.getRoot());
            //加空
            rightContentAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        }
        rightContentAdapter.setNewData(datas);
    }

    /**
     * 选中左侧，联动 右侧上面。 上面显示孙子节点。
     *
     * @param leftItem
     */
    private void notifyRightTopDatas(TupuItem leftItem) {
        // Called only when leftItem has children, so the chip row has a child at the position
        // chosen below.
        setRightTopTupuDatas(mHeaderBinding.flex, leftItem.getChildrenList());
        int pos = getTopSelectedItemPos(leftItem.getChildrenList());
        // callOnClick runs the chip listener synchronously, which selects it and starts the
        // article load.
        mHeaderBinding.flex.getChildAt(pos).callOnClick();
    }

    /**
     * 右侧图谱联动，改变选中状态
     */
    private void notifySelectedRightTopTupuItem(int pos) {
        // Chips are matched by index; the colour state list on each chip makes its text colour
        // follow the selected flag.
        int cCount = mHeaderBinding.flex.getChildCount();
        for (int i = 0; i < cCount; i++) {
            mHeaderBinding.flex.getChildAt(i).setSelected(pos == i);
        }
    }


    /**
     * 左侧item，需要显示子文章和孙子文章，包括 刷新
     */
    private void notifyLeftRvDatas(List<TupuItem> datas) {
        // A null or empty list changes nothing, so the left list and the articles keep what they
        // showed before.
        if (datas != null && datas.size() > 0) {
            if (leftAdapter == null) {
                leftAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_tupu_list_rv_left_item) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, TupuItem item) {
                        helper.setText(R.id.tvTupuName, item.getName());
                        helper.getView(R.id.tvTupuName).setSelected(item.isSelected());
                        helper.setGone(R.id.viewIndicator, item.isSelected());
                    }
                };
                leftAdapter.setItemClickListener(new SimpleItemClickListener() {
                    @Override
                    public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                        super.clickItem(adapter, view, position);
                        TupuItem item = (TupuItem) adapter.getItem(position);
                        // Both view model values take the clicked item first; the chip branch or
                        // the first-leaf override may replace them below.
                        vm.currenttupuItem.setValue(item);
                        vm.tagId.setValue(item.getId());
                        leftTupuItem = item;
                        rightTupuItem = null;
                        // The flag is captured before it is cleared, so only the first click
                        // through this handler sees true.
                        boolean first = isFirst;
                        isFirst = false;
                        //刷新状态
                        updateRvDataStatus(adapter, item);
                        //有子节点时在右侧顶部显示孙子图谱，由其点击加载数据；否则直接加载右侧数据
                        if (item != null && item.getChildrenList() != null && item.getChildrenList().size() > 0) {
                            notifyRightTopDatas(item);
                            mHeaderBinding.flex.setVisibility(View.VISIBLE);
                            mHeaderBinding.viewTopTupuLine.setVisibility(View.VISIBLE);
                        } else {
                            // A leaf named "不限" hides the subscription row and chips, then loads
                            // articles for this item's tag.
                            if (TextUtils.equals(BUXIAN_ITEM, item.getName())) {
                                mHeaderBinding.rlSubTag.setVisibility(View.GONE);
                                mHeaderBinding.rlSubTagLine.setVisibility(View.GONE);
                                mHeaderBinding.flex.setVisibility(View.GONE);
                                mHeaderBinding.viewTopTupuLine.setVisibility(View.GONE);
                                vm.minTime.setValue("0");
                                vm.topTime.setValue("0");
                                vm.initRightSubAndDataList();
                            } else {
                                mHeaderBinding.rlSubTag.setVisibility(View.VISIBLE);
                                mHeaderBinding.rlSubTagLine.setVisibility(View.VISIBLE);
                                mHeaderBinding.flex.setVisibility(View.GONE);
                                mHeaderBinding.viewTopTupuLine.setVisibility(View.GONE);
                                // Only when the first left selection is a leaf node, the tag from
                                // tagData replaces the clicked item as the current tag, so the page
                                // opens on the tag passed in; later clicks use the clicked item.
                                if (first) {
                                    isFirst = false;
                                    if (vm.tagData != null) {
                                        JsonObject jsonObject = vm.tagData.getValue();
                                        String name = JsonUtils.getStringByKey(jsonObject, "name");
                                        String tagIdValue = JsonUtils.getStringByKey(jsonObject, "tag_id");
                                        // The override applies only when tagData has both a name
                                        // and a tag_id; otherwise the clicked item stays current.
                                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(tagIdValue)) {
                                            TupuItem tupuItem = new TupuItem();
                                            tupuItem.setName(name);
                                            tupuItem.setId(tagIdValue);
                                            vm.tagId.setValue(tagIdValue);
                                            rightTupuItem = tupuItem;
                                            vm.currenttupuItem.setValue(rightTupuItem);
                                        }
                                    }
                                }
                                //右边数据长时间和短时间归零处理
                                vm.minTime.setValue("0");
                                vm.topTime.setValue("0");
                                vm.initRightSubAndDataList();
                            }
                        }
                    }
                });
                mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(SyxzTupuListActivity.this));
                leftAdapter.bindToRecyclerView(mBinding.rvLeft);
            }
            // Replaces the list, scrolls to the checked item and simulates a click on it, which
            // selects it and triggers the right-side load.
            leftAdapter.setNewData(datas);
            int pos = getLeftSelectedItemPos(datas);
            mBinding.rvLeft.scrollToPosition(pos);
            leftAdapter.getOnItemClickListener().onItemClick(leftAdapter, leftAdapter.getViewByPosition(pos, R.id.tvTupuName), pos);
        }
    }

    private int getLeftSelectedItemPos(List<TupuItem> datas) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TupuItem leftItem = datas.get(i);
                if (TextUtils.equals("1", leftItem.getIsChecked())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void updateRvDataStatus(BaseQuickAdapter adapter, TupuItem item) {
        // Selection is compared by reference, so item must be the very object held in this
        // adapter's data list.
        List<TupuItem> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            TupuItem itemChilrd = datas.get(i);
            itemChilrd.setSelected(item == itemChilrd);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 右侧图谱
     *
     * @param flzParent
     * @param res
     */
    public void setRightTopTupuDatas(FlexboxLayout flzParent, List<TupuItem> res) {
        // Old chips are removed first, so repeated calls never stack chips from different left
        // items.
        flzParent.removeAllViews();
        if (res != null && res.size() > 0) {
            Context context = flzParent.getContext();
            // Chip padding is 10dp horizontally and 8dp vertically, converted to pixels for this
            // context's density.
            int dp10 = ConvertUtil.dp2px(context, 10f);
            int dp8v = ConvertUtil.dp2px(context, 8f);
            for (int i = 0; i < res.size(); i++) {
                TextView textView = new TextView(context);
                TupuItem tagInfo = res.get(i);
                textView.setText(tagInfo.getName());
                textView.setPadding(dp10, dp8v, dp10, dp8v);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(12);
                textView.setTextColor(context.getResources().getColorStateList(R.color.syxz_selector_tupu_text2));
                textView.setSelected(tagInfo.isSelected());
                // The index is stored as the view tag and read back on click to look up the chip's
                // item in res.
                textView.setTag(i);
                textView.setOnClickListener(v -> {
                    if (!(v.getTag() instanceof Integer)) {
                        return;
                    }
                    int pos = (int) v.getTag();
                    rightTupuItem = res.get(pos);
                    //刷新状态
                    notifySelectedRightTopTupuItem(pos);
                    //数据重新刷新
                    if (TextUtils.equals(BUXIAN_ITEM, rightTupuItem.getName())) {
                        rightTupuItem = null;
                        vm.currenttupuItem.setValue(leftTupuItem);
                        vm.tagId.setValue(leftTupuItem.getId());
                    } else {
                        vm.currenttupuItem.setValue(rightTupuItem);
                        vm.tagId.setValue(rightTupuItem.getId());
                    }
                    // Both time cursors restart at "0" before every reload, so paging begins again
                    // for the new tag.
                    vm.minTime.setValue("0");
                    vm.topTime.setValue("0");
                    vm.initRightSubAndDataList();
                });
                flzParent.addView(textView, i);
                // Visibility is set on each pass, so a single child is enough to show the row and
                // its divider.
                flzParent.setVisibility(View.VISIBLE);
                mHeaderBinding.viewTopTupuLine.setVisibility(View.VISIBLE);
            }
        } else {
            flzParent.setVisibility(View.GONE);
            mHeaderBinding.viewTopTupuLine.setVisibility(View.GONE);
        }
    }

    /**
     * 根据订阅状态更新当前图谱（右侧选中的优先，否则取左侧）的订阅视图，选中不限时隐藏
     */
    private void setSubStatus(String status) {
        // Resolves which item the follow state belongs to; null means a "不限" selection, which
        // hides the subscription row.
        TupuItem item = getCurrentSubItem();
        if (item != null) {
            mHeaderBinding.tvTagName.setText(item.getName());
            // The status is stored on the item as well as on screen; "1" means followed and shows
            // "已订阅" without the icon.
            item.setIsSubed(status);
            if (TextUtils.equals("1", status)) {
                mHeaderBinding.ivSub.setVisibility(View.GONE);
                mHeaderBinding.tvSub.setText("已订阅");
            } else {
                mHeaderBinding.ivSub.setVisibility(View.VISIBLE);
                mHeaderBinding.tvSub.setText("订阅");
            }
            mHeaderBinding.tvSub.setSelected(TextUtils.equals("1", status));
            mHeaderBinding.llSub.setSelected(TextUtils.equals("1", status));
            mHeaderBinding.rlSubTag.setVisibility(View.VISIBLE);
            mHeaderBinding.rlSubTagLine.setVisibility(View.VISIBLE);
        } else {
            mHeaderBinding.rlSubTag.setVisibility(View.GONE);
            mHeaderBinding.rlSubTagLine.setVisibility(View.GONE);
        }
    }

    private TupuItem getCurrentSubItem() {
        // Picks a real chip if one is chosen, otherwise the left item unless it is "不限"; for
        // example, chip "不限" with left item "A" resolves to "A".
        if (rightTupuItem != null && !TextUtils.equals(BUXIAN_ITEM, rightTupuItem.getName())) {
            return rightTupuItem;
        } else {
            if (TextUtils.equals(BUXIAN_ITEM, leftTupuItem.getName())) {
                return null;
            } else {
                return leftTupuItem;
            }
        }
    }

}
