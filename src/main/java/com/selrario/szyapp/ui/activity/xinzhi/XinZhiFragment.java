package com.selrario.szyapp.ui.activity.xinzhi;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.model.NewsModel;
import com.selrario.szyapp.mvp.MVPBaseFragment;
import com.selrario.szyapp.ui.activity.main.MainActivity;
import com.selrario.szyapp.ui.view.BottomNavView;

import java.util.List;

/**
 * 新知页: the dated groups of XinZhi articles, newest first. A pull asks for the groups newer than
 * the ones shown, the end of the list for older ones. The host must be a MainActivity.
 */
public class XinZhiFragment extends MVPBaseFragment<XinZhiContract.XinZhiView, XinZhiPresenter> implements XinZhiContract.XinZhiView {

    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.tvRefreshTip)
    TextView mTvRefreshTip;

    private XinZhiAdapter mAdapter;
    private MainActivity mMainActivity;
    private MainActivity.StatusCallback mRefreshCallback;
    /**
     * Bounds of the shown groups as the server last sent them, "0" before any load. Both go with
     * every flush and more request.
     */
    private String mMinTime = "0";
    private String mMaxTime = "0";
    /**
     * These are case labels in showNewsList, so they must stay final and be initialised with
     * literals.
     */
    private final String mFlushAction = "flush";
    private final String mMoreAction = "more";

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // This throws ClassCastException when the host is not a MainActivity.
        mMainActivity = (MainActivity) getActivity();
        reload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xinzhi;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter(Context context) {
        mAdapter = new XinZhiAdapter(context);
        return mAdapter;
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
    public void onRefresh() {
        super.onRefresh();
        mPresenter.loadNews(mFlushAction, mMinTime, mMaxTime);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.loadNews(mMoreAction, mMinTime, mMaxTime);
    }

    /**
     * The first load again, from the newest groups.
     */
    public void reload() {
        // With type "", the reply falls to the default branch and replaces the list. The "0"
        // bounds ask from the newest groups.
        mPresenter.loadNews("", "0", "0");
    }

    /**
     * A refresh's groups go before the ones shown, a page's after them; an empty page ends the
     * paging. The count of a refresh goes once to the callback MainActivity registers.
     */
    @Override
    public void showNewsList(NewsModel list, String type) {
        List<NewsModel.ListBean> listBeans = list.getList();
        // The bounds are taken from every reply of any type, including an empty page. The next
        // flush or more starts from the latest answer.
        mMinTime = list.getMintime();
        mMaxTime = list.getMaxtime();
        switch (type) {
            case mFlushAction:
                mMainActivity.registerStatusCallback(this);
                mAdapter.addNewData(listBeans);
                if (mRefreshCallback != null) {
                    mRefreshCallback.onStatusChanged(listBeans.size());
                    // The callback is cleared after one use, so only the first refresh after
                    // setRefreshListener reports its count.
                    mRefreshCallback = null;
                }
                break;
            case mMoreAction:
                // An empty page only ends the paging and leaves the adapter as it is.
                if (listBeans.size() == 0) {
                    mLRecyclerView.setNoMore(true);
                } else {
                    mAdapter.addMoreData(listBeans);
                }
                break;
            default:
                mAdapter.setData(listBeans);
        }
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // This gets this reply's count for every type, the first load included.
        mLRecyclerView.refreshComplete(listBeans.size());
    }

    public void refreshToTop() {
        // This is null before the views are bound or after they are unbound, and then nothing
        // happens.
        if (mLRecyclerView != null) {
            mLRecyclerView.scrollToPosition(0);
            mLRecyclerView.forceToRefresh();
        }
    }

    /**
     * @param updateCount the groups a refresh brought (0: none), shown for 2 seconds
     */
    public void showRefreshTip(int updateCount) {
        // After a turn the old tab's views are unbound; a tip posted before the turn has nothing to show.
        if (mTvRefreshTip == null) return;
        // A count of 3 fills the tip_update_data format with 3. A count of 0 or below shows the
        // no-update text.
        if (updateCount <= 0) {
            mTvRefreshTip.setText(R.string.tips_no_update_data);
        } else {
            mTvRefreshTip.setText(String.format(getString(R.string.tip_update_data), updateCount));
        }
        mTvRefreshTip.setVisibility(View.VISIBLE);
        mTvRefreshTip.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is checked again because the views may have been unbound during the 2
                // seconds.
                if (mTvRefreshTip != null) mTvRefreshTip.setVisibility(View.GONE);
            }
        }, 2000);
    }

    public void setRefreshListener(MainActivity.StatusCallback callback) {
        mRefreshCallback = callback;
    }

    @Override
    public BottomNavView getBottomNavView() {
        return mMainActivity.getXinZhiNavView();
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
        // A retry does the first load again from "0", not a flush.
        reload();
    }
}
