/*
 * Spaces and paints the gaps around the items of a vertical grid RecyclerView. getItemOffsets
 * reserves room around each child according to its column (adapter position modulo span count),
 * and onDraw fills those same regions with one solid color. Both paths share the pixel sizes
 * computed once in the constructor, so the painted rectangles line up with the reserved space only
 * while the span count matches the layout manager's. The first and last columns get the edge space
 * on their outer side, inner sides get half the horizontal space each, and only the first row gets
 * the top space.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvirel.commonlib.util.ConvertUtil;

public class GridVerticalItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    private Paint mPaint;
    //横向间隔
    private int mHorizontalSpace;
    //垂直间隔
    private int mVerticalSpace;
    //边缘不包括最上边间隔
    private int mEdgeSpace;
    //最上边间隔
    private int mTopSpace;

    private int mSpanCount;


    /**
     * Passes zero edge and top space, so outer columns get no outer gap and the first row gets no
     * top gap.
     */
    public GridVerticalItemDecoration(Context context, int spanCount, int verticalDP, int horizontalDP) {
        this(context, spanCount, verticalDP, horizontalDP, 0, 0);
    }

    /**
     * Gaps are painted white unless a color resource is given.
     */
    public GridVerticalItemDecoration(Context context, int spanCount, int verticalDP, int horizontalDP, int edgeDP, int topDp) {
        this(context, spanCount, verticalDP, horizontalDP, edgeDP, topDp, android.R.color.white);
    }

    /**
     * @param context
     * @param spanCount    个数
     * @param verticalDP   垂直间隔
     * @param horizontalDP 横向间隔
     * @param limitEdgeDP  距离左右边的间隔
     * @param limitTopDP   最上边间隔
     * @param colorId      间隔颜色
     */
    public GridVerticalItemDecoration(Context context,
                                      int spanCount, int verticalDP, int horizontalDP,
                                      int limitEdgeDP, int limitTopDP, int colorId) {
        this.mContext = context;
        this.mSpanCount = spanCount;
        // Every dp value is converted to pixels once here, and both drawing and offsets use only
        // these pixel fields.
        this.mVerticalSpace = ConvertUtil.dp2px(context, verticalDP);
        this.mHorizontalSpace = ConvertUtil.dp2px(context, horizontalDP);
        this.mEdgeSpace = ConvertUtil.dp2px(context, limitEdgeDP);
        this.mTopSpace = ConvertUtil.dp2px(context, limitTopDP);

        // A fill-style paint makes each drawRect a solid block of the gap color.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(mContext, colorId));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only attached children are visited, so gaps are painted just for items currently laid
        // out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // A view being removed can report position -1, and -1 % span is -1, which matches
            // neither edge column, so it is drawn as a middle column without a top band.
            drawItemDecoration(c, parent.getChildAdapterPosition(view), view);
        }
    }

    private void drawItemDecoration(Canvas c, int position, View view) {
        int bottom = view.getBottom();
        int left;
        int top;
        int right;
        // Column index, e.g. span 3 and position 7 gives 1, a middle column.
        int offsetCount = position % mSpanCount;
        // The bottom strip spans only the view's width; the side strips below extend down by
        // mVerticalSpace to fill the corners.
        c.drawRect(view.getLeft(), bottom, view.getRight(), bottom + mVerticalSpace, mPaint);
        top = view.getTop();
        //如果处于左边
        if (offsetCount == 0) {
            //最左边向左偏移一小段距离
            left = view.getLeft() - mEdgeSpace;
            c.drawRect(left, top, view.getLeft(), view.getBottom() + mVerticalSpace, mPaint);
            c.drawRect(view.getRight(), top, view.getRight() + mHorizontalSpace / 2, view.getBottom() + mVerticalSpace, mPaint);
            // Positions 0 to span-1 form the first row and get a band above them covering the view
            // and its side gaps.
            if (position >= 0 && position < mSpanCount) {
                c.drawRect(view.getLeft() - mEdgeSpace, top - mTopSpace, view.getRight() + mEdgeSpace, top, mPaint);
            } else {
                c.drawRect(0, 0, 0, 0, mPaint);
            }
        } else if (offsetCount == (mSpanCount - 1)) {
            //如果处于右边
            left = view.getLeft() - mHorizontalSpace / 2;
            right = view.getRight();
            c.drawRect(right, top, view.getRight() + mEdgeSpace, view.getBottom() + mVerticalSpace, mPaint);
            c.drawRect(left, top, view.getLeft(), view.getBottom() + mVerticalSpace, mPaint);
            if (position >= 0 && position < mSpanCount) {
                c.drawRect(view.getLeft() - mHorizontalSpace / 2, top - mTopSpace, view.getRight() + mEdgeSpace, top, mPaint);
            } else {
                c.drawRect(0, 0, 0, 0, mPaint);
            }
        } else {
            // Middle columns paint half a gap on each side; with the neighbour's half this fills
            // the whole horizontal space.
            right = view.getRight();
            c.drawRect(right, top, view.getRight() + mHorizontalSpace / 2, view.getBottom() + mVerticalSpace, mPaint);
            //如果处于中间且不算第一个与最后一个
            left = view.getLeft() - mHorizontalSpace / 2;
            c.drawRect(left, top, view.getLeft(), view.getBottom() + mVerticalSpace, mPaint);
            if (position >= 0 && position < mSpanCount) {
                c.drawRect(view.getLeft() - mHorizontalSpace / 2, top - mTopSpace, view.getRight() + mHorizontalSpace / 2, top, mPaint);
            } else {
                c.drawRect(0, 0, 0, 0, mPaint);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        setItemOffset(outRect, position);
    }

    /**
     * Offsets must mirror the rectangles in drawItemDecoration. Example with span 3, horizontal
     * 10px, edge 16px: position 0 gets left 16 and right 5, position 4 gets 5 and 5, position 5
     * gets 5 and 16. An odd horizontal space loses a pixel: 9 gives 4 per side.
     */
    private void setItemOffset(Rect outRect, int position) {
        //偏移数
        int offsetCount = position % mSpanCount;
        int halfSpace = mHorizontalSpace / 2;
        //最下边
        outRect.bottom = mVerticalSpace;

        // Only the first row gets the top space; every row, the last included, gets mVerticalSpace
        // below.
        if (position >= 0 && position < mSpanCount) {
            outRect.top = mTopSpace;
        } else {
            outRect.top = 0;
        }

        // With a span count of 1 every item lands here, so its right side gets half the horizontal
        // space, not the edge space.
        if (offsetCount == 0) {
            //如果处于最左边需要加上到左边的距离
            outRect.left = mEdgeSpace;
            outRect.right = halfSpace;
        } else if (offsetCount == (mSpanCount - 1)) {
            //如果处于最右边需要加上到右边的距离
            outRect.left = halfSpace;
            outRect.right = mEdgeSpace;
        } else {
            outRect.left = halfSpace;
            outRect.right = halfSpace;
        }

    }
}
