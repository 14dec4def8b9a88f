package com.valvirel.xplayer;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public class NiceTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public NiceTextureView(Context context) {
        super(context);
    }

    /**
     * A relayout happens when either width or height differs from the stored size. A change in
     * only one dimension also updates the stored size.
     */
    public void adaptVideoSize(int videoWidth, int videoHeight) {
        if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    /**
     * requestLayout is needed because onMeasure swaps width and height for 90 and 270 degrees.
     */
    @Override
    public void setRotation(float rotation) {
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float viewRotation = getRotation();
        // 处理旋转90或270度的情况，交换宽高测量参数
        if (viewRotation == 90 || viewRotation == 270) {
            int tempMeasureSpec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tempMeasureSpec;
        }
        // Until the video size is known (0x0), the view just takes the size the spec offers.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // 视频尺寸已知时，按视频宽高比计算
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                //具体高宽
                width = widthSpecSize;
                height = heightSpecSize;
                // Ratios are compared by cross-multiplying in ints. For example, a 16x9 video in a
                // 1080x1080 box gives 17280 > 9720, so the height becomes 1080*9/16 = 607,
                // letterboxed.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }

            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                // only the width is fixed, adjust the height to match aspect ratio if possible
                width = widthSpecSize;
                // The height is derived from the fixed width. If an AT_MOST limit is exceeded, the
                // height is clamped and the width recomputed to keep the ratio.
                height = width * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = height * videoWidth / videoHeight;
                }

            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                // only the height is fixed, adjust the width to match aspect ratio if possible
                height = heightSpecSize;
                int temp = height * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && temp > widthSpecSize) {
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                } else {
                    width = temp;
                }

            } else {
                // neither the width nor the height are fixed, try to use actual video size
                width = videoWidth;
                height = videoHeight;
                int temp;
                // The height limit is applied first, then the width limit, so a video too big both
                // ways ends up within both bounds.
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // too tall, decrease both width and height
                    height = heightSpecSize;
                    temp = height * videoWidth / videoHeight;
                } else {
                    temp = width;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && temp > widthSpecSize) {
                    //too wide, decrease both width and height
                    width = widthSpecSize;
                    height = width * videoHeight / videoWidth;
                } else {
                    width = temp;
                }
            }
        }
        setMeasuredDimension(width, height);
    }
}
