package com.selrario.szyapp.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter of the older screens: a row's layout comes from getLayoutId, its content from
 * onBindItemHolder.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    /**
     * Subclasses read rows by position from this list. A change made outside these methods needs a
     * notify call by whoever makes it.
     */
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the layout's params apply and
        // RecyclerView adds the view itself.
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        // The live list, not a copy: changes made through it show only after a notify.
        return mDataList;
    }

    public void setDataList(Collection<? extends T> list) {
        mDataList.clear();
        // Passing getDataList() itself empties the list, since it is cleared before the copy.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(Collection<? extends T> list) {
        setDataList(list);
    }

    /**
     * Puts the rows of a refresh, newer than the ones shown, before them.
     */
    public void addNewData(Collection<? extends T> list) {
        // A range notify keeps the existing rows' views. For example, 3 new rows over 10 shown
        // insert positions 0–2, and the old rows move to 3–12.
        mDataList.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    public void refreshData(Collection<? extends T> list) {
        addNewData(list);
    }

    /**
     * Appends the rows of the next page after the ones shown.
     */
    public void addDataList(Collection<? extends T> list) {
        // start is taken before the add: with 10 shown and 5 added, positions 10–14 are inserted.
        int start = mDataList.size();
        mDataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addData(Collection<? extends T> list) {
        addDataList(list);
    }

    public void addMoreData(Collection<? extends T> list) {
        addDataList(list);
    }

    /**
     * A tap on the row's view viewId reports position to the listener.
     */
    protected void bindClickListner(SuperViewHolder holder, int viewId, final int position, final OnClickListener listener) {
        // position is captured at bind; a row moved by an insert reports it until it is bound
        // again.
        holder.getView(viewId).setOnClickListener(v -> listener.OnClicked(position));
    }

    public interface OnClickListener {
        void OnClicked(int position);
    }
}
