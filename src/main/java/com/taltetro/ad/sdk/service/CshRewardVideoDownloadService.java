/*
 * Started service that reads an AdInfo from its intent, optionally reports a click, and downloads
 * the ad's click URL with a FileDownloader on a new thread. It sends the ad's download-start and
 * download-complete trackers through CshMediaHost as the downloader reports them. Each start
 * command runs its own downloader.
 */
package com.taltetro.ad.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.taltetro.ad.sdk.http.bean.csh.AdInfo;
import com.taltetro.ad.sdk.instance.CshMediaHost;
import com.taltetro.ad.sdk.util.download.DownloadInfo;
import com.taltetro.ad.sdk.util.download.DownloadListener;
import com.taltetro.ad.sdk.util.download.FileDownloader;

/**
 * Downloads the app a reward video advertises (its click URL) and reports start and completion.
 * The intent carries the ad under "key_data_rewardVideo"; "key_csh_video_click" true means the
 * download came from a click on the video, which is reported as the ad's click.
 */
public class CshRewardVideoDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent, or an intent without the serializable extra, leaves adInfo
        // null.
        final AdInfo adInfo = intent == null ? null : (AdInfo) intent.getSerializableExtra("key_data_rewardVideo");
        if (adInfo == null) {
            // stopSelf(startId) stops the service only when no later start command has arrived.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (intent.getBooleanExtra("key_csh_video_click", false)) {
            CshMediaHost.getInstance().notifyAdClick(this, adInfo);
        }
        DownloadInfo info = new DownloadInfo();
        info.setUrl(adInfo.getClcUrl());
        // The ad id is handed to the downloader with the download info; of the listener's events
        // only start and finish are reported.
        final FileDownloader downloader = new FileDownloader(this, adInfo.getAdId(), info, new DownloadListener() {
            @Override
            public void onStart(String savedName, long fileSize, DownloadInfo downloadInfo) {
                CshMediaHost.getInstance().reportDownloadStart(CshRewardVideoDownloadService.this, adInfo);
            }

            @Override
            public void onProgress(String savedName, long fileSize, long downloadedSize) {
            }

            @Override
            public void onPauseChanged(String savedName, boolean paused) {
            }

            @Override
            public void onFinish(String savedName, String savedPath, DownloadInfo downloadInfo, boolean isLocal) {
                CshMediaHost.getInstance().reportDownloadComplete(CshRewardVideoDownloadService.this, adInfo);
            }

            @Override
            public void onError(String savedName, String message) {
            }

            @Override
            public void onCancel(String savedName) {
            }

            @Override
            public void onResume(String savedName, long downloadedSize) {
            }
        });
        // onStartCommand runs on the main thread, so the download is started on a fresh thread and
        // this method returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloader.download();
            }
        }).start();
        // Not sticky: if the process dies, the system does not recreate the service, and an
        // unfinished download is not resumed here.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }
}
