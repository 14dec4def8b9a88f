/*
 * Drives a search screen. The view model supplies a list of search types and, per type, hot words
 * and tag groups; these fill a three-column type grid and a stack of panels, and only the panel at
 * index searchType is visible. Submitting a query saves it to a comma-joined history string in
 * shared preferences, hides the type grid and shows a ViewPager with one results fragment per
 * type. The pager is built once; later submits only hand the new query to a fragment. The
 * searchType field is shared by grid clicks, page swipes, the history section and the panels, so
 * it must always be a position in searchTypeList.
 */
package com.selrario.szyapp.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.annotations.SerializedName;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivitySearchBinding;
import com.selrario.szyapp.module.course.college.XinzhiCollegeFragment;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListFragment;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListragment;
import com.yanyusong.y_divideritemdecoration.Dp2Px;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends SyxzBaseActivity<SyxzActivitySearchBinding, SearchVm> {

    /**
     * Cap on saved history entries; saveHistory stops appending after the entry at index
     * MAX_LIMIT_HISTORY - 1.
     */
    private static final int MAX_LIMIT_HISTORY = 6;
    /**
     * Intent extra key read in onCreated; its int value decides which type starts selected. Both 0
     * (the default when the extra is absent) and 1 select the "xinzhi" type.
     */
    public static String KEY_FROM = "from";
    /**
     * KEY_FROM values matched in the searchTypeList observer: 2 selects "course", 3 selects
     * "product" and 6 selects "mp".
     */
    private static final int FROM_COURSE_FRAGMENT = 2;
    private static final int FROM_PRODUCT_FRAGMENT = 3;
    private static final int FROM_XINZHI_HAO_FRAGMENT = 6;

    /**
     * Adapter behind the type grid. The searchTypeList observer fills it, so it must be created
     * before that observer fires.
     */
    private SyxzBaseAdapter<SearchType> syxzSearchTypeBaseAdapter;
    /**
     * Set by a history chip just before it submits, so onQueryTextSubmit skips saveHistory; every
     * submit resets it to false.
     */
    private boolean isHistory;
    /**
     * One panel per SearchData entry, built in initHotWordsAndTag. It stays null until
     * searchHotWordsTags delivers, and showHotWordsAndTags reads it.
     */
    private LinearLayout[] linearLayouts;
    /**
     * Filled by the pager adapter's getItem as each page is created. The page listener and the
     * update branch of initViewPager call into these fields.
     */
    private SearchXinZhiFragment xinZhiFragment1;
    private SearchXinZhiFragment xinZhiFragment2;
    private SearchXinZhiFragment xinZhiFragment3;
    private QifuContentListragment qifuContentListragment;
    private XinzhiCollegeFragment collegeFragment;
    private XinZhiHaoListFragment xinZhiHaoListFragment;
    /**
     * Type list from the view model. It stays null until the first non-empty delivery, and while
     * it is null a submit does nothing.
     */
    private List<SearchType> searchTypeList;
    /**
     * Last submitted query, passed to every results fragment when it is created or updated.
     */
    private String queryText;
    /**
     * Written once, when the pager is first built. The page listener compares against the
     * parameter it captured, not this field.
     */
    private int triggleViewPagerInitSearchType=0;
    /**
     * Position in searchTypeList of the current type. It starts at 0; the type observer, grid
     * clicks and page swipes change it.
     */
    private int searchType = 0;
    private int from;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_search;
    }

    @Override
    protected Class<SearchVm> getVmClass() {
        return SearchVm.class;
    }

    @Override
    protected int getVmId() {
        return 225;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        from = getIntent().getIntExtra(KEY_FROM, 0);
        // The loading view is shown before the first request. onLoadRetry shows it again and
        // repeats the request.
        initLoadingStatusViewIfNeed(mBinding.flContent);
        showLoading();
        // Any scroll change of the page hides the soft keyboard, so the keyboard does not cover
        // the panels while scrolling.
        mBinding.scrollView.setOnScrollChangedListener2((changed, view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (changed) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        // Order matters: the grid adapter must exist before the observers registered below can
        // call setNewData on it. The history section is shown at start because searchType is still
        // 0.
        initSearchTypeView();
        refreshHistoryView();
        initSearchView();
        showSearchInit();
        // Stores an empty string. refreshHistoryView then skips adding chips and shows the
        // empty-history text.
        mBinding.ivClearHistory.setOnClickListener(v -> {
            mBinding.ivClearHistory.setVisibility(View.INVISIBLE);
            SpUtils.putString(SearchActivity.this, "search_history", "");
            clearHistoryView();
        });

        // Picks the first type whose abbreviation matches the launch origin. Example: from = 2
        // with abbreviations [xinzhi, casus, report, course] gives searchType = 3. With no match,
        // searchType keeps its previous value, 0 at start.
        vm.searchTypeList.observe(this, searchTypeList -> {
            // A null or empty delivery is ignored, so the grid and the selection keep their
            // previous state.
            if (searchTypeList == null || searchTypeList.size() <= 0) {
                return;
            }
            this.searchTypeList = searchTypeList;
            if (this.searchTypeList != null && this.searchTypeList.size() > 0) {
                for (int i = 0; i < searchTypeList.size(); i++) {
                    SearchType searchType = searchTypeList.get(i);
                    if ((from == 0 || from == 1) && TextUtils.equals("xinzhi",
                            searchType.getAbbr())) {
                        this.searchType = i;
                        break;
                    }else if (from == FROM_COURSE_FRAGMENT &&
                            TextUtils.equals("course",searchType.getAbbr())) {
                        this.searchType = i;
                        break;
                    }else if (from == FROM_PRODUCT_FRAGMENT &&
                            TextUtils.equals("product",searchType.getAbbr())) {
                        this.searchType = i;
                        break;
                    }else if (from == FROM_XINZHI_HAO_FRAGMENT &&
                            TextUtils.equals("mp",searchType.getAbbr())) {
                        this.searchType = i;
                        break;
                    }
                }
            }
            // The chosen type is marked selected before the list reaches the adapter, so its cell
            // draws with the underline. The search hint shows that type's navigation label.
            searchTypeList.get(searchType).setSelected(true);
            mBinding.searchView.setQueryHint(this.searchTypeList.get(searchType).getNavigation());
            syxzSearchTypeBaseAdapter.setNewData(this.searchTypeList);
        });

        // Builds the panels first, then shows the one at searchType. searchType may already have
        // been moved by the type observer.
        vm.searchHotWordsTags.observe(this, searchData -> {

            initHotWordsAndTag(searchData);
            showHotWordsAndTags();

        });

        // Called after both observers are registered, so the results reach handlers that already
        // exist.
        vm.initSearch();
    }

    /**
     * 当触摸到当前activity界面就进入触发事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLoadRetry() {
        // Shows the loading view again and repeats the same request that onCreated made.
        super.onLoadRetry();
        showLoading();
        vm.initSearch();
    }

    private void initHotWordsAndTag(List<SearchData> searchDataList) {
        // One hidden panel per search data entry; showHotWordsAndTags later shows the panel whose
        // index equals searchType, so the server order must match the type list positions used in
        // the click handler.
        linearLayouts = new LinearLayout[searchDataList.size()];
        for (int i = 0; i < searchDataList.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayouts[i] = linearLayout;
            linearLayout.setVisibility(View.INVISIBLE);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(params);
            mBinding.flHotWordsAndTagContainer.addView(linearLayout, i);

            // In each panel, hot-word groups are added first and tag groups after them; each group
            // becomes one row.
            List<SearchData.SearchHotWords> hotWordsList = searchDataList.get(i).getSearchHotWords();
            for (int i1 = 0; i1 < hotWordsList.size(); i1++) {
                initData(linearLayouts[i], hotWordsList.get(i1).getName(), hotWordsList.get(i1).getHotWords());
            }
            List<SearchData.SearchTagGroup> tagList = searchDataList.get(i).getSearchTags();
            for (int i2 = 0; i2 < tagList.size(); i2++) {
                initData(linearLayouts[i], tagList.get(i2).getName(), tagList.get(i2).getTags());
            }
        }
    }

    /**
     * Inflates one row holding a title and six fixed item slots, then fills at most six slots from
     * the list. String items submit a search when tapped; Tag items open a tag listing through
     * ArticleUtils with the tag's model and tag ids. Slots beyond the list size keep the
     * visibility set in the layout. The row is appended to parentView.
     */
    private <T> void initData(LinearLayout parentView, String name, List<T> tags) {
        List<TextView> textViewList = new ArrayList<>();
        View hotWordsAndTag = getLayoutInflater().inflate(R.layout.syxz_layout_search_hot_words_and_tag, parentView, false);
        TextView tvName = hotWordsAndTag.findViewById(R.id.tvName);
        TextView tvItem1 = hotWordsAndTag.findViewById(R.id.tvItem1);
        TextView tvItem2 = hotWordsAndTag.findViewById(R.id.tvItem2);
        TextView tvItem3 = hotWordsAndTag.findViewById(R.id.tvItem3);
        TextView tvItem4 = hotWordsAndTag.findViewById(R.id.tvItem4);
        TextView tvItem5 = hotWordsAndTag.findViewById(R.id.tvItem5);
        TextView tvItem6 = hotWordsAndTag.findViewById(R.id.tvItem6);
        textViewList.add(tvItem1);
        textViewList.add(tvItem2);
        textViewList.add(tvItem3);
        textViewList.add(tvItem4);
        textViewList.add(tvItem5);
        textViewList.add(tvItem6);
        tvName.setText(name);
        // Example: a group of 9 items is cut to its first 6, matching the six slots tvItem1 to
        // tvItem6.
        if (tags != null && tags.size() > 6) {
            tags = tags.subList(0, 6);
        }
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i) instanceof String) {
                String str = (String) tags.get(i);
                textViewList.get(i).setText(str);
                textViewList.get(i).setVisibility(View.VISIBLE);
                // setQuery with submit true runs onQueryTextSubmit. isHistory is false here, so
                // the hot word is saved to history as well.
                textViewList.get(i).setOnClickListener(v -> {
                    TextView textView = (TextView) v;
                    mBinding.searchView.setQuery(textView.getText().toString(), true);
                });
            } else if (tags.get(i) instanceof SearchData.Tag) {
                SearchData.Tag mTag = (SearchData.Tag) tags.get(i);
                textViewList.get(i).setText(mTag.getName());
                textViewList.get(i).setVisibility(View.VISIBLE);
                // The Tag is stored on the view, and the listener reads it back from the clicked
                // view rather than from the loop.
                textViewList.get(i).setTag(mTag);
                textViewList.get(i).setOnClickListener(v -> {
                    SearchData.Tag tag = (SearchData.Tag) v.getTag();
                    ArticleUtils.goTupuList(this, tag.getMid(), tag.getTid(),"home");
                });
            }
            textViewList.get(i).setVisibility(View.VISIBLE);
        }
        parentView.addView(hotWordsAndTag);
    }

    /**
     * Empties the chip container and shows the empty-history text. The stored string is cleared
     * separately by the caller.
     */
    private void clearHistoryView() {
        mBinding.flexLayout.removeAllViews();
        mBinding.flexLayout.setVisibility(View.INVISIBLE);
        mBinding.tvSearchHistoryEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the type grid with three columns. A click selects exactly one type, moves searchType
     * for the known abbreviations, and refreshes the hint and history section.
     */
    private void initSearchTypeView() {
        GridLayoutManager layoutManager = new GridLayoutManager(SearchActivity.this, 3);
        mBinding.rvGridSearchType.setLayoutManager(layoutManager);
        syxzSearchTypeBaseAdapter = new SyxzBaseAdapter<SearchType>(R.layout.syxz_search_type_layout) {
            @Override
            public void bindItemData(BaseViewHolder helper, SearchType item) {
                helper.setText(R.id.tvTypeName, item.getNavigation());
                // The isSelected flag drives both the underline and the selected state of the
                // label, so a rebind is needed after it changes.
                helper.setVisible(R.id.typeLine, item.isSelected);
                helper.getView(R.id.tvTypeName).setSelected(item.isSelected);
            }
        };
        syxzSearchTypeBaseAdapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                super.clickItem(baseQuickAdapter, view, position);

                if (baseQuickAdapter.getItem(position) instanceof SearchType) {
                    SearchType t = (SearchType) baseQuickAdapter.getItem(position);
                    // Clears every item's flag before setting the clicked one, so only one cell is
                    // selected. notifyDataSetChanged then redraws all cells.
                    for (Object o : baseQuickAdapter.getData()) {
                        if (o instanceof SearchType) {
                            ((SearchType) o).setSelected(false);
                        }
                    }
                    t.setSelected(true);
                    baseQuickAdapter.notifyDataSetChanged();
                    // Maps type abbreviations to their list positions. Other abbreviations keep the
                    // previous searchType and leave the panels unchanged, although the hint and
                    // selection still change.
                    switch (t.getAbbr()) {
                        case "xinzhi":
                            searchType = position;
                            showHotWordsAndTags();
                            break;
                        case "course":
                            searchType = position;
                            showHotWordsAndTags();
                            break;
                        case "product":
                            searchType = position;
                            showHotWordsAndTags();
                            break;
                        case "mp":
                            searchType = position;
                            showHotWordsAndTags();
                            break;
                    }
                    // Runs for every type, including ones the switch does not handle.
                    // refreshHistoryView shows the history section only while searchType is 0.
                    mBinding.searchView.setQueryHint(t.getNavigation());
                    refreshHistoryView();
                }
            }
        });
        mBinding.rvGridSearchType.setAdapter(syxzSearchTypeBaseAdapter);

    }

    /**
     * Makes the panel whose index equals searchType visible and hides the others. Example: with 4
     * panels and searchType 2, only panel 2 shows. If searchType is not below the panel count, no
     * panel is visible.
     */
    private void showHotWordsAndTags(){
        for (int i = 0; i < linearLayouts.length; i++) {
            if(searchType==i){
                linearLayouts[i].setVisibility(View.VISIBLE);
            }else{
                linearLayouts[i].setVisibility(View.INVISIBLE);
            }
        }
    }
    private void hideSearchTypeView() {
        mBinding.llSearchType.setVisibility(View.GONE);
    }

    /**
     * Hides the type grid, builds or updates the pager for the current type, then shows the
     * results container.
     */
    private void showSearchResultView() {
        hideSearchTypeView();
        initViewPager(searchType);
        mBinding.flFragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the field of the same name, so every use inside this method, including
     * inside the listener, reads the value passed in (the current searchType). The first call
     * builds the adapter; later calls only hand the query to the fragment of the type at that
     * index.
     */
    private void initViewPager(int triggleViewPagerInitSearchType) {

        if (mBinding.viewPager.getAdapter() == null) {


            this.triggleViewPagerInitSearchType = triggleViewPagerInitSearchType;

            PagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {

                    Fragment fragment = null;
                    // The abbreviation at this position picks the fragment. "xinzhi", "casus" and
                    // "report" reuse SearchXinZhiFragment with menus from fixed list positions 0,
                    // 1 and 2. Any other abbreviation returns whatever xinZhiFragment1 currently
                    // holds.
                    String searchTypeName = searchTypeList.get(position).getAbbr();
                    switch (searchTypeName) {
                        case "casus":
                            fragment = xinZhiFragment2 = SearchXinZhiFragment.newInstance(queryText, searchTypeName, (ArrayList<SearchType.Menu>)searchTypeList.get(1).getMenus());
                            break;
                        case "course":
                            fragment =collegeFragment= XinzhiCollegeFragment.newSearchInstance(queryText);
                            break;
                        case "product":
                            fragment =qifuContentListragment= QifuContentListragment.newSearchInstance(queryText);
                            break;
                        case "xinzhi":
                            fragment = xinZhiFragment1 = SearchXinZhiFragment.newInstance(queryText, searchTypeName, (ArrayList<SearchType.Menu>)searchTypeList.get(0).getMenus());
                            break;
                        case "report":
                            fragment = xinZhiFragment3 = SearchXinZhiFragment.newInstance(queryText, searchTypeName, (ArrayList<SearchType.Menu>)searchTypeList.get(2).getMenus());
                            break;
                        case "mp":
                            fragment =xinZhiHaoListFragment = XinZhiHaoListFragment.newSearchInstance(queryText);
                            break;
                        default:
                            fragment = xinZhiFragment1;
                            break;
                    }
                    return fragment;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return searchTypeList.get(position).getNavigation();
                }

                @Override
                public int getCount() {
                    return searchTypeList.size();
                }
            };
            // The offscreen limit equals the page count, so pages on either side stay created.
            // This keeps the fragment fields set when the listener or the update branch calls into
            // them.
            mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
            mBinding.viewPager.setAdapter(adapter);
            // Swiping moves searchType and passes queryText to that page's fragment. The boolean
            // is true only when the index captured at first build equals the constant written for
            // that case.
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    searchType=position;
                    if(searchTypeList !=null) {
                        String searchTypeName = searchTypeList.get(position).getAbbr();
                        switch (searchTypeName) {
                            case "casus":
                                if (xinZhiFragment2 != null) {
                                    xinZhiFragment2.setSearchText(queryText,triggleViewPagerInitSearchType==1);
                                }
                                break;
                            case "course":
                                if (collegeFragment != null) {
                                    collegeFragment.setSearchText(queryText,triggleViewPagerInitSearchType==3);
                                }
                                break;
                            case "product":
                                if (qifuContentListragment != null) {
                                    qifuContentListragment.setSearchText(queryText,triggleViewPagerInitSearchType==4);
                                }
                                break;
                            case "xinzhi":
                                if (xinZhiFragment1 != null) {
                                    xinZhiFragment1.setSearchText(queryText,triggleViewPagerInitSearchType==0);
                                }
                                break;
                            case "report":
                                if (xinZhiFragment3 != null) {
                                    xinZhiFragment3.setSearchText(queryText,triggleViewPagerInitSearchType==2);
                                }
                                break;
                            case "mp":
                                if (xinZhiHaoListFragment != null) {
                                    xinZhiHaoListFragment.setSearchText(queryText,triggleViewPagerInitSearchType==5);
                                }
                                break;
                        }
                    }
                }
            });
            // The tab strip is bound after the adapter is set, so it reads the page titles from
            // getPageTitle.
            mBinding.tabLayout.setViewPager(mBinding.viewPager);
        } else {

            // Updates the fragment at the passed index. The flag is true if the results container
            // is already visible or the current tab is that index. After the query was cleared,
            // the container is GONE here, so only the tab comparison counts.
            if(searchTypeList !=null) {
                String searchTypeName = searchTypeList.get(triggleViewPagerInitSearchType).getAbbr();
                switch (searchTypeName) {
                    case "casus":
                        xinZhiFragment2.updateSearchText(queryText,mBinding.flFragmentContainer.getVisibility()==View.VISIBLE||mBinding.tabLayout.getCurrentTab()==triggleViewPagerInitSearchType);
                        break;
                    case "course":
                        collegeFragment.updateSearchText(queryText,mBinding.flFragmentContainer.getVisibility()==View.VISIBLE||mBinding.tabLayout.getCurrentTab()==triggleViewPagerInitSearchType);
                        break;
                    case "product":
                        qifuContentListragment.updateSearchText(queryText,mBinding.flFragmentContainer.getVisibility()==View.VISIBLE||mBinding.tabLayout.getCurrentTab()==triggleViewPagerInitSearchType);
                        break;
                    case "xinzhi":
                        xinZhiFragment1.updateSearchText(queryText,mBinding.flFragmentContainer.getVisibility()==View.VISIBLE||mBinding.tabLayout.getCurrentTab()==triggleViewPagerInitSearchType);
                        break;
                    case "report":
                        xinZhiFragment3.updateSearchText(queryText,mBinding.flFragmentContainer.getVisibility()==View.VISIBLE||mBinding.tabLayout.getCurrentTab()==triggleViewPagerInitSearchType);
                        break;
                    case "mp":
                        xinZhiHaoListFragment.updateSearchText(queryText,mBinding.flFragmentContainer.getVisibility()==View.VISIBLE||mBinding.tabLayout.getCurrentTab()==triggleViewPagerInitSearchType);
                        break;
                }
            }
        }
        // Runs on both paths and moves the tab strip to the index passed in, so the results always
        // open on the current type.
        mBinding.tabLayout.setCurrentTab(triggleViewPagerInitSearchType);
        mBinding.tabLayout.onPageSelected(triggleViewPagerInitSearchType);
    }

    /**
     * Wires the search box. A submit saves history and opens the results; clearing the text
     * returns to the type grid.
     */
    private void initSearchView() {
        mBinding.searchView.clearFocus();
        setSearchViewTextStyle();
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returns false while types are unknown, so SearchView handles the submit itself
                // and no results are shown.
                if (searchTypeList == null) return false;
                queryText = query;
                mBinding.searchView.clearFocus();
                // A query submitted from a history chip is not saved again. saveHistory would also
                // skip it as a duplicate.
                if (!isHistory) {
                    saveHistory(query);
                }
                isHistory = false;
                refreshHistoryView();
                showSearchResultView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // When the text is cleared, the current type's cell is clicked to rerun the grid
                // handler (selection, hint, history), then the grid returns. If that cell has no
                // view holder, only showSearchInit runs.
                if (TextUtils.isEmpty(newText)) {
                    if (syxzSearchTypeBaseAdapter != null && mBinding.rvGridSearchType.findViewHolderForAdapterPosition(searchType)!=null) {
                        mBinding.rvGridSearchType.findViewHolderForAdapterPosition(searchType).itemView.callOnClick();
                    }
                    showSearchInit();
                }
                return false;
            }
        });
    }


    /**
     * Rebuilds the history chips from the stored comma-joined string, one chip per entry in stored
     * order. Example: "b,a" gives chips b then a. Tapping a chip sets isHistory and submits its
     * text.
     */
    private void refreshHistoryView() {
        String history = SpUtils.getString(SearchActivity.this, "search_history");
        if (!TextUtils.isEmpty(history)) {
            mBinding.ivClearHistory.setVisibility(View.VISIBLE);
            mBinding.flexLayout.removeAllViews();
            String[] historyList = history.split(",");
            // Converts dp to pixels: 15 dp for the chips' side padding and bottom margin, 8 dp for
            // vertical padding, 20 dp for the right margin.
            int spaceP = Dp2Px.convert(this, 15);
            int topP = Dp2Px.convert(this, 8);
            int ext = Dp2Px.convert(this, 20);
            for (int i = 0; i < historyList.length; i++) {
                String s = historyList[i];
                TextView textView = new TextView(this);
                textView.setOnClickListener(v -> {
                    String charSequence = textView.getText().toString();
                    isHistory = true;
                    mBinding.searchView.setQuery(charSequence, true);
                });
                ViewGroup.MarginLayoutParams layoutParams = (new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.bottomMargin = spaceP;
                layoutParams.rightMargin = ext;
                textView.setLayoutParams(new FlexboxLayout.LayoutParams(layoutParams));
                textView.setText(s);
                textView.setMaxEms(10);
                textView.setSingleLine();
                textView.setTextSize(13);
                textView.setTextColor(ContextCompat.getColor(this, R.color.syxz_color_black_333333));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setPadding(spaceP, topP, spaceP, topP);
                textView.setBackgroundResource(R.drawable.syxz_drawable_search_history);
                mBinding.flexLayout.addView(textView);
            }
        }
        // The history section appears only for the type at index 0; for any other type it is
        // removed from the layout with GONE.
        if (searchType == 0) {
            if (mBinding.flexLayout.getChildCount() == 0) {
                mBinding.flexLayout.setVisibility(View.INVISIBLE);
                mBinding.ivClearHistory.setVisibility(View.INVISIBLE);
                mBinding.tvSearchHistoryEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClearHistory.setVisibility(View.VISIBLE);
                mBinding.flexLayout.setVisibility(View.VISIBLE);
                mBinding.tvSearchHistoryEmpty.setVisibility(View.INVISIBLE);
            }
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.llSearchHistory.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.llSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the query text without submitting, so no history entry is written, then opens the
     * results for the current type.
     */
    private void trigglerSearch(String query) {
        queryText = query;
        mBinding.searchView.setQuery(query, false);
        mBinding.searchView.clearFocus();
        showSearchResultView();
    }


    /**
     * Prepends a new query to the stored list and trims it to MAX_LIMIT_HISTORY entries. Example:
     * with "a,b,c,d,e,f" stored and query "g", the split gives 7 parts and the loop breaks at
     * index 5, storing "g,a,b,c,d,e". A query already present leaves the order unchanged.
     */
    private void saveHistory(String query) {
        String history = SpUtils.getString(SearchActivity.this, "search_history");
        if (TextUtils.isEmpty(history)) {
            SpUtils.putString(SearchActivity.this, "search_history", query);
        } else {
            if (!Arrays.asList(history.split(",")).contains(query)) {
                // A query that contains a comma is split into separate entries here and by
                // refreshHistoryView.
                String[] split = (query + "," + history).split(",");
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    stringBuilder.append(split[i]);
                    if (i == split.length - 1 || i == (MAX_LIMIT_HISTORY - 1)) break;
                    stringBuilder.append(",");
                }
                SpUtils.putString(SearchActivity.this, "search_history", stringBuilder.toString());
            }
        }
    }

    private void showSearchInit() {
        mBinding.llSearchType.setVisibility(View.VISIBLE);
        mBinding.flFragmentContainer.setVisibility(View.GONE);
    }


    /**
     * Styles the SearchView's inner text field. Reflection then sets TextView's private cursor
     * drawable field; if that field is absent, the stack trace is printed and the default cursor
     * stays.
     */
    private void setSearchViewTextStyle() {
        SearchView.SearchAutoComplete textView = mBinding.searchView.findViewById(R.id.search_src_text);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.syxz_color_black_333333));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setHintTextColor(ContextCompat.getColor(this, R.color.syxz_color_gray_999999));
        }
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(textView, R.drawable.searchview_cursor_drawable);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hot words and tag groups for one search type. Its position in the delivered list decides
     * which panel it fills.
     */
    public static class SearchData {

        private List<SearchHotWords> searchHotWords;
        private List<SearchTagGroup> searchTags;

        public List<SearchHotWords> getSearchHotWords() {
            return searchHotWords;
        }

        public void setSearchHotWords(List<SearchHotWords> searchHotWords) {
            this.searchHotWords = searchHotWords;
        }

        public List<SearchTagGroup> getSearchTags() {
            return searchTags;
        }

        public void setSearchTags(List<SearchTagGroup> searchTags) {
            this.searchTags = searchTags;
        }

        /**
         * A tappable tag. Its model_id and tag_id values are passed to ArticleUtils.goTupuList
         * when the tag is clicked.
         */
        public static class Tag {
            @SerializedName("model_id")
            private String mid;
            @SerializedName("tag_id")
            private String tid;
            private String name;

            public String getMid() {
                return mid;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A titled group of plain strings. Each string, when tapped, is submitted as a query.
         */
        public static class SearchHotWords {
            private String name;
            private List<String> hotWords;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getHotWords() {
                return hotWords;
            }

            public void setHotWords(List<String> hotWords) {
                this.hotWords = hotWords;
            }
        }

        /**
         * A titled group of tags. initData renders its first six and opens a tag listing on click.
         */
        public static class SearchTagGroup {
            private String name;
            private List<Tag> tags;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<Tag> getTags() {
                return tags;
            }

            public void setTags(List<Tag> tags) {
                this.tags = tags;
            }
        }
    }

    /**
     * One search type, shown both as a grid cell and as a pager page. isSelected is screen state
     * changed by the type observer and by grid clicks. The menus list, read from the "groups" key,
     * is cast to ArrayList and passed to SearchXinZhiFragment.
     */
    public static class SearchType implements Parcelable {

        private String navigation;
        private String abbr;
        private boolean isSelected;
        @SerializedName("groups")
        private List<Menu> menus;

        public SearchType() {
        }

        public SearchType(String navigation, String abbr, boolean isSelected, List<Menu> menus) {
            this.navigation = navigation;
            this.abbr = abbr;
            this.isSelected = isSelected;
            this.menus = menus;
        }

        public String getNavigation() {
            return navigation;
        }

        public void setNavigation(String navigation) {
            this.navigation = navigation;
        }

        public String getAbbr() {
            return abbr;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public List<Menu> getMenus() {
            return menus;
        }

        public void setMenus(List<Menu> menus) {
            this.menus = menus;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is navigation, abbr, selected flag, menus. readFromParcel and the Parcel
         * constructor read in the same order and must stay in step with it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.navigation);
            dest.writeString(this.abbr);
            // The boolean is written as byte 1 or 0; readers treat any nonzero byte as true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            // Each Menu is written through its own writeToParcel. The readers rebuild the list
            // with Menu.CREATOR.
            dest.writeTypedList(this.menus);
        }

        public void readFromParcel(Parcel source) {
            this.navigation = source.readString();
            this.abbr = source.readString();
            this.isSelected = source.readByte() != 0;
            this.menus = source.createTypedArrayList(Menu.CREATOR);
        }

        protected SearchType(Parcel in) {
            this.navigation = in.readString();
            this.abbr = in.readString();
            this.isSelected = in.readByte() != 0;
            this.menus = in.createTypedArrayList(Menu.CREATOR);
        }

        /**
         * Used by Parcel readers to rebuild SearchType instances through the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<SearchType> CREATOR = new Parcelable.Creator<SearchType>() {
            @Override
            public SearchType createFromParcel(Parcel source) {
                return new SearchType(source);
            }

            @Override
            public SearchType[] newArray(int size) {
                return new SearchType[size];
            }
        };

        /**
         * A menu group with a name and model and tag ids, passed to the results fragments through
         * SearchType.
         */
        public static class Menu implements Parcelable {
            private String group;
            @SerializedName("model_id")
            private String modelId;
            @SerializedName("tag_id")
            private String tagId;

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getTagId() {
                return tagId;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes group, modelId and tagId in the order that readFromParcel and the Parcel
             * constructor read them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.group);
                dest.writeString(this.modelId);
                dest.writeString(this.tagId);
            }

            public void readFromParcel(Parcel source) {
                this.group = source.readString();
                this.modelId = source.readString();
                this.tagId = source.readString();
            }

            public Menu() {
            }

            protected Menu(Parcel in) {
                this.group = in.readString();
                this.modelId = in.readString();
                this.tagId = in.readString();
            }

            public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
                @Override
                public Menu createFromParcel(Parcel source) {
                    return new Menu(source);
                }

                @Override
                public Menu[] newArray(int size) {
                    return new Menu[size];
                }
            };
        }
    }
}
