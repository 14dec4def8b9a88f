/*
 * Downloads a URL through Android's DownloadManager and reacts to two system broadcasts. When a
 * download completes, the receiver posts a downloadSuccess event with the id on RxBus, then looks
 * up the stored file and hands its path to ApkUtils.installOtherApp. When a package is added, the
 * other receiver posts updateInstallApp with the package name.
 */
package com.selrario.szyapp.util.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.util.ApkUtils;
import com.selrario.szyapp.util.LogUtil;

public class SystemDownloadUtil {

    /**
     * 利用系统的downloadManager下载
     * @param url
     * @param fileName
     * @return
     */
    public static long download(Context context, String url, String fileName) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //允许媒体扫描器扫描到这个下载文件
        request.allowScanningByMediaScanner();
        //把下载文件放到sdcard的download目录下
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // The returned id is the same value the completion broadcast carries in EXTRA_DOWNLOAD_ID,
        // so callers can match it to the downloadSuccess event.
        long downLoadId = downloadManager.enqueue(request);
        return downLoadId;
    }

    /**
     * 下载广播接收器
     */
    public static class DownloadBroadcastReceiver extends  BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);
            if (TextUtils.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE, intent.getAction())) {
                // Falls back to 0 when the extra is absent.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                LogUtil.d("id=" + id + ",下载完成");

                // This is posted before the file check, so subscribers get it for every completion
                // broadcast, failed downloads included.
                Event event = new Event();
                event.setTag("downloadSuccess");
                event.setT(id);
                RxBus.getDefault().post(event);

                Uri fileUri = downloadManager.getUriForDownloadedFile(id);
                //下载未成功时没有文件uri
                if (fileUri == null) {
                    return;
                }
                ContentResolver resolver = context.getContentResolver();
                // Queries the content URI of the download to read its local path; a null or empty
                // cursor skips installation without any log.
                Cursor cursor = resolver.query(fileUri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException when the _data
                        // column is missing; the catch below prints it and skips installation.
                        String apkPath =
                                cursor.getString(cursor.getColumnIndexOrThrow("_data"));//获取下载文件的本地路径

                        //安装新版本
                        LogUtil.d("apkPath=" + apkPath);
                        ApkUtils.installOtherApp(context, apkPath);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 监听安装广播
     */
    public static class InstallPackageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, intent.getAction())) {
                Uri data = intent.getData();
                // For a package-added broadcast the data URI uses the package scheme, so the
                // scheme-specific part is the installed package name.
                String s = data.getSchemeSpecificPart();
                Event event = new Event();
                event.setTag("updateInstallApp");
                event.setT(s);
                RxBus.getDefault().post(event);
            }
        }
    }
}
