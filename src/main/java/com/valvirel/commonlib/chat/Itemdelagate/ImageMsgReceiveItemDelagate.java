/*
 * Renders a received image message, direction 1 with at least one attachment. It loads the avatar
 * and time label, then the first attachment through a resize query bounded by 40% of the screen
 * width. A percentage overlay with a shadow view is fed by ProgressManagerUtils for that same url
 * and fades out when progress finishes or Glide delivers the image. Tapping the error view reloads
 * the same url.
 */
package com.valvirel.commonlib.chat.Itemdelagate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.chat.model.ChatMessageModel;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ItemViewDelegate;
import com.valvirel.commonlib.chat.recyclerview.adpater.base.ViewHolder;
import com.valvirel.commonlib.chat.utils.ProgressManagerUtils;
import com.valvirel.commonlib.chat.utils.StringUtils;
import com.valvirel.commonlib.chat.utils.Utils;
import com.valvirel.commonlib.util.ConvertUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressInfo;

public class ImageMsgReceiveItemDelagate implements ItemViewDelegate<ChatMessageModel> {
    private ChatAdapterForRv mChatAdapterForRv;
    private boolean mIsVip;

    public ImageMsgReceiveItemDelagate(ChatAdapterForRv adapter, boolean mIsVip) {
        this.mChatAdapterForRv = adapter;
        this.mIsVip = mIsVip;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.chat_item_image_receive;
    }

    @Override
    public boolean isForViewType(ChatMessageModel item, int position) {
        List<ChatMessageModel.AttachBean> attach = item.getAttach();
        // Direction 1 marks received messages; null or empty attachments fall to the text
        // delegate.
        if (attach != null && attach.size() > 0 && item.getDirection() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ChatMessageModel chatMessageModel, int position) {
        holder.getConvertView().getContext();
        ChatMessageModel.UserInfoBean userInfo = chatMessageModel.getUser_info();

        ImageView avatar = holder.getView(R.id.ivAvatar);
        String name;
        // user_info takes precedence over the message's own username and portrait fields.
        if (userInfo != null) {
            name = userInfo.getUsername();
        } else {
            name = chatMessageModel.getUsername();
        }
        String portrait;
        if (userInfo != null) {
            portrait = userInfo.getPortrait();
        } else {
            portrait = chatMessageModel.getPortrait();
        }
        Glide.with(holder.itemView.getContext()).load(portrait).into(avatar);
        Utils.setTime(mChatAdapterForRv, holder, chatMessageModel, position);

        // Only the first attachment is shown; isForViewType guarantees the list is not empty.
        String savePath = chatMessageModel.getAttach().get(0).getSrc();

        // For a screen width of 1080 px this gives 432, used as both the maximum width and height;
        // adjustViewBounds keeps the image's aspect ratio within that box.
        int pixMax = (int) (ConvertUtil.getScreenWidth() * 0.4);
        ImageView bivPic = holder.getView(R.id.bivPic);
        bivPic.setMaxWidth(pixMax);
        bivPic.setMaxHeight(pixMax);
        bivPic.setAdjustViewBounds(true);
        // The same url string keys the progress listener and the Glide request, so progress events
        // match this load. For a source path "a.jpg" and 432 it becomes
        // "a.jpg?x-oss-process=image/resize,m_lfit,h_432,w_432".
        String url = savePath + "?x-oss-process=image/resize,m_lfit,h_" + pixMax + ",w_" + pixMax;
        TextView tvProgress = holder.getView(R.id.tvProgress);
        View viewShadow = holder.getView(R.id.viewShadow);
        // A recycled row may still be fading or hidden from a previous item, so the animation is
        // cancelled and the overlay fully reset before the new load.
        tvProgress.animate().cancel();
        tvProgress.setAlpha(1f);
        tvProgress.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
        holder.setVisible(R.id.llError, false);
        // Shows the percentage as it arrives; on finish it forces "100%" and fades the overlay.
        ProgressManagerUtils.listenerGlide(url, new ProgressManagerUtils.ProgressCallback() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                int percentNum = progressInfo.getPercent();
                tvProgress.setText(percentNum + "%");
                if (progressInfo.isFinish()) {
                    tvProgress.setText("100%");
                    hideImageProgress(tvProgress,viewShadow);
                }
            }

            @Override
            public void onError(long id, Exception e) {
                holder.setVisible(R.id.llError,true);
            }
        });

        loadAndManageProgress(bivPic,tvProgress,viewShadow,url);

        // Retries reissue the Glide load for the same url.
        holder.setOnClickListener(R.id.llError, v -> {
            loadAndManageProgress(bivPic,tvProgress,viewShadow,url);
        });

        bivPic.setOnClickListener(v -> {
        });
    }

    /**
     * When StringUtils.isEmpty reports the url empty, no request is made and the view keeps
     * whatever it showed before.
     */
    public static void loadImageManageProgress(ImageView imageView, String url, RequestListener requestListener) {
        if (!StringUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(requestListener)
                    .into(imageView);
        }
    }

    /**
     * Wires the overlay to Glide's result.
     */
    private void loadAndManageProgress(ImageView imageView,TextView tvProgress,View viewShadow ,String url) {
        loadImageManageProgress(imageView, url, new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                if (dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE || dataSource == DataSource.LOCAL) { //判断加载来源，如果是已经读取到内存或者本地硬盘则没有没有progress
                } else if (dataSource == DataSource.REMOTE) { //从服务器加载表示进度已加载完毕
                }
                // The overlay is hidden whatever the source: a cached or local load emits no
                // network progress, so without this it would stay visible.
                hideImageProgress(tvProgress,viewShadow);

                // Returning false lets Glide set the image on the target itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Returning false keeps Glide's normal failure handling; the overlay stays
                // visible.
                return false;
            }
        });
    }

    private void hideImageProgress(TextView tvProgress,View viewShadow) {
        // Fades the percentage to transparent, then hides both it and the shadow once the fade
        // ends.
        tvProgress.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tvProgress.setVisibility(View.GONE);
                viewShadow.setVisibility(View.GONE);
            }
        }).start();
    }
    /**
     * Progress values keyed by url, written by putProgress; getProgress returns null for a url
     * never stored.
     */
    private Map<String, Float> mProgress = new HashMap<>();

    public void putProgress(String url, float progress) {
        mProgress.put(url, progress);
    }

    public Float getProgress(String url) {
        return mProgress.get(url);
    }


}
