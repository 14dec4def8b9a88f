/*
 * Decodes a QR code from a still picture instead of the camera. The path form loads the file
 * scaled down, decodes it and reports to the listener on the calling thread. The Bitmap form only
 * decodes and returns null when no code is found.
 */
package com.quatevex.qrcode.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatevex.qrcode.OnScannerCompletionListener;

import java.util.EnumMap;
import java.util.Map;

/**
 * 解析图片中的二维码
 */
public final class QRDecode {
    /**
     * Larger pictures are sampled down to about this size (px per side) before decoding.
     */
    private static final int MAX_PICTURE_PIXEL = 1024;

    private QRDecode() {
    }

    /**
     * Decodes the QR code in the picture file and reports it to the listener; a picture that can't
     * be read or holds no QR code is reported with null results.
     */
    public static void decodeQR(String picturePath, OnScannerCompletionListener listener) {
        // A file that BitmapFactory can't read gives a null bitmap, which is reported the same way
        // as a picture with no code.
        Bitmap bitmap = loadBitmap(picturePath);
        Result result = bitmap == null ? null : decodeQR(bitmap);
        if (result == null) {
            listener.onScannerCompletion(null, null, null);
        } else {
            listener.onScannerCompletion(result, ResultParser.parseResult(result), bitmap);
        }
    }

    public static Result decodeQR(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one ARGB int per pixel, width*height of them, for RGBLuminanceSource.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching, which suits a single picture.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(binaryBitmap, hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    private static Bitmap loadBitmap(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        int sampleSize = 1;
        // Doubles the sample size until the longer side fits: a 4000x3000 picture tries 4000, then
        // 2000, then 1000, so it needs 4 and loads at about 1000x750. An unreadable file leaves
        // the sizes at -1, so the loop doesn't run.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_PICTURE_PIXEL) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(picturePath, options);
    }
}
