/*
 * Shows a scrolling news-flash list with a cover-story header, fed either from a local cache table
 * or from the presenter. When the view is created it reads the cached rows in hqxCache. If any
 * exist it renders them, restores the cover from preferences and triggers a refresh; otherwise it
 * asks the presenter for the cover and a first page. mMinTime and mMaxTime form the paging cursor
 * shared by every request: each response or cached load overwrites them, and refresh and load-more
 * send them back. showNewsList routes each response by its type tag, and a scroll listener toggles
 * a floating toolbar and full-screen mode at a 45 dp offset.
 */
package com.selrario.szyapp.ui.activity.inquisitive;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nineoldandroids.animation.ValueAnimator;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.um.UMSDKUtils;
import com.selrario.szyapp.model.NewsModelHqx;
import com.selrario.szyapp.mvp.MVPBaseFragment;
import com.selrario.szyapp.ui.manager.AppManager;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.activity.inquisitive.covernewlist.CoverNewListActivity;
import com.selrario.szyapp.ui.activity.main.MainActivity;
import com.selrario.szyapp.ui.view.BottomNavView;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯页
 */
public class InquisitiveFragment extends MVPBaseFragment<InquisitiveContract.InquisitiveView, InquisitivePresenter> implements InquisitiveContract.InquisitiveView {

