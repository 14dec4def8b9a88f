/*
 * Binds one feed post (a DaRenListItem) onto its header, content and footer views, and turns taps
 * on its documents, media and links into downloads, player screens or page jumps. Each binding
 * step comes in two overloads: one works through a BaseQuickAdapter BaseViewHolder and registers
 * child clicks with addOnClickListener so the adapter's child-click callback receives them, the
 * other works on a plain root View and wires a caller-supplied listener directly. setContentData
 * picks the content binder by matching the item type against layout ids. The action methods run
 * after those taps and share no state, since the class holds only constants.
 */
package com.selrario.szyapp.module.daren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvirel.commonlib.activity.BrowseImageActivity;
import com.valvirel.commonlib.view.InputDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.publish.player.DarenPlayerActivity;
import com.selrario.szyapp.module.live.liveplaying.MyFilter;
import com.selrario.szyapp.module.my.download.MydownloadActivity;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.TBSUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Static helpers only. Every view is looked up by a fixed id, so any layout handed in must contain
 * the ids its binder touches, or findViewById returns null and the next call on that view throws.
 */
public class DaRenItemUtils {

    /**
     * When an item's target equals this value, the header takes its category line, its body text
     * and its expand flag from the first attachment instead of from the item itself.
     */
    public static final String TARGET_ARTICLE_DETAIL = "db_detail";

    /**
     * Matches two or more newlines in a row; getTitleDelEmptyRow replaces each such run with one
     * newline, which drops blank lines between paragraphs.
     */
    private static final String pattern = "\n\n+";

    /**
     * Footer binding for adapter rows. Every count is a string, and an empty or "0" count shows a
     * fixed label instead of a number: likeCount "0" shows the like label, while "12" shows "12".
     */
    public static void setFootData(BaseViewHolder helper, DaRenListItem item) {
        helper.addOnClickListener(R.id.llDianZan);

        helper.addOnClickListener(R.id.llChat);

        helper.addOnClickListener(R.id.llShare);

        // The cast throws if the ivDianzan drawable is not a TransitionDrawable.
        // startTransition(300) animates to its second layer over 300 ms. resetTransition snaps
        // back to the first layer, which also clears a liked look left on a recycled row.
        TransitionDrawable transitionDrawable = (TransitionDrawable) ((ImageView) helper.getView(R.id.ivDianzan)).getDrawable();
        if (TextUtils.equals("1", item.getIsLike())) {
            transitionDrawable.startTransition(300);
        } else {
            transitionDrawable.resetTransition();
        }

        if (TextUtils.isEmpty(item.getLikeCount()) || TextUtils.equals("0", item.getLikeCount())) {
            helper.setText(R.id.tvDianzan, "点赞");
        } else {
            helper.setText(R.id.tvDianzan, item.getLikeCount());
        }

        if (TextUtils.isEmpty(item.getCommentCount()) || TextUtils.equals("0", item.getCommentCount())) {
            helper.setText(R.id.tvChat, "评论");
        } else {
            helper.setText(R.id.tvChat, item.getCommentCount());
        }

        if (TextUtils.isEmpty(item.getShareCount()) || TextUtils.equals("0", item.getShareCount())) {
            helper.setText(R.id.tvShare, "分享");
        } else {
            helper.setText(R.id.tvShare, item.getShareCount());
        }
    }

    /**
     * Same footer logic as the holder overload. All three tap areas share the one listener passed
     * in, so the caller has to tell them apart by view id.
     */
    public static void setFootData(View rootView, DaRenListItem item, View.OnClickListener listener) {
        rootView.findViewById(R.id.llDianZan).setOnClickListener(listener);

        rootView.findViewById(R.id.llChat).setOnClickListener(listener);

        rootView.findViewById(R.id.llShare).setOnClickListener(listener);

        TransitionDrawable transitionDrawable = (TransitionDrawable) ((ImageView) rootView.findViewById(R.id.ivDianzan)).getDrawable();
        if (TextUtils.equals("1", item.getIsLike())) {
            transitionDrawable.startTransition(300);
        } else {
            transitionDrawable.resetTransition();
        }


        TextView t1 = rootView.findViewById(R.id.tvDianzan);
        if (TextUtils.isEmpty(item.getLikeCount()) || TextUtils.equals("0", item.getLikeCount())) {
            t1.setText("点赞");
        } else {
            t1.setText(item.getLikeCount());
        }

        TextView t2 = rootView.findViewById(R.id.tvChat);
        if (TextUtils.isEmpty(item.getCommentCount()) || TextUtils.equals("0", item.getCommentCount())) {
            t2.setText("评论");
        } else {
            t2.setText(item.getCommentCount());
        }

        TextView t3 = rootView.findViewById(R.id.tvShare);
        if (TextUtils.isEmpty(item.getShareCount()) || TextUtils.equals("0", item.getShareCount())) {
            t3.setText("分享");
        } else {
            t3.setText(item.getShareCount());
        }

    }

