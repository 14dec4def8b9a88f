/*
 * Shows a sub-library screen: a header with a search box, exact-query links and hot keywords,
 * above a paged article list with load-more. The intent supplies the page type, name and ids;
 * onCreated copies the ids and page 1 into the ViewModel, then starts initDatas, and observers
 * fill the header grids and the list. The dataList observer owns the page counter and the
 * load-more footer. Taps on exact queries, hot keywords or the search box open further sub-library
 * screens through PageJumpUtil, passing the group id and the ViewModel's current cd_id.
 */
package com.selrario.szyapp.module.home.sublib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.databinding.SyxzActivityXinZhiSubLibBinding;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;
import com.valvirel.commonlib.util.State;

public class XinZhiSubLibActivity extends SyxzBaseActivity<SyxzActivityXinZhiSubLibBinding, SubLibViewModel> {

    /**
     * Intent extra keys; the first four are read in onCreated.
     */
    public static final String KEY_PAGE_TYPE = "sublib_page_type";
    public static final String KEY_PAGE_NAME = "sublib_page_name";
    public static final String KEY_PAGE_GID = "sublib_gid";
    public static final String KEY_PAGE_ID = "sublib_id";
    public static final String KEY_SEARCH_WORD = "search_words";

    private SyxzBaseAdapter hotAdapter;
    private SyxzBaseAdapter exactAdapter;
    private NewsAdapter sublibAdapter;

    /**
     * A level-1 page is opened by group id and shows exact-query links; a level-2 page is opened
     * by a sub-library id and hides them. A missing extra defaults to level 1.
     */
    public static final int TYPE_PAGE_LEVEL1 = 1;

    public static final int TYPE_PAGE_LEVEL2 = 2;

    private int pageType = TYPE_PAGE_LEVEL1;

    private String pageName;

    private String cdgId;

    private String cdId;

    /**
     * Header sections and their divider lines, looked up in addHeaderView and hidden by the
     * observers when their arrays are empty.
     */
    private View includeQuery;
    private View includeHot;
    private View queryLine;
    private View hotLine;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xin_zhi_sub_lib;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected Class<SubLibViewModel> getVmClass() {
        return SubLibViewModel.class;
    }

