package com.selrario.szyapp.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading of the older screens, on Glide.
 */
public class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return; // no picture to load: the view keeps its own (a portrait slot's placeholder)
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadImage(Context context, ImageView imageView, String url, boolean centerCrop) {
        // Unlike load, an empty url isn't skipped; Glide is given it as it is.
        Glide.with(context).load(url).apply(centerCrop ? RequestOptions.centerCropTransform() : new RequestOptions()).into(imageView);
    }

    /**
     * Fetches the ad's monitor URL (a tracking pixel), which counts the ad as shown.
     */
    public static void reportMonitor(Context context, String monitorUrl) {
        if (!TextUtils.isEmpty(monitorUrl)) {
            // The application context keeps the request alive past the screen. submit fetches
            // without a target, and the result goes unused.
            Glide.with(context.getApplicationContext()).load(monitorUrl).submit();
        }
    }
}
