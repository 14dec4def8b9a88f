package com.taltetro.ad.sdk.util.imageload;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Loads an image from a URL and hands the bitmap to a listener on the main thread.
 */
public interface IImageLoader {

    void load(Context context, String url, ImageLoadListener listener);

    /**
     * The loader calls onImageLoaded / onImageFailed; listeners written against the older names
     * (onLoadSuccess or onLoaded / onLoadFailed or onImageLoadFailed) get the same events through the defaults.
     */
    interface ImageLoadListener {

        /**
         * Success runs onImageLoaded, then onLoadSuccess, then onLoaded. Overriding any one of
         * them receives it as long as none above it is overridden.
         */
        default void onImageLoaded(String url, Bitmap bitmap) {
            onLoadSuccess(url, bitmap);
        }

        default void onImageFailed() {
            onLoadFailed();
        }

        default void onLoadSuccess(String url, Bitmap bitmap) {
            onLoaded(url, bitmap);
        }

        default void onLoaded(String url, Bitmap bitmap) {
        }

        /**
         * Failure runs onImageFailed, then onLoadFailed, then onImageLoadFailed, which does
         * nothing by default.
         */
        default void onLoadFailed() {
            onImageLoadFailed();
        }

        default void onImageLoadFailed() {
        }
    }
}
