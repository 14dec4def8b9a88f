/*
 * Base activity that performs the shared setup in onCreate: swipe-back helper, content view,
 * ButterKnife binding and a light status bar. After that it runs handleIntent, fetches the status
 * view and, if a subclass supplies both a view and an adapter, builds an LRecyclerView. Subclasses
 * opt in by overriding hooks; header, footer, refresh, load-more, layout-manager and grid-spacing
 * hooks are read once in initRecyclerView. The refresh and load-more callbacks here only handle a
 * missing network. They stop the refresh indicator, show status 2 on an empty list and show a
 * toast. Clicking the status view in status 2 calls doRetryWhenError.
 */
package com.selrario.szyapp.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DeviceUtil;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.NetWorkUtils;
import com.selrario.szyapp.util.StatusBarUtil;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public abstract class BaseActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate, OnLoadMoreListener, OnRefreshListener, StatusViewLayout.StatusClickListener {

    protected BGASwipeBackHelper mSwipeBackHelper;
    protected LRecyclerViewAdapter mLRecyclerViewAdapter;
    protected StatusViewLayout mStatusViewLayout;
    /**
     * Codes returned by getRecyclerViewLayoutManager. Only 1 gives a linear list; any other value
     * selects the grid branch.
     */
    protected  static final int LINEARLAYOUT_MANAGER = 1;
    protected  static final int GRIDLAYOUT_MANAGER = 2;
    /**
     * Grid gaps are in dp and are converted to pixels in initRecyclerView.
     */
    private static final int GRID_ITEM_HSPACE = 15;
    private static final int GRID_ITEM_VSPACE = 15;
    private static final int DEFAULT_SPAN_COUNT = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first: onBackPressed and onSwipeBackLayoutExecuted use mSwipeBackHelper
        // without a null check.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding happens after setContentView, so the annotated views already exist in the
        // hierarchy.
        ButterKnife.bind(this);
        // Passing this single flag replaces any other system UI visibility flags set on the decor
        // view.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The MIUI and Flyme checks are independent, and each applies its own vendor call when it
        // matches.
        if (DeviceUtil.isMIUI()) {
            StatusBarUtil.setMIUIStatusBarDarkMode(BaseActivity.this, true);
        }
        if (DeviceUtil.isFlyme()) {
            StatusBarUtil.setFlymeStatusBarDarkMode(BaseActivity.this, true);
        }
        // Runs before getStatusViewLayout and the recycler hooks, so those hooks can rely on
        // whatever handleIntent prepares.
        handleIntent();
        mStatusViewLayout = getStatusViewLayout();
        // Both hooks return null by default, so no list is built. They are called again in
        // initRecyclerView and must return the same instances each time.
        if (getLRecyclerView() != null && getRecyclerViewDataAdapter() != null) {
            initRecyclerView();
        }
    }

    protected void handleIntent(){

    }

    protected View getHeaderView(){
        return null;
    }

    protected View getFooterView(){
        return null;
    }

    protected boolean isEnableRefresh(){
        return false;
    }

    protected boolean isEnableLoadeMore(){
        return true;
    }

    protected int getRecyclerViewLayoutManager(){
        return LINEARLAYOUT_MANAGER;
    }

    protected int getGridSpanCount(){
        return DEFAULT_SPAN_COUNT;
    }

    protected int getGridItemHSpace(){
        return GRID_ITEM_HSPACE;
    }

    protected int getGridItemVSpace(){
        return GRID_ITEM_VSPACE;
    }

    protected void doRetryWhenError(){

    }

    /**
     * Registers this activity as the click listener on every call. Without a status view the
     * status is only logged.
     */
    public void setStatus(int pStatus){
        Logger.log("pStatus=" + pStatus);
        if(mStatusViewLayout!=null) {
            mStatusViewLayout.setClickListener(this);
            mStatusViewLayout.setStatus(pStatus);
        }else {
            Logger.log("mStatusViewLayout==null");
        }
    }

    /**
     * final, so every subclass gets the same setup. It throws IllegalArgumentException if either
     * recycler hook returns null.
     */
    protected final void initRecyclerView(){
        LRecyclerView lRecyclerView = getLRecyclerView();
        if(lRecyclerView == null)
            throw new IllegalArgumentException("LRecyclerView must not be null");
        lRecyclerView.setRefreshProgressStyle(23);
        RecyclerView.Adapter recyclerViewDataAdapter = getRecyclerViewDataAdapter();
        if(recyclerViewDataAdapter == null)
            throw new IllegalArgumentException("mDataAdapter must not be null");
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recyclerViewDataAdapter);
        // getHeaderView is called twice, so it must return the same view, or one view is checked
        // and a different one is added. The same applies to getFooterView.
        if(getHeaderView()!=null) {
            mLRecyclerViewAdapter.addHeaderView(getHeaderView());
        }
        if(getFooterView()!=null) {
            mLRecyclerViewAdapter.addFooterView(getFooterView());
        }
        // With the defaults, choosing the grid gives 2 columns with 15 dp gaps in both directions.
        if(getRecyclerViewLayoutManager() == LINEARLAYOUT_MANAGER){
            lRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        } else {
            int hSpace = DisplayUtils.dp2px(this,getGridItemHSpace());
            int vSpace = DisplayUtils.dp2px(this,getGridItemVSpace());
            // A decoration is added on every call, so calling initRecyclerView again would stack
            // the gaps.
            lRecyclerView.addItemDecoration(new GridItemDecoration(hSpace, vSpace, android.R.color.transparent));
            lRecyclerView.setLayoutManager(new GridLayoutManager(this, getGridSpanCount(),GridLayoutManager.VERTICAL,false));
        }
        lRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置是否可以下拉刷新
        lRecyclerView.setPullRefreshEnabled(isEnableRefresh());
        // The listener is set only when the feature is enabled. The default leaves pull-to-refresh
        // off and load-more on.
        if(isEnableRefresh())
            lRecyclerView.setOnRefreshListener(this);
        //设置是否可以上拉加载
        lRecyclerView.setLoadMoreEnabled(isEnableLoadeMore());
        if(isEnableLoadeMore())
            lRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        handleNetworkError();
    }

    /**
     * Does nothing while the network is available, so subclasses must override onRefresh and
     * onLoadMore to load real data.
     */
    private void handleNetworkError() {
        if (!NetWorkUtils.isAvailable(this)) {
            if(getLRecyclerView()!=null)
                getLRecyclerView().refreshComplete(0);
            // Status 2 is shown only when the list has no items. A list that already has content
            // keeps it and just gets the toast.
            if(getLRecyclerView().getAdapter().getItemCount() <=0)
                setStatus(2);
            ToastUtils.showToast(this,getString(R.string.tip_network_connection_error));
        }
    }

    @Override
    public void onLoadMore() {
        handleNetworkError();
    }

    /**
     * 用于替换状态view的使用
     * @return
     */
    public StatusViewLayout getStatusViewLayout(){
        return null;
    }

    /**
     * 用于替换recyclerview 的adapter的使用
     * @return
     */
    public RecyclerView.Adapter getRecyclerViewDataAdapter(){
        return null;
    }

    /**
     * 用于替换recyclerview的使用
     * @return
     */
    public LRecyclerView getLRecyclerView(){
        return null;
    }


    /**
     * Only status 2, the value setStatus receives on network failure, triggers a retry; clicks in
     * any other status are ignored.
     */
    @Override
    public void OnClickView(int pStatus) {
        if(pStatus == 2)
            doRetryWhenError();
    }

    public abstract int getLayoutId();

    private void initSwipeBackFinish() {
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        mSwipeBackHelper.a(true);
        mSwipeBackHelper.b(true);
        mSwipeBackHelper.c(true);
        mSwipeBackHelper.a(R.drawable.bga_sbl_shadow); // 设置有阴影的侧滑返回图片
        mSwipeBackHelper.d(true);
        mSwipeBackHelper.e(true);
        mSwipeBackHelper.a(0.3f);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.e();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; back handling goes entirely through
        // mSwipeBackHelper.
        if (mSwipeBackHelper.a()) {
            return;
        }
        mSwipeBackHelper.d();
    }
}