    /**
     * Header binding for a standalone root view. Unlike the holder overload it never measures the
     * title: the title always shows in full and the expand row stays hidden.
     */
    public static void setHeadData(View rootView, DaRenListItem item, View.OnClickListener listener) {
        ImageView ivDarenLogo = rootView.findViewById(R.id.ivDarenLogo);

        GlideUtil.loadCircleImg(ivDarenLogo, item.getLogo());

        ImageView ivDarenAuth = rootView.findViewById(R.id.ivDarenAuth);

        TextView tvDarenName = rootView.findViewById(R.id.tvDarenName);
        tvDarenName.setText(item.getName());

        TextView tvPubTime = rootView.findViewById(R.id.tvPubTime);
        tvPubTime.setText(item.getPubTime());

        // The badge needs isAuth "1". authFrom "1", "2" and "3" all show the same icon and "0"
        // hides it. Any other authFrom value leaves the icon's visibility as it already was.
        if (TextUtils.equals("1", item.getIsAuth())) {
            if (TextUtils.equals("1", item.getAuthFrom()) || TextUtils.equals("2", item.getAuthFrom())) {
                ivDarenAuth.setImageResource(R.drawable.syxz_ic_vip);

                ivDarenAuth.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("3", item.getAuthFrom())) {
                ivDarenAuth.setImageResource(R.drawable.syxz_ic_vip);

                ivDarenAuth.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("0", item.getAuthFrom())) {
                ivDarenAuth.setVisibility(View.GONE);
            }
        } else {
            ivDarenAuth.setVisibility(View.GONE);
        }

        LinearLayout llSub = rootView.findViewById(R.id.llSub);
        TextView tvSub = rootView.findViewById(R.id.tvSub);

        // Equal mpIds mean the signed-in user wrote this post. In that case neither the subscribe
        // button nor the delete icon shows. For other authors the subscribe button shows only
        // while isFocus is not "1".
        if (TextUtils.equals(UserUtils.getMpId(), item.getMpId())) {
            llSub.setVisibility(View.GONE);
            rootView.findViewById(R.id.ivDarenDel).setVisibility(View.GONE);
        } else {
            llSub.setVisibility(TextUtils.equals("1", item.getIsFocus()) ? View.GONE : View.VISIBLE);

            rootView.findViewById(R.id.ivDarenDel).setVisibility(View.GONE);

            tvSub.setText(TextUtils.equals("1", item.getIsFocus()) ? R.string.syxz_daren_focused : R.string.syxz_daren_focus);
            tvSub.setSelected(TextUtils.equals("1", item.getIsFocus()));
            llSub.setSelected(TextUtils.equals("1", item.getIsFocus()));
        }

        TextView tvDarenTheme = rootView.findViewById(R.id.tvDarenTheme);
        if (TextUtils.isEmpty(item.getSubjectTitle())) {
            tvDarenTheme.setVisibility(View.GONE);
        } else {
            tvDarenTheme.setText(rootView.getContext().getString(R.string.syxz_daren_theme, item.getSubjectTitle()));
            tvDarenTheme.setVisibility(View.VISIBLE);

            tvDarenTheme.setOnClickListener(listener);
        }

        rootView.findViewById(R.id.rlMp).setOnClickListener(listener);

        final TextView tvDarenTitle = rootView.findViewById(R.id.tvDarenTitle);
        String title = item.getTitle();
        String categoryTitle = "";
        // For article-detail posts, a non-empty title on the first attachment becomes the category
        // line and a non-empty brief replaces the post title. Empty fields keep the defaults: no
        // category line and the item's own title.
        if (TextUtils.equals(TARGET_ARTICLE_DETAIL, item.getTarget())) {
            if (item.getAttachments() != null && item.getAttachments().size() > 0) {
                if (!TextUtils.isEmpty(item.getAttachments().get(0).getTitle())) {
                    categoryTitle = item.getAttachments().get(0).getTitle();
                }
                if (!TextUtils.isEmpty(item.getAttachments().get(0).getBrief())) {
                    title = item.getAttachments().get(0).getBrief();
                }
            }
        }

        final TextView tvArticleTitle = rootView.findViewById(R.id.tvArticleTitle);
        // The category line shows only for the article layout, and only when a category title was
        // found above.
        if (item.getItemType() == R.layout.syxz_layout_daren_item_article) {
            if (TextUtils.isEmpty(categoryTitle)) {
                tvArticleTitle.setVisibility(View.GONE);
            } else {
                tvArticleTitle.setText(categoryTitle);
                tvArticleTitle.setVisibility(View.VISIBLE);
            }
        } else {
            tvArticleTitle.setVisibility(View.GONE);
        }

        // getTrimmedLength ignores leading and trailing whitespace and control characters, so a
        // title made only of spaces and newlines hides the view.
        if (TextUtils.isEmpty(title) || TextUtils.getTrimmedLength(title) == 0) {
            tvDarenTitle.setVisibility(View.GONE);
        } else {
            tvDarenTitle.setVisibility(View.VISIBLE);
            tvDarenTitle.setText(getTitleDelEmptyRow(title));

            // Lifting the limit clears any line cap the view may still hold, so the title always
            // shows in full here.
            tvDarenTitle.setMaxLines(Integer.MAX_VALUE);
        }

        rootView.findViewById(R.id.llDarenExpand).setVisibility(View.GONE);

        rootView.findViewById(R.id.llSub).setOnClickListener(listener);
        rootView.findViewById(R.id.ivDarenDel).setOnClickListener(listener);
    }