    /**
     * Wraps the coordinator only once, since mHolder is kept after the first call; the retry
     * action reruns the first load.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null){
            mHolder = Gloading.getDefault().wrap(mBinding.coordinator).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * Reruns the full first load; page is still 1 after a failed first load, because only a
     * dataList delivery moves it forward.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        vm.initDatas(pageType);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        pageType = intent.getIntExtra(KEY_PAGE_TYPE, TYPE_PAGE_LEVEL1);
        pageName = intent.getStringExtra(KEY_PAGE_NAME);
        cdgId = intent.getStringExtra(KEY_PAGE_GID);
        cdId = intent.getStringExtra(KEY_PAGE_ID);
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(pageName);

        // initRv, through addHeaderView, builds the adapters and header views that the observers
        // use, so it must run before observerDatas.
        initRv();

        // The ids and the starting page must be in place before initDatas, which reads them while
        // building its requests.
        vm.cdId.setValue(cdId);
        vm.cdgId.setValue(cdgId);
        vm.page.setValue(1L);
        observerDatas();
        showLoading();
        vm.initDatas(pageType);
    }

    private void observerDatas() {
        // An empty array hides the whole hot-keyword section and its line instead of showing an
        // empty grid.
        vm.hotKeywordArr.observe(this, jsonArray -> {
            if (jsonArray.size() == 0) {
                includeHot.setVisibility(View.GONE);
                hotLine.setVisibility(View.GONE);
            } else {
                hotAdapter.setNewData(JsonUtils.jsonArr2ListJson(jsonArray));
            }
        });

        // Only a level-1 load publishes this, which is also the only case in which exactAdapter
        // exists.
        vm.exactQueryArr.observe(this, jsonArray -> {
            if (jsonArray.size() == 0) {
                includeQuery.setVisibility(View.GONE);
                queryLine.setVisibility(View.GONE);
            } else {
                exactAdapter.setNewData(JsonUtils.jsonArr2ListJson(jsonArray));
            }

        });

        vm.dataList.observe(this, listBeans -> {
            // Page 1 replaces the list and scrolls to the top, while later pages append. Example:
            // a first page of 10 items sets page to 2; a load-more then requests page 2, and if it
            // brings 0 items the footer shows no more data and page stays at 2.
            if (vm.page.getValue() > 0) {
                if (vm.page.getValue() == 1) {
                    sublibAdapter.setNewData(listBeans);
                    vm.page.setValue(vm.page.getValue() + 1);
                    if (listBeans.size()==0){
                        // The empty view is set only when the first page is empty.
                        sublibAdapter.setEmptyView(R.layout.commonlib_layout_page_empty);
                    }
                    mBinding.rv.scrollToPosition(0);
                    // A load-more made while the first page had failed is answered here too, so
                    // its footer ends as well.
                    mBinding.smartLayout.finishLoadmore();
                } else {
                    sublibAdapter.addData(listBeans);
                    if (listBeans.size() == 0) {
                        mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        vm.page.setValue(vm.page.getValue() + 1);
                        mBinding.smartLayout.finishLoadmore();
                    }
                }
            }
        });
        // ERROR (a failed first page or load-more) ends the footer, so more can be asked again.
        vm.pageStatus.observe(this, state -> {
            if (state == State.ERROR) {
                mBinding.smartLayout.finishLoadmore();
            }
        });
    }

    private void initRv() {
        // Refresh is off, so the only reload paths are load-more and the retry view.
        mBinding.smartLayout.setEnableRefresh(false);
        mBinding.smartLayout.setEnableLoadmore(true);
        mBinding.smartLayout.setOnLoadmoreListener(refreshLayout -> {
            vm.loadMore();
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));

        sublibAdapter = new NewsAdapter();
        // Only article items respond. The title is recoloured in whichever of the two title views
        // the item layout has, then the article opens by its id and lm value.
        sublibAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.ListBean listBean = (NewsDataEntity.ListBean) adapter.getData().get(position);
            Context context = view.getContext();
            if (TextUtils.equals("article", listBean.getType())) {
                ArticleModel model = (ArticleModel) listBean.getData();
                if (view.findViewById(R.id.itemTitle) != null) {
                    Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.itemTitle));
                }
                if (view.findViewById(R.id.tvArticleTitle) != null) {
                    Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.tvArticleTitle));
                }
                PageJumpUtil.articleClick(context, model.getId(), model.getLm());
            }
        });
        sublibAdapter.bindToRecyclerView(mBinding.rv);
        addHeaderView();
    }

    private void addHeaderView() {
        // The keyboard's search action and the search button both go through doSearch.
        EditText etSearchWord = mBinding.includeHeader.includeSearch.etSearchWord;
        etSearchWord.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                doSearch(etSearchWord);
                return true;
            }
            return false;
        });
        mBinding.includeHeader.includeSearch.flSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch(etSearchWord);
            }
        });

        includeQuery = mBinding.includeHeader.includeQuery.getRoot();
        includeHot = mBinding.includeHeader.includeHot.getRoot();
        queryLine = mBinding.includeHeader.queryLine;
        hotLine = mBinding.includeHeader.hotLine;

        // A level-2 page hides the exact-query section and never creates exactAdapter.
        if (pageType == TYPE_PAGE_LEVEL2) {
            includeQuery.setVisibility(View.GONE);
            queryLine.setVisibility(View.GONE);
        } else {
            RecyclerView rvExactQuery = mBinding.includeHeader.includeQuery.rvExactQuery;
            // Two-column grid of exact-query names, each read from cd_name.
            rvExactQuery.setLayoutManager(new GridLayoutManager(this, 2));
            rvExactQuery.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_divider_white10));
            exactAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_sublib_exact_query_item) {
                @Override
                public void bindItemData(BaseViewHolder helper, JsonObject item) {
                    helper.setText(R.id.tvQueryWord, JsonUtils.getStringByKey(item, "cd_name"));
                }
            };
            exactAdapter.setItemClickListener(new SimpleItemClickListener() {
                @Override
                public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                    super.clickItem(adapter, view, position);
                    JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                    // The tapped entry opens a level-2 screen with its own cd_id and name, keeping
                    // this screen's group id.
                    String cdId = JsonUtils.getStringByKey(jsonObject, "cd_id");
                    String cdName = JsonUtils.getStringByKey(jsonObject, "cd_name");
                    PageJumpUtil.goSublibLevel2(XinZhiSubLibActivity.this, cdName, vm.cdgId.getValue(), cdId);
                }
            });
            rvExactQuery.setAdapter(exactAdapter);
        }

        RecyclerView rvHot = mBinding.includeHeader.includeHot.rvHot;
        rvHot.setLayoutManager(new GridLayoutManager(this, 2));
        hotAdapter = new SyxzBaseAdapter<JsonObject>(R.layout.syxz_layout_sublib_hot_item) {
            @Override
            public void bindItemData(BaseViewHolder helper, JsonObject item) {
                helper.setText(R.id.tvHotItem, JsonUtils.getStringByKey(item, "show"));
            }
        };
        hotAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                // The grid shows the show field, but the search runs with srh. The search screen
                // gets the ViewModel's cd_id, which on level 1 is the one returned by the header.
                String searchKey = JsonUtils.getStringByKey(jsonObject, "srh");
                PageJumpUtil.goSublibSearch(XinZhiSubLibActivity.this, pageName, vm.cdgId.getValue(), vm.cdId.getValue(), searchKey);
            }
        });
        rvHot.setAdapter(hotAdapter);
        mBinding.includeHeader.includeSearch.tvSubLibName.setText(pageName);
    }

    /**
     * Blank input, including text made only of spaces, opens nothing; otherwise the text goes
     * untrimmed to a search screen with this page's name and ids.
     */
    private void doSearch(EditText etSearchWord) {
        String searchStr = etSearchWord.getText().toString();
        if (TextUtils.isEmpty(searchStr) || searchStr.trim().length() <= 0){
            return;
        }
        PageJumpUtil.goSublibSearch(XinZhiSubLibActivity.this, pageName, vm.cdgId.getValue(), vm.cdId.getValue(), searchStr);
    }

}
