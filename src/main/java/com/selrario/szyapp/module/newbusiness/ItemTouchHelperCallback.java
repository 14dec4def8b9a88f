/*
 * Drives drag-to-reorder in the user's channel grid. getMovementFlags and canDropOver keep items
 * away from the adapter's fixed positions, onMove hands each step to MyChannelAdapter.itemMove,
 * and the draw and selection hooks decorate the dragged row. Dragging works only after
 * setEnableDragFlags(true), because the constructor passes zero flags and getMovementFlags reads
 * the static dragFlags.
 */
package com.selrario.szyapp.module.newbusiness;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;

/**
 * 拖拽的 ItemTouchHelper.Callback
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback{

    private MyChannelAdapter myChannelAdapter;
    private Paint mPaint;

    public ItemTouchHelperCallback(MyChannelAdapter myChannelAdapter) {
        super(0, 0);
        this.myChannelAdapter = myChannelAdapter;

        // Black 1-pixel stroke with 10-pixel dashes and 10-pixel gaps, used for the outline drawn
        // around a dragged item.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setPathEffect(new DashPathEffect(new float[]{10f,10f},0));

    }

    /**
     * Static, so the value is shared by every instance of this callback. setEnableDragFlags writes
     * dragFlags, and swipeFlags is passed through unchanged.
     */
    public static int dragFlags;
    public static int swipeFlags;


    public void setEnableDragFlags(boolean isEnableDragFlags){
        if(isEnableDragFlags){
            // All four directions are allowed because the items sit in a grid.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }else{
            dragFlags = 0;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // A fixed position gets no movement at all, so it cannot be picked up.
        if(myChannelAdapter.getFixPosList().contains(viewHolder.getAdapterPosition())){
            return makeMovementFlags(0, 0);
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        int pos = target.getAdapterPosition();
        // Refusing fixed targets means a dragged item can never be moved into the fixed slots or
        // push their items out.
        if(myChannelAdapter.getFixPosList().contains(pos)){
            return false;
        }

        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPos = viewHolder.getAdapterPosition();
        int targetPos = target.getAdapterPosition();
        // Each call moves the item one step; returning true tells ItemTouchHelper that the adapter
        // has already moved it.
        myChannelAdapter.itemMove(fromPos,targetPos);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // The outline is drawn while the finger is down, or while the item still has an offset on
        // both axes as it settles back.
        if((dX != 0 && dY != 0) || isCurrentlyActive){

            View itemView = viewHolder.itemView;
            // The rectangle is inset 8 dp from the top and right edges of the item view.
            c.drawRect(itemView.getLeft(),itemView.getTop() + ConvertUtil.dp2px(8),itemView.getRight() - ConvertUtil.dp2px(8),itemView.getBottom(),mPaint);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // When a drag starts, the delete tag is hidden and the card is lifted to elevation 6
        // pixels.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {

            View flItem = viewHolder.itemView.findViewById(R.id.flChannel);
            viewHolder.itemView.findViewById(R.id.ivDelTag).setVisibility(View.GONE);
            flItem.setElevation(6);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
       View flItem = viewHolder.itemView.findViewById(R.id.flChannel);
        // Runs when the drag or its settle animation ends: the delete tag is shown again and the
        // elevation is reset.
        viewHolder.itemView.findViewById(R.id.ivDelTag).setVisibility(View.VISIBLE);
        flItem.setElevation(0);

    }
}
