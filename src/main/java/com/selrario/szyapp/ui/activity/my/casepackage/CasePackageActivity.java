/*
 * Lists case packages page by page and runs the share-to-complete flow for one package. Loading
 * goes through the presenter, which reads the page number, token and uid back from this activity.
 * The presenter returns its results to showCases with a flag that says whether to replace the list
 * or append to it. When the adapter reports a package to complete, the package is kept in
 * selectedPackage and the share screen is started for a result. On success the package is marked
 * done and a gift layout is shown, whose open button starts that package's case list.
 */
package com.selrario.szyapp.ui.activity.my.casepackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.activity.my.caselist.CaseListActivity;
import com.selrario.szyapp.ui.activity.my.mycasepackage.MyCasePackageActivity;
import com.selrario.szyapp.ui.activity.my.sharetask.ShareTaskActivity;
import com.selrario.szyapp.ui.view.CasePackageAdapter;
import com.selrario.szyapp.ui.view.StatusViewLayout;
import com.selrario.szyapp.ui.view.dialog.CaseGoCompleteDialog;

import java.util.List;

public class CasePackageActivity extends MVPBaseActivity<CasePackageContract.CasePackageView, CasePackagePresenter>
        implements CasePackageContract.CasePackageView, CaseGoCompleteDialog.CompleteListener
{

    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;
    @BindView(R.id.tvAlreadyComplete)
    TextView mTvAlreadyComplete;
    @BindView(R.id.btOpen)
    Button mBtOpen;
    @BindView(R.id.layoutTaskGift)
    FrameLayout mLayoutTaskGift;

    /**
     * Created in getRecyclerViewDataAdapter; showCases and onActivityResult both assume that has
     * already run.
     */
    private CasePackageAdapter adapter;
    private final String flushFlag = "flush";
    private final String moreFlag = "more";
    /**
     * One-based page number, sent as a string: after a refresh and two load-more calls getPage
     * returns "3".
     */
    private int page = 1;
    /**
     * Set by onComplete before the share screen opens; onActivityResult and the open button both
     * depend on it.
     */
    private CasePackageModel selectedPackage;
    /**
     * Must match the check in onActivityResult, which ignores results carrying any other request
     * code.
     */
    private final int shareRequestCode = 101;

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_package;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setSupportActionBar(mToolBar);
        mToolBarTitle.setText(R.string.title_case_package);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()) {
                    finish();
                }
            }
        });

        // The empty flag means a full replace in showCases, and in the presenter it also allows
        // the loading and network-error views.
        refreshFirstPage();
    }

    private void refreshFirstPage() {
        page = 1;
        loadPage("");
    }

    private void loadNextPage() {
        // The page is raised before the request because the presenter reads getPage while building
        // it.
        page ++;
        loadPage(moreFlag);
    }

    private void loadPage(String flag) {
        mPresenter.loadCases(flag);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadNextPage();
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        // Registering this activity as the CompleteListener is what routes a package's complete
        // action to onComplete.
        adapter = new CasePackageAdapter(this);
        adapter.setCompleteListener(this);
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
    public void showCases(String flag, List<CasePackageModel> dataList) {
        // An empty flag replaces the whole list. "more" appends, and an empty page ends paging
        // through setNoMore. Any other flag changes nothing.
        if (flag.equals("")) {
            adapter.setDataList(dataList);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            // The page size is passed so the list can end its refresh or load-more indicator.
            mLRecyclerView.refreshComplete(dataList.size());
        }
        else if (flag.equals(moreFlag)) {
            if (dataList.size() == 0) {
                mLRecyclerView.setNoMore(true);
            }
            else {
                adapter.addDataList(dataList);
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
            mLRecyclerView.refreshComplete(dataList.size());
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

    @Override
    protected void doRetryWhenError() {
        super.doRetryWhenError();
        // A retry after an error restarts from page one rather than repeating the page that
        // failed.
        refreshFirstPage();
    }

    @OnClick({R.id.btOpen, R.id.tvAlreadyComplete})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tvAlreadyComplete:
                startActivity(new Intent(CasePackageActivity.this, MyCasePackageActivity.class));
                break;
            case R.id.btOpen:
                // Hidden before leaving, so the gift layout is gone when the user comes back to
                // this list.
                mLayoutTaskGift.setVisibility(View.GONE);
                Intent intent = new Intent(CasePackageActivity.this, CaseListActivity.class);
                intent.putExtra(CaseListActivity.EXTRA_CASE_PACKAGE, selectedPackage);
                startActivity(intent);
                break;
        }
    }

    private void startShareTask(CasePackageModel casePackage){
        Intent intent = new Intent(this, ShareTaskActivity.class);
        intent.putExtra(ShareTaskActivity.EXTRA_CASE_PACKAGE, casePackage);
        startActivityForResult(intent, shareRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && shareRequestCode == requestCode){
            // mark the shared package as done
            List<CasePackageModel> mDataList = adapter.getDataList();
            for(int i = 0; i < mDataList.size(); i ++){
                if(mDataList.get(i).equals(selectedPackage)){
                    mDataList.get(i).setState("1");
                }
            }
            adapter.notifyDataSetChanged();

            // Shown only after a successful share; the open button hides it again.
            mLayoutTaskGift.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete(CasePackageModel casePackage) {
        // Stored before the share task starts, because the result callback has no other way to
        // know which package was shared.
        selectedPackage = casePackage;
        startShareTask(casePackage);
    }
}
