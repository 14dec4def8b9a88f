/*
 * Shares content to Weibo, QQ, WeChat friends and WeChat Moments through ShareSDK, and builds the
 * bottom-sheet dialogs that start those shares. Each per-platform method turns a ShareContentData
 * into Platform.ShareParams and ends in shareContent, which attaches a result listener and calls
 * share. For QQ and the WeChat targets, a remote image URL is first routed through writeImage,
 * which downloads and compresses the image off the main thread and then shares from the main
 * thread. The dialogs inflate one of two menu layouts, attach one of these share methods (or copy,
 * font, night-mode and clear-cache actions) to each row, and dismiss the sheet after each action.
 * The caller's ShareSuccessCallBack runs only when the platform reports completion.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.nanchen.compresshelper.CompressHelper;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.NightModelUtils;
import com.valvirel.commonlib.util.XPopupUtils;
import com.valvirel.commonlib.view.CustomFontSettingPopView;
import com.valvirel.commonlib.view.SheetDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.widget.X5WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class ShareContentUtils {

    /**
     * Weibo gets no title field, so title, text and URL are joined with newlines into the text.
     * Empty or null title and text become "", but the URL is concatenated as is. For example,
     * title "A", empty text and URL "u" give "A\n\nu", and a null URL would appear as "null". An
     * image URL is passed straight through without downloading, and the bitmap is used only when
     * there is no image URL.
     */
    private static void shareByWeibo(ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        String textTmp = TextUtils.isEmpty(shareContentData.getText()) ? "" : shareContentData.getText();
        String titleTmp = TextUtils.isEmpty(shareContentData.getTitle()) ? "" : shareContentData.getTitle();
        shareParams.setText(titleTmp + "\n" +  textTmp + "\n" + shareContentData.getUrl());
        if (!TextUtils.isEmpty(shareContentData.getImageUrl())) {
            shareParams.setImageUrl(shareContentData.getImageUrl());
        } else if (shareContentData.getBitmap() != null) {
            shareParams.setImageData(shareContentData.getBitmap());
        }
        shareContent(SinaWeibo.NAME, shareParams, callBack);
        LogUtil.d("微博分享数据：" + shareContentData.toString());
    }

    /**
     * Empty text or title is replaced by two spaces, so neither field is left empty. The link goes
     * into titleUrl, which is where QQ takes it. With an image URL the share is deferred to
     * writeImage's async path, so the log line below runs before the share starts.
     */
    private static void shareByQQ(ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        if (TextUtils.isEmpty(shareContentData.getText())) {
            shareParams.setText("  ");
        } else {
            shareParams.setText(shareContentData.getText());
        }
        if (TextUtils.isEmpty(shareContentData.getTitle())) {
            shareParams.setTitle("  ");
        } else {
            shareParams.setTitle(shareContentData.getTitle());
        }
        shareParams.setTitleUrl(shareContentData.getUrl());
        if (!TextUtils.isEmpty(shareContentData.getImageUrl())) {
            writeImage(QQ.NAME, shareContentData.getImageUrl(), shareParams, callBack);
        } else {
            if (shareContentData.getBitmap() != null) {
                shareParams.setImageData(shareContentData.getBitmap());
            }
            shareContent(QQ.NAME, shareParams, callBack);
        }
        LogUtil.d("QQ分享数据：" + shareContentData.toString());
    }

    /**
     * Glide's downloadOnly fetches the original file, and the blocking get() is allowed because
     * subscribe runs on the io scheduler. The compressed copy is emitted, and its path is set on
     * the params on the main thread. RxJava's create turns any throw from subscribe into onError,
     * and the error handler still calls shareContent, so a failed download or compression still
     * shares, just without an image.
     */
    private static void writeImage(String platformName, String iconUrl, Platform.ShareParams params, ShareSuccessCallBack callBack) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                File file = null;
                try {
                    file = Glide.with(App.getInstance()).downloadOnly().load(iconUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    e.onNext(CompressHelper.getDefault(App.getInstance()).compressToFile(file));
                    e.onComplete();
                } catch (ExecutionException ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    params.setImagePath(file.getAbsolutePath());
                    shareContent(platformName, params, callBack);
                }, throwable -> shareContent(platformName, params, callBack));
    }

    /**
     * This follows the same steps as shareByQQ, except that the link goes into url rather than
     * titleUrl and the target is the WeChat friends platform. It is public, so it can also be
     * called from outside the dialogs.
     */
    public static void shareWxFriend(ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        if (TextUtils.isEmpty(shareContentData.getText())) {
            shareParams.setText("  ");
        } else {
            shareParams.setText(shareContentData.getText());
        }
        if (TextUtils.isEmpty(shareContentData.getTitle())) {
            shareParams.setTitle("  ");
        } else {
            shareParams.setTitle(shareContentData.getTitle());
        }
        shareParams.setUrl(shareContentData.getUrl());
        if (!TextUtils.isEmpty(shareContentData.getImageUrl())) {
            writeImage(Wechat.NAME, shareContentData.getImageUrl(), shareParams, callBack);
        } else {
            if (shareContentData.getBitmap() != null) {
                shareParams.setImageData(shareContentData.getBitmap());
            }
            shareContent(Wechat.NAME, shareParams, callBack);
        }
        LogUtil.d("微信分享数据：" + shareContentData.toString());
    }

    /**
     * An image-only share: the bitmap is set with no null check and no text, title or URL is
     * added.
     */
    public static void shareWxFriendImage(ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageData(shareContentData.getBitmap());
        shareContent(Wechat.NAME, shareParams, callBack);
    }

    /**
     * This matches shareWxFriend step for step; only the target differs, WeChat Moments instead of
     * WeChat friends.
     */
    private static void shareWxFriendCircle(ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        if (TextUtils.isEmpty(shareContentData.getText())) {
            shareParams.setText("  ");
        } else {
            shareParams.setText(shareContentData.getText());
        }
        if (TextUtils.isEmpty(shareContentData.getTitle())) {
            shareParams.setTitle("  ");
        } else {
            shareParams.setTitle(shareContentData.getTitle());
        }
        shareParams.setUrl(shareContentData.getUrl());
        if (!TextUtils.isEmpty(shareContentData.getImageUrl())) {
            writeImage(WechatMoments.NAME, shareContentData.getImageUrl(), shareParams, callBack);
        } else {
            if (shareContentData.getBitmap() != null) {
                shareParams.setImageData(shareContentData.getBitmap());
            }
            shareContent(WechatMoments.NAME, shareParams, callBack);
        }
        LogUtil.d("微信朋友圈分享数据：" + shareContentData.toString());
    }

    /**
     * A new PlatformActionListener is set on the platform before every share. Only onComplete
     * reaches the caller, and a null callBack is allowed. Errors and cancellations are only
     * logged, so the caller hears nothing in those cases.
     */
    private static void shareContent(String platformName, Platform.ShareParams shareParams, ShareSuccessCallBack callBack) {
        Platform sharePlatform = ShareSDK.getPlatform(platformName);
        sharePlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtil.d("------------------------");
                LogUtil.d("----platform--------------------" + platform.getName());
                LogUtil.d("--------i----------------" + i);
                LogUtil.d("--------hashMap-----------" + hashMap);

                if (callBack != null) {
                    callBack.shareSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtil.d("throwable----------" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtil.d("-----cancel-----");
            }
        });

        sharePlatform.share(shareParams);
    }

    /**
     * Convenience overload that leaves the font-setting and night-mode rows off.
     */
    public static void showShareDialog(Activity activity, ShareContentData shareContentData, ShareContentData qqShareContentData, ShareContentData weiboShareContentData, String copyLinkUrl, ShareSuccessCallBack callBack) {
        showShareDialog(activity, shareContentData, qqShareContentData, weiboShareContentData, copyLinkUrl, callBack, false, null);
    }

    /**
     * The data is split across three objects: shareContentData feeds both WeChat rows,
     * qqShareContentData feeds QQ and weiboShareContentData feeds Weibo. copyLinkUrl is copied as
     * given rather than taken from any of them. All four share rows and the copy row are always
     * wired. The font and night-mode rows are wired and made visible only when
     * showFontSettingAndNightModel is true; otherwise they keep the visibility the layout gives
     * them.
     */
    public static void showShareDialog(Activity activity, ShareContentData shareContentData, ShareContentData qqShareContentData, ShareContentData weiboShareContentData, String copyLinkUrl, ShareSuccessCallBack callBack, boolean showFontSettingAndNightModel, CustomFontSettingPopView.OnItemClickListener onItemClickListener) {
        SheetDialog dialog = new SheetDialog(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.syxz_layout_share_menu_ios, null);
        View llWeixin = rootView.findViewById(R.id.llWeixin);
        llWeixin.setOnClickListener(v -> {
            shareWxFriend(shareContentData, callBack);
            dialog.dismissDialog();
        });

        View llFriendCircle = rootView.findViewById(R.id.llFriendCircle);
        llFriendCircle.setOnClickListener(v -> {
            shareWxFriendCircle(shareContentData, callBack);
            dialog.dismissDialog();
        });

        View llQQ = rootView.findViewById(R.id.llQQ);
        llQQ.setOnClickListener(v -> {
            shareByQQ(qqShareContentData, callBack);
            dialog.dismissDialog();
        });

        View llWeibo = rootView.findViewById(R.id.llWeibo);
        llWeibo.setOnClickListener(v -> {
            shareByWeibo(weiboShareContentData, callBack);
            dialog.dismissDialog();
        });

        LinearLayout llLink = rootView.findViewById(R.id.llLink);
        llLink.setOnClickListener(v -> {
            // Puts the link on the clipboard as plain text labelled "data", then shows a
            // confirmation toast using the application context.
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(v.getContext().CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("data", copyLinkUrl);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(App.getInstance(), "复制链接成功", Toast.LENGTH_SHORT).show();
            dialog.dismissDialog();
        });

        // The font dialog gets onItemClickListener as passed, which is null when this is reached
        // through the shorter overload with the flag set.
        if (showFontSettingAndNightModel) {
            LinearLayout llFontSetting = rootView.findViewById(R.id.llFontSetting);
            llFontSetting.setOnClickListener(v -> {
                XPopupUtils.showFontDialog(activity, onItemClickListener);
                dialog.dismissDialog();
            });
            llFontSetting.setVisibility(View.VISIBLE);

            LinearLayout llNightMode = rootView.findViewById(R.id.llNightMode);
            // The icon and label are chosen from the current mode, so the row offers a switch to
            // the other mode.
            boolean currentNightModel = NightModelUtils.isNightModel(App.getInstance());
            ImageView ivNight = rootView.findViewById(R.id.ivNight);
            TextView tvNight = rootView.findViewById(R.id.tvNight);
            if (currentNightModel) {
                ivNight.setImageResource(R.drawable.syxz_ic_night_mode_share);
                tvNight.setText("日间模式");
            } else {
                ivNight.setImageResource(R.drawable.syxz_ic_light_mode_share);
                tvNight.setText("夜间模式");
            }
            // The cast requires the activity to be a BaseActivity; any other Activity throws
            // ClassCastException when this row is tapped. The mode is read again after the toggle,
            // so the icon and label follow the new state before the sheet is dismissed.
            llNightMode.setOnClickListener(v -> {
                ((BaseActivity) activity).changeNightMode();
                if (NightModelUtils.isNightModel(App.getInstance())) {
                    ivNight.setImageResource(R.drawable.syxz_ic_night_mode_share);
                    tvNight.setText("日间模式");
                } else {
                    ivNight.setImageResource(R.drawable.syxz_ic_light_mode_share);
                    tvNight.setText("夜间模式");
                }
                dialog.dismissDialog();
            });
            llNightMode.setVisibility(View.VISIBLE);
        }

        View tvClose = rootView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> {
            dialog.dismissDialog();
        });

        dialog.showDialog(rootView, true);
    }

    /**
     * One ShareContentData feeds every row, and the copy row copies its URL. When showQQShare or
     * showCopyLinkUrl is false, that row is set to GONE rather than left without a listener. The
     * font and night-mode rows follow the same rules as in the multi-data overload.
     */
    private static void showSingleContentShareDialog(Activity activity, ShareContentData shareContentData, ShareSuccessCallBack callBack,
                                         boolean showQQShare,
                                         boolean showCopyLinkUrl,
                                         boolean showFontSettingAndNightModel, CustomFontSettingPopView.OnItemClickListener onItemClickListener) {
        SheetDialog dialog = new SheetDialog(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.syxz_layout_share_menu_ios, null);
        View llWeixin = rootView.findViewById(R.id.llWeixin);
        llWeixin.setOnClickListener(v -> {
            shareWxFriend(shareContentData, callBack);
            dialog.dismissDialog();
        });

        View llFriendCircle = rootView.findViewById(R.id.llFriendCircle);
        llFriendCircle.setOnClickListener(v -> {
            shareWxFriendCircle(shareContentData, callBack);
            dialog.dismissDialog();
        });

        if (showQQShare) {
            View llQQ = rootView.findViewById(R.id.llQQ);
            llQQ.setOnClickListener(v -> {
                shareByQQ(shareContentData, callBack);
                dialog.dismissDialog();
            });
        } else {
            rootView.findViewById(R.id.llQQ).setVisibility(View.GONE);
        }


        View llWeibo = rootView.findViewById(R.id.llWeibo);
        llWeibo.setOnClickListener(v -> {
            shareByWeibo(shareContentData, callBack);
            dialog.dismissDialog();
        });

        if (showCopyLinkUrl) {
            View llLink = rootView.findViewById(R.id.llLink);
            llLink.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(v.getContext().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("data", shareContentData.getUrl());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(App.getInstance(), "复制链接成功", Toast.LENGTH_SHORT).show();
                dialog.dismissDialog();
            });
        } else {
            rootView.findViewById(R.id.llLink).setVisibility(View.GONE);
        }

        if (showFontSettingAndNightModel) {
            LinearLayout llFontSetting = rootView.findViewById(R.id.llFontSetting);
            llFontSetting.setOnClickListener(v -> {
                XPopupUtils.showFontDialog(activity, onItemClickListener);
                dialog.dismissDialog();
            });
            llFontSetting.setVisibility(View.VISIBLE);

            LinearLayout llNightMode = rootView.findViewById(R.id.llNightMode);
            boolean currentNightModel = NightModelUtils.isNightModel(App.getInstance());
            ImageView ivNight = rootView.findViewById(R.id.ivNight);
            TextView tvNight = rootView.findViewById(R.id.tvNight);
            if (currentNightModel) {
                ivNight.setImageResource(R.drawable.syxz_ic_night_mode_share);
                tvNight.setText("日间模式");
            } else {
                ivNight.setImageResource(R.drawable.syxz_ic_light_mode_share);
                tvNight.setText("夜间模式");
            }
            llNightMode.setOnClickListener(v -> {
                ((BaseActivity) activity).changeNightMode();
                if (NightModelUtils.isNightModel(App.getInstance())) {
                    ivNight.setImageResource(R.drawable.syxz_ic_night_mode_share);
                    tvNight.setText("日间模式");
                } else {
                    ivNight.setImageResource(R.drawable.syxz_ic_light_mode_share);
                    tvNight.setText("夜间模式");
                }
                dialog.dismissDialog();
            });
            llNightMode.setVisibility(View.VISIBLE);
        }

        View tvClose = rootView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> {
            dialog.dismissDialog();
        });

        dialog.showDialog(rootView, true);
    }

    /**
     * Flags (QQ, copy link, font/night) = (true, true, false): every share row plus copy link.
     */
    public static void showShareDialog(Activity activity, ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        showSingleContentShareDialog(activity, shareContentData, callBack, true, true, false, null);
    }

    /**
     * Flags (true, true, true): all rows, including font setting and night mode.
     */
    public static void showShareDialog(Activity activity, ShareContentData shareContentData, ShareSuccessCallBack callBack, CustomFontSettingPopView.OnItemClickListener onItemClickListener) {
        showSingleContentShareDialog(activity, shareContentData, callBack, true, true, true, onItemClickListener);
    }

    /**
     * Flags (false, false, false) with no callback: only WeChat friends, Moments and Weibo stay
     * visible.
     */
    public static void showOnlyThreeTypeShareDialog(Activity activity, ShareContentData shareContentData) {
        showSingleContentShareDialog(activity, shareContentData, null, false, false, false, null);
    }

    /**
     * Flags (true, false, false): the four share rows, with copy link hidden.
     */
    public static void showOnlyFourTypeShareDialog(Activity activity, ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        showSingleContentShareDialog(activity, shareContentData, callBack, true, false, false, null);
    }

    /**
     * Uses a separate layout with the WeChat friends, Moments and Weibo rows plus a clear-cache
     * action. There are no copy, font or night-mode rows here.
     */
    public static void showOnlyThreeTypeShareAndClearDialog(Activity activity, X5WebView x5WebView, ShareContentData shareContentData, ShareSuccessCallBack callBack) {
        SheetDialog dialog = new SheetDialog(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.syxz_layout_share_menu_ios_and_clear, null);
        View llWeixin = rootView.findViewById(R.id.llWeixin);
        llWeixin.setOnClickListener(v -> {
            shareWxFriend(shareContentData, callBack);
            dialog.dismissDialog();
        });

        View llFriendCircle = rootView.findViewById(R.id.llFriendCircle);
        llFriendCircle.setOnClickListener(v -> {
            shareWxFriendCircle(shareContentData, callBack);
            dialog.dismissDialog();
        });

        View llWeibo = rootView.findViewById(R.id.llWeibo);
        llWeibo.setOnClickListener(v -> {
            shareByWeibo(shareContentData, callBack);
            dialog.dismissDialog();
        });

        // in this layout the QQ slot is the clear-cache entry
        View llQQ = rootView.findViewById(R.id.llQQ);
        // The toast shows even when x5WebView is null and nothing was cleared.
        llQQ.setOnClickListener(v -> {
            if (x5WebView != null) {
                x5WebView.clearAllCache();
            }
            Toast.makeText(activity, "清除缓存成功", Toast.LENGTH_SHORT).show();
            dialog.dismissDialog();
        });

        View tvClose = rootView.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> {
            dialog.dismissDialog();
        });
        dialog.showDialog(rootView, true);
    }

    /**
     * Called only from onComplete in shareContent; errors and cancellations never reach it.
     */
    public interface ShareSuccessCallBack {
        void shareSuccess();
    }

}
