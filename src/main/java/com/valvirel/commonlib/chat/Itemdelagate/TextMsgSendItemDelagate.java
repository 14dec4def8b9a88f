/*
 * Renders a sent text message, meaning direction 0 and no attachments. It shows the content,
 * sender name and avatar, then maps the send status to the row: 1 shows the time label, -1 shows
 * the error view, and any other value shows a sending spinner. Tapping the error view of a failed
 * row sets the status back to 0, shows the spinner and passes the position and message to the
 * adapter's listener for a resend.
 */
package com.valvirel.commonlib.chat.Itemdelagate;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ItemViewDelegate;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ViewHolder;
import com.valvirel.commonlib.chat.utils.Utils;

import java.util.List;

public class TextMsgSendItemDelagate implements ItemViewDelegate<ChatMessageModel> {
    private ChatAdapterForRv mChatAdapterForRv;

    public TextMsgSendItemDelagate(ChatAdapterForRv adapter) {
        this.mChatAdapterForRv = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.chat_item_text_send;
    }

    @Override
    public boolean isForViewType(ChatMessageModel item, int position) {
        List<ChatMessageModel.AttachBean> attach = item.getAttach();
        boolean hasAttach = false;
        // A null list and an empty list both count as no attachment.
        if (attach != null && attach.size() > 0) {
            hasAttach = true;
        }
        int direction = item.getDirection();
        // Direction 0 marks sent messages; ones with attachments go to the image delegate.
        if (!hasAttach && direction == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ChatMessageModel chatMessageModel, int position) {
        holder.setText(R.id.tvText, chatMessageModel.getContent());
        ChatMessageModel.UserInfoBean userInfo = chatMessageModel.getUser_info();
        String name;
        String portrait;
        // user_info takes precedence over the message's own username and portrait fields.
        if (userInfo != null) {
            name = userInfo.getUsername();
            portrait = userInfo.getPortrait();
        } else {
            name = chatMessageModel.getUsername();
            portrait = chatMessageModel.getPortrait();
        }
        ImageView avatar = holder.getView(R.id.ivAvatar);
        holder.setText(R.id.tvName, name);
        Glide.with(holder.itemView.getContext()).load(portrait).into(avatar);
        int sendStatus = chatMessageModel.getSendStatus();
        // Sent: spinner and error view hidden, and only here is the time label set up.
        if (sendStatus == 1) {
            holder.setVisible(R.id.pbSending, false);
            holder.setVisible(R.id.llError, false);
            Utils.setTime(mChatAdapterForRv, holder, chatMessageModel, position);
        } else if (sendStatus == -1) {
            holder.setVisible(R.id.pbSending, false);
            holder.setVisible(R.id.llError, true);
            holder.setVisible(R.id.tvTime, false);
        } else {
            holder.setVisible(R.id.pbSending, true);
            holder.setVisible(R.id.llError, false);
            holder.setVisible(R.id.tvTime, false);
        }
        holder.setOnClickListener(R.id.llError, v -> {
            // Uses the status captured at bind time, so only rows bound as failed react to taps.
            if (sendStatus == -1) {
                // Reset before the listener runs, so a rebind during the resend shows the spinner
                // rather than the error.
                chatMessageModel.setSendStatus(0);
                holder.setVisible(R.id.pbSending, true);
                holder.setVisible(R.id.llError, false);
                if (mChatAdapterForRv.getListener() != null) {
                    mChatAdapterForRv.getListener().onClickFailedItem(position, chatMessageModel);
                }
            }
        });
    }
}
