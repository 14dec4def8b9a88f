// Stand-in for flexbox-layout 1.0.x for the support library (com.google.android:flexbox), not served.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView layout manager that places items left to right in wrapping lines (FlexDirection.ROW,
 * FlexWrap.WRAP, JustifyContent.FLEX_START), stretching each item to its line's height
 * (AlignItems.STRETCH), and scrolls vertically.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The setters store all four values, but onLayoutChildren reads only the align value: rows
     * always run left to right, wrap, and start at the left edge here, whereas the library lays
     * items out by whatever direction, wrap and justify mode are set.
     */
    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.STRETCH;
    private int mScrollY;
    private int mContentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int width(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int height(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int inner = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineStart = 0, lineHeight = 0;
        // Every adapter item is bound and laid out on each pass, visible or not; the library lays
        // out and recycles only the items near the visible area.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = width(child), h = height(child);
            if (x > 0 && x + w > inner) {
                stretch(lineStart, i, lineHeight);
                x = 0;
                y += lineHeight;
                lineHeight = 0;
                lineStart = i;
            }
            int left = getPaddingLeft() + x;
            layoutDecoratedWithMargins(child, left, y - mScrollY, left + w, y - mScrollY + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        stretch(lineStart, getItemCount(), lineHeight);
        mContentHeight = y + lineHeight + getPaddingBottom();
        int max = Math.max(0, mContentHeight - getHeight());
        if (mScrollY > max) {
            offsetChildrenVertical(mScrollY - max);
            mScrollY = max;
        }
    }

    /** With AlignItems.STRETCH, gives the children [from, to) of one line the line's height. */
    private void stretch(int from, int to, int lineHeight) {
        if (mAlignItems != AlignItems.STRETCH) return;
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            int extra = lineHeight - height(child);
            if (extra == 0) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight() + extra, View.MeasureSpec.EXACTLY));
            int left = getDecoratedLeft(child) - lp.leftMargin, top = getDecoratedTop(child) - lp.topMargin;
            layoutDecoratedWithMargins(child, left, top, left + width(child), top + lineHeight);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(Math.max(0, mContentHeight - getHeight()), mScrollY + dy));
        int consumed = target - mScrollY;
        mScrollY = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
