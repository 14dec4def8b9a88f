/*
 * Shows one electronic ticket and lets the user save it as an image. onCreated passes the id extra
 * from the launching intent to ElectronicTcVm and starts the load, so the bound layout fills in
 * when the response arrives. Tapping the save area renders the ticket container to a bitmap and
 * gets the storage write permission if it is needed. It then writes the bitmap as a PNG into a
 * folder on external storage and adds it to the media store.
 */
package com.selrario.szyapp.module.live.ticket;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.os.EnvironmentCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityElecTicketBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ElectronicTicketActivity extends SyxzBaseActivity<SyxzActivityElecTicketBinding, ElectronicTcVm> {

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_elec_ticket;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected Class<ElectronicTcVm> getVmClass() {
        return ElectronicTcVm.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("电子票");
        String videoId = intent.getStringExtra("id");
        // The id has to be set before getElectronicTicket, which reads it when building the
        // request.
        vm.setId(videoId);
        vm.getElectronicTicket();

        mBinding.llSaveTicket.setOnClickListener((v) -> {
            // The snapshot is taken at tap time, before any permission dialog. A save that waits
            // for the grant still stores what was on screen at the tap.
            Bitmap ticketBitmap = convertViewToBitmap(mBinding.flTicketContainer);
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            RxPermissions rxPermission = new RxPermissions(this);
            if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveBitmap(ticketBitmap);
            } else {
                // The request emits true only when the permission is granted. On denial nothing is
                // saved and no message is shown.
                rxPermission.request(permissions).subscribe((aBoolean) -> {
                    if (aBoolean) {
                        saveBitmap(ticketBitmap);
                    }
                });
            }
        });
    }

    private void saveBitmap(Bitmap bitmap) {
        try {
            String storageState = EnvironmentCompat.getStorageState(Environment.getExternalStorageDirectory());
            // When external storage is not mounted, the method returns without writing anything or
            // telling the user.
            if (TextUtils.equals(Environment.MEDIA_MOUNTED, storageState)) {
                File appDir = new File(Environment.getExternalStorageDirectory(), "xinzhi");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // The name is the current time in milliseconds, so two saves in the same
                // millisecond would target the same file.
                String fileName = System.currentTimeMillis() + ".png";
                File file = new File(appDir, fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();

                // The success toast is shown before the media store insert. insertImage can still
                // throw FileNotFoundException, an IOException that the catch below handles.
                Toast.makeText(this, "图片保存成功！", Toast.LENGTH_SHORT).show();
                // 最后通知图库更新
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), "电子票", "门票");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // getDrawingCache returns the view's own cache bitmap, so it is copied before the cache is
        // turned off again.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
