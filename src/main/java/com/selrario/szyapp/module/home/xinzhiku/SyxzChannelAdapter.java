/*
 * Binds channel names into grid cells, showing the title rows (ids "-1" and "0") in grey and all
 * others in black. It also performs the reordering requested by the drag callback and reports each
 * result to an optional listener.
 */
package com.selrario.szyapp.module.home.xinzhiku;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import java.util.Collections;
import java.util.List;

public class SyxzChannelAdapter extends SyxzBaseAdapter<ChannelItem> {
    /**
     * Edit-mode flag, set by the activity's long-press handler and cleared by the drag callback
     * when a drag ends.
     */
    public boolean isEdit;

    public SyxzChannelAdapter(int layoutResId, @Nullable List<ChannelItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItemData(BaseViewHolder helper, ChannelItem item) {
        if (TextUtils.equals("-1", item.getChannelId()) || TextUtils.equals("0", item.getChannelId())) {
            helper.setTextColor(R.id.syxzTvChannel, Color.parseColor("#c9c9c9"));
        } else {
            helper.setTextColor(R.id.syxzTvChannel, Color.parseColor("#000000"));
        }
        helper.setText(R.id.syxzTvChannel, item.getChannelName());
    }

    public ChannelDataChanged<ChannelItem> dataChangedListener;

    public void setDataChangedListener(ChannelDataChanged<ChannelItem> dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public interface ChannelDataChanged<T> {
        void channelDataChanged(List<T> data);
    }

    /**
     * Moves one item by swapping neighbours step by step, so every item in between shifts by one.
     * From 1 to 4 the swaps are (1,2), (2,3) and (3,4), turning A,B,C,D,E into A,C,D,E,B. The view
     * is then notified of the move, and the listener, if set, receives mData itself.
     */
    void itemMove(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
        if (dataChangedListener != null) {
            dataChangedListener.channelDataChanged(mData);
        }
    }
}
