/*
 * Sets up a multi-type chat adapter that registers four row delegates: sent text, received text,
 * sent image and received image. Each delegate picks its rows by whether the message has
 * attachments and by its direction. Receive delegates get the VIP flag, and send delegates report
 * retry taps through the stored listener.
 */
package com.valvirel.commonlib.chat.Itemdelagate;

import android.content.Context;

import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.recyclerview.adpater.MultiItemTypeAdapter;

import java.util.List;

public class ChatAdapterForRv extends MultiItemTypeAdapter<ChatMessageModel> {
    public ChatAdapterForRv(Context context, List<ChatMessageModel> datas) {
        // Defaults to non-VIP with no listener, so taps on failed sends notify no one.
        this(context, datas, false, null);
    }

    private ClickFailedItemListener mListener;

    public ChatAdapterForRv(Context context, List<ChatMessageModel> datas, boolean isVip, ClickFailedItemListener listener) {
        super(context, datas);
        mListener = listener;
        addItemViewDelegate(new TextMsgSendItemDelagate(this));
        addItemViewDelegate(new TextMsgReceiveItemDelagate(this, isVip));
        addItemViewDelegate(new ImageMsgSendItemDelagate(this));
        addItemViewDelegate(new ImageMsgReceiveItemDelagate(this, isVip));
    }

    public ClickFailedItemListener getListener() {
        return mListener;
    }

    /**
     * Called with the adapter position and the message after the user taps the error view of a
     * failed send; the message's send status has already been reset to 0.
     */
    public interface ClickFailedItemListener {
        void onClickFailedItem(int pos, ChatMessageModel model);
    }
}
