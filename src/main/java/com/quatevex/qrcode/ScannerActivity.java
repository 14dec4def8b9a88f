/*
 * Screen that reads a QR code, either live through a ScannerView or from a picture chosen in the
 * album, and hands the decoded text back to the activity that started it. onCreated inflates the
 * layout, sets up the toolbar and configures the scanner, and onResume and onPause pass the
 * lifecycle on to the view. The activity registers itself as the view's completion listener and
 * also passes itself to QRDecode.decodeQR for picked images. onScannerCompletion sets RESULT_OK
 * with the text under "data" and finishes; when the result is null it shows a toast and finishes
 * without setting a result.
 */
package com.quatevex.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.valvirel.commonlib.util.AlbumUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.quatevex.qrcode.decode.QRDecode;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ScannerActivity extends BaseActivity implements OnScannerCompletionListener {
    private ScannerView mScannerView;
    private ImageView mIvFlashLight;
    private Toolbar mToolbar;
    private TextView mTvFlashlight;

    @Override
    public int getNavIcon() {
        return R.drawable.qrcode_ic_back_white;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.qrcode_activity_scanner_options);
        mScannerView = ((ScannerView) findViewById(R.id.scanner_view));
        mIvFlashLight = (ImageView) findViewById(R.id.ivFlashLight);
        mTvFlashlight = ((TextView) findViewById(R.id.tvFlashlight));

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(mToolbar);
        initScannerView();
    }

    @Override
    public void initStatusbar() {
        BarUtil.initStatusBar(this, R.color.qrcode_color_black, false);
    }

    @Override
    public int getMenuLayoutId() {
        return R.menu.qrcode_menu;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_open_picture) {
            openPicture();
            return true;
        } else {
            return super.onMenuItemClicked(item);
        }
    }

    private void openPicture() {

        // The picker opens only once storage permission is granted, either right away or after the
        // request. If the request is refused, a toast asks the user to change the permission on
        // the app settings page. Request code 100 must match the check in onActivityResult.
        if (new RxPermissions(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AlbumUtils.pickSinglePicture(ScannerActivity.this, 100);
        } else {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        AlbumUtils.pickSinglePicture(ScannerActivity.this, 100);
                    } else {
                        //不给权限
                        Toast.makeText(ScannerActivity.this, "请到应用设置页修改相应权限", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    // Use the ScannerOptions Builder to modify aspects of the Interface
    private void initScannerView() {
        // With this listener set, camera scans arrive in onScannerCompletion.
        mScannerView.setOnScannerCompletionListener(this);

        ScannerOptions.Builder builder = new ScannerOptions.Builder();

        builder.setFrameSize(256, 256);
        builder.setFrameCornerLength(22);
        builder.setFrameCornerWidth(2);
        builder.setFrameCornerColor(getResources().getColor(R.color.qrcode_color_blue3));
        builder.setFrameCornerInside(false);
        builder.setLaserStyle(ScannerOptions.LaserStyle.COLOR_LINE, getResources().getColor(R.color.qrcode_color_blue3));
        builder.setScanFullScreen(false);
        builder.setFrameCornerHide(false);
        builder.setFrameOutsideColor(getResources().getColor(R.color.qrcode_color_black));
        // This callback draws nothing on top of the viewfinder.
        builder.setViewfinderCallback(new ScannerOptions.ViewfinderCallback() {
            @Override
            public void onDraw(View viewFinderView, Canvas canvas, Rect framingRect) {
            }
        });

        builder.setScanMode(BarcodeFormat.QR_CODE); // only scan QR code
        mScannerView.setScannerOptions(builder.build());
    }

    @Override
    protected void onResume() {
        mScannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null result means nothing could be decoded: the "invalid QR code" toast is shown and
        // no result is set, so the caller gets Android's default RESULT_CANCELED.
        if (rawResult != null) {
            vibrate();
            mScannerView.restartPreviewAfterDelay(0);
            Intent intent = new Intent();
            // The caller reads the decoded text from the "data" extra.
            intent.putExtra("data", rawResult.getText());
            setResult(RESULT_OK, intent);
        } else {
            Toast.makeText(this, "无效二维码", Toast.LENGTH_SHORT).show();
        }
        // This skips finish() when the activity is already finishing.
        if (!isFinishing())
            finish();
    }

    private void vibrate() {
        Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds, which needs the VIBRATE permission.
        vibe.vibrate(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results for request 100 that come back with ImagePicker.RESULT_CODE_ITEMS
        // are handled. The selected items are read from "extra_result_items", and the first item's
        // path is decoded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            QRDecode.decodeQR(images.get(0).path, this);
        }
    }

    /**
     * Tracks whether the flashlight is on. It starts out false, meaning off.
     */
    private boolean light;

    /**
     * Each call flips the state, then updates the label, the icon and the torch to match. When the
     * light is on, the label offers to close the flashlight; when it is off, the label offers to
     * open it.
     */
    public void onViewClicked(View view) {
        light = !light;
        if (light) {
            mTvFlashlight.setText(R.string.qrcode_close_flashlight);
            mIvFlashLight.setImageResource(R.drawable.main_flash_light);
            mScannerView.toggleLight(true);
        } else {
            mIvFlashLight.setImageResource(R.drawable.main_flash_no_light);
            mTvFlashlight.setText(R.string.qrcode_open_flashlight);
            mScannerView.toggleLight(false);
        }
    }
}
