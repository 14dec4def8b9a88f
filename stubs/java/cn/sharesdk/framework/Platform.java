// Stand-in for ShareSDK (MobTech), not on Maven Central: a share/sign-in platform; neither can complete here, so each request reports onError.
package cn.sharesdk.framework;

public abstract class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {

        /**
         * These setters drop their values, unlike ShareSDK's ShareParams, which keeps them for the
         * share.
         */
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setImageData(android.graphics.Bitmap imageData) {
        }
    }

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /**
     * This always returns false here, whereas ShareSDK reports whether a stored sign-in is still
     * valid.
     */
    public boolean isAuthValid() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public void removeAccount() {
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new UnsupportedOperationException(getName() + " is not available here"));
        }
    }
}
