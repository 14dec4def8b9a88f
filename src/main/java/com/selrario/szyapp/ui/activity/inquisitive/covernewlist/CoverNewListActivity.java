/*
 * Shows the cover history list with the same paging scheme as the category list, but without an
 * Intent parameter. Loads start with act "" on create, "flush" on pull-to-refresh and "more" on
 * load-more. Each request carries the activity's current minTime/maxTime fields. onListLoaded
 * replaces, refreshes or appends adapter data by act and moves the window only on non-empty pages.
 */
package com.selrario.szyapp.ui.activity.inquisitive.covernewlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CoverNewsModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;

import java.util.List;

public class CoverNewListActivity extends MVPBaseActivity<CoverNewListContract.CoverNewListView,CoverNewListPresenter> implements CoverNewListContract.CoverNewListView {

    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.loadingView)
    AVLoadingIndicatorView mLoadingView;

    private CoverNewsAdapter adapter;
    /**
     * Paging window starting at "0"; it changes only in onListLoaded when a response holds items.
     */
    private String minTime = "0";
    private String maxTime = "0";
    /**
     * Compile-time constant Strings, so they can be used as case labels in the switch on act.
     */
    private final String flushAct = "flush";
    private final String moreAct = "more";
    private final String emptyAct = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_cover;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        adapter = new CoverNewsAdapter(this);
        return adapter;
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    @Override
    protected boolean isEnableRefresh() {
        return true;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // The toolbar is set up before the first request is sent.
        initToolbar();
        loadData();
    }

    private void loadData() {
        requestList(emptyAct,minTime,maxTime);
    }

    private void initToolbar() {
        mToolBar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()){
                    finish();
                }
            }
        });
        // Returning false marks menu item clicks as not handled by this listener.
        mToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
        // The title is a fixed string resource, unlike the category screen, which takes its title
        // from the Intent.
        mToolBarTitle.setText(R.string.cover_history);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestList(flushAct,minTime,maxTime);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestList(moreAct,minTime,maxTime);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The act argument is forwarded, but the time values sent are always this.minTime and
     * this.maxTime, whatever the minTime and maxTime parameters hold.
     */
    public void requestList(String act,String minTime,String maxTime){
        mPresenter.loadList(act,this.minTime,this.maxTime);
    }

    @Override
    public void onListLoaded(CoverNewsModel newsModel, String act) {
        List<CoverNewsModel.ListBean> data = newsModel.getList();
        // Example: a "flush" response with 3 items moves the window and refreshes the adapter with
        // them; with 0 items the data stays as it is and refreshComplete(0) still runs.
        switch (act){
            case emptyAct:
                if (data.size() != 0){
                    minTime = newsModel.getMintime();
                    maxTime = newsModel.getMaxtime();
                    adapter.setData(data);
                    // On the initial load, refreshComplete runs only when the response has items.
                    mLRecyclerView.refreshComplete(data.size());
                }
                break;
            case flushAct:
                if (data.size() != 0){
                    minTime = newsModel.getMintime();
                    maxTime = newsModel.getMaxtime();
                    adapter.refreshData(data);
                }
                mLRecyclerView.refreshComplete(data.size());
                break;
            case moreAct:
                // An empty "more" page marks the list as having no more items and leaves the
                // window unchanged.
                if (data.size() == 0){
                    mLRecyclerView.setNoMore(true);
                }else{
                    minTime = newsModel.getMintime();
                    maxTime = newsModel.getMaxtime();
                    adapter.addData(data);
                }
                mLRecyclerView.refreshComplete(data.size());
                break;
        }
    }

    @Override
    public String getUserToken() {
        // The token and uid come from the inherited mUserBean and are read by the presenter for
        // every request.
        return mUserBean.getToken();
    }

    @Override
    public String getUserUid() {
        return mUserBean.getUid();
    }
}
