package com.selrario.szyapp.util;

/**
 * Shares of the older screens. No share SDK is in this build, so a share is not sent and the
 * callback is not called.
 */
public class ShareHelper {

    private ShareCallback callback;

    public void setShareCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void shareToFriendsCircle(String url) {
    }

    public void shareToWeibo(String title, String url, String thumb) {
    }

    public void shareWeixinCircle(String title, String thumb, String url) {
    }

    public void shareWeixinFriend(String brief, String title, String thumb, String url) {
    }

    public void shareQq(String brief, String title, String thumb, String url) {
    }

    public void shareWeibo(String title, String thumb, String url) {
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
