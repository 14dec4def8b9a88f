// Stand-in for PinnedSectionItemDecoration (com.oushangfeng), not served.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Draws the last row of a pinned view type above the first visible row at the top of the list,
 * pushed up by the next pinned row as it arrives.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] mTypes;
    private int mDataPositionOffset;
    private final SparseArray<RecyclerView.ViewHolder> mHolders = new SparseArray<>();
    private int mPinnedPosition = RecyclerView.NO_POSITION;
    private RecyclerView.ViewHolder mPinned;

    private PinnedHeaderItemDecoration(int[] types) {
        mTypes = types;
    }

    /** Rows before this adapter position (the adapter's header layouts) are never pinned. */
    public void setDataPositionOffset(int offset) {
        mDataPositionOffset = offset;
    }

    private boolean isPinnedType(int type) {
        for (int t : mTypes) {
            if (t == type) return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int pinned = RecyclerView.NO_POSITION;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= mDataPositionOffset; p--) {
            if (isPinnedType(adapter.getItemViewType(p))) {
                pinned = p;
                break;
            }
        }
        if (pinned == RecyclerView.NO_POSITION) return;
        int type = adapter.getItemViewType(pinned);
        RecyclerView.ViewHolder holder = mHolders.get(type);
        if (holder == null) {
            holder = adapter.createViewHolder(parent, type);
            mHolders.put(type, holder);
        }
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (holder != mPinned || pinned != mPinnedPosition || view.getWidth() != width) {
            adapter.bindViewHolder(holder, pinned);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, width, view.getMeasuredHeight());
            mPinned = holder;
            mPinnedPosition = pinned;
        }
        int top = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > pinned && pos != RecyclerView.NO_POSITION && isPinnedType(adapter.getItemViewType(pos))) {
                top = Math.min(0, child.getTop() - parent.getPaddingTop() - view.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + top);
        view.draw(c);
        c.restore();
    }

    public static class Builder {
        private final int[] mTypes;

        public Builder(int... types) {
            mTypes = types;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(mTypes);
        }
    }
}
