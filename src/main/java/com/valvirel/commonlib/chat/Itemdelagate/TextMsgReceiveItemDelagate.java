/*
 * Renders a received text message, meaning direction 1 and no attachments. It binds the content to
 * tvText and the avatar from user_info when present, otherwise from the message's own fields, and
 * leaves the time label to the shared Utils.setTime helper, which gets the adapter and position.
 */
package com.valvirel.commonlib.chat.Itemdelagate;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.chat.ChatTextView;
import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ItemViewDelegate;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ViewHolder;
import com.valvirel.commonlib.chat.utils.Utils;

import java.util.List;

public class TextMsgReceiveItemDelagate implements ItemViewDelegate<ChatMessageModel> {
    private ChatAdapterForRv mChatAdapterForRv;
    private boolean mIsVip;

    public TextMsgReceiveItemDelagate(ChatAdapterForRv adapter,boolean mIsVip) {
        this.mChatAdapterForRv = adapter;
        this.mIsVip = mIsVip;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.chat_item_text_receive;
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
        // Direction 1 marks received messages; ones with attachments go to the image delegate.
        if (!hasAttach && direction == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ChatMessageModel chatMessageModel, int position) {
        ChatTextView chatTextView = holder.getView(R.id.tvText);
        holder.setText(R.id.tvText, chatMessageModel.getContent());
        ChatMessageModel.UserInfoBean userInfo = chatMessageModel.getUser_info();

        ImageView avatar = holder.getView(R.id.ivAvatar);
        String name;
        // user_info takes precedence over the message's own username and portrait fields.
        if (userInfo!=null) {
            name = userInfo.getUsername();
        }else {
            name = chatMessageModel.getUsername();
        }
        String portrait;
        if (userInfo!=null) {
            portrait = userInfo.getPortrait();
        }else {
            portrait = chatMessageModel.getPortrait();
        }
        Glide.with(holder.itemView.getContext()).load(portrait).into(avatar);
        Utils.setTime(mChatAdapterForRv, holder, chatMessageModel, position);
    }
}