    /**
     * 处理头部title多余的空行
     */
    private static String getTitleDelEmptyRow(String title) {
        // Example: "a\n\n\nb\n" becomes "a\nb\n" after the replace and "a\nb" after the trim
        // below. Runs are already collapsed at this point, so at most one trailing newline is left
        // and removing it strips them all. Newlines separated by spaces are not a run and stay.
        String emptyString = title.replaceAll(pattern, "\n");

        if (emptyString.endsWith("\n")) {
            emptyString = emptyString.substring(0, emptyString.lastIndexOf("\n"));
        }

        return emptyString;
    }

    /**
     * Most title lines shown before the header collapses the title and shows the expand row, when
     * the item allows collapsing.
     */
    private static final int MAX_LINE_COUNT = 6;

    /**
     * Header binding for adapter rows; fromPage decides which header actions appear. With 4 and 5
     * only the delete icon can show, and only on the user's own post. With 3 the theme label gets
     * no click. Other values show subscribe or delete depending on ownership and follow state. In
     * BaseViewHolder, setGone(id, true) makes the view visible and setGone(id, false) hides it.
     */
    public static void setHeadData(BaseViewHolder helper, DaRenListItem item, int fromPage) {
        ImageView ivDarenLogo = (ImageView) helper.getView(R.id.ivDarenLogo);

        GlideUtil.loadCircleImg(ivDarenLogo, item.getLogo());

        helper.setText(R.id.tvDarenName, item.getName());

        helper.setText(R.id.tvPubTime, item.getPubTime());

        if (TextUtils.equals("1", item.getIsAuth())) {
            if (TextUtils.equals("1", item.getAuthFrom()) || TextUtils.equals("2", item.getAuthFrom())) {
                helper.setImageResource(R.id.ivDarenAuth, R.drawable.syxz_ic_vip);

                helper.getView(R.id.ivDarenAuth).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("3", item.getAuthFrom())) {
                helper.setImageResource(R.id.ivDarenAuth, R.drawable.syxz_ic_vip);

                helper.getView(R.id.ivDarenAuth).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("0", item.getAuthFrom())) {
                helper.getView(R.id.ivDarenAuth).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.ivDarenAuth).setVisibility(View.GONE);
        }

        // pages 4 and 5 never show the subscribe button
        if (fromPage == 4 || fromPage == 5) {
            helper.getView(R.id.llSub).setVisibility(View.GONE);

            // The delete icon and its child click are registered only for the post's own author.
            if (TextUtils.equals(UserUtils.getMpId(), item.getMpId())) {
                helper.setGone(R.id.ivDarenDel, true);
                helper.addOnClickListener(R.id.ivDarenDel);
            } else {
                helper.setGone(R.id.ivDarenDel, false);
            }

        } else {
            if (TextUtils.equals(UserUtils.getMpId(), item.getMpId())) {
                helper.setGone(R.id.llSub, false);
                helper.setGone(R.id.ivDarenDel, true);
                helper.addOnClickListener(R.id.ivDarenDel);

            } else {
                // An author the user already follows gets no subscribe button. Otherwise the text
                // and the selected state are reset, because a recycled row may carry them in
                // another state.
                if (TextUtils.equals("1", item.getIsFocus())) {
                    helper.setGone(R.id.llSub, false);
                } else {
                    helper.setText(R.id.tvSub, helper.itemView.getContext().getString(R.string.syxz_daren_focus));

                    helper.getView(R.id.llSub).setSelected(false);

                    helper.setGone(R.id.llSub, true);
                }

                helper.setGone(R.id.ivDarenDel, false);
            }
        }

        if (TextUtils.isEmpty(item.getSubjectTitle())) {
            helper.getView(R.id.tvDarenTheme).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tvDarenTheme, helper.itemView.getContext().getString(R.string.syxz_daren_theme, item.getSubjectTitle()));
            helper.getView(R.id.tvDarenTheme).setVisibility(View.VISIBLE);

            // On page 3 the theme label shows without reporting taps.
            if (fromPage != 3) {
                helper.addOnClickListener(R.id.tvDarenTheme);
            }
        }

