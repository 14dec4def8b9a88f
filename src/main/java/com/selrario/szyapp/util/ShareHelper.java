package com.selrario.szyapp.util;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * Shares of the older screens through ShareSDK, as ShareContentUtils does for the newer ones: a web
 * page (title, text, link, thumbnail) to WeChat, Moments or QQ, a text with the link to Weibo. The
 * callback's onShareSuccess runs when the platform reports the share complete.
 */
public class ShareHelper {

    /**
     * Read when a share completes, so the callback set last is the one that gets called.
     */
    private ShareCallback callback;

    public void setShareCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * With an empty title and thumb, the title becomes two spaces and no image is sent.
     */
    public void shareToFriendsCircle(String url) {
        shareWeixinCircle("", "", url);
    }

    /**
     * Takes the thumb after the url, while shareWeibo takes it before.
     */
    public void shareToWeibo(String title, String url, String thumb) {
        shareWeibo(title, thumb, url);
    }

    public void shareWeixinCircle(String title, String thumb, String url) {
        share(WechatMoments.NAME, webPage("", title, thumb, url));
    }

    public void shareWeixinFriend(String brief, String title, String thumb, String url) {
        share(Wechat.NAME, webPage(brief, title, thumb, url));
    }

    public void shareQq(String brief, String title, String thumb, String url) {
        Platform.ShareParams params = webPage(brief, title, thumb, url);
        // Links the QQ title to the same url.
        params.setTitleUrl(url);
        share(QQ.NAME, params);
    }

    public void shareWeibo(String title, String thumb, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        // Weibo gets plain text: "title\nurl", or "\nurl" when the title is blank.
        params.setText((TextUtils.isEmpty(title) ? "" : title) + "\n" + url);
        if (!TextUtils.isEmpty(thumb)) {
            params.setImageUrl(thumb);
        }
        share(SinaWeibo.NAME, params);
    }

    /** A blank title or text becomes two spaces, as in ShareContentUtils, so no field is empty. */
    private static Platform.ShareParams webPage(String brief, String title, String thumb, String url) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setText(TextUtils.isEmpty(brief) ? "  " : brief);
        params.setTitle(TextUtils.isEmpty(title) ? "  " : title);
        params.setUrl(url);
        if (!TextUtils.isEmpty(thumb)) {
            params.setImageUrl(thumb);
        }
        return params;
    }

    /**
     * Only a completed share reaches the callback; errors and cancels are only logged.
     */
    private void share(String platformName, Platform.ShareParams params) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // Each share sets its own listener on the platform.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                if (callback != null) {
                    callback.onShareSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                LogUtil.d("share to " + platform.getName() + " failed: " + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                LogUtil.d("share to " + platform.getName() + " cancelled");
            }
        });
        platform.share(params);
    }

    /**
     * A screen overrides the one it needs: onShareSuccess after a share went out, onRetryRequested
     * to report the share again.
     */
    public interface ShareCallback {
        default void onShareSuccess() {
        }

        default void onRetryRequested() {
        }
    }
}
