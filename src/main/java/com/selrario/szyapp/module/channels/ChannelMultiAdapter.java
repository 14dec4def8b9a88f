/*
 * Renders a flat list of group headers and channel rows in a RecyclerView and, once a touch helper
 * is attached, lets the user drag-reorder rows while edit mode is on. Positions listed in
 * unsupportItemPos (0 and 1 by default) are locked: they never show the edit icon, their text view
 * is disabled and a long press does not start a drag. Without a touch helper, rows show the
 * channel's selected state instead. The ItemTouchHelperAdapter callbacks move or remove entries in
 * mData and notify the RecyclerView.
 */
package com.selrario.szyapp.module.channels;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelMultiAdapter extends BaseMultiItemQuickAdapter<ChannelModel, BaseViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * Adapter positions that cannot be edited or dragged; setUnsupportItemPos replaces the whole
     * list.
     */
    private List<Integer> unsupportItemPos;
    private boolean isEdit;
    private ItemTouchHelper itemTouchHelper;


    public ChannelMultiAdapter() {
        super(new ArrayList<>());
        // view type 1: channel item, 0: group header
        addItemType(1, R.layout.syxz_layout_channel_rv_item);
        addItemType(0, R.layout.syxz_layout_channel_rv_item_group);
        // The field has no initializer, so this always runs and locks the first two positions.
        if (unsupportItemPos == null) {
            unsupportItemPos = new ArrayList<>();
            unsupportItemPos.add(0);
            unsupportItemPos.add(1);
        }
    }

    public List<Integer> getUnsupportItemPos() {
        return unsupportItemPos;
    }

    public void setUnsupportItemPos(List<Integer> unsupportItemPos) {
        this.unsupportItemPos = unsupportItemPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelModel item) {
        int type = helper.getItemViewType();
        if (1 == type) {
            helper.setText(R.id.tvItem, item.getChannelName());
            // Looks up the item's index in mData with indexOf, which finds the first element equal
            // to the item.
            if (unsupportItemPos != null && unsupportItemPos.contains(mData.indexOf(item))) {
                helper.setVisible(R.id.ivEdit, false);
            } else {
                helper.setVisible(R.id.ivEdit, isEdit);
            }

            // itemTouchHelper is non-null only after setItemToucherHelper, so this drag branch
            // belongs to the editable list.
            if (itemTouchHelper != null) {
                helper.getView(R.id.tvItem).setEnabled(!unsupportItemPos.contains(helper.getAdapterPosition()));
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // Returning false leaves the long press unhandled, so locked rows and rows
                        // outside edit mode never start a drag.
                        if (unsupportItemPos.contains(helper.getAdapterPosition())) {
                            return false;
                        }
                        if (isEdit) {
                            itemTouchHelper.startDrag(helper);
                        } else {
                            return false;
                        }

                        return true;
                    }
                });
            } else {
                helper.itemView.getContext();
                // Reflects ChannelModel.isSelect, which ChannelViewModel sets to true for followed
                // channels.
                helper.getView(R.id.tvItem).setSelected(item.isSelect());
            }
        } else if (0 == type) {
            helper.setText(R.id.tvGroup, item.getGroupName());
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Swaps one step at a time so the rows in between shift by one. Moving 2 to 5 swaps (2,3),
        // (3,4), (4,5), which puts the item at 5 and moves the old rows 3 to 5 up to 2 to 4.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(int position) {
        // mData is changed before the notify call, so the RecyclerView sees a list that already
        // matches the removal.
        mData.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder itemViewHolder) {

        if (itemViewHolder instanceof BaseViewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) itemViewHolder;
            // The drag background is applied while a row is held; onItemUnSelected restores the
            // normal selector.
            baseViewHolder.getView(R.id.tvItem).setBackgroundResource(R.drawable.syxz_drawable_channel_drag_bg);
        }
    }

    @Override
    public void onItemUnSelected(RecyclerView.ViewHolder itemViewHolder) {
        if (itemViewHolder instanceof BaseViewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) itemViewHolder;
            baseViewHolder.getView(R.id.tvItem).setBackgroundResource(R.drawable.syxz_selector_channel_item_bg);
        }
    }

    /**
     * Wraps this adapter in a SimpleItemTouchHelperCallback and attaches the helper to the list.
     * Call it before editing so that long-press dragging works.
     */
    public void setItemToucherHelper(RecyclerView channelRv) {
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(channelRv);
    }

    /**
     * Rebinds every row so the edit icon and the long-press check pick up the new flag.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }
}
