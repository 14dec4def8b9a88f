package com.valvirel.commonlib.chat.utils;

import android.text.TextUtils;

import com.valvirel.commonlib.R;
import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.recyclerview.adpater.MultiItemTypeAdapter;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ViewHolder;

import java.util.List;

public class Utils {
    /**
     * Rows closer than this (seconds) to the previous row share its time label.
     */
    private static final long TIME_GAP = 5 * 60;

    /**
     * Shows the row's time in tvTime for the first row and for rows more than five minutes after
     * the previous one; rows without a time hide it.
     */
    public static void setTime(MultiItemTypeAdapter<ChatMessageModel> adapter, ViewHolder holder, ChatMessageModel model, int position) {
        String time = model.getChat_dtime();
        if (TextUtils.isEmpty(time)) {
            holder.setVisible(R.id.tvTime, false);
            return;
        }
        boolean show = true;
        List<ChatMessageModel> datas = adapter.getDatas();
        // A position past the list's end counts as the first row.
        if (position > 0 && position - 1 < datas.size()) {
            String preTime = datas.get(position - 1).getChat_dtime();
            try {
                // Times 1000 and 1301 are 301 s apart, so the label shows. Rows exactly 300 apart
                // share the earlier label.
                show = TextUtils.isEmpty(preTime) || Long.parseLong(time) - Long.parseLong(preTime) > TIME_GAP;
            } catch (NumberFormatException e) {
                // A non-numeric time in either row shows the label.
                show = true;
            }
        }
        holder.setVisible(R.id.tvTime, show);
        if (show) {
            holder.setText(R.id.tvTime, DateUtils.formart(0, time, true));
        }
    }
}
