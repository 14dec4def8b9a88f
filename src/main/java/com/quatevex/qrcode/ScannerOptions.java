/*
 * Holds the viewfinder's look and the barcode formats to decode, and ScannerView reads the
 * package-private fields directly. A Builder fills one instance through chained setters, and build
 * hands that instance out. Any field the caller leaves alone keeps the default set on its
 * declaration.
 */
package com.quatevex.qrcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.google.zxing.BarcodeFormat;

/**
 * Look of the scanner's viewfinder (frame, corners, laser, the area outside the frame) and the
 * barcode formats it decodes; sizes are in dp.
 */
public final class ScannerOptions {
    public enum LaserStyle {
        COLOR_LINE
    }

    /**
     * Frame and corner sizes are in dp. ViewfinderView converts them to pixels on every draw and
     * clips the frame to the view, so 240 at density 3 gives 720 px, or less on a narrower view.
     */
    int frameWidth = 240;
    int frameHeight = 240;
    int frameCornerLength = 15;
    int frameCornerWidth = 2;
    int frameCornerColor = Color.GREEN;
    boolean frameCornerInside;
    boolean frameCornerHide;
    LaserStyle laserStyle = LaserStyle.COLOR_LINE;
    int laserColor = Color.GREEN;
    boolean scanFullScreen;
    int frameOutsideColor = 0x60000000;
    ViewfinderCallback viewfinderCallback;
    /**
     * Passed to the decoder as the list of possible formats; the default decodes QR codes only.
     */
    BarcodeFormat[] scanMode = {BarcodeFormat.QR_CODE};

    private ScannerOptions() {
    }

    public interface ViewfinderCallback {
        void onDraw(View viewFinderView, Canvas canvas, Rect framingRect);
    }

    public static final class Builder {
        /**
         * Setters write straight into this one instance, so build returns the same object each
         * time, and a setter called after build still changes it.
         */
        private final ScannerOptions options = new ScannerOptions();

        public Builder setFrameSize(int width, int height) {
            options.frameWidth = width;
            options.frameHeight = height;
            return this;
        }

        public Builder setFrameCornerLength(int length) {
            options.frameCornerLength = length;
            return this;
        }

        public Builder setFrameCornerWidth(int width) {
            options.frameCornerWidth = width;
            return this;
        }

        public Builder setFrameCornerColor(int color) {
            options.frameCornerColor = color;
            return this;
        }

        /**
         * true draws the corners inside the frame line, false outside it.
         */
        public Builder setFrameCornerInside(boolean inside) {
            options.frameCornerInside = inside;
            return this;
        }

        public Builder setFrameCornerHide(boolean hide) {
            options.frameCornerHide = hide;
            return this;
        }

        /**
         * Style and colour are set together; ScannerView draws a line only for COLOR_LINE.
         */
        public Builder setLaserStyle(LaserStyle style, int color) {
            options.laserStyle = style;
            options.laserColor = color;
            return this;
        }

        /**
         * true decodes the whole camera picture, false only the part inside the frame.
         */
        public Builder setScanFullScreen(boolean scanFullScreen) {
            options.scanFullScreen = scanFullScreen;
            return this;
        }

        public Builder setFrameOutsideColor(int color) {
            options.frameOutsideColor = color;
            return this;
        }

        public Builder setViewfinderCallback(ViewfinderCallback callback) {
            options.viewfinderCallback = callback;
            return this;
        }

        public Builder setScanMode(BarcodeFormat... formats) {
            options.scanMode = formats;
            return this;
        }

        public ScannerOptions build() {
            return options;
        }
    }
}
