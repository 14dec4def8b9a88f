/*
 * Renders a sent image message, direction 0 with at least one attachment. It shows the sender name
 * and avatar, and loads the first attachment as it is into a view capped at 40% of the screen
 * width. Send status drives the row: 1 shows the time label, -1 shows the error view, and any
 * other value shows a sending spinner. Tapping the error view of a failed row resets it to sending
 * and reports it to the adapter's listener for a resend.
 */
package com.valvirel.commonlib.chat.Itemdelagate;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ItemViewDelegate;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ViewHolder;
import com.valvirel.commonlib.chat.utils.Utils;
import com.valvirel.commonlib.util.ConvertUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageMsgSendItemDelagate implements ItemViewDelegate<ChatMessageModel> {

    private ChatAdapterForRv mChatAdapterForRv;

    public ImageMsgSendItemDelagate(ChatAdapterForRv adapter) {
        this.mChatAdapterForRv = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.chat_item_image_send;
    }

    @Override
    public boolean isForViewType(ChatMessageModel item, int position) {
        List<ChatMessageModel.AttachBean> attach = item.getAttach();
        // Direction 0 marks sent messages; null or empty attachments fall to the text delegate.
        if (attach != null && attach.size() > 0 && item.getDirection() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ChatMessageModel chatMessageModel, int position) {
        Context context = holder.getConvertView().getContext();

        ImageView avatar = holder.getView(R.id.ivAvatar);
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
        holder.setText(R.id.tvName, name);
        Glide.with(holder.itemView.getContext()).load(portrait).into(avatar);

        ImageView bivPic = holder.getView(R.id.bivPic);
        // For a screen width of 1080 px the image is bounded to 432 by 432 px, keeping its aspect
        // ratio.
        int pixMax = (int) (ConvertUtil.getScreenWidth() * 0.4);
        ConvertUtil.px2dp(context, pixMax);
        bivPic.setMaxWidth(pixMax);
        bivPic.setMaxHeight(pixMax);
        bivPic.setAdjustViewBounds(true);
        // Unlike received images, the source is loaded without a resize query or a progress
        // overlay.
        String savePath = chatMessageModel.getAttach().get(0).getSrc();
        Glide.with(holder.itemView.getContext()).load(savePath).into(bivPic);
        bivPic.setOnClickListener(v -> {
        });
        int sendStatus = chatMessageModel.getSendStatus();
        // Sent: only here is the time label set up.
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
        // The check uses the status captured at bind time, so taps on rows bound as sent or
        // sending do nothing.
        holder.setOnClickListener(R.id.llError, v -> {
            if (sendStatus == -1) {
                // The model is reset to 0 before the listener runs, so a rebind during the resend
                // shows the spinner rather than the error.
                chatMessageModel.setSendStatus(0);
                holder.setVisible(R.id.pbSending, true);
                holder.setVisible(R.id.llError, false);
                if (mChatAdapterForRv.getListener() != null) {
                    mChatAdapterForRv.getListener().onClickFailedItem(position, chatMessageModel);
                }
            }
        });
    }
    /**
     * Progress values keyed by url; getProgress returns null for a url never stored.
     */
    private Map<String, Float> mProgress = new HashMap<>();

    public void putProgress(String url, float progress) {
        mProgress.put(url, progress);
    }

    public Float getProgress(String url) {
        return mProgress.get(url);
    }


}
