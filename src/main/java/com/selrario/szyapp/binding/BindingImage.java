/*
 * Data-binding adapters that pass image URLs or resource ids from layouts to GlideUtil loaders,
 * choosing the loader by attribute name and argument type.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.selrario.szyapp.util.GlideUtil;

public class BindingImage {

    @BindingAdapter(value = {"imageBgPath", "defaultResId"})
    public static void setImageFromPathNoScale(final ImageView imageView, String url, int defaultResId) {
        // Both attributes are required; defaultResId goes to the loader with the URL.
        GlideUtil.loadImgNoScale(imageView, url,defaultResId);
    }

    @BindingAdapter({"image_path"})
    public static void setImageFromPath(final ImageView imageView, String url) {
        GlideUtil.loadImg(imageView, url);
    }

    /**
     * An ad picture across the full width; its height follows the picture's proportions.
     */
    @BindingAdapter({"image_ad_path"})
    public static void setImageViewAd(final ImageView imageView, String url) {
        // Lets the view resize to the loaded drawable's aspect ratio.
        imageView.setAdjustViewBounds(true);
        GlideUtil.loadImg(imageView, url);
    }

    @BindingAdapter({"image_path_center"})
    public static void setImageFromPathCenter(final ImageView imageView, String url) {
        GlideUtil.loadImageCenterInside(imageView, url, 1);
    }

    /**
     * Shares image_path with the String adapter; data binding picks this one when the bound value
     * is an int, which is loaded as a local resource.
     */
    @BindingAdapter({"image_path"})
    public static void setImageFromPath(final ImageView imageView, int url) {
        GlideUtil.loadImgFromLocal(imageView, url);
    }

    @BindingAdapter({"circle_image_path"})
    public static void setCircleImageFromPath(final ImageView imageView, String url) {
        GlideUtil.loadCircleImg(imageView, url);
    }

    /**
     * requireAll is false, so unset attributes arrive as 0 or a null URL. The sized loader is used
     * only when both width and height are nonzero; for example, default_image_w 100 without
     * default_image_h falls back to the loader without a size.
     */
    @BindingAdapter(value = {"round_image_path", "default_image", "default_image_w", "default_image_h", "dp"}, requireAll = false)
    public static void setRoundImageFromPath(final ImageView imageView, String url, int defalutId, int defaultImageWidth, int defaultImageHeight
            ,int dp) {
        if (defaultImageWidth != 0 && defaultImageHeight != 0) {
            GlideUtil.loadRoundImg(imageView, url, defalutId, defaultImageWidth, defaultImageHeight, dp);
        }else{
            GlideUtil.loadRoundImg(imageView, url, defalutId, dp);
        }
    }

    @BindingAdapter({"round_image_res"})
    public static void setRoundImageFromResource(final ImageView imageView, int id) {
        GlideUtil.loadRoundImgFromLocal(imageView, id);
    }
}
