// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.widget.NestedScrollView;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Header, content and footer in a column. Pulling down at the top of the content (or autoRefresh())
 * shows the header and calls the refresh listener; pulling up at its end, scrolling a RecyclerView
 * to its end with auto load-more on (or autoLoadmore()) shows the footer and calls the load-more
 * listener. finishRefresh/finishLoadmore hide them again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    public interface DefaultRefreshHeaderCreater {
        View createRefreshHeader(Context context, RefreshLayout layout);
    }

    public interface DefaultRefreshFooterCreater {
        View createRefreshFooter(Context context, RefreshLayout layout);
    }

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mHeader;
    private View mFooter;
    private View mContent;
    private View mScrollable;
    private int[] mPrimaryColorIds;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private boolean mPureScrollMode;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                mHeader = child;
            } else if (child instanceof ClassicsFooter) {
                mFooter = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = 0;
            lp.weight = 1f;
            View scrollable = findScrollable(mContent);
            mScrollable = scrollable != null ? scrollable : mContent;
            if (mScrollable instanceof RecyclerView) {
                ((RecyclerView) mScrollable).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        int count = recyclerView.getChildCount();
                        if (dy > 0 && mEnableAutoLoadmore && count > 0 && recyclerView.getChildAdapterPosition(
                                recyclerView.getChildAt(count - 1)) == recyclerView.getAdapter().getItemCount() - 1) {
                            autoLoadmore();
                        }
                    }
                });
            }
        }
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateViews();
    }

    /** The first list or scroll view in the content (or null): pulls check its ends. */
    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyPrimaryColors();
        updateViews();
        return this;
    }

    private void applyPrimaryColors() {
        if (mHeader != null && mPrimaryColorIds != null && mPrimaryColorIds.length > 0) {
            mHeader.setBackgroundColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[0]));
            if (mPrimaryColorIds.length > 1 && mHeader instanceof TextView) {
                ((TextView) mHeader).setTextColor(ContextCompat.getColor(getContext(), mPrimaryColorIds[1]));
            }
        }
    }

    /**
     * The library slides the header and footer in by moving the content; this stub only toggles
     * their visibility, so while either shows, the content's weighted height shrinks to make room.
     */
    private void updateViews() {
        if (mHeader != null) {
            mHeader.setVisibility(mRefreshing ? VISIBLE : GONE);
        }
        if (mFooter != null) {
            mFooter.setVisibility(mLoading || (mNoMoreData && mEnableLoadmore) ? VISIBLE : GONE);
            if (mFooter instanceof ClassicsFooter) {
                ((ClassicsFooter) mFooter).setNoMoreData(mNoMoreData && !mLoading);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canStartRefresh() && (mScrollable == null || !mScrollable.canScrollVertically(-1))) {
                    mDragDirection = 1;
                } else if (dy < -mTouchSlop && canStartLoadmore() && (mScrollable == null || !mScrollable.canScrollVertically(1))) {
                    mDragDirection = -1;
                }
                return mDragDirection != 0;
            default:
                break;
        }
        return false;
    }

    /**
     * In the library the content follows the finger while it drags; here nothing moves during the
     * drag, and refresh or load-more starts only if the finger is released at least
     * mTriggerDistance (60 dp) from the down point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP && mDragDirection != 0) {
            float distance = (ev.getY() - mDownY) * mDragDirection;
            if (distance >= mTriggerDistance) {
                if (mDragDirection > 0) {
                    autoRefresh();
                } else {
                    autoLoadmore();
                }
            }
            mDragDirection = 0;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mDragDirection = 0;
        }
        return mDragDirection != 0 || super.onTouchEvent(ev);
    }

    private boolean canStartRefresh() {
        return mEnableRefresh && !mPureScrollMode && !mRefreshing && !mLoading;
    }

    private boolean canStartLoadmore() {
        return mEnableLoadmore && !mPureScrollMode && !mNoMoreData && !mRefreshing && !mLoading;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Pure scroll mode: the content scrolls, neither refresh nor load-more starts. */
    public SmartRefreshLayout setEnablePureScrollMode(boolean enable) {
        mPureScrollMode = enable;
        return this;
    }

    /** This layout does not bounce past the content's ends, so there is nothing to switch. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enable) {
        return this;
    }

    /**
     * The library animates the header into view before onRefresh runs; here the state changes and
     * the listener is called at once, inside this call, before it returns true.
     */
    @Override
    public boolean autoRefresh() {
        if (!canStartRefresh()) {
            return false;
        }
        mRefreshing = true;
        updateViews();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (!canStartLoadmore()) {
            return false;
        }
        mLoading = true;
        updateViews();
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        updateViews();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        mLoading = false;
        updateViews();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(this::finishLoadmore, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadmore();
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setLoadmoreFinished(false);
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mNoMoreData = finished;
        updateViews();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        updateViews();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    /**
     * The library hands the colours to the footer as well; this stub uses only the header, setting
     * its background from the first id and, for a TextView header, its text colour from the
     * second.
     */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        mPrimaryColorIds = colorIds;
        applyPrimaryColors();
        return this;
    }
}
