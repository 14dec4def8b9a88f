/*
 * Loads bitmaps for URLs. On a hit in the in-memory LRU cache, the listener is answered at once on
 * the caller's thread. On a miss, the image is downloaded on one of three pool threads, cached if
 * it decodes, and reported on the main thread through UIThread. loadImage and displayImage both go
 * through load, and the one shared instance owns the pool and the cache.
 */
package com.taltetro.ad.sdk.util.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.taltetro.ad.sdk.util.UIThread;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images on a small pool and keeps the recent ones in memory.
 */
public class ImageLoader implements IImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Size is counted in bytes through sizeOf, so the cache holds about 8 MB of decoded pixels.
     * For example, a 1000×1000 ARGB_8888 bitmap takes 4,000,000 bytes, nearly half of it.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public void load(Context context, final String url, final ImageLoadListener listener) {
        // An empty URL skips the lookup and still goes to the pool, where download returns null
        // and the listener gets onImageFailed.
        Bitmap cached = TextUtils.isEmpty(url) ? null : cache.get(url);
        if (cached != null) {
            // A cache hit calls back synchronously on the calling thread; it is not posted to the
            // main thread.
            if (listener != null) listener.onImageLoaded(url, cached);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                // Only decoded bitmaps are cached, so a URL that failed is fetched again on the
                // next load.
                if (bitmap != null) cache.put(url, bitmap);
                UIThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (bitmap != null) {
                            listener.onImageLoaded(url, bitmap);
                        } else {
                            listener.onImageFailed();
                        }
                    }
                });
            }
        });
    }

    public void loadImage(Context context, String url, ImageLoadListener listener) {
        load(context, url, listener);
    }

    public void displayImage(Context context, String url, final ImageView imageView) {
        load(context, url, new ImageLoadListener() {
            @Override
            public void onImageLoaded(String u, Bitmap bitmap) {
                // Only success is overridden, so a failure leaves the ImageView as it was.
                if (imageView != null) imageView.setImageBitmap(bitmap);
            }
        });
    }

    private static Bitmap download(String url) {
        if (TextUtils.isEmpty(url)) return null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 5000 ms; a timeout lands in the catch and gives
            // null.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // Any final status other than 200 gives null, and decodeStream also returns null for
            // data it cannot decode.
            if (conn.getResponseCode() != 200) return null;
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // disconnect runs on every path, including the early null returns.
            if (conn != null) conn.disconnect();
        }
    }
}
