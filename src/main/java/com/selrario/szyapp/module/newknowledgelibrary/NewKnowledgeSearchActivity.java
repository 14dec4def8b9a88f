/*
 * Runs a keyword search inside one knowledge library, using the library id, title, optional preset
 * words, hot-search words and tag filters from the launching intent. A search can start from the
 * keyboard's search key, a hot-search chip or the preset words. It copies the query into the view
 * model, resets page to 1 and requests a refresh. The view model's initArticles and moreArticles
 * streams then fill the list. Picking a tag in the popup sets tagId and re-runs the refresh with
 * the current words. Clearing the field returns the screen to the hot-search panel and stops the
 * header from collapsing.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.XinZhiKuAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityNewKnowledgeSearchBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.SyxzMultiTypeBaseAdapter;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.um.UMSDKUtils;
import com.selrario.szyapp.widget.DataReportConditionPopupView;

import java.util.List;

public class NewKnowledgeSearchActivity extends SyxzBaseActivity<SyxzActivityNewKnowledgeSearchBinding, NewKnowledgeSearchViewModel> {

    /**
     * Created in initRv on the first initArticles emission and null until then, so nothing may
     * touch it before a first search result arrives.
     */
    private SyxzMultiTypeBaseAdapter adapter;
    /**
     * Built on the first tap of the condition view and reused afterwards, so the check mark on the
     * chosen tag survives between openings.
     */
    private DataReportConditionPopupView<NewBusinessChannelItem> popupView;

    @Override
    protected Class<NewKnowledgeSearchViewModel> getVmClass() {
        return NewKnowledgeSearchViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_new_knowledge_search;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        initToolbar(mBinding.includeToolbar.toolbar);

        // Observers are registered before any search can fire, including the preset search at the
        // end of this method, so no result is missed.
        obserData();

        final String title = intent.getStringExtra("title");
        final String searchWords = intent.getStringExtra("searchWords");
        final String libraryId = intent.getStringExtra("libraryId");
        // Must be set before the first request, because searchArticleObservable reads libraryId at
        // the moment it builds the parameters.
        vm.libraryId.setValue(libraryId);
        mBinding.tvTitle.setText(title);
        List<NewKnowledgeModuleData.SearchWords> hotSearch = intent.getParcelableArrayListExtra("hotListSearchWords");

        List<NewBusinessChannelItem> filterList = intent.getParcelableArrayListExtra("filterList");
        // Prepends a catch-all entry with an empty id that starts out selected. Choosing it sets
        // tagId to empty, so the request omits tag_id. The list from the intent is modified in
        // place.
        NewBusinessChannelItem itemAll = new NewBusinessChannelItem("", "", "全部");
        itemAll.setSelect(true);
        filterList.add(0, itemAll);
        mBinding.tvCondition.setOnClickListener(v -> {

            showFilterSearchView(mBinding.tvCondition, filterList, new SimpleItemClickListener(){
                @Override
                public void clickItem(BaseQuickAdapter adapter1, View view, int position) {
                    super.clickItem(adapter1, view, position);
                    NewBusinessChannelItem item = (NewBusinessChannelItem) adapter1.getItem(position);

                    // A tag change restarts paging. Page goes back to 1, and the refresh uses the
                    // current searchWords with the new tag.
                    vm.tagId.setValue(item.getId());
                    vm.page.setValue(1);
                    vm.getRefreshDatas();

                }
            });
        });

        // Setting empty text also fires the watcher's empty branch below, which restores the
        // hot-search panel and hides the results.
        mBinding.ivClearInput.setOnClickListener(v -> {
            mBinding.etInput.setText("");
            mBinding.ivClearInput.setVisibility(View.INVISIBLE);
        });

        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns to the hot-search state. Scroll flags of 0 pin the collapsing
                // bar so it cannot scroll away, and the app bar loses its shadow.
                if (TextUtils.isEmpty(s)) {
                    mBinding.ivClearInput.setVisibility(View.INVISIBLE);
                    mBinding.llHotSearch.setVisibility(View.VISIBLE);
                    mBinding.flexboxLayout.setVisibility(View.VISIBLE);
                    mBinding.rlSearchFilter.setVisibility(View.GONE);
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.appbar.setElevation(0);
                    ((AppBarLayout.LayoutParams)mBinding.collapsingBar.getLayoutParams()).setScrollFlags(0);
                } else {
                    mBinding.ivClearInput.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // This branch is also reached programmatically through onEditorAction from hot-search
            // chips and the preset words, so all three entry points share this logic. Returning
            // true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mBinding.etInput);
                mBinding.llHotSearch.setVisibility(View.GONE);
                mBinding.flexboxLayout.setVisibility(View.GONE);
                if (mBinding.rlSearchFilter.getVisibility() == View.GONE) {
                    mBinding.rlSearchFilter.setVisibility(View.VISIBLE);
                }
                if (mBinding.refreshLayout.getVisibility() == View.GONE) {
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                }

                ((AppBarLayout.LayoutParams)mBinding.collapsingBar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                mBinding.appbar.setElevation(6.0F);
                final String inputWords = mBinding.etInput.getText().toString();
                // An empty query only shows a toast and sends no request. The panel switch above
                // has already happened by this point.
                if (TextUtils.isEmpty(inputWords)) {
                    Toast.makeText(NewKnowledgeSearchActivity.this, "请输入关键词搜索", Toast.LENGTH_SHORT).show();
                    return true;
                }
                vm.searchWords.setValue(inputWords);
                // Paging restarts at 1 for every new query. The view model then moves page forward
                // after each non-empty response.
                vm.page.setValue(1);
                vm.getRefreshDatas();
                // Logs one analytics event per submitted, non-empty search, tagged with the
                // library id.
                UMSDKUtils.addEventLibSearch(this, libraryId);
                return true;
            }
            return false;
        });

        hotSearchProblem(hotSearch);

        // With preset words, the loading view is shown over the content and the field is filled
        // with the cursor at the end. The search action then fires as if the user had pressed the
        // key.
        if (!TextUtils.isEmpty(searchWords)) {
            initLoadingStatusViewIfNeed(mBinding.content);
            showLoading();
            mBinding.etInput.setText(searchWords);
            mBinding.etInput.setSelection(searchWords.length());
            mBinding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }

    }


    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Repeats the refresh with the view model's current words, tag and page. A failed refresh
        // never advances page, so the same page is requested again.
        showLoading();
        vm.getRefreshDatas();
    }

    private void hotSearchProblem(List<NewKnowledgeModuleData.SearchWords> hotSearchWords) {
        // A null or empty list hides the chip container entirely.
        if (hotSearchWords != null && hotSearchWords.size() > 0) {
            Context context = mBinding.flexboxLayout.getContext();
            mBinding.flexboxLayout.setVisibility(View.VISIBLE);
            int height = ConvertUtil.dp2px(context, 28);
            int leftPadding = ConvertUtil.dp2px(context, 14);

            // A single LayoutParams instance is shared by all chips. It gives a 28dp height plus
            // 15dp right and bottom margins.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            params.rightMargin = ConvertUtil.dp2px(context, 15);
            params.bottomMargin = ConvertUtil.dp2px(context, 15);
            for (int i = 0; i < hotSearchWords.size(); i++) {
                TextView tvHotSearch = new TextView(context);
                String search = hotSearchWords.get(i).getSearchWords();
                tvHotSearch.setText(search);
                tvHotSearch.setLayoutParams(params);
                tvHotSearch.setPadding(leftPadding, 0, leftPadding, 0);
                tvHotSearch.setGravity(Gravity.CENTER);
                tvHotSearch.setTextSize(13);
                // The chip copies its word into the field, which makes the watcher show the clear
                // icon. It then fires the search action.
                tvHotSearch.setOnClickListener(v -> {
                    mBinding.etInput.setText(search);
                    mBinding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                });
                tvHotSearch.setBackgroundResource(R.drawable.syxz_drawable_newknowledge_hot_search);
                tvHotSearch.setTextColor(context.getResources().getColor(R.color.syxz_color_black_333333));
                // Inserting at index i keeps the chips in the order of the hot-search list.
                mBinding.flexboxLayout.addView(tvHotSearch, i, params);
            }


        } else {
            mBinding.flexboxLayout.setVisibility(View.GONE);
        }
    }

    private void obserData() {
        // Each emission replaces the whole list. This happens on every new query or tag change.
        vm.initArticles.observe(this, data -> {
            if (adapter == null) {
                initRv();
            }
            adapter.setNewData(data);
            // An empty result shows the empty view and disables load-more. A non-empty one
            // re-enables load-more, since an earlier query may have turned it off.
            if (data == null || data.isEmpty()) {
                adapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.setLoadmoreFinished(true);
            } else {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.setLoadmoreFinished(false);
            }
        });

        vm.moreArticles.observe(this, data -> {
            // Rows are appended only for a non-empty page. A null or empty page ends loading with
            // the no-more-data footer.
            if (data != null && !data.isEmpty()) {
                adapter.addData(data);
                mBinding.refreshLayout.finishLoadmore();
            } else {
                mBinding.refreshLayout.finishLoadmoreWithNoMoreData();
            }
        });
    }

    private void initRv() {
        // Pull-to-refresh is off, so new queries come only from the search action or the tag
        // filter. Load-more is wired here, so moreArticles cannot arrive before the adapter
        // exists.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Requests the page already advanced by the last successful response, e.g. page 2
            // right after a refresh that returned items.
            vm.getMoreDatas();
        });

        mBinding.rv.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_divider4_f5f5f6));

        adapter = new XinZhiKuAdapter();
        adapter.setItemClickListener(new SimpleItemClickListener(){
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                // Only ArticleItem rows open an article by id. Any other row type is ignored.
                if (item instanceof ArticleItem) {
                    PageJumpUtil.articleClick(NewKnowledgeSearchActivity.this, ((ArticleItem) item).getId());
                }
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);

                MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
                // A tap on the publisher area opens that publisher's page, using the id from the
                // article's nested MpInfo.
                if (R.id.llPublisher == view.getId() && item instanceof ArticleItem) {
                    final ArticleItem.MpInfo mpInfo = ((ArticleItem) item).getMp();
                    PageJumpUtil.mpClick(NewKnowledgeSearchActivity.this, mpInfo.getMpId());
                }
            }
        });
        adapter.setHeaderAndEmpty(true);
        adapter.bindToRecyclerView(mBinding.rv);
    }

    private void showFilterSearchView(View atView, List<NewBusinessChannelItem> filterList, SimpleItemClickListener clickListener) {
        // Only the first call builds the popup. That call's filterList and clickListener are
        // captured and kept for every later showing.
        if (popupView == null) {

            SyxzBaseAdapter<NewBusinessChannelItem> adapterFilter = new SyxzBaseAdapter<NewBusinessChannelItem>(R.layout.syxz_layout_rv_datareport_condition_item) {
                @Override
                public void bindItemData(BaseViewHolder baseViewHolder, NewBusinessChannelItem item) {
                    baseViewHolder.setText(R.id.tvCondition, item.getName());
                    baseViewHolder.setGone(R.id.ivFilterCheck, item.isSelect());
                }
            };


            SimpleItemClickListener filterListener = new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter1, View view, int position) {
                    super.clickItem(adapter1, view, position);
                    NewBusinessChannelItem item = adapterFilter.getItem(position);
                    // Single selection by id: an item is marked only if its id equals the clicked
                    // one. Two items sharing an id would both be marked. The click is then
                    // forwarded to the caller's listener.
                    for (NewBusinessChannelItem channelItem : adapterFilter.getData()) {
                        channelItem.setSelect(TextUtils.equals(channelItem.getId(), item.getId()));
                    }
                    adapterFilter.notifyDataSetChanged();
                    clickListener.clickItem(adapter1, view, position);
                }
            };

            popupView = new DataReportConditionPopupView<>(this, adapterFilter, filterList, filterListener);
        }

        // A new builder is used on each show, anchoring the reused popup below atView without a
        // dimmed background.
        new XPopup.Builder(this)
                .atView(atView)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .asCustom(popupView).show();

    }
}
