/*
 * Shows one category's article list, taking the category id and display name from the launching
 * Intent. The first load, pull-to-refresh and load-more each call the presenter with a different
 * act and the current minTime/maxTime window. When the response comes back, onListLoaded switches
 * on that act to replace, refresh or append the adapter data. For non-empty pages it also moves
 * the window to the bounds the server returned.
 */
package com.selrario.szyapp.ui.activity.inquisitive.classifynewlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.model.NewsModelHqx;
import com.selrario.szyapp.mvp.MVPBaseActivity;

import java.util.List;

public class ClassifyNewListActivity extends MVPBaseActivity<ClassifyNewListContract.ClassifyNewListView,ClassifyNewListPresenter> implements ClassifyNewListContract.ClassifyNewListView {

    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.loadingView)
    AVLoadingIndicatorView mLoadingView;

    private ClassifyNewsAdapter adapter;
    /**
     * Set from the "kid" and "kName" Intent extras; kid is sent with every request and kName
     * becomes the toolbar title.
     */
    private String kid;
    private String kName;
    /**
     * Paging window sent with each request; both start as "0" and change only when a response
     * holds at least one item.
     */
    private String minTime = "0";
    private String maxTime = "0";
    /**
     * These act values are compile-time constant Strings, which is what allows them to be case
     * labels in onListLoaded.
     */
    private final String flushAct = "flush";
    private final String moreAct = "more";
    private final String emptyAct = "";

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // handleIntent must run first: initToolbar reads kName and loadData sends kid.
        handleIntent();
        initToolbar();
        loadData();
    }

    private void loadData() {
        requestList(kid,emptyAct,minTime,maxTime);
    }

    @Override
    protected void handleIntent() {
        kid = getIntent().getStringExtra("kid");
        kName = getIntent().getStringExtra("kName");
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
        mToolBarTitle.setText(kName);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        // The adapter field is assigned only here, and onListLoaded depends on it being set before
        // any response arrives.
        adapter = new ClassifyNewsAdapter(this);
        return adapter;
    }

    @Override
    protected boolean isEnableRefresh() {
        return true;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh sends the current window with act "flush", so the server gets the bounds of
        // the last non-empty page.
        requestList(kid,flushAct,minTime,maxTime);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestList(kid,moreAct,minTime,maxTime);
    }

    public void requestList(String kid,String act,String minTime,String maxTime){
        mPresenter.loadList(kid,act,minTime,maxTime);
    }

    @Override
    public void onListLoaded(NewsModelHqx newsModel, String act) {
        List<NewsModelHqx.ListBean> data = newsModel.getList();
        // Example: a "more" response with 0 items sets no-more and keeps the window; one with 5
        // items moves the window to the new mintime/maxtime and appends the 5 items.
        switch (act){
            case emptyAct:
                // On the initial load an empty response leaves the adapter and the window
                // untouched, and refreshComplete is not called.
                if (data.size() != 0){
                    minTime = newsModel.getMintime();
                    maxTime = newsModel.getMaxtime();
                    adapter.setData(data);
                    mLRecyclerView.refreshComplete(data.size());
                }
                break;
            case flushAct:
                if (data.size() != 0){
                    minTime = newsModel.getMintime();
                    maxTime = newsModel.getMaxtime();
                    adapter.refreshData(data);
                }
                // It is called even for an empty refresh, passing 0, so the list still leaves its
                // refreshing state.
                mLRecyclerView.refreshComplete(data.size());
                break;
            case moreAct:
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
        // Token and uid come from the inherited mUserBean and are read by the presenter each time
        // it builds a request.
        return mUserBean.getToken();
    }

    @Override
    public String getUserUid() {
        return mUserBean.getUid();
    }
}
