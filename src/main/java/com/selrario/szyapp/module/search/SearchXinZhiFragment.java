/*
 * Shows search results for one search type in a refreshable list, with an optional row of menu
 * chips that narrow results by tag and model id. Text, type and menus arrive as arguments or
 * through setters. initView copies them into this fragment's own SearchVm, preselects the first
 * menu, and wires the adapter to initDatas and loadMoreDatas. Each fresh search (chip tap,
 * pull-to-refresh, retry, or an outside text update) sets vm.page to 1 first. Load-more calls
 * search without touching page, relying on SearchVm having advanced it.
 */
package com.selrario.szyapp.module.search;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsSearchAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.databinding.SyxzFragemntSearchXinzhiBinding;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchXinZhiFragment extends SyxzBaseLazyFragment {
    private SyxzFragemntSearchXinzhiBinding mBinding;
    private SearchVm vm;

    private String searchText;
    private String searchType;
    private List<SearchActivity.SearchType.Menu> menuList;
    private boolean readyToInit;

    public static SearchXinZhiFragment newInstance() {
        return new SearchXinZhiFragment();
    }

    /**
     * Values passed as arguments are read back in onCreate, so they survive fragment recreation.
     * Values given only through the setters live in plain fields.
     */
    public static SearchXinZhiFragment newInstance(String searchText, String searchType, ArrayList<SearchActivity.SearchType.Menu> list) {
        SearchXinZhiFragment fragment = new SearchXinZhiFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchText);
        args.putString("searchType", searchType);
        args.putParcelableArrayList("menuList", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchText = getArguments().getString("searchText");
            searchType = getArguments().getString("searchType");
            menuList = getArguments().getParcelableArrayList("menuList");
        }
    }

    @Override
    public void onLazyLoad() {
        // Only searches when there is query text; an empty query leaves the list unloaded.
        if (!TextUtils.isEmpty(vm.searchText.getValue())) {
            vm.search(mBinding.smartLayout);
        }
    }

    /**
     * Adds one selectable TextView per menu to llMenuContainer, each carrying its Menu as the view
     * tag. With no menus, the whole scroll row is hidden.
     */
    private void initTab() {
        if (menuList == null || menuList.size() == 0) {
            mBinding.horizontalScrollView.setVisibility(View.GONE);
            return;
        }
        Map<String, SearchActivity.SearchType.Menu> menuMap = new HashMap<>();
        int margin = ConvertUtil.dp2px(10);
        int padding = ConvertUtil.dp2px(10);
        String[] group = new String[menuList.size()];
        for (int i = 0; i < menuList.size(); i++) {
            SearchActivity.SearchType.Menu menu = menuList.get(i);
            menuMap.put(menu.getGroup(), menu);
            group[i] = menu.getGroup();
            TextView tv = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.rightMargin = margin;
            tv.setLayoutParams(layoutParams);
            tv.setText(menu.getGroup());
            tv.setPadding(padding, 0, padding, 0);
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER);
            tv.setTag(menu);
            tv.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.syxz_selector_color_search_menu));
            tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.syxz_selector_drawable_search_menu));
            // The first chip starts selected, matching the tag and model ids that initView already
            // put into vm.
            if (i == 0) {
                tv.setSelected(true);
            }
            // Clears the selection on every chip, selects the tapped one, and reruns the search
            // from page 1 with that menu's ids. Text and type in vm are kept.
            tv.setOnClickListener(v -> {

                int count = mBinding.llMenuContainer.getChildCount();
                for (int m = 0; m < count; m++) {

                    mBinding.llMenuContainer.getChildAt(m).setSelected(false);
                }
                v.setSelected(true);
                SearchActivity.SearchType.Menu menu1 = (SearchActivity.SearchType.Menu) v.getTag();
                vm.searchModelId.setValue(menu1.getModelId());
                vm.searchTagId.setValue(menu1.getTagId());
                vm.page = 1;
                vm.search(mBinding.smartLayout);
            });

            mBinding.llMenuContainer.addView(tv);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragemnt_search_xinzhi, container, false);
        // The view model is scoped to this fragment, so each search-type fragment keeps its own
        // query state and page counter.
        vm = ViewModelProviders.of(this).get(SearchVm.class);
        getLifecycle().addObserver(vm);
        // These values are set before initTab and before any lazy load, so the first search
        // already uses the first menu's tag and model ids.
        vm.searchText.setValue(searchText);
        vm.searchType.setValue(searchType);
        if (menuList != null && menuList.size() > 0) {
            vm.searchTagId.setValue(menuList.get(0).getTagId());
            vm.searchModelId.setValue(menuList.get(0).getModelId());
        }
        initTab();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        NewsSearchAdapter adapter = new NewsSearchAdapter();
        adapter.bindToRecyclerView(mBinding.rv);
        // Only "article" items react to clicks. The title is recolored in whichever of the two
        // item layouts holds it, then the article is opened.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewsDataEntity.ListBean item = (NewsDataEntity.ListBean) adapter1.getItem(position);
            if (TextUtils.equals("article", item.getType())) {
                ArticleModel articleEntity = (ArticleModel) item.getData();

                if (view.findViewById(R.id.itemTitle) != null) {
                    TextView textViewTitle = view.findViewById(R.id.itemTitle);
                    Utils.setArticleItemTextColor(textViewTitle);
                }

                if (view.findViewById(R.id.tvArticleTitle) != null) {
                    TextView textViewTitle = view.findViewById(R.id.tvArticleTitle);
                    Utils.setArticleItemTextColor(textViewTitle);
                }
                PageJumpUtil.articleClick(getContext(), articleEntity.getId(), articleEntity.getLm());
            }

        });
        // Load-more leaves page alone so search asks for the page it already advanced to; refresh
        // restarts from page 1.
        mBinding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                vm.search(refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                vm.page = 1;
                vm.search(refreshLayout);

            }
        });
        // An empty first page shows the empty view, disables pull-to-refresh and marks no more
        // data. A non-empty or null list goes to the else branch: data is replaced, no-more-data
        // is reset so load-more works again, and the list scrolls to the top.
        vm.initDatas.observe(this, lists -> {
            if (adapter != null) {
                if (lists != null && lists.size() == 0) {
                    adapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
                    adapter.setNewData(lists);
                    mBinding.smartLayout.setEnableRefresh(false);
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();

                } else {
                    adapter.setNewData(lists);
                    mBinding.smartLayout.setEnableRefresh(true);
                    mBinding.smartLayout.finishRefresh();
                    mBinding.smartLayout.resetNoMoreData();
                    mBinding.rv.scrollToPosition(0);
                }
            }
        });
        vm.loadMoreDatas.observe(this, lists -> {
            if (adapter != null) {
                if (lists != null && lists.size() > 0) {
                    adapter.addData(lists);
                    mBinding.smartLayout.finishLoadmore();
                } else {
                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // A retry always restarts the query from the first page.
        vm.page = 1;
        vm.search(mBinding.smartLayout);
    }

    /**
     * Searches when needSearch is true, or when an earlier call already set readyToInit. So the
     * first call with needSearch false only stores the text, and every later call searches. While
     * vm is still null, the text stays in the field, and initView applies it later.
     */
    public void setSearchText(String searchText, boolean needSearch) {
        this.searchText = searchText;
        if (needSearch || readyToInit) {
            if (vm != null) {
                vm.searchText.setValue(searchText);
                vm.searchType.setValue(searchType);
                vm.page = 1;
                vm.search(null);
            }
        } else {
            readyToInit = true;
        }

    }

    /**
     * Text and type go into vm once it exists. A search runs only when needSearch is true.
     */
    public void updateSearchText(String searchText, boolean needSearch) {
        this.searchText = searchText;
        if (vm != null) {
            vm.searchText.setValue(searchText);
            vm.searchType.setValue(searchType);
        }
        if (vm != null && needSearch) {
            vm.page = 1;
            vm.search(null);
        }
    }

    /**
     * Only stores the type. It reaches vm at initView or at the next setSearchText or
     * updateSearchText call.
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Chips are built from menuList only in initView, so a list set afterwards does not change the
     * chip row.
     */
    public void setMenuList(List<SearchActivity.SearchType.Menu> menuList) {
        this.menuList = menuList;
    }
}
