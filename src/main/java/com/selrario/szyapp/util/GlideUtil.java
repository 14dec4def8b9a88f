/*
 * Loads images into ImageView targets through Glide, with a chosen scale mode, rounded corners or
 * a circular crop. Each loader that takes a string URL first asks isSvg: a path ending in ".svg"
 * goes to loadSvg, which decodes to a PictureDrawable with the same transformation, and any other
 * string goes through an ordinary Glide request, usually with a placeholder from
 * getPlaceholdImgRes. Overloads with fewer arguments delegate with 0, which selects the default
 * placeholder. The class keeps no state, so its methods can be called in any order.
 */
package com.selrario.szyapp.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.selrario.szyapp.R;
import com.selrario.szyapp.glide.GlideApp;
import com.selrario.szyapp.glide.GlideRequest;
import com.selrario.szyapp.glide.SvgSoftwareLayerSetter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * glide图片工具
 *
 */

public class GlideUtil {

    /**
     * Fits the whole image inside the view without cropping; type 1 picks the alternate
     * placeholder and any other value the default one.
     */
    public static void loadImageCenterInside(ImageView iv, String image, int type) {
        if (isSvg(image)) {
            loadSvg(iv, image, new CenterInside());
        } else {
            Glide.with(iv).load(image).apply(new RequestOptions().centerInside()
                    .placeholder(getPlaceholdImgRes(type))).into(iv);
        }
    }

