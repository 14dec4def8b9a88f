/*
 * Spaces and draws dividers between RecyclerView items, using one drawable for both grid and
 * linear layout managers; any other layout manager gets neither gaps nor dividers. getItemOffsets
 * reserves the gaps and onDraw paints the drawable into exactly those gaps. The two methods apply
 * the same last-row, last-column and last-item rules, so a change to one must be matched in the
 * other. The private helpers work out grid rows and columns from the adapter position and span
 * count alone, which assumes every item occupies a single span.
 */
package com.selrario.szyapp.module.qifu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrario.szyapp.R;

public class QifuDivider extends RecyclerView.ItemDecoration {

    /**
     * Its intrinsic width sets the thickness of vertical dividers and its intrinsic height the
     * thickness of horizontal ones.
     */
    private Drawable dividerDrawable;

    public QifuDivider(Context context) {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.syxz_drawable_divider_default);
    }

    public QifuDivider(Context context, @DrawableRes int resId) {
        dividerDrawable = ContextCompat.getDrawable(context, resId);
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            // In a horizontal grid, positions fill each column top to bottom, so the helper names
            // swap meaning. Example with spanCount 2: positions 0 and 1 form the first column.
            // Position 1 satisfies isLastColumn and so gets no bottom gap, while isLastRow marks
            // the rightmost column, which gets no right gap.
            if (orientation == GridLayoutManager.HORIZONTAL) {
                if (!isLastRow(parent, view)) {
                    outRect.right = dividerDrawable.getIntrinsicWidth();
                }
                if (!isLastColumn(parent, view)) {
                    outRect.bottom = dividerDrawable.getIntrinsicHeight();
                }
            } else {
                // Example with spanCount 3 and 7 items: positions 2 and 5 get no right gap.
                // Position 6 gets a right gap but no bottom gap, and positions 0 to 5 all get a
                // bottom gap.
                if (!isLastColumn(parent, view)) {
                    outRect.right = dividerDrawable.getIntrinsicWidth();
                }
                if (!isLastRow(parent, view)) {
                    outRect.bottom = dividerDrawable.getIntrinsicHeight();
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            int lastPosition = itemCount - 1;
            // super.getItemOffsets has already zeroed outRect, so the last item gets no gap after
            // it.
            if (childAdapterPosition == lastPosition) {
                return;
            }
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.right = dividerDrawable.getIntrinsicWidth();
            } else {
                outRect.bottom = dividerDrawable.getIntrinsicHeight();
            }
        }
    }

    /**
     * Painted beneath the item views into the gaps from getItemOffsets. The loop covers only the
     * currently attached children, and each child draws the divider to its right and the one below
     * it.
     */
    @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == GridLayoutManager.HORIZONTAL) {
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (!isLastRow(parent, child)) {
                        int left = child.getRight();
                        int top = child.getTop();
                        // Except at the start, the vertical divider is extended upward by one
                        // divider height. This fills the corner square where it meets the
                        // horizontal divider of the neighbouring item, which covers only that
                        // item's own width.
                        if (!isFirstColumn(parent, child)) {
                            top -= dividerDrawable.getIntrinsicHeight();
                        }
                        int right = child.getRight() + dividerDrawable.getIntrinsicWidth();
                        int bottom = child.getBottom();
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(c);
                    }

                    if (!isLastColumn(parent, child)) {
                        int left = child.getLeft();
                        int top = child.getBottom();
                        int right = child.getRight();
                        int bottom = child.getBottom() + dividerDrawable.getIntrinsicHeight();
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(c);
                    }
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (!isLastColumn(parent, child)) {
                        int left = child.getRight();
                        int top = child.getTop();
                        // The same corner fill as in the horizontal case: outside the first row,
                        // the right-hand divider starts one divider height above the child so the
                        // crossing square is painted.
                        if (!isFirstRow(parent, child)) {
                            top -= dividerDrawable.getIntrinsicHeight();
                        }
                        int right = child.getRight() + dividerDrawable.getIntrinsicWidth();
                        int bottom = child.getBottom();
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(c);
                    }
                    if (!isLastRow(parent, child)) {
                        int left = child.getLeft();
                        int top = child.getBottom();
                        int right = child.getRight();
                        int bottom = child.getBottom() + dividerDrawable.getIntrinsicHeight();
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(c);
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    // The last adapter item is skipped to match getItemOffsets, which reserves no
                    // gap after it.
                    if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                        continue;
                    }
                    int left = child.getRight() + child.getPaddingRight();
                    int right = left + dividerDrawable.getIntrinsicWidth();
                    int top = child.getTop();
                    int bottom = child.getBottom();

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                        continue;
                    }
                    // The horizontal line is inset by the child's left and right padding, so it
                    // spans only the padded content width.
                    int left = child.getLeft() + child.getPaddingLeft();
                    int right = child.getRight() - child.getPaddingRight();
                    int top = child.getBottom();
                    int bottom = top + dividerDrawable.getIntrinsicHeight();

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }
        }
    }

    /**
     * 是否为第一列
     */
    private boolean isFirstColumn(RecyclerView parent, View view) {
        // Example with spanCount 3: positions 0, 3 and 6 count as first column. The cast assumes a
        // GridLayoutManager, which holds because the helpers are called only from the grid
        // branches.
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        return (pos % spanCount == 0);
    }

    /**
     * 是否为最后一列
     */
    private boolean isLastColumn(RecyclerView parent, View view) {
        // Example with spanCount 3: positions 2, 5 and 8 match. An item in a partly filled last
        // row, such as position 6 of 7, is not a last column and keeps its right gap.
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        return (pos + 1) % spanCount == 0;
    }

    /**
     * 是否为第一行
     */
    private boolean isFirstRow(RecyclerView parent, View view) {
        // Example with spanCount 3: positions 0, 1 and 2.
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        return pos < spanCount;
    }

    /**
     * 是否为最后一行
     */
    private boolean isLastRow(RecyclerView parent, View view) {
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        // The last row starts at the first position of the row holding itemCount - 1. Example:
        // spanCount 3 with 7 items: only pos 6. With 6 items it holds for pos 3, 4 and 5.
        int lastRowStart = (itemCount - 1) / spanCount * spanCount;
        if (pos >= lastRowStart) {
            return true;
        }
        return false;
    }

}
