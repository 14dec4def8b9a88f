/*
 * A Dialog in the BottomDialog style whose camera and album views report the choice by index to
 * the listener, while cancel dismisses it. The window's gravity and width are set in show, after
 * super.show, so they apply to the window of the shown dialog.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.selrario.szyapp.R;

/**
 * Bottom sheet asking where a photo comes from: index 0 the camera, 1 the album; cancel closes it.
 */
public class ImageSourceDialog extends Dialog {

    /**
     * Must be set before a camera or album tap, since the click handlers call it without a null
     * check.
     */
    private OnItemSelectListener listener;

    public ImageSourceDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_source);
        // Picking camera or album does not dismiss the dialog here; only cancel does.
        findViewById(R.id.tvCamera).setOnClickListener(v -> listener.onPhotoItemClick(0));
        findViewById(R.id.tvAlbum).setOnClickListener(v -> listener.onPhotoItemClick(1));
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Read and written back after super.show, so bottom gravity and full width replace the
        // attributes the shown window started with.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    public interface OnItemSelectListener {
        void onPhotoItemClick(int index);
    }
}