    @BindView(R.id.floatToolbarLayout)
    LinearLayout mFloatToolbarLayout;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivCalendar)
    ImageView mIvCalendar;
    @BindView(R.id.tvCalendarDate)
    TextView mTvCalendarDate;
    @BindView(R.id.lRecyclerView)
    LRecyclerView mLRecyclerView;
    @BindView(R.id.loadingView)
    AVLoadingIndicatorView mLoadingView;
    @BindView(R.id.tvRefreshTip)
    TextView mTvRefreshTip;

    /**
     * Views inside the inflated list header; they are looked up by hand in initHeaderView because
     * the header is not part of the fragment's bound layout.
     */
    private TextView mTvCoverTitle, mTvCoverBrief;
    private ImageView mIvCoverThumb;
    /**
     * Article shown in the header; it stays null until showCover runs, and header taps do nothing
     * while it is null.
     */
    private NewsModelHqx.ListBean.ArtlistBean mCoverArticle;
    private NewsAdapter mAdapter;
    private MainActivity mMainActivity;

    /**
     * Measured tip height in pixels. The tip is hidden by a top margin of minus this value and
     * slid into view by animating that margin up to 0.
     */
    private int mRefreshTipHeight;
    /**
     * True from the start of a slide-in until the slide-out reaches the hidden position; while it
     * is set, showUpdateTip still changes the text but starts no new animation.
     */
    private boolean mTipAnimating;
    /**
     * Written by the scroll listener and read by onHiddenChanged to bring back full-screen or
     * normal mode when the tab is shown again.
     */
    private boolean mAtTop = true; //判断是否到顶部
    private LRecyclerView.LScrollListener mScrollListener;
    /**
     * Both start at "0" and are replaced by each response's mintime and maxtime or by the cached
     * pages.
     */
    private String mMinTime = "0";
    private String mMaxTime = "0";
    private View mLineView;
    /**
     * One-shot listener that is told how many items a flush returned; it is cleared after its
     * first use.
     */
    private MainActivity.StatusCallback mRefreshCallback;
    /**
     * Set once cached or initially loaded data has been shown; while it is false, onHiddenChanged
     * shows the network-error status.
     */
    private boolean mHasData;

    /**
     * Both must stay final with literal values, because showNewsList uses them as switch case
     * labels, which must be compile-time constants.
     */
    private final String mFlushAction = "flush";
    private final String mMoreAction = "more";

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The cast assumes this fragment is hosted only by MainActivity; any other host throws
        // ClassCastException here.
        mMainActivity = (MainActivity) getActivity();
        mMainActivity.enterFullScreen();
        mMainActivity.setStatus(StatusViewLayout.DEFAULT);
        // The header must exist before cached data is shown, because showCover writes into the
        // header views.
        initHeaderView();

        loadCachedNews();
        hideRefreshTipInitially();
    }

    public void loadCachedNews() {
        // A null cursor and a cursor with zero rows both fall through to a network load.
        Cursor query = AppManager.getInstance().query("hqxCache", "7");
        if (query != null && query.getCount() > 0) {
            List<NewsModelHqx> model = new ArrayList<>();
            while (query.moveToNext()) {
                // Each row's content blob holds one serialized NewsModelHqx page; it is decoded
                // with the platform default charset and then parsed with Gson.
                byte[] blob = query.getBlob(query.getColumnIndex("content"));
                JsonObject jsonObject = JsonUtils.parseJsonObject(new String(blob));

                Gson gson = new Gson();
                NewsModelHqx newsModelHqx = gson.fromJson(jsonObject, NewsModelHqx.class);
                model.add(newsModelHqx);
            }
            // The list is non-empty here because the cursor had at least one row, and
            // addCachedNews relies on that.
            addCachedNews(model);

            // 读取快讯头部缓存
            String coverString = PrefsUtils.getInstance().getPreferences().getString("coverDataKey", "");
            if (!TextUtils.isEmpty(coverString)) {
                showCover(new Gson().fromJson(coverString, NewsModelHqx.ListBean.ArtlistBean.class));
            }
            // After the cached content is shown, a refresh is started so that newer items are
            // requested with the cursor the cache set.
            mLRecyclerView.forceToRefresh();
        } else {
            loadCover();
            // The empty type marks a first load; showNewsList's "" branch then replaces the
            // adapter data and sets mHasData.
            requestNews("", "0", "0");
        }
    }

    private void hideRefreshTipInitially() {
        // Posted so the height is read after layout, since getHeight returns 0 before then; with a
        // 40 px tip the margin becomes -40, which pushes it just out of view.
        mTvRefreshTip.post(new Runnable() {
            @Override
            public void run() {
                mRefreshTipHeight = mTvRefreshTip.getHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvRefreshTip.getLayoutParams();
                layoutParams.setMargins(0, -mRefreshTipHeight, 0, 0);
                mTvRefreshTip.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inquisitive;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mAtTop) {
            mMainActivity.enterFullScreen();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mMainActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.bg_f));
            }
            mMainActivity.exitFullScreen();
        }
        if (!mHasData) {
            mMainActivity.setStatus(StatusViewLayout.NETWORK_ERROR);
        } else {
            mMainActivity.setStatus(StatusViewLayout.DEFAULT);
        }
    }

    private void initHeaderView() {
        mTvTitle.setTextColor(getResources().getColor(R.color.text_1));
        mIvCalendar.setImageResource(R.drawable.calendar_dark);
        mTvCalendarDate.setTextColor(getResources().getColor(R.color.text_1));
        mTvCalendarDate.setText(String.valueOf(DisplayUtils.getCurrentDay()));

        // Inflated against the content view with attachToRoot false, so it takes layout params
        // from that parent but is attached only when it is added as the list header below.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mMainActivity).inflate(R.layout.fragment_inquisitive_header, (ViewGroup) mMainActivity.findViewById(android.R.id.content), false);
        //占位
        TextView tvTitle = ((TextView) ButterKnife.findById(viewGroup, R.id.tvTitle));
        tvTitle.setText("");

        // The header's calendar icon opens the same cover list as the floating toolbar's icon.
        ButterKnife.findById(viewGroup, R.id.ivCalendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCoverList();
            }
        });

        // Tapping the header records an analytics event and then opens the cover article in
        // DetailActivity; before any cover has been shown, the tap does nothing.
        ButterKnife.findById(viewGroup, R.id.layoutRecyclerviewHeader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCoverArticle != null) {
                    UMSDKUtils.addEventIndexArticle(mMainActivity, mCoverArticle.getAid());
                    Intent intent = new Intent(mMainActivity, DetailActivity.class);
                    intent.putExtra("cid", mCoverArticle.getChannel_id());
                    intent.putExtra("kid", mCoverArticle.getKno_id());
                    intent.putExtra("aid", mCoverArticle.getAid());
                    intent.putExtra("newsSource", "inquisitiveSource");
                    mMainActivity.startActivity(intent);
                }
            }
        });

        TextView tvCalendarDate = ((TextView) ButterKnife.findById(viewGroup, R.id.tvCalendarDate));
        tvCalendarDate.setText(String.valueOf(DisplayUtils.getCurrentDay()));
        mTvCoverTitle = ((TextView) ButterKnife.findById(viewGroup, R.id.tvCoverTitle));

        Typeface blackTv = Typeface.createFromAsset(mMainActivity.getAssets(), "font/fzbs.TTF");
        mTvCoverTitle.setTypeface(blackTv);

        mTvCoverBrief = ((TextView) ButterKnife.findById(viewGroup, R.id.tvCoverBrief));

        mLineView = ButterKnife.findById(viewGroup, R.id.line);
        // The width is set after layout to 60% of the screen width, for example 648 px on a 1080
        // px wide screen.
        mLineView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLineView.getLayoutParams();
                layoutParams.width = (int) (DisplayUtils.getScreenWidth(mMainActivity) * 0.6);
                mLineView.setLayoutParams(layoutParams);
            }
        });

        mIvCoverThumb = ((ImageView) ButterKnife.findById(viewGroup, R.id.ivCoverThumb));
        // The cast assumes the base class put an LRecyclerViewAdapter on the list before this
        // runs.
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) mLRecyclerView.getAdapter();
        adapter.addHeaderView(viewGroup);

        mScrollListener = new LRecyclerView.LScrollListener() {
            private int lastScrollY = 0;

            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // The 45 dp threshold converted to pixels, for example 135 px at density 3.
                float marginTop = DisplayUtils.dp2px(mMainActivity, 45.0F);

                // At exactly the threshold the first branch wins, so the else-if only handles
                // smaller offsets. Past the threshold the floating toolbar appears and full-screen
                // ends; below it the toolbar hides and full-screen returns.
                if (distanceY >= marginTop) {
                    mAtTop = false;
                    mFloatToolbarLayout.setVisibility(View.VISIBLE);
                    mFloatToolbarLayout.setOnClickListener(null);
                    mFloatToolbarLayout.setBackgroundColor(getResources().getColor(R.color.bg_f));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mMainActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.bg_f));
                    }
                    mMainActivity.exitFullScreen();
                } else if (distanceY <= marginTop) {
                    mAtTop = true;
                    mFloatToolbarLayout.setVisibility(View.GONE);
                    mMainActivity.enterFullScreen();
                }
                lastScrollY = distanceY;
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        };
        mLRecyclerView.setLScrollListener(mScrollListener);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadCover();
        requestNews(mFlushAction, mMinTime, mMaxTime);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        requestNews(mMoreAction, mMinTime, mMaxTime);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewDataAdapter(Context context) {
        // Kept so that showNewsList and addCachedNews can put data into this inner adapter, while
        // change notices go to mLRecyclerViewAdapter.
        mAdapter = new NewsAdapter(context);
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

    private void openCoverList() {
        Intent intent2CoverNewList = new Intent(mMainActivity, CoverNewListActivity.class);
        startActivity(intent2CoverNewList);
    }

    @OnClick(R.id.ivCalendar)
    public void onViewClicked() {
        openCoverList();
    }

    /**
     * The type chooses which branch showNewsList takes when the presenter replies.
     */
    public void requestNews(String type, String minTime, String maxTime) {
        mPresenter.loadNews(type, minTime, maxTime);
    }

    public void loadCover() {
        mPresenter.loadCoverStory();
    }

    @Override
    public void showNewsList(NewsModelHqx list, String type) {
        List<NewsModelHqx.ListBean> listBeans = list.getList();
        switch (type) {
            case mFlushAction:
                mMainActivity.registerStatusCallback(this);
                mMinTime = list.getMintime();
                mMaxTime = list.getMaxtime();

                // A flush with 8 or more items clears the cache table and replaces the whole list,
                // while fewer items go to addNewData. For example, 10 items discard the old list,
                // but 3 do not.
                if (listBeans.size() >= 8) {
                    AppManager.getInstance().delete("hqxCache", null, null);
                    mAdapter.setData(listBeans);
                } else {
                    mAdapter.addNewData(listBeans);
                }

                mLRecyclerViewAdapter.notifyDataSetChanged();
                mLRecyclerView.refreshComplete(listBeans.size());

                // The pending callback gets the number of items returned and is then dropped, so
                // it fires only once.
                if (mRefreshCallback != null) {
                    mRefreshCallback.onStatusChanged(listBeans.size());
                    mRefreshCallback = null;
                }
                break;
            case mMoreAction:
                mMinTime = list.getMintime();
                mMaxTime = list.getMaxtime();

                // An empty page means nothing older remains, so load-more is switched off.
                if (listBeans.size() == 0) {
                    mLRecyclerView.setNoMore(true);
                } else {
                    mAdapter.addMoreData(listBeans);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
                mLRecyclerView.refreshComplete(listBeans.size());
                break;
            // Initial network load, used when no cache existed; it marks data as present so the
            // error status can clear.
            case "":
                mHasData = true;
                mMinTime = list.getMintime();
                mMaxTime = list.getMaxtime();
                mAdapter.setData(listBeans);
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mLRecyclerView.refreshComplete(listBeans.size());
        }
    }

    /**
     * Flattens the cached pages, in row order, into one list. The cursor takes maxtime from the
     * first page and mintime from the last, so with two pages maxtime comes from page 1 and
     * mintime from page 2. An empty list would throw at get(0).
     */
    public void addCachedNews(List<NewsModelHqx> models) {
        mHasData = true;
        mMaxTime = models.get(0).getMaxtime();
        mMinTime = models.get(models.size() - 1).getMintime();

        List<NewsModelHqx.ListBean> arrayList = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            arrayList.addAll(models.get(i).getList());
        }
        mAdapter.setData(arrayList);
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mLRecyclerView.refreshComplete(arrayList.size());
    }

    /**
     *
     * @param updateCount 更新的数量(0表示没有更新)
     */
    public void showUpdateTip(int updateCount) {
        // After a turn the old tab's views are unbound; a tip or slide posted before the turn has nothing to move.
        if (mTvRefreshTip == null) return;

        // A count of 0 or less shows the no-update text; otherwise the count fills the format
        // string, so 5 gives the update message with 5.
        if (updateCount <= 0) {
            mTvRefreshTip.setText(R.string.tips_no_update_data);
        } else {
            mTvRefreshTip.setText(String.format(getString(R.string.tip_update_data), updateCount));
        }

        // Slides the tip from hidden (-height) to fully shown (0). A new animator is built on
        // every call, but it is started only when no slide is already running.
        ValueAnimator animator = ValueAnimator.ofInt(-mRefreshTipHeight, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mTvRefreshTip == null) return;
                mMainActivity.getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);

                int currentValue = (Integer) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvRefreshTip.getLayoutParams();
                layoutParams.setMargins(0, currentValue, 0, 0);
                mTvRefreshTip.setLayoutParams(layoutParams);

                // On reaching 0 the tip stays visible for 2000 ms, and then hideRefreshTipAnimated
                // slides it back.
                if (currentValue == 0) {
                    mTvRefreshTip.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideRefreshTipAnimated();
                        }
                    }, 2000);
                }
            }
        });

        if (!mTipAnimating) {
            mTipAnimating = true;
            animator.start();
        }
    }

    public void hideRefreshTipAnimated() {
        // Reverse slide from 0 to -height. Reaching the end clears mTipAnimating so the next
        // update can animate, and resets the system UI visibility that was changed during the
        // slide-in.
        ValueAnimator animator = ValueAnimator.ofInt(0, -mRefreshTipHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mTvRefreshTip == null) return;
                int value = (Integer) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvRefreshTip.getLayoutParams();
                layoutParams.setMargins(0, value, 0, 0);
                mTvRefreshTip.setLayoutParams(layoutParams);

                if (value == -mRefreshTipHeight) {
                    mTipAnimating = false;
                    mMainActivity.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    @Override
    public void showCover(NewsModelHqx.ListBean.ArtlistBean artlistBean) {
        // Stored so that a header tap can open this article.
        mCoverArticle = artlistBean;
        mTvCoverTitle.setText(artlistBean.getTitle());

        String coverBrief = artlistBean.getBrief();
        // The brief and the divider line are shown or hidden together, depending on whether a
        // brief exists.
        if (!TextUtils.isEmpty(coverBrief)) {
            mTvCoverBrief.setText(artlistBean.getBrief());
            mTvCoverBrief.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
        } else {
            mTvCoverBrief.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mMainActivity, mIvCoverThumb, artlistBean.getThumb(), true);
    }

    @Override
    public String getToken() {
        // Both credentials come from mUserBean, which is held by the base fragment.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    public void scrollToTopAndRefresh() {
        // The list is null once the view binding is cleared, so calls after the view is destroyed
        // are ignored.
        if (mLRecyclerView != null) {
            mFloatToolbarLayout.setVisibility(View.GONE);
            mLRecyclerView.scrollToPosition(0);
            mLRecyclerView.forceToRefresh();
        }
    }

    /**
     * The callback fires once, on the next flush response.
     */
    public void setRefreshCallback(MainActivity.StatusCallback callback) {
        mRefreshCallback = callback;
    }

    @Override
    public BottomNavView getBottomNavView() {
        return mMainActivity.getInquisitiveNavView();
    }

    @Override
    protected void doRetryWhenError() {
        // A retry runs the same cache-or-network path as the first load.
        super.doRetryWhenError();
        loadCachedNews();
    }
}
