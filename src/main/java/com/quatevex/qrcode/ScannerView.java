/*
 * Shows the back camera's preview under an animated viewfinder and decodes barcodes from the
 * preview frames. The host calls onResume and onPause. The camera opens in onResume when the
 * surface already exists, and otherwise from surfaceCreated. Frames are requested one at a time:
 * each one is decoded on the decode thread, and then the main thread either asks for the next
 * frame or hands the result to the listener and stops. Only restartPreviewAfterDelay starts
 * decoding again.
 */
package com.quatevex.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.quatevex.qrcode.camera.open.CameraFacing;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera preview with a viewfinder drawn over it. Preview frames are decoded one at a time on a
 * worker thread until a code is found; the listener then gets it on the main thread and the view
 * waits for restartPreviewAfterDelay before decoding again.
 */
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "ScannerView";
    /**
     * Codes are scanned with the camera on the back.
     */
    private static final CameraFacing FACING = CameraFacing.BACK;

    private final SurfaceView mSurfaceView;
    private final ViewfinderView mViewfinderView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ScannerOptions mOptions = new ScannerOptions.Builder().build();
    private OnScannerCompletionListener mListener;
    private Camera mCamera;
    /**
     * Created anew in every onResume and quit in onPause, so frames are decoded only between the
     * two.
     */
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; tells onResume whether the camera can open
     * at once.
     */
    private boolean mHasSurface;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mViewfinderView = new ViewfinderView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mViewfinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        mListener = listener;
    }

    public void setScannerOptions(ScannerOptions options) {
        mOptions = options;
        mViewfinderView.invalidate();
    }

    public void onResume() {
        // A fresh thread on each resume, because onPause quits the previous one and a thread can't
        // be started twice.
        mDecodeThread = new HandlerThread("qrcode-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        SurfaceHolder holder = mSurfaceView.getHolder();
        // With the surface already there, the camera opens now; otherwise surfaceCreated opens it
        // once this callback is registered.
        if (mHasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    public void onPause() {
        // Drops pending frame restarts and queued results, so none of them runs against the
        // released camera.
        mMainHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mDecodeThread != null) {
            // quit drops decode tasks not yet started. A task already running still posts its
            // result, which the main thread ignores because mCamera is null.
            mDecodeThread.quit();
            mDecodeThread = null;
        }
        // While the surface exists the callback stays registered, so surfaceDestroyed can still
        // clear mHasSurface; without a surface it is removed to match the addCallback in onResume.
        if (!mHasSurface) {
            mSurfaceView.getHolder().removeCallback(this);
        }
    }

    /**
     * Decodes preview frames again after delayMs.
     */
    public void restartPreviewAfterDelay(long delayMs) {
        // Runs on the main thread and does nothing if the camera is gone by then; onPause cancels
        // it if it is still waiting.
        mMainHandler.postDelayed(this::requestFrame, delayMs);
    }

    public void toggleLight(boolean on) {
        if (mCamera == null) {
            return;
        }
        try {
            // A RuntimeException from reading or writing the parameters, such as the camera not
            // accepting the torch mode, is logged instead of thrown.
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "no flashlight", e);
        }
    }

    private void openCamera(SurfaceHolder holder) {
        if (mCamera != null) {
            return;
        }
        int facing = FACING == CameraFacing.BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Uses the first camera facing the wanted way and stops looking after it, whether or not
        // it opened.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    mCamera = Camera.open(id);
                    // Turns the preview to match the screen: a back camera mounted at 90 degrees
                    // gives 90 on a display at rotation 0, and 0 on a display turned 90 degrees.
                    mCamera.setDisplayOrientation((info.orientation - displayRotation() + 360) % 360);
                    mCamera.setPreviewDisplay(holder);
                    mCamera.startPreview();
                    requestFrame();
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "camera unavailable", e);
                    // Releases a camera that opened but failed in a later step, so mCamera is null
                    // after any failure and a later openCamera can try again.
                    if (mCamera != null) {
                        mCamera.release();
                        mCamera = null;
                    }
                }
                return;
            }
        }
    }

    private int displayRotation() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * A one-shot callback delivers a single frame and then clears itself, so each decode ends with
     * either a new request or none.
     */
    private void requestFrame() {
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        final Handler decodeHandler = mDecodeHandler;
        if (decodeHandler == null) {
            return;
        }
        decodeHandler.post(() -> {
            Result result = decode(data, width, height);
            mMainHandler.post(() -> {
                // Results that arrive after onPause released the camera are ignored.
                if (mCamera == null) {
                    return;
                }
                // No code found means another frame is requested. A found code ends the loop until
                // restartPreviewAfterDelay, and with no listener set the result is dropped.
                if (result == null) {
                    requestFrame();
                } else if (mListener != null) {
                    mListener.onScannerCompletion(result, ResultParser.parseResult(result), null);
                }
            });
        });
    }

    /**
     * Without full-screen scanning only the centre of the picture, as large as the frame is in the
     * view, is read.
     */
    private Result decode(byte[] data, int width, int height) {
        int left = 0;
        int top = 0;
        int cropWidth = width;
        int cropHeight = height;
        Rect frame = mViewfinderView.getFramingRect();
        // Crops only when the view and the frame are laid out. The scale maps view pixels to
        // preview pixels through the shorter sides, which still match when a landscape preview
        // fills a portrait view. For example, preview 1920x1080, view 1080x1920 and a 720 px frame
        // give scale 1.0 and a 720x720 crop at left 600, top 180.
        if (!mOptions.scanFullScreen && frame != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(width, height) / (float) Math.min(getWidth(), getHeight());
            cropWidth = Math.min(width, (int) (Math.max(frame.width(), frame.height()) * scale));
            cropHeight = Math.min(height, cropWidth);
            left = (width - cropWidth) / 2;
            top = (height - cropHeight) / 2;
        }
        // Reads luminance from the first width*height bytes, the Y plane of the camera's YUV
        // frame; the crop is clipped so it always lies inside the preview.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, cropWidth, cropHeight, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(mOptions.scanMode));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only marks the surface as gone, so the next onResume waits for surfaceCreated before
        // opening the camera.
        mHasSurface = false;
    }

    /**
     * The frame, its corners, the laser line moving down it and the shade around it.
     */
    private class ViewfinderView extends View {
        private static final long ANIMATION_DELAY = 20L;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mLaserTop;

        ViewfinderView(Context context) {
            super(context);
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        Rect getFramingRect() {
            if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            // The frame in pixels, clipped to the view and centred: 240 dp at density 3 on a
            // 1080x1920 view gives (180, 600, 900, 1320).
            int width = Math.min(dp(mOptions.frameWidth), getWidth());
            int height = Math.min(dp(mOptions.frameHeight), getHeight());
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            return new Rect(left, top, left + width, top + height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect frame = getFramingRect();
            if (frame == null) {
                return;
            }
            int width = getWidth();
            int height = getHeight();
            mPaint.setColor(mOptions.frameOutsideColor);
            canvas.drawRect(0, 0, width, frame.top, mPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
            canvas.drawRect(0, frame.bottom, width, height, mPaint);

            if (!mOptions.frameCornerHide) {
                int length = dp(mOptions.frameCornerLength);
                int thick = dp(mOptions.frameCornerWidth);
                // Outside corners are pushed out by their thickness so they surround the frame
                // edge; with frame left 180 and thickness 6, l becomes 174.
                int out = mOptions.frameCornerInside ? 0 : thick;
                int l = frame.left - out;
                int t = frame.top - out;
                int r = frame.right + out;
                int b = frame.bottom + out;
                mPaint.setColor(mOptions.frameCornerColor);
                canvas.drawRect(l, t, l + length, t + thick, mPaint);
                canvas.drawRect(l, t, l + thick, t + length, mPaint);
                canvas.drawRect(r - length, t, r, t + thick, mPaint);
                canvas.drawRect(r - thick, t, r, t + length, mPaint);
                canvas.drawRect(l, b - thick, l + length, b, mPaint);
                canvas.drawRect(l, b - length, l + thick, b, mPaint);
                canvas.drawRect(r - length, b - thick, r, b, mPaint);
                canvas.drawRect(r - thick, b - length, r, b, mPaint);
            }

            if (mOptions.laserStyle == ScannerOptions.LaserStyle.COLOR_LINE) {
                // Restarts at the top once the line would leave the frame. A 720 px frame with 6
                // px steps gives 121 positions, so one sweep takes at least about 2.4 s.
                if (mLaserTop < frame.top || mLaserTop > frame.bottom - dp(2)) {
                    mLaserTop = frame.top;
                }
                mPaint.setColor(mOptions.laserColor);
                canvas.drawRect(frame.left + dp(4), mLaserTop, frame.right - dp(4), mLaserTop + dp(2), mPaint);
                mLaserTop += dp(2);
            }

            if (mOptions.viewfinderCallback != null) {
                mOptions.viewfinderCallback.onDraw(this, canvas, frame);
            }
            // Redraws only the frame area after the delay; each draw schedules the next one, which
            // keeps the laser moving.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
