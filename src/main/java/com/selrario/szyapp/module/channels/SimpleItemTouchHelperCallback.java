/*
 * Adapts ItemTouchHelper.Callback to an ItemTouchHelperAdapter: drags become onItemMove calls,
 * swipes become onItemDissmiss, and the start and end of a touch become onItemSelected and
 * onItemUnSelected. Drag and swipe stay off until their setters enable them. For a
 * ChannelMultiAdapter, the positions it lists as unsupported cannot be drop targets.
 */
package com.selrario.szyapp.module.channels;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperAdapter mAdapter;

    private boolean supportDrag;
    private boolean supportSwipe;

    public void setSupportSwipe(boolean supportSwipe) {
        this.supportSwipe = supportSwipe;
    }

    public void setSupportDrag(boolean supportDrag) {
        this.supportDrag = supportDrag;
    }

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag in all four directions and horizontal swipe are offered, but each takes effect only
        // when isLongPressDragEnabled or isItemViewSwipeEnabled returns true.
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlag, swipeFlag);

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        List<Integer> unsupportItemPos = new ArrayList<>();
        if (mAdapter instanceof ChannelMultiAdapter) {
            unsupportItemPos = ((ChannelMultiAdapter)mAdapter).getUnsupportItemPos();
        }
        // With no unsupported positions every move is forwarded; otherwise a move onto a listed
        // position is dropped, so with [0, 1] listed, dragging item 4 onto position 1 is ignored.
        if(unsupportItemPos.size() == 0){
            mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }else {
            if (!unsupportItemPos.contains(target.getAdapterPosition())) {
                mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
        }
        // Returning false keeps ItemTouchHelper from calling onMoved; the reorder happens only
        // through onItemMove.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDissmiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return supportDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return supportSwipe;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is skipped because the end of a touch is reported through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelected(viewHolder);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        mAdapter.onItemUnSelected(viewHolder);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        float itemTop = viewHolder.itemView.getTop() + dY;
        float itemBottom = itemTop + viewHolder.itemView.getHeight();
        // The item is translated only while it lies wholly inside the list: with top 10 and dY
        // -15, itemTop is -5 and that frame is not drawn.
        if(itemTop > 0 && itemBottom < recyclerView.getHeight()) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

}
