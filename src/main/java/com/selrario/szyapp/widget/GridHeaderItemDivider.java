/*
 * Sets item offsets for a RecyclerView laid out by a GridLayoutManager, with a bottom gap under
 * each item. Items that span the whole row get no side offsets. Other items get edge space on the
 * outer side of the first and last columns and half the horizontal space on inner sides, so
 * adjacent items are separated by the full horizontal space. All spacing is given in dp and
 * converted to pixels once, in the constructor.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvirel.commonlib.util.ConvertUtil;

/**
 * 网格列表的间隔，占满整行的头部项不留左右间隔
 */
public class GridHeaderItemDivider extends RecyclerView.ItemDecoration {

    private Context mContext;
    private int mSpanCount;
    /*竖向间隔*/
    private int mVerticalSpace;
    /*横向间隔*/
    private int mHorizontalSpace;
    /*左右两边间隔*/
    private int mEdgeSpace;
    /*上下间隔*/
    private int mTopSpace;

    private Paint mPaint;

    public GridHeaderItemDivider(Context context, int spanCount, int verticalSpaceDp, int horizontalSpaceDp) {
        // Leaves the edge and top spacing at 0 dp.
        this(context, spanCount, verticalSpaceDp, horizontalSpaceDp, 0, 0);
    }

    public GridHeaderItemDivider(Context context, int spanCount, int verticalSpaceDp, int horizontalSpaceDp, int edgeSpaceDp, int dp) {
        // Uses white as the paint color.
        this(context, spanCount, verticalSpaceDp, horizontalSpaceDp, edgeSpaceDp, dp, android.R.color.white);
    }

    public GridHeaderItemDivider(Context context, int spanCount, int verticalSpaceDp, int horizontalSpaceDp, int edgeSpaceDp, int topSpace, int color) {
        mContext = context;
        mSpanCount = spanCount;
        mVerticalSpace = ConvertUtil.dp2px(context, verticalSpaceDp);
        mHorizontalSpace = ConvertUtil.dp2px(context, horizontalSpaceDp);
        mEdgeSpace = ConvertUtil.dp2px(context, edgeSpaceDp);
        mTopSpace = ConvertUtil.dp2px(context, topSpace);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(mContext, color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        setItemOffset(parent, outRect, position);
    }

    private void setItemOffset(RecyclerView parent, Rect outRect, int position) {
        // Example: 10 px of horizontal space gives 5 px halves. In 3 columns with 8 px of edge
        // space, column 0 gets left 8 and right 5, column 1 gets 5 and 5, and column 2 gets 5 and
        // 8.
        int halfSpace = mHorizontalSpace / 2;
        // The cast requires the RecyclerView to use a GridLayoutManager; any other layout manager
        // throws ClassCastException here.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
        // A full-row item is found by comparing its span size with the layout manager's span
        // count.
        if (spanSize == layoutManager.getSpanCount()) {
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = mVerticalSpace;
        } else {
            outRect.top = 0;
            // The column index comes from mSpanCount as passed to the constructor, and the
            // last-column test compares it with mSpanCount - 1.
            int gridSpanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(position, mSpanCount);
            //第一列
            if (gridSpanIndex == 0) {
                outRect.left = mEdgeSpace;
                outRect.right = halfSpace;
            }
            //最后一列
            else if (gridSpanIndex == mSpanCount - 1) {
                outRect.left = halfSpace;
                outRect.right = mEdgeSpace;
            } else {
                outRect.left = halfSpace;
                outRect.right = halfSpace;
            }
            outRect.bottom = mVerticalSpace;
        }
    }
}
