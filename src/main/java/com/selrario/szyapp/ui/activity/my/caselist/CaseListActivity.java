/*
 * Shows the articles of one case package in a grid, under a header card built from the package
 * passed in the launching Intent. handleIntent reads the package, and onCreated sets up the
 * toolbar and calls loadData, which asks CaseListPresenter to fetch by package id. The presenter
 * answers through showArticles. The base activity gets its grid setup, header, status layout and
 * retry hook through the overridden methods, and a retry requests the same package again.
 */
package com.selrario.szyapp.ui.activity.my.caselist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.model.CaseListModel;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.view.CaseListAdapter;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.List;

public class CaseListActivity extends MVPBaseActivity<CaseListContract.CaseListView, CaseListPresenter>
implements CaseListContract.CaseListView{

    /**
     * Intent key under which callers put the Parcelable CasePackageModel that handleIntent reads.
     */
    public static String EXTRA_CASE_PACKAGE = "casePackageModel";

    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;

    /**
     * Created in getRecyclerViewDataAdapter; showArticles depends on it, so that getter must have
     * run before any results arrive.
     */
    private CaseListAdapter adapter;
    private CasePackageModel casePackage;
    @Override
    public int getLayoutId() {
        return R.layout.activity_case_list;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setSupportActionBar(mToolBar);
        mToolBarTitle.setText("");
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
        loadData();
    }

    private void loadData() {
        // When the Intent carried no package, no request is sent and the list stays empty.
        if (casePackage != null) {
            mPresenter.loadCases(casePackage.getId());
        }
    }

    @Override
    protected void handleIntent() {
        casePackage = getIntent().getParcelableExtra(EXTRA_CASE_PACKAGE);
    }

    @Override
    protected int getGridItemVSpace() {
        return 20;
    }

    @Override
    protected int getGridItemHSpace() {
        return -12;
    }

    /**
     * Load-more is off; loadCases sends no page parameter, so there is nothing further to request.
     */
    @Override
    protected boolean isEnableLoadeMore() {
        return false;
    }

    @Override
    protected int getRecyclerViewLayoutManager() {
        return GRIDLAYOUT_MANAGER;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        adapter = new CaseListAdapter(this);
        return adapter;
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    @Override
    protected View getHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating against the content FrameLayout without attaching gives the header
        // FrameLayout.LayoutParams, which the cast below needs. With a null root, getLayoutParams
        // would return null.
        ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
        View headerView =  inflater.inflate(R.layout.layout_case_package_cover, container, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerView.getLayoutParams();
        // Puts a 20 dp bottom margin, converted by DisplayUtils.dp2px, between the header and the
        // grid.
        params.bottomMargin = DisplayUtils.dp2px(this, 20.0F);
        headerView.setLayoutParams(params);
        ImageView coverImg = (ImageView) headerView.findViewById(R.id.ivCoverImg);
        TextView tagTv = (TextView) headerView.findViewById(R.id.tvTagName);
        TextView titleTv = (TextView) headerView.findViewById(R.id.tvPosterTitle);
        TextView retitleTv = (TextView) headerView.findViewById(R.id.tvPosterRetitle);
        // With no package the header is still returned, and its image and texts keep whatever the
        // layout defines.
        if (casePackage != null) {
            ImageLoader.load(this, coverImg, casePackage.getThumb());
            tagTv.setText(casePackage.getTag());
            titleTv.setText(casePackage.getTitle());
            retitleTv.setText(casePackage.getRetitle());
        }
        return headerView;
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return mStatusViewLayout;
    }

    @Override
    public void showArticles(List<CaseListModel.ArticleBean> articles) {
        // The list goes into the inner adapter first. Then the base class's wrapping
        // mLRecyclerViewAdapter is told to redraw, and refreshComplete receives the item count to
        // end the refresh state.
        adapter.setData(articles);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mLRecyclerView.refreshComplete(articles.size());
    }

    @Override
    public String getToken() {
        // Token and uid come from mUserBean held by the base activity; the presenter reads both
        // while building each case request.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    protected void doRetryWhenError() {
        // After the base retry handling, the same package id is requested again.
        super.doRetryWhenError();
        loadData();
    }
}
