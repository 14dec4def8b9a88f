/*
 * Lets channel cells be dragged in any direction, but only while the adapter's isEdit flag is set,
 * and never for the title rows with channel id "-1" or "0". getMovementFlags gates the start of
 * each drag. onMove rejects moves that touch a title row and otherwise asks the adapter to
 * reorder. The selection hooks dim the dragged label and then restore it. clearView resets isEdit
 * when a drag ends, so each drag needs another long press to turn edit mode back on.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;

public class ChannelItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * The adapter whose itemMove performs the reorder; flags and items are read from the
     * RecyclerView's current adapter instead.
     */
    private SyxzChannelAdapter mAdapter;
    //item长按是可以拖动
    private boolean mEdit;

    public ChannelItemDragCallback(SyxzChannelAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 拖拽
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        SyxzChannelAdapter adapter = (SyxzChannelAdapter) recyclerView.getAdapter();
        // isEdit is read again on every call, so a value set by the long-press handler takes
        // effect when the next drag starts.
        mEdit = adapter.isEdit;
        //没有处于编辑状态是不可拖拽
        if (!mEdit) {
            return 0;
        }
        //-1是我的频道的标题、0是推荐频道的标题
        ChannelItem item = adapter.getItem(viewHolder.getLayoutPosition());
        if (TextUtils.equals("-1", item.getChannelId()) || TextUtils.equals("0", item.getChannelId())) {
            return 0;
        }
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so onSwiped is never triggered.
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 拖拽回调  数据移动
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        //得到当拖拽的viewHolder的Position
        int fromPosition = source.getAdapterPosition();
        //拿到当前拖拽到的item的Position
        int toPosition = target.getAdapterPosition();
        SyxzChannelAdapter adapter = (SyxzChannelAdapter) recyclerView.getAdapter();
        ChannelItem item1 = adapter.getItem(fromPosition);
        ChannelItem item2 = adapter.getItem(toPosition);
        // With this check, a title row can never be the dragged item or the drop target.
        if (TextUtils.equals("-1", item1.getChannelId()) || TextUtils.equals("0", item1.getChannelId())
                || TextUtils.equals("-1", item2.getChannelId()) || TextUtils.equals("0", item2.getChannelId())) {
            return false;
        }
        mAdapter.itemMove(fromPosition,toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state dims the label to 0.4 alpha; clearView sets it back to 1.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            holder.setAlpha(R.id.syxzTvChannel,0.4f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ((SyxzChannelAdapter) recyclerView.getAdapter()).isEdit = false;
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.setAlpha(R.id.syxzTvChannel,1f);
    }
}
