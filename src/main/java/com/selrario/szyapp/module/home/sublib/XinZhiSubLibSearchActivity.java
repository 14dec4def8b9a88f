/*
 * Shows search results inside one column, starting from a column id, name and keyword passed in
 * the launching Intent, and lets the user change the keyword or pick another column from a bottom
 * sheet. The activity writes the keyword, column id and page number into the view model's LiveData
 * and asks the view model to load. Results come back through the view model's dataList, whose
 * observer uses the page value to decide whether to replace or append the list, and then moves the
 * page on. The page value is the shared state: every fresh search sets it to 1 and resets the
 * no-more-data flag before loading, and each non-empty answer raises it by one.
 */
package com.selrario.szyapp.module.home.sublib;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.databinding.SyxzActivityXinZhiSubLibSearchBinding;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.widget.MaxHeightRecyclerView;
import com.valvirel.commonlib.util.State;

/**
 * 栏目搜索
 */
public class XinZhiSubLibSearchActivity extends SyxzBaseActivity<SyxzActivityXinZhiSubLibSearchBinding, SubLibViewModel>
        implements TextWatcher {

    private NewsAdapter sublibAdapter;
    private String pageName;
    private String searchWord;
    private String cdId;

    /**
     * Replaced each time the filter sheet opens, and kept in a field so the sheet's onShow
     * callback can reach its layout params.
     */
    private BasePopupView basePopupView;

    @Override
    protected Class<SubLibViewModel> getVmClass() {
        return SubLibViewModel.class;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading-status holder wraps the refresh layout only once; its retry action goes
        // through onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mBinding.smartLayout)
                    .withRetry(new Runnable() {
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
        // A retry shows the loading state and reruns the initial search load, not the paged
        // loadSearchDatas.
        showLoading();
        vm.initSearchDatas();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeToolbar.toolbar);
        pageName = intent.getStringExtra("sublib_page_name");
        searchWord = intent.getStringExtra("search_words");
        cdId =
                intent.getStringExtra("sublib_id");
        mBinding.includeToolbar.title.setText(pageName);
        mBinding.includeSearch.tvSubLibName.setText(pageName);
        // The text is set before this activity is added as a TextWatcher, so it does not reach
        // vm.searchWord through afterTextChanged; it is copied into the view model separately
        // further down.
        mBinding.includeSearch.etSearchWord.setText(searchWord);
        mBinding.includeSearch.etSearchWord.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.includeSearch.etSearchWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearchBySearchView(v);
                return true;
            }
            return false;
        });
        // Places the cursor after the prefilled keyword.
        mBinding.includeSearch.etSearchWord.setSelection(searchWord.length());
        mBinding.includeSearch.etSearchWord.addTextChangedListener(this);
        mBinding.includeSearch.flSearch.setOnClickListener((v) -> {
            doSearchBySearchView(v);
        });
        mBinding.rlSearch.setOnClickListener((v) -> {
            showFilterView(v);
        });
        initRv();
        observerDatas();
        // Page 1 makes the first dataList answer replace the adapter contents instead of appending
        // to them.
        vm.page.setValue(1L);
        if (!TextUtils.isEmpty(cdId)) {
            vm.cdId.setValue(cdId);
        }
        if (!TextUtils.isEmpty(searchWord)) {
            // An empty keyword is not written, so vm.searchWord keeps whatever value it already
            // had.
            vm.searchWord.setValue(searchWord);
        }
        vm.initSearchDatas();

    }

    private void doSearchBySearchView(View view) {
        // The check reads vm.searchWord, which afterTextChanged keeps equal to the edit box text,
        // so typing and then pressing search uses the current input.
        if (!TextUtils.isEmpty(vm.searchWord.getValue())) {
            vm.page.setValue(1L);
            // Without this reset, a search made after the footer had reached no more data could
            // not page again.
            mBinding.smartLayout.resetNoMoreData();
            KeyboardUtils.hideSoftInput(view);
            vm.loadSearchDatas();
        } else {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }

    private void observerDatas() {
        vm.dataList.observe(this, list -> {
            // Example: the first answer arrives with page 1, replaces the list and sets page to 2.
            // A non-empty load-more answer is appended and page becomes 3. An empty one marks no
            // more data and leaves page at 3.
            if (vm.page.getValue() > 0) {
                if (vm.page.getValue() == 1) {
                    sublibAdapter.setNewData(list);
                    vm.page.setValue(vm.page.getValue() + 1);
                    if (list.size() == 0) {
                        // The empty view is set only when the first page is empty; later empty
                        // pages just end paging.
                        sublibAdapter.setEmptyView(R.layout.commonlib_layout_page_empty);
                    }
                    mBinding.rv.scrollToPosition(0);
                    // A load-more made while the first page had failed is answered here too, so
                    // its footer ends as well.
                    mBinding.smartLayout.finishLoadmore();
                } else {
                    sublibAdapter.addData(list);
                    if (list.size() == 0) {
                        mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        vm.page.setValue(vm.page.getValue() + 1);
                        mBinding.smartLayout.finishLoadmore();
                    }
                }

            }
        });
        // ERROR (a failed first or later page) ends the footer, so more can be asked again.
        vm.pageStatus.observe(this, state -> {
            if (state == State.ERROR) {
                mBinding.smartLayout.finishLoadmore();
            }
        });
        vm.searchFilterdArr.observe(this, new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonElements) {
                // The label is matched only against the column id from the Intent. A column picked
                // in the sheet sets its label directly instead.
                if (TextUtils.isEmpty(cdId) || jsonElements == null || jsonElements.size() <= 0) {
                    return;
                }
                for (JsonElement jsonElement : jsonElements) {
                    if (jsonElement instanceof JsonObject) {
                        JsonObject jsonObject = (JsonObject) jsonElement;
                        // Entries that are not JSON objects are skipped, and the loop stops at the
                        // first entry whose cd_id equals the Intent's id.
                        String id = JsonUtils.getStringByKey(jsonObject, "cd_id");
                        if (TextUtils.equals(cdId, id)) {
                            String name = JsonUtils.getStringByKey(jsonObject, "cd_name");
                            setFilterShow(name);
                            break;
                        }
                    }
                }
            }
        });
    }

    private void setFilterShow(String name) {
        mBinding.tvCategorySelector.setText(name);
    }

    // 显示过滤器 -- 底部抽屉
    private void showFilterView(View v) {
        JsonArray currentArr = vm.searchFilterdArr.getValue();
        // With no filter list loaded yet, tapping the selector does nothing.
        if (currentArr == null || currentArr.size() <= 0) {
            return;
        }
        KeyboardUtils.hideSoftInput(v);
        basePopupView = new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                        // On API level 29 and above, a FrameLayout bottom margin on the popup view
                        // is set to 0 once it is shown.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ViewGroup.LayoutParams lp = basePopupView.getLayoutParams();
                            if (lp instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lp;
                                params.bottomMargin = 0;
                                basePopupView.setLayoutParams(params);
                            }
                        }
                    }
                })
                .asCustom(new BottomPopupView(this) {
                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        TextView tvTitle = findViewById(R.id.tv_title);
                        String title = "";
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(GONE);
                        } else {
                            tvTitle.setText(title);
                        }
                        MaxHeightRecyclerView recyclerView = findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(XinZhiSubLibSearchActivity.this));
                        recyclerView.addItemDecoration(new QifuDivider(XinZhiSubLibSearchActivity.this));
                        recyclerView.setHasFixedSize(true);
                        // The rows come from the array captured when the sheet was opened, so
                        // later changes to searchFilterdArr do not reach an already open sheet.
                        SyxzBaseAdapter<JsonObject> filterBottomAdapter = new SyxzBaseAdapter<JsonObject>
                                (R.layout.syxz_layout_sublib_search_bottom_filter_item,
                                        JsonUtils.jsonArr2ListJson(currentArr)) {

                            @Override
                            public void bindItemData(BaseViewHolder helper, JsonObject jo) {
                                helper.setText(R.id.tvFilterItem, JsonUtils.getStringByKey(jo, "cd_name"));
                            }
                        };
                        filterBottomAdapter.setItemClickListener(new SimpleItemClickListener() {
                            @Override
                            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                                super.clickItem(adapter, view, position);
                                JsonObject jsonObject = (JsonObject) adapter.getItem(position);
                                // This local cdId shadows the field, so the Intent's id stays
                                // unchanged; only the view model gets the new column id.
                                String cdId = JsonUtils.getStringByKey(jsonObject, "cd_id");
                                String cdName = JsonUtils.getStringByKey(jsonObject, "cd_name");
                                mBinding.includeToolbar.title.setText(cdName);
                                mBinding.includeSearch.tvSubLibName.setText(cdName);
                                setFilterShow(cdName);
                                vm.cdId.setValue(cdId);
                                // As with a keyword search, the page and the no-more-data flag are
                                // reset before loading, so the new column's results replace the
                                // old list.
                                vm.page.setValue(1L);
                                mBinding.smartLayout.resetNoMoreData();
                                vm.loadSearchDatas();
                                dismiss();
                            }
                        });
                        recyclerView.setAdapter(filterBottomAdapter);
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.syxz_layout_sublib_search_bottom_filter_view;
                    }
                });
        basePopupView.show();
    }

    private String getCurrentSearchWord() {
        return mBinding.includeSearch.etSearchWord.getText().toString();
    }


    private void initRv() {
        // Pull-to-refresh is off. Each pull-up calls loadSearchDatas, and the observer above has
        // already moved vm.page on to the next page.
        mBinding.smartLayout.setEnableRefresh(false);
        mBinding.smartLayout.setEnableLoadmore(true);
        mBinding.smartLayout.setOnLoadmoreListener(refreshLayout -> vm.loadSearchDatas());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        sublibAdapter = new NewsAdapter();
        sublibAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.ListBean item = (NewsDataEntity.ListBean) adapter.getData().get(position);
            Context context = view.getContext();
            // Only items of type article react to a tap; for other types nothing happens.
            if (TextUtils.equals("article", item.getType())) {
                ArticleModel articleModel = (ArticleModel) item.getData();
                // A row uses either itemTitle or tvArticleTitle, so each one is looked up and
                // restyled only if it exists.
                if (view.findViewById(R.id.itemTitle) != null) {
                    Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.itemTitle));
                }
                if (view.findViewById(R.id.tvArticleTitle) != null) {
                    Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.tvArticleTitle));
                }
                PageJumpUtil.articleClick(context, articleModel.getId(), articleModel.getLm());
            }
        });
        sublibAdapter.bindToRecyclerView(mBinding.rv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_xin_zhi_sub_lib_search;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit is pushed into the view model, so the keyword used by a search or load-more
        // is always the latest text typed.
        vm.searchWord.setValue(s.toString());
    }
}
