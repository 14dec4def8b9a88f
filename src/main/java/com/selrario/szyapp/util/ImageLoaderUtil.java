/*
 * Loads a remote image into an ImageView with Picasso, skipping the request when the URL is null
 * or empty so the view keeps its current image.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 描述:图片加载
 */

public class ImageLoaderUtil {
    public static void loaderImage(Context pContext, ImageView pImageView, String pImageUrl) {
        if (!TextUtils.isEmpty(pImageUrl)) {
            Picasso.with(pContext).load(pImageUrl).into(pImageView);
        }
    }
}
