/*
 * Shows a fixed local icon, loaded rounded through GlideUtil, for a type code from "1" to "7". The
 * two attributes map the same codes to two sets of icons.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.GlideUtil;

public class BindingImageLm {

    /**
     * Codes 1 to 7 pick the pic, audio, video, pdf, word, ppt and excel drawables in that order.
     * TextUtils.equals compares text exactly, so "04", " 4" or null match nothing and load
     * nothing, leaving whatever image a recycled view showed before.
     */
    @BindingAdapter("type")
    public static void bindImageLm(ImageView imageView, String type) {
        if (TextUtils.equals("1", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_pic);
        } else if (TextUtils.equals("2", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_audio);
        } else if (TextUtils.equals("3", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_video);
        } else if (TextUtils.equals("4", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_pdf);
        } else if (TextUtils.equals("5", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_word);
        } else if (TextUtils.equals("6", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_ppt);
        } else if (TextUtils.equals("7", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_excel);
        }
    }

    /**
     * Same as type for codes 1 to 3; codes 4 to 7 use the syxz_ic_doc_ drawables instead.
     * Unmatched codes also leave the image unchanged.
     */
    @BindingAdapter({"type2"})
    public static void bindImageLm2(ImageView imageView, String type) {
        if (TextUtils.equals("1", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_pic);
        } else if (TextUtils.equals("2", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_audio);
        } else if (TextUtils.equals("3", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_video);
        } else if (TextUtils.equals("4", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_doc_pdf);
        } else if (TextUtils.equals("5", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_doc_word);
        } else if (TextUtils.equals("6", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_doc_ppt);
        } else if (TextUtils.equals("7", type)) {
            GlideUtil.loadRoundImgFromLocal(imageView, R.drawable.syxz_ic_doc_excel);
        }
    }

}
