// Stand-in for PagerLayoutManager (com.gcssloop.recyclerview:pagerlayoutmanager), not served.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays items out in pages of rows x columns side by side (HORIZONTAL), one page per list width,
 * and reports the page count and the page shown.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private int mOffsetX;
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private PageListener mPageListener;
    private RecyclerView mRecyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOrientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        mPageListener = listener;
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
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only HORIZONTAL is handled: any other orientation leaves the list unable to scroll
        // either way while fill still lays pages side by side, whereas the library also supports
        // VERTICAL, stacking pages top to bottom.
        return mOrientation == HORIZONTAL;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }

    private int pageCount() {
        int perPage = mRows * mColumns;
        return (getItemCount() + perPage - 1) / perPage;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mOffsetX = Math.min(mOffsetX, maxOffset());
        fill(recycler);
        int pages = pageCount();
        if (pages != mPageCount) {
            mPageCount = pages;
            if (mPageListener != null) mPageListener.onPageSizeChanged(pages);
        }
        updatePageIndex();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        if (width <= 0 || getItemCount() == 0) return;
        int cellWidth = width / mColumns;
        int perPage = mRows * mColumns;
        int firstPage = mOffsetX / width;
        int cellHeight = 0;
        for (int i = firstPage * perPage; i < Math.min(getItemCount(), (firstPage + 2) * perPage); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, width - cellWidth, 0);
            cellHeight = Math.max(cellHeight, getDecoratedMeasuredHeight(child));
            int page = i / perPage, index = i % perPage;
            int left = getPaddingLeft() + page * width + (index % mColumns) * cellWidth - mOffsetX;
            int top = getPaddingTop() + (index / mColumns) * cellHeight;
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + getDecoratedMeasuredHeight(child));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(maxOffset(), mOffsetX + dx));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        updatePageIndex();
        return consumed;
    }

    private void updatePageIndex() {
        int width = pageWidth();
        int index = width <= 0 ? 0 : (mOffsetX + width / 2) / width;
        if (index != mPageIndex) {
            mPageIndex = index;
            if (mPageListener != null) mPageListener.onPageSelect(index);
        }
    }

    /** Distance from the current scroll offset to the start of the given page. */
    int distanceToPage(int pageIndex) {
        int page = Math.max(0, Math.min(pageCount() - 1, pageIndex));
        return page * pageWidth() - mOffsetX;
    }

    int getCurrentPage() {
        return mPageIndex;
    }

    public void smoothScrollToPage(int pageIndex) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(distanceToPage(pageIndex), 0);
        }
    }
}
