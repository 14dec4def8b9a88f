/*
 * Shows a scrolling news list for one category, loaded page by page through the presenter. The
 * intent gives a display name and an optional category id; when the id is present it replaces the
 * name as the tag sent with each request. The first request uses an empty action with both time
 * bounds at "0". Pull-to-refresh sends "flush" and prepends results, and load-more sends "more"
 * and appends them. Each non-empty response stores its mintime and maxtime, and the next request
 * sends them back. A guide overlay appears on the first visit only.
 */
package com.selrario.szyapp.ui.activity.xinzhi.classifynewslist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.activity.inquisitive.classifynewlist.ClassifyNewsAdapter;

import java.util.List;

public class ClassifyNewsListActivity extends MVPBaseActivity<ClassifyNewsListContract.NewsView, ClassifyNewsListPresenter> implements ClassifyNewsListContract.NewsView {

    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;

    @BindView(R.id.loadingView)
    AVLoadingIndicatorView mLoadingView;
    @BindView(R.id.ivGuide1)
    FrameLayout mIvGuide;
    /**
     * Starts as the intent's display name and is overwritten by categoryId before each request, so
     * after the first load it holds the id.
     */
    private String classifyName;
    private String categoryId;
    /**
     * Paging bounds taken from the last non-empty response and echoed back on the next refresh or
     * load-more.
     */
    private String minTime = "0";
    private String maxTime = "0";
    private ClassifyNewsAdapter adapter;

    /**
     * These are final with literal values, so they count as constants and can be used as case
     * labels in showNewsList's switch.
     */
    private final String flushAction = "flush";
    private final String moreAction = "more";
    private final String emptyAction = "";
    private final String guideKey = "guideXinZhiClassify";

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_xinzhi;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);

        handleIntent();

        // The toolbar is set up before loadInitialList, so the title shows the intent's display
        // name rather than the category id that later replaces classifyName.
        setupToolbar();

        loadInitialList();

        // show the guide overlay only on the first visit
        if (PrefsUtils.getInstance().getPreferences().getBoolean(guideKey, false)) {
            mIvGuide.setVisibility(View.GONE);
        } else {
            mIvGuide.setVisibility(View.VISIBLE);
            PrefsUtils.getInstance().putBoolean(guideKey, true);
        }
    }

    /**
     * Resets both bounds to "0" and sends the empty action, so showNewsList replaces the adapter's
     * whole data set instead of merging.
     */
    private void loadInitialList() {
        minTime = "0";
        maxTime = "0";
        if (null != categoryId) {
            classifyName = categoryId;
        }
        requestNewsList(emptyAction, classifyName, minTime, maxTime);
    }

    @Override
    protected void handleIntent() {
        classifyName = getIntent().getStringExtra("classifyNews");
        categoryId = getIntent().getStringExtra("cid");
    }

    private void setupToolbar() {
        mToolBarTitle.setText(classifyName);
        mToolBar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mToolBar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!ClassifyNewsListActivity.this.isFinishing()) {
                            finish();
                        }
                    }
                }
        );
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    /**
     * Each call builds a new adapter and keeps it in the field that showNewsList writes into.
     */
    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        adapter = new ClassifyNewsAdapter(this);
        return adapter;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        if (null != categoryId) {
            classifyName = categoryId;
        }

        // Sends the bounds from the last response, so the server can return only items outside the
        // range already shown.
        requestNewsList(flushAction, classifyName, minTime, maxTime);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        if (null != categoryId) {
            classifyName = categoryId;
        }

        requestNewsList(moreAction, classifyName, minTime, maxTime);
    }

    @Override
    protected boolean isEnableRefresh() {
        return true;
    }

    public void requestNewsList(String act, String tag, String mintime, String maxtime) {
        mPresenter.loadNewsList(act, tag, mintime, maxtime);
    }

    /**
     * Merges a response by the action the request carried. The empty action replaces all data. For
     * "flush", 3 new items go in at index 0 and the old first item moves to index 3. For "more",
     * the items go at the end, and an empty page sets no-more. Bounds change only when items
     * arrive, so an empty refresh keeps the old cursor. Each branch calls refreshComplete with the
     * page size to end the loading state.
     */
    @Override
    public void showNewsList(NewsModel allNewsModel, String action) {
        List<NewsModel.ListBean> lists = allNewsModel.getList();
        switch (action) {
            case emptyAction:
                minTime = allNewsModel.getMintime();
                maxTime = allNewsModel.getMaxtime();
                adapter.setData(lists);
                mLRecyclerView.refreshComplete(lists.size());
                break;
            case flushAction:
                if (lists.size() != 0) {
                    minTime = allNewsModel.getMintime();
                    maxTime = allNewsModel.getMaxtime();
                    // addAll changes the adapter's list directly, so the inherited
                    // mLRecyclerViewAdapter must be notified for the rows to redraw.
                    adapter.getDataList().addAll(0, lists);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                mLRecyclerView.refreshComplete(lists.size());
                break;
            case moreAction:
                if (lists.size() == 0) {
                    mLRecyclerView.setNoMore(true);
                } else {
                    minTime = allNewsModel.getMintime();
                    maxTime = allNewsModel.getMaxtime();
                    adapter.getDataList().addAll(lists);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                mLRecyclerView.refreshComplete(lists.size());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.toolBarTitle, R.id.ivGuide1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBarTitle:
                // Scrolling to the top before forceToRefresh makes the pull-to-refresh header
                // visible, which leads to a "flush" request through onRefresh.
                mLRecyclerView.scrollToPosition(0);
                mLRecyclerView.forceToRefresh();
                break;
            case R.id.ivGuide1:
                mIvGuide.setVisibility(View.GONE);
                break;
        }
    }
}
