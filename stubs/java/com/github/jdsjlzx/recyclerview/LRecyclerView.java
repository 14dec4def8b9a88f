// Stand-in for LRecyclerView (com.github.jdsjlzx), not served.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * A RecyclerView that calls its refresh listener on a pull down at the top (or forceToRefresh())
 * and its load-more listener when scrolled to the end; refreshComplete ends either, setNoMore
 * stops load-more.
 */
public class LRecyclerView extends RecyclerView {
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean mNoMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private LScrollListener mLScrollListener;
    private int mScrolledX;
    private int mScrolledY;
    private float mDownY;
    private final int mTriggerDistance;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTriggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** This list draws no refresh spinner, so there is no style to pick. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        mLScrollListener = listener;
    }

    /** Ends a running refresh or load-more; pageSize is the size of the page that arrived. */
    public void refreshComplete(int pageSize) {
        if (mRefreshing) {
            mNoMore = false;
        }
        mRefreshing = false;
        mLoadingData = false;
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        mNoMore = noMore;
    }

    public void forceToRefresh() {
        if (mPullRefreshEnabled && !mRefreshing && !mLoadingData && mRefreshListener != null) {
            mRefreshing = true;
            mRefreshListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP
                && e.getY() - mDownY >= mTriggerDistance && !canScrollVertically(-1)) {
            // Refresh starts only when a touch ends at least 60dp below where it went down with
            // the list at its top, and nothing is drawn, whereas LRecyclerView shows a refresh
            // header that follows the pull.
            forceToRefresh();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrolledX = Math.max(0, mScrolledX + dx);
        mScrolledY = Math.max(0, mScrolledY + dy);
        if (mLScrollListener != null) {
            if (dy > 0) {
                mLScrollListener.onScrollUp();
            } else if (dy < 0) {
                mLScrollListener.onScrollDown();
            }
            mLScrollListener.onScrolled(mScrolledX, mScrolledY);
        }
        if (dy > 0 && lastItemShown() && mLoadMoreEnabled && !mNoMore && !mRefreshing
                && !mLoadingData && mLoadMoreListener != null) {
            // No load-more footer is shown while loading or after setNoMore, unlike LRecyclerView,
            // which shows a footer for both states.
            mLoadingData = true;
            mLoadMoreListener.onLoadMore();
        }
    }

    private boolean lastItemShown() {
        int count = getChildCount();
        return count > 0 && getChildAdapterPosition(getChildAt(count - 1)) == getAdapter().getItemCount() - 1;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mLScrollListener != null) {
            mLScrollListener.onScrollStateChanged(state);
        }
    }
}
