/*
 * Adds spacing around RecyclerView items and can draw a divider drawable, in a linear mode or a
 * grid mode chosen by the constructor used. The linear constructor stores an orientation with edge
 * and between-item spacings. The grid constructor stores a span count with outer edge, top,
 * bottom, column and row spacings. Both pass every spacing through ConvertUtil.dp2px.
 * getItemOffsets turns an item's adapter position, after removing any BaseQuickAdapter header
 * rows, into left, top, right and bottom insets. onDraw paints mDivider along each visible child's
 * bottom or right edge, but only after setDividerDrawable has supplied one.
 */
package com.selrario.szyapp.module.mall;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvirel.commonlib.util.ConvertUtil;

public class Divider extends RecyclerView.ItemDecoration {
    //列数
    private int spanCount;
    /**
     * Stays -1 when the grid constructor is used, which selects the grid rules in getItemOffsets
     * and the right-edge lines in onDraw.
     */
    private int oritation = -1;
    private Drawable mDivider;
    /**
     * Reused for every child on each draw pass, so drawing allocates no new Rect per item.
     */
    private final Rect mBounds = new Rect();
    private int lefAndRightEdge;//默认为左右边缘间距
    private int topAndBottomEdge;//默认为上下边缘间距
    private int itemH;//默认为列间距
    private int itemV;//默认为行间距
    private int topEdge;//默认为顶部边缘间距(加上行间距)
    private int bottomEdge;//默认为底部边缘间距(加上行间距)
    private int item;//默认为item间间距(针对水平方向以及垂直方向)

    /**
     * Kept private so a Divider cannot be built without its spacing values.
     */
    private Divider() {

    }

    //线性布局
    public Divider(int orient, int horizontalEdge, int verticalEdge, int itemDecoration) {//单位 dp
        // Only VERTICAL or HORIZONTAL is meaningful here, because spanCount stays 0 and any other
        // value would reach the grid branch and divide by zero.
        this.oritation = orient;
        this.lefAndRightEdge = ConvertUtil.dp2px(horizontalEdge);
        this.topAndBottomEdge = ConvertUtil.dp2px(verticalEdge);
        this.item = ConvertUtil.dp2px(itemDecoration);
    }

    //网格布局
    public Divider(int spaceCount, int leftAndRightEdge, int topEdge, int bottomEdge, int horizontalMargin, int verticalMargin) {//单位 dp
        // spanCount must be positive and should equal the GridLayoutManager span count, since rows
        // and columns are derived from the item position with it.
        this.spanCount = spaceCount;
        this.lefAndRightEdge = ConvertUtil.dp2px(leftAndRightEdge);
        this.topEdge = ConvertUtil.dp2px(topEdge);
        this.bottomEdge = ConvertUtil.dp2px(bottomEdge);
        this.itemH = ConvertUtil.dp2px(horizontalMargin);
        this.itemV = ConvertUtil.dp2px(verticalMargin);
    }


    /**
     * @param dividerId 某些背景色只对单一方向有用
     */
    public void setDividerDrawable(Drawable dividerId) {
        mDivider = dividerId;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Nothing is drawn until a layout manager is attached and a drawable has been set.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        // VERTICAL draws a line under each item; every other value, including the grid default of
        // -1, draws a line at each item's right edge.
        if (oritation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


    /**
     * 绘制横向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        //noinspection AndroidLintNewApi
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            // The clip keeps lines out of the padding area, and the save/restore pair undoes the
            // clip for later drawing.
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // The line is placed inside the bottom of the decorated bounds, so it lands in the
            // offset area. Its height is the drawable's intrinsic height, and translationY is
            // added so the line follows item animations.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 绘制竖向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        //noinspection AndroidLintNewApi
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Same placement as the horizontal lines, mirrored: the line ends at the right of the
            // decorated bounds and is shifted by translationX.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Despite its name, this starts as the adapter position and becomes the index among
        // non-header items.
        int column = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
            int itemViewType = quickAdapter.getItemViewType(column);
            // Header rows return with the all-zero offsets already set by super, so they get no
            // spacing.
            if (itemViewType == BaseQuickAdapter.HEADER_VIEW) {
                return;
            }
            // Shifted so the first real item counts as index 0 for the first-row and first-column
            // checks.
            column = column - quickAdapter.getHeaderLayoutCount();
        }

        // For horizontal lists, the first item gets the outer edge on its left and the last item
        // gets it on its right. Items in the middle get item spacing on both sides, so two
        // neighbours sit 2 × item apart, for example 8dp when item is 4dp.
        if (oritation == LinearLayoutManager.HORIZONTAL) {
            if (column == 0) {//第一个位置
                outRect.set(lefAndRightEdge, topAndBottomEdge, item, topAndBottomEdge);
            } else if (column == adapter.getItemCount() - 1) {//最后一个
                outRect.set(item, topAndBottomEdge, lefAndRightEdge, topAndBottomEdge);
            } else {//中间
                outRect.set(item, topAndBottomEdge, item, topAndBottomEdge);
            }
        } else if (oritation != LinearLayoutManager.VERTICAL) {
            // With spanCount 2, index 5 is in row 2 and column 5 % 2 = 1, the last column.
            int row = column / spanCount;

            // The first row is tested before the last row, so a single-row grid gets topEdge above
            // and itemV below, never bottomEdge.
            if (row == 0) {
                if (isFirstColumn(column, spanCount)) {//如果是首列
                    outRect.set(lefAndRightEdge, topEdge, itemH, itemV);
                } else if (isLastColumn(column, spanCount)) {//如果是末列（分割线需要适当调整）
                    outRect.set(itemH, topEdge, lefAndRightEdge, itemV);
                } else {//其他（正常）
                    outRect.set(itemH, topEdge, itemH, itemV);
                }
            } else {
                // With 6 items and spanCount 2, the last row is 6 / 2 - 1 = 2, so indexes 4 and 5
                // get bottomEdge. Neighbouring rows each add itemV, so rows are 2 × itemV apart.
                if (row == adapter.getItemCount() / spanCount - 1) {//如果是末行
                    if (isFirstColumn(column, spanCount)) {//如果是首列
                        outRect.set(lefAndRightEdge, itemV, itemH, bottomEdge);
                    } else if (isLastColumn(column, spanCount)) {//如果是末列
                        outRect.set(itemH, itemV, lefAndRightEdge, bottomEdge);
                    } else {//其他
                        outRect.set(itemH, itemV, itemH, bottomEdge);
                    }
                } else {//中间行
                    if (isFirstColumn(column, spanCount)) {//如果是首列
                        outRect.set(lefAndRightEdge, itemV, itemH, itemV);
                    } else if (isLastColumn(column, spanCount)) {//如果是末列
                        outRect.set(itemH, itemV, lefAndRightEdge, itemV);
                    } else {//其他（正常）
                        outRect.set(itemH, itemV, itemH, itemV);
                    }
                }
            }
        }


    }

    /**
     * The remainder equals spanCount - 1 only for the rightmost column; when spanCount is 1, the
     * first-column check wins because callers test it first.
     */
    private boolean isLastColumn(int pos, int spanCount) {
        return pos % spanCount == spanCount - 1;
    }

    private boolean isFirstColumn(int pos, int spanCount) {
        return pos % spanCount == 0;
    }

}
