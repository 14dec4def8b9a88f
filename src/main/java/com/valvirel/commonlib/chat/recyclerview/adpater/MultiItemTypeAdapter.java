/*
 * Adapts a list to a RecyclerView in which each row's layout and binding come from a delegate.
 * getItemViewType asks the delegates in the order they were added and uses the matching index,
 * onCreateViewHolder inflates that delegate's layout, and onBindViewHolder hands the row back to
 * the same delegate by the holder's type. All delegates must be added before the list is shown.
 */
package com.valvirel.commonlib.chat.recyclerview.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.chat.recyclerview.adpater.base.ItemViewDelegate;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose view type is the index of the first delegate that accepts the item.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * List order is the view type, so reordering or inserting delegates later changes the meaning
     * of types already created.
     */
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Returns this so calls can be chained.
     */
    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            // The first match wins: with delegates [sent, received] and both accepting an item, it
            // gets type 0.
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // Every item must be accepted by some delegate, otherwise layout fails here.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mDelegates.get(viewType).getItemViewLayoutId(), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type stored on the holder at creation picks the delegate, matching the layout it was
        // inflated with.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, though the other methods use mDatas without checking for
        // null.
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Same list as getDatas; neither copies.
     */
    public List<T> getDataList() {
        return mDatas;
    }

    /**
     * Appends one item at the end (a new message).
     */
    public void addLoadMoreData(T item) {
        mDatas.add(item);
        // The new item's position is size - 1 after the add.
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * Puts a page of older items before the current ones (pull-to-refresh history).
     */
    public void addRefreshData(List<T> items) {
        // The list must support add at an index. With 20 rows and 10 older ones added, the old
        // first row moves to position 10, and only the new range 0..9 is announced.
        mDatas.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
    }
}
