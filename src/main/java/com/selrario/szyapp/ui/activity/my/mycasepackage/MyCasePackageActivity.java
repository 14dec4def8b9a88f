/*
 * Shows the user's case packages as a paged list, with pull-to-refresh and load-more. The page
 * number the presenter sends is set just before each request, and loadedPage records the last page
 * whose reply came back. The presenter returns each reply through showCases with the tag it was
 * called with. An empty tag means page 1, which replaces the list. The "more" tag appends to the
 * list or ends paging.
 */
package com.selrario.szyapp.ui.activity.my.mycasepackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.view.CasePackageAdapter2;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.List;

public class MyCasePackageActivity extends MVPBaseActivity<MyCasePackageContract.CasePackageView, MyCasePackagePresenter> implements MyCasePackageContract.CasePackageView {

    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;

    /**
     * Set only in getRecyclerViewDataAdapter, so showCases relies on that having run before any
     * reply arrives.
     */
    private CasePackageAdapter2 adapter;
    private final String flushTag = "flush";
    private final String moreTag = "more";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_case_package;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setSupportActionBar(mToolBar);
        mToolBarTitle.setText(R.string.title_my_case_package);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        refresh();
    }

    /**
     * page is the page being asked for, and getPage hands it to the presenter. loadedPage only
     * changes when a reply reaches showCases.
     */
    private int page = 1;
    private int loadedPage = 1;


    /**
     * Always restarts at page 1 with the empty tag, so the reply replaces the list instead of
     * adding to it.
     */
    private void refresh() {
        page = 1;
        requestPage("");
    }

    /**
     * Counts from the last page that came back, not from page. Example: loadedPage 2 asks for 3,
     * and until a reply arrives a further load-more asks for 3 again.
     */
    private void loadNextPage() {
        page = loadedPage + 1;
        requestPage(moreTag);
    }

    /**
     * page must be set before this call, because the presenter reads it through getPage while it
     * builds the request.
     */
    private void requestPage(String tag) {
        //加载数据
        mPresenter.loadCases(tag);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadNextPage();
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        // A new adapter replaces the field each time this is called; data already shown through an
        // earlier adapter is not carried over.
        adapter = new CasePackageAdapter2(this);
        return adapter;
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return mStatusViewLayout;
    }

    @Override
    public void showCases(String tag, List<CasePackageModel> models) {
        // Only refresh passes the empty tag, and the presenter never sends null models with it, so
        // size() here is safe to call.
        if (tag.equals("")) {//第一页
            loadedPage = page;
            adapter.setData(models);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mLRecyclerView.refreshComplete(models.size());
            if (models.size() == 0) {
                setStatus(StatusViewLayout.CASE_EMPTY);
            }
        } else if (tag.equals(moreTag)) {
            // Recorded even for an empty page. After page 3 comes back empty, loadedPage is 3.
            loadedPage = page;
            // A null "more" page had items but none to show: nothing is added and paging goes on.
            if (models == null) {
                mLRecyclerView.refreshComplete(0);
                return;
            }
            // An empty list with the "more" tag means the server had no further items, so the list
            // stops offering load-more.
            if (models.size() == 0) {
                mLRecyclerView.setNoMore(true);
            } else {
                adapter.addDataList(models);
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            mLRecyclerView.refreshComplete(models.size());
        }

    }

    @Override
    public String getPage() {
        return String.valueOf(page);
    }

    @Override
    public String getToken() {
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    /**
     * A retry always reloads from page 1 through the same path as the first load.
     */
    @Override
    protected void doRetryWhenError() {
        super.doRetryWhenError();
        refresh();
    }
}
