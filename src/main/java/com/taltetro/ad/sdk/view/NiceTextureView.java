/*
 * Measures a TextureView so the displayed video keeps its own aspect ratio within the space the
 * parent offers. setVideoSize stores the decoded size and requests a layout when it changes;
 * onMeasure then fits that ratio to the width and height specs, swapping them when the view is
 * rotated by 90 or 270 degrees.
 */
package com.taltetro.ad.sdk.view;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

/**
 * 按视频宽高比进行测量的TextureView，旋转后会重新布局。
 */
public class NiceTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public NiceTextureView(Context context) {
        super(context);
    }

    /**
     * Unchanged sizes skip the relayout; until a positive size arrives, onMeasure falls back to
     * the default sizing.
     */
    public void setVideoSize(int width, int height) {
        if (this.videoWidth != width || this.videoHeight != height) {
            this.videoWidth = width;
            this.videoHeight = height;
            this.requestLayout();
        }
    }

    @Override
    public void setRotation(float rotation) {
        // Changing the rotation re-measures the view, because onMeasure swaps the specs for
        // quarter turns.
        if (rotation != this.getRotation()) {
            super.setRotation(rotation);
            this.requestLayout(); // 重新请求布局以进行旋转
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取视图的旋转角度
        float viewRotation = this.getRotation();
        // Only exact 90 and 270 values swap the specs; any other angle is measured unrotated.
        if (viewRotation == 90.0F || viewRotation == 270.0F) {
            // 如果视图旋转了90或270度，解决方案是交换宽高，即将宽高规格调整为匹配视频内容
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }

        // 获取视频尺寸和测量规格
        int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            // 根据宽度和高度的模式和大小计算和调整视图的测量尺寸
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

            // 根据宽度和高度的规格模式来确定最终的视图尺寸
            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                // 如果宽度和高度都是确定的，先取规格大小，再按视频比例缩小其中一边
                width = widthSpecSize;
                height = heightSpecSize;
                // Cross-multiplying compares the aspect ratios without division and shrinks the
                // longer side; e.g. a 720x1280 video in an exact 1080x607 box gives 720 * 607 <
                // 1080 * 1280, so width becomes 607 * 720 / 1280 = 341.
                if (this.videoWidth * height < width * this.videoHeight) {
                    width = height * this.videoWidth / this.videoHeight;
                } else if (this.videoWidth * height > width * this.videoHeight) {
                    height = width * this.videoHeight / this.videoWidth;
                }
            } else {
                // 宽度和高度的规格不确定，按比例计算另一个维度
                if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                    width = widthSpecSize;
                    height = width * this.videoHeight / this.videoWidth;
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                        height = heightSpecSize;
                        width = height * this.videoWidth / this.videoHeight;
                    }
                } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                    height = heightSpecSize;
                    width = height * this.videoWidth / this.videoHeight;
                    if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                        width = widthSpecSize;
                        height = width * this.videoHeight / this.videoWidth;
                    }
                } else {
                    // Neither the width nor the height are fixed, try to use actual video size
                    width = videoWidth;
                    height = videoHeight;
                    if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                        height = heightSpecSize;
                        width = height * this.videoWidth / this.videoHeight;
                    }

                    if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                        width = widthSpecSize;
                        height = width * this.videoHeight / this.videoWidth;
                    }
                }
            }
        }
        setMeasuredDimension(width, height);
    }
}