        helper.addOnClickListener(R.id.rlMp);

        final TextView tvDarenTitle = (TextView) helper.getView(R.id.tvDarenTitle);
        String title = item.getTitle();
        String categoryTitle = "";
        // expand takes the first attachment's "more" flag for article-detail posts and stays "0"
        // otherwise. It is copied into the final finalExpand so the anonymous pre-draw listener
        // can capture it.
        String expand = "0";
        final String finalExpand;
        if (TextUtils.equals(TARGET_ARTICLE_DETAIL, item.getTarget())) {
            if (item.getAttachments() != null && item.getAttachments().size() > 0) {
                expand = item.getAttachments().get(0).getMore();
                if (!TextUtils.isEmpty(item.getAttachments().get(0).getTitle())) {
                    categoryTitle = item.getAttachments().get(0).getTitle();
                }
                if (!TextUtils.isEmpty(item.getAttachments().get(0).getBrief())) {
                    title = item.getAttachments().get(0).getBrief();
                }
            }
        }
        finalExpand = expand;

        if (item.getItemType() == R.layout.syxz_layout_daren_item_article) {
            if (TextUtils.isEmpty(categoryTitle)) {
                helper.setGone(R.id.tvArticleTitle, false);
            } else {
                helper.setText(R.id.tvArticleTitle, categoryTitle);
                helper.setGone(R.id.tvArticleTitle, true);
            }
        } else {
            helper.setGone(R.id.tvArticleTitle, false);
        }

        if (TextUtils.isEmpty(title) || TextUtils.getTrimmedLength(title) == 0) {
            tvDarenTitle.setVisibility(View.GONE);
            helper.getView(R.id.llDarenExpand).setVisibility(View.GONE);
        } else {
            tvDarenTitle.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvDarenTitle, getTitleDelEmptyRow(title));

            // The limit is lifted before measuring, so getLineCount in the listener reports the
            // full number of lines rather than one capped by an earlier bind of this recycled row.
            tvDarenTitle.setMaxLines(Integer.MAX_VALUE);

