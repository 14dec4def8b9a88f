/*
 * Shows the user's reading history with a floating day header. A page is asked for through the
 * presenter with page, token and uid. The presenter answers with showFirstPage when page is 1 and
 * with showNextPage otherwise. Each day record is flattened by wrapRecords into one wrapper per
 * article that carries the day and its count. nextPage is the next page for load-more. It advances
 * only after a non-empty later page and goes back to 2 on retry. A scroll listener keeps the
 * header text in step with the top row and slides the header up as the next header row arrives.
 */
package com.selrario.szyapp.ui.activity.my.recentbrowser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.model.RecentBrowserBean;
import com.selrario.szyapp.model.WrapperRecentBrowserBean;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentBrowserActivity extends MVPBaseActivity<RecentBrowserContract.RecentBrowserView, RecentBrowserPresenter> implements RecentBrowserContract.RecentBrowserView {
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;
    /**
     * Created in getRecyclerViewDataAdapter. The show methods use this field, so that call must
     * come before any reply.
     */
    private StickyRecyclerViewAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_browser;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setupToolbar();
        //获取数据
        loadPage(1);
    }

    /**
     * page is sent as a string, and the presenter parses it back to choose between showFirstPage
     * and showNextPage, so it must stay numeric.
     */
    private void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("token", mUserBean.getToken());
        params.put("uid", mUserBean.getUid());
        mPresenter.loadHistory(params);
    }

    @Override
    public LRecyclerView getLRecyclerView() {
        return mLRecyclerView;
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter() {
        adapter = new StickyRecyclerViewAdapter();
        return adapter;
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return mStatusViewLayout;
    }

    @Override
    protected void doRetryWhenError() {
        super.doRetryWhenError();
        // A retry reloads page 1, so paging starts again at 2.
        nextPage = 2;
        loadPage(1);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sticky_header)
    TextView mStickyHeader;

    /**
     * Also installs the sticky-header scroll listener, so this must run after the views are bound.
     */
    private void setupToolbar() {
        mToolbar.setNavigationIcon(R.drawable.back);
        // getSupportActionBar is only non-null after setSupportActionBar, so this order is needed.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        mLRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the row under the horizontal middle of the header, 5 px below the list
                // top. That row's content description, when it has one, becomes the header text.
                View child = recyclerView.findChildViewUnder(mStickyHeader.getMeasuredWidth() / 2, 5);
                if (child != null) {
                    if (child.getContentDescription() != null) {
                        mStickyHeader.setText(child.getContentDescription());
                    }
                }
                //根据悬浮header下方view的类型移动悬浮header
                View header = recyclerView.findChildViewUnder(mStickyHeader.getMeasuredWidth() / 2, mStickyHeader.getMeasuredHeight() + 1);
                if (header != null && header.getTag() != null) {
                    // Rows here are expected to carry an Integer tag equal to HAS_STICKY_VIEW or
                    // NONE_STICKY_VIEW; other tag values leave the header where it is.
                    int type = (int) header.getTag();
                    // Example: header height 40 and the next header row's top at 30 give
                    // translateY -10, so the incoming row pushes the floating header up by 10 px.
                    float translateY = header.getTop() - mStickyHeader.getMeasuredHeight();
                    if (type == StickyRecyclerViewAdapter.HAS_STICKY_VIEW) {
                        // Once the row reaches the top (top <= 0) the header snaps back to 0,
                        // because the row's own label now sits under it.
                        if (header.getTop() > 0) {
                            mStickyHeader.setTranslationY(translateY);
                        } else {
                            mStickyHeader.setTranslationY(0);
                        }
                    } else if (type == StickyRecyclerViewAdapter.NONE_STICKY_VIEW) {
                        mStickyHeader.setTranslationY(0);
                    }

                }
            }
        });
    }

    /**
     * Starts at 2 because onCreated already loads page 1.
     */
    private int nextPage = 2;

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadPage(nextPage);
    }

    @Override
    public void showFirstPage(List<RecentBrowserBean> beanList) {
        List<WrapperRecentBrowserBean> wrapperRecentBrowserBeen = wrapRecords(beanList);

        // For an empty first page the adapter keeps whatever it held and only the HISTORY_EMPTY
        // status is shown.
        if (beanList.size() == 0) {
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mLRecyclerView.refreshComplete(beanList.size());
            setStatus(StatusViewLayout.HISTORY_EMPTY);
        } else {
            adapter.setDataList(wrapperRecentBrowserBeen);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mLRecyclerView.refreshComplete(beanList.size());
        }

    }

    /**
     * Example: a record with num "3" and two articles gives two wrappers, each with that record's
     * day and count 3. A num that is not a number gives count -1, and an empty input list gives an
     * empty result.
     */
    private List<WrapperRecentBrowserBean> wrapRecords(List<RecentBrowserBean> beanList) {
        List<WrapperRecentBrowserBean> wrapperRecentBrowserBeen = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            RecentBrowserBean bean = beanList.get(i);
            List<RecentBrowserBean.ListBean> articles = bean.getList();
            for (RecentBrowserBean.ListBean b : articles) {
                WrapperRecentBrowserBean recentBrowserBean = new WrapperRecentBrowserBean();
                recentBrowserBean.setRecArtBean(b);
                recentBrowserBean.setDay(bean.getDays());
                int count = -1;
                try {
                    count = Integer.parseInt(bean.getNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                recentBrowserBean.setCount(count);
                wrapperRecentBrowserBeen.add(recentBrowserBean);
            }
        }
        return wrapperRecentBrowserBeen;
    }

    @Override
    public void showNextPage(List<RecentBrowserBean> beanList) {
        // An empty later page ends load-more and leaves nextPage as it is.
        if (beanList.size() == 0) {
            mLRecyclerView.setNoMore(true);
        } else {
            List<WrapperRecentBrowserBean> wrapperRecentBrowserBeen = wrapRecords(beanList);
            adapter.addAllDataList(wrapperRecentBrowserBeen);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mLRecyclerView.refreshComplete(beanList.size());
            // Advanced only after a non-empty page has been added. Until then, load-more asks for
            // the same page again.
            nextPage += 1;
        }
    }

    /**
     * Binds the annotated views on this activity after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
