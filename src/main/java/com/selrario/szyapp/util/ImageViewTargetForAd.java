/*
 * Loads a bitmap into an ImageView through Glide, then sets the view's height so the image keeps
 * its aspect ratio at the view's current width.
 */
package com.selrario.szyapp.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageViewTargetForAd extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public ImageViewTargetForAd(ImageView view) {
        super(view);
        target = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if(resource != null){
            view.setImageBitmap(resource);

            int bitmap_width = resource.getWidth();
            float bitmap_height = resource.getHeight();

            // The two 0.1 factors cancel, so the height is the bitmap height times the view width
            // over the bitmap width. A 200x100 bitmap in a 400-wide view gives 100 * (40 / 20) =
            // 200. A view that is not laid out yet has width 0 and gets height 0.
            float view_width = (float) (target.getWidth() * 0.1);

            // keep the bitmap's aspect ratio at the view's width
            int layout_height = (int) (bitmap_height * (view_width / (float) (bitmap_width * 0.1)));
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            layoutParams.height = layout_height;
            target.setLayoutParams(layoutParams);
        }
    }
}