    /**
     * Scales with CenterCrop and then rounds the corners by radius with a margin of 0. RESOURCE
     * disk caching stores the transformed result, so repeat loads skip the transformation work.
     */
    public static void loadImgNoScale(ImageView iv, String image, int radius) {
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(radius, 0);
        // Cropping runs first so the corners are rounded on the final visible bounds; rounding
        // first would let the crop cut the rounded corners away.
        MultiTransformation multiTransformation = new MultiTransformation<>(
                new CenterCrop(), roundedCornersTransformation
        );
        if (isSvg(image)) {
            loadSvg(iv, image, multiTransformation);
        } else {
            GlideApp.with(iv).load(image).apply(RequestOptions.bitmapTransform(multiTransformation)
                    .placeholder(getPlaceholdImgRes(0))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
        }

    }

    /**
     * Passes type 0, which gives the default placeholder image.
     */
    public static void loadImg(ImageView iv, String image) {
        loadImg(iv, image, 0);
    }

    /**
     * Shows an in-memory Bitmap with no placeholder or transformation options.
     */
    public static void loadBitmap(ImageView iv, Bitmap image) {
        Glide.with(iv).asBitmap().load(image).into(iv);
    }

    /**
     * placeholdImgRes is not a drawable id but a type code for getPlaceholdImgRes: 1 selects the
     * alternate placeholder, and anything else selects the default.
     */
    public static void loadImg(ImageView iv, String image, int placeholdImgRes) {
        if (isSvg(image)) {
            loadSvg(iv, image, new CenterCrop());
        } else {
            Glide.with(iv).load(image).apply(new RequestOptions().centerCrop()
                    .placeholder(getPlaceholdImgRes(placeholdImgRes))).into(iv);
        }
    }

    /**
     * Resolves the resource id to a Drawable before the request and center-crops it; the
     * placeholder shows only until Glide delivers that drawable.
     */
    public static void loadImgFromLocal(ImageView iv, int drawable) {
        Glide.with(iv).load(iv.getContext().getResources().getDrawable(drawable)).
                apply(new RequestOptions().centerCrop().placeholder(getPlaceholdImgRes(0))).into(iv);
    }

    public static void loadCircleImg(ImageView iv, String image) {
        if (isSvg(image)) {
            loadSvg(iv, image, new CircleCrop());
        } else {
            // No placeholder is set here. Instead the default placeholder drawable is loaded as a
            // circle-cropped thumbnail, so the image shown while loading is already round.
            GlideRequest<Drawable> thumbnailRequest = GlideApp.with(iv).load(R.drawable.xplayer_placehold_single_image).circleCrop();
            GlideApp.with(iv).load(image).thumbnail(thumbnailRequest).circleCrop().into(iv);
        }
    }
    public static void loadRoundImg(ImageView iv, String image, int radius){
        loadRoundImg(iv, image, radius, 0);
    }

    /**
     * Uses the same crop-then-round pipeline as loadImgNoScale but without RESOURCE caching;
     * placeholdImgRes is a type code for getPlaceholdImgRes.
     */
    public static void loadRoundImg(ImageView iv, String image, int radius, int placeholdImgRes){
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0));
        if (isSvg(image)) {
            loadSvg(iv, image, multiTransformation);
        } else {
            // apply merges the bitmap transformation into options that already carry the
            // placeholder.
            RequestOptions options = new RequestOptions().placeholder(getPlaceholdImgRes(placeholdImgRes))
                    .apply(RequestOptions.bitmapTransform(multiTransformation));
            Glide.with(iv).load(image).apply(options).into(iv);
        }
    }

    /**
     * Fits the image inside the view before rounding, so the corners belong to the scaled image,
     * which can be smaller than the view.
     */
    public static void loadRoundImgCenterInside(ImageView iv, String image, int radius){
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterInside(), new RoundedCornersTransformation(radius, 0));
        if (isSvg(image)) {
            loadSvg(iv, image, multiTransformation);
        } else {
            RequestOptions options = new RequestOptions().placeholder(getPlaceholdImgRes(0))
                    .apply(RequestOptions.bitmapTransform(multiTransformation));
            Glide.with(iv).load(image).apply(options).into(iv);
        }
    }


    public static void loadRoundImg(ImageView iv, String image, int radius, int width, int height) {
        loadRoundImg(iv, image, radius, width, height, 0);
    }

    /**
     * override makes Glide decode at width by height instead of the view's measured size, and
     * RESOURCE caching stores that resized, rounded result. The SVG branch ignores width and
     * height.
     */
    public static void loadRoundImg(ImageView iv, String image, int radius, int width, int height, int placeholdImgRes) {
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0));
        if (isSvg(image)) {
            loadSvg(iv, image, multiTransformation);
        } else {
            RequestOptions options = new RequestOptions().override(width, height).placeholder(getPlaceholdImgRes(placeholdImgRes))
                    .apply(RequestOptions.bitmapTransform(multiTransformation))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(iv).load(image).apply(options).into(iv);
        }

    }

    /**
     * Rounds a local drawable with a fixed corner radius of 12 after a center crop.
     */
    public static void loadRoundImgFromLocal(ImageView iv, int drawable) {
        RequestOptions options = new RequestOptions().placeholder(getPlaceholdImgRes(0))
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(12, 0))));
        Glide.with(iv).load(iv.getContext().getResources().getDrawable(drawable)).apply(options).into(iv);
    }

    /**
     * Shared SVG path. It decodes into a PictureDrawable, caches the original source data (DATA)
     * rather than the decoded result, fades in, and registers SvgSoftwareLayerSetter as the
     * request listener. No placeholder is set.
     */
    private static void loadSvg(ImageView iv, String url, Transformation transformation) {
        GlideRequest<PictureDrawable> requestBuilder = GlideApp.with(iv)
                .as(PictureDrawable.class)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new SvgSoftwareLayerSetter());
        GlideRequest<PictureDrawable> imageRequest = requestBuilder
                .load(Uri.parse(url));
        // A null transformation leaves the picture untransformed; every caller here passes one.
        if (transformation != null) {
            imageRequest.transform(transformation);
        }

        imageRequest .into(iv);
    }

    /**
     * The suffix test is case-sensitive and covers the whole string: "a.svg" matches, but "a.SVG"
     * and "a.svg?v=2" do not and load as ordinary images. A null or empty string is never treated
     * as SVG.
     */
    private static boolean isSvg (String url) {
        return !TextUtils.isEmpty(url) && url.endsWith(".svg");
    }

    /**
     * Type 1 gives syxz_placehold_82_82_2x; every other value, including 0, falls back to
     * xplayer_placehold_single_image.
     */
    private static int getPlaceholdImgRes(int type) {
        switch (type) {
            case 1:
                return R.drawable.syxz_placehold_82_82_2x;
        }
        return R.drawable.xplayer_placehold_single_image;
    }

}
