/*
 * Starts the shared image grid screen for a result, either to take a photo or to pick one or more
 * pictures. Every entry point calls ImagePickUtils.init() first and then startActivityForResult on
 * the given activity, so the outcome arrives in that activity's onActivityResult under the
 * caller's requestCode. The picking methods set their count limit on the ImagePicker singleton
 * rather than in the intent, while the camera path differs only by the "TAKE" extra.
 */
package com.valvirel.commonlib.util;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 相册相关Utils
 */
public class AlbumUtils {


    /**
     * 拍照，并返回照片结果
     */
    public static void takePhotoForResult(AppCompatActivity activity, int requestCode) {

        RxPermissions rxPermissions = new RxPermissions(activity);
        // When the camera permission is already held, the screen opens at once. Otherwise a
        // runtime request is made, and if it is refused nothing opens and no result ever reaches
        // onActivityResult.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {

            openCamera(activity, requestCode);
        } else {
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            openCamera(activity, requestCode);

                        }
                    });
        }
    }

    private static void openCamera(AppCompatActivity activity, int requestCode) {
        ImagePickUtils.init();

        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择单张图片
     */
    public static void pickSinglePicture(AppCompatActivity activity, int requestCode) {
        ImagePickUtils.init();
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择更多图片
     */
    public static void pickMorePicture(AppCompatActivity activity, int maxCount, int requestCode) {
        ImagePickUtils.init();
        ImagePicker.getInstance().setSelectLimit(maxCount);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


}