            // The line count exists only after layout, so the check runs in a one-shot pre-draw
            // callback. Each bind adds its own listener, which captures that bind's item and
            // helper.
            ViewTreeObserver viewTreeObserver = tvDarenTitle.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int lineCount = tvDarenTitle.getLineCount();
                    // Example: a nine-line title collapses to six lines with the expand row
                    // visible when the item is an article-detail post with more "1", or when it
                    // has isShowExpand "1". With neither flag all nine lines stay and the row
                    // stays hidden. A title of six lines or fewer always shows in full.
                    if(lineCount > MAX_LINE_COUNT) {
                        if ((TextUtils.equals(TARGET_ARTICLE_DETAIL, item.getTarget()) && TextUtils.equals("1", finalExpand))
                                || TextUtils.equals("1", item.getIsShowExpand())) {

                            tvDarenTitle.setMaxLines(MAX_LINE_COUNT);

                            helper.getView(R.id.llDarenExpand).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.llDarenExpand).setVisibility(View.GONE);
                        }

                    } else {
                        tvDarenTitle.setMaxLines(Integer.MAX_VALUE);

                        helper.getView(R.id.llDarenExpand).setVisibility(View.GONE);
                    }

                    // Removing the listener stops it from running on every later frame. Returning
                    // false cancels this frame's draw, so the view is laid out again with the new
                    // limit before it first appears.
                    tvDarenTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }

        helper.addOnClickListener(R.id.llSub);
    }

    /**
     * Dispatches on the item type, which holds a layout resource id; a type matching none of the
     * six layouts binds nothing. Video, audio, doc and link content hand the caller's listener to
     * their tap area. Article and picture content open the image viewer on their own.
     */
    public static void setContentData(View rootView, DaRenListItem item, View.OnClickListener listener) {
        switch (item.getItemType()) {
            case R.layout.syxz_layout_daren_item_article:
                setArticleData(rootView, item);
                break;
            case R.layout.syxz_layout_daren_item_video:
                setVideoData(rootView, item, listener);
                break;
            case R.layout.syxz_layout_daren_item_audio:
                setAudioData(rootView, item, listener);
                break;
            case R.layout.syxz_layout_daren_item_doc:
                setDocData(rootView, item, listener);
                break;
            case R.layout.syxz_layout_daren_item_link:
                setLinkData(rootView, item, listener);
                break;
            case R.layout.syxz_layout_daren_item_pic:
                setPicData(rootView, item);
                break;
        }
    }

    /**
     * Holder counterpart of the dispatch above. Taps on video, audio, doc and link content reach
     * the adapter's child-click callback instead of a passed listener.
     */
    public static void setContentData(BaseViewHolder helper, DaRenListItem item) {
        switch (item.getItemType()) {
            case R.layout.syxz_layout_daren_item_article:
                setArticleData(helper, item);
                break;
            case R.layout.syxz_layout_daren_item_video:
                setVideoTypeData(helper, item);
                break;
            case R.layout.syxz_layout_daren_item_audio:
                setAudioTypeData(helper, item);
                break;
            case R.layout.syxz_layout_daren_item_doc:
                setDocTypeData(helper, item);
                break;
            case R.layout.syxz_layout_daren_item_link:
                setLinkTypeData(helper, item);
                break;
            case R.layout.syxz_layout_daren_item_pic:
                setPicTypeData(helper, item);
                break;
        }
    }

    /**
     * Shows the first attachment's thumb. Tapping it opens BrowseImageActivity with a one-item
     * list holding that same thumb URL at index 0. With no attachments the image view is left
     * unchanged.
     */
    private static void setArticleData(BaseViewHolder helper, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            GlideUtil.loadImg(helper.getView(R.id.ivImg), attachment.getThumb());

            helper.setOnClickListener(R.id.ivImg, v -> {
                Intent intent = new Intent(helper.itemView.getContext(), BrowseImageActivity.class);

                intent.putExtra(BrowseImageActivity.IMAGE_INDEX_KEY, 0);

                ArrayList<String> imgUrls = new ArrayList<>();
                imgUrls.add(attachment.getThumb());

                intent.putStringArrayListExtra(BrowseImageActivity.IMAGE_URLS_KEY, imgUrls);

                ActivityStartUtil.startAct(helper.itemView.getContext(), intent);
            });
        }
    }

    /**
     * Same as the holder version, except the viewer is started from the root view's context.
     */
    private static void setArticleData(View rootView, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            ImageView ivImg = rootView.findViewById(R.id.ivImg);
            GlideUtil.loadImg(ivImg, attachment.getThumb());

            rootView.findViewById(R.id.ivImg).setOnClickListener(v -> {
                Intent intent = new Intent(rootView.getContext(), BrowseImageActivity.class);

                intent.putExtra(BrowseImageActivity.IMAGE_INDEX_KEY, 0);

                final ArrayList<String> imgUrls = new ArrayList<>();
                imgUrls.add(attachment.getThumb());

                intent.putStringArrayListExtra(BrowseImageActivity.IMAGE_URLS_KEY, imgUrls);

                ActivityStartUtil.startAct(rootView.getContext(), intent);
            });
        }
    }

    /**
     * Only the cover image is bound here. The clPlayVideo tap is reported to the adapter, and
     * playing is left to its click handler.
     */
    private static void setVideoTypeData(BaseViewHolder helper, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            GlideUtil.loadImg(helper.getView(R.id.ivVideoImg), attachment.getThumb());

            helper.addOnClickListener(R.id.clPlayVideo);
        }
    }

    private static void setVideoData(View rootView, DaRenListItem item, View.OnClickListener onClickListener) {
        List<DaRenListItem.DarenAttachment> arrayList = item.getAttachments();
        if (arrayList != null && arrayList.size() > 0) {
            DaRenListItem.DarenAttachment attachment = arrayList.get(0);

            ImageView ivVideoImg = rootView.findViewById(R.id.ivVideoImg);
            GlideUtil.loadImg(ivVideoImg, attachment.getThumb());

            rootView.findViewById(R.id.clPlayVideo).setOnClickListener(onClickListener);
        }
    }

    /**
     * Audio rows reuse the document format and size strings, with a fixed audio label as the
     * format argument and the attachment's size passed as it comes.
     */
    private static void setAudioTypeData(BaseViewHolder helper, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            helper.setText(R.id.tvAudioTitle, attachment.getTitle());
            helper.setText(R.id.tvAudioFormart, helper.itemView.getContext().getString(R.string.syxz_daren_doc_formart, "音频"));
            helper.setText(R.id.tvAudioSize, helper.itemView.getContext().getString(R.string.syxz_daren_doc_size, attachment.getSize()));

            helper.addOnClickListener(R.id.rlPlayAudio);
        }
    }

    private static void setAudioData(View rootView, DaRenListItem item, View.OnClickListener listener) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            TextView tvAudioTitle = rootView.findViewById(R.id.tvAudioTitle);
            tvAudioTitle.setText(attachment.getTitle());

            TextView tvAudioFormart = rootView.findViewById(R.id.tvAudioFormart);
            tvAudioFormart.setText(rootView.getContext().getString(R.string.syxz_daren_doc_formart, "音频"));

            TextView tcAudioSize = rootView.findViewById(R.id.tvAudioSize);
            tcAudioSize.setText(rootView.getContext().getString(R.string.syxz_daren_doc_size, attachment.getSize()));

            rootView.findViewById(R.id.rlPlayAudio).setOnClickListener(listener);
        }
    }

    /**
     * The format line takes the attachment's extension, and the download area's tap is reported to
     * the adapter's child-click callback.
     */
    private static void setDocTypeData(BaseViewHolder helper, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            helper.setText(R.id.tvDocTitle, attachment.getTitle());
            helper.setText(R.id.tvDocFormart, helper.itemView.getContext().getString(R.string.syxz_daren_doc_formart, attachment.getExt()));
            helper.setText(R.id.tvDocSize, helper.itemView.getContext().getString(R.string.syxz_daren_doc_size, attachment.getSize()));

            helper.setText(R.id.tvDocDownload, "点击下载");

            helper.addOnClickListener(R.id.rlDocDownload);
        }
    }

    private static void setDocData(View rootView, DaRenListItem item, View.OnClickListener listener) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            TextView tvDocTitle = rootView.findViewById(R.id.tvDocTitle);
            tvDocTitle.setText(attachment.getTitle());

            TextView tvDocFormart = rootView.findViewById(R.id.tvDocFormart);
            tvDocFormart.setText(rootView.getContext().getString(R.string.syxz_daren_doc_formart, attachment.getExt()));

            TextView tvDocSize = rootView.findViewById(R.id.tvDocSize);
            tvDocSize.setText(rootView.getContext().getString(R.string.syxz_daren_doc_size, attachment.getSize()));

            TextView tvDocDownload = rootView.findViewById(R.id.tvDocDownload);
            tvDocDownload.setText("点击下载");

            rootView.findViewById(R.id.rlDocDownload).setOnClickListener(listener);
        }
    }

    /**
     * The source URL line is hidden when src is empty, so no blank line is left under the link
     * title.
     */
    private static void setLinkTypeData(BaseViewHolder helper, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            ImageView ivThumb = (ImageView) helper.getView(R.id.ivThumb);
            GlideUtil.loadImg(ivThumb, attachment.getThumb());

            helper.setText(R.id.tvLinkTitle, attachment.getTitle());

            if (TextUtils.isEmpty(attachment.getSrc())) {
                helper.getView(R.id.tvLink).setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tvLink, attachment.getSrc());
                helper.getView(R.id.tvLink).setVisibility(View.VISIBLE);
            }

            helper.addOnClickListener(R.id.rlLink);
        }
    }

    /**
     * Unlike the holder version, tvLink gets the text even when src is empty, and its visibility
     * is never changed.
     */
    private static void setLinkData(View rootView, DaRenListItem item, View.OnClickListener listener) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            ImageView ivThumb = rootView.findViewById(R.id.ivThumb);
            GlideUtil.loadImg(ivThumb, attachment.getThumb());

            TextView tvLinkTitle = rootView.findViewById(R.id.tvLinkTitle);
            tvLinkTitle.setText(attachment.getTitle());

            TextView tvLink = rootView.findViewById(R.id.tvLink);
            tvLink.setText(attachment.getSrc());

            rootView.findViewById(R.id.rlLink).setOnClickListener(listener);
        }
    }

    /**
     * Collects one src URL per attachment, unlike the other binders, which read only the first
     * one. The layout manager, spacing decoration, adapter and click listener are set up only
     * while the grid has no adapter. That way rebinding a recycled row does not stack a second
     * decoration, and later binds only swap the data through setNewData.
     */
    private static void setPicTypeData(BaseViewHolder helper, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < attachments.size(); i++) {
                imgUrls.add(attachments.get(i).getSrc());
            }

            RecyclerView rvImgGrid = (RecyclerView) helper.getView(R.id.rvImgGrid);
            if (rvImgGrid.getAdapter() == null) {
                rvImgGrid.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));

                rvImgGrid.addItemDecoration(new GridVerticalItemDecoration(helper.itemView.getContext(),
                        3,
                        4,
                        4,
                        0,
                        0));

                SyxzBaseAdapter<String> baseAdapter = new SyxzBaseAdapter<String>(R.layout.syxz_layout_daren_item_pic_img_item) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, String s) {
                        ImageView ivImg = helper.getView(R.id.ivImg);
                        GlideUtil.loadImg(ivImg, s, 2);
                    }
                };

                rvImgGrid.setAdapter(baseAdapter);

                // Tapping cell n opens the viewer at index n over the whole list: the third of
                // five images opens at index 2 with all five URLs. The listener is attached once,
                // so it keeps the context of the holder it was first bound with.
                baseAdapter.setItemClickListener(new SimpleItemClickListener() {
                    @Override
                    public void clickItem(BaseQuickAdapter baseAdapter, View baseView, int position) {
                        super.clickItem(baseAdapter, baseView, position);

                        Intent intent = new Intent(helper.itemView.getContext(), BrowseImageActivity.class);

                        intent.putExtra(BrowseImageActivity.IMAGE_INDEX_KEY, position);

                        intent.putStringArrayListExtra(BrowseImageActivity.IMAGE_URLS_KEY, (ArrayList<String>) baseAdapter.getData());

                        ActivityStartUtil.startAct(helper.itemView.getContext(), intent);
                    }
                });
            }

            SyxzBaseAdapter<String> myAdapter = (SyxzBaseAdapter<String>) rvImgGrid.getAdapter();

            myAdapter.setNewData(imgUrls);
        }
    }

    /**
     * Same grid setup as the holder version. The views come from the root view, the viewer starts
     * from its context, and the images load without the extra argument.
     */
    private static void setPicData(View rootView, DaRenListItem item) {
        List<DaRenListItem.DarenAttachment> attachments = item.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < attachments.size(); i++) {
                imgUrls.add(attachments.get(i).getSrc());
            }

            RecyclerView rvImgGrid = rootView.findViewById(R.id.rvImgGrid);
            Context context = rootView.getContext();
            if (rvImgGrid.getAdapter() == null) {
                rvImgGrid.setLayoutManager(new GridLayoutManager(context, 3));

                rvImgGrid.addItemDecoration(new GridVerticalItemDecoration(context,
                        3,
                        5,
                        5,
                        0,
                        0));

                SyxzBaseAdapter<String> baseAdapter = new SyxzBaseAdapter<String>(R.layout.syxz_layout_daren_item_pic_img_item) {
                    @Override
                    public void bindItemData(BaseViewHolder helper, String s) {
                        ImageView ivImg = helper.getView(R.id.ivImg);
                        GlideUtil.loadImg(ivImg, s);
                    }
                };

                rvImgGrid.setAdapter(baseAdapter);

                baseAdapter.setItemClickListener(new SimpleItemClickListener() {
                    @Override
                    public void clickItem(BaseQuickAdapter baseAdapter, View baseView, int position) {
                        super.clickItem(baseAdapter, baseView, position);

                        Intent intent = new Intent(context, BrowseImageActivity.class);

                        intent.putExtra(BrowseImageActivity.IMAGE_INDEX_KEY, position);

                        intent.putStringArrayListExtra(BrowseImageActivity.IMAGE_URLS_KEY, (ArrayList<String>) baseAdapter.getData());

                        ActivityStartUtil.startAct(context, intent);
                    }
                });
            }

            SyxzBaseAdapter<String> myAdapter = (SyxzBaseAdapter<String>) rvImgGrid.getAdapter();

            myAdapter.setNewData(imgUrls);
        }
    }

    /**
     * Acts on the first attachment only, and does nothing when its src is empty. The local name is
     * the title up to its first dot, then "." and the extension: title "plan.v2.pdf" with ext
     * "pdf" gives "plan.pdf". An empty title gives a random UUID name. Aria's record for the URL
     * decides the outcome: a record in state 1 is opened with TBSUtils, any other record only
     * opens the download list, and no record starts a new download and then opens the list.
     */
    public static void downOrOpenDoc(Activity activity, List<DaRenListItem.DarenAttachment> attachments) {
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            String url = attachment.getSrc();
            if (!TextUtils.isEmpty(url)) {
                String localFileName = attachment.getTitle();
                if (!TextUtils.isEmpty(localFileName)) {
                    int  indexOf = localFileName.indexOf(".");
                    if (indexOf > -1) {
                        localFileName = TextUtils.substring(localFileName, 0, indexOf);
                    }
                } else {
                    localFileName = UUID.randomUUID().toString();
                }
                String fileName = localFileName + "." + attachment.getExt();

                DownloadEntity downloadEntity = Aria.download(activity).getDownloadEntity(url);
                if (downloadEntity != null) {
                    if (downloadEntity.getState() == 1) {
                        //如果文件下载完成，尝试打开文件
                        String filePath = downloadEntity.getDownloadPath();

                        TBSUtils.openFile(activity, filePath);
                    } else {
                        //跳转到我的下载列表中
                        Intent intent = new Intent(activity, MydownloadActivity.class);
                        ActivityStartUtil.startAct(activity, intent);
                    }
                } else {
                    // Files go into a folder named after the package at the root of external
                    // storage, which is created with its parents if it does not exist yet.
                    File apkDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + App.getInstance().getPackageName());
                    if (!apkDir.exists()) {
                        apkDir.mkdirs();
                    }

                    File file = new File(apkDir, fileName);
                    // A name whose extension holds path separators could resolve outside the
                    // folder. In that case the method returns before creating a file or starting a
                    // download.
                    if (!isInsideDir(apkDir, file)) {
                        return;
                    }
                    // A failed createNewFile is only logged; the download below still starts with
                    // that path.
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The download list opens right after start(), without waiting for the
                    // download to finish.
                    Aria.download(activity)
                            .load(url)
                            .setFilePath(file.getAbsolutePath())
                            .start();

                    //跳转到我的下载列表中
                    Intent intent = new Intent(activity, MydownloadActivity.class);
                    ActivityStartUtil.startAct(activity, intent);
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The appended separator
     * keeps a sibling such as "/x/appX/f" from passing for the directory "/x/app". An IOException
     * during resolution counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads only the first attachment's info list. With exactly two entries, the second entry's
     * play URL and type go to the player; with exactly one, the first entry's are used; any other
     * count, or a null list, opens nothing. The attachment thumb is passed as playThumb in both
     * cases.
     */
    public static void playAudioOrVideo(Activity activity, List<DaRenListItem.DarenAttachment> attachments) {
        if (attachments != null && attachments.size() > 0) {
            DaRenListItem.DarenAttachment attachment = attachments.get(0);

            List<DaRenListItem.AttachInfo> attachInfos = attachment.getAttachInfos();

            if (attachInfos != null) {
                if (attachInfos.size() == 2) {
                    Intent intent = new Intent(activity, DarenPlayerActivity.class);
                    intent.putExtra("playUrl", attachInfos.get(1).getPlayUrl());
                    intent.putExtra("playType", attachInfos.get(1).getType());
                    intent.putExtra("playThumb", attachment.getThumb());
                    ActivityStartUtil.startAct(activity, intent);
                } else if (attachInfos.size() == 1) {
                    Intent intent = new Intent(activity, DarenPlayerActivity.class);
                    intent.putExtra("playUrl", attachInfos.get(0).getPlayUrl());
                    intent.putExtra("playType", attachInfos.get(0).getType());
                    intent.putExtra("playThumb", attachment.getThumb());
                    ActivityStartUtil.startAct(activity, intent);
                }
            }
        }
    }

    /**
     * Hands the first attachment's src to PageJumpUtil.linkClick. With no attachments, or with a
     * null first attachment, nothing happens.
     */
    public static void openDarenLink(Activity activity, DaRenListItem item) {
        if (item.getAttachments() != null && item.getAttachments().size() > 0) {
            DaRenListItem.DarenAttachment attachment = item.getAttachments().get(0);

            if (attachment != null) {
                PageJumpUtil.linkClick(activity, attachment.getSrc());
            }
        }
    }

    /**
     * Builds and shows the comment input dialog around the send callback. The layout is inflated
     * without a parent, so its root layout parameters are not resolved against a container.
     */
    public static void showInput(Context context, InputDialog.ISend send) {
        InputDialog dialog = new InputDialog(context, send);
        View inputDialog = LayoutInflater.from(context).inflate(R.layout.commonlib_layout_input_dialog, null);


        EditText et = inputDialog.findViewById(R.id.etInputComment);
        InputFilter[] filters = et.getFilters();
        // When the field has no filters, a one-slot array is created; otherwise the last existing
        // filter is replaced. Either way the MyFilter.LengthFilter(140) ends up in the final slot.
        if(null == filters || filters.length == 0) {
            filters = new InputFilter[1];
        }
        filters[filters.length - 1] = new MyFilter.LengthFilter(140);
        et.setFilters(filters);

        // The content view has to be set before show(), so the dialog opens with the configured
        // input field.
        dialog.setContentView(inputDialog);


        dialog.show();
    }
}
